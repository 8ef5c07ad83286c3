/*
 * Sends a finished game's answers and scores to the server as one JSON string and reports the
 * server's mensaje to one MDataCallBack. getSaveScroreData builds a "juego" object from the quiz
 * and the current session. It also builds a "preguntas" array that pairs each answer with the
 * score of the question at the same position. It then stores the listener and enqueues the call,
 * and saveScoreCallBack treats only a body with status 200 as success.
 */
package com.renrotix.spsa.module.olimpiadas.data

import com.renrotix.spsa.module.olimpiadas.model.Quiz
import com.renrotix.spsa.module.olimpiadas.model.SaveAnswers
import com.renrotix.spsa.module.olimpiadas.model.saveScoreResponse
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveScoreRestInteractor constructor(url: String) : MExternalRestInteractor<saveScoreResponse, EndPoints>(url) {

    init {

        endPoint = remoteClient.createService(EndPoints::class.java)
    }

    private var callback: MDataCallBack? = null

    private val saveScoreCallBack: Callback<saveScoreResponse?> = object : Callback<saveScoreResponse?> {
        override fun onFailure(mCall: Call<saveScoreResponse?>?, t: Throwable) {
            if (mCall != null && !mCall.isCanceled) {
                callback?.onDataError(Exception(t))
            }
        }

        override fun onResponse(mCall: Call<saveScoreResponse?>?, response: Response<saveScoreResponse?>?) {
            if (response == null) {
                callback?.onDataError(ServiceException())
            }

            response?.let {
                if (it.isSuccessful) {
                    val data = it.body() ?: run {
                        callback?.onDataError(ServiceException())
                        return@let
                    }
                    if(data.status==200){
                        callback?.onDataSuccess(data.mensaje)
                    } else {
                        callback?.onDataError(ServiceException(data.mensaje))
                    }
                } else {
                    callback?.onDataError(ServiceException())
                }
            }
        }
    }

    @Throws(ServiceException::class, JSONException::class)
    fun getSaveScroreData(quiz: Quiz, saveAnswers: SaveAnswers, mCallback: MDataCallBack) {

        // juego holds the first entry's idjuegop, so quiz.juego must not be empty.
        val juegoJsonObject = JSONObject()
        juegoJsonObject.put("idjuego", quiz.juego[0].idjuegop)
        val user = currentSession()!!
        juegoJsonObject.put("idafiliado", user.num_doc)
        // idsede is always sent as 1.
        juegoJsonObject.put("idsede", 1)

        val answersJsonArray = JSONArray()
        // i walks quiz.preguntas in step with the answers: the second answer takes
        // preguntas[1].puntaje, so answers must be in question order and not outnumber the
        // questions.
        var i=0;
        for(answer in saveAnswers.answers){
            val answerJsonObject = JSONObject()
            answerJsonObject.put("idpregunta",answer.idpreguntap)
            answerJsonObject.put("idrespuesta",answer.idrespuestap)
            answerJsonObject.put("is_correct",answer.is_correct)
            answerJsonObject.put("puntaje",quiz.preguntas[i].puntaje)
            answerJsonObject.put("tiempo",answer.tiempo)
            answersJsonArray.put(answerJsonObject)
            i++
        }

        // Resulting shape is
        // {"juego":{idjuego,idafiliado,idsede},"preguntas":[{idpregunta,idrespuesta,is_correct,puntaje,tiempo},...]},
        // sent as its toString text.
        val answersJsonObject = JSONObject()
        answersJsonObject.put("juego",juegoJsonObject)
        answersJsonObject.put("preguntas",answersJsonArray)

        // The listener is stored only after the JSON is built, so a JSONException or index error
        // leaves the previous listener in place.
        callback = mCallback
        mCall = endPoint?.save_score(answersJsonObject.toString())
        mCall?.enqueue(saveScoreCallBack)
    }

    fun cancelOperation() {
        mCall?.cancel()
    }

}
