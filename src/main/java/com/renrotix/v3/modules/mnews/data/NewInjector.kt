/*
 * Supplies repositories: the news repository is one shared instance, while each admin request
 * builds a new repository.
 */
package com.renrotix.v3.modules.mnews.data

object NewInjector {

    private val newRepository = MNewRepository("https://app.newsportal.example")

    fun provideMNewRepository(): MNewRepository {
        return newRepository
    }

    fun provideMNewAdminRepository(url: String): MNewAdminRepository {
        return MNewAdminRepository(url)
    }

}
