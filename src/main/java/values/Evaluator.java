package values;

import skins.ui.SkinItemBinding;

/** The interpreter's evaluator: evaluates a value in a scope (SkinItemBinding kind 5). */
public interface Evaluator {
    Value evaluate(SkinItemBinding scope, Value value);
}
