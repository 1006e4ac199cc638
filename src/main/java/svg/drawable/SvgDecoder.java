package svg.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.caverock.androidsvg.b_2;
import com.caverock.androidsvg.c_2;
import com.caverock.androidsvg.d_2;

import java.io.InputStream;
import java.util.Collections;
import java.util.Set;
import java.util.Stack;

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
            svg = SVG.c(inputStream);
        } catch (SVGParseException e) {
            throw new IllegalStateException("Exception decoding SVG", e);
        }
        if (svg.a == null) {
            throw new IllegalArgumentException("SVG document is empty");
        }
        float dpi = svg.b;
        // The svg.a null check is repeated before each size is read.
        float width = svg.a(dpi).c;
        if (svg.a == null) {
            throw new IllegalArgumentException("SVG document is empty");
        }
        float height = svg.a(dpi).d;
        float density = resources.getDisplayMetrics().density;
        // The bitmap holds device pixels, rounded to nearest: width 11 at density 1.5 gives 16.5 +
        // 0.5, so 17 px. ARGB_4444 uses 16 bits per pixel.
        Bitmap createBitmap = Bitmap.createBitmap((int) ((density * width) + 0.5f), (int) ((density * height) + 0.5f), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(createBitmap);
        // Drawing then uses unscaled document units while the bitmap stays at device resolution.
        canvas.scale(density, density);
        c_2 renderOptions = new c_2();
        // Only set when the options carry none; it uses the canvas pixel size.
        if (!(renderOptions.a != null)) {
            renderOptions.a = new SVG.a_2(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
        }
        d_2 renderer = new d_2(canvas, dpi);
        renderer.c = svg;
        SVG.d0_2 root = svg.a;
        if (root == null) {
            String.format("Nothing to render. Document is empty.", new Object[0]);
        } else {
            SVG.a_2 viewBox = root.o;
            b_2 aspectRatio = root.n;
            renderer.d = new d_2.g_2();
            renderer.e = new Stack<>();
            renderer.S(renderer.d, SVG.c0_2.a());
            d_2.g_2 state = renderer.d;
            state.f = null;
            state.h = false;
            renderer.e.push(new d_2.g_2(state));
            renderer.g = new Stack<>();
            renderer.f = new Stack<>();
            Boolean rootFlag = root.d;
            if (rootFlag != null) {
                renderer.d.h = rootFlag;
            }
            renderer.P();
            SVG.a_2 viewPort = new SVG.a_2(renderOptions.a);
            SVG.n_2 rootWidth = root.r;
            // When rootWidth or rootHeight is set, it replaces the matching viewport value.
            if (rootWidth != null) {
                viewPort.c = rootWidth.c(renderer, viewPort.c);
            }
            SVG.n_2 rootHeight = root.s;
            if (rootHeight != null) {
                viewPort.d = rootHeight.c(renderer, viewPort.d);
            }
            renderer.G(root, viewPort, viewBox, aspectRatio);
            renderer.O();
        }
        return new BitmapDrawable(this.resources, createBitmap);
    }

    @Override
    public final Set<String> supportedTypes() {
        // Only this one MIME type is handled.
        return Collections.singleton("image/svg+xml");
    }
}
