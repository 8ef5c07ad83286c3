/*
 * Stores feature views twice: as a list, which views() returns, and as a map keyed by id, which
 * every lookup searches. Lookups find nothing until addFeatureView(list) has run.
 */
package com.renrotix.v3.mcore.core.features

class AppFeatureManager : FeatureManager {
    override fun addFeatureView(view: FeatureView) {
        throw NotImplementedError()
    }

    private val featureViewMap: MutableMap<String, FeatureView> = mutableMapOf()

    var featureViewList: List<FeatureView> = mutableListOf()

    override fun addFeatureView(views: List<FeatureView>) {
        // Replaces the list, but the map keeps entries from earlier calls; for a repeated id the
        // last view wins.
        featureViewList = views
        for (view in this.featureViewList) {
            this.featureViewMap[view.id] = view
        }
    }

    override fun removeFeatureView(view: FeatureView) {
        // Only the map changes, so lookups stop finding the view while views() still returns it.
        this.featureViewMap.remove(view.id)
    }

    override fun views(): List<FeatureView> = this.featureViewList

    override fun viewById(id: String): FeatureView? = this.featureViewMap[id]

    override fun viewByName(name: String): FeatureView? {
        var featureView: FeatureView? = null
        // There is no early exit: with several matches the last one in insertion order wins, and
        // the result is null when none match.
        for (view in this.featureViewMap) {
            if (view.value.name == name) featureView = view.value
        }
        return featureView
    }

    override fun viewByFunctionality(functionality: Int): FeatureView? {
        var featureView: FeatureView? = null
        for (view in this.featureViewMap) {
            if (view.value.functionality == functionality) featureView = view.value
        }
        return featureView
    }

}
