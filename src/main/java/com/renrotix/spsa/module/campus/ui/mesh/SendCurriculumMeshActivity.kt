/*
 * Collects an email address and a comment, checks them on the device and hands them to the campus
 * view model to send, with progress and results coming back through LiveData. onCreate must create
 * the view model and inflate the layout before setupUI and setupEvents run, because both use the
 * synthetic views and the observers are registered on mViewModel. A tap on btSend runs
 * validateFields and only then calls sendMesh. The response arrives on retrieveSetMesh and is
 * shown in a message dialog, and accepting the message closes the screen.
 */
package com.renrotix.spsa.module.campus.ui.mesh

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.viewmodel.CampusSPSAViewModel
import com.renrotix.v3.mcoreui.ui.extensions.mIsValidEmail
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.ext.mShowMessageToast
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.SPSAMessageCallback
import com.renrotix.v3.tomas.mcommons.util.SPSAMessageDialog
import kotlinx.android.synthetic.main.activity_send_curriculum_mesh.*

class SendCurriculumMeshActivity : SPSABaseActivity<CampusSPSAViewModel>(), SPSAMessageCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created here, before setupUI registers observers; if it were still
        // null, the safe calls would skip every observer.
        mViewModel =
            CampusSPSAViewModel(
                SPSAInjector.provideCampusSPSARestRepository(),
                SPSAInjector.provideLogSPSARestRepository()
            )
        setContentView(R.layout.activity_send_curriculum_mesh)

        setupUI()
        setupEvents()
        analytics()?.sendEvent("Mira tu malla", "Ingresar", "Enviar Malla curricular")
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        mViewModel?.retrieveSetMesh?.observe(this, Observer {
            it?.let { response ->
                SPSAMessageDialog().newInstance(response).show(supportFragmentManager, SPSAMessageDialog.TAG)
            }
        })
        mViewModel?.onMessageError?.observe(this, Observer {
            it?.let { message ->
                mShowMessageToast(message)
            }
        })
        mViewModel?.isViewLoading?.observe(this, Observer {
            // Only an explicit true or false changes the bar; a null value leaves its visibility
            // as it was.
            if (it == true) this@SendCurriculumMeshActivity.pb.visibility = View.VISIBLE
            else if (it == false) this@SendCurriculumMeshActivity.pb.visibility = View.GONE
        })
    }

    private fun setupEvents() {
        btSend.setOnClickListener {
            if (validateFields()) {
                mViewModel?.sendMesh(getEmail(), getCommentary())
            }
        }
    }

    private fun validateFields(): Boolean {
        // Checks run in order and stop at the first failure, so each tap shows at most one toast;
        // the return inside each branch leaves the function directly.
        return when {
            getEmail().isEmpty() -> {
                mShowMessageToast("Ingrese correo electrónico")
                return false
            }
            !getEmail().mIsValidEmail() -> {
                mShowMessageToast("Correo electrónico incorrecto")
                return false
            }
            getCommentary().isEmpty() -> {
                mShowMessageToast("Ingrese comentario")
                return false
            }
            else -> {
                return true
            }
        }
    }

    private fun getEmail(): String {
        // Trimming happens after the emptiness test, so whitespace-only input such as "   "
        // becomes "" and is reported as a missing email, not an invalid one.
        return if (etEmail.text?.isNotEmpty() == true) etEmail.text.toString().trim() else ""
    }

    private fun getCommentary(): String {
        return if (etCommentary.text?.isNotEmpty() == true) etCommentary.text.toString().trim() else ""
    }

    // Closes the screen once the result message is accepted.
    override fun onMessageToAccept() {
        finish()
    }

    override fun viewName() = "Enviar Malla curricular"
}
