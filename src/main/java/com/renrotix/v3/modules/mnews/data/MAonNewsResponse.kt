/*
 * Pairs a status string with a list of MAonNewsEntity items.
 */
package com.renrotix.v3.modules.mnews.data

class MAonNewsResponse(var status: String,
                       var data: List<MAonNewsEntity>
                       )
