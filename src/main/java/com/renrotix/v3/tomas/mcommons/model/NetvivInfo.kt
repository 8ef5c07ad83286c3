/*
 * Pairs an idEmpresa, defaulting to -1, with a NetvivData built by default.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class NetvivInfo(
    var idEmpresa: Int? = -1,
    var data: NetvivData? = NetvivData()
): Serializable
