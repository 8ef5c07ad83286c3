package com.renrotix.v3.mcore.core.config

/*
* Esta clase expone la configuración de los recursos que usará RenroTix
* */
object MAppResources {

    //variable para usar tipografia wl en el código
    private var customFont = false

    //Colores personalizados
    private var customColors: Map<String, String>? = null

    /**
     * Each call overwrites both settings; no arguments turns the custom font off and clears the
     * colors.
     */
    fun setup(mCustomFont: Boolean = false,
              mCustomColors: Map<String, String>? =  null ){
        customFont = mCustomFont
        customColors = mCustomColors
    }

    fun enableCustomFont() = customFont

    fun enableCustomColors(): Boolean {
        // True for any non-null map, even an empty one.
        return customColors != null
    }

}
