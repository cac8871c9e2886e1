package androidx.databinding;

/**
 * Written by hand in place of the class the data-binding compiler generates:
 * DataBindingUtil creates it and asks it for the app's bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app module's mapper, so layouts from that module resolve to their generated
    // bindings.
    addMapper(new com.eltemex.app.DataBinderMapperImpl());
  }
}
