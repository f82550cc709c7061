/* Stand-in for com.tgj.library's AddressSelector (the maker's helper library is not served): province → city → county picker view, built in code. */
package com.tgj.library.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tgj.library.entity.CityModel;
import com.tgj.library.listener.OnAddressSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部: 标题 + 关闭; 其下三个页签(省/市/区), 点页签回到该级重选; 列表点选进入下一级.
 * 选完最后一级(两级模式下为市, 或下一级没有数据)时回调 OnAddressSelectedListener.
 */
public class AddressSelector extends LinearLayout {

    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");
    private static final String PLEASE_SELECT = "请选择";

    private final TextView mTvTitle;
    private final TextView[] mTabs = new TextView[3];
    private final ArrayAdapter<String> mListAdapter;

    private List<CityModel> mProvinces = new ArrayList<>();
    private CityModel mProvince;
    private CityModel.CitiesBean mCity;
    private int mLevel;
    private boolean mIsTwoLevel;
    private OnAddressSelectedListener mOnAddressSelectedListener;
    private OnDialogCloseListener mOnDialogCloseListener;

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        mTvTitle = text(context, 16, COLOR_TEXT);
        mTvTitle.setGravity(Gravity.CENTER);
        TextView close = text(context, 22, Color.parseColor("#999999"));
        close.setText("×");
        close.setPadding(dp(15), 0, dp(15), 0);
        View placeholder = new View(context);
        header.addView(placeholder, new LayoutParams(dp(48), dp(48)));
        header.addView(mTvTitle, new LayoutParams(0, dp(48), 1));
        header.addView(close, new LayoutParams(dp(48), dp(48)));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout tabs = new LinearLayout(context);
        tabs.setPadding(dp(10), 0, dp(10), 0);
        for (int i = 0; i < mTabs.length; i++) {
            final int level = i;
            mTabs[i] = text(context, 15, COLOR_TEXT);
            mTabs[i].setPadding(dp(5), 0, dp(5), 0);
            mTabs[i].setGravity(Gravity.CENTER);
            mTabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLevel(level);
                }
            });
            tabs.addView(mTabs[i], new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(40)));
        }
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        ListView listView = new ListView(context);
        mListAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(mListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemPicked(position);
            }
        });
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogCloseListener != null) {
                    mOnDialogCloseListener.dialogclose();
                }
            }
        });
        showLevel(0);
    }

    public void setData(List<CityModel> provinces) {
        mProvinces = provinces == null ? new ArrayList<CityModel>() : provinces;
        mProvince = null;
        mCity = null;
        showLevel(0);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * true: 只选省、市两级
     */
    public void setTwoLevel(boolean isTwoLevel) {
        mIsTwoLevel = isTwoLevel;
        showLevel(Math.min(mLevel, isTwoLevel ? 1 : 2));
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mOnAddressSelectedListener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        mOnDialogCloseListener = listener;
    }

    private void onItemPicked(int position) {
        if (mLevel == 0) {
            mProvince = mProvinces.get(position);
            mCity = null;
            if (mProvince.getCities().isEmpty()) {
                finish(null);
            } else {
                showLevel(1);
            }
        } else if (mLevel == 1) {
            mCity = mProvince.getCities().get(position);
            if (mIsTwoLevel || mCity.getCounties().isEmpty()) {
                finish(null);
            } else {
                showLevel(2);
            }
        } else {
            finish(mCity.getCounties().get(position));
        }
    }

    private void finish(CityModel.CitiesBean.CountiesBean county) {
        updateTabs(county, true);
        if (mOnAddressSelectedListener != null) {
            mOnAddressSelectedListener.onAddressSelected(mProvince, mCity, county);
        }
    }

    /**
     * 显示某一级的列表; 上一级还没选时不切换
     */
    private void showLevel(int level) {
        if ((level >= 1 && mProvince == null) || (level == 2 && mCity == null)) {
            return;
        }
        mLevel = level;
        List<String> names = new ArrayList<>();
        if (level == 0) {
            for (CityModel province : mProvinces) {
                names.add(province.getAreaName());
            }
        } else if (level == 1) {
            for (CityModel.CitiesBean city : mProvince.getCities()) {
                names.add(city.getAreaName());
            }
        } else {
            for (CityModel.CitiesBean.CountiesBean county : mCity.getCounties()) {
                names.add(county.getAreaName());
            }
        }
        mListAdapter.clear();
        mListAdapter.addAll(names);
        mListAdapter.notifyDataSetChanged();
        updateTabs(null, false);
    }

    /**
     * @param finished 当前一级已选定(选择结束)
     */
    private void updateTabs(CityModel.CitiesBean.CountiesBean county, boolean finished) {
        String[] names = {
                mProvince == null ? "" : mProvince.getAreaName(),
                mCity == null ? "" : mCity.getAreaName(),
                county == null ? "" : county.getAreaName()};
        for (int i = 0; i < mTabs.length; i++) {
            // 只显示已选的级别和当前这一级
            mTabs[i].setVisibility(i <= mLevel ? VISIBLE : GONE);
            boolean picked = i < mLevel || (finished && i == mLevel);
            mTabs[i].setText(picked ? names[i] : PLEASE_SELECT);
            mTabs[i].setTextColor(i == mLevel ? COLOR_SELECTED : COLOR_TEXT);
        }
    }

    private TextView text(Context context, int sizeSp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setTextColor(color);
        return tv;
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnDialogCloseListener {
        void dialogclose();
    }
}
