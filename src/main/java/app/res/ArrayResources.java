/*
 * Holds three int identifiers that run consecutively from 2130903040 to 2130903042 in name order.
 */
package app.res;

public abstract class ArrayResources {
  public static int alphabet = 2130903040;

  public static int examcategories = 2130903041;

  public static int examcategoriesfordebug = 2130903042;
}
