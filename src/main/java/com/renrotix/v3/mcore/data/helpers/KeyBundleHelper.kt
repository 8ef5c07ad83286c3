/*
 * Holds two string constants used as argument keys for a key functionality and its title.
 */
package com.renrotix.v3.mcore.data.helpers

object KeyBundleHelper {
    const val ARG_KEY_FUNCTIONALITY = "key_functionality_arg"
    const val ARG_KEY_FUNCTIONALITY_TITLE = "key_functionality_title_arg"
}
