// Stand-in for pdfium-android's PdfiumCore (com.github.mhiew:pdfium-android): the served one renders
// through native libraries built for Android devices, which the JVM cannot load. This one reads the
// page count and page sizes from the PDF's text and draws each page as a plain white sheet with a
// grey frame (no content). Only the members android-pdf-viewer calls; its other classes are served.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import com.shockwave.pdfium.util.Size;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern OBJECT = Pattern.compile("\\d+\\s+\\d+\\s+obj\\b(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    private static final float[] A4 = {595, 842};
    /** Page sizes in points of each open document, by its mNativeDocPtr. */
    private static final Map<Long, List<float[]>> documents = new HashMap<>();
    private static long nextDocument = 1;

    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        InputStream in = new FileInputStream(fd.getFileDescriptor());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[64 * 1024];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        PdfDocument document = newDocument(out.toByteArray(), password);
        document.parcelFileDescriptor = fd;
        return document;
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) throw new IOException("cannot create document: File not in PDF format or corrupted.");
        float[] inherited = A4;
        List<float[]> pages = new ArrayList<>();
        Matcher object = OBJECT.matcher(text);
        while (object.find()) {
            String body = object.group(1);
            float[] box = mediaBox(body);
            if (PAGE.matcher(body).find()) pages.add(box);
            else if (box != null && body.contains("/Pages")) inherited = box;
        }
        // Pages kept in compressed object streams are not seen: such a file shows as one sheet.
        if (pages.isEmpty()) pages.add(null);
        for (int i = 0; i < pages.size(); i++) if (pages.get(i) == null) pages.set(i, inherited);
        PdfDocument document = new PdfDocument();
        synchronized (documents) {
            document.mNativeDocPtr = nextDocument++;
            documents.put(document.mNativeDocPtr, pages);
        }
        return document;
    }

    private static float[] mediaBox(String body) {
        Matcher m = MEDIA_BOX.matcher(body);
        if (!m.find()) return null;
        float w = Math.abs(Float.parseFloat(m.group(3)) - Float.parseFloat(m.group(1)));
        float h = Math.abs(Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2)));
        return new float[]{w, h};
    }

    private static List<float[]> pages(PdfDocument doc) {
        synchronized (documents) {
            List<float[]> pages = documents.get(doc.mNativeDocPtr);
            if (pages == null) throw new IllegalStateException("document is closed");
            return pages;
        }
    }

    public int getPageCount(PdfDocument doc) {
        return pages(doc).size();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= pages(doc).size()) throw new IllegalArgumentException("no page " + pageIndex);
        long page = doc.mNativeDocPtr * 100_000 + pageIndex;
        doc.mNativePagesPtr.put(pageIndex, page);
        return page;
    }

    /** The page's size in pixels at the screen's density, as pdfium gives it. */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] p = pages(doc).get(index);
        return new Size(Math.round(p[0] * mCurrentDpi / 72f), Math.round(p[1] * mCurrentDpi / 72f));
    }

    /** Draws the part of the page that falls on the bitmap: white, with a grey frame at the page's edge. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        pages(doc).get(pageIndex);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint frame = new Paint();
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2);
        frame.setColor(Color.GRAY);
        canvas.drawRect(startX, startY, startX + drawSizeX - 1, startY + drawSizeY - 1, frame);
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (documents) {
            documents.remove(doc.mNativeDocPtr);
        }
        doc.mNativePagesPtr.clear();
        if (doc.parcelFileDescriptor != null) {
            try {
                doc.parcelFileDescriptor.close();
            } catch (IOException ignored) {
            }
            doc.parcelFileDescriptor = null;
        }
    }

    /** No metadata is read: every field is null. */
    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        pages(doc);
        return new PdfDocument.Meta();
    }

    /** No bookmarks are read. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        pages(doc);
        return Collections.emptyList();
    }

    /** No links are read. */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        pages(doc).get(pageIndex);
        return Collections.emptyList();
    }

    /** Page coordinates (points, origin bottom left) to the drawn page's pixels (origin top left). */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        float[] p = pages(doc).get(pageIndex);
        float sx = sizeX / p[0], sy = sizeY / p[1];
        return new RectF(startX + coords.left * sx, startY + (p[1] - coords.top) * sy,
                startX + coords.right * sx, startY + (p[1] - coords.bottom) * sy);
    }
}
