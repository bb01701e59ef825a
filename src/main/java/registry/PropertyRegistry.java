package registry;

import skins.ui.SkinItemBinding;

/** The property registry of a DI container. */
public final class PropertyRegistry {
    public final SkinItemBinding koin;

    public PropertyRegistry(SkinItemBinding koin) {
        this.koin = koin;
    }
}
