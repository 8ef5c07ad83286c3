/*
 * Option entry with a string id, an optional name and an optional integer image.
 */
package com.renrotix.v3.modules.mrequestrefund.data.model

data class MOption(val id:String, val name:String?, val image: Int?)
