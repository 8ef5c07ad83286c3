/*
 * Question kinds, each with a numeric code from 1 to 3.
 */
package com.renrotix.spsa.module.poll.util

enum class TypeQuestionEnum(val value: Int) {
    FACE_1_5(1),
    CHECK_BOX(2),
    NUMBER_1_10(3)
}
