package app.feedback;

import android.view.View;

import androidx.lifecycle.FlowLiveDataConversions;

import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import id.lorletia.skinpackml.R;
import id.lorletia.skinpackml.databinding.FragmentDialogFeedbackBinding;

/**
 * Kind 1 (the "detail" mode) needs a name and a message; any other kind needs only the message.
 * An empty field gets its error and nothing is sent. Otherwise the form goes into the map and is
 * sent through saveFavorites, and the dialog's eventObserver follows the answer.
 */
public final class SubmitClickListener implements View.OnClickListener {
    // Selects which fields are required.
    public final int kind;
    public final FragmentDialogFeedbackBinding binding;
    public final HashMap<String, Object> map;
    public final FeedbackDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        String name = String.valueOf(binding.etName.getText()).trim();
        String message = String.valueOf(binding.etMessage.getText()).trim();
        boolean valid;
        switch (kind) {
            case 1:
                {
                    valid = require(binding.tLName, name, R.string.nama_wajib_diisi);
                    break;
                }
            default:
                {
                    valid = true;
                    break;
                }
        }
        // Both fields are checked, so each empty one shows its error at once.
        valid = require(binding.tlMessage, message, R.string.pesan_wajib_diisi) && valid;
        if (!valid) {
            return;
        }
        map.put("name", name);
        map.put("message", message);
        binding.progress.setVisibility(View.VISIBLE);
        FlowLiveDataConversions.asLiveData(fragment.getFeedbackViewModel().getRepository().saveFavorites(map))
                .observe(fragment.getViewLifecycleOwner(), fragment.getEventObserver());
    }

    private boolean require(TextInputLayout layout, String text, int errorId) {
        if (text.isEmpty()) {
            layout.setError(fragment.getString(errorId));
            return false;
        }
        layout.setError(null);
        return true;
    }

    public SubmitClickListener(FragmentDialogFeedbackBinding binding, HashMap<String, Object> map, FeedbackDialogFragment fragment, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.map = map;
        this.fragment = fragment;
    }
}
