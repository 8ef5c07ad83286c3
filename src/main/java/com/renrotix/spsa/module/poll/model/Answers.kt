/*
 * Serializable answer option holding its text value and whether it is selected, which is false by
 * default.
 */
package com.renrotix.spsa.module.poll.model

import java.io.Serializable

data class Answers(
		var value: String? = "",
		var selected: Boolean = false
) : Serializable
