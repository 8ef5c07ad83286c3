/*
 * Base class for the poll screen. On create it sets up the REST providers and a private
 * shared-preferences store, then requests the country list. Subclasses respond through the open
 * hooks onCountryLoadCompleted, goToPollCompleted and checkCompleted. Answers are saved as strings
 * through saveLocal. sendAnswer reads the eight QUESTION keys back and posts them in a single
 * sendPoll call. Any failed request shows a toast and calls no hook.
 */
package com.renrotix.spsa.module.mmundialista.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.module.mmundialista.data.model.MFlag
import com.renrotix.spsa.module.mmundialista.data.remote.MCountryRestProvider
import com.renrotix.spsa.module.mmundialista.data.remote.MPollRestProvider
import com.renrotix.spsa.module.mmundialista.ui.fragments.PlaceFragment
import com.renrotix.spsa.module.mmundialista.ui.fragments.ScoreFragment
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

open abstract class MPollBaseActivity : SPSABaseActivity<ViewModel>() {

    private lateinit var mCountryRestProvider: MCountryRestProvider
    private lateinit var mPollRestProvider: MPollRestProvider
    protected lateinit var sharedPref: SharedPreferences
    /**
     * Stays null until the country request returns a List.
     */
    protected var countries: List<MFlag>? = null


    companion object {
        var TOMAS_V3_POLL_SP = "TOMAS_V3_POLL_SP"
            private set
    }

    //region Initializations
    private fun setUpStorage() {
        // MODE_PRIVATE, so the file is readable only by this app.
        sharedPref = getSharedPreferences(TOMAS_V3_POLL_SP, MODE_PRIVATE)
        mCountryRestProvider = MCountryRestProvider()
        mPollRestProvider = MPollRestProvider()
        mCountryRestProvider.setUp()
        mPollRestProvider.setUp()
    }
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpStorage()
        // Runs after setUpStorage() because it uses the lateinit country provider. Subclasses call
        // super.onCreate first, so the providers and preferences exist before their own setup.
        retrieveCountries()
    }
    //endregion

    protected fun saveLocal(key: String, value: String) {
        // commit() writes synchronously and returns a success flag that is ignored here.
        sharedPref.edit().putString(key, value).commit()
    }

    protected fun reset() {
        // Removes every key in this preferences file, including all stored answers.
        sharedPref.edit().clear().commit()
    }

    //region Methods
    protected fun buildScoreFragment(mStep: Int): ScoreFragment {
        val bundle = Bundle()
        // The fragment receives its index within its own question type under the "STEP" argument.
        bundle.putInt("STEP", mStep)
        val mMCompletedFragment = ScoreFragment()
        mMCompletedFragment.arguments = bundle
        return mMCompletedFragment
    }

    protected fun buildPlaceFragment(mStep: Int): PlaceFragment {
        val bundle = Bundle()
        bundle.putInt("STEP", mStep)
        val mPlaceFragment = PlaceFragment()
        mPlaceFragment.arguments = bundle
        return mPlaceFragment
    }

    protected open fun onCountryLoadCompleted() {}

    protected open fun goToPollCompleted() {}

    protected open fun checkCompleted() {}

    private fun showMessage(message: String?) {
        Toast.makeText(this,"Ocurrió un error $message",Toast.LENGTH_LONG).show()
    }
    //endregion

    //region API Methods
    private fun retrieveCountries() {
        mCountryRestProvider.countries(object : MDataCallBack {
            override fun onDataError(e: Exception) {
                showMessage(e.message)
            }

            override fun onDataSuccess(obj: Any?) {
                // Only a List result is accepted. Any other value leaves countries null and fires
                // no hook, so a subclass waiting on onCountryLoadCompleted shows nothing. The cast
                // checks only that the result is a list, not the type of its elements.
                if (obj is List<*>) {
                    this@MPollBaseActivity.countries = obj as List<MFlag>?
                    onCountryLoadCompleted()
                }
            }
        })
    }

    protected fun sendAnswer() {
        // Retrieve All Answers
        val answer1 = sharedPref.getString("QUESTION1", null)
        val answer2 = sharedPref.getString("QUESTION2", null)
        val answer3 = sharedPref.getString("QUESTION3", null)
        val answer4 = sharedPref.getString("QUESTION4", null)
        val answer5 = sharedPref.getString("QUESTION5", null)
        val answer6 = sharedPref.getString("QUESTION6", null)
        val answer7 = sharedPref.getString("QUESTION7", null)
        val answer8 = sharedPref.getString("QUESTION8", null)

        // Missing answers are sent as empty strings; for example, if QUESTION3 was never saved,
        // answer3 goes out as "".
        mPollRestProvider.sendPoll(answer1 ?: "", answer2 ?: "", answer3 ?: "", answer4 ?: "", answer5 ?: "", answer6 ?: "", answer7 ?: "", answer8 ?: "", object : MDataCallBack {
            override fun onDataError(e: Exception) {
                showMessage(e.message)
            }

            override fun onDataSuccess(obj: Any?) {
                goToPollCompleted()
            }
        })
    }

    /**
     * The same remote check as on the landing screen; on success it calls the checkCompleted hook,
     * which is empty here.
     */
    protected fun check() {
        mPollRestProvider.check(object : MDataCallBack {
            override fun onDataError(e: Exception) {
                showMessage(e.message)
            }

            override fun onDataSuccess(obj: Any?) {
                checkCompleted()
            }
        })
    }
    //endregion
}
