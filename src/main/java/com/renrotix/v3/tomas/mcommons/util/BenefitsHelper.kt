/*
 * Looks up a fixed external URL string for a numeric benefit id. Twelve ids are mapped, and every
 * other id gets null, which callers must handle.
 */
package com.renrotix.v3.tomas.mcommons.util

object BenefitsHelper {

    fun getBenefitUrl(id: Int): String? {
        // Ids are matched exactly and are not kept in numeric order. Adding an id means adding one
        // branch; if a value were repeated, only its first branch would be reachable.
        return when (id) {
            52 -> "https://erp.example/fscmUI/faces/FuseWelcome"
            59 -> "http://club.example/Account/Login?ReturnUrl=%2f"
            65 -> "https://sway.office.com/3lhUSSr1bum8pCdq?ref=Link"
            253 -> "https://forms.office.com/Pages/ResponsePage.aspx?id=0SwJwjC-aU6Z8j25TciuKphN6he1PoFDpcSIs5dzNa1UQVBGTzJPUjNQRkVIN1RGVldTODNTMlkxTy4u"
            497 -> "https://sway.office.com/02X9Gp3mp7OljOvt?ref=Link"
            591 -> "https://4esue8dtebo.typeform.com/to/n340t9Eo"
            614 -> "https://peru.gpssapp.com/kiosk/1798"
            633 -> "https://app.example/clientes/demo/web/kitdeliderazgo?idfuncionalidad=633"
            266 -> "https://sway.office.com/JSzw4LxKIM7fDtIV?ref=Link"
            267 -> "https://forms.office.com/Pages/ResponsePage.aspx?id=0SwJwjC-aU6Z8j25TciuKhjyJuGYu5VGsvDR2XKemsJUMERLWVhIWUNTNldTUlBTTEtFVTIzUlJDVi4u"
            815 -> "https://sway.office.com/CvKrodDNTnEOuNh2?ref=Link"
            816 -> "https://sway.office.com/XmOrlH8ClsHAT2RU?ref=Link"
            else -> null
        }
    }

}
