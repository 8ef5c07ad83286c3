/*
 * Four recognition kinds, each carrying a fixed integer code from 0 to 3.
 */
package com.renrotix.spsa.module.recognition.utils

enum class RecognitionTypeEnum(val value: Int) {
    PERSONAL(0),
    GROUP(1),
    AREA(2),
    STORE(3)
}
