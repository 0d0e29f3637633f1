// Stand-in for the com.ahzy.common payment channels (billing not served).
package com.ahzy.common.data.bean

enum class PayChannel {
    WEPAY,
    ALIPAY
}
