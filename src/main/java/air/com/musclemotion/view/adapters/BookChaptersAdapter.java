/*
 * Lists the book's chapters as single-line rows and hands a tap on a row to the registered
 * listener, together with that row's chapter. The adapter keeps the list reference it was given,
 * so changes to that list show only after the usual notify call.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.entities.BookChapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The book's table of contents: one row per chapter (its title); a tap reports the chapter.
 */
public class BookChaptersAdapter extends RecyclerView.Adapter<BookChaptersAdapter.ViewHolder> {

    public interface BookChapterClickListener {
        void onChapterClick(BookChapter chapter);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            // android.R.id.text1 is the text view inside android.R.layout.simple_list_item_1, the
            // row layout inflated below.
            title = itemView.findViewById(android.R.id.text1);
        }
    }

    private final List<BookChapter> chapters;
    private BookChapterClickListener bookChapterClickListener;

    public BookChaptersAdapter(List<BookChapter> chapters) {
        this.chapters = chapters;
    }

    public void setBookChapterClickListener(BookChapterClickListener bookChapterClickListener) {
        this.bookChapterClickListener = bookChapterClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BookChapter chapter = chapters.get(position);
        holder.title.setText(chapter.getTitle());
        // The chapter is captured when the row is bound, but the listener is read when the row is
        // tapped. A listener set after binding therefore still gets taps, and while none is set a
        // tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (bookChapterClickListener != null) {
                bookChapterClickListener.onChapterClick(chapter);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null chapter list shows as empty instead of failing.
        return chapters != null ? chapters.size() : 0;
    }
}
