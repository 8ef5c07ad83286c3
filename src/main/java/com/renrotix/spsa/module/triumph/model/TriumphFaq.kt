/*
 * Serializable entry with id, pregunta and link; equality compares all three.
 */
package com.renrotix.spsa.module.triumph.model

import java.io.Serializable

data class TriumphFaq(val id: Int,
                      val pregunta: String,
                      val link: String) : Serializable
