package registry;

import skins.ui.SkinItemBinding;

/** The property registry of a DI container. */
public final class InstanceRegistry {
    public final SkinItemBinding koin;

    public InstanceRegistry(SkinItemBinding koin) {
        this.koin = koin;
    }
}
