/*
 * Serializable title and content pair, so it can travel in a Bundle.
 */
package com.renrotix.v3.modules.msearch.model

import java.io.Serializable

class HtmlExtra(var title: String, var content: String): Serializable
