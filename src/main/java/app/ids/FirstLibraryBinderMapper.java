package app.ids;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/**
 * Mapper of the first library module, the one the wallet and booking modules build on. That module
 * binds no layouts of its own, so it maps what the data-binding adapters' mapper maps.
 */
public class FirstLibraryBinderMapper extends DataBinderMapperImpl {
}
