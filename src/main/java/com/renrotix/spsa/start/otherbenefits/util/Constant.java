/*
 * Holds one view id string as a private instance field.
 */
package com.renrotix.spsa.start.otherbenefits.util;

public class Constant {
    private final String OTHER_BENEFITS_DETAILS_VIEWID = "spsa.start.otherbenefits.details";
}
