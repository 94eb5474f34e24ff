/*
 * Renders a comma-separated string or a list as coloured text labels inside a wrapping flexbox.
 * Styling comes from XML attributes read once in the constructor, and each setData call rebuilds
 * the children through initView. When labelLines is 0, labels are added only while their summed
 * widths fit singleLineWidth; otherwise every label is added and the flexbox wraps them.
 */
package com.milalin.banksteeltwo.view.ui.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;

import java.util.Arrays;
import java.util.List;

/**
 * Description：标签
 */
public class LabelView extends FlexboxLayout {
    private Context context;
    /**字体大小*/
    private int textSize;
    /**字体颜色*/
    private int textColor;
    /**背景颜色*/
    private int bgColor;
    /**标签数据源*/
    private String dataStr="";
    /**标签行数*/
    private int labelLines;
    /**单行宽度*/
    private int singleLineWidth;

    private int padding1;
    private int padding2;

    private int marginRight;
    private int labelWidth;

    private List<String> listData;

    public LabelView(Context context) {
        this(context,null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes are read by index into the LabelView styleable, so each index must match the
        // position of its attribute in that styleable.
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.LabelView,defStyleAttr,0);
        textSize=typedArray.getDimensionPixelSize(5,getResources().getDimensionPixelSize(R.dimen.sp_12));
        textColor=typedArray.getColor(4, Color.parseColor("#6EA7ED"));
        bgColor=typedArray.getColor(0,Color.parseColor("#DCECFF"));
        // Null when the attribute is absent; setData(String) returns early on null or empty input.
        dataStr=typedArray.getString(1);
        labelLines=typedArray.getInt(2,1);
        singleLineWidth=typedArray.getDimensionPixelSize(3,0);

        padding1=Tools.dip2px(context,4);
        padding2=Tools.dip2px(context,3);

        // Serves as both the right and the bottom margin of each label, and is added to each
        // measured label width.
        marginRight= Tools.dip2px(context,10);

        setFlexWrap(FlexWrap.WRAP);
        setJustifyContent(JustifyContent.FLEX_START);

        setData(dataStr);

        typedArray.recycle();
    }

    private void initView(List<String> list){
        // Null or empty input returns before removeAllViews, so the earlier labels stay on screen.
        if(list==null || list.isEmpty()){
            return;
        }
        removeAllViews();
        int lineCount=0;
        for(String str:list){
            TextView textView=new TextView(context);
            textView.setText(str);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
            textView.setTextColor(textColor);
            textView.setBackgroundColor(bgColor);
            textView.setPadding(padding1,padding2,padding1,padding2);

            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,0,marginRight,marginRight);
            textView.setLayoutParams(layoutParams);

            // The same unspecified spec is used for both dimensions, so each label is measured at
            // its natural size whatever the container's size.
            int widthMeasureSpec=View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
            textView.measure(widthMeasureSpec,widthMeasureSpec);
            // A label's width budget includes its right margin. Example: with singleLineWidth 300
            // and labels of 110 each, two are added (totals 110, then 220) and the third stops the
            // loop, since 300 - 220 = 80 < 110.
            labelWidth=textView.getMeasuredWidth()+marginRight;
            // 行数为0时，按单行宽度截断，宽度未设置则不再添加
            if(labelLines==0
                    && (singleLineWidth==0
                    || singleLineWidth-lineCount<labelWidth)){
                // Returning ends the whole loop, so later labels are not tried even if a shorter
                // one would fit.
                return;
            }
            addView(textView);
            // The line is only summed in single-line mode; with labelLines above 0 every label is
            // added and wrapping is left to the flexbox.
            if(labelLines==0){
                lineCount+=labelWidth;
            }
        }
    }

    public void setData(List<String> list){
        listData=list;
        initView(list);
    }

    public void setData(String[] text){
        setData(Arrays.asList(text));
    }

    /**
     * Splits on commas, so "a,b,c" gives three labels; empty input leaves the current labels
     * unchanged.
     */
    public void setData(String data){
        if(TextUtils.isEmpty(data)) return;
        String[] split=data.split(",");
        setData(split);
    }

}
