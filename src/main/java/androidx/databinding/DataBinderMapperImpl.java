package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it joins the app's own mapper (and, through
 * that mapper's dependencies, the base adapters' one).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralrovel.learnpythonpro.DataBinderMapperImpl());
    }
}
