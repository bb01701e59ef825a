/*
 * Shows a non-cancelable server-error dialog with a repeating Lottie animation and a button that
 * closes the hosting activity. onCreateView inflates the layout and binds its child views by hand.
 * onViewCreated then wires the button and starts the animation through that binding. onDestroyView
 * drops the binding, so it is only valid between those callbacks.
 */
package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBindings
import app.prefs.BaseDialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import id.lorletia.skinpackml.R
import id.lorletia.skinpackml.databinding.FragmentDialogServerErrorBinding

class ServerErrorFragment (private val callback: () -> Unit = {}): BaseDialogFragment() , View.OnClickListener {

    // Set in onCreateView and cleared in onDestroyView; onViewCreated casts it without a null
    // check, so it must be read only while the view exists.
    private var binding: FragmentDialogServerErrorBinding? = null

    override fun onClick(v: View?) {
        // Only btnUpdate is given this listener, so any other id falls through with no effect.
        when (v?.id) {
            R.id.btnUpdate -> {
                activity?.finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_server_error, container, false)
        // Binds each required child view; the id of the first missing one is reported.
        var id = R.id.btnUpdate
        val btnUpdate = ViewBindings.findChildViewById<AppCompatButton>(view, id)
        if (btnUpdate != null) {
            id = R.id.linearLayout
            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (linearLayout != null) {
                id = R.id.lootie
                val lootie = ViewBindings.findChildViewById<LottieAnimationView>(view, id)
                if (lootie != null) {
                    id = R.id.tvDescription
                    val tvDescription = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvDescription != null) {
                        id = R.id.tvSize
                        val tvSize = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvSize != null) {
                            // The layout root must be a MaterialCardView, otherwise this cast
                            // throws ClassCastException.
                            val root = view as MaterialCardView
                            binding = FragmentDialogServerErrorBinding(root, btnUpdate, linearLayout, lootie, tvDescription, tvSize)
                            return root
                        }
                    }
                }
            }
        }
        // id still holds the id of the lookup that failed, e.g. a missing tvSize leaves id =
        // R.id.tvSize, so the exception names that view's resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentDialogServerErrorBinding).apply {
            btnUpdate.setOnClickListener(this@ServerErrorFragment)
            lootie.apply {
                // Lottie loads this animation by file name from the app's assets.
                setAnimation("fixing_server.json")
                playAnimation()
                // Set after playAnimation on the running animation: it plays once and then repeats
                // three more times.
                repeatCount = 3
            }
            isCancelable = false
        }
    }

    override fun setUpViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
