package app.click;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.prefs.AppUtils;
import app.prefs.ItemActionListener;

import firebase.FirebaseAppHolder;

import analytics.AnalyticsHolder;

import endorse.EndorseData;

/**
 * Kind 0 opens the link or hands the item to onEndorseClick with no logging; any other kind logs a click event
 * first, then does the same.
 */
public final class EndorseClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int kind;
    public final EndorseData data;
    public final EndorseViewHolder holder;
    public final ItemActionListener listener;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    EndorseData data = this.data;
                    EndorseViewHolder holder = this.holder;
                    ItemActionListener onItemClicked = listener;
                    // data must be non-null here. Only an exact empty clickUrl calls onEndorseClick; a
                    // null clickUrl is not equal to "" and is opened as the text "null".
                    if (!"".equals(data.clickUrl)) {
                        AppUtils.openUrl(holder.context, String.valueOf(data.clickUrl));
                    } else {
                        onItemClicked.onEndorseClick(data);
                    }
                    return;
                }
            default:
                {
                    EndorseData data = this.data;
                    EndorseViewHolder holder = this.holder;
                    ItemActionListener onItemClicked = listener;
                    String param2;
                    // 2 & 2 is 2, so param2 is always the empty string.
                    if ((2 & 2) != 0) {
                        param2 = "";
                    } else {
                        param2 = null;
                    }
                    // Lazily create the shared analytics instance.
                    if (AnalyticsHolder.analytics == null) {
                        // The re-check inside the lock stops a second instance being created by a
                        // thread that also saw null.
                        synchronized (AnalyticsHolder.lock) {
                            if (AnalyticsHolder.analytics == null) {
                                FirebaseAppHolder app = FirebaseAppHolder.getInstance();
                                app.checkAvailable();
                                AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.applicationContext);
                            }
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.analytics;
                    Bundle bundle = new Bundle();
                    bundle.putString("param1", "CLICK_");
                    bundle.putString("param2", param2);
                    analytics.logEvent("CLICK_endorse_hero_list_click", bundle);
                    if (!"".equals(data.clickUrl)) {
                        AppUtils.openUrl(holder.context, String.valueOf(data.clickUrl));
                    } else {
                        onItemClicked.onEndorseClick(data);
                    }
                    return;
                }
        }
    }

    /**
     * Any kind other than 0 takes the logging path.
     */
    public EndorseClickListener(EndorseData data, EndorseViewHolder holder, ItemActionListener listener, int kind) {
        this.kind = kind;
        this.data = data;
        this.holder = holder;
        this.listener = listener;
    }
}
