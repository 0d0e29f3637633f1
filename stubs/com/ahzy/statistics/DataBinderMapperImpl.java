// Stand-in for the data binding mapper of the com.ahzy.statistics library (not served): it maps no layouts.
package com.ahzy.statistics;

/**
 * A generated data binding mapper maps its own module's layouts to binding classes, but this class
 * declares nothing, so it maps only what com.ahzy.base.DataBinderMapperImpl maps.
 */
public class DataBinderMapperImpl extends com.ahzy.base.DataBinderMapperImpl {
}
