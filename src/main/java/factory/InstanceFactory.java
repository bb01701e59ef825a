package factory;

import skins.ui.SkinItemBinding;

/** Makes the instance of one DI definition; createdAtStart ones are made when the container starts. */
public abstract class InstanceFactory {
    public final Definition definition;

    protected InstanceFactory(boolean createdAtStart) {
        definition = new Definition(new Options(createdAtStart));
    }

    /** context is a kind 12 SkinItemBinding: container, scope and parameters. */
    public abstract Object create(SkinItemBinding context);

    public static final class Definition {
        public final Options options;

        Definition(Options options) {
            this.options = options;
        }
    }

    public static final class Options {
        public final boolean createdAtStart;

        Options(boolean createdAtStart) {
            this.createdAtStart = createdAtStart;
        }
    }
}
