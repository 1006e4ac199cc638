package ixbemex;

import android.content.Intent;

import systts.ListItemData;

public final class IntentExtras {

    /**
     * Reads the ListItemData extra stored under "KEY_DATA".
     *
     * @param intent the Intent to read the extra from
     * @return the extra, or null if it is missing
     */
    public static Object getExtraData(final Intent intent) {
        // Reads under the fixed key "KEY_DATA", so the sender has to store the data under that
        // same key.
        return intent.getParcelableExtra("KEY_DATA", ListItemData.class);
    }
}
