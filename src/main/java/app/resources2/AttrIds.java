/*
 * Holds fixed integer identifiers for a set of named attributes, assigned once in the static
 * initializer when the class is first used. The fields are static but not final, so they are read
 * at run time rather than inlined, and any code can overwrite them.
 */
package app.resources2;

public abstract class AttrIds
{
    public static int alpha;
    public static int drawerLayoutStyle;
    public static int elevation;
    public static int font;
    public static int fontProviderAuthority;
    public static int fontProviderCerts;
    public static int fontProviderFetchStrategy;
    public static int fontProviderFetchTimeout;
    public static int fontProviderPackage;
    public static int fontProviderQuery;
    public static int fontStyle;
    public static int fontVariationSettings;
    public static int fontWeight;
    public static int ttcIndex;

    static
    {
        alpha = 2130968623;
        drawerLayoutStyle = 2130968934;
        elevation = 2130968942;
        font = 2130969024;
        // The font provider values run consecutively from fontProviderAuthority to
        // fontProviderQuery, one apart.
        fontProviderAuthority = 2130969026;
        fontProviderCerts = 2130969027;
        fontProviderFetchStrategy = 2130969028;
        fontProviderFetchTimeout = 2130969029;
        fontProviderPackage = 2130969030;
        fontProviderQuery = 2130969031;
        fontStyle = 2130969033;
        fontVariationSettings = 2130969034;
        fontWeight = 2130969035;
        ttcIndex = 2130969740;
    }
}
