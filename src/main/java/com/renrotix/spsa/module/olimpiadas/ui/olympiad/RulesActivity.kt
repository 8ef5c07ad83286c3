/*
 * Shows the game rules. onCreate builds the view model before setupUI, which registers observers
 * for the rules data, error messages and the loading flag, and only then calls onGetRules to start
 * the fetch. Rules fill the header image and the text, errors appear as a short toast, and the
 * loading flag toggles the progress bar.
 */
package com.renrotix.spsa.module.olimpiadas.ui.olympiad

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.data.Injector
import com.renrotix.spsa.module.olimpiadas.model.RulesData
import com.renrotix.spsa.module.olimpiadas.viewmodels.OlympiadViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import kotlinx.android.synthetic.main.activity_rules.*

class RulesActivity : RenrotixVMActivity<OlympiadViewModel>() {

    override fun viewName(): String {
        return "Reglas del juego"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before setupUI, whose safe calls would otherwise skip every observer
        // and the fetch.
        mViewModel = OlympiadViewModel(Injector.provideOlympiadRepository())
        setContentView(R.layout.activity_rules)
        setupUI()
        // The event is sent on every creation, including recreation.
        analytics()?.sendEvent("Olimpiadas", "Ingresar","Reglas")
    }

    private fun setupUI(){
        enableBackButton()
        setActionBarTitle(viewName())

        mViewModel?.retrieveRules?.observe(this, Observer { data ->
            data?.let {
                loadDataRules(data)
            }
        })

        mViewModel?.onMessageError?.observe(this, Observer {
            it?.let {
                showMessage(it)
            }
        })

        mViewModel?.isViewLoading?.observe(this, Observer {
            it?.let {
                // Nulls are filtered above, so exactly one branch runs.
                if(it == true) {
                    pb.visibility = View.VISIBLE
                } else if (it == false){
                    pb.visibility = View.GONE
                }
            }
        })

        mViewModel?.onGetRules()
    }

    private fun loadDataRules(rules: RulesData){
        DefaultImageLoader().loadImageLoading(ivHeader, pbImgHeader, rules.imagen)
        tvContentRules.text = rules.reglas
    }

    private fun showMessage(message: String){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
