// Stand-in for the mapper of androidx.databinding:databinding-adapters (not served): it maps no layout.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
