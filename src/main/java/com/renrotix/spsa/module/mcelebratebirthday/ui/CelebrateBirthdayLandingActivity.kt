/*
 * Shows a screen that lists birthday images fetched through the view model and lets the user
 * submit an email address. onCreate builds the view model from an injected repository, inflates
 * the layout, wires observers and the send button, then logs an analytics event. The observers
 * react to view-model LiveData: a retrieved list replaces the adapter contents, a successful send
 * shows a toast and clears the field, errors show a toast, and the loading flag toggles the
 * progress bar. mViewModel must be assigned before setupUI, because every later call goes through
 * safe calls and would do nothing on null.
 */
package com.renrotix.spsa.module.mcelebratebirthday.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.renrotix.spsa.module.mcelebratebirthday.R
import com.renrotix.spsa.module.mcelebratebirthday.ui.adapters.BirthdayImageAdapter
import com.renrotix.spsa.module.mcelebratebirthday.viewmodel.BirthdayViewModel
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MEditText
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.ext.mShowMessageToast
import com.renrotix.v3.tomas.mcommons.model.CelebrateBirthday
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.LayoutProgressBar

class CelebrateBirthdayLandingActivity : SPSABaseActivity<BirthdayViewModel>() {

    private lateinit var mAdapter: MRecyclerViewAdapter<CelebrateBirthday>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setupUI and setupEvent so their safe calls reach a real instance.
        mViewModel = BirthdayViewModel(SPSAInjector.provideCelebrateBirthdayRestRepository())
        setContentView(R.layout.activity_celebrate_birthday_landing)
        setupUI()
        setupEvent()
        analytics()?.sendEvent("¡Celebra tu cumpleaños!", "Ingresar","¡Celebra tu cumpleaños!")
    }

    private fun setupUI(){
        enableBackButton()
        setActionBarTitleColor(viewName())
        // Tapping an item opens that item's img value as a web page.
        mAdapter = BirthdayImageAdapter().getAdapter { mOpenWebPage(it.img) }
        findViewById<MRecyclerView>(R.id.rvImg).adapter = mAdapter

        // Null emissions are ignored, and a non-null list replaces the adapter items through
        // update.
        mViewModel?.retrieveBirthday?.observe(this, Observer {
            it?.let {
                mAdapter.update(it)
            }
        })

        mViewModel?.sentEmailBirthday?.observe(this, Observer {
            it?.let {
                this.mShowMessageToast("Email enviado correctamente")
                findViewById<MEditText>(R.id.etEmail).setText("")
            }
        })

        mViewModel?.onMessageError?.observe(this, Observer {
            it?.let {
                this.mShowMessageToast(it)
            }

        })

        // A null value leaves the progress bar as it is, so only true or false changes its
        // visibility.
        mViewModel?.isViewLoading?.observe(this, Observer {
            if (it == true){
                findViewById<LayoutProgressBar>(R.id.pb).visibility = View.VISIBLE
            }else if (it == false){
                findViewById<LayoutProgressBar>(R.id.pb).visibility = View.GONE
            }
        })

        // Requested once per onCreate, after all four observers are attached.
        mViewModel?.getBirthday()

    }

    private fun setupEvent(){
        findViewById<MButton>(R.id.btEnviar).setOnClickListener {
            // Sends the trimmed text, and only when validation passes.
            if(validateField()){
                mViewModel?.setEmailBirthday(findViewById<MEditText>(R.id.etEmail).text.toString().trim())
            }
        }
    }

    private fun validateField(): Boolean {
        var isValid = true

        findViewById<MEditText>(R.id.etEmail).error = null

        if (findViewById<MEditText>(R.id.etEmail).text.toString().trim().isEmpty()) {
            isValid = false
        }else if (!isEmail(findViewById<MEditText>(R.id.etEmail).text.toString().trim())) {
            isValid = false
        }


        if (!isValid) {
            findViewById<MEditText>(R.id.etEmail).error = "E-mail inválido"
        }

        return isValid
    }

    private fun isEmail(email: String): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()

    }

    /**
     * Also passed to setActionBarTitleColor in setupUI.
     */
    override fun viewName(): String {
        return "¡Celebra tu cumpleaños!"
    }

}
