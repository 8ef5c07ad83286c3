/*
 * Fixes JsonData's type argument to OtherBenefit as a concrete class.
 */
package com.renrotix.spsa.start.otherbenefits.model;

import com.renrotix.v3.mcore.data.local.model.JsonData;

public class OtherBenefitJsonData extends JsonData<OtherBenefit> {
}
