/*
 * Holds the name of the asset HTML page, taken from the arguments bundle.
 */
package com.sollalia.xybao.app.module.know

import android.app.Application
import android.os.Bundle
import com.sollalia.xybao.app.module.base.MYBaseViewModel

class KnowledgeDetailViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * Null when the bundle lacks this key.
     */
    val htmlName = bundle.getString("intent_knowledge_html_name")
}
