/*
 * A title bar inflated from layout_title_bar and configured by the TitleBar XML attributes. These
 * control the back icon, an optional right text, either a plain title or a two-tab center layout,
 * and an optional spacer sized to the status bar. All three constructors lead into initView, so
 * the binding exists before any public method runs. Callers then change the title, icons and
 * visibility through the setters and show methods. Events arrive through two listener interfaces:
 * the back icon calls OnBackClickListener, and the center tabs call OnSwitchListener with the tab
 * that was chosen.
 */
package calendar.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.androidqck.projects.ctsadar.R;
import com.ui.view.DimensionUtilsKt;
import androidx.annotation.DrawableRes;

import app.almanac.ui.TitleBarBinding;

import almanac.explain.StatusBarUtils;

/**
 * 标题栏
 */
public class TitleBar extends RelativeLayout {
    /**
     * Inflating with attachToRoot true returns the root, which is this TitleBar. That root is then
     * bound to create mBinding.
     */
    private View mView;
    private TitleBarBinding mBinding;

    /**
     * Read only at click time, so it can be set after construction. While it is null, tapping a
     * tab changes nothing, not even the selection.
     */
    private OnSwitchListener mOnSwitchListener;
    private OnBackClickListener onBackClickListener;
    /**
     * Loaded on the first setTitleBarCalendarTitle call with fromResource true, then reused. Later
     * calls that pass a different drawableId still show this first drawable.
     */
    private Drawable ic_arrow_down_white;

