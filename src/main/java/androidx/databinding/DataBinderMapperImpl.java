package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil instantiates by this name (the data binding
 * compiler generates it for each app). It merges the app module's mapper,
 * com.ralrolor.helpdesk.DataBinderMapperImpl, which in turn brings the library and errors-module
 * mappers through collectDependencies. The module mapper is named rather than constructed, so it is
 * loaded on the first layout lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.ralrolor.helpdesk");
  }
}
