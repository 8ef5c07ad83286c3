/*
 * Contract for storing feature views and finding them by id, name or functionality number; each
 * lookup can return null.
 */
package com.renrotix.v3.mcore.core.features

interface FeatureManager {

    fun addFeatureView(view: FeatureView)
    fun addFeatureView(views: List<FeatureView>)
    fun removeFeatureView(view: FeatureView)



    fun views(): List<FeatureView>
    fun viewById(id: String): FeatureView?
    fun viewByName(name: String): FeatureView?
    fun viewByFunctionality(functionality: Int): FeatureView?

}
