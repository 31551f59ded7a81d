package androidx.databinding;

/**
 * The app's root mapper, found by DataBindingUtil by this name: it merges the app module's mapper and,
 * through its dependencies, every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telrizo.nettransportkt.DataBinderMapperImpl());
  }
}
