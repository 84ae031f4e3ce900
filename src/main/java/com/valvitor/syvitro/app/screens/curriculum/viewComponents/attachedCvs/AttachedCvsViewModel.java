/*
 * Keeps the attached CV files for the CV screen and serves them to a RecyclerView adapter,
 * together with the current edit status. The list always starts with a made-up "do not attach"
 * row. Taps become LiveData events the view observes. Upload and delete call the REST API and both
 * answer through the same callback, which either replaces the list with the server's files or
 * raises the default error flag. loadingLVD turns true before each call and false on either
 * outcome.
 */
package com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valvitor.syvitro.crosscutting.enums.AttachedCvsListStatus;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.data.entities.response.cv.CurriculumResponse;
import com.valvitor.syvitro.databinding.RowAttachedCvBinding;
import com.valvitor.syvitro.domain.RestClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * The view model of the attached-CVs component of the CV: the list of CV files (after a first "do
 * not attach" row), the edit mode that shows the delete buttons, the upload of a picked file and
 * the deletion of a file.
 */
public class AttachedCvsViewModel extends ViewModel {

    private final String noAttachText;
    private final RestClient restClient;
    private final SettingsService settingsService;
    /**
     * Backs the adapter directly and is changed only in setFiles, so index 0 is always the
     * no-attach row.
     */
    private final List<CurriculumResponse.CVFile> files = new ArrayList<>();
    /**
     * Starts idle; onEditClick flips it between idle and preselected, and each row is bound with
     * it.
     */
    private AttachedCvsListStatus status = AttachedCvsListStatus.STATUS_IDLE;
    /**
     * Optional display name for the upload; when null, processFile falls back to the file's own
     * name.
     */
    private String fileName;
    /**
     * Must be set before processFile, which builds a File from it; a null path makes the File
     * constructor throw.
     */
    private String filePathToUpload;

    private final MutableLiveData<Boolean> loadingLVD = new MutableLiveData<>();
    private final MutableLiveData<Boolean> onAttachNewCVLVD = new MutableLiveData<>();
    private final MutableLiveData<AttachedCvsListStatus> editStatusLVD = new MutableLiveData<>();
    private final MutableLiveData<String> deleteFileLVD = new MutableLiveData<>();
    private final MutableLiveData<List<CurriculumResponse.CVFile>> filesLVD = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showDefaultErrorLVD = new MutableLiveData<>();
    /**
     * Reads files and status live rather than keeping its own copy, so each change to either is
     * followed by notifyDataSetChanged.
     */
    private final RecyclerView.Adapter<RowHolder> adapter = new RecyclerView.Adapter<RowHolder>() {
        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(RowAttachedCvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            holder.binding.setCv(files.get(position));
            holder.binding.setStatus(status);
            // The view model itself is bound into the row so the row's controls can call back into
            // it, such as onItemDeleteClick.
            holder.binding.setViewModel(AttachedCvsViewModel.this);
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    };

    public AttachedCvsViewModel(List<CurriculumResponse.CVFile> cvFiles, String noAttachText, RestClient restClient,
                                SettingsService settingsService) {
        this.noAttachText = noAttachText;
        this.restClient = restClient;
        this.settingsService = settingsService;
        setFiles(cvFiles);
    }

    /**
     * Rebuilds the list as the no-attach row plus the given files. For example, two server files
     * give three rows with the two files at positions 1 and 2, and a null list gives only the
     * no-attach row.
     */
    private void setFiles(List<CurriculumResponse.CVFile> cvFiles) {
        files.clear();
        CurriculumResponse.CVFile noAttach = new CurriculumResponse.CVFile();
        noAttach.id = "";
        noAttach.fileName = noAttachText;
        files.add(noAttach);
        if (cvFiles != null) files.addAll(cvFiles);
        adapter.notifyDataSetChanged();
        // Posts a copy, so observers hold a snapshot that a later clear and addAll cannot change.
        filesLVD.setValue(new ArrayList<>(files));
    }

    public RecyclerView.Adapter<RowHolder> getAdapter() {
        return adapter;
    }

    public MutableLiveData<Boolean> getLoadingLVD() {
        return loadingLVD;
    }

    public MutableLiveData<Boolean> getOnAttachNewCVLVD() {
        return onAttachNewCVLVD;
    }

    public MutableLiveData<AttachedCvsListStatus> getEditStatusLVD() {
        return editStatusLVD;
    }

    public MutableLiveData<String> getDeleteFileLVD() {
        return deleteFileLVD;
    }

    public MutableLiveData<List<CurriculumResponse.CVFile>> getFilesLVD() {
        return filesLVD;
    }

    public MutableLiveData<Boolean> getShowDefaultErrorLVD() {
        return showDefaultErrorLVD;
    }

    /**
     * Switches the list between showing and hiding the delete buttons.
     */
    public void onEditClick() {
        // Preselected goes back to idle, and any other status goes to preselected, so repeated
        // taps alternate.
        status = status == AttachedCvsListStatus.STATUS_PRESELECTED
                ? AttachedCvsListStatus.STATUS_IDLE : AttachedCvsListStatus.STATUS_PRESELECTED;
        adapter.notifyDataSetChanged();
        editStatusLVD.setValue(status);
    }

    public void onAttachNewCVClick() {
        onAttachNewCVLVD.setValue(true);
    }

    public void onItemDeleteClick(String cvId) {
        // Only publishes the id. The request itself is deleteCvFile, which this class does not
        // call on its own.
        deleteFileLVD.setValue(cvId);
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePathToUpload(String filePathToUpload) {
        this.filePathToUpload = filePathToUpload;
    }

    /**
     * Uploads the file picked; the list then shows the files the server has.
     */
    public void processFile() {
        File file = new File(filePathToUpload);
        // For example, with no name set and the path ending in cv.pdf, the server receives the
        // name cv.pdf.
        String name = fileName != null ? fileName : file.getName();
        loadingLVD.setValue(true);
        // The file is sent with a generic binary type whatever its real format, using the
        // candidate and curriculum ids from settings.
        restClient.getApiService().uploadCvFile(settingsService.getCandidateId(), settingsService.getCurriculumId(),
                new TypedFile("application/octet-stream", file), name, filesCallback());
    }

    public void deleteCvFile(String id) {
        loadingLVD.setValue(true);
        restClient.getApiService().deleteCvFile(settingsService.getCandidateId(), settingsService.getCurriculumId(),
                id, filesCallback());
    }

    /**
     * A fresh callback for each request, shared by upload and delete, since both answer with the
     * full file list.
     */
    private Callback<List<CurriculumResponse.CVFile>> filesCallback() {
        return new Callback<List<CurriculumResponse.CVFile>>() {
            @Override
            public void success(List<CurriculumResponse.CVFile> cvFiles, Response response) {
                // Retrofit's asynchronous callbacks run on the Android main thread by default,
                // which setValue needs.
                loadingLVD.setValue(false);
                // The server's list replaces the local one completely; the edit status is kept.
                setFiles(cvFiles);
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the list is left as it was, and only the error flag is raised.
                loadingLVD.setValue(false);
                showDefaultErrorLVD.setValue(true);
            }
        };
    }

    /**
     * Keeps the generated binding so onBindViewHolder can set its variables without looking views
     * up again.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        final RowAttachedCvBinding binding;

        RowHolder(RowAttachedCvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
