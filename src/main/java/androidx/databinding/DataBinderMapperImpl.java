package androidx.databinding;

/**
 * The merged mapper DataBindingUtil creates: it holds the app's mapper, which brings in the mappers
 * of the modules it depends on (collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app's mapper is added here; its collectDependencies brings in the module mappers.
    addMapper(new com.dalnotec.goupiloto.DataBinderMapperImpl());
  }
}
