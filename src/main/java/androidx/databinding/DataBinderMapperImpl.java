package androidx.databinding;

/**
 * The app's merged mapper: DataBindingUtil creates it in its static initializer and asks it for the
 * binding of every layout. Each module is named here the way feature modules are, by its
 * package: MergedDataBinderMapper loads its DataBinderMapperImpl when a layout is first looked up,
 * adds the mappers that names in collectDependencies, and passes over a module whose mapper is
 * not in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.tencent.start");
    addMapper("com.tencent.start.ui");
    addMapper("com.tencent.start.ime");
    addMapper("com.tencent.start.evvivo");
    addMapper("com.tencent.start.shell");
    addMapper("com.tencent.start.hippysdk");
  }
}
