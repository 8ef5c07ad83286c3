/*
 * One team's id, name, code and flag fields, where every field except id may be null.
 */
package com.renrotix.spsa.module.mmundialista.data.model

import java.io.Serializable

data class MFlag(
    val id:Int,
    val name:String?,
    val fifaCode:String?,
    val flag:String?,
    val emoji: String?,
    val emojiemoji:String?): Serializable
