/*
 * A zoomable PhotoView that draws ML Kit OCR results over the image. setText flattens all text
 * blocks into lines, turns each line's four corner points into a closed path clipped to its
 * bounding box, and stores one LineBox per line. onDraw applies the image matrix, strokes each
 * line's outline, adds a highlight for selected lines and then draws the overlay path. Every
 * invalidate also tells the selected listener whether any line is selected. Lines with no bounding
 * box, or whose region building throws, are skipped.
 */
package com.alvero.hcbase.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Region;

import com.google.mlkit.vision.text.Text;
import com.luck.picture.lib.photoview.PhotoView;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
public final class MojiOcrImageView extends PhotoView {
    /**
     * Set to STROKE in the constructor, so line boxes are drawn as outlines.
     */
    private Paint boxPaint = new Paint();
    private Paint selectedPaint;
    private Paint outlinePaint = new Paint();
    /**
     * Rebuilt on each setText, in block order and then line order within each block.
     */
    private final List<LineBox> lines = new ArrayList();
    /**
     * Drawn last, above every line box.
     */
    private Path overlayPath = new Path();
    private Function1<? super Boolean, Unit> selectedListener;
    private Text ocrText;



    public final Function1<Boolean, Unit> getSelectedListener() {
        return (Function1<Boolean, Unit>) this.selectedListener;
    }


    @Override
    public void invalidate() {
        // The listener runs after every invalidate, including calls made outside setText.
        super.invalidate();

        Function1<? super Boolean, Unit> listener = this.selectedListener;
        if (listener != null) {
            // Stops at the first selected line; the listener receives true only if one was found,
            // and an empty list gives false.
            Iterator iterator = ((Iterable) this.lines).iterator();

            Object selectedItem;
            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    LineBox it = (LineBox) element;
                    if (!it.getSelected()) {
                        continue;
                    }

                    selectedItem = element;
                    break;
                }

                selectedItem = null;
                break;
            }

            listener.invoke(selectedItem != null);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // setMatrix replaces the canvas matrix with the image matrix, so paths in OCR bitmap
            // coordinates line up with the displayed image at any zoom or pan.
            canvas.setMatrix(this.getImageMatrix());
        }


        int index = 0;
        for (Object item : this.lines) {
            int it = index++;
            // The counter is used only for this check, which throws if it wraps negative after
            // Integer.MAX_VALUE items.
            if (it < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            MojiOcrImageView.LineBox boxItem = (LineBox) item;

            if (canvas != null) {
                Path path = boxItem.getPath();
                // A line with no path is skipped entirely, including its selected highlight.
                if (path == null) continue;
                canvas.drawPath(path, this.boxPaint);
            }

            // The highlight is drawn on top of the outline already stroked above.
            if (boxItem.getSelected() && canvas != null) {
                Path path = boxItem.getPath();
                if (path != null) {
                    canvas.drawPath(path, this.selectedPaint);
                }
            }

        }

        if (canvas != null) {
            canvas.drawPath(this.overlayPath, this.outlinePaint);
        }

    }

    public final void setSelectedListener(Function1<? super Boolean, Unit> selectedListener) {
        this.selectedListener = selectedListener;
    }

    public final void setText(Text ocrText) {
        // A null argument keeps the previous lines, does not redraw and does not call the
        // listener.
        if (ocrText == null) {
            return;
        }
        this.ocrText = ocrText;
        // Cleared first, so repeated calls replace the lines instead of adding to them.
        this.lines.clear();
        List lifts = this.lines;

        Iterable iterable = ocrText.getTextBlocks();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iterable, "text.textBlocks");
        Collection mapped = new ArrayList<>();


        Iterator blockIterator = iterable.iterator();

        // Flattens all blocks, so two blocks with 3 and 1 lines give 4 entries.
        while (blockIterator.hasNext()) {
            Text.TextBlock block = (Text.TextBlock) blockIterator.next();
            Iterable blockLines = (Iterable) block.getLines();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(blockLines, "it.lines");
            CollectionsKt.addAll(mapped, blockLines);
        }


        Iterable allLines = (Iterable) mapped;
        Collection boxes = (Collection) (new ArrayList());
        Iterator iterator = allLines.iterator();

        while (iterator.hasNext()) {
            Text.Line line = (Text.Line) iterator.next();
            Point[] points = line.getCornerPoints();
            Region region = null;
            // With no corner points the region stays null; the line is still added, but its path
            // is null, so onDraw skips it.
            if (points != null) {
                Path path = new Path();
                try {
                    // 缺失的角点按 0 处理
                    Point first = (Point) ArraysKt.getOrNull(points, 0);
                    Point second = (Point) ArraysKt.getOrNull(points, 1);
                    Point third = (Point) ArraysKt.getOrNull(points, 2);
                    Point fourth = (Point) ArraysKt.getOrNull(points, 3);
                    path.moveTo(first != null ? first.x : 0.0F, first != null ? first.y : 0.0F);
                    path.lineTo(second != null ? second.x : 0.0F, second != null ? second.y : 0.0F);
                    path.lineTo(third != null ? third.x : 0.0F, third != null ? third.y : 0.0F);
                    path.lineTo(fourth != null ? fourth.x : 0.0F, fourth != null ? fourth.y : 0.0F);
                    path.close();

                    region = new Region();
                    Rect bounds = line.getBoundingBox();
                    if (bounds == null) {
                        // This continue drops the whole line, even though its path was built.
                        continue;
                    }

                    // The region becomes the path intersected with the bounding rectangle, so any
                    // part of the quad outside the box is cut off.
                    region.setPath(path, new Region(bounds));
                } catch (Exception e) {
                    // Any exception while building the path or region skips this line and the loop
                    // goes on.
                    continue;
                }
            }

            String text = line.getText();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "it.text");
            // The bounding box is stored even when region is null.
            boxes.add(new MojiOcrImageView.LineBox(region, line.getBoundingBox(), text));
        }

        lifts.addAll(boxes);
        // The new boxes all start unselected, so the listener invoked by this redraw receives
        // false.
        this.invalidate();
    }

    protected MojiOcrImageView() {
       super(null);
       // selectedPaint is not assigned here, while outlinePaint keeps the default Paint style.
       this.boxPaint.setStyle(Paint.Style.STROKE);
    }

    public final class LineBox {
        private boolean selected;
        private Region region;
        private Path path;
        private Rect bounds;
        private String text;

        public LineBox(Region region, Rect bounds, String text) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
            this.region = region;
            this.bounds = bounds;
            this.text = text;
            // The path is the outline of the clipped region, so it can differ from the original
            // corner quad; a null region gives a null path.
            this.path = this.region != null ? (this.region.getBoundaryPath()) : (Path) null;
        }

        public final Path getPath() {
            return this.path;
        }

        public final boolean getSelected() {
            return this.selected;
        }

    }
}