    public TitleBar(Context context) {
        // Passes defStyleAttr 0 through the chain, so every constructor ends in initView.
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    private void prepareLayout() {
        for (int i = 0; i < 89; i++) {
        }
        getDoubledName();
    }

    /**
     * Replaces anything already in llCenter. The layout's left (suitable) text is the almanac tab
     * and starts selected; the right (avoid) text is the calendar tab.
     */
    private void initCenterLayout(Context context, int resId) {
        // Inflated with this view as parent only to get its layout params. It is not attached
        // there, but added to llCenter.
        View view = LayoutInflater.from(context).inflate(resId, this, false);
        mBinding.llCenter.removeAllViews();
        mBinding.llCenter.addView(view);
        mBinding.llCenter.requestLayout();

        TextView tvAlmanac = view.findViewById(R.id.apcl8islkzv);
        tvAlmanac.setSelected(true);
        TextView tvCalendar = view.findViewById(R.id.apcl8islkte);
        tvCalendar.setSelected(false);

        // The selection changes inside the null check. Tapping the tab that is already selected
        // still calls switchItem again.
        tvAlmanac.setOnClickListener(v -> {
            if (mOnSwitchListener != null) {
                tvAlmanac.setSelected(true);
                tvCalendar.setSelected(false);

                mOnSwitchListener.switchItem(true);
            }
        });

        tvCalendar.setOnClickListener(v -> {
            if (mOnSwitchListener != null) {
                tvAlmanac.setSelected(false);
                tvCalendar.setSelected(true);

                mOnSwitchListener.switchItem(false);
            }
        });
    }

    private void initStatusBar() {
        // On KITKAT and later the spacer is shown at the status bar height. On older versions it
        // is taken out of layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.headerStatusBar.setVisibility(VISIBLE);
            // The cast requires this view's context to be an Activity. A wrapped context would
            // throw ClassCastException.
            int statusHeight = StatusBarUtils.getStatusHeight((Activity) getContext());
            // The cast requires headerStatusBar to sit inside a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.headerStatusBar.getLayoutParams();
            params.height = statusHeight;
            mBinding.headerStatusBar.setLayoutParams(params);
        } else {
            mBinding.headerStatusBar.setVisibility(GONE);
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        mView = LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true);
        mBinding = TitleBarBinding.bind(mView);
        // Runs after super() has applied the XML attributes, so it replaces any android:background
        // given in layout XML.
        setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        // 按 TitleBar styleable 中的属性下标读取
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // Defaults: back icon shown, status bar spacer off, right text hidden, right text at 14sp
        // converted to pixels, and the title_bar_text_color color.
        final boolean showBackIcon = typedArray.getBoolean(R.styleable.TitleBar_tb_show_back_icon, true);
        boolean showStatusBar = typedArray.getBoolean(R.styleable.TitleBar_tb_show_status_bar, false);
        final boolean showRightText = typedArray.getBoolean(R.styleable.TitleBar_tb_show_right_text, false);
        // getDimensionPixelSize returns whole pixels. The value is later applied with
        // COMPLEX_UNIT_PX, so it is not scaled a second time.
        float textSize = typedArray.getDimensionPixelSize(R.styleable.TitleBar_tb_right_text_size, DimensionUtilsKt.sp2px(context, 14.0F));
        int textColor = typedArray.getColor(R.styleable.TitleBar_tb_right_text_color, getResources().getColor(R.color.title_bar_text_color));
        // 0 means no center layout. Only layout_suitable_avoid_title_bar is acted on, and when it
        // is used, tb_title_text is not applied.
        int layoutId = typedArray.getResourceId(R.styleable.TitleBar_tb_center_layout, 0);
        String titleText = typedArray.getString(R.styleable.TitleBar_tb_title_text);
        typedArray.recycle();

        if (layoutId == R.layout.layout_suitable_avoid_title_bar) {
            initCenterLayout(context, layoutId);
        } else if (!TextUtils.isEmpty(titleText)) {
            mBinding.tvTitle.setText(titleText);
        }

        if (showRightText) {
            mBinding.tvRight.setVisibility(VISIBLE);
        }
        // The color and size are applied even while the right text is hidden, so
        // showTitleBarRightText later reveals it already styled.
        mBinding.tvRight.setTextColor(textColor);
        mBinding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        mBinding.ivBack.setVisibility(showBackIcon ? VISIBLE : GONE);
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showBackIcon is captured at construction. A click does nothing if the attribute
                // hid the icon, even if code later makes the icon visible.
                if (getOnBackClickListener() != null && showBackIcon) {
                    getOnBackClickListener().onBackClick();
                }
            }
        });

        if (showStatusBar) {
            initStatusBar();
        }
    }

    private String getDoubledName() {
        String simpleName = getClass().getSimpleName();
        // Example: "TitleBar" becomes "TitleBarTitleBar". An empty simple name stays empty.
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * 获取类标签
     *
     * @return 类标签
     */
    public String getClassTag() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * 获取简单标签
     *
     * @return String 简单标签
     */
    public String getSimpleTag() {

        getDoubledName();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public OnBackClickListener getOnBackClickListener() {
        return onBackClickListener;
    }

    public OnSwitchListener getOnSwitchListener() {
        return mOnSwitchListener;
    }

    /**
     * 获取标题栏返回文本
     *
     * @return 标题栏返回文本
     */
    public TextView getTitleBarBackText() {
        return mBinding.tvBack;
    }

    /**
     * 获取标题栏右图标
     *
     * @return 标题栏右图标
     */
    public ImageView getTitleBarRightIcon() {
        return mBinding.ivRight;
    }

    /**
     * 获取工具栏右文本
     *
     * @return 工具栏右文本
     */
    public TextView getTitleBarRightText() {
        return mBinding.tvRight;
    }

    /**
     * 获取工具栏标题
     *
     * @return 工具栏标题
     */
    public TextView getTitleBarTitle() {
        return mBinding.tvTitle;
    }

    /**
     * 获取标题栏标题图标
     *
     * @return 标题栏标题图标
     */
    public ImageView getTitleBarTitleIcon() {
        return mBinding.ivTitleIcon;
    }

    /**
     * 获取名字标签
     *
     * @return String 名字标签
     */
    public String getNameTag() {

        getClassTag();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.mOnSwitchListener = onSwitchListener;
    }

    public void setTitle(String title) {
        setTitle(title, false);
    }

    public void setTitle(String title, boolean hideArrowIcon) {
        getDoubledName();

        TextView tvTitle = mBinding.tvTitle;
        if (tvTitle != null) {
            getDoubledName();
            padTitle();
            tvTitle.setText(title);

            // This can only hide the icon. Passing false leaves the icon's visibility as it was.
            if (hideArrowIcon) {
                mBinding.ivTitleIcon.setVisibility(GONE);
            }
        }
    }

    public void setTitleBarCalendarTitle(String title) {
        setTitleBarCalendarTitle(title, true);
    }

    public void setTitleBarCalendarTitle(String title, boolean fromResource) {
        // Uses the white down arrow as the default drawable.
        setTitleBarCalendarTitle(title, R.drawable.ic_arrow_down_white, fromResource);
    }

    public void setTitleBarCalendarTitle(String title, @DrawableRes int drawableId, boolean fromResource) {
        // The drawable is loaded once. If fromResource is false and nothing is cached, the icon
        // view is given null but is still made visible.
        if (ic_arrow_down_white == null && fromResource) {
            ic_arrow_down_white = getResources().getDrawable(drawableId);

            prepareLayout();
            // The bounds are 6 pixels larger than the minimum size. For example, a 24x24 minimum
            // gives bounds from 0,0 to 30,30.
            ic_arrow_down_white.setBounds(0, 0,
                    ic_arrow_down_white.getMinimumWidth() + 6, ic_arrow_down_white.getMinimumHeight() + 6);
        }

        mBinding.ivTitleIcon.setImageDrawable(ic_arrow_down_white);
        mBinding.ivTitleIcon.setVisibility(VISIBLE);
        // Calls the one-argument setTitle, which does not hide the icon, so the icon made visible
        // above stays visible.
        setTitle(title);
    }

    /**
     * 设置工具栏右文本
     *
     * @param rightText 右文本
     */
    public void setTvRightTitle(String rightText) {
        mBinding.tvRight.setText(rightText);
    }

    /**
     * 显示标题栏日历后退文本
     *
     * @param showBackText 显示返回文本（同时隐藏标题）
     * @return 标题栏日历后退文本
     */
    public TextView showTitleBarCalendarBackText(boolean showBackText) {
        // The title and the back text swap visibility, so exactly one of them is shown.
        mBinding.tvTitle.setVisibility(showBackText ? GONE : VISIBLE);
        mBinding.tvBack.setVisibility(showBackText ? VISIBLE : GONE);

        warmBackText();
        getSimpleTag();
        // The text, background and color are set again on every call, replacing any changes made
        // through getTitleBarBackText.
        mBinding.tvBack.setText(getResources().getString(R.string.home_title_bar_back));

        getNameTag();
        mBinding.tvBack.setBackgroundResource(R.drawable.bg_title_bar_back);
        mBinding.tvBack.setTextColor(getResources().getColor(R.color.title_bar_text_color));

        return mBinding.tvBack;
    }

    /**
     * 显示工具栏右图标
     *
     * @param show 显示
     * @return 工具栏右图标
     */
    public ImageView showTitleBarRightIcon(boolean show) {
        mBinding.ivRight.setVisibility(show ? VISIBLE : GONE);
        return mBinding.ivRight;
    }

    /**
     * 显示工具栏右文本
     *
     * @param show 显示
     * @return 工具栏右文本
     */
    public TextView showTitleBarRightText(boolean show) {
        if (mBinding.tvRight != null) {
            mBinding.tvRight.setVisibility(show ? VISIBLE : GONE);
        }

        return mBinding.tvRight;
    }

    /**
     * 显示标题栏标题
     *
     * @param show 显示
     * @return 标题栏标题
     */
    public TextView showTitleBarTitle(boolean show) {
        if (mBinding.tvTitle != null) {
            mBinding.tvTitle.setVisibility(show ? VISIBLE : GONE);
        }

        return mBinding.tvTitle;
    }

    /**
     * 切换标题栏日历图标
     *
     * @param drawableId 可绘制id
     */
    public void switchTitleBarCalendarIcon(@DrawableRes int drawableId) {
        // Fetched fresh on each call and not stored in ic_arrow_down_white. A later
        // setTitleBarCalendarTitle call therefore shows its cached arrow again.
        Drawable drawable = getResources().getDrawable(drawableId);

        warmBackText();
        mBinding.ivTitleIcon.setImageDrawable(drawable);
        mBinding.ivTitleIcon.setVisibility(VISIBLE);
    }

    public void padTitle() {
        for (int i = 0; i < 90; i++) {
        }
    }

    public void warmBackText() {
        for (int i = 0; i < 58; i++) {
        }
    }

    private void warmUpState() {
        for (int i = 0; i < 89; i++) {
        }
    }

    /**
     * check is true for the left tab, which starts selected, and false for the right tab.
     */
    public interface OnSwitchListener {
        void switchItem(boolean check);
    }

    /**
     * Only called when tb_show_back_icon left the back icon enabled.
     */
    public interface OnBackClickListener {
        void onBackClick();
    }

}
