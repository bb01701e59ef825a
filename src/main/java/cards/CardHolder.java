package cards;

import androidx.cardview.widget.CardView;

import java.util.List;

import modules.Module;
import scope.Scope;
import skins.ui.SkinItemBinding;

/**
 * The scope registry of a DI container (SkinItemBinding kind 11): the root scope and the modules
 * loaded into it. As a view holder it carries the card a click is forwarded to.
 */
public final class CardHolder {
    public CardView cardContainer;

    public final SkinItemBinding koin;

    public Scope rootScope;

    public CardHolder(SkinItemBinding koin) {
        this.koin = koin;
    }

    public void createRootScope() {
        rootScope = new Scope(true, koin);
    }

    public Scope getRootScope() {
        return rootScope;
    }

    /** The modules' factories go into the root scope's registry, made first if needed. */
    public void loadModules(List<Module> modules) {
        if (rootScope == null) {
            createRootScope();
        }
        for (Module module : modules) {
            rootScope.registry.instances.putAll(module.factories);
        }
    }
}
