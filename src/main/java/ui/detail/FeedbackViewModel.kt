package ui.detail

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.data.DeferredAction
import app.model.Skins
import app.prefs.StateViewModel
import app.repository.IAppRepository
import id.lorletia.skinpackml.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a skin's archive for DownloadFragment, publishing each DownloadState. The feedback form
 * goes through its repository (saveFavorites).
 */
class FeedbackViewModel(val repository: IAppRepository) : StateViewModel<FeedbackViewModel.DownloadState>() {

    sealed class DownloadState {
        object Started : DownloadState()
        class Progress(@JvmField val percent: Int) : DownloadState()
        class Failed(@JvmField val message: String) : DownloadState()
        class Completed(@JvmField val message: String) : DownloadState()
    }

    companion object {
        /** Where the archive of a skin is kept in app storage. */
        @JvmStatic
        fun archiveOf(context: Context, skins: Skins): File =
            File(File(context.filesDir, "skins"), skins.fileUrl!!.substringAfterLast('/'))
    }

    /**
     * Fetches the skin's fileUrl, relative to baseUrl, into archiveOf(). Started and Progress are set
     * on the main thread one by one, because postValue would keep only the latest; Completed comes
     * from DeferredAction.
     */
    fun download(context: Context, skins: Skins, baseUrl: String): Job = viewModelScope.launch(Dispatchers.IO) {
        val appContext = context.applicationContext
        publish(DownloadState.Started)
        val target = archiveOf(appContext, skins)
        val part = File(target.path + ".part")
        try {
            val connection = URL(baseUrl.trimEnd('/') + "/" + skins.fileUrl!!.trimStart('/')).openConnection() as HttpURLConnection
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                connection.disconnect()
                publish(DownloadState.Failed(appContext.getString(R.string.server_error)))
                return@launch
            }
            val total = connection.contentLengthLong
            target.parentFile!!.mkdirs()
            var copied = 0L
            var percent = -1
            connection.inputStream.use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        copied += n
                        // Only a change of the whole percent is published.
                        val now = if (total > 0) (copied * 100 / total).toInt() else 0
                        if (now != percent) {
                            percent = now
                            publish(DownloadState.Progress(now))
                        }
                    }
                }
            }
            if (!part.renameTo(target)) throw IOException("cannot keep $target")
            DeferredAction(this@FeedbackViewModel, appContext).run()
        } catch (e: IOException) {
            part.delete()
            publish(DownloadState.Failed(appContext.getString(R.string.mohon_cek_koneksi)))
        }
    }

    private suspend fun publish(downloadState: DownloadState) = withContext(Dispatchers.Main) {
        state.value = downloadState
    }
}
