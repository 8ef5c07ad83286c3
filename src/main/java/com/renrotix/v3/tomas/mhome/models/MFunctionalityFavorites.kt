/*
 * Pairs an MFunctionality with a nullable favorite flag, false by default; Serializable.
 */
package com.renrotix.v3.tomas.mhome.models

import com.renrotix.v3.mcore.domain.model.MFunctionality

import java.io.Serializable

class MFunctionalityFavorites(
    var mFunctionality: MFunctionality,
    var isfavorito: Boolean? = false
    ):Serializable
