package androidx.fragment.app;

import java.util.HashMap;

import factory.InstanceFactory;
import scope.Scope;
import skins.ui.SkinItemBinding;

/** The instance registry of a DI scope: its container (b), factories by key (c) and scope (d). */
public final class j0_2 {
    public final SkinItemBinding b;
    public final HashMap<String, InstanceFactory> c = new HashMap<>();
    public final Scope d;

    public j0_2(SkinItemBinding koin, Scope scope) {
        b = koin;
        d = scope;
    }
}
