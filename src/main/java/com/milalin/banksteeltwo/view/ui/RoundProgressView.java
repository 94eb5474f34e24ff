/*
 * Draws a semicircular gauge: three nested upper half rings as a background, a progress arc
 * running over the top from the left, and centred text showing the progress number. Colours and
 * widths come from XML attributes with fallbacks, read once in the three-argument constructor. The
 * geometry is recomputed from the view width on each onDraw. setProgress triggers a redraw, while
 * setMax only stores the value for the next draw.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;

public class RoundProgressView extends View {
    /**
     * A single Paint is reused for every ring and the text, so each drawing step sets its own
     * width, colour and style first.
     */
    private Paint paint=new Paint();

    private int roundColor1; //第一圈的颜色

    private float roundWidth1; //第一圈的宽度

    private int roundColor2; //第二圈的颜色

    private float roundWidth2; //第二圈的宽度

    private int roundColor3; //第三圈的颜色

    private float roundWidth3; //第三圈的宽度

    private int progressColor; //进度的颜色

    private float progressWidth; //进度的宽度

    private int max; //最大值

    private int progress; //进度

    private int startAngle; //起始角度

    private int textColor; //文字的颜色



    public RoundProgressView(Context context) {
        this(context,null);
    }

    public RoundProgressView(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }

    public RoundProgressView(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
        TypedArray array=context.obtainStyledAttributes(attrs, R.styleable.RoundProgressView);
        // The default ring colours are white with alpha 0x07, 0x14 and 0x80, so the outer ring is
        // faintest and the inner one most opaque.
        roundColor1=array.getColor(R.styleable.RoundProgressView_roundColor1, Color.parseColor("#07FFFFFF"));
        roundWidth1=array.getDimension(R.styleable.RoundProgressView_roundWidth1, Tools.dip2px(context,10));
        roundColor2=array.getColor(R.styleable.RoundProgressView_roundColor2, Color.parseColor("#14FFFFFF"));
        roundWidth2=array.getDimension(R.styleable.RoundProgressView_roundWidth2, Tools.dip2px(context,10));
        roundColor3=array.getColor(R.styleable.RoundProgressView_roundColor3, Color.parseColor("#80FFFFFF"));
        roundWidth3=array.getDimension(R.styleable.RoundProgressView_roundWidth3, Tools.dip2px(context,10));
        progressColor=array.getColor(R.styleable.RoundProgressView_progressColor, Color.parseColor("#FFFFFF"));
        progressWidth=array.getDimension(R.styleable.RoundProgressView_progressWidth, Tools.dip2px(context,10));
        max=array.getInteger(R.styleable.RoundProgressView_max,100);
        startAngle = array.getInt(R.styleable.RoundProgressView_startAngle, 90);
        textColor=array.getColor(R.styleable.RoundProgressView_textProgressColor, Color.parseColor("#FFFFFF"));

        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The same center value serves as both x and y, so the rings are placed from the width
        // alone.
        int center=this.getWidth()/2;    //获取圆心的x坐标
        float left=0f;
        float top=0f;
        float right=0f;
        float bottom=0f;
        // Half the stroke is subtracted because a stroke is drawn centred on its path. With a
        // width of 200 and all ring widths at 30 px, radius1 is 100 - 15 = 85, so the outer edge
        // touches the view's sides.
        int radius1=(int)(center-roundWidth1/2);    //第一圈的半径

        paint.setStrokeWidth(roundWidth1);    //设置圆环的宽度
        paint.setColor(roundColor1); //设置圆环的颜色
        paint.setAntiAlias(true);   //消除锯齿
        paint.setStyle(Paint.Style.STROKE);    //设置空心
        left=center-radius1;
        top=center-radius1;
        right=center+radius1;
        bottom=center+radius1;
        // A start angle of -180 is nine o'clock and a positive sweep runs clockwise, so 180
        // degrees traces the upper half to three o'clock.
        canvas.drawArc(left,top,right,bottom,-180,180,false,paint);   //用于定义的圆弧的形状和大小的界限

        // Each ring starts where the previous one ends; in the same example, radius2 is 100 - 30 -
        // 15 = 55.
        int radius2=(int)(center-roundWidth1-roundWidth2/2);    //第二圈的半径
        paint.setStrokeWidth(roundWidth2);    //设置圆环的宽度
        paint.setColor(roundColor2); //设置圆环的颜色
        left=center-radius2;
        top=center-radius2;
        right=center+radius2;
        bottom=center+radius2;
        canvas.drawArc(left,top,right,bottom,-180,180,false,paint);   //用于定义的圆弧的形状和大小的界限

        int radius3=(int)(center-roundWidth1-roundWidth2-roundWidth3/2);    //第三圈的半径
        paint.setStrokeWidth(roundWidth3);    //设置圆环的宽度
        paint.setColor(roundColor3); //设置圆环的颜色
        left=center-radius3;
        top=center-radius3;
        right=center+radius3;
        bottom=center+radius3;
        canvas.drawArc(left,top,right,bottom,-180,180,false,paint);   //用于定义的圆弧的形状和大小的界限

        // The progress arc sits inside the first two rings. With equal widths it lies exactly on
        // the third ring, at radius 25 in the example.
        int radius4=(int)(center-roundWidth1-roundWidth2-progressWidth/2);    //进度圈的半径
        paint.setStrokeWidth(progressWidth);    //设置圆环的宽度
        paint.setColor(progressColor); //设置进度的颜色
        // Progress above max is clamped and the integer division truncates. For example, progress
        // 50 of 100 sweeps 90 degrees, and 150 of 100 sweeps the full 180.
        int sweep=Math.min(progress,max)*180/max;
        left=center-radius4;
        top=center-radius4;
        right=center+radius4;
        bottom=center+radius4;
        canvas.drawArc(left,top,right,bottom,-180,sweep,false,paint);   //用于定义的圆弧的形状和大小的界限

        // FILL with a zero stroke draws solid text. The next onDraw sets STROKE again before the
        // first ring.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        int textSize=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,10,getContext().getResources().getDisplayMetrics());  //获取文字尺寸
        paint.setTextSize(textSize);   //设置文字尺寸
        String textItem="本月累计";
        float width=paint.measureText(textItem);
        canvas.drawText(textItem,(center-width/2),center-Tools.dip2px(getContext(),7),paint);

        String scoreText="积分";
        // Measured at 10 sp, before the size changes, because the unit text is drawn at 10 sp.
        float scoreWidth=paint.measureText(scoreText);
        int progressTextSize=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,18,getContext().getResources().getDisplayMetrics());  //获取文字尺寸
        paint.setTextSize(progressTextSize);   //设置文字尺寸
        float progressWidth=paint.measureText(Integer.toString(progress));
        width=progressWidth + scoreWidth;
        // The number and the unit are centred as one block. The unit's x of center +
        // progressWidth/2 - scoreWidth/2 equals the number's start plus its width, so the unit
        // follows the number directly.
        canvas.drawText(Integer.toString(progress),(center-width/2), center-textSize-Tools.dip2px(getContext(),9), paint); //画进度值
        paint.setTextSize(textSize);   //设置文字尺寸
        canvas.drawText(scoreText, center+progressWidth/2-scoreWidth/2, center-textSize-Tools.dip2px(getContext(),9), paint);
    }

    public synchronized void setMax(int max) {    //设置最大值
        // Non-positive values become 300, and no redraw is requested here.
        if (max <= 0) {
            max = 300;
        }
        this.max = max;

    }

    public synchronized void setProgress(int progress) {  //设置进度
        if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        // postInvalidate can be called off the UI thread, so progress may be set from a worker
        // thread.
        postInvalidate();   //重绘
    }

    public synchronized int getProgress() {   //获得进度
        return progress;
    }

}
