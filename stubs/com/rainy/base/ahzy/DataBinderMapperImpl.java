// Stand-in for the data binding mapper of the com.rainy.base.ahzy library (not served): it maps no layouts.
package com.rainy.base.ahzy;

/**
 * A generated data binding mapper maps its own module's layouts to binding classes, but this class
 * declares nothing, so it maps only what com.ahzy.base.DataBinderMapperImpl maps.
 */
public class DataBinderMapperImpl extends com.ahzy.base.DataBinderMapperImpl {
}
