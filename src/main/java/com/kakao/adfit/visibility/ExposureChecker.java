/*
 * Decides whether a view counts as exposed on screen. isExposed runs cheap checks first: minimum
 * size, a non-empty visible rect, attachment to a display, overlap with the display area and the
 * share of visible area. It then calls calculateRatio, which samples the visible rect on a grid at
 * 1/8 scale and hands a RatioCounter to ViewUtil.traverse, whose visit callbacks mark cells. The
 * result is the unmarked visible cells divided by all of the view's cells. A per-cell boolean is
 * used when maxAlpha is 0 or less, and a per-cell accumulated alpha compared against maxAlpha
 * otherwise.
 */
package com.kakao.adfit.visibility;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class ExposureChecker {
    /** 뷰 노출 정보 계산 해상도 (기본값 : 1/8) */
    private static final float DEFAULT_DENSITY = 0.125f;
    
    /** 
     * 뷰 노출 여부 확인
     *
     * @param view 확인할 뷰
     * @param minWidth 최소 사이즈 (px 단위)
     * @param minHeight 최소 사이즈 (px 단위)
     * @param minRatio 노출 비율 (1.0 = 100%)
     * @param maxAlpha 최대 투명도 (0.0 ~ 1.0)
     * @return 뷰 노출 여부
     */
    public static boolean isExposed(@NonNull View view, int minWidth, int minHeight, float minRatio, float maxAlpha) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width < minWidth || height < minHeight) {
            Logger.info("View is too small: " + width + "x" + height);
            return false;
        }
        Rect viewableRect = ViewUtil.getVisibleRect(view, new Rect());
        if (viewableRect.isEmpty()) {
            Logger.info("View is not exposed");
            return false;
        }
        Logger.debug("DEBUG :: visible rect = " + viewableRect);

        Display display = view.getDisplay();
        if (display == null) {
            Logger.info("View is not attached to display");
            return false;
        }
        Point displaySize = DisplayUtil.DisplayPointHelper.getDisplaySize(display, new Point());

        int[] location = new int[2];
        view.getRootView().getLocationOnScreen(location);
        // Negating the root's screen position puts the display bounds in the root's frame: a root
        // at (0, 63) on a 1080x1920 display gives (0, -63, 1080, 1857).
        int offsetX = -location[0];
        int offsetY = -location[1];

        // intersect clips viewableRect in place, so the ratio and the grid below use only the part
        // that lies on the display.
        if (!viewableRect.intersect(offsetX, offsetY, offsetX + displaySize.x, offsetY + displaySize.y)) {
            Logger.info("View is not exposed on display");
            return false;
        }
        
        // Share of the view's area still visible, e.g. 200x50 visible of a 200x100 view gives 0.5;
        // Math.max stops a zero-area view from dividing by zero.
        float viewableRatio = (viewableRect.width() * viewableRect.height()) / (float) Math.max(width * height, 1);
        if (viewableRatio < minRatio) {
            Logger.info("View is not exposed: ratio = " + viewableRatio);
            return false;
        }
        
        float ratio = calculateRatio(view, viewableRect, DEFAULT_DENSITY, maxAlpha);
        Logger.info("View is exposed: ratio = " + ratio);
        // The same minRatio is applied again, this time to the share left after subtracting the
        // cells marked during traversal.
        return ratio >= minRatio;
    }

    /**
     * View 계산 결과 저장용
     */
    static abstract class RatioCounter implements ViewUtil.ViewVisitor {
        final int left;
        final int top;
        final float scale;

        RatioCounter(int left, int top, float scale) {
            this.left = left;
            this.top = top;
            this.scale = scale;
        }
        
        abstract void fillRange(View view, int startRow, int endRow, int startCol, int endCol);
        
        abstract int getExposedCount();

        private static Drawable getForeground2(View view) {
            if (Build.VERSION.SDK_INT >= 23) {
                return view.getForeground();
            }
            if (view instanceof FrameLayout){
                return ((FrameLayout) view).getForeground();
            }
            return null;
        }

        private static boolean hasNoOverlay(View view) {
            if (isVisibleDrawable(view.getBackground())) {
                return false;
            }
            return !isVisibleDrawable(getForeground2(view));
        }

        @Override
        public boolean shouldSkip(View view) {
            // Returns true for views that are not shown or are fully transparent, and for exact
            // View instances (not subclasses) that have no visible background or foreground.
            if (!view.isShown()) {
                return true;
            }
            if (view.getAlpha() <= 0f) {
                return true;
            }
            return (view.getClass() == View.class) && hasNoOverlay(view);
        }

        @Override
        public boolean shouldSkip(ViewGroup viewGroup) {
            // A group is skipped exactly when neither its background nor its foreground is
            // visible; its own visibility and alpha are not checked here.
            return hasNoOverlay(viewGroup);
        }

        private static int getAlpha(@NonNull Drawable drawable) {
            return drawable.getAlpha();
        }

        private static boolean isVisibleDrawable(Drawable drawable) {
            return drawable == null ? false : getAlpha(drawable) != 0;
        }
        
        @Override
        public void visit(View view, @NonNull Rect rect) {
            // Scales offsets from the grid origin, e.g. left 100 and rect.left 180 give cell (180
            // - 100) * 0.125 = 10; the int cast truncates toward zero.
            fillRange(view, 
                    (int) ((rect.left - left) * scale),
                    (int) ((rect.right - left) * scale),
                    (int) ((rect.top - top) * scale),
                    (int) ((rect.bottom - top) * scale));
        }
    }
    
    /** 뷰 계산 영역 정보 */
    static class BooleanExposureCounter extends RatioCounter {
        private final boolean[][] exposedGrid;

        BooleanExposureCounter(int left, int top, int width, int height, float density) {
            super(left, top, density);
            exposedGrid = new boolean[width][height];
        }

        @Override
        public void fillRange(View view, int startRow, int endRow, int startCol, int endCol) {
            // Marks each cell in the range, so overlapping views mark a shared cell only once.
            for (int i = startRow; i < endRow; i++) {
                boolean[] row = exposedGrid[i];
                Arrays.fill(row, startCol, endCol, true);
            }
        }

        @Override
        public int getExposedCount() {
            int value = 0;
            for (boolean[] ey : exposedGrid) {
                for (boolean e : ey) {
                    if (e) {
                        ++value;
                    }
                }
            }
            return value;
        }
    }

    /** 뷰 계산 영역 정보 */
    /* package */ static class AlphaExposureCounter extends RatioCounter {
        private final float[][] alphaGrid;
        private final float threshold;

        /* package */ AlphaExposureCounter(int left, int top, int width, int height, float density, float threshold) {
            super(left, top, density);
            alphaGrid = new float[width][height];
            this.threshold = threshold;
        }

        @Override
        public void fillRange(View view, int startRow, int endRow, int startCol, int endCol) {
            float alpha = view.getAlpha();
            for (int i = startRow; i < endRow; i++) {
                for (int j = startCol; j < endCol; j++) {
                    // Combines opacity as a + alpha * (1 - a): two views of alpha 0.5 give 0.5 and
                    // then 0.75.
                    alphaGrid[i][j] += alpha * (1 - alphaGrid[i][j]);
                }
            }
        }

        @Override
        public int getExposedCount() {
            int value = 0;
            for (float[] ey : alphaGrid) {
                for (float e : ey) {
                    // Only cells strictly above the threshold count, so with a threshold of 0.75
                    // the two half-transparent views above do not count.
                    if (e > threshold) {
                        ++value;
                    }
                }
            }
            return value;
        }
    }

    private static float calculateRatio(View view, Rect visibleRect, float density, float threshold) {
        // Grid size of the whole view, e.g. 200x100 px at 0.125 gives 25x12 = 300 cells; a side
        // under 8 px rounds to 0 and the method returns 0.
        int width = (int) (view.getWidth() * density);
        int height = (int) (view.getHeight() * density);
        int size = width * height;
        if (width <= 0 || height <= 0) {
            return 0f;
        }
        int vwidth = (int) (visibleRect.width() * density);
        int vheight = (int) (visibleRect.height() * density);
        int vsize = vwidth * vheight;
        if (vwidth <= 0 || vheight <= 0) {
            return 0f;
        }
        if (size < vsize) { // Should Not Happen..
            Logger.info("Invalid View Size : view = " + size + ", visible = " + vsize);
            return 0f;
        }

        RatioCounter counter;
        if (threshold <= 0f) {
            counter = new BooleanExposureCounter(visibleRect.left, visibleRect.top, vwidth, vheight, density);
        } else {
            counter = new AlphaExposureCounter(visibleRect.left, visibleRect.top, vwidth, vheight, density, threshold);
        }

        // Any Throwable from traversal, such as a cell index past the grid, is logged, and cells
        // marked before it still count.
        try {
            ViewUtil.traverse(view, visibleRect, counter);
        } catch (Throwable e) {
            Logger.info("Failed to get viewable ratio: " + e, e);
        }

        // Unmarked visible cells over all of the view's cells: with 150 visible and 30 marked,
        // (150 - 30) / 300 = 0.4.
        return (vsize - counter.getExposedCount()) / (float) size;
    }
    
}
