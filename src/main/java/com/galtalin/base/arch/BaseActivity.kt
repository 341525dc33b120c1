package com.galtalin.base.arch

import androidx.appcompat.app.AppCompatActivity

/** Activity base that page states (PageStateHost) recognise. */
abstract class BaseActivity : AppCompatActivity()
