// Stand-in for the data-binding mapper of the ClearScreenHelper library (not served): it maps no layout.
package yellow5a5.clearscreenhelper;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
