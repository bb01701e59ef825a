/*
 * One class whose four untyped fields change meaning with kind, which each constructor sets: view
 * bindings (kinds 7, 8, 9), a variable scope chain for an evaluator (kind 5), a dependency graph
 * with topological ordering (kind 2), a module holder with eager instance creation (kind 11),
 * parameter holders (kinds 10, 12), a throwable snapshot chained through causes (kind 6), state
 * trackers (kind 0), and pool or map holders for the remaining kinds. Methods cast the fields to
 * the types their kind stores, so each must be called only on an instance of that kind.
 * getInstance shares one kind 0 instance.
 */
package skins.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStoreOwner;

import values.ControlValue;
import values.Evaluator;
import values.ListValue;
import values.Value;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import registry.InstanceRegistry;
import registry.PropertyRegistry;

import id.lorletia.skinpackml.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import cards.CardHolder;

import checks.Checks;
import crash.StackTraceTrimmer;
import factory.InstanceFactory;
import kotlin.jvm.functions.Function0;
import logging.Logger;
import modules.Module;
import nodes.Edge;
import nodes.Node;
import parameters.Parameters;
import pooling.Pool;
import qualifier.Qualifier;
import reflect.TypeRef;
import scope.Scope;
import solver.ObjectPool;
import solver.Variable;
import tasks.TaskExecutor;
import androidx.viewbinding.ViewBindings;

public class SkinItemBinding {
    /**
     * Kind 0 singleton, built lazily by getInstance under the class lock and never reset here.
     */
    public static SkinItemBinding instance;

    // Selects which of the roles below this instance plays.
    public int kind;

    /**
     * First component: root view for bindings, parent scope for kind 5 (null when outermost), list
     * pool for kind 2, CardHolder for kind 11, parameters for kind 12, message for kind 6.
     */
    public Object rootView;

    /**
     * Adjacency map from node to dependency list for kind 2, evaluator for kind 5, registry for
     * kind 11, class name for kind 6.
     */
    public Object imgBackground;

    /**
     * Local name-to-value map for kind 5, trimmed stack trace for kind 6, scope for kind 12.
     */
    public Object textContainer;

    /**
     * For kind 5, names that declare and assign leave untouched; loaded module set for kind 11;
     * snapshot of the cause for kind 6, null at the end of the chain.
     */
    public Object tvTitle;

    /**
     * Kind 7 binding for the item_skins layout.
     */
    public SkinItemBinding(@NonNull CardView rootView,
            @NonNull ShapeableImageView imgBackground, @NonNull LinearLayoutCompat textContainer,
            @NonNull TextView tvTitle) {
        kind = 7;
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.textContainer = textContainer;
        this.tvTitle = tvTitle;
    }

    /**
     * The root view of the view-binding kinds: a ConstraintLayout for kinds 8 and 9, the CardView
     * of item_skins for kind 7.
     */
    public View getRoot() {
        // Kind 8 narrows to ConstraintLayout; other kinds cast rootView straight to View, which
        // for kind 7 is the CardView.
        switch (kind) {
            case 8:
                return (ConstraintLayout) rootView;
            default:
                return (View) rootView;
        }
    }

