// Stand-in for the data binding mapper of the com.ahzy.common library (not served): it maps no layouts.
package com.ahzy.common;

public class DataBinderMapperImpl extends com.ahzy.base.DataBinderMapperImpl {
}
