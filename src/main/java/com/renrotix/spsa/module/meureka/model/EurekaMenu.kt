/*
 * Holds an id, a name and a color string together as one immutable value.
 */
package com.renrotix.spsa.module.meureka.model

data class EurekaMenu(val id: Int,
                      val name: String,
                      val color: String)
