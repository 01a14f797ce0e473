// Stand-in for the data-binding mapper of the Engine library (not served): it maps no layout.
package com.drake.engine;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
