/*
 * Meets MCache without storing anything: set and clear do nothing, get and remove return null, and
 * the size is always zero.
 */
package com.renrotix.v3.mcore.data.cache

class MLruCache : MCache{
    override fun get(key: Any): Any? {
        return null
    }

    override fun set(key: Any, value: Any) {
    }

    override fun remove(key: Any): Any? {
        return null
    }

    override fun clear() {
    }

    override fun getSize(): Int {
        return 0
    }
}
