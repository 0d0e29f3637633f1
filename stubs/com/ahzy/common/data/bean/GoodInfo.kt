// Stand-in for the com.ahzy.common goods bean (billing not served): one VIP good as the goods file lists it.
package com.ahzy.common.data.bean

import java.math.BigDecimal

data class GoodInfo(
    val name: String?,
    val realPrice: BigDecimal
)
