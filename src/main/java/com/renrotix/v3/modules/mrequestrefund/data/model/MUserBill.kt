/*
 * Serializable bill record with data-class equality over all five fields; RefundLocalInteractor
 * fills it with date null.
 */
package com.renrotix.v3.modules.mrequestrefund.data.model

import java.io.Serializable
import java.util.Date

data class MUserBill(val id:String,
                          val dni:String?,
                          val imageName:String,
                          val image:String?,
                          val date:Date?): Serializable
