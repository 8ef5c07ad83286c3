/*
 * Holds a store's id, name and state, all mutable and non-null.
 */
package com.renrotix.spsa.module.olimpiadas.model

class Tienda(
    var idtienda: Int,
    var tienda: String,
    var state: Int)
