/*
 * Holds the idafiliado and link strings of one item from the link service.
 */
package com.renrotix.v3.tomas.mcommons.data

class Link(var idafiliado: String, var link: String)
