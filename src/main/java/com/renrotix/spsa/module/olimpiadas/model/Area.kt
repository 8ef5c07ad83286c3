/*
 * Plain mutable record with no defaults, so all four values must be supplied.
 */
package com.renrotix.spsa.module.olimpiadas.model

class Area(
    var idtienda: Int,
    var idarea: Int,
    var area: String,
    var state: Int
)
