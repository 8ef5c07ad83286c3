/*
 * Wraps an MProvider as a list row tagged TYPE_PROVIDER.
 */
package com.renrotix.v3.tomas.msearch.model

import com.renrotix.v3.mcore.domain.model.MProvider

class ProviderItem(var provider: MProvider) : ListItem() {
    init {
        type = ListItem.TYPE_PROVIDER
    }
}
