package androidx.appcompat.widget;

import skins.ui.SkinItemBinding;
import values.Value;

/** The interpreter's evaluator: evaluates a value in a scope (SkinItemBinding kind 5). */
public interface a0_2 {
    Value e(SkinItemBinding scope, Value value);
}
