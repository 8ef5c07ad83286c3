/*
 * Serializable coverage whose type string becomes the element row title.
 */
package com.renrotix.v3.modules.msearch.model

import java.io.Serializable

class MSearchCoverage(var type: String,
                      var details: ArrayList<MSearchCoverageDetail>): Serializable
