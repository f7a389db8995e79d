/*
 * Shows a list of video files in a RecyclerView, one row per file. On a tap it starts the player
 * activity with the row's position. The file list is shared with the caller, and row count and
 * content both read from it.
 */
package android.support.v4;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratra.player.R;
import com.alratra.player.VideoPlayerActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * One row per video file, showing its name; a tap plays the file at that position.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<File> files;

    public VideoAdapter(Context context, ArrayList<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView attaches
        // the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(files.get(position).getName());
        // A new listener replaces the old one on every bind, so a recycled holder never keeps an
        // earlier row's handler.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            // NEW_TASK lets the start succeed when context is not an Activity, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The position is read at click time, not at bind, so it follows later moves; only the
            // index is sent, not the file.
            intent.putExtra("position", holder.getAdapterPosition());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The list is held without copying; after changing it the adapter's notify methods must be
        // called to keep the rows in step.
        return files.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            // The name view is looked up once per holder and reused on every bind.
            name = itemView.findViewById(R.id.videoName);
        }
    }
}
