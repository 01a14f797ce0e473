// Stand-in for the data-binding mapper of the BRV library (not served): it maps no layout.
package com.drake.brv;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
