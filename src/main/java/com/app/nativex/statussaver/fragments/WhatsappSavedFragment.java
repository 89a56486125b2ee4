/*
 * Lists the files of the folder at Paths.saveDirectory as VideoModelSaved rows in a
 * SavedVideosAdapter and reloads when the activity, the recent pages or MediaAdapter signal
 * through static listeners it installs. A long press toggles a row and reports the count to
 * WhatsappActivity.updateSelection; the activity's three icons then call the TabActions methods
 * here to reload, share or delete. Storage access gates the list: reloadItems shows either the
 * permission layout or the files. Both result launchers are registered in the constructor.
 */
package com.app.nativex.statussaver.fragments;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.WhatsappActivity;
import com.app.nativex.statussaver.models.VideoModelSaved;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import app.status.ui.MediaAdapter;
import app.status.ui.SavedVideosAdapter;
import app.statussaver.listeners.PermissionResultHandler;
import listeners.RecyclerItemClickListener;
import utils.Paths;
import utils.StorageUtils;

/**
 * The saved page: lists the files of the saved folder, opens them in the viewer, and shares or
 * deletes the ones selected by long press.
 */
public class WhatsappSavedFragment extends Fragment implements WhatsappActivity.TabActions {

    /**
     * Static and mutable, so every instance passes the same request code to
     * SavedPermissionCallback.
     */
    public static int REQUEST_CODE = 1;

    public final ActivityResultLauncher<String[]> folderLauncher;
    /** Asks the system to delete saved files this install of the app does not own. */
    public final ActivityResultLauncher<IntentSenderRequest> deleteLauncher;
    public Animation fadeOutAnimation;
    public RecyclerView recyclerView;
    public View permissionLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout notificationsLayout;
    public TextView noResultText;
    public ArrayList<VideoModelSaved> savedFiles = new ArrayList<>();
    public SavedVideosAdapter adapter;

