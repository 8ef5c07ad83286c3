package com.renrotix.v3.mcore.data.local.model

import java.io.Serializable

/**
 * Matches JSON whose root object holds a list under the key "data". Subclasses fix T to the
 * element class, so that Gson can fill the list (see AssetHelper.convertJsonAssetToObject).
 */
open class JsonData<T>(

        val data: List<T>? = null

): Serializable
