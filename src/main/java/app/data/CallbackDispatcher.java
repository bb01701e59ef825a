/*
 * Packs a target, an argument and an integer kind so that one object can serve as any of several
 * callback interfaces. Each constructor fixes the kind, and each callback method reads the two
 * fields back with the casts its kind expects. Kind 1 forwards an event call to a static helper,
 * and kinds 2 and 3 run work against an Uploader. Kind 4 hands an Intent to an IntentHandler once
 * a Task completes, kind 5 clears a pending request after a Task, and kind 6 drives a
 * DownloadFragment's screen from download states.
 */
package app.data;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ads.AdsLoader;
import ads.NativeAdHelper;
import content.AdStatus;
import app.feedback.DownloadFragment;
import app.prefs.PrefManager;
import binding.DownloadBinding;
import kotlin.jvm.internal.Ref.IntRef;
import id.lorletia.skinpackml.R;
import metrics.DroppedEvents;
import push.IntentHandler;
import push.PendingRequests;
import kotlin.random.RandomKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import scheduling.Uploader;
import kotlin.jvm.internal.Intrinsics;
import transport.EventContext;
import ui.detail.FeedbackViewModel;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CallbackDispatcher implements functions.Function, com.applovin.exoplayer2.l.p_2.a_2, sync.Guard.Section, OnCompleteListener, Continuation, androidx.lifecycle.Observer {
    /**
     * Selects which callback behaviour the instance was built for. It is set once by a
     * constructor; only execute() branches on it, and the other methods assume a matching kind.
     */
    public final int kind;
    /**
     * Receiver of the callback's work, such as the Uploader, IntentHandler or DownloadFragment;
     * for kind 5 it holds the request key string instead.
     */
    public final Object target;
    /**
     * Second value the callback needs; for kind 6 it is the shared IntRef that counts progress
     * updates across calls.
     */
    public final Object argument;

    /**
     * Kind 5 stores the PendingRequests owner in argument and the key in target, the reverse of
     * the other constructors, and then() reads them in that order.
     */
    public CallbackDispatcher(PendingRequests pendingRequests, String s) {
        this.kind = 5;
        this.argument = pendingRequests;
        this.target = s;
    }

    public CallbackDispatcher(Uploader uploader, EventContext eventContext) {
        this.kind = 2;
        this.target = uploader;
        this.argument = eventContext;
    }

    public CallbackDispatcher(IntentHandler intentHandler, Intent intent) {
        this.kind = 4;
        this.target = intentHandler;
        this.argument = intent;
    }

    /**
     * The IntRef is shared by reference, so progress counts build up across every onChanged call
     * and are seen by any other holder of the same IntRef.
     */
    public CallbackDispatcher(DownloadFragment fragment, IntRef indexProgress) {
        this.kind = 6;
        this.target = fragment;
        this.argument = indexProgress;
    }

    public CallbackDispatcher(com.applovin.exoplayer2.a.b_2.a_2 source, com.applovin.exoplayer2.m.o_2 payload) {
        this.kind = 1;
        this.target = source;
        this.argument = payload;
    }

    public CallbackDispatcher(Uploader uploader, Map map) {
        this.kind = 3;
        this.target = uploader;
        this.argument = map;
    }

    @Override
    public void invoke(Object obj) {
        // Passes target, payload and the incoming object straight to a static helper; this path is
        // for kind 1 instances.
        com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.m.o_2) this.argument, (com.applovin.exoplayer2.a.b_2) obj);
    }

    @Override
    public Object execute() {
        // Kind 2 loads events for the stored context; every other kind, in practice kind 3, is
        // read as an Uploader plus a map of dropped counts.
        switch (this.kind) {
            case 2:
                return ((Uploader) this.target).eventStore.loadEvents((EventContext) this.argument);
            default:
                Uploader uploader = (Uploader) this.target;
                Map map = (Map) this.argument;
                Objects.requireNonNull(uploader);
                // Each entry pairs a String key with an Integer count, and each is recorded as
                // dropped with reason INVALID_PAYLOD. For example, {"a": 3} records 3 drops for
                // "a"; an empty map records nothing.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    uploader.metrics.recordDropped(((Integer) entry.getValue()).intValue(), DroppedEvents.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public Object then(Task task) {
        PendingRequests pendingRequests = (PendingRequests) this.argument;
        String str = (String) this.target;
        // The removal is made while holding the lock on the PendingRequests instance, so it does
        // not overlap other code that synchronizes on it. The incoming task is handed on as-is to
        // the next step of the chain.
        synchronized (pendingRequests) {
            pendingRequests.requests.remove(str);
        }
        return task;
    }

    @Override
    public Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).execSQL((String) this.target, (Object[]) this.argument);
        return null;
    }

    /**
     * Dispatches on the concrete DownloadState subtype, and each branch sets downloadState to
     * "progress", "error" or "success" before updating the binding. Any other value, including
     * null, changes nothing.
     */
    @Override
    public void onChanged(Object obj) {
        if (obj instanceof FeedbackViewModel.DownloadState.Started) {
            ((DownloadFragment) this.target).downloadState = "progress";
            DownloadFragment fragment = (DownloadFragment) this.target;
            // The stored download count (default 1 when unset) is raised by one only when neither
            // AdsLoader ad slot holds an ad.
            if (AdsLoader.primaryAd == null && AdsLoader.secondaryAd == null) {
                PrefManager prefManager = fragment.getPrefManager();
                prefManager.setDownloadCount(prefManager.getSharedPreferences().getInt("spCountDownloadSkins", 1) + 1);
            }
            // A fresh divisor from 4 to 6 inclusive is drawn on every call; an ad is shown when
            // the count is a multiple of it, and the count is then set back to 1. For example,
            // count 6 with divisor 6 shows an ad, while divisor 5 does not.
            if (fragment.getPrefManager().getSharedPreferences().getInt("spCountDownloadSkins", 1) % RandomKt.nextInt(Random.Default, new IntRange(4, 6)) == 0) {
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                AdsLoader.showAd(requireContext, requireActivity, fragment.adRequest.getValue(), fragment.getPrefManager());
                fragment.getPrefManager().setDownloadCount(1);
            }
            DownloadBinding binding = fragment.getBinding();
            LottieAnimationView lottieAnimationView = binding.lootieDownload;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lootieDownload");
            Intrinsics.checkNotNullParameter(lottieAnimationView, "view");
            lottieAnimationView.setAnimation("download.json");
            lottieAnimationView.playAnimation();
            // The download animation repeats without end, until a later state replaces it.
            lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            binding.actionButton.setText(fragment.getResources().getString(R.string.install));
        } else if (obj instanceof FeedbackViewModel.DownloadState.Progress) {
            ((DownloadFragment) this.target).downloadState = "progress";
            ((IntRef) this.argument).element++;
            AdStatus adStatus = NativeAdHelper.getDownloadAdConfig(((DownloadFragment) this.target).getPrefManager());
            // A null or zero interval turns off progress ads and also prevents a modulo by zero.
            // With interval 3, ads show on the 3rd, 6th and 9th update.
            if (adStatus.interval != null && adStatus.interval.intValue() != 0) {
                int progressCount = ((IntRef) this.argument).element;
                Integer interval = adStatus.interval;
                Intrinsics.checkNotNull(interval);
                if (progressCount % interval.intValue() == 0) {
                    ((DownloadFragment) this.target).showAd(adStatus);
                }
            }
            DownloadBinding binding = ((DownloadFragment) this.target).getBinding();
            TextView textView = binding.statusText;
            DownloadFragment fragment = (DownloadFragment) this.target;
            textView.setText(fragment.getResources().getString(R.string.tunggu_proses_download_sedang_berlangsung));
            // The percent value gets a trailing % sign, so 42 is shown as "42%".
            binding.progressText.setText(((FeedbackViewModel.DownloadState.Progress) obj).percent + "%");
            binding.actionButton.setText(((DownloadFragment) this.target).getResources().getString(R.string.install));
        } else if (obj instanceof FeedbackViewModel.DownloadState.Failed) {
            ((DownloadFragment) this.target).downloadState = "error";
            DownloadBinding binding = ((DownloadFragment) this.target).getBinding();
            LottieAnimationView lottieAnimationView = binding.lootieDownload;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lootieDownload");
            Intrinsics.checkNotNullParameter(lottieAnimationView, "view");
            lottieAnimationView.setAnimation("failed.json");
            lottieAnimationView.playAnimation();
            // A repeat count of 3 plays the failure animation four times in all, unlike the
            // endless loop used when the download starts.
            lottieAnimationView.setRepeatCount(3);
            binding.statusText.setText(((FeedbackViewModel.DownloadState.Failed) obj).message);
            binding.progressText.setText("");
            binding.actionButton.setText(((DownloadFragment) this.target).getResources().getString(R.string.reload));
            Intrinsics.areEqual(((FeedbackViewModel.DownloadState.Failed) obj).message, ((DownloadFragment) this.target).getResources().getString(R.string.server_error));
        } else if (obj instanceof FeedbackViewModel.DownloadState.Completed) {
            ((DownloadFragment) this.target).downloadState = "success";
            DownloadBinding binding = ((DownloadFragment) this.target).getBinding();
            LottieAnimationView lottieAnimationView = binding.lootieDownload;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lootieDownload");
            Intrinsics.checkNotNullParameter(lottieAnimationView, "view");
            lottieAnimationView.setAnimation("success.json");
            lottieAnimationView.playAnimation();
            lottieAnimationView.setRepeatCount(3);
            binding.progressText.setText("");
            binding.statusText.setText(((DownloadFragment) this.target).getResources().getString(R.string.download_selesai));
            binding.actionButton.setText(((DownloadFragment) this.target).getResources().getString(R.string.install));
        }
    }

    @Override
    public void onComplete(Task task) {
        // onComplete fires for both success and failure, so the Intent is handled either way, and
        // the task's result is never read.
        IntentHandler handler = (IntentHandler) this.target;
        handler.handle((Intent) this.argument);
    }
}
