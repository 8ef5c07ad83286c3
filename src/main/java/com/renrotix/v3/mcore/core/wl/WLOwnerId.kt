/*
 * Maps each white-label owner to the integer id that WL compares against.
 */
package com.renrotix.v3.mcore.core.wl

enum class WLOwnerId(val id: Int) {
    RENROTIX(0),
    SOMOSOH(5),
    ANTAMINA(7),
    CAJATRUJILLO(14),
    INTERBANK(9),
    WILLIS(3),
    INDIGITAL(5),
    QUIMICASUIZA(16),
    INRETAIL(4),
    FARMACIASPERUANAS(17),
    MEIER(11),
    VIVEENTEL(20),
    MARSH(21),
}
