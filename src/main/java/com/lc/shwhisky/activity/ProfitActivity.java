/*
 * Loads one distributor's earnings summary and draws it as a line chart. onAsyLayoutInit binds the
 * views, stores the "id" intent extra on the DistributionHomePost request and runs it. The
 * request's callback fills the amount views and passes info.list to setData, which rebuilds the
 * chart. The request object keeps the id afterwards, and onClick reads it back to forward it to
 * the screens it opens. Binding must happen before execute, because the callback writes straight
 * into the bound views.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.DistributionHomePost;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProfitActivity extends BaseActivity {


    /**
     * Created as a field initializer together with the activity; this callback is where the amount
     * text views get their values after each execute.
     */
    private DistributionHomePost distributionHomePost = new DistributionHomePost(new AsyCallBack<DistributionHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionHomePost.Info info) throws Exception {
            // Code 0 takes the success path; any other code leaves the views unchanged and only
            // shows the server's message as a short toast.
            if (info.code == 0) {
                currentInfo = info;

                mProfitNow.setText(info.close_pro);
                // The balance line depends on a global switch: it is shown with the usable_money
                // amount only when is_balance is "1", and set to GONE otherwise so the layout
                // closes up around it.
                if (BaseApplication.swichInfo.is_balance.equals("1")) {
                    mProfitBalance.setVisibility(View.VISIBLE);
                    mProfitBalance.setText("账户余额: ¥" + info.usable_money);
                } else {
                    mProfitBalance.setVisibility(View.GONE);
                }
                ((TextView) mProfitLjsyYjs.getChildAt(0)).setText("¥" + info.total_close_brokerage);
                ((TextView) mProfitLjsyWjs.getChildAt(0)).setText("¥" + info.wait_pro);
                ((TextView) mProfitJrsyYjs.getChildAt(0)).setText("¥" + info.today_close_pro);
                ((TextView) mProfitJrsyWjs.getChildAt(0)).setText("¥" + info.today_wait_pro);
                // The four summary panels above are filled through getChildAt(0), so each panel's
                // first child must stay a TextView; the chart is rebuilt last from info.list.
                setData(info.list);
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set through the asynchronous variant; view binding and the request happen in
        // onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_profit);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(ProfitActivity.this);
        setTitleName(context.getResources().getString(R.string.sy));
        ChangeUtils.setImageColor(iv);
        // If the extra is absent the id stays null; onClick later forwards this same value.
        distributionHomePost.distribution_id = getIntent().getStringExtra("id");
        distributionHomePost.execute();
    }

    @BindView(R.id.profit_balance)
    TextView mProfitBalance;
    @BindView(R.id.profit_chart)
    LineChart mLineChart;

    /**
     * Rebuilds the chart from a list of numeric strings, using each list index as its x value;
     * dragging and scaling are off so the view stays fixed.
     */
    private void setData(List<String> list) {

        mLineChart.setDrawBorders(false);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);
        List<Entry> entries = new ArrayList<>();
        // If list is null or an element does not parse as a float, the exception is caught and
        // ignored, and only the points added before it are drawn, e.g. ["1.5","x","3"] gives one
        // point at (0, 1.5).
        try {
            for (int i = 0; i < list.size(); i++) {
                entries.add(new Entry(i, Float.valueOf(list.get(i)) * 100 / 100.0f));
            }
        } catch (Exception e) {
        }
        LineDataSet lineDataSet = new LineDataSet(entries, "Label");
        // Point labels always show two decimals, so 12.5 is drawn as "12.50".
        lineDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> new DecimalFormat("0.00").format(value));
        lineDataSet.setColor(getResources().getColor(R.color.main_color));
        lineDataSet.setCircleColor(getResources().getColor(R.color.main_color));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setValueTextColor(getResources().getColor(R.color.main_color));
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillColor(getResources().getColor(R.color.main_color));

        YAxis rightAxis = mLineChart.getAxisRight(); //获取右边的轴线
        rightAxis.setEnabled(false); //设置图表右边的y轴禁用
        YAxis leftAxis = mLineChart.getAxisLeft(); //获取左边的轴线
        leftAxis.setEnabled(false);
        leftAxis.setLabelCount(50, false); //设置Y轴的标签数量为50
        // Pins the hidden left axis at 0 so the filled area reaches down to the baseline.
        leftAxis.setAxisMinimum(0f);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line_chart_gradient);
        //设置填充Drawable
        lineDataSet.setFillDrawable(drawable);
        // Alpha 30 out of 255 keeps the gradient fill mostly transparent.
        drawable.setAlpha(30);
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#8f8c8c"));
        xAxis.setTextSize(10f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAvoidFirstLastClipping(true);//图表将避免第一个和最后一个标签条目被减掉在图表或屏幕的边缘
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true); //显示x轴的标签
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); //x轴标签最小间隔为1
        xAxis.setGranularityEnabled(false);
        // Labels treat the point at x = 6 as today: x value v maps to now minus (6 - v) days,
        // formatted MM.dd, so v = 4 shows the date two days ago; the (int) cast drops any fraction
        // first.
        xAxis.setValueFormatter((value, axis) -> {
            //x轴的显示格式
            long date = System.currentTimeMillis() - ((long) (6 - (int) value)) * 24 * 60 * 60 * 1000;
            return DateFormat.format("MM.dd", date).toString();
        });

        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);
        mLineChart.getLegend().setEnabled(false); //不显示图例
        LineData lineData = new LineData(lineDataSet);
        mLineChart.setData(lineData);
        mLineChart.invalidate();
        // Both axes animate over 2000 ms, so points grow in from the left and up from the
        // baseline.
        mLineChart.animateX(2000);
        mLineChart.animateY(2000);
    }

    /**
     * Set to the latest response whose code was 0; stays null until the first successful load.
     */
    private DistributionHomePost.Info currentInfo;

    @OnClick({R.id.profit_about, R.id.profit_tx, R.id.profit_ljsy, R.id.profit_jrsy, R.id.profit_jrsy_yjs, R.id.profit_jrsy_wjs, R.id.profit_ljsy_wjs, R.id.profit_ljsy_yjs})
    public void onClick(View view) {
        // Each summary panel opens ProfitRecoverdActivity with a status and order pair: jrsy and
        // jrsy_yjs send "1"/"2", jrsy_wjs "1"/"1", ljsy_wjs "0"/"1", ljsy and ljsy_yjs "0"/"2".
        // Every screen opened here except the web page also receives the request's distribution
        // id.
        switch (view.getId()) {
            case R.id.profit_jrsy:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "1").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "1").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_tx:
                startActivity(new Intent(this, CashDrawalActivity.class).putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_about:
                // Opens an in-app web page titled with the sy_info string resource.
                WebActivity.startActivitys(context, getResources().getString(R.string.sy_info), "http://www.app-host.example/v2.0/distribution_my/explain");
                break;
        }
    }

    /**
     * The fields below are assigned by ProfitActivity_ViewBinding when ButterKnife.bind runs and
     * reset to null by its unbind; they are package-private so that class can write them.
     */
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.profit_now)
    TextView mProfitNow;
    @BindView(R.id.profit_about)
    ImageView mProfitAbout;
    @BindView(R.id.profit_now_iv)
    ImageView iv;
    @BindView(R.id.profit_tx)
    TextView mProfitTx;
    @BindView(R.id.profit_ljsy)
    LinearLayout mProfitLjsy;
    @BindView(R.id.profit_ljsy_yjs)
    LinearLayout mProfitLjsyYjs;
    @BindView(R.id.profit_ljsy_wjs)
    LinearLayout mProfitLjsyWjs;
    @BindView(R.id.profit_jrsy)
    LinearLayout mProfitJrsy;
    @BindView(R.id.profit_jrsy_yjs)
    LinearLayout mProfitJrsyYjs;
    @BindView(R.id.profit_jrsy_wjs)
    LinearLayout mProfitJrsyWjs;
}
