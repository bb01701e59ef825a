package app.feedback

import android.app.AlertDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.documentfile.provider.DocumentFile
import app.prefs.BaseDialogFragment
import com.anggrayudi.storage.callback.FileCallback
import com.anggrayudi.storage.callback.FolderCallback
import com.anggrayudi.storage.file.moveFolderTo
import id.lorletia.skinpackml.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

/**
 * Unpacks the skin archive and moves its folder into the game's data folder, with FileMoveCallback
 * reporting back here. It closes itself when the move ends and tells onFinished whether it worked.
 */
class MoveFolderDialog(
    private val archive: File,
    private val gameFolder: File,
    private val onFinished: (Boolean) -> Unit
) : BaseDialogFragment() {

    class Binding(val root: View) {
        val progressBar: ProgressBar = root.findViewById(R.id.progressBar)
    }

    lateinit var binding: Binding
    lateinit var moveJob: Job
    val ioScope = CoroutineScope(Dispatchers.IO)
    val uiScope = CoroutineScope(Dispatchers.Main)

    /** The move reports no percentage, so the bar creeps on with time and stops short of full. */
    val progressTimer = object : CountDownTimer(30_000, 250) {
        override fun onTick(millisUntilFinished: Long) {
            binding.progressBar.progress = minOf(95, (100 - millisUntilFinished * 100 / 30_000).toInt())
        }

        override fun onFinish() {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Binding(inflater.inflate(R.layout.dialog_move_folder, container, false))
        return binding.root
    }

    override fun setUpViews() {
        isCancelable = false
        val context = requireContext().applicationContext
        val staging = File(context.cacheDir, "install/skin")
        val callback = FileMoveCallback(this, uiScope)
        moveJob = ioScope.launch {
            if (!unpack(staging)) {
                uiScope.launch { callback.onFailed(FolderCallback.ErrorCode.SOURCE_FOLDER_NOT_FOUND) }
                return@launch
            }
            gameFolder.parentFile!!.mkdirs()
            // On a phone, writing into another app's Android/data folder needs the storage grant the
            // user gives for it (a tree DocumentFile). On this host DocumentFile over the plain
            // folders stands for that grant.
            DocumentFile.fromFile(staging).moveFolderTo(context, DocumentFile.fromFile(gameFolder.parentFile!!), false, gameFolder.name, callback)
        }
    }

    private fun unpack(into: File): Boolean = try {
        into.deleteRecursively()
        into.mkdirs()
        ZipFile(archive).use { zip ->
            for (entry in zip.entries()) {
                val out = File(into, entry.name)
                // An entry name may not lead out of the folder ("../").
                if (!out.canonicalPath.startsWith(into.canonicalPath + File.separator)) throw IOException(entry.name)
                if (entry.isDirectory) out.mkdirs()
                else {
                    out.parentFile!!.mkdirs()
                    zip.getInputStream(entry).use { input -> out.outputStream().use { input.copyTo(it) } }
                }
            }
        }
        true
    } catch (e: IOException) {
        false
    }

    /**
     * Asks about each file already in the game folder, one at a time: each answered conflict moves
     * from conflicts to resolved, and the move goes on once conflicts is empty.
     */
    fun handleContentConflict(
        action: FolderCallback.FolderContentConflictAction,
        conflicts: MutableList<FolderCallback.FileConflict>,
        resolved: ArrayList<FolderCallback.FileConflict>
    ) {
        val conflict = conflicts.removeFirstOrNull() ?: return action.confirmResolution(resolved)
        val answer = { solution: FileCallback.ConflictResolution ->
            conflict.solution = solution
            resolved.add(conflict)
            handleContentConflict(action, conflicts, resolved)
        }
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.install_file_sudah_ada, conflict.target.name))
            .setCancelable(false)
            .setPositiveButton(R.string.install_ganti) { _, _ -> answer(FileCallback.ConflictResolution.REPLACE) }
            .setNegativeButton(R.string.install_lewati) { _, _ -> answer(FileCallback.ConflictResolution.SKIP) }
            .show()
    }

    fun onMoveSucceeded() {
        binding.progressBar.progress = 100
        dismiss()
        onFinished(true)
    }

    fun onMoveFailed() {
        dismiss()
        onFinished(false)
    }
}
