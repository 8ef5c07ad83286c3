/*
 * Hosts the specialties fragment and sends both up and back navigation to the fragment's
 * closeActivity. The fragment then calls back into this activity's closeActivity with an optional
 * result intent, which sets the result and finishes.
 */
package com.renrotix.v3.modules.mspecialties.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.renrotix.v3.mcoreui.ui.RenrotixActivity

/**
 * The activity containing the specialties list.
 */
 class SpecialtiesActivity: RenrotixActivity(), SpecialtiesListener {

    private lateinit var specialtiesFragment: SpecialtiesFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_specialties)
        this.supportActionBar?.title = viewName()
        enableBackButton()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Assumes every attached fragment is a SpecialtiesFragment; any other type throws
        // ClassCastException.
        specialtiesFragment = fragment as SpecialtiesFragment
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                specialtiesFragment.closeActivity()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // super is not called, so the activity finishes only through the fragment's callback.
        specialtiesFragment.closeActivity()
    }

    override fun closeActivity(resultIntent: Intent?){
        // RESULT_OK is set only when an intent is given; otherwise the default result is left
        // unchanged.
        resultIntent?.let{
            setResult(Activity.RESULT_OK,it)
        }
        finish()
    }

    /**
     * Also used as the action bar title in onCreate.
     */
    override fun viewName(): String {
        return "Médicos - Especialidades"
    }
}