    public WhatsappSavedFragment() {
        // registerForActivityResult must be called before the fragment reaches CREATED; calling it
        // later, such as in a click, throws IllegalStateException, which is why both launchers are
        // set up here.
        folderLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new SavedPermissionCallback(this, REQUEST_CODE));
        deleteLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The list is reloaded whatever the user chose in the system prompt, so it shows
                // what is actually left on disk.
                new PermissionResultHandler(WhatsappSavedFragment.this).onActivityResult(result);
                reloadItems();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_saved, container, false);
        notificationsLayout = view.findViewById(R.id.ll_notifications_saved);
        permissionLayout = view.findViewById(R.id.ll_permission_needed);
        swipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        recyclerView = view.findViewById(R.id.rv_saved);
        noResultText = view.findViewById(R.id.tv_NoResult);
        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);

        view.findViewById(R.id.tv_allow).setOnClickListener(new MultiActionClickListener(this));
        notificationsLayout.setOnClickListener(new SwitchClickListener(this));
        // The same callback class also serves as the swipe refresh listener, with the same request
        // code.
        swipeRefreshLayout.setOnRefreshListener(new SavedPermissionCallback(this, REQUEST_CODE));

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap opens the viewer through the row's own click listener.
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // NO_POSITION is -1 and would index savedFiles out of range.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Without the pressed state the row's click listener does not fire when the
                // finger lifts, so a long press only selects.
                view.setPressed(false);
                // Positions match savedFiles because loadSavedFiles builds the adapter from that
                // same list.
                savedFiles.get(position).toggle();
                updateSelection();
            }
        }));

        // These static listeners are replaced on every view creation, so the newest view wins.
        WhatsappRecentImagesFragment.savedReloadListener = new WhatsappRecentImagesFragment.ReloadSaved() {
            @Override
            public void onSavedReload() {
                reloadItems();
            }
        };
        WhatsappRecentVideosFragment.reloadSavedListener = new WhatsappRecentVideosFragment.ReloadSaved() {
            @Override
            public void onReloadSaved() {
                reloadItems();
            }
        };
        MediaAdapter.onSaveCompleteListener = new MediaAdapter.OnSaveCompleteListener() {
            @Override
            public void onSaveComplete() {
                reloadItems();
            }
        };
        // Registering as savedActions is what lets the activity's action icons reach this page.
        if (getActivity() instanceof WhatsappActivity) {
            ((WhatsappActivity) getActivity()).savedActions = this;
        }
        return view;
    }

    /** Lists the files once the view exists, since reloadItems skips a fragment without one. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        reloadItems();
    }

    /** Hides the notifications bar and shows the list again after its fade-out. */
    public void hideNotifications() {
        notificationsLayout.setVisibility(View.GONE);
        recyclerView.clearAnimation();
    }

    /** Shows the permission layout when storage access must be asked first, else the files. */
    public void reloadItems() {
        // The static listeners and the delete callback can fire while this fragment has no view;
        // returning then avoids touching layout fields from a view that is gone.
        if (getView() == null) {
            return;
        }
        // While access still has to be requested, the list stays hidden and no folder is read.
        if (StorageUtils.isRequestRequired()) {
            permissionLayout.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            permissionLayout.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            loadSavedFiles();
        }
    }

    /** Lists the files of the saved folder, newest first. */
    public void loadSavedFiles() {
        if (getView() == null) {
            return;
        }
        // New model objects each time, so a selection made on the old models is not carried over.
        savedFiles = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable; the list then stays
        // empty and the no-result text is shown.
        File[] files = new File(Paths.saveDirectory).listFiles();
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            // The id is the index in the sorted array, skipped entries included, so a hidden
            // ".nomedia" file sorted first makes the listed ids start at 1.
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                // Directories and names starting with a dot are left out.
                if (!file.isFile() || file.getName().startsWith(".")) {
                    continue;
                }
                VideoModelSaved model = new VideoModelSaved();
                model.setId(i);
                model.setStr_path(file.getAbsolutePath());
                model.setStr_thumb("");
                // Only the ".mp4" suffix, case-sensitive, marks a video; every other file, ".gif"
                // included, is typed as an image.
                model.setMimeType(file.getName().endsWith(".mp4") ? "video" : "image");
                if (file.getName().endsWith(".mp4")) {
                    // A file whose metadata cannot be read keeps the model's default duration and
                    // is still listed.
                    try {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(file.getAbsolutePath());
                        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        retriever.release();
                        // The duration is in milliseconds; a null value becomes 0.
                        model.setDuration(duration == null ? 0 : Integer.parseInt(duration));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                savedFiles.add(model);
            }
        }
        // A new adapter on every load, so the list always shows the current savedFiles.
        adapter = new SavedVideosAdapter(getActivity(), savedFiles);
        recyclerView.setAdapter(adapter);
        noResultText.setVisibility(savedFiles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Enters multi-select while any file is selected and shows the count in the title. */
    public void updateSelection() {
        ArrayList<VideoModelSaved> selected = selectedFiles();
        // Every model gets the same flag, so all rows switch mode together: two selected shows "2
        // selected", and deselecting the last one sends false, hiding the bar.
        boolean multiselectMode = selected.size() > 0;
        for (VideoModelSaved model : savedFiles) {
            model.setMultiselectMode(multiselectMode);
        }
        // A full refresh is needed because every row's mode may have changed, not only the toggled
        // one.
        adapter.notifyDataSetChanged();
        if (getActivity() instanceof WhatsappActivity) {
            ((WhatsappActivity) getActivity()).updateSelection(multiselectMode, selected.size() + " selected", this);
        }
    }

    /**
     * Returns the selected models in list order, newest first; an empty list when none is
     * selected.
     */
    public ArrayList<VideoModelSaved> selectedFiles() {
        ArrayList<VideoModelSaved> selected = new ArrayList<>();
        for (VideoModelSaved model : savedFiles) {
            if (model.isSelected()) {
                selected.add(model);
            }
        }
        return selected;
    }

    /** The media store uri of a saved file, or its file uri when the media store does not list it. */
    public Uri contentUri(VideoModelSaved model) {
        // The table follows the mime type set in loadSavedFiles, so ".mp4" files are looked up
        // among videos and all others among images.
        Uri table = "video".equals(model.getMimeType()) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Matches the DATA column against the absolute path; try-with-resources closes the cursor
        // even on an early return.
        try (Cursor cursor = requireContext().getContentResolver().query(table, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{model.getStr_path()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(table, cursor.getLong(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the media store has no matching row or the query fails.
        return Uri.fromFile(new File(model.getStr_path()));
    }

    /** Reloads the list. */
    @Override
    public void onFirstAction() {
        // Reloading builds fresh models, so nothing is selected afterwards; the bar is hidden
        // without going through endSelection.
        reloadItems();
        if (getActivity() instanceof WhatsappActivity) {
            ((WhatsappActivity) getActivity()).updateSelection(false, "", this);
        }
    }

    /** Shares the selected files. */
    @Override
    public void onSecondAction() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (VideoModelSaved model : selectedFiles()) {
            uris.add(contentUri(model));
        }
        // Nothing selected means nothing to send, so the user is told to select files instead.
        if (uris.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.select_saved_files), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The flag lets the receiving app read the content uris granted with the intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // When no app can take the intent, the start throws and a toast reports it instead.
            startActivity(Intent.createChooser(intent, getString(R.string.action_share)));
        } catch (Exception e) {
            Toast.makeText(getActivity(), getString(R.string.no_apps_to_share), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes the selected files. A file the app cannot delete itself (saved by an earlier install)
     * is passed to the system, which asks the user first.
     */
    @Override
    public void onThirdAction() {
        ArrayList<VideoModelSaved> selected = selectedFiles();
        if (selected.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.select_saved_files), Toast.LENGTH_SHORT).show();
            return;
        }
        // Counts only files removed directly, not those sent to the system prompt.
        int deleted = 0;
        ArrayList<Uri> pending = new ArrayList<>();
        for (VideoModelSaved model : selected) {
            File file = new File(model.getStr_path());
            if (file.delete()) {
                deleted++;
            } else if (file.exists() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Uri uri = contentUri(model);
                // createDeleteRequest accepts only media store uris; a file uri from the fallback
                // means the media store does not list the file, so it is left out.
                if ("content".equals(uri.getScheme())) {
                    pending.add(uri);
                }
            }
        }
        if (!pending.isEmpty()) {
            // One request covers all pending uris, so the user sees a single prompt; the callback
            // registered in the constructor reloads when it closes.
            deleteLauncher.launch(new IntentSenderRequest.Builder(MediaStore.createDeleteRequest(requireContext().getContentResolver(), pending)).build());
        }
        // This reload shows the direct deletions at once; files awaiting the prompt stay listed
        // until its callback reloads again.
        reloadItems();
        if (getActivity() instanceof WhatsappActivity) {
            WhatsappActivity activity = (WhatsappActivity) getActivity();
            activity.updateSelection(false, "", this);
            // The message appears only when at least one file was removed directly; files deleted
            // through the prompt are not counted.
            if (deleted > 0) {
                activity.showMessage(getString(R.string.successfully_deleted), this);
            }
        }
    }
}
