/*
 * Exercises SkinItemBinding under Robolectric in four roles: inflating the skin card layout,
 * ordering a dependency graph, resolving names through nested scopes, and acting as the context
 * handed to container factories. The container test relies on a ContextHolder refusing a second
 * start.
 */
package skins.ui

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.collection.SimpleArrayMap
import app.context.ContextHolder
import factory.InstanceFactory
import id.lorletia.skinpackml.R
import modules.Module
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.error.KoinAppAlreadyStartedException
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parameters.Parameters
import startup.ApplicationDeclaration
import values.ControlValue
import values.Evaluator
import values.ListValue
import values.Value

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SkinItemBindingTest {
    @Test fun inflatesTheSkinCardAndAttachesIt() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SkinPack)
        val parent = FrameLayout(context)
        val binding = SkinItemBinding.inflate(LayoutInflater.from(context), parent, true)
        assertTrue(binding.root is CardView)
        assertSame(binding.root, parent.getChildAt(0))
        assertTrue(binding.tvTitle is TextView)
    }

    @Test fun graphOrdersDependenciesFirstAndRefusesACycle() {
        val graph = SkinItemBinding(2)
        listOf("a", "b", "c").forEach(graph::addNode)
        @Suppress("UNCHECKED_CAST")
        val edges = graph.imgBackground as SimpleArrayMap<Any, ArrayList<Any>>
        edges.put("a", arrayListOf("b"))
        edges.put("b", arrayListOf("c"))
        val order = ArrayList<Any>()
        // visit appends a node only after its dependencies, so a→b→c yields c, b, a.
        graph.visit("a", order, HashSet<Any>())
        assertEquals(listOf("c", "b", "a"), order)

        // Adding c→a closes the cycle a→b→c→a, which visit reports by throwing.
        edges.put("c", arrayListOf("a"))
        assertThrows(RuntimeException::class.java) { graph.visit("a", ArrayList<Any>(), HashSet<Any>()) }

        // A released list comes back from acquireList as the same instance, now empty.
        graph.releaseList(order)
        assertSame(order, graph.acquireList())
        assertTrue(order.isEmpty())
    }

    @Test fun scopesShadowAndAssignThroughParents() {
        val evaluated = mutableListOf<Value>()
        // The evaluator records each value and returns it unchanged, which shows where evaluateAll
        // stops.
        val root = SkinItemBinding(null, Evaluator { _, value -> value.also { evaluated += it } })
        val one = Value()
        val two = Value()
        root.declare("x", one)
        root.declare("y", one)
        val child = root.createChild()

        child.declare("x", two)
        assertSame(two, child.get("x"))
        assertSame(one, root.get("x"))
        // Assigning a name the child lacks updates the scope that declares it, root here, and adds
        // no local entry.
        child.assign("y", two)
        assertSame(two, root.get("y"))
        assertFalse((child.textContainer as Map<*, *>).containsKey("y"))
        // A name that no scope declares is created in the child, so root.get still throws for it.
        child.assign("z", one)
        assertTrue(child.has("z"))
        assertThrows(IllegalArgumentException::class.java) { root.get("z") }

        val stop = ControlValue()
        // evaluateAll returns at the first ControlValue, so two is never evaluated.
        assertSame(stop, child.evaluateAll(ListValue(listOf(one, stop, two))))
        assertEquals(listOf(one, stop), evaluated)
    }

    @Test fun containerStartsOnceAndMakesOnlyTheEagerInstances() {
        val holder = ContextHolder()
        assertThrows(IllegalStateException::class.java) { holder.get() }
        holder.startApplication(ApplicationDeclaration())
        // A holder starts at most once, and the second start throws.
        assertThrows(KoinAppAlreadyStartedException::class.java) { holder.startApplication(ApplicationDeclaration()) }

        val koin = holder.get()
        val made = mutableListOf<String>()
        fun factory(name: String, eager: Boolean) = object : InstanceFactory(eager) {
            override fun create(context: SkinItemBinding): Any {
                assertSame(koin, context.imgBackground)
                assertTrue((context.rootView as Parameters).isEmpty())
                made += name
                return name
            }
        }
        koin.loadModules(listOf(Module().apply {
            factories["eager"] = factory("eager", true)
            factories["lazy"] = factory("lazy", false)
        }))
        // Only the factory built with eager set to true runs here; the lazy one is not created.
        koin.createEagerInstances()
        assertEquals(listOf("eager"), made)
    }
}
