/*
 * Serializable wrapper holding a nullable list of Benefit items.
 */
package com.renrotix.spsa.start.otherbenefits.model

import java.io.Serializable

class SubBeneficio(val subBeneficio: List<Benefit>?): Serializable
