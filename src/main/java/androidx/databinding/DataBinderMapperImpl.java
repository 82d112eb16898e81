/*
 * Registers the app's own mapper through addMapper, so merged lookups reach the app's layouts.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name, as the data binding compiler emits it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.weltanix.myapplication.DataBinderMapperImpl());
  }
}
