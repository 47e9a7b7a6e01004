package androidx.databinding;

/**
 * The app's merged mapper: DataBindingUtil creates it in its static initializer and asks it for the
 * binding of every layout. Each module's mapper is named here the way feature modules are, by
 * class name: MergedDataBinderMapper loads it when a layout is first looked up, adds the mappers it
 * names in collectDependencies, and passes over a module whose mapper is not in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.tencent.start.DataBinderMapperImpl");
    addMapper("com.tencent.start.ui.DataBinderMapperImpl");
    addMapper("com.tencent.start.ime.DataBinderMapperImpl");
    addMapper("com.tencent.start.evvivo.DataBinderMapperImpl");
    addMapper("com.tencent.start.shell.DataBinderMapperImpl");
    addMapper("com.tencent.start.hippysdk.DataBinderMapperImpl");
  }
}
