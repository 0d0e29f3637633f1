// Stand-in for the com.ahzy.common goods wrapper (billing not served): a good as the price list holds it.
package com.ahzy.common.data.bean

class GoodInfoWrap(val goodInfo: GoodInfo)
