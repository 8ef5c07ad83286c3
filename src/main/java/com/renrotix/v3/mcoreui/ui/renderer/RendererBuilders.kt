package com.renrotix.v3.mcoreui.ui.renderer

/**
 * `RendererBuilder()` with no type argument, as some Kotlin callers write it: a builder for items
 * of any class (the class constructor can't infer its type argument there).
 */
fun RendererBuilder(): RendererBuilder<Any> = RendererBuilder<Any>()
