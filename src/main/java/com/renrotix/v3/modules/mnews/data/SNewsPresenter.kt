/*
 * Fetches news from three REST sources and hands the results to UI lambdas supplied by the caller.
 * Each public fetch method calls mShowLoading, starts an asynchronous request through its own
 * interactor, and in the callback calls mHideLoading before either mError with the exception
 * message or a render lambda. retrieveData and getAonNews pass lists of SNewEntity straight
 * through, while getNews reshapes a list of MNewsResponse through processData and then processNews
 * into NewEntity items. cancelOperation cancels requests on all three interactors, which the
 * presenter keeps for its whole lifetime.
 */
package com.renrotix.v3.modules.mnews.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.callback.MDataListCallback
import com.renrotix.v3.mcore.domain.model.NewEntity

class SNewsPresenter {
    /**
     * The interactors are created once with the presenter, so cancelOperation acts on the same
     * instances that the fetch methods use.
     */
    private val newsInteractor = SNewsRestInteractor("https://app.example/")
    private val mNewsInteractor = MNewsRestProvider()
    private val aonInteractor = MAonNewsRestProvider("https://app.example/")

    /**
     * Whenever the interactor reports back, mHideLoading runs before renderData or mError, and an
     * empty list is still rendered; a cancelled request reports nothing, so after cancelOperation
     * neither hide nor error is called.
     */
    fun retrieveData(
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (String?) -> Unit,
        renderData: (List<SNewEntity>) -> Unit
    ) {
        mShowLoading()
        newsInteractor.getNewsData(object : MDataListCallback<SNewEntity> {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataListSuccess(data: List<SNewEntity>) {
                mHideLoading()
                data?.let {
                    renderData(data)
                }
            }

        })
    }

    /**
     * Follows the same loading and error flow as retrieveData, but the success payload arrives
     * untyped as Any?. A null payload hides loading and renders nothing; otherwise it is read as a
     * list of MNewsResponse and flattened into at most twelve NewEntity items.
     */
    fun getNews(
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (String?) -> Unit,
        renderNews: (ArrayList<NewEntity>) -> Unit
    ) {
        mShowLoading()
        mNewsInteractor.news(object : MDataCallBack {
            override fun onDataError(e: Exception) { // Error al llamar a la api
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(obj: Any?) { // Respuesta exitosa de la API
                mHideLoading()
                obj?.let {
                    // Because of type erasure only the List type is checked here; the elements are
                    // treated as MNewsResponse when processData reads them.
                    @Suppress("UNCHECKED_CAST")
                    val list = obj as List<MNewsResponse>
                    val news = processData(list)
                    renderNews(news)
                }
            }

        })
    }

    /**
     * Uses the third provider and passes its payload through without reshaping.
     */
    fun getAonNews(
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (String?) -> Unit,
        renderData: (List<SNewEntity>) -> Unit
    ) {
        mShowLoading()
        aonInteractor.news(object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(obj: Any?) {
                mHideLoading()
                // as? yields null when obj is null or not a List, so nothing is rendered while
                // loading is still hidden; element types are not checked at runtime.
                @Suppress("UNCHECKED_CAST")
                (obj as? List<SNewEntity>)?.let {
                    renderData(it)
                }
            }
        })
    }

    /**
     * Builds one MNewsResponse by taking each source's list from a fixed position: facebook from
     * element 0, twitter from 1, minsa from 2, essalud from 3, ins from 4 and sis from 5. With 3
     * elements, essalud, ins and sis keep the empty lists given to the constructor; a null element
     * sets its field to null.
     */
    private fun processData(data: List<MNewsResponse?>): ArrayList<NewEntity> {
        val responseData = MNewsResponse(ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList())
        // Sizes outside 1 to 6, including 0 and 7, match no branch, so all six fields stay empty
        // and processNews returns an empty list.
        when (data.size) {
            1 -> {
                responseData.facebook = data[0]?.facebook
            }
            2 -> {
                responseData.facebook = data[0]?.facebook
                responseData.twitter = data[1]?.twitter
            }
            3 -> {
                responseData.facebook = data[0]?.facebook
                responseData.twitter = data[1]?.twitter
                responseData.minsa = data[2]?.minsa
            }
            4 -> {
                responseData.facebook = data[0]?.facebook
                responseData.twitter = data[1]?.twitter
                responseData.minsa = data[2]?.minsa
                responseData.essalud = data[3]?.essalud
            }
            5 -> {
                responseData.facebook = data[0]?.facebook
                responseData.twitter = data[1]?.twitter
                responseData.minsa = data[2]?.minsa
                responseData.essalud = data[3]?.essalud
                responseData.ins = data[4]?.ins
            }
            6 -> {
                responseData.facebook = data[0]?.facebook
                responseData.twitter = data[1]?.twitter
                responseData.minsa = data[2]?.minsa
                responseData.essalud = data[3]?.essalud
                responseData.ins = data[4]?.ins
                responseData.sis = data[5]?.sis
            }
        }
        return processNews(responseData)
    }

