/*
 * Serializable holder of a single integer valida, which defaults to -1.
 */
package com.renrotix.spsa.module.poll.model

import java.io.Serializable

data class ValidateData(
        var valida: Int? =-1
) : Serializable
