/*
 * Pairs a company id with that company's list of compensation notices.
 */
package com.renrotix.spsa.start.compensations.data

import java.io.Serializable

class CompensationCompany(val id_empresa:Int? = -1
                         ,val data:List<CompensantionsEntity>? = emptyList() )
    : Serializable {
}
