/*
 * Lets DataBindingUtil reach the app's binding classes by merging the app's own mapper into it.
 */
package androidx.databinding;

/**
 * Generated per app: the mapper that DataBindingUtil creates, joining the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.brinefen.evmap.DataBinderMapperImpl());
  }
}
