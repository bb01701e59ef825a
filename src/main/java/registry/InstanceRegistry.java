package registry;

import java.util.HashMap;

import factory.InstanceFactory;
import scope.Scope;
import skins.ui.SkinItemBinding;

/** The instance registry of a DI scope: its container, its factories by key and its scope. */
public final class InstanceRegistry {
    public final SkinItemBinding koin;
    public final HashMap<String, InstanceFactory> instances = new HashMap<>();
    public final Scope scope;

    public InstanceRegistry(SkinItemBinding koin, Scope scope) {
        this.koin = koin;
        this.scope = scope;
    }
}
