/*
 * Shows the result of one answered olympiad question: the question, the answer and its stage
 * arrive as serializable intent extras and are copied into the fields. They then drive the title,
 * the result text, the points shown and a looping avatar animation. onCreate must read the extras
 * before building the UI, because setUpUI and viewName both read those fields.
 */
package com.renrotix.spsa.module.olimpiadas.ui.olympiad

import android.graphics.Color
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.airbnb.lottie.LottieDrawable
import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.data.UserOlympiad
import com.renrotix.spsa.module.olimpiadas.model.QAnswers
import com.renrotix.spsa.module.olimpiadas.model.SQuestions
import com.renrotix.spsa.module.olimpiadas.model.Stages
import com.renrotix.spsa.module.olimpiadas.utils.Utils
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import kotlinx.android.synthetic.main.activity_reply.*

class ReplyActivity : RenrotixVMActivity<ViewModel>(){

    private  var mStages: Stages = Stages()
    private  var mQAnswers: QAnswers = QAnswers()
    private  var mSQuestions: SQuestions = SQuestions()

    companion object {
        const val ARG_STAGE = "stage_arg"
        const val ARG_ANSWER = "answer_arg"
        const val ARG_REPLY_QUESTION = "question_reply_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reply)
        verifyExtras()
        setUpUI()
        setUpEvents()
    }

    // Falls back to a fixed title when the stage has no name.
    override fun viewName(): String {
        return mStages.nombre ?: "Olimpiadas"
    }

    // All three extras must be present with the matching type, because each result is cast to a
    // non-null type.
    private fun verifyExtras(){
        mSQuestions =intent?.extras?.getSerializable(ARG_REPLY_QUESTION) as SQuestions
        mQAnswers =intent?.extras?.getSerializable(ARG_ANSWER) as QAnswers
        mStages =intent?.extras?.getSerializable(ARG_STAGE) as Stages
    }

    private fun setUpUI(){
        enableBackButton()
        setActionBarTitle(viewName())
        val userOlimpiadas = UserOlympiad.userOlympiad
        // Only an is_correct of exactly 1 counts as correct. Any other value, such as 0, shows the
        // encouragement text and zero points.
        if(mQAnswers.is_correct == 1) {
            tvReplyDescription.text = "Respuesta correcta!"
            // Points come from the question, so a puntaje of 10 shows "+ 10pts".
            tvReplyPoint.text = "+ ${mSQuestions.puntaje}pts"
            tvReplyPoint.setTextColor(Color.parseColor("#00be78"))
            // When there is no current user olympiad, or its formato or avatar is null, -1 is
            // passed for that value.
            Utils().getAvatarCelebratingAnimate(userOlimpiadas?.formato ?: -1, userOlimpiadas?.avatar ?: -1){ image, dir ->
                loadAnimation(image, dir)
            }
        } else {
            tvReplyDescription.text = "Sigue intentando, no te desanimes!"
            tvReplyPoint.text =  "+ 0pts"
            tvReplyPoint.setTextColor(Color.parseColor("#ed5565"))
            Utils().getAvatarSadAnimate(userOlimpiadas?.formato ?: -1, userOlimpiadas?.avatar ?: -1){image,dir ->
                loadAnimation(image, dir)}

        }
    }

    // The assets folder is set before the animation so that its images are found there. The
    // animation then repeats without end.
    private fun loadAnimation(image: String, dir: String){
        ltAvatar.setImageAssetsFolder(dir)
        ltAvatar.setAnimation(image)
        ltAvatar.repeatCount= LottieDrawable.INFINITE
        ltAvatar.playAnimation()
    }

    private fun setUpEvents(){
        btAccept.setOnClickListener {
            onBackPressed()
        }
    }

}
