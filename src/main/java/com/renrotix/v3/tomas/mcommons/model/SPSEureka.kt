/*
 * Groups the bases, tips and projects sections, each starting as its own fresh SPSEurekaData.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSEureka(
    var bases: SPSEurekaData = SPSEurekaData(),
    var tips: SPSEurekaData = SPSEurekaData(),
    var proyectos: SPSEurekaData = SPSEurekaData()
) : Serializable
