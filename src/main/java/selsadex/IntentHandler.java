/*
 * Single-method contract for a presenter that sets itself up from an Intent.
 */
package selsadex;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
