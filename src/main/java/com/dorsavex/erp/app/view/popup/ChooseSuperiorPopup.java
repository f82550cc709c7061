/*
 * Shows a bottom sheet listing a two-level category tree as one flat list, lets the user pick at
 * most one entry by tapping, and on confirm passes the picked entry to an
 * OnPopupItemClickListener. The constructor flattens the data with generateData and wires the
 * cancel and sure buttons. onItemClick and setCategorySN change the check flags held in the
 * adapter's entries, and getCheck reads them back when the sure button is pressed.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ChooseSuperiorEntity;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;
import com.dorsavex.erp.module.main.store.commodity.adapter.ChooseSuperiorAdapter;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChooseSuperiorPopup extends BasePopupWindow implements OnItemClickListener {
    private final List<CommoditySalesSummaryCategorysInfo> mData;
    private OnPopupItemClickListener mOnPopupItemClickListener;
    private QRecyclerView mRv;
    public ChooseSuperiorAdapter mAdapter;
    private TextView mTvCancel;
    private TextView tv_sure;
    private TextView tv_title;
    Button bt_add_brand;

    public ChooseSuperiorPopup(Context context, List<CommoditySalesSummaryCategorysInfo> data, OnPopupItemClickListener popupItemClickListener,String title) {
        super(context);
        setContentView(createPopupById(R.layout.select_choose_brand_pop_view));
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        mRv = (QRecyclerView) findViewById(R.id.rv_view);
        bt_add_brand = (Button) findViewById(R.id.bt_add_brand);
        setPopupGravity(Gravity.BOTTOM);
        mOnPopupItemClickListener = popupItemClickListener;
        mData = data;
        bt_add_brand.setVisibility(View.GONE);
        List<ChooseSuperiorEntity> chooseSuperiorEntities = generateData(data);
        mAdapter = new ChooseSuperiorAdapter();
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        tv_title.setText(title);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With no listener the popup stays open and shows a toast instead of confirming; with one,
        // the selection is passed on and the popup closes.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPopupItemClickListener != null) {
                    mOnPopupItemClickListener.onPopupItemClick(getCheck());
                    dismiss();
                } else {
                    ToastUtils.showShort(context.getString(R.string.please) + context.getString(R.string.new_classification));
                }
            }
        });
        mAdapter.setNewInstance(chooseSuperiorEntities);

    }
    /**
     * Checks every entry whose value equals categorySN and clears all the others, so repeated
     * values can leave several entries checked; equals is called on each entry's value, so no
     * entry may have a null value.
     */
    public void setCategorySN(String categorySN){
        for (int i = 0 ; i < mAdapter.getData().size();i++){
            boolean result = mAdapter.getData().get(i).getValue().equals(categorySN)?true:false;
            mAdapter.getData().get(i).setCheck(result);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Single-choice toggle: tapping an unchecked entry clears the first checked one found and
        // checks the tapped one, while tapping the checked entry unchecks it and leaves nothing
        // selected.
        if (!mAdapter.getData().get(position).isCheck()) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isCheck()) {
                    mAdapter.getData().get(i).setCheck(false);
                    break;
                }
            }
            mAdapter.getData().get(position).setCheck(true);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.getData().get(position).setCheck(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    public interface OnPopupItemClickListener {
        void onPopupItemClick(ChooseSuperiorEntity adapter);
    }

    /**
     * Flattens the tree depth-first, each parent followed directly by its children, all unchecked,
     * reading one level of children only. Example: parent A with children A1 and A2, then parent
     * B, gives [A, A1, A2, B]. A null or empty children list adds just the parent.
     */
    private List<ChooseSuperiorEntity> generateData(List<CommoditySalesSummaryCategorysInfo> data) {
        List<ChooseSuperiorEntity> chooseSuperiorEntities = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CommoditySalesSummaryCategorysInfo commoditySalesSummaryCategorysInfo = data.get(i);
            ChooseSuperiorEntity mFather = new ChooseSuperiorEntity(false, commoditySalesSummaryCategorysInfo.getCategoryName(), commoditySalesSummaryCategorysInfo.getId(), commoditySalesSummaryCategorysInfo.getGrade(), commoditySalesSummaryCategorysInfo.getParentId());
            chooseSuperiorEntities.add(mFather);
            List<CommoditySalesSummaryCategorysInfo.ChildrenBean> children = commoditySalesSummaryCategorysInfo.getChildren();
            if (children!=null&&children.size()>0){
                for (int j = 0; j < children.size(); j++) {
                    CommoditySalesSummaryCategorysInfo.ChildrenBean chBean = children.get(j);
                   ChooseSuperiorEntity mChildEntity =  new ChooseSuperiorEntity(false, chBean.getCategoryNameX(), chBean.getIdX(), chBean.getGradeX(), chBean.getParentIdX());
                    chooseSuperiorEntities.add(mChildEntity);
                }
            }
        }
        return chooseSuperiorEntities;
    }
    /**
     * Returns the first checked entry; when none is checked it returns a new unchecked entry with
     * empty name, id and parent id and grade 1, so the listener never receives null.
     */
    private ChooseSuperiorEntity getCheck(){
        for (int i = 0 ; i < mAdapter.getData().size();i++){
            if (mAdapter.getData().get(i).isCheck()){
                return mAdapter.getData().get(i);
            }
        }
        return new ChooseSuperiorEntity(false,"","",1,"");
    }
}
