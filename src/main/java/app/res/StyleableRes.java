/*
 * Holds the AvatarView attribute array; AvatarView_avatar is left unassigned, so it is 0, the
 * index of the array's only entry.
 */
package app.res;

public abstract class StyleableRes {

  public static int[] AvatarView={2130968643};
  public static int AvatarView_avatar;
}
