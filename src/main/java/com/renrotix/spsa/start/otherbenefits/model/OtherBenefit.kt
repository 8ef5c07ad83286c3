package com.renrotix.spsa.start.otherbenefits.model

import java.io.Serializable

/**
 * A benefit whose detail is an HTML page (OtherBenefitActivity, OtherBenefitJsonData): its id and
 * the page's file name under the benefits' detail path.
 */
class OtherBenefit(
    val id: String = "",
    val html: String = ""
) : Serializable
