package app.feedback

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.prefs.BaseDialogFragment
import app.prefs.PrefManager
import id.lorletia.skinpackml.R
import org.koin.android.ext.android.inject
import java.io.File
import java.util.zip.ZipFile

/**
 * Installs a downloaded skin archive into the game chosen on MainScreen and checks whether its files
 * are in place. DialogClickListener runs the buttons.
 */
class InstallProgressScreen(private val archive: File) : BaseDialogFragment() {
    val prefManager: PrefManager by inject()

    companion object {
        /** The game's data folder under external storage; %s is the package in "spPackageNameMl". */
        const val GAME_DATA_FOLDER = "Android/data/%s/files"

        @JvmStatic
        fun gameFolder(packageName: String) = File(Environment.getExternalStorageDirectory(), GAME_DATA_FOLDER.format(packageName))
    }

    private val packageName: String?
        get() = prefManager.sharedPreferences.getString("spPackageNameMl", null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_install_progress, container, false)

    override fun setUpViews() {
        requireView().findViewById<View>(R.id.btnStartInstall).setOnClickListener(DialogClickListener(this, 2))
        requireView().findViewById<View>(R.id.btnCheckInstall).setOnClickListener(DialogClickListener(this, 1))
    }

    fun startInstall() {
        val game = packageName ?: return MainScreen { startInstall() }.show(parentFragmentManager, "game")
        val installButton = requireView().findViewById<View>(R.id.btnStartInstall)
        // While the move runs the install button only asks the user to wait.
        installButton.setOnClickListener(DialogClickListener(this, 0))
        MoveFolderDialog(archive, gameFolder(game)) { moved ->
            installButton.setOnClickListener(DialogClickListener(this, 2))
            InstallScreen(getString(if (moved) R.string.install_selesai else R.string.install_gagal)) { checkInstallStatus() }
                .show(parentFragmentManager, "installed")
        }.show(parentFragmentManager, "move")
    }

    /** Installed means every file of the archive lies in the game folder with its size. */
    fun checkInstallStatus() {
        val folder = packageName?.let { gameFolder(it) }
        val installed = folder != null && archive.isFile && ZipFile(archive).use { zip ->
            zip.entries().asSequence().filter { !it.isDirectory }.all { File(folder, it.name).length() == it.size }
        }
        requireView().findViewById<TextView>(R.id.tvInstallStatus).text =
            getString(if (installed) R.string.install_status_terpasang else R.string.install_status_belum)
    }
}
