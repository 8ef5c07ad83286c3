/*
 * Holds one profile menu entry returned by get_menu_perfil; implementing Serializable lets it pass
 * through Java serialization as a whole.
 */
package com.renrotix.v3.modules.mprofile.data

import java.io.Serializable

data class MProfileMenu(
    val idfuncionalidad     : Int,
    val idgroup             : String,
    val img                 : String,
    val color               : String,
    val nombre              : String,
    val subfunc             : Int
) : Serializable
