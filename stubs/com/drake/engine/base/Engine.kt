// Stands in for Drake Engine (com.github.liangjingkanji:Engine): the application holder.
package com.drake.engine.base

import android.app.Application

lateinit var app: Application
