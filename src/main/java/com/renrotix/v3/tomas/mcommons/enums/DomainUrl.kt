/*
 * Stores one string per entry: a full base address, and relative API paths without a host that
 * need that base in front.
 */
package com.renrotix.v3.tomas.mcommons.enums

enum class DomainUrl(val url:String) {

    URL_DOMAIN_NEW("http://dev.health-portal.example/clientes/demo/"),

    URL_NEW_CATEGORY("adm_services/public/api/get_catnoticias"),
    URL_NEW("adm_services/public/api/get_noticias"),
    URL_NEW_DETAIL("adm_services/public/api/detalle_noticias"),
    URL_NEW_LIKE("adm_services/public/api/like_noticia"),
    URL_NEW_VIEW(""),

}
