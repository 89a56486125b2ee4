/*
 * Lists status videos from a folder the user grants through the system document-tree picker. The
 * granted tree URI is stored in preferences under a key chosen by "currentstatussource": 0 uses
 * "watreeuri" and 1 uses "wabfolder". updateVisibility reads that key and either shows the
 * permission layout or calls startLoading, which runs RecentVideosLoader on a new thread.
 * onCreateView installs listeners on the host WhatsappActivity and on a static field of
 * WhatsappRecentImagesFragment. Through them, the activity's multiselect, toggle-all, delete,
 * share and download actions work on videoList and refresh videoAdapter. onAttach must have set
 * activity before any of these actions run.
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
import android.os.storage.StorageVolume;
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
import app.statussaver.listeners.PermissionResultHandler;
import app.status.ui.MediaAdapter;
import interfaces.ActivityCallbacks;
import listeners.RecyclerItemClickListener;
import utils.AppPrefs;
import utils.FileUtils;
import utils.PackageUtils;
import utils.Paths;
import utils.ShareUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class WhatsappRecentVideosFragmentNew extends Fragment {

    /**
     * The view fields are looked up from the inflated layout in onCreateView and are null before
     * it runs.
     */
    public CustomRecyclerView recyclerView;
    public TextView noResultText;
    public LinearLayout progressLayout;

    public LinearLayout notificationsLayout;
    public TextView messageText;
    public TextView allowText;

    /**
     * Set in onAttach from the host context and cast back to WhatsappActivity whenever selection
     * text or messages are updated.
     */
    public ActivityCallbacks activity;//Calling Activity

    public SwipeRefreshLayout swipeRefreshLayout;

    public final Handler handler = new Handler();
    public MediaAdapter videoAdapter;


    public static final int defaultPosition = 0;
    /**
     * Items shown by videoAdapter. Every selection, delete, share and download action scans this
     * list, and a successful delete removes entries from it.
     */
    public ArrayList<VideoModel> videoList;
    public ArrayList<UriFileModel> uriFileList;

    public Animation fadeOutAnimation;
    public RelativeLayout permissionLayout;

    /**
     * Turned on by a long press or changed by the activity's multiselect listener; while it is
     * false, plain item clicks do nothing.
     */
    public boolean multiselectMode = false;

    /**
     * Registered in a field initializer, so it exists before the fragment starts, as the result
     * API requires. It receives the tree chosen in the picker that openWhatsappFolder launches.
     */
    public ActivityResultLauncher<Intent> folderPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult activityResult) {
                    // A cancelled pick falls through with no change.
                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                        Intent resultData = activityResult.getData();
                        Uri treeUri = resultData.getData();
                        // Only a tree whose URI ends with ".Statuses" is accepted; any other
                        // choice opens the invalid-path dialog, which offers close and try-again
                        // buttons.
                        if (treeUri.toString().endsWith(".Statuses")) {
                            Log.e("onActivityResult: ", "" + treeUri);
                            try {
                                // A persistable grant lets the stored URI be read again after a
                                // restart. If the grant fails, the exception is only logged and
                                // the URI is still stored.
                                requireActivity().getContentResolver().takePersistableUriPermission(treeUri,
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // These keys match loadStatusFiles and updateVisibility. For a source
                            // value other than 0 or 1 nothing is stored, and the updateVisibility
                            // call below returns without changing the views.
                            switch(AppPrefs.getInstance(MyApp.instance).preferences.getInt("currentstatussource",0)){
                                case 0:
                                    AppPrefs.getInstance(MyApp.instance).preferences.edit().putString(
                                            "watreeuri",treeUri.toString()).apply();
                                    break;
                                case 1:
                                    AppPrefs.getInstance(MyApp.instance).preferences.edit().putString(
                                            "wabfolder",treeUri.toString()).apply();
                                    break;
                            }
                            // Reloads now that a URI is stored, and lets the images page reload too.
                            updateVisibility();
                            if (WhatsappRecentVideosFragment.reloadImagesListener != null) WhatsappRecentVideosFragment.reloadImagesListener.onReloadImages();

                        } else {
                            Dialog dialog = new Dialog(getActivity(), R.style.AppThemeDialogWide);
                            dialog.setContentView(R.layout.dialog_invalid_path);
                            ImageView iv_close = dialog.findViewById(R.id.iv_close_dialog);
                            TextView btn_try_again = dialog.findViewById(R.id.btn_try_again);
                            iv_close.setOnClickListener(new DismissClickListener(dialog, 1));
                            btn_try_again.setOnClickListener(new DialogActionClickListener(WhatsappRecentVideosFragmentNew.this, dialog));
                            dialog.show();
                        }
                    }
                }
            });

    public interface ReloadSaved {

    }

    public interface ReloadImages {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment reuses the images layout, so the view ids below come from
        // fragment_whatsapp_image.
        View rootView = inflater.inflate(R.layout.fragment_whatsapp_image, container, false);


        swipeRefreshLayout=rootView.findViewById(R.id.swiperefresh);
        noResultText =  rootView.findViewById(R.id.tv_NoResult);
        recyclerView =  rootView.findViewById(R.id.rv_fileList);
        progressLayout = rootView.findViewById(R.id.ll_progress);

        notificationsLayout = rootView.findViewById(R.id.ll_notifications_images);
        messageText =  rootView.findViewById(R.id.tv_message);
        permissionLayout =  rootView.findViewById(R.id.ll_permission_needed);
        allowText =  rootView.findViewById(R.id.tv_allow);

        notificationsLayout.setOnClickListener(new MultiActionClickListener(this));


        // This runs before the listeners below are installed, so a stored URI starts the loader
        // thread as soon as the view exists.
        updateVisibility();
        swipeRefreshLayout.setOnRefreshListener(new PermissionResultHandler(this));


        // The fade-out is kept in a field for use after onCreateView; NotificationsHiddenListener
        // is the matching listener that hides the notifications layout when such a fade ends.
        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);

        // A static field on the images fragment lets that page ask this one to reload. Each
        // onCreateView replaces it, so it points at the latest view of this fragment.
        WhatsappRecentImagesFragment.videosReloadListener = new WhatsappRecentImagesFragment.ReloadVideos() {
            @Override
            public void onVideosReload() {

                updateVisibility();

            }
        };


        ((WhatsappActivity) getActivity()).videosMultiselectListener = new WhatsappActivity.MultiselectListener() {
            @Override
            public void onMultiselectChanged(boolean isMultiSelectMode) {
                // Both entering and leaving multiselect clear every selection, so a new mode
                // always starts with nothing selected.
                multiselectMode = isMultiSelectMode;
                for (VideoModel videoModel : videoList){
                    videoModel.setMultiselectMode(multiselectMode);
                    videoModel.setSelected(false);
                }
                videoAdapter.notifyDataSetChanged();
            }
        };

        // This throws a NullPointerException when the fragment has no activity, before the cast on
        // the next line is used.
        Objects.requireNonNull((WhatsappActivity) getActivity());
        ((WhatsappActivity) getActivity()).reloadListener=new WhatsappActivity.ReloadListener() {
            @Override
            public void onReload() {
                updateVisibility();
            }
        };

        ((WhatsappActivity) getActivity()).videosActionListener=new WhatsappActivity.ActionListener() {

            @Override
            public void onToggleAll() {
                // If some but not all items are selected, those are cleared first; then every item
                // is toggled. For example, with 3 items and 1 selected, the selection is cleared
                // and the toggle selects all 3; with all 3 selected, the toggle leaves 0; with
                // none selected, it selects all 3.
                ArrayList<VideoModel> selectedList = new ArrayList<>();
                for (VideoModel videoModel : videoList){
                    if (videoModel.isSelected()){
                        selectedList.add(videoModel);
                    }
                }
                if (selectedList.size() > 0){
                    if (selectedList.size() < videoList.size()){
                        for (VideoModel videoModel : selectedList){
                            videoModel.setSelected(false);
                        }
                    }
                }
                int selectedAll = 0;
                for (VideoModel videoModel : videoList){
                    videoModel.toggle();
                    if (videoModel.isSelected()){
                        selectedAll++;
                    }
                }
                videoAdapter.notifyDataSetChanged();
                ((WhatsappActivity) activity).updateSelection(true,String.valueOf(selectedAll)+" selected",WhatsappRecentVideosFragmentNew.this);

            }

            @Override
            public void onDelete() {


                // Selected items are collected first, because deleting while scanning videoList
                // would change the list during iteration.
                ArrayList<VideoModel> selectedList = new ArrayList<>();
                for (VideoModel videoModel : videoList){
                    if (videoModel.isSelected()){
                        selectedList.add(videoModel);
                    }
                }
                videoAdapter.notifyDataSetChanged();
                if (selectedList.size() >= 1){
                    int deletedFiles = 0;
                    for (VideoModel videoModel : selectedList){
                        //Delete File
                        int position = videoList.indexOf(videoModel);
                        // str_path holds a document URI string, so the file is reached through
                        // DocumentFile rather than java.io.File.
                        DocumentFile fileToDelete = DocumentFile.fromSingleUri(getActivity(), Uri.parse(videoModel.getStr_path()));
                        if (fileToDelete.exists()){
                            try{
                                // Only a deleted file's item leaves the list, and only successful
                                // deletes are counted for the message.
                                if (fileToDelete.delete()){
                                    deletedFiles++;
                                    videoList.remove(position);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    videoAdapter.notifyDataSetChanged();
                    // A success shows both a toast and the activity message and resets the
                    // selection label. If no file was deleted, only the failure toast appears; if
                    // nothing was selected, the select prompt appears instead.
                    if (deletedFiles > 0){
                        Toast.makeText(getActivity(), getResources().getString(R.string.successfully_deleted), Toast.LENGTH_SHORT).show();
                        ((WhatsappActivity) activity).updateSelection(true,"",WhatsappRecentVideosFragmentNew.this);
                        ((WhatsappActivity) activity).showMessage(getResources().getString(R.string.successfully_deleted),WhatsappRecentVideosFragmentNew.this);
                        return;
                    }
                    Toast.makeText(getActivity(), "Cannot delete status videos. Try again later", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(getActivity(), "Select videos to delete", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onShare() {


                ArrayList<VideoModel> selectedList = new ArrayList<>();
                for (VideoModel videoModel : videoList){
                    if (videoModel.isSelected()){
                        selectedList.add(videoModel);
                    }
                }
                // Sharing needs at least one selected item; exceptions from ShareUtils are only
                // logged.
                if (selectedList.size() < 1){
                    Toast.makeText(getActivity(), "Select videos to share", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {

                    ShareUtils.shareFiles(selectedList, getActivity());

                } catch (Exception e){
                    e.printStackTrace();
                }



            }

            @Override
            public void onDownload() {


                ArrayList<VideoModel> selectedList = new ArrayList<>();
                try {

                    // An explicit iterator walks videoList while selectedList, which is a
                    // different list, may shrink inside the loop.
                    Iterator<VideoModel> iterator = videoList.iterator();
                    while (iterator.hasNext()){
                        VideoModel videoModel = iterator.next();
                        if (videoModel.isSelected()){
                            selectedList.add(videoModel);
                            // The save directory is made ready before each copy, once for every
                            // selected item.
                            PackageUtils.makeDirectory();

                            // Getting title for the file
                            String videoPath = videoModel.getStr_path();
                            // The file name is the document's display name, the name the copy
                            // gets in the save directory, so the media scan finds the copy.
                            String videoName = DocumentFile.fromSingleUri(getActivity(), Uri.parse(videoPath)).getName();
                            try {

                                Uri sourcevideoFolder = Uri.parse(videoPath);
                                // The copy goes into Paths.saveDirectory; an IOException drops the
                                // item from the count but still runs the media scan below.
                                FileUtils.copyUriToDir(getActivity(), sourcevideoFolder, Paths.saveDirectory);

                            } catch (IOException e){
                                e.printStackTrace();
                                // A video that was not saved is not counted.
                                selectedList.remove(videoModel);
                            }

                            // The path is saveDirectory joined directly to the name with no
                            // separator added, so it points at the copy only if saveDirectory ends
                            // with one.
                            File movedFile = new File(Paths.saveDirectory+videoName);
                            String type = "video/*";
                            if (videoModel.getStr_path().endsWith(".mp4")){
                                type = "video/*";
                            }else{
                                type = "image/*";
                            }

                            // The scan makes the copy visible to media apps; both callbacks are
                            // empty, so nothing waits for the scan to finish.
                            MediaScannerConnection.scanFile(getActivity(),
                                    new String[]{movedFile.getAbsolutePath()}, new String[]{type},
                                    new MediaScannerConnection.MediaScannerConnectionClient() {
                                        public void onMediaScannerConnected() {
                                        }
                                        @Override
                                        public void onScanCompleted(String path, Uri uri) {
                                        }
                                    });

                        }
                    }
                    // The result toast is delayed by one second, and it reports the number of
                    // successful copies.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The runnable reads selectedList one second later. A size of 0 means
                            // nothing was selected or every copy failed, and both cases show the
                            // select prompt.
                            if (selectedList.size() < 1){
                                Toast.makeText(getActivity(), "Select videos to download", Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(getActivity(), " "+selectedList.size()+" videos downloaded", Toast.LENGTH_SHORT).show();
                                ((WhatsappActivity) activity).showMessage(" "+selectedList.size()+" videos downloaded",WhatsappRecentVideosFragmentNew.this);

                            }
                        }
                    }, 1000);
                    // The saved page reloads to show the new copies.
                    if (WhatsappRecentVideosFragment.reloadSavedListener != null) WhatsappRecentVideosFragment.reloadSavedListener.onReloadSaved();


                } catch (Exception e){
                    // An exception outside the per-file copy skips the delayed toast and the
                    // saved-page reload.
                    e.printStackTrace();
                }

            }
        };

        recyclerView.addOnItemTouchListener(new
                RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        // Outside multiselect mode a plain tap is ignored here.
                        if (multiselectMode){
                            toggleSelection(WhatsappRecentVideosFragmentNew.this, position);
                        }
                    }

                    @Override public void onItemLongClick(View view, int position) {
                        // A long press switches every item into multiselect mode, then toggles the
                        // pressed item, so the first long press selects it and shows "1 selected"
                        // if nothing else was selected.
                        if (!multiselectMode){
                            multiselectMode = true;
                            for (VideoModel videoModel : videoList){
                                videoModel.setMultiselectMode(multiselectMode);
                            }
                        }
                        toggleSelection(WhatsappRecentVideosFragmentNew.this, position);
                    }
                })
        );

        allowText.setOnClickListener(new SwitchClickListener(this));
        return rootView;
    }


    /**
     * This is static and takes the fragment explicitly. A position at or past the end of videoList
     * is ignored. It needs activity to be attached and videoAdapter to be set. For example, with 2
     * of 5 items selected, toggling an unselected one shows "3 selected".
     */
    public static void toggleSelection(WhatsappRecentVideosFragmentNew fragment, int position) {
        if (position<fragment.videoList.size()){
            VideoModel videoModel = fragment.videoList.get(position);
            ArrayList<VideoModel> selectedList = new ArrayList<>();
            if (videoModel != null && fragment.activity != null){
                videoModel.toggle();
                for (VideoModel video : fragment.videoList){
                    if (video.isSelected()){
                        selectedList.add(video);
                    }
                }
                ((WhatsappActivity) fragment.activity).updateSelection(true, String.valueOf(selectedList.size())+" selected",fragment);

                fragment.videoAdapter.notifyDataSetChanged();

            }
        }
    }


    /**
     * Returns null when no URI is stored for the current source, or when the folder is missing,
     * not a directory, or not both readable and writable. Otherwise it returns one UriFileModel
     * for each child document, with no filtering by type, and an empty folder gives an empty list
     * rather than null. On success it sets "showappopenad" to true, which openWhatsappFolder sets
     * to false.
     */
    public final ArrayList<UriFileModel> loadStatusFiles() {
        ArrayList<UriFileModel> statusFiles = new ArrayList<>();
        String url="";
        switch(AppPrefs.getInstance(MyApp.instance).preferences.getInt("currentstatussource",0)){
            case 0:
                url=AppPrefs.getInstance(MyApp.instance).preferences.getString("watreeuri","");
                break;
            case 1:
                url=AppPrefs.getInstance(MyApp.instance).preferences.getString("wabfolder","");
                break;
        }
        // An unset preference reads as the empty default, and the method then returns null.
        if(url.equals(""))
            return null;
        DocumentFile myFolder = DocumentFile.fromTreeUri(requireActivity().getApplicationContext(),
                Uri.parse(url));

        if (myFolder.exists() && myFolder.isDirectory() )
            if (myFolder.canRead() && myFolder.canWrite()){
                DocumentFile[] files = myFolder.listFiles();
                for(int i=0;i<files.length;i++) {
                    DocumentFile file = files[i];
                    statusFiles.add(new UriFileModel(file,file.getUri(),file.getName()));
                }
                AppPrefs.getInstance(MyApp.instance).put("showappopenad",true);
                return statusFiles;
            }

        return null;

    }

    /**
     * Chooses the stored URI for the current source. A stored URI starts loading. A missing one
     * shows the permission layout and hides the list. A source other than 0 or 1 leaves the views
     * as they are.
     */
    public final void updateVisibility() {

        String appUri=AppPrefs.getInstance(MyApp.instance).preferences.getString("watreeuri","");
        String folderUri=AppPrefs.getInstance(MyApp.instance).preferences.getString("wabfolder","");
        int currentIndex=AppPrefs.getInstance(MyApp.instance).preferences.getInt("currentstatussource",0);
        switch (currentIndex) {
            case 0:
                if(!appUri.equals("")) {
                    startLoading();
                    return;
                }
                break;
            case 1:
                if(!folderUri.equals("")) {
                    startLoading();
                    return;
                }
                break;
            default:
                return;
        }

        permissionLayout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.GONE);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            activity = (WhatsappActivity) context;  //activity object refence to Interface

        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FragmentToActivity");

        }
    }

    public final void openWhatsappFolder(String path) {

        // The flag is cleared before the picker opens, and loadStatusFiles sets it again after a
        // successful read.
        AppPrefs.getInstance(MyApp.instance).put("showappopenad",false);

        // The picker opens only when the package named here is installed; otherwise a toast asks
        // for it.
        if(PackageUtils.isPackageInstalled(getActivity(), "com.whatsapp")){
            StorageManager storageManager = null;
            storageManager = (StorageManager) getActivity().getSystemService(
                    Context.STORAGE_SERVICE);
            Intent intent;

            String scheme ="";
            if (Build.VERSION.SDK_INT >= 29) {
                StorageVolume volume = storageManager.getPrimaryStorageVolume();
                intent = volume.createOpenDocumentTreeIntent();
                // On API 29 and later, the initial URI comes from the primary volume's own tree
                // intent. Replacing "/root/" with "/document/" turns it into a document URI, and
                // "%3A" is an encoded colon that joins the volume to the relative path.
                scheme = ((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI"))
                        .toString().replace("/root/", "/document/") + "%3A" + path;
            } else {
                // Before API 29 the document URI for the primary external storage is built by hand
                // with the same "%3A" separator before the path.
                intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                scheme = "content://com.android.externalstorage.documents/document/primary%3A" +
                        path;
            }
            // The initial URI only suggests where the picker opens; the user may still pick
            // another tree, which the ".Statuses" check in the result callback then rejects.
            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(scheme));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            // The chosen tree is handled by folderPickerLauncher's callback, which stores it and
            // reloads.
            folderPickerLauncher.launch(intent, null);
        }else{
            Toast.makeText(getActivity(), "Please Install WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the progress layout and the list area, hides the permission prompt, then hands the
     * work to RecentVideosLoader on a new thread. Each call starts another thread, and nothing
     * here stops one started earlier.
     */
    public void startLoading(){
        progressLayout.setVisibility(View.VISIBLE);
        permissionLayout.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        Thread thread = new Thread(new RecentVideosLoader(this, 0));
        thread.start();
    }
}
