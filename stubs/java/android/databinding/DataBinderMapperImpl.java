// Stands in for the data-binding runtime (android.databinding): the build-generated hook-up that
// DataBindingUtil uses, joining the app's mapper (com.valvitor.syvitro.DataBinderMapperImpl).
package android.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valvitor.syvitro.DataBinderMapperImpl());
    }
}
