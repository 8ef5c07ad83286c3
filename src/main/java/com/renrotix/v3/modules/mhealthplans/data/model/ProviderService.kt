/*
 * A serializable record of one service that a provider offers, as carried in the service list of a
 * response.
 */
package com.renrotix.v3.modules.mhealthplans.data.model

import java.io.Serializable

/**
 * Being a data class, equality, hashCode and copy use all three fields.
 */
data class ProviderService(
                           /**
                            * Código del servicio.
                            */
                           val idservicio: String?,
                           /**
                            * Nombre del servicio
                            */
                           val nombre: String?,
                           /**
                            * Estado del servicio.
                            */
                           val state: Int) : Serializable
