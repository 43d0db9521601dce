package android.databinding;

/**
 * The mapper DataBindingUtil loads, in the data-binding compiler's generated form: it merges the
 * app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sc.wxyk.DataBinderMapperImpl());
  }
}
