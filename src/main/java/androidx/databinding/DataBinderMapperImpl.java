/*
 * The constructor registers one module's generated mapper with MergedDataBinderMapper, which then
 * asks each registered mapper for a layout's binding.
 */
package androidx.databinding;

/**
 * The app's entry to data binding: DataBindingUtil loads this class by name and asks the app's
 * mapper (and through it the libraries' mappers) for each layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.veldeto.country.br.DataBinderMapperImpl());
  }
}
