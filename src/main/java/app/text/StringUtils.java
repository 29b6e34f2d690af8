/*
 * Appends its five arguments in order: ("Q", 3, " of ", 10, "") gives "Q3 of 10".
 */
package app.text;

public final class StringUtils {
    public static StringBuilder startBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
