/*
 * Sets the activity_mcomment layout after the base activity's own creation. It holds no other
 * logic.
 */
package com.renrotix.v3.modules.mhealth.commons.ui

import android.os.Bundle
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.modules.mhealth.commons.R

class MCommentActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mcomment)

    }
}
