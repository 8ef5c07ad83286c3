/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.renrotix.v3.mcore.data.mapper

class Demo
