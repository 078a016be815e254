package android.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the mappers of the app module, which in
 * turn lists the mappers of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sollerel.DataBinderMapperImpl());
  }
}
