package com.renrotix.v3.mcore.data.local.model

import java.io.Serializable

/**
 * Matches JSON whose root object holds a list under the key "data".
 */
open class MJsonData<T>(

        val data: List<T>

): Serializable
