/*
 * Wraps a list of MEmailEntity, which is itself Serializable, so the whole list can be serialized.
 */
package com.renrotix.v3.modules.mmedicalrest.data

import java.io.Serializable

class MEmailsEntity(
    val correos: List<MEmailEntity>
) : Serializable
