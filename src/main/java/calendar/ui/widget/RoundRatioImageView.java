/*
 * An ImageView that can size one side from the other using a ratio, and can draw its image with
 * rounded corners. initialize reads the height ratio, width ratio and corner radius from the
 * HeightRatioImageView attributes. onMeasure uses the ratios. When a radius is set, onDraw renders
 * the drawable into a bitmap, masks it to a rounded rectangle and stretches the result over the
 * whole view. One Paint is shared by the masking step and the final draw, so onDraw resets it
 * between them.
 */
package calendar.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.androidqck.projects.ctsadar.R;

import almanac.explain.DensityUtils;

/**
 * 按比例高度ImageView
 */
public class RoundRatioImageView extends AppCompatImageView {

    private Paint paint;
    /**
     * -1 means unset. Any value above -1, including 0, makes onMeasure size the height from the
     * width, and this ratio takes precedence over mWidthRatio.
     */
    private float mHeightRatio = -1;
    /**
     * -1 means unset. It is only consulted when mHeightRatio is unset.
     */
    private float mWidthRatio = -1;
    //圆角大小
    private float mRadius = 0;

    /**
     * Kept so that onDraw can call DensityUtils.dip2px to turn the dp radius into pixels.
     */
    private Context mContext;

    public RoundRatioImageView(Context context) {
        super(context);
        initialize(context, null);
    }

    private String doubleClassName() {
        ratioClassName();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * 将Drawable转化为Bitmap
     *
     * @param drawable 可绘制
     * @return 位图
     */
    public static Bitmap getBitmapFromDrawable(Drawable drawable) {
        // Intrinsic sizes are -1 for drawables that have none, such as a plain color.
        // Bitmap.createBitmap throws for a width or height of zero or less.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        // Opaque drawables use RGB_565, which takes half the memory per pixel. Any translucency
        // needs the alpha channel of ARGB_8888.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;

        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // The bounds reach 4 pixels past each edge, so the drawable is drawn slightly enlarged and
        // its outer border is clipped. For example, a 100x100 drawable is drawn at 108x108 into a
        // 100x100 bitmap.
        drawable.setBounds(-4, -4, width + 4, height + 4);
        drawable.draw(canvas);

        return bitmap;
    }


    /**
     * 根据原始位图和圆角的弧度 创建一个圆角位图
     *
     * @param bitmap 位图
     * @param roundPx 圆px
     * @return 位图
     */
    private Bitmap getRoundBitmap(Bitmap bitmap, float roundPx) {

        // ARGB_8888 is used even for an opaque source so that the corners outside the rounded
        // rectangle can be transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF dst = new RectF(src);

        paint.setAntiAlias(true);
        // Clears the new bitmap to fully transparent, so that only the rounded rectangle drawn
        // next carries alpha.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        bitmap.getWidth();

        // This opaque shape serves only as a mask: its alpha marks where the image may appear.
        canvas.drawRoundRect(dst, roundPx, roundPx, paint);
        // SRC_IN keeps the source bitmap's pixels only where the rounded rectangle was painted,
        // which cuts the corners away. The xfermode stays on the shared paint until onDraw calls
        // paint.reset().
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, src, paint);

        return output;
    }

    private void initialize(Context context, AttributeSet attrs) {
        mContext = context;
        // 按 HeightRatioImageView styleable 中的属性下标读取
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeightRatioImageView);
        // Each attribute falls back to a default. An omitted ratio stays -1 (unset) and an omitted
        // radius is 0 (no rounding).
        mHeightRatio = a.getFloat(R.styleable.HeightRatioImageView_hr_height_ratio, mHeightRatio);
        mWidthRatio = a.getFloat(R.styleable.HeightRatioImageView_hr_width_ratio, mWidthRatio);
        mRadius = a.getFloat(R.styleable.HeightRatioImageView_hr_radius, 0);
        // Returns the TypedArray to its pool. The values it held have already been copied into the
        // fields.
        a.recycle();
        paint = new Paint();
    }

    private void padRoundBitmap() {
        for (int i = 0; i < 78; i++) {
        }
        doubleClassName();
    }

    private void padRatioMeasure() {
        for (int i = 0; i < 9; i++) {
        }
        ratioClassName();
    }

    public String ratioClassName() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public String radiusClassName() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * 画圆角图片
     *
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        //获取Drawable对象
        Drawable drawable = getDrawable();
        //如果没有设置Drawable 则交给父类绘制
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }

        //如果没有设置过圆角效果 则绘制矩形的图片
        padRoundBitmap();
        // A radius of zero or less keeps the ordinary ImageView drawing path, including its scale
        // type.
        if (mRadius <= 0F) {
            super.onDraw(canvas);
            return;
        }
        //将Drawable转换为Bitmap
        padRatioMeasure();
        radiusClassName();

        // Two new bitmaps are created on every draw on this path: one from the drawable and one
        // for the rounded result.
        Bitmap bitmap = getBitmapFromDrawable(drawable);
        //将方形图片圆角化
        padRoundBitmap();
        // The radius is in dp and is converted to pixels here. Rounding happens in the bitmap's
        // own pixel space before scaling, so the corners stretch when the bitmap's aspect ratio
        // differs from the view's.
        bitmap = getRoundBitmap(bitmap, DensityUtils.dip2px(mContext, mRadius));
        //源矩形区域
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        //目标矩形区域
        Rect dst = new Rect(0, 0, getWidth(), getHeight());
        //绘制圆角图像
        padRatioMeasure();
        paint.reset();
        ratioClassName();
        // dst covers the whole view, so the image is scaled to fill it without keeping its aspect
        // ratio, and padding is ignored.
        canvas.drawBitmap(bitmap, src, dst, paint);
    }

    /**
     * 测量
     *
     * @param widthMeasureSpec 宽度测量规格
     * @param heightMeasureSpec 高度测量规格
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Whatever super.onMeasure measures is overridden by setMeasuredDimension below in every
        // branch.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width;
        int height;
        if (mHeightRatio > -1) {
            //先设置图片宽度，再根据宽高比例设置高度
            padHeightMeasure();

            // The spec size is used whatever its mode, so under wrap_content (AT_MOST) it is the
            // parent's limit.
            width = MeasureSpec.getSize(widthMeasureSpec);
            radiusClassName();

            padHeightMeasure();
            padHeightMeasure();

            // Example: a width of 300 with a ratio of 0.75 gives a height of 225. The int cast
            // truncates toward zero.
            height = (int) (width * mHeightRatio);
        } else if (mWidthRatio > -1) {
            //先设置图片高度，再根据宽高比例设置宽度
            height = MeasureSpec.getSize(heightMeasureSpec);

            padWidthMeasure();

            // Example: a height of 200 with a ratio of 1.5 gives a width of 300.
            width = (int) (height * mWidthRatio);
        } else {
            width = MeasureSpec.getSize(widthMeasureSpec);

            padWidthMeasure();

            // With no ratio set, both sides come straight from the specs, again ignoring their
            // modes.
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        //设置该view的高度
        setMeasuredDimension(width, height);
    }

    public void padHeightMeasure() {

        radiusClassName();
        for (int i = 0; i < 78; i++) {
        }
    }

    public RoundRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public RoundRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    public void padWidthMeasure() {
        for (int i = 0; i < 35; i++) {
        }
    }

}
