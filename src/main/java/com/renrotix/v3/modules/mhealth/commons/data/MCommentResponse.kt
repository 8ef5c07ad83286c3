/*
 * Response body for the comment list request: the shared MResponse fields plus a non-null list of
 * MComment.
 */
package com.renrotix.v3.modules.mhealth.commons.data

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.domain.model.MComment

class MCommentResponse(
    status: Int,
    val data: List<MComment>,
    mensaje: String?,
    message: String?,
    version: Int?
) : MResponse(status, mensaje, message, version)
