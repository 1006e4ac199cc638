/*
 * Decodes an SVG stream into a BitmapDrawable sized for the screen density. supportedTypes
 * declares the one MIME type it handles.
 */
package svg.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

import image.MediaDecoder;

public final class SvgDecoder extends MediaDecoder {

    public final Resources resources;

    public SvgDecoder(Resources resources) {
        this.resources = resources;
    }

    @Override
    public final Drawable decode(InputStream inputStream) {
        SVG svg;
        try {
            svg = SVG.getFromInputStream(inputStream);
        } catch (SVGParseException e) {
            // Parse failures surface as an IllegalStateException with the parse error as its
            // cause.
            throw new IllegalStateException("Exception decoding SVG", e);
        }
        // Each size throws IllegalArgumentException("SVG document is empty") when there is no root.
        float width = svg.getDocumentWidth();
        float height = svg.getDocumentHeight();
        float density = resources.getDisplayMetrics().density;
        // Each pixel size is the document size times density, rounded to the nearest whole number.
        // A 10.3-unit width at density 2.0 gives 20.6 + 0.5 = 21.1, which truncates to 21.
        Bitmap createBitmap = Bitmap.createBitmap((int) ((density * width) + 0.5f), (int) ((density * height) + 0.5f), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(createBitmap);
        // Scaling by density lets the SVG draw in document units and still fill the larger bitmap.
        canvas.scale(density, density);
        svg.renderToCanvas(canvas);
        return new BitmapDrawable(this.resources, createBitmap);
    }

    @Override
    public final Set<String> supportedTypes() {
        return Collections.singleton("image/svg+xml");
    }
}
