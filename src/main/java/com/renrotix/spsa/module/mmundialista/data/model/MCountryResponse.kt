/*
 * Holds a country response as a list of team flags.
 */
package com.renrotix.spsa.module.mmundialista.data.model

data class MCountryResponse(val teams: List<MFlag>)
