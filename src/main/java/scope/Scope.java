package scope;

import androidx.fragment.app.j0_2;

import skins.ui.SkinItemBinding;

/** A DI scope: whether it is the root, and its instance registry. */
public final class Scope {
    public final Definition definition;
    public final j0_2 registry;

    public Scope(boolean isRoot, SkinItemBinding koin) {
        definition = new Definition(isRoot);
        registry = new j0_2(koin, this);
    }

    public static final class Definition {
        public final boolean isRoot;

        Definition(boolean isRoot) {
            this.isRoot = isRoot;
        }
    }
}
