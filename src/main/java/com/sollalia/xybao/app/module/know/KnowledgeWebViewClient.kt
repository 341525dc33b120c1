package com.sollalia.xybao.app.module.know

import android.webkit.WebViewClient

/** Keeps the article's pages inside the detail page's WebView. */
class KnowledgeWebViewClient : WebViewClient()
