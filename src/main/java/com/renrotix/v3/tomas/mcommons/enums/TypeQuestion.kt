/*
 * Pairs each question input kind with an integer code from zero to five.
 */
package com.renrotix.v3.tomas.mcommons.enums

enum class TypeQuestion (val value:Int){

    EDIT_TEXT_SHORT(0),
    EDIT_TEXT_LONG(1),
    RADIO_BUTTON(2),
    CHECK_BOX(3),
    LINEAR_SCALE(4),
    SPINNER(5),

}
