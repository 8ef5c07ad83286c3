/*
 * Three strings per coverage detail, serialized along with their parent coverage.
 */
package com.renrotix.v3.modules.msearch.model

import java.io.Serializable

class MSearchCoverageDetail(var proveedor: String,
                            var copago: String,
                            var cubierto: String): Serializable
