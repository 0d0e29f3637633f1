package com.zalveren.floatingmenumaster.data.bean

/**
 * One row of DialogListAdapter's bottom list.
 */
class DialogBean
