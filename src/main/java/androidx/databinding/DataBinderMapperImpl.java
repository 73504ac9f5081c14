package androidx.databinding;

/**
 * DataBindingUtil's static initializer does {@code new androidx.databinding.DataBinderMapperImpl()}.
 * The data-binding compiler normally generates this class into the app; without it, it has to be
 * written by hand: a MergedDataBinderMapper that adds the app's own mapper (whose
 * collectDependencies() pulls in the library mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalrira.user.DataBinderMapperImpl());
  }
}
