/*
 * Row tagged TYPE_PROVIDER, so ProviderViewHolder binds its MProvider.
 */
package com.renrotix.v3.modules.msearch.model

import com.renrotix.v3.mcore.domain.model.MProvider

class ProviderItem(var provider: MProvider): ListItem() {
    init {
        type = TYPE_PROVIDER
    }
}
