package androidx.databinding;

/**
 * The app's mapper, used by DataBindingUtil. The clothing module's mapper chains to the other
 * modules through collectDependencies(); base and printedit are also named directly, and each is
 * loaded by its class name, so that one module's mapper missing does not take the others' layouts
 * down with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.solnevo.clothing.DataBinderMapperImpl");
    addMapper("com.solnevo.base.DataBinderMapperImpl");
    addMapper("com.solnevo.printedit.DataBinderMapperImpl");
  }
}
