package com.sollalia.xybao.app.data.bean

/** One knowledge article: its list number, asset name (web/<name>.html), title, description, VIP flag. */
class KnowledgeBean(val number: String, val name: String, val title: String, val desc: String, val isVip: Boolean = true)
