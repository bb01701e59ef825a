package modules;

import java.util.HashMap;

import factory.InstanceFactory;

/** A DI module: its factories by key. */
public final class Module {
    public final HashMap<String, InstanceFactory> factories = new HashMap<>();
}
