package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (the data-binding compiler would generate it): the app's
 * mapper, which collects the library ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sollalia.xybao.app.DataBinderMapperImpl());
    }
}
