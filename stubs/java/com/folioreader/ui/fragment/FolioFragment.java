/*
 * Chapters are found by reading the EPUB zip directly and handed one at a time to a
 * FolioPageFragment that shows plain styled text, unlike the library's reader, which lays chapters
 * out in a web view with the book's own styles.
 */
package com.folioreader.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Xml;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.folioreader.Config;
import com.folioreader.FolioReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for folioreader's FolioFragment: shows an EPUB book file one chapter at a time. The
 * book is read as the format lays it out: META-INF/container.xml names the package (OPF) file,
 * whose spine lists the chapters' XHTML files in reading order. Each chapter is shown by a
 * FolioPageFragment; a bar below has Previous and Next and the chapter number. A book that can't
 * be read shows a line saying so.
 */
public class FolioFragment extends Fragment {
    private static final String ARG_PATH = "book_path";
    private static final String ARG_CHAPTER = "chapter";

    /** The chapters' entries in the book file, in reading order. */
    private final List<String> chapters = new ArrayList<>();
    private int chapter;
    private TextView position;

    public static FolioFragment newInstance(String path, int chapter) {
        FolioFragment fragment = new FolioFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        args.putInt(ARG_CHAPTER, chapter);
        fragment.setArguments(args);
        return fragment;
    }

    /** A click on the reader's menu; the stand-in has no menu of its own, so none is handled. */
    public static boolean L(FolioFragment fragment, MenuItem item) {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Config config = FolioReader.get().getConfig();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(config.isNightMode() ? Color.BLACK : Color.WHITE);
        chapters.clear();
        String error = null;
        try {
            chapters.addAll(readSpine(requireArguments().getString(ARG_PATH)));
        } catch (IOException | RuntimeException | XmlPullParserException e) {
            error = "This book can't be opened: " + e.getMessage();
        }
        if (chapters.isEmpty()) {
            TextView message = new TextView(context);
            message.setText(error != null ? error : "This book has no chapters.");
            message.setTextColor(config.isNightMode() ? Color.WHITE : Color.BLACK);
            message.setPadding(32, 32, 32, 32);
            root.addView(message);
            return root;
        }
        FrameLayout page = new FrameLayout(context);
        page.setId(View.generateViewId());
        root.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(config.getThemeColorRes() != 0
                ? ContextCompat.getColor(context, config.getThemeColorRes()) : Color.LTGRAY);
        Button previous = new Button(context);
        previous.setText("Previous");
        previous.setOnClickListener(v -> showChapter(chapter - 1));
        position = new TextView(context);
        position.setGravity(Gravity.CENTER);
        position.setTextColor(Color.BLACK);
        Button next = new Button(context);
        next.setText("Next");
        next.setOnClickListener(v -> showChapter(chapter + 1));
        bar.addView(previous);
        bar.addView(position, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(next);
        root.addView(bar);

        chapter = savedInstanceState != null ? savedInstanceState.getInt(ARG_CHAPTER)
                : requireArguments().getInt(ARG_CHAPTER);
        chapter = Math.max(0, Math.min(chapter, chapters.size() - 1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!chapters.isEmpty()) {
            showChapter(chapter);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_CHAPTER, chapter);
    }

    /** Shows chapter index (0 = the first); an index outside the book is ignored. */
    private void showChapter(int index) {
        View root = getView();
        if (index < 0 || index >= chapters.size() || root == null) {
            return;
        }
        chapter = index;
        position.setText((index + 1) + " / " + chapters.size());
        ViewGroup page = (ViewGroup) ((ViewGroup) root).getChildAt(0);
        getChildFragmentManager().beginTransaction()
                .replace(page.getId(), FolioPageFragment.newInstance(requireArguments().getString(ARG_PATH), chapters.get(index)))
                .commit();
    }

    /** The entry of each chapter's XHTML in the EPUB at path, in spine order. */
    static List<String> readSpine(String path) throws IOException, XmlPullParserException {
        List<String> chapters = new ArrayList<>();
        try (ZipFile zip = new ZipFile(path)) {
            String opfPath = null;
            XmlPullParser container = parser(read(zip, "META-INF/container.xml"));
            while (opfPath == null && container.next() != XmlPullParser.END_DOCUMENT) {
                if (container.getEventType() == XmlPullParser.START_TAG && "rootfile".equals(container.getName())) {
                    opfPath = container.getAttributeValue(null, "full-path");
                }
            }
            if (TextUtils.isEmpty(opfPath)) {
                throw new IOException("no package file in META-INF/container.xml");
            }
            Map<String, String> manifest = new HashMap<>();
            List<String> spine = new ArrayList<>();
            XmlPullParser opf = parser(read(zip, opfPath));
            while (opf.next() != XmlPullParser.END_DOCUMENT) {
                if (opf.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("item".equals(opf.getName())) {
                    manifest.put(opf.getAttributeValue(null, "id"), opf.getAttributeValue(null, "href"));
                } else if ("itemref".equals(opf.getName())) {
                    spine.add(opf.getAttributeValue(null, "idref"));
                }
            }
            URI base = URI.create("/" + opfPath.replace(" ", "%20"));
            for (String id : spine) {
                String href = manifest.get(id);
                if (href != null) {
                    chapters.add(base.resolve(href.replace(" ", "%20")).getPath().substring(1));
                }
            }
        }
        return chapters;
    }

    static String read(ZipFile zip, String name) throws IOException {
        ZipEntry entry = zip.getEntry(name);
        if (entry == null) {
            throw new IOException("missing " + name);
        }
        try (InputStream in = zip.getInputStream(entry)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static XmlPullParser parser(String xml) throws XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader(xml));
        return parser;
    }
}