    @NonNull
    public static SkinItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; the view is added
        // afterwards only when attachToParent is set, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_skins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the last lookup, so a break out of the labelled block reports the first child
        // that was missing.
        int id;
        missingId: {
            id = R.id.imgBackground;
            ShapeableImageView imgBackground = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.text_container;
            LinearLayoutCompat textContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
            if (textContainer == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three children exist; the root itself is cast to CardView, so
            // item_skins must have a CardView root.
            return new SkinItemBinding((CardView) root, imgBackground, textContainer, tvTitle);
        }
        String missingId = root.getResources().getResourceName(id);
        // The message carries the resource name of the missing id, for example the tvTitle id when
        // only that child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Kind 12 context: parameters are resolved once here, and both a null provider and a provider
     * returning null give an empty Parameters.
     */
    public SkinItemBinding(SkinItemBinding koin, Scope scope, Function0 parametersProvider) {
        kind = 12;
        Checks.checkParameter(koin, "koin");
        Checks.checkParameter(scope, "scope");
        imgBackground = koin;
        textContainer = scope;
        tvTitle = parametersProvider;
        Parameters parameters;
        if (parametersProvider == null || (parameters = (Parameters) parametersProvider.invoke()) == null) {
            parameters = new Parameters();
        }
        rootView = parameters;
    }

    /**
     * Synchronized on the class so concurrent first calls build one instance; later calls ignore
     * their arguments and return that first instance.
     */
    public static synchronized SkinItemBinding getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new SkinItemBinding(context, taskExecutor);
        }
        return instance;
    }

    /**
     * Kind 2: registers a node with a null edge list; a node already present keeps its existing
     * edges.
     */
    public void addNode(Object node) {
        if (((SimpleArrayMap) imgBackground).indexOfKey(node) < 0) {
            ((SimpleArrayMap) imgBackground).put(node, null);
        }
    }

    public void createEagerInstances() {
        // Kind 11: the root scope is created on first use before it is read.
        CardHolder holder = (CardHolder) rootView;
        if (holder.rootScope == null) {
            holder.createRootScope();
        }
        Scope scope = holder.getRootScope();
        // Eager creation runs only for a root scope definition; any other scope does nothing.
        if (scope.definition.isRoot) {
            InstanceRegistry registry = scope.registry;
            Iterable values = registry.instances.values();
            ArrayList factories = new ArrayList<>();
            for (Object value : values) {
                // Keeps only registry values that are InstanceFactory, then narrows them to those
                // flagged createdAtStart.
                if (value instanceof InstanceFactory) {
                    factories.add(value);
                }
            }
            ArrayList eagerFactories = new ArrayList<>();
            for (Object factory : factories) {
                if (((InstanceFactory) factory).definition.options.createdAtStart) {
                    eagerFactories.add(factory);
                }
            }
            for (InstanceFactory factory : (ArrayList<InstanceFactory>) eagerFactories) {
                // Each eager factory gets a fresh kind 12 context from the registry's koin and
                // scope; the four-argument constructor passes a null provider, so its parameters
                // are empty.
                factory.create(new SkinItemBinding(registry.koin, registry.scope, null, 4));
            }
        }
    }

    // Depth-first walk that appends each node after the nodes it depends on.
    public void visit(Object node, ArrayList result, HashSet inProgress) {
        // Nodes already placed are skipped, so a shared dependency appears once.
        if (result.contains(node)) {
            return;
        }
        // A node reached again while still on the current path means a cycle: with A depending on
        // B and B on A, visit(A) enters B, which finds A in progress and throws.
        if (inProgress.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        inProgress.add(node);
        // A node without an entry, or with the null list addNode stores, is a leaf; with A to [B]
        // and B a leaf, result becomes [B, A].
        ArrayList edges = (ArrayList) ((SimpleArrayMap) imgBackground).getOrDefault(node, null);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                visit(edges.get(i), result, inProgress);
            }
        }
        // Removed from the path before being appended, so later paths reaching it find it in
        // result and return.
        inProgress.remove(node);
        result.add(node);
    }

    public ArrayList acquireList() {
        // Reuses a pooled list when the pool yields one, otherwise allocates; pair with
        // releaseList.
        ArrayList list = (ArrayList) ((Pool) rootView).acquire();
        return list == null ? new ArrayList<>() : list;
    }

    public void loadModules(List<Module> modules) {
        Checks.checkParameter(modules, "modules");
        // Locking on this makes concurrent loadModules calls update the module set and the holder
        // one call at a time.
        synchronized (this) {
            ((HashSet) tvTitle).addAll(modules);
            ((CardHolder) rootView).loadModules(modules);
        }
    }

    public void releaseList(ArrayList list) {
        // Cleared before release so acquireList never hands out stale entries.
        list.clear();
        ((Pool) rootView).release(list);
    }

    public SkinItemBinding createChild() {
        // Kind 5: the child shares this scope's evaluator and falls back to this scope for names
        // it lacks.
        return new SkinItemBinding(this, (Evaluator) imgBackground);
    }

    public Value evaluate(Value value) {
        return ((Evaluator) imgBackground).evaluate(this, value);
    }

    public Value evaluateAll(ListValue statements) {
        // An empty statement list returns Value.NONE.
        Value result = Value.NONE;
        Iterator iterator = statements.indices();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            result = ((Evaluator) imgBackground).evaluate(this, statements.get(index));
            // A ControlValue stops the loop and is returned unchanged; later statements are not
            // evaluated.
            if (result instanceof ControlValue) {
                break;
            }
        }
        return result;
    }

    public Value get(String name) {
        // Local bindings win; otherwise the lookup walks up the parent chain.
        if (((Map) textContainer).containsKey(name)) {
            return (Value) ((Map) textContainer).get(name);
        }
        SkinItemBinding parent = (SkinItemBinding) rootView;
        if (parent == null) {
            // Reaching the outermost scope without the name throws, e.g. "x is not defined".
            throw new IllegalArgumentException(String.format("%s is not defined", name));
        }
        return parent.get(name);
    }

    /**
     * Always binds in this scope, shadowing any parent binding; names in tvTitle stay unchanged
     * and a null value removes the local binding.
     */
    public void declare(String name, Value value) {
        if (((Map) tvTitle).containsKey(name)) {
            return;
        }
        if (value == null) {
            ((Map) textContainer).remove(name);
            return;
        }
        ((Map) textContainer).put(name, value);
    }

    public void assign(String name, Value value) {
        // A name unbound here but bound further up is assigned where it lives: if the parent holds
        // x, assign("x", v) on the child updates the parent. Otherwise it binds here like declare.
        if (!((Map) textContainer).containsKey(name)) {
            SkinItemBinding parent = (SkinItemBinding) rootView;
            if (parent != null && parent.has(name)) {
                parent.assign(name, value);
                return;
            }
        }
        if (((Map) tvTitle).containsKey(name)) {
            return;
        }
        if (value == null) {
            ((Map) textContainer).remove(name);
            return;
        }
        ((Map) textContainer).put(name, value);
    }

    /**
     * True when the name is bound here or in any ancestor scope.
     */
    public boolean has(String name) {
        if (((Map) textContainer).containsKey(name)) {
            return true;
        }
        SkinItemBinding parent = (SkinItemBinding) rootView;
        if (parent != null) {
            return parent.has(name);
        }
        return false;
    }

    /**
     * Kind 5 scope with empty maps; pass a null parent for the outermost scope.
     */
    public SkinItemBinding(SkinItemBinding parent, Evaluator evaluator) {
        kind = 5;
        textContainer = new HashMap<>();
        tvTitle = new HashMap<>();
        rootView = parent;
        imgBackground = evaluator;
    }

    /**
     * Kind 10 holder of type, qualifier, parameters provider and owner.
     */
    public SkinItemBinding(TypeRef type, Qualifier qualifier, Function0 parametersProvider, ViewModelStoreOwner owner) {
        kind = 10;
        rootView = type;
        imgBackground = qualifier;
        textContainer = parametersProvider;
        tvTitle = owner;
    }

    /**
     * Kind 4 pair of nodes and pair of edges.
     */
    public SkinItemBinding(Node firstNode, Node secondNode, Edge firstEdge, Edge secondEdge) {
        kind = 4;
        rootView = firstNode;
        imgBackground = secondNode;
        textContainer = firstEdge;
        tvTitle = secondEdge;
    }

    /**
     * defaults is ignored and the provider is not forwarded, so the context always gets empty
     * parameters.
     */
    public SkinItemBinding(SkinItemBinding koin, Scope scope, Function0 parametersProvider, int defaults) {
        this(koin, scope, null);
    }

    /**
     * kind picks the field layout: 2 builds graph sorting state, 3 maps and sparse arrays, 11 the
     * holder, registry, logger and module set; any other value gets three object pools and a
     * 32-slot Variable array.
     */
    public SkinItemBinding(int kind) {
        this.kind = kind;
        if (kind != 2) {
            if (kind != 3) {
                if (kind != 11) {
                    rootView = new ObjectPool<>(256, 0);
                    imgBackground = new ObjectPool<>(256, 0);
                    textContainer = new ObjectPool<>(256, 0);
                    tvTitle = new Variable[32];
                    return;
                }
                // this is passed so the holder and registry refer back to this instance.
                rootView = new CardHolder(this);
                imgBackground = new PropertyRegistry(this);
                textContainer = new Logger();
                tvTitle = new HashSet<>();
                return;
            }
            rootView = new ArrayMap<>();
            imgBackground = new SparseArray<>();
            textContainer = new LongSparseArray<>(10);
            tvTitle = new ArrayMap<>();
            return;
        }
        // Kind 2: pool for acquireList and releaseList, adjacency map for addNode and visit.
        rootView = new ObjectPool<>(10, 1);
        imgBackground = new SimpleArrayMap<>();
        textContainer = new ArrayList<>();
        tvTitle = new HashSet<>();
    }

    public SkinItemBinding(Throwable throwable, StackTraceTrimmer trimmer) {
        kind = 6;
        // Kind 6 snapshot of message, class name and trimmed stack trace.
        rootView = throwable.getLocalizedMessage();
        imgBackground = throwable.getClass().getName();
        textContainer = trimmer.trim(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // The cause is captured recursively, giving one snapshot per link of the cause chain.
        tvTitle = cause != null ? new SkinItemBinding(cause, trimmer) : null;
    }

    public SkinItemBinding(ConstraintLayout rootView, AppCompatImageButton closeButton, AppCompatButton button,
            LottieAnimationView animationView) {
        // Kind 9 binding: close button, button and animation view.
        kind = 9;
        this.rootView = rootView;
        imgBackground = closeButton;
        textContainer = button;
        tvTitle = animationView;
    }

    public SkinItemBinding(ConstraintLayout rootView, AppCompatImageView imageView,
            ShapeableImageView imgBackground, TextView tvTitle) {
        // Kind 8 stores the plain image view in imgBackground and the ShapeableImageView in
        // textContainer.
        kind = 8;
        this.rootView = rootView;
        this.imgBackground = imageView;
        textContainer = imgBackground;
        this.tvTitle = tvTitle;
    }

    public SkinItemBinding(Context context, TaskExecutor taskExecutor) {
        kind = 0;
        // Each tracker gets the application context, so the caller's context is never stored.
        Context applicationContext = context.getApplicationContext();
        rootView = new ChargingStateTracker(applicationContext, taskExecutor);
        imgBackground = new BatteryStateTracker(applicationContext, taskExecutor);
        textContainer = new NetworkStateTracker(applicationContext, taskExecutor);
        tvTitle = new StorageStateTracker(applicationContext, taskExecutor);
    }
}
