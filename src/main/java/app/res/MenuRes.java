/*
 * Holds the one menu resource identifier, menu_category.
 */
package app.res;

public abstract class MenuRes {

  public static int menu_category=2131623936;
}
