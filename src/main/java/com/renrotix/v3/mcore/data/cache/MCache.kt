package com.renrotix.v3.mcore.data.cache

/*
**  This interface includes methods to
**  Define a proper CACHE structure with the proper method signatures.
**
*/
interface MCache {

    /**
     * set only accepts non-null values, so a null here can signal an absent key.
     */
    fun get(key: Any): Any?
    fun set(key: Any, value: Any)
    fun remove(key : Any) : Any?
    fun clear()
    fun getSize() : Int
}
