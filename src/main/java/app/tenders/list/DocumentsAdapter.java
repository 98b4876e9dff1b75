/*
 * Lists downloadable documents by name in a RecyclerView. The row count comes from fileNames
 * alone. Clicking a row passes the adapter and position to ItemClickListener type 1, which
 * downloads the URL at that index and saves it under the name at the same index.
 */
package app.tenders.list;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welrorex.selnefen.R;
import com.welrorex.selnefen.activities.DocumentsDownload;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class DocumentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DocumentsDownload activity;
    public final ArrayList fileNames;
    /**
     * Parallel to fileNames: the entry at index i is the URL for the name at index i.
     */
    public final ArrayList fileUrls;
    /**
     * Handed to AdvertActions.loadDnum each time a download is queued.
     */
    public final String downloadTag;

    public DocumentsAdapter(DocumentsDownload activity, ArrayList fileNames, ArrayList fileUrls, String downloadTag) {
        this.activity = activity;
        this.fileNames = fileNames;
        this.fileUrls = fileUrls;
        this.downloadTag = downloadTag;
    }

    @Override
    public final int getItemCount() {
        Log.d("docDebug", "file names length: " + this.fileNames.size());
        return this.fileNames.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return R.layout.row_document;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        ((DocumentViewHolder) recyclerViewHolder).titleView.setText((CharSequence) this.fileNames.get(position));
        ((DocumentViewHolder) recyclerViewHolder).container.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Log.d("docDebug", "viewType: " + viewType);
        return new DocumentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false));
    }
}
