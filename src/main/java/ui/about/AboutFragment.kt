/*
 * Dialog fragment that inflates the about layout by hand and builds its binding from the root card
 * and cancel button. It blocks dismissal by back press or outside taps, wires the cancel button,
 * and releases the binding when the view is destroyed.
 */
package ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton

import com.google.android.material.card.MaterialCardView

import id.lorletia.skinpackml.more.R

import app.prefs.BaseDialogFragment

import databinding.FragmentDialogAboutBinding

import listeners.CancelClickListener

import java.util.Objects

class AboutFragment(
    val navigator: () -> Unit = {}
) : BaseDialogFragment() {

    // Non-null only between onCreateView and onDestroyView.
    private var binding: FragmentDialogAboutBinding? = null

    override fun setUpViews() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_dialog_about, container, false)
        // A missing btnCancel fails fast with an exception naming the resource.
        val btnCancel = androidx.viewbinding.ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnCancel)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.btnCancel
            ))
        // The layout root must be a MaterialCardView, or this cast throws ClassCastException.
        return (root as MaterialCardView).also {
            binding = FragmentDialogAboutBinding(it, btnCancel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this off, the cancel button is the only way to close the dialog.
        isCancelable = false

        // onCreateView runs first and sets binding, so this check passes in the normal lifecycle.
        Objects.requireNonNull<FragmentDialogAboutBinding>(binding, "null cannot be cast to non-null type id.lorletia.more.databinding.FragmentDialogAboutBinding")
            .btnCancel.setOnClickListener(CancelClickListener(this))
    }

    companion object {
        const val UNSET = 0
    }
}
