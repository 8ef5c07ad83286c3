package com.renrotix.v3.modules.mcontacts.ui.model

/**
 * Representa una clase para poder capturar un valor, este puede ser CELULAR, CASA, TRABAJO, etc.
 * Se necesita registrar un numero asociado a esta descripcion
 */
class MPhoneModel(var phoneText: String, var phoneNumber: String)
