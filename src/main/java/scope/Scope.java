package scope;

import registry.InstanceRegistry;

import skins.ui.SkinItemBinding;

/** A DI scope: whether it is the root, and its instance registry. */
public final class Scope {
    public final Definition definition;
    public final InstanceRegistry registry;

    public Scope(boolean isRoot, SkinItemBinding koin) {
        definition = new Definition(isRoot);
        registry = new InstanceRegistry(koin, this);
    }

    public static final class Definition {
        public final boolean isRoot;

        Definition(boolean isRoot) {
            this.isRoot = isRoot;
        }
    }
}
