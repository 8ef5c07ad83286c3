/*
 * Holds a private preference manager, cast to MDefaultSharedPref on construction.
 */
package com.renrotix.v3.tomas.mcommons.util

import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref

class MaskStyle {

    private val sp = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref
}
