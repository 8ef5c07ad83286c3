/*
 * Serializable coverage group: a type string plus its list of detail rows.
 */
package com.renrotix.v3.tomas.msearch.model

import java.io.Serializable

class TSearchCoverage(
    var type: String,
    var details: ArrayList<TSearchCoverageDetail>
): Serializable
