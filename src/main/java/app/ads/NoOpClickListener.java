/*
 * Provides a shared dialog click listener that ignores every click.
 */
package app.ads;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE =  new NoOpClickListener(); @Override public final void onClick(DialogInterface dialogInterface, int i) { }
}
