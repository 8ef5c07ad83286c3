/*
 * Pairs a freshly built SPSAFirmDocumentHeader by default with a list of SPSAFirmDocumentData
 * rows.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSAFirmDocument(
        var header: SPSAFirmDocumentHeader? = SPSAFirmDocumentHeader(),
        var data: List<SPSAFirmDocumentData>? = listOf()
) : Serializable
