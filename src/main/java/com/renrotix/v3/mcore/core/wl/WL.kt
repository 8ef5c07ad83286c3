/*
 * Answers whether a stored owner id belongs to a given white-label owner by comparing it with the
 * id of the matching WLOwnerId entry.
 */
package com.renrotix.v3.mcore.core.wl

/**
 * White-label owner checks for a given owner id.
 */
class WL(private val ownerId: Int) {

    /**
     * Each check is a plain integer comparison. For example, WL(0).isRenrotix() is true, while an
     * id such as 1 matches no entry and makes every check false.
     */
    fun isRenrotix() = ownerId == WLOwnerId.RENROTIX.id
    fun isSomosOh() = ownerId == WLOwnerId.SOMOSOH.id
    fun isAntamina() = ownerId == WLOwnerId.ANTAMINA.id
    fun isCajaTrujillo() = ownerId == WLOwnerId.CAJATRUJILLO.id
    fun isInterbank() = ownerId == WLOwnerId.INTERBANK.id
    fun isWillis() = ownerId == WLOwnerId.WILLIS.id
    fun isIndigital() = ownerId == WLOwnerId.INDIGITAL.id
    fun isQuimicaSuiza() = ownerId == WLOwnerId.QUIMICASUIZA.id
    fun isInretail() = ownerId == WLOwnerId.INRETAIL.id
    fun isFarmaciasPeruanas() = ownerId == WLOwnerId.FARMACIASPERUANAS.id
    fun isMeier() = ownerId == WLOwnerId.MEIER.id
    fun isVivaEntel() = ownerId == WLOwnerId.VIVEENTEL.id
    fun isMarsh() = ownerId == WLOwnerId.MARSH.id
}
