/*
 * Integer attribute resource ids for alpha and several font attributes, kept as constants; alpha
 * alone is assigned in a static initializer, the rest at their declaration.
 */
package ui.attrs;

public final class AttrIds {

    /**
     * A blank final, so it is not a compile-time constant and is not inlined into other classes;
     * the static block must assign it exactly once.
     */
    public static final int alpha;


    public static final int font = 2130903271;


    public static final int fontProviderAuthority = 2130903273;


    public static final int fontProviderCerts = 2130903274;


    public static final int fontProviderFetchStrategy = 2130903275;


    public static final int fontProviderFetchTimeout = 2130903276;


    public static final int fontProviderPackage = 2130903277;


    public static final int fontProviderQuery = 2130903278;


    public static final int fontStyle = 2130903279;


    public static final int fontVariationSettings = 2130903280;


    public static final int fontWeight = 2130903281;


    public static final int ttcIndex = 2130903611;

    static {
        alpha = 2130903082;
    }

}
