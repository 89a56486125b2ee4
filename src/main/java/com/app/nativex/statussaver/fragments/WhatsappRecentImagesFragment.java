/*
 * Shows the status images found in a storage folder that the user grants through the system folder
 * picker, and lets the user select, delete, save and share them. A stored int preference picks one
 * of two saved tree URIs. updateVisibility then either shows the permission panel or calls
 * loadStatuses, which starts a background RecentImagesLoader. The constructor registers the result
 * launchers. onCreateView binds the views and installs listeners on the hosting activity, the
 * adapter and the sibling videos fragment; toggle-all, delete, save and share all work on the
 * selection flags kept in videoModels. The adapter must be refreshed after every flag change so
 * the list matches videoModels.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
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
import androidx.activity.result.contract.ActivityResultContracts;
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
import dialogs.DownloadDialog;
import app.statussaver.listeners.PermissionResultHandler;
import interfaces.ActivityCallbacks;
import listeners.RecyclerItemClickListener;
import utils.AppPrefs;
import utils.FileUtils;
import utils.PackageUtils;
import utils.Paths;
import utils.ShareUtils;
import utils.StorageUtils;

import java.util.ArrayList;

public class WhatsappRecentImagesFragment extends Fragment {

    public RelativeLayout permissionLayout;
    /**
     * Static, so it holds whichever listener was assigned last; it is called after a folder grant
     * is stored, to reload the other tab, and must be set before that happens.
     */
    public static ReloadVideos videosReloadListener;
    /**
     * Static hook called after selected items are copied to the save directory, so a saved-items
     * view can refresh.
     */
    public static ReloadSaved savedReloadListener;
    public TextView messageText;
    /**
     * Backs the adapter; positions from the list's touch callbacks index straight into it, and
     * each model carries its own selected and multiselect flags.
     */
    public ArrayList<VideoModel> videoModels;
    /**
     * While true, a plain tap toggles an item; a long press turns it on.
     */
    public boolean multiselectMode = false;
    public MediaAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView allowButton;
    public TextView noResultText;
    public CustomRecyclerView recyclerView;
    public LinearLayout progressLayout;
    /**
     * Set in onAttach and cast back to WhatsappActivity wherever the activity's selection or
     * message methods are needed.
     */
    public ActivityCallbacks whatsappActivity;
    public LinearLayout notificationsLayout;
    public Animation fadeOutAnimation;
    /**
     * Launches the folder picker from openStatusFolder; its result is handled in the constructor.
     */
    public ActivityResultLauncher<Intent> intentLauncher;
    /**
     * Final because it is registered once in the constructor; requestFolderAccess launches it.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    public ArrayList<UriFileModel> statusFiles;
    /**
     * Created on the thread that constructs the fragment, so it posts to that thread's looper.
     */
    public final Handler handler;


    /**
     * Callback type for the static savedReloadListener, fired once a save pass finishes.
     */
    public interface ReloadSaved {
        void onSavedReload();
    }

    /**
     * Callback type for the static videosReloadListener, fired after a new folder grant is stored.
     */
    public interface ReloadVideos {
        void onVideosReload();
    }

    /**
     * Launchers are registered here because the Activity Result API only accepts registration
     * before the fragment reaches the STARTED state.
     */
    public WhatsappRecentImagesFragment() {
        this.handler = new Handler();
        // This launcher's return value is kept nowhere, so it can never be launched.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_CANCELED) {
                    permissionLayout.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    updateVisibility();
                }
            }
        });
        // Handles the folder picker's answer: a tree URI ending in ".Statuses" is stored as the
        // status source, and any other pick shows a dialog that offers a retry.
        intentLauncher =this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled or failed pick leaves the stored URIs unchanged.
                if (result.getResultCode() != Activity.RESULT_OK) {

                    return;
                }
                Intent data = result.getData();
                Uri outputUri = null;
                if (data != null) {
                    outputUri = data.getData();
                }
                // Only a tree whose URI string ends with ".Statuses" is taken.
                if (outputUri.toString().endsWith(".Statuses")) {
                    Log.e("onActivityResult: ", "" + outputUri);
                    try {
                        // Persisting the read and write grant keeps the tree usable after the app
                        // restarts; a failure is only logged and the URI is still stored.
                        WhatsappRecentImagesFragment.this.requireContext().getContentResolver().takePersistableUriPermission(outputUri,Intent.FLAG_GRANT_READ_URI_PERMISSION| Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Source 0 saves the grant under "watreeuri" and source 1 under "wabfolder";
                    // any other value stores nothing.
                    int value =  AppPrefs.getInstance(MyApp.context).preferences.getInt("currentstatussource",0);
                    if (value == 0) {
                        AppPrefs.getInstance(MyApp.context).preferences.edit().putString("watreeuri", outputUri.toString()).apply();
                    } else if (value == 1){
                        AppPrefs.getInstance(MyApp.context).preferences.edit().putString("wabfolder", outputUri.toString()).apply();
                    }
                    // Now that the key is set, this reloads the list; for source 1 it also needs
                    // the URI to contain "w4b".
                    updateVisibility();
                    videosReloadListener.onVideosReload();
                }
                else {
                    // Wrong folder: the close icon and the retry button each get a listener built
                    // around this dialog.
                    Dialog dialog = new Dialog(getActivity(), R.style.AppThemeDialogWide);
                    dialog.setContentView(R.layout.dialog_invalid_path);
                    ImageView ivCloseDialog = dialog.findViewById(R.id.iv_close_dialog);
                    TextView btnTryAgain = dialog.findViewById(R.id.btn_try_again);
                    ivCloseDialog.setOnClickListener(new MultiActionClickListener(dialog));
                    btnTryAgain.setOnClickListener(new ImagesSourceClickListener(WhatsappRecentImagesFragment.this,dialog));
                    dialog.show();
                }
            }
        });
        // The permission results go to FragmentCallbacks, which gets this fragment.
        this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new FragmentCallbacks(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_whatsapp_image, container, false);
        swipeRefreshLayout =  view.findViewById(R.id.swiperefresh);
        noResultText = view.findViewById(R.id.tv_NoResult);
        recyclerView = view.findViewById(R.id.rv_fileList);
        progressLayout = view.findViewById(R.id.ll_progress);
        notificationsLayout =  view.findViewById(R.id.ll_notifications_images);
        messageText = view.findViewById(R.id.tv_message);
        permissionLayout = view.findViewById(R.id.ll_permission_needed);
        allowButton = view.findViewById(R.id.tv_allow);

        // Notifications bar and allow button share RecentImagesClickListener, told apart by the
        // int passed (1 here, 0 below).
        notificationsLayout.setOnClickListener(new RecentImagesClickListener(this,1));

        // Runs before the listeners below are set, so with a stored grant the background load has
        // already started when they are installed.
        updateVisibility();

        // Pull-to-refresh is handled by PermissionResultHandler built around this fragment.
        swipeRefreshLayout.setOnRefreshListener(new PermissionResultHandler(this));

        // Loaded once here; NotificationsHideListener hides the bar when an animation ends.
        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);

        // Static hook so the videos fragment can make this fragment re-check its source and
        // reload.
        WhatsappRecentVideosFragment.reloadImagesListener = new WhatsappRecentVideosFragment.ReloadImages() {
            @Override
            public void onReloadImages() {
                updateVisibility();
            }
        };


        ((WhatsappActivity)getActivity()).imagesMultiselectListener = new WhatsappActivity.MultiselectListener() {
            @Override
            public void onMultiselectChanged(boolean isActive) {
                // Turning multiselect on or off clears every selection, so entering or leaving the
                // mode always starts with nothing checked.
                multiselectMode = isActive;

                for (VideoModel videoModel: videoModels) {
                    videoModel.setMultiselectMode(multiselectMode);
                    videoModel.setSelected(false);
                }

                adapter.notifyDataSetChanged();
            }
        };

        ((WhatsappActivity)getActivity()).reloadListener = new WhatsappActivity.ReloadListener() {
            // The hosting activity can ask for a reload, which re-checks the stored source before
            // loading.
            @Override
            public void onReload() {
                updateVisibility();
            }
        };

        // Static hook: when the adapter reports that access is needed, the storage permission
        // request is launched.
        MediaAdapter.permissionNeededListener = new MediaAdapter.PermissionNeededListener() {
            @Override
            public void onPermissionNeeded() {
                requestFolderAccess();
            }
        };

        ((WhatsappActivity)getActivity()).imagesActionListener = new WhatsappActivity.ActionListener() {
            // Selects all items unless all are already selected, in which case it clears them all.
            // With 5 items and 2 selected, the 2 are cleared first, then toggling all five selects
            // every one; with all 5 selected, the toggle clears them; with none selected, it
            // selects them all.
            @Override
            public void onToggleAll() {

                ArrayList<VideoModel> checkedModels = new ArrayList<>();

                for(VideoModel videoModel: videoModels) {
                    if (videoModel.isSelected()) {
                        checkedModels.add(videoModel);
                    }
                }


                // A partial selection is cleared first so the toggle below flips every item the
                // same way.
                if (checkedModels.size() > 0 && checkedModels.size() < videoModels.size()) {
                    for (VideoModel videoModel: checkedModels) {
                        videoModel.setSelected(false);
                    }
                }

                int totalSelected = 0;

                for(VideoModel videoModel: videoModels) {
                    videoModel.toggle();

                    if (videoModel.isSelected()) {
                        totalSelected++;
                    }
                }

                adapter.notifyDataSetChanged();
                ((WhatsappActivity) whatsappActivity).updateSelection(true, totalSelected + " selected", WhatsappRecentImagesFragment.this);
            }

            @Override
            public void onDelete() {
                ArrayList<VideoModel> checkedModels = new ArrayList<>();

                for(VideoModel videoModel: videoModels) {
                    if (videoModel.isSelected()) {
                        checkedModels.add(videoModel);
                    }
                }

                // The adapter is refreshed even when nothing is selected.
                adapter.notifyDataSetChanged();

                if (checkedModels.size() < 1) {
                    Toast.makeText(getActivity(), "Select images to delete", Toast.LENGTH_SHORT).show();
                } else {
                    int status_deleted = 0;
                    for (VideoModel videoModel : checkedModels) {
                        // The index is looked up again for each item, so it stays correct after
                        // earlier removals have shifted the list.
                        int videoModelPosition = videoModels.indexOf(videoModel);

                        // Each stored path is parsed as a single-document URI and deleted through
                        // that document.
                        DocumentFile statusDocument = DocumentFile.fromSingleUri(getActivity(),Uri.parse(videoModel.getStr_path()));

                        if (statusDocument.exists()) {
                            try {
                                // Only a deleted document's model leaves the list.
                                if (statusDocument.delete()) {
                                    status_deleted += 1;
                                    videoModels.remove(videoModelPosition);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();

                    // The success messages show if at least one deletion succeeded, even when
                    // others failed; the selection bar is then reset with an empty label.
                    if (status_deleted > 0) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.successfully_deleted), Toast.LENGTH_SHORT).show();
                        ((WhatsappActivity) whatsappActivity).updateSelection(true, "", WhatsappRecentImagesFragment.this);
                        ((WhatsappActivity) whatsappActivity).showMessage(getResources().getString(R.string.successfully_deleted), WhatsappRecentImagesFragment.this);
                    } else {
                        Toast.makeText(getActivity(), "Cannot delete status images. Try again later", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onDownload() {
                final ArrayList<VideoModel> downloaded = new ArrayList<>();
                String path = "";

                // When a permission request is needed, this path requests permissions and
                // returns without saving anything.
                if (StorageUtils.isRequestRequired()) {
                    // Both branches request permission and return; only on R and later can an
                    // exception from the request let the save run anyway.
                    if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        requestFolderAccess();
                        return;
                    } else {
                        try {
                            requestFolderAccess();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                    try {
                        for (VideoModel videoModel : videoModels) {
                            if (videoModel.isSelected()) {

                                // The target directory is ensured before each copy.
                                PackageUtils.makeDirectory();
                                downloaded.add(videoModel);
                                path = videoModel.getStr_path();
                                try {

                                    Uri fileUri = Uri.parse(path);

                                    // Copies the status into Paths.saveDirectory; a failed copy is
                                    // dropped from the count below.
                                    FileUtils.copyUriToDir(getActivity(), fileUri, Paths.saveDirectory);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A status that was not saved is not counted.
                                    downloaded.remove(videoModel);
                                }
                            }
                        }

                        // Called even when nothing was selected or copied.
                        savedReloadListener.onSavedReload();

                        // path is the last selected item's path; the dialog shows only when
                        // something was saved.
                        final DownloadDialog downloadDialog = new DownloadDialog(getActivity(), path);
                        if (downloaded.size() > 0) downloadDialog.show();

                        final Handler handler = new Handler();

                        // The count toast is delayed by 1000 ms so it appears after the dialog
                        // opens; a count of 0 asks the user to select images instead.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (downloaded.size() < 1) {
                                    String toastMsg = "Select images to download";
                                    Toast.makeText(getActivity(), toastMsg, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), " " + downloaded.size() + " images downloaded", Toast.LENGTH_SHORT).show();
                                    ((WhatsappActivity) whatsappActivity).showMessage(" " + downloaded.size() + " images downloaded", WhatsappRecentImagesFragment.this);
                                }
                            }
                        }, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                // Reloads the list after the save pass, or when the pass threw an exception.
                updateVisibility();

            }

            @Override
            public void onShare() {
                ArrayList<VideoModel> checkedModels = new ArrayList<>();

                for (VideoModel videoModel: videoModels) {
                    if (videoModel.isSelected()) {
                        checkedModels.add(videoModel);
                    }
                }

                // Only the selected models are passed to ShareUtils; with none selected, the user
                // is asked to pick some.
                if (checkedModels.size() < 1) {
                    Toast.makeText(getActivity(), "Select images to share", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        ShareUtils.shareFiles(checkedModels, getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Outside multiselect a tap does nothing here.
                if (multiselectMode) {
                    toggleSelection(WhatsappRecentImagesFragment.this, position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press turns on multiselect for every model and then selects the pressed
                // item.
                if (!multiselectMode) {
                    multiselectMode = true;

                    for (VideoModel model: videoModels) {
                        model.setMultiselectMode(multiselectMode);
                    }
                }

                toggleSelection(WhatsappRecentImagesFragment.this, position);
            }
        }));

        allowButton.setOnClickListener(new RecentImagesClickListener(this,0));

        return view;
    }

    /** Hides the notifications bar once its fade-out has ended. */
    public void hideNotifications() {
        notificationsLayout.setVisibility(View.GONE);
    }

    /**
     * Static so listeners can call it with the fragment they hold. Out-of-range positions, null
     * models and a missing activity leave everything unchanged. Otherwise it flips the item,
     * recounts all selected items and sends the count to the activity; with 3 selected, tapping an
     * unselected item shows "4 selected".
     */
    public static void toggleSelection(WhatsappRecentImagesFragment fragment, int position) {
        if (position < fragment.videoModels.size()) {
            VideoModel videoModel = fragment.videoModels.get(position);

            if (videoModel == null) {
                return;
            }

            if (fragment.whatsappActivity == null) {
                return;
            }

            ArrayList<VideoModel> checkedModels = new ArrayList<>();

            videoModel.toggle();

            for (VideoModel model: fragment.videoModels) {
                if (model.isSelected()) {
                    checkedModels.add(model);
                }
            }

            ((WhatsappActivity) fragment.whatsappActivity).updateSelection(true, checkedModels.size() + " selected", fragment);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns null when no URI is stored for the current source, or the tree is missing, is not a
     * directory, or cannot be both read and written. Otherwise it wraps every child in listing
     * order with no filtering, so an empty folder gives an empty list. A successful listing also
     * sets "showappopenad" to true.
     */
    public final ArrayList<UriFileModel> loadStatusFiles() {
        ArrayList<UriFileModel> uriFileModels = new ArrayList<>();
        String storageUri = "";
        int value = AppPrefs.getInstance(MyApp.context).preferences.getInt("currentstatussource", 0);
        if (value == 0) {
            storageUri = AppPrefs.getInstance(MyApp.context).preferences.getString("watreeuri", "");
        } else if (value == 1) {
            storageUri = AppPrefs.getInstance(MyApp.context).preferences.getString("wabfolder", "");
        }

        if (storageUri.equals("")) {
            return null;
        }

        // The stored string is read as a tree URI, the form the picker grant produces.
        DocumentFile saf = DocumentFile.fromTreeUri(requireContext().getApplicationContext(), Uri.parse(storageUri));

        if (saf.exists()) {
            if (saf.isDirectory() && saf.canRead() && saf.canWrite()) {
                DocumentFile[] files = saf.listFiles();

                for (int i = 0; i < files.length; i++) {
                    DocumentFile f = files[i];
                    Uri u = f.getUri();
                    UriFileModel uriFileModel = new UriFileModel(f, u, f.getName());
                    uriFileModels.add(uriFileModel);
                }
                AppPrefs.getInstance(MyApp.context).put("showappopenad", true);
            } else {
                return null;
            }
        } else {
            return null;
        }

        return uriFileModels;
    }

    /**
     * Loads only when the current source has a usable stored URI: source 0 needs a non-empty
     * "watreeuri", and source 1 needs a non-empty "wabfolder" containing "w4b". Otherwise it shows
     * the permission panel; any other source value changes nothing.
     */
    public final void updateVisibility() {
        String storageSource = AppPrefs.getInstance(MyApp.context).preferences.getString("watreeuri", "");
        String storageSourceB = AppPrefs.getInstance(MyApp.context).preferences.getString("wabfolder", "");
        int value =  AppPrefs.getInstance(MyApp.context).preferences.getInt("currentstatussource", 0);
        if (value == 0) {
            if (!storageSource.equals("")) {
                loadStatuses();
            } else {
                permissionLayout.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
        } else if (value == 1) {
            if (!storageSourceB.equals("") && storageSourceB.contains("w4b")) {
                loadStatuses();
            } else {
                permissionLayout.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the system folder picker, pointed at folderPath on primary storage, and sets
     * "showappopenad" to false first. It only runs if the package checked below is installed;
     * otherwise it shows a toast.
     */
    public final void openStatusFolder(String folderPath) {
        AppPrefs.getInstance(MyApp.context).put("showappopenad", false);
        if (PackageUtils.isPackageInstalled(getActivity(), "com.whatsapp")) {
            StorageManager sm = (StorageManager) getActivity().getSystemService(Context.STORAGE_SERVICE);
            Intent intent;
            String statusPath = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                intent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                Uri uri = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
                // Turns the volume root URI from the picker intent into a document URI, then adds
                // the encoded colon "%3A" and the relative folder path.
                statusPath = uri.toString().replace("/root/", "/document/") + "%3A" + folderPath;
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                // Older versions build the same kind of document URI by hand for the primary
                // volume, e.g. folderPath "X" gives ".../document/primary%3AX".
                statusPath = "content://com.android.externalstorage.documents/document/primary%3A" + folderPath;
            }
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(statusPath));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            // The result arrives in the intentLauncher callback set up in the constructor.
            intentLauncher.launch(intent, null);
        } else {
            Toast.makeText(getActivity(), "Please Install WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Asks for the runtime permissions in Paths.STORAGE_PERMISSIONS; the outcome goes to
     * FragmentCallbacks.
     */
    public void requestFolderAccess() {
        permissionLauncher.launch(Paths.STORAGE_PERMISSIONS, null);
    }

    /**
     * The host must be a WhatsappActivity; any other host raises a ClassCastException with a
     * descriptive message.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            this.whatsappActivity = (WhatsappActivity) context;
        } catch (ClassCastException castException) {
            throw new ClassCastException(context.toString() + " must implement FragmentToActivity");
        }
    }





    /**
     * Shows the progress layout and the list area, then hands loading to RecentImagesLoader on a
     * new thread, mode 0, so listing storage stays off the main thread.
     */
    public void loadStatuses() {
        progressLayout.setVisibility(View.VISIBLE);
        permissionLayout.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        new Thread(new RecentImagesLoader(this,0)).start();
    }

    /**
     * Scan completion listener; nothing is left to do once a scan completes.
     */
    static class ScanDoneListener implements MediaScannerConnection.OnScanCompletedListener {

        @Override
        public void onScanCompleted(String path, Uri uri) {
        }
    }

    /**
     * Hides the notifications bar when the animation it listens to ends; start and repeat events
     * are ignored.
     */
    static class NotificationsHideListener implements Animation.AnimationListener {

        public final WhatsappRecentImagesFragment fragment;

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            fragment.notificationsLayout.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        public NotificationsHideListener(WhatsappRecentImagesFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * A Runnable that does nothing when run.
     */
    static class NoOpTask implements Runnable {
        @Override
        public void run() {
        }
    }
}