    /**
     * Emits the first two entries of each source in the fixed order facebook, twitter, minsa,
     * essalud, ins, sis, tagged with tipo 0 to 5 respectively, and turns missing strings into
     * empty strings. A null list or one with fewer than two entries contributes nothing; for
     * example 5 facebook posts and 1 tweet give two items, both tipo 0.
     */
    private fun processNews(data: MNewsResponse): ArrayList<NewEntity> {
        val news = arrayListOf<NewEntity>()
        // Procesar facebook
        data.facebook?.let {
            // The check passes only for two or more entries, so a single post is dropped rather
            // than emitted alone.
            if (it.isNotEmpty() && it.size > 1) {
                val post1 = it[0]
                val post2 = it[1]
                val newPost1 = NewEntity(
                    noticia = post1.nombre ?: "",
                    subtitulo = post1.story ?: "",
                    contenido = post1.message ?: "",
                    imagen = post1.image ?: "",
                    tipo = 0,
                    url = ""
                )
                news.add(newPost1)
                val newPost2 = NewEntity(
                    noticia = post2.nombre ?: "",
                    subtitulo = post2.story ?: "",
                    contenido = post2.message ?: "",
                    imagen = post2.image ?: "",
                    tipo = 0,
                    url = ""
                )
                news.add(newPost2)
            }
        }
        // Procesar twitter
        data.twitter?.let {
            if (it.isNotEmpty() && it.size > 1) {
                val tweet1 = it[0]
                val tweet2 = it[1]
                // Tweets carry only their url; every text and image field is left empty.
                val newTweet1 = NewEntity(
                    noticia = "",
                    subtitulo = "",
                    contenido = "",
                    imagen = "",
                    tipo = 1,
                    url = tweet1.url ?: ""
                )
                news.add(newTweet1)
                val newTweet2 = NewEntity(
                    noticia = "",
                    subtitulo = "",
                    contenido = "",
                    imagen = "",
                    tipo = 1,
                    url = tweet2.url ?: ""
                )
                news.add(newTweet2)
            }
        }
        // Procesar minsa
        data.minsa?.let {
            if (it.isNotEmpty() && it.size > 1) {
                val minsaNews1 = it[0]
                val minsaNews2 = it[1]
                val newFb1 = NewEntity(
                    noticia = minsaNews1.titulo ?: "",
                    subtitulo = minsaNews1.subtitulo ?: "",
                    contenido = minsaNews1.contenido ?: "",
                    imagen = minsaNews1.imagen ?: "",
                    tipo = 2,
                    url = ""
                )
                news.add(newFb1)
                val newFb2 = NewEntity(
                    noticia = minsaNews2.titulo ?: "",
                    subtitulo = minsaNews2.subtitulo ?: "",
                    contenido = minsaNews2.contenido ?: "",
                    imagen = minsaNews2.imagen ?: "",
                    tipo = 2,
                    url = ""
                )
                news.add(newFb2)
            }
        }
        // Procesar essalud
        data.essalud?.let {
            if (it.isNotEmpty() && it.size > 1) {
                val essaludNews1 = it[0]
                val essaludNews2 = it[1]
                // essalud, ins and sis items have no subtitle source, so subtitulo is always empty
                // for tipo 3, 4 and 5.
                val newEs1 = NewEntity(
                    noticia = essaludNews1.titulo ?: "",
                    subtitulo = "",
                    contenido = essaludNews1.contenido ?: "",
                    imagen = essaludNews1.imagen ?: "",
                    tipo = 3,
                    url = ""
                )
                news.add(newEs1)
                val newEs2 = NewEntity(
                    noticia = essaludNews2.titulo ?: "",
                    subtitulo = "",
                    contenido = essaludNews2.contenido ?: "",
                    imagen = essaludNews2.imagen ?: "",
                    tipo = 3,
                    url = ""
                )
                news.add(newEs2)
            }
        }
        // Procesar ins
        data.ins?.let {
            if (it.isNotEmpty() && it.size > 1) {
                val insData1 = it[0]
                val insData2 = it[1]
                val newIns1 = NewEntity(
                    noticia = insData1.titulo ?: "",
                    subtitulo = "",
                    contenido = insData1.contenido ?: "",
                    imagen = insData1.imagen ?: "",
                    tipo = 4,
                    url = ""
                )
                news.add(newIns1)
                val newIns2 = NewEntity(
                    noticia = insData2.titulo ?: "",
                    subtitulo = "",
                    contenido = insData2.contenido ?: "",
                    imagen = insData2.imagen ?: "",
                    tipo = 4,
                    url = ""
                )
                news.add(newIns2)
            }
        }
        // Procesar sis
        data.sis?.let {
            if (it.isNotEmpty() && it.size > 1) {
                val sisData1 = it[0]
                val sisData2 = it[1]
                val newSis1 = NewEntity(
                    noticia = sisData1.titulo ?: "",
                    subtitulo = "",
                    contenido = sisData1.contenido ?: "",
                    imagen = sisData1.imagen ?: "",
                    tipo = 5,
                    url = ""
                )
                news.add(newSis1)
                val newSis2 = NewEntity(
                    noticia = sisData2.titulo ?: "",
                    subtitulo = "",
                    contenido = sisData2.contenido ?: "",
                    imagen = sisData2.imagen ?: "",
                    tipo = 5,
                    url = ""
                )
                news.add(newSis2)
            }
        }
        return news
    }

    /**
     * For SNewsRestInteractor a cancelled call reports no error, so the UI lambdas are not invoked
     * for it.
     */
    fun cancelOperation() {
        newsInteractor.cancelOperation()
        mNewsInteractor.cancelOperation()
        aonInteractor.cancelOperation()
    }

}
