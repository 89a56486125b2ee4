/*
 * Shows the status videos from a folder the user grants through the system document-tree picker,
 * with selection, share, delete and save actions driven by the host activity. The constructor
 * registers result launchers for the picker and for runtime permissions, and the picker result
 * stores the chosen tree URI under a preference key picked by the current status source.
 * checkPermissionState reads those preferences and either starts loadVideos or shows the
 * permission layout; the picker, reload and download paths all go back through it. onCreateView
 * binds the views and installs hooks on the host WhatsappActivity and on static fields of other
 * classes, so those hooks reach the most recently created view. The videos list and the selection
 * flags on its VideoModel items are the shared state that the click handlers, toggleSelection and
 * the action listener read and change.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.WhatsappActivity;
import com.app.nativex.statussaver.models.UriFileModel;
import com.app.nativex.statussaver.models.VideoModel;
import com.app.nativex.statussaver.views.CustomRecyclerView;

import app.status.ui.MediaAdapter;
import app.statussaver.listeners.PermissionResultHandler;
import dialogs.DownloadDialog;
import interfaces.ActivityCallbacks;
import listeners.RecyclerItemClickListener;
import utils.AppPrefs;
import utils.FileUtils;
import utils.Paths;
import utils.PackageUtils;
import utils.ShareUtils;
import utils.StorageUtils;

import java.util.ArrayList;

public class WhatsappRecentVideosFragment extends Fragment {

    public SwipeRefreshLayout swipeRefresh;
    public MediaAdapter adapter;
    public CustomRecyclerView recyclerView;
    public TextView noResultText;
    public LinearLayout videosProgressLayout;
    /**
     * Set in onAttach to the host WhatsappActivity; the action handlers cast it back to
     * WhatsappActivity to call updateSelection and showMessage.
     */
    public ActivityCallbacks activity;

    public RelativeLayout permissionLayout;
    public TextView allowButton;

    // WhatsApp videos list
    public ArrayList<VideoModel> videos;
    /**
     * True while taps toggle selection; it is set by a long click or by the host's multiselect
     * listener, and copied into every VideoModel.
     */
    public boolean multiselectMode = false;

    /**
     * Launchers are registered in the constructor because AndroidX requires
     * registerForActivityResult before the fragment is created; registering later, such as in
     * onCreateView, throws.
     */
    public WhatsappRecentVideosFragment() {
        // Launcher not kept; a cancelled result reloads the status list
        registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The list is shown first, then checkPermissionState brings the permission layout
                // back when the active source still has no usable stored folder.
                if (result.getResultCode() == Activity.RESULT_CANCELED) {
                    permissionLayout.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.VISIBLE);
                    checkPermissionState();
                }
            }
        });
        folderPickerLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only an accepted pick is handled; a cancelled picker leaves the stored
                        // folders and the views unchanged.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            Uri treeUri = data.getData();
                            // Only a tree whose URI string ends with ".Statuses" is accepted; any
                            // other folder opens the invalid-path dialog below and nothing is
                            // stored.
                            if (treeUri.toString().endsWith(".Statuses")) {
                                Log.e("onActivityResult: ", treeUri + "");
                                try {
                                    // Persisting the grant keeps access to the tree across app
                                    // restarts; if it throws, the error is only printed and the
                                    // URI is still stored.
                                    requireContext().getContentResolver().takePersistableUriPermission(
                                            treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // Source 0 stores the tree under "watreeuri" and source 1 under
                                // "wabfolder"; any other source value stores nothing. apply
                                // updates the in-memory preferences at once, so the check below
                                // already sees the new URI.
                                int currentSource = AppPrefs.getInstance(MyApp.instance).preferences.getInt("currentstatussource", 0);
                                if (currentSource == 0)
                                    AppPrefs.getInstance(MyApp.instance).preferences.edit().putString("watreeuri", treeUri.toString()).apply();
                                else if (currentSource == 1) {
                                    AppPrefs.getInstance(MyApp.instance).preferences.edit().putString("wabfolder", treeUri.toString()).apply();
                                }
                                // Runs after the write so the new folder leads straight to
                                // loadVideos; reloadImagesListener is a static hook assigned
                                // outside this class and has to be set before a folder is picked.
                                checkPermissionState();
                                reloadImagesListener.onReloadImages();
                            } else {
                                // The invalid-path dialog offers a close button and a try-again
                                // button whose listener is given this fragment and the dialog.
                                Dialog dialog = new Dialog(getActivity(), R.style.AppThemeDialogWide);
                                dialog.setContentView(R.layout.dialog_invalid_path);
                                ImageView close = dialog.findViewById(R.id.iv_close_dialog);
                                TextView tryAgain = dialog.findViewById(R.id.btn_try_again);
                                close.setOnClickListener(new DismissClickListener(dialog, 0));
                                tryAgain.setOnClickListener(new VideosSourceClickListener(WhatsappRecentVideosFragment.this, dialog));
                                dialog.show();
                            }
                        }
                    }
                });
        // Permission results go to PermissionResultHandler with this fragment; requestFolderAccess
        // is where it is launched.
        permissionLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultHandler(this));
    }

    public LinearLayout notificationsLayout;
    public TextView messageText;

    //animations
    public Animation fadeOutAnimation;

    /**
     * Assigned in the constructor; openStatusFolder launches it, and its callback validates and
     * stores the picked tree.
     */
    public ActivityResultLauncher<Intent> folderPickerLauncher;

    /**
     * Chooses between loading and asking for access from three preferences. For example, source 1
     * with "wabfolder" set to a URI lacking "w4b" shows the permission layout, while a source
     * value other than 0 or 1 changes no view at all.
     */
    public final void checkPermissionState() {
        String watpath = AppPrefs.getInstance(MyApp.instance).preferences.getString("watreeuri", "");
        String wbpath = AppPrefs.getInstance(MyApp.instance).preferences.getString("wabfolder", "");
        int statusSource = AppPrefs.getInstance(MyApp.instance).preferences.getInt("currentstatussource", 0);
        if (statusSource == 0) {
            // An unset key reads as the empty default and leads to the permission layout instead
            // of a load.
            if (!watpath.equals("")) {
                loadVideos();
            } else {
                permissionLayout.setVisibility(View.VISIBLE);
                swipeRefresh.setVisibility(View.GONE);
            }
        } else if (statusSource == 1) {
            if (!wbpath.equals("") && wbpath.contains("w4b")) {
                loadVideos();
            } else {
                permissionLayout.setVisibility(View.VISIBLE);
                swipeRefresh.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static helper that takes the fragment as an argument. A position at or past the end of
     * videos, a null model or a null activity field leaves everything unchanged. After the flip it
     * recounts every selected model, so with three selected the host shows "3 selected".
     */
    public static void toggleSelection(WhatsappRecentVideosFragment activity, int position) {
        if (position < activity.videos.size()) {
            VideoModel videoModel = activity.videos.get(position);
            ArrayList<VideoModel> selectedModels = new ArrayList<>();
            if (videoModel != null) {
                if (activity.activity != null) {
                    videoModel.toggle();
                    for (VideoModel model : activity.videos) {
                        if (model.isSelected()) {
                            selectedModels.add(model);
                        }
                    }
                    ((WhatsappActivity) activity.activity).updateSelection(true, selectedModels.size() + " selected", activity);
                    activity.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /** Hides the notifications bar once its fade-out has ended. */
    public void hideNotifications() {
        notificationsLayout.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_whatsapp_image, container, false);

        swipeRefresh = root.findViewById(R.id.swiperefresh);
        noResultText = root.findViewById(R.id.tv_NoResult);
        recyclerView = root.findViewById(R.id.rv_fileList);
        videosProgressLayout = root.findViewById(R.id.ll_progress);
        notificationsLayout = root.findViewById(R.id.ll_notifications_images);
        messageText = root.findViewById(R.id.tv_message);

        permissionLayout = root.findViewById(R.id.ll_permission_needed);
        allowButton = root.findViewById(R.id.tv_allow);


        // checkPermissionState runs only after permissionLayout, swipeRefresh and
        // videosProgressLayout are found, since both of its branches change their visibility.
        notificationsLayout.setOnClickListener(new SwitchClickListener(this));
        checkPermissionState();

        // SetOnRefreshListener on SwipeRefreshLayout
        swipeRefresh.setOnRefreshListener(new FragmentCallbacks(this));
        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);

        // This is a static field on the images fragment, so each new view replaces the previous
        // hook and reload requests reach only the latest view.
        WhatsappRecentImagesFragment.videosReloadListener = new WhatsappRecentImagesFragment.ReloadVideos() {
            @Override
            public void onVideosReload() {
                checkPermissionState();
            }
        };

        ((WhatsappActivity) getActivity()).videosMultiselectListener =
                new WhatsappActivity.MultiselectListener() {
                    @Override
                    public void onMultiselectChanged(boolean multiselectMode) {
                        // A mode change from the host clears every selection and pushes the new
                        // mode into each model.
                        WhatsappRecentVideosFragment.this.multiselectMode = multiselectMode;
                        for (VideoModel model : videos) {
                            model.setMultiselectMode(multiselectMode);
                            model.setSelected(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                };

        ((WhatsappActivity) getActivity()).
                videosActionListener =
                new WhatsappActivity.ActionListener() {
                    @Override
                    public void onShare() {
                        // Sharing needs at least one selected video. With none, only a toast
                        // appears, and a failure inside ShareUtils is printed without telling the
                        // user.
                        ArrayList<VideoModel> selectedModels = new ArrayList<>();
                        for (VideoModel model : videos) {
                            if (model.isSelected())
                                selectedModels.add(model);
                        }
                        if (selectedModels.size() < 1)
                            Toast.makeText(getActivity(), "Select videos to share", Toast.LENGTH_SHORT).show();
                        else {
                            try {
                                ShareUtils.shareFiles(selectedModels, getActivity());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onToggleAll() {
                        // With 5 videos and 2 selected, the 2 are cleared and the loop then
                        // toggles all 5 on, giving "5 selected". With all 5 selected nothing is
                        // cleared, so the toggle turns all off and reports "0 selected". With none
                        // selected, all 5 turn on.
                        int selectedCount = 0;
                        ArrayList<VideoModel> selectedFiles = new ArrayList<>();
                        for (VideoModel model : videos) {
                            if (model.isSelected()) {
                                selectedFiles.add(model);
                            }
                        }
                        if (selectedFiles.size() > 0) {
                            if (selectedFiles.size() < videos.size()) {
                                for (VideoModel selected : selectedFiles) {
                                    selected.setSelected(false);
                                }
                            }
                        }
                        for (VideoModel model : videos) {
                            model.toggle();
                            if (model.isSelected())
                                selectedCount++;
                        }
                        adapter.notifyDataSetChanged();
                        ((WhatsappActivity) activity).updateSelection(true, selectedCount + " selected", WhatsappRecentVideosFragment.this);
                    }

                    @Override
                    public void onDelete() {
                        ArrayList<VideoModel> selectedModels = new ArrayList<>();
                        for (VideoModel model : videos) {
                            if (model.isSelected())
                                selectedModels.add(model);
                        }
                        // The list is refreshed before and after the removals.
                        adapter.notifyDataSetChanged();
                        if (selectedModels.size() < 1)
                            Toast.makeText(getActivity(), "Select videos to delete", Toast.LENGTH_SHORT).show();
                        else {
                            int deletedCount = 0;
                            // Each index is looked up in the current list, so removals earlier in
                            // this loop do not shift the positions found later.
                            for (VideoModel model : selectedModels
                            ) {
                                int videoListPosition = videos.indexOf(model);
                                // The stored path is parsed as a single-document URI; a file that
                                // no longer exists is skipped, not counted, and stays in the list.
                                DocumentFile file = DocumentFile.fromSingleUri(getActivity(), Uri.parse(model.getStr_path()));
                                if (file.exists()) {
                                    try {
                                        // Only a deleted file's item leaves the list.
                                        if (file.delete()) {
                                            deletedCount = deletedCount + 1;
                                            videos.remove(videoListPosition);
                                        }

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                            // One deletion is enough to report success and reset the host's
                            // selection title; if none succeeded, the items remain and a failure
                            // toast is shown.
                            if (deletedCount > 0) {
                                Toast.makeText(getActivity(), getResources().getString(R.string.successfully_deleted), Toast.LENGTH_SHORT).show();
                                ((WhatsappActivity) activity).updateSelection(true, "", WhatsappRecentVideosFragment.this);
                                ((WhatsappActivity) activity).showMessage(getResources().getString(R.string.successfully_deleted), WhatsappRecentVideosFragment.this);
                            } else
                                Toast.makeText(getActivity(), "Cannot delete status videos. Try again later", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onDownload() {
                        // path stays empty when nothing is selected, and selectedFiles ends up
                        // holding only the videos whose copy did not throw.
                        String path = "";
                        ArrayList<VideoModel> selectedFiles = new ArrayList<>();
                        if (StorageUtils.isRequestRequired()) {
                            // Both branches return after requesting the permissions, so the
                            // download loop below runs only when no request is needed.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                requestFolderAccess();
                                return;
                            }
                            try {
                                requestFolderAccess();
                                return;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        try {
                            // For each selected video, PackageUtils.makeDirectory runs before the
                            // copy into Paths.saveDirectory; selection flags stay set after
                            // saving.
                            for (VideoModel model : videos) {
                                if (model.isSelected()) {
                                    selectedFiles.add(model);
                                    PackageUtils.makeDirectory();
                                    path = model.getStr_path();
                                    try {
                                        Uri sourceUri = Uri.parse(path);

                                        FileUtils.copyUriToDir(getActivity(), sourceUri, Paths.saveDirectory);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        // A video that was not saved is not counted.
                                        selectedFiles.remove(model);
                                    }
                                }
                            }

                            // reloadSavedListener is a static hook set outside this class, and it
                            // runs even when nothing was copied.
                            reloadSavedListener.onReloadSaved();
                            // Only the last selected item's path goes to the dialog, which shows
                            // only when something was saved.
                            String finalPath = path;
                            if (selectedFiles.size() > 0) new DownloadDialog(getActivity(), finalPath).show();
                            // The count toast is posted one second later on a new Handler; if no
                            // video was copied, it asks the user to select videos instead.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (selectedFiles.size() < 1)
                                        Toast.makeText(getActivity(), "Select videos to download", Toast.LENGTH_SHORT).show();
                                    else {
                                        Toast.makeText(getActivity(), " " + selectedFiles.size() + " videos downloaded", Toast.LENGTH_SHORT).show();
                                        ((WhatsappActivity) activity).showMessage(" " + selectedFiles.size() + " videos downloaded", WhatsappRecentVideosFragment.this);
                                    }
                                }
                            }, 1000);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // The folder check runs again after saving, which starts a new load
                        // whenever the active source has a stored folder.
                        checkPermissionState();
                    }
                };

        // This static hook on MediaAdapter is also replaced by each new view, so the adapter's
        // permission requests go through this fragment's launcher.
        MediaAdapter.permissionNeededListener = new MediaAdapter.PermissionNeededListener() {
            @Override
            public void onPermissionNeeded() {
                requestFolderAccess();
            }
        };

        //detect item's click and longclick
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // A long click turns on multiselect mode once, marking every model, and then
                // selects or clears the pressed item just as a tap does in that mode.
                if (!multiselectMode) {
                    multiselectMode = true;
                    for (VideoModel model : videos) {
                        model.setMultiselectMode(multiselectMode);
                    }
                }
                WhatsappRecentVideosFragment.toggleSelection(WhatsappRecentVideosFragment.this, position);
            }

            @Override
            public void onItemClick(View view, int position) {
                if (multiselectMode) {
                    WhatsappRecentVideosFragment.toggleSelection(WhatsappRecentVideosFragment.this, position);
                }
            }
        }));

        ((WhatsappActivity) getActivity()).reloadListener =
                new WhatsappActivity.ReloadListener() {
                    @Override
                    public void onReload() {
                        checkPermissionState();
                    }
                };

        allowButton.setOnClickListener(new MultiActionClickListener(this));

        return root;
    }

    /**
     * Static hooks shared by every instance and assigned outside this class. The picker callback
     * calls reloadImagesListener and onDownload calls reloadSavedListener, so both must be set
     * before those paths run.
     */
    public static ReloadImages reloadImagesListener;
    public static ReloadSaved reloadSavedListener;

    public interface ReloadImages {
        void onReloadImages();
    }

    public interface ReloadSaved {
        void onReloadSaved();
    }

    public final ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must be a WhatsappActivity, which this assignment shows is also an
            // ActivityCallbacks; any other context rethrows a ClassCastException and attaching
            // fails.
            activity = (WhatsappActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement FragmentToActivity");
        }
    }


    public void requestFolderAccess() {
        // Requests Paths.STORAGE_PERMISSIONS with no launch options; PermissionResultHandler
        // receives the outcome.
        permissionLauncher.launch(Paths.STORAGE_PERMISSIONS, null);
    }

    public void loadVideos() {
        // The permission layout is hidden and the list shown before the background load starts, so
        // the progress layout is visible while it runs.
        videosProgressLayout.setVisibility(View.VISIBLE);
        permissionLayout.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);
        // Status files are read off the main thread
        new Thread(new StatusVideosLoader(this, 0)).start();
    }

    public ArrayList<UriFileModel> files;

    /**
     * Returns null when the active source has no stored URI, when the source is neither 0 nor 1,
     * or when the tree is missing, not a directory, unreadable or unwritable. An existing but
     * empty folder returns an empty list, so callers must handle both results.
     */
    public final ArrayList<UriFileModel> getStatusFiles() {

        ArrayList<UriFileModel> fileList = new ArrayList<>();
        String statusPath = "";
        int statusSource = AppPrefs.getInstance(MyApp.instance).preferences.getInt("currentstatussource", 0);
        if (statusSource == 0) {
            statusPath = AppPrefs.getInstance(MyApp.instance).preferences.getString("watreeuri", "");
        } else if (statusSource == 1) {
            statusPath = AppPrefs.getInstance(MyApp.instance).preferences.getString("wabfolder", "");
        }

        if (statusPath.equals(""))
            return null;
        Uri uri = Uri.parse(statusPath);
        DocumentFile pickedDir = DocumentFile.fromTreeUri(requireContext().getApplicationContext(), uri);
        if (pickedDir.exists() && pickedDir.isDirectory() && pickedDir.canRead() && pickedDir.canWrite()) {
            DocumentFile[] statusFiles = pickedDir.listFiles();
            // Each child of the tree becomes a UriFileModel holding its document, URI and name; no
            // filtering by name or type happens here.
            for (int i = 0; i < statusFiles.length; i++) {
                DocumentFile statusFile = statusFiles[i];
                Uri fileUri = statusFile.getUri();
                UriFileModel model = new UriFileModel(statusFile, fileUri, statusFile.getName());
                fileList.add(model);
            }
            // "showappopenad" is set to true only after a successful listing, while
            // openStatusFolder sets it to false before opening the picker.
            AppPrefs.getInstance(MyApp.instance).put("showappopenad", Boolean.TRUE);
            return fileList;
        }
        return null;
    }

    /**
     * Created with the looper of the thread that constructs the fragment.
     */
    public final Handler handler = new Handler();

    /**
     * Builds a document-tree picker intent that starts at the given folder on primary storage,
     * then launches folderPickerLauncher, whose callback checks and stores the chosen tree.
     */
    public final void openStatusFolder(String folder) {
        AppPrefs.getInstance(MyApp.instance).put("showappopenad", Boolean.FALSE);
        // If the package named in this check is not installed, no picker opens and only a toast is
        // shown.
        if (PackageUtils.isPackageInstalled(getActivity(), "com.whatsapp")) {
            StorageManager storageManager =
                    (StorageManager) getActivity().getSystemService(Context.STORAGE_SERVICE);
            Intent intent;
            String initialUrl;
            // From Android Q on, the picker's own initial URI from the primary volume is reused
            // with "/root/" replaced by "/document/", followed by "%3A" and folder. Older versions
            // build the same shape from a fixed external-storage prefix.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                initialUrl = ((Uri)intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI))
                        .toString()
                        .replace("/root/", "/document/") + "%3A" + folder;
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                String scheme = "content://com.android.externalstorage.documents/document/primary%3A";
                initialUrl = scheme + folder;
            }
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(initialUrl));

            // The launch intent asks for read, write, prefix and persistable grants; the picker
            // callback then persists read and write access on the returned tree.
            int perms = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION;
            intent.addFlags(perms);
            folderPickerLauncher.launch(intent, null);
        } else {
            Toast.makeText(getActivity(), "Please install WhatsApp For Download Status!", Toast.LENGTH_SHORT).show();
        }
    }
}
