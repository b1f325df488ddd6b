package com.folioreader.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.folioreader.FolioReader;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

/**
 * Stand-in for folioreader's FolioPageFragment: one chapter of a book (see FolioFragment), its
 * XHTML body shown as scrolling text. The stand-in has no web view, so no script talks to it.
 */
public class FolioPageFragment extends Fragment {
    private static final String ARG_PATH = "book_path";
    private static final String ARG_ENTRY = "chapter_entry";
    private static final Pattern BODY = Pattern.compile("<body[^>]*>(.*)</body>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);

    static FolioPageFragment newInstance(String path, String entry) {
        FolioPageFragment fragment = new FolioPageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        args.putString(ARG_ENTRY, entry);
        fragment.setArguments(args);
        return fragment;
    }

    /** A message from the page's script; the stand-in page runs none, so nothing is done. */
    public static void L(FolioPageFragment fragment, String message) {
    }

    /** A result handed back to the page's script; the stand-in page runs none, so nothing is done. */
    public static void N(FolioPageFragment fragment, Object result, String message) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        boolean night = FolioReader.get().getConfig().isNightMode();
        TextView text = new TextView(context);
        text.setPadding(32, 32, 32, 32);
        text.setTextColor(night ? Color.WHITE : Color.BLACK);
        String entry = requireArguments().getString(ARG_ENTRY);
        try (ZipFile zip = new ZipFile(requireArguments().getString(ARG_PATH))) {
            String xhtml = FolioFragment.read(zip, entry);
            Matcher body = BODY.matcher(xhtml);
            text.setText(Html.fromHtml(body.find() ? body.group(1) : xhtml, Html.FROM_HTML_MODE_LEGACY));
        } catch (IOException e) {
            text.setText("This chapter can't be read: " + e.getMessage());
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(text);
        return scroll;
    }
}
