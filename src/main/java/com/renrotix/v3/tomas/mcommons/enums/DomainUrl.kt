package com.renrotix.v3.tomas.mcommons.enums

/**
 * The base URL ends with a slash and the paths that follow start without one.
 */
enum class DomainUrl(val url:String) {

    URL_DOMAIN_NEW("http://dev.health-portal.example/clientes/demo/"),

    URL_NEW_CATEGORY("admservices/public/api/get_catnoticias"),
    URL_NEW("admservices/public/api/get_noticias"),
    URL_NEW_DETAIL("admservices/public/api/detalle_noticias"),
    URL_NEW_LIKE("admservices/public/api/like_noticia"),
    URL_NEW_VIEW(""),

}
