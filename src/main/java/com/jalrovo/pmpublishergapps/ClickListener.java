/*
 * Interface for receiving tap and long-press events on list positions.
 */
package com.jalrovo.pmpublishergapps;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
