/*
 * Adapter for DialogBean items, with each row using the bottom-dialog list item layout.
 */
package com.zalveren.floatingmenumaster.util

import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.zalveren.floatingmenumaster.R
import com.zalveren.floatingmenumaster.data.bean.DialogBean

class DialogListAdapter protected constructor() :
    CommonAdapter<DialogBean>() {

    override fun getLayoutId(): Int = R.layout.dialog_bottom_list_item
}
