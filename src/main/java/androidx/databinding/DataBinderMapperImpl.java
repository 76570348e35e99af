package androidx.databinding;

/**
 * The app's merged binding mapper, which DataBindingUtil loads by this name: the mappers of the login,
 * main and booking modules, each registered by its package so that a module whose mapper is not built
 * leaves the others working.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * These package strings must match each module's package name for its mapper to be found.
     */
    DataBinderMapperImpl() {
        addMapper("com.belronex.login");
        addMapper("com.belronex.passengerapp");
        addMapper("com.belronex.booking");
    }
}
