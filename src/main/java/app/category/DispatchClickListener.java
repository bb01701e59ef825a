/*
 * One listener class stands in for four row actions: the constructor that is called fixes kind,
 * and target and arg hold the receiver and the item whose types belong to that kind. onClick casts
 * both back according to kind, so the pairing made by the constructors is what lets those casts
 * succeed.
 */
package app.category;

import android.view.View;

import app.click.EndorseViewHolder;
import app.model.Category;
import app.model.Heroes;
import app.model.Skins;
import app.prefs.AppUtils;
import app.prefs.ItemActionListener;

import endorse.EndorseData;

/**
 * Row click of the category and feed lists. Kind 0 opens a category, kind 1 selects a hero, kind 2
 * picks a skin (each through the listener); kind 3 plays an endorsed app's video.
 */
public final class DispatchClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int kind;
    /**
     * For kinds 0 to 2 this is an ItemActionListener; for kind 3 it is the EndorseViewHolder.
     */
    public final Object target;
    public final Object arg;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ItemActionListener) target).onCategoryClick((Category) arg);
                return;
            case 1:
                ((ItemActionListener) target).onHeroClick((Heroes) arg);
                return;
            case 2:
                ((ItemActionListener) target).onSkinClick((Skins) arg);
                return;
            // Any kind other than 0 to 2 lands here, and only the EndorseViewHolder constructor
            // sets such a kind.
            default:
                {
                    EndorseViewHolder holder = (EndorseViewHolder) target;
                    // String.valueOf turns a null URL into the text "null" instead of throwing,
                    // and the holder's context is the one that opens it.
                    AppUtils.openUrl(holder.context, String.valueOf(((EndorseData) arg).getYoutubeUrl()));
                    return;
                }
        }
    }

    public DispatchClickListener(ItemActionListener listener, Category category) {
        this.kind = 0;
        this.target = listener;
        this.arg = category;
    }

    public DispatchClickListener(ItemActionListener listener, Heroes heroes) {
        this.kind = 1;
        this.target = listener;
        this.arg = heroes;
    }

    public DispatchClickListener(ItemActionListener listener, Skins skins) {
        this.kind = 2;
        this.target = listener;
        this.arg = skins;
    }

    public DispatchClickListener(EndorseViewHolder holder, EndorseData data) {
        this.kind = 3;
        this.target = holder;
        this.arg = data;
    }
}
