/*
 * Groups news items into one nullable list per source, as returned by the news() endpoint.
 */
package com.renrotix.v3.modules.mnews.data

class MNewsResponse(
    var facebook: List<MNewsEntity>?,
    var twitter: List<MNewsEntity>?,
    var minsa: List<MNewsEntity>?,
    var essalud: List<MNewsEntity>?,
    var ins: List<MNewsEntity>?,
    var sis: List<MNewsEntity>?
) {
}
