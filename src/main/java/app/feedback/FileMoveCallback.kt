/*
 * Relays events from a storage-library folder move to the owning MoveFolderDialog. onStart sizes
 * the progress bar to 100 and starts the dialog's timer. Content conflicts go to the dialog, and
 * parent-folder conflicts are settled here. On failure or completion, the callback stops the
 * timer, cancels the move job and both of the dialog's scopes, and then calls the dialog's
 * matching outcome method. The dialog's binding, timer, job and scopes must all be set before the
 * move starts.
 */
package app.feedback

import android.util.Log
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import com.anggrayudi.storage.callback.FolderCallback

class FileMoveCallback(
    private val owner : MoveFolderDialog,
    scope: CoroutineScope,
) : FolderCallback(scope) {
    override fun onStart(folder: DocumentFile, fileCount: Int, workerThread: Thread): Long {
        owner.binding.progressBar.max = 100
        owner.progressTimer.start()
        Log.e("move", "totalFilesToCopy: $fileCount")
        return 1000
    }

    override fun onContentConflict(destinationFolder: DocumentFile, conflictedFiles: MutableList<FolderCallback.FileConflict>, callback: FolderCallback.FolderContentConflictAction) {
        Log.e("move", "onContentConflict: ${conflictedFiles.size}")
        // A new empty list, sized to the conflict count, is handed to the dialog alongside the
        // original conflicts and the library's resolution callback.
        owner.handleContentConflict(callback, conflictedFiles, ArrayList<FolderCallback.FileConflict>(conflictedFiles.size))
    }

    override fun onParentConflict(destinationFolder: DocumentFile, handler: FolderCallback.ParentFolderConflictAction, canMerge: Boolean) {
        // MERGE when the folders can be merged, CREATE_NEW otherwise
        val resolution = if (canMerge) FolderCallback.ConflictResolution.MERGE else FolderCallback.ConflictResolution.CREATE_NEW
        handler.confirmResolution(resolution)
    }

    override fun onReport(report: FolderCallback.Report) {
        Log.e("move", "progress: ${report.progress} || copied: ${report.fileCount} || bytesMoved: ${report.bytesMoved} || writeSpeed: ${report.writeSpeed}")
    }

    override fun onFailed(errorCode: FolderCallback.ErrorCode) {
        Log.e("move", errorCode.name)
        owner.progressTimer.cancel()
        // Cleanup runs in the same order on both failure and success. The job is cancelled before
        // the IO and UI scopes, and the outcome method is called last.
        owner.moveJob.cancel()
        owner.ioScope.cancel()
        owner.uiScope.cancel()
        owner.onMoveFailed()
    }

    override fun onCompleted(result: FolderCallback.Result) {
        Log.e("move", "result success")
        owner.progressTimer.cancel()
        owner.moveJob.cancel(null)
        owner.ioScope.cancel()
        owner.uiScope.cancel()
        owner.onMoveSucceeded()

    }
}
