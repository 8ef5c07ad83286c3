/*
 * Serializable title and content pair, so it can travel as an extra.
 */
package com.renrotix.v3.tomas.msearch.model

import java.io.Serializable

class HtmlExtra (var title: String, var content: String): Serializable
