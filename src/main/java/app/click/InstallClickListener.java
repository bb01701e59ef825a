/*
 * Handles install and open actions for promoted items, plus a hero-item click, with the action
 * chosen by the constructor used. Each constructor stores an owner, an argument and a kind code,
 * and onClick casts both objects back according to that code. The promotion paths first log an
 * analytics event through a lazily created FirebaseAnalytics instance shared in AnalyticsHolder,
 * then open the store or a link. The dialog path tries the package name first, then the click URL,
 * then falls back to a custom-tab URL.
 */
package app.click;

import android.content.Context;
import android.os.Bundle;
import android.view.View;


import com.google.firebase.analytics.FirebaseAnalytics;

import app.feedback.EndorseDialog;

import app.prefs.AppUtils;
import app.prefs.ItemActionListener;
import app.prefs.UiUtils;

import firebase.FirebaseAppHolder;

import analytics.AnalyticsHolder;

import id.lorletia.skinpackml.R;

import entity.HeroItem;

import endorse.EndorseData;

import id.lorletia.skinpackml.databinding.DialogBinding;

public final class InstallClickListener implements View.OnClickListener {
    // Selects which action this listener performs, set by the constructor used.
    public final int kind;
    /**
     * Supplies the context or callback: a view holder, an item listener or the dialog, depending
     * on kind.
     */
    public final Object owner;
    /**
     * Data the action uses: the promoted item, the hero item or the dialog's view binding,
     * depending on kind.
     */
    public final Object arg;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    EndorseViewHolder holder = (EndorseViewHolder) this.owner;
                    EndorseData data = (EndorseData) this.arg;
                    // Since 2 & 2 is 2, this branch is always taken and param2 is always the empty
                    // string.
                    String param2 = null;
                    if ((2 & 2) != 0) {
                        param2 = "";
                    }
                    // Lazily create the shared analytics instance.
                    if (AnalyticsHolder.analytics == null) {
                        // Double-checked creation: the second null test inside the lock stops two
                        // threads that both saw null from each creating an instance.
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
                    analytics.logEvent("CLICK_endorse_hero_list_install", bundle);
                    // A null packageName reaches openPlayStore as the text "null" through
                    // String.valueOf.
                    AppUtils.openPlayStore(holder.context, String.valueOf(data.packageName));
                    return;
                }
            case 1:
                {
                    ItemActionListener listener = (ItemActionListener) this.owner;
                    HeroItem hero = (HeroItem) this.arg;
                    // Nothing is logged on this path; the hero item goes straight to the listener.
                    listener.onHeroItemClick(hero);
                    return;
                }
            default:
                {
                    EndorseDialog dialog = (EndorseDialog) this.owner;
                    DialogBinding binding = (DialogBinding) this.arg;
                    EndorseData data = dialog.data;
                    // A null data gives a null package name, which is not equal to "", so it also
                    // takes the install branch. Only an exact empty package name moves on to the
                    // link checks.
                    if (!"".equals(data == null ? null : data.packageName)) {
                        String param2;
                        if ((2 & 2) != 0) {
                            param2 = "";
                        } else {
                            param2 = null;
                        }
                        if (AnalyticsHolder.analytics == null) {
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
                        analytics.logEvent("CLICK_endorse_dialog_install", bundle);
                        // requireContext throws if the dialog is not attached to a context.
                        Context context = dialog.requireContext();
                        EndorseData current = dialog.data;
                        AppUtils.openPlayStore(context, String.valueOf(current != null ? current.packageName : null));
                        dialog.dismiss();
                    } else {
                        // Whenever no package name is found, the button text is set to
                        // R.string.lihat before either link route runs.
                        binding.button.setText(dialog.getResources().getString(R.string.lihat));
                        EndorseData current = dialog.data;
                        // Second choice: a non-empty click URL is opened as a plain link and
                        // logged under its own event name.
                        if (!"".equals(current == null ? null : current.clickUrl)) {
                            String param2;
                            if ((2 & 2) != 0) {
                                param2 = "";
                            } else {
                                param2 = null;
                            }
                            if (AnalyticsHolder.analytics == null) {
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
                            analytics.logEvent("CLICK_endorse_dialog_click", bundle);
                            Context context = dialog.requireContext();
                            EndorseData latest = dialog.data;
                            AppUtils.openUrl(context, String.valueOf(latest != null ? latest.clickUrl : null));
                            // The dialog's dismiss() runs only on the install and click
                            // paths; the custom tab paths leave it open.
                            dialog.dismiss();
                        } else {
                            // Last choice, when both the package name and the click URL are empty:
                            // the custom-tab URL opens in a custom tab if the package checked by
                            // isAppInstalled is present, otherwise as a plain link.
                            Context context = dialog.requireContext();
                            if (AppUtils.isAppInstalled("com.android.chrome", context)) {
                                EndorseData latest = dialog.data;
                                // Here dialog.data is read without a null check. It is non-null at
                                // this point, because a null data would already have taken the
                                // install branch at the first test.
                                String tabUrl = latest.customTabUrl;
                                Context tabContext = dialog.requireContext();
                                UiUtils.INSTANCE.openCustomTab(tabUrl, tabContext);
                            } else {
                                Context urlContext = dialog.requireContext();
                                EndorseData latest = dialog.data;
                                String tabUrl = latest.customTabUrl;
                                AppUtils.openUrl(urlContext, tabUrl);
                            }
                        }
                    }
                    return;
                }
        }
    }

    public InstallClickListener(ItemActionListener listener, HeroItem hero) {
        kind = 1;
        this.owner = listener;
        this.arg = hero;
    }

    public InstallClickListener(EndorseViewHolder holder, EndorseData data) {
        kind = 0;
        this.owner = holder;
        this.arg = data;
    }

    public InstallClickListener(EndorseDialog dialog, DialogBinding binding) {
        kind = 2;
        this.owner = dialog;
        this.arg = binding;
    }
}
