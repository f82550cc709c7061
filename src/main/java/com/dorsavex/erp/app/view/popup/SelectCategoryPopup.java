/*
 * A bottom-anchored popup that lets the user pick a category from a three-level tree, showing one
 * level at a time in a single list. Tapping a list row acts on the row's grade: it marks that
 * entity checked, clears the previously checked path at that level and below, loads the row's
 * children into the list, and updates the three breadcrumb labels. Tapping a breadcrumb only
 * switches the list back to that level. index1, index2 and index3 hold the positions of the
 * current path, and the confirm button reports names, id and specification flag only once a
 * third-level row has been picked. The check flags are written onto the entities of the list
 * passed in, so the chosen path is still on those objects after the popup closes.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.SelectCategoryEntity;
import com.dorsavex.erp.module.main.store.commodity.adapter.SelectCategoryAdapter;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectCategoryPopup extends BasePopupWindow implements OnItemClickListener, View.OnClickListener {
    private TextView mTvCancel;
    private OnPopupItemClickListener mOnPopupItemClickListener;
    private QRecyclerView mRv;
    /**
     * Root list of grade-1 entities, held as the same reference the caller passed, so every
     * setCheck below changes the caller's objects.
     */
    private final List<SelectCategoryEntity> mData;
    public SelectCategoryAdapter mAdapter;
    private TextView tv_title, tv_sure;

    ConstraintLayout cl_name;
    TextView tv_1_name, tv_2_name, tv_3_name, tv_2_y, tv_3_y;
    View view3;
    TextView tv_hint;
    Context mcontext;

    /**
     * Position within the root list, within the children of index1, and within the children of
     * that child. -1 means nothing is picked at that level. Grade-2 handling and the second and
     * third breadcrumbs index through index1 and index2, so these must be set before those paths
     * run.
     */
    private int index1 = -1,index2=-1,index3=-1;

    public SelectCategoryPopup(Context mcontext, List<SelectCategoryEntity> data, OnPopupItemClickListener onPopupItemClickListener, String string) {
        super(mcontext);
        setContentView(createPopupById(R.layout.select_category_pop_view));
        mTvCancel = findViewById(R.id.tv_cancel);
        tv_title = findViewById(R.id.tv_title);
        tv_sure = findViewById(R.id.tv_sure);
        mRv = findViewById(R.id.rv_view);

        cl_name = findViewById(R.id.cl_name);
        tv_1_name = findViewById(R.id.tv_1_name);
        tv_2_name = findViewById(R.id.tv_2_name);
        tv_3_name = findViewById(R.id.tv_3_name);
        tv_2_y = findViewById(R.id.tv_2_y);
        tv_3_y = findViewById(R.id.tv_3_y);
        view3 = findViewById(R.id.view3);
        tv_hint = findViewById(R.id.tv_hint);

        this.mcontext = mcontext;
        setPopupGravity(Gravity.BOTTOM);//真实内容的对齐方式
        this.mOnPopupItemClickListener = onPopupItemClickListener;
        this.mData = data;
        // The adapter starts on the root list. Later setNewInstance calls swap in the child lists
        // of the same tree, so the check flags the rows show are the ones stored on the tree.
        mRv.setAdapter(mAdapter = new SelectCategoryAdapter(this.mData));
        mAdapter.setOnItemClickListener(this);
        tv_title.setText(string);
        mTvCancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        tv_hint.setText(mcontext.getString(R.string.please_select_first_category));

        tv_1_name.setOnClickListener(this);
        tv_2_name.setOnClickListener(this);
        tv_3_name.setOnClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SelectCategoryEntity selectCategoryEntity = mAdapter.getData().get(position);
        if (selectCategoryEntity.getGrade() == 1) {
            // A first-level row with no children cannot lead to a third-level pick, so it shows a
            // short toast and returns before any index or flag changes.
            if(selectCategoryEntity.getChildren().size()==0){
                ToastUtils.showShort("数据有误！");
                return;
            }
            // Choosing a first level clears the deeper indices. If this entity was already
            // checked, they are re-derived below from the stored check flags.
            index1 = position;
            cl_name.setVisibility(View.VISIBLE);
            index2 = -1;
            index3 = -1;
            tv_1_name.setTextColor(mcontext.getResources().getColor(R.color.text_333));
            tv_2_name.setTextColor(mcontext.getResources().getColor(R.color.colorPrimary));
            tv_hint.setText(mcontext.getString(R.string.please_select_secondary_category));
            // Reading mData.get(position) relies on grade-1 rows appearing only while the root
            // list is shown. Re-tapping the checked first level restores the earlier path instead
            // of clearing it.
            if (mData.get(position).isCheck()) {
                tv_1_name.setText(mData.get(index1).getName());
                mAdapter.setNewInstance(mData.get(index1).getChildren());
                tv_1_name.setTextColor(mcontext.getResources().getColor(R.color.text_333));
                int i = 0;
                // i is declared outside the loop so that i equal to size afterwards means no child
                // was checked. For example, with 3 children and none checked, i ends at 3 and the
                // placeholder branch below runs.
                for (; i < mData.get(index1).getChildren().size(); i++) {
                    if (mData.get(index1).getChildren().get(i).isCheck()) {
                        index2 = i;
                        tv_2_y.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_red_press_bg));
                        tv_2_name.setText(mData.get(position).getChildren().get(i).getName());

                        // The third breadcrumb shows only when the restored second level has a
                        // checked child. With no grandchildren at all, it stays hidden.
                        List<SelectCategoryEntity> childrenList2 = mData.get(position).getChildren().get(i).getChildren();
                        if(childrenList2.size() != 0){
                            int j=0;
                            for (;j<childrenList2.size();j++){
                                if (childrenList2.get(j).isCheck()){
                                    index3 = j;
                                    view3.setVisibility(View.VISIBLE);
                                    tv_3_name.setVisibility(View.VISIBLE);
                                    tv_3_y.setVisibility(View.VISIBLE);
                                    tv_3_name.setText(childrenList2.get(j).getName());
                                    tv_3_y.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_red_press_bg));
                                    break;
                                }
                            }
                            // no checked third-level child
                            if(j==childrenList2.size()){
                                // Besides hiding the third breadcrumb, this resets its text and
                                // outline background, so it starts blank when a later second-level
                                // pick shows it again.
                                view3.setVisibility(View.GONE);
                                tv_3_name.setVisibility(View.GONE);
                                tv_3_y.setVisibility(View.GONE);
                                tv_3_name.setText(mcontext.getString(R.string.please_choose));
                                tv_3_y.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_while_bg_red_line));
                            }
                        }else{
                            view3.setVisibility(View.GONE);
                            tv_3_name.setVisibility(View.GONE);
                            tv_3_y.setVisibility(View.GONE);
                        }

                        break;
                    }
                }

                // no checked second-level child
                if(i==mData.get(index1).getChildren().size()){
                    tv_2_y.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_while_bg_red_line));
                    tv_2_name.setText(mcontext.getString(R.string.please_choose));

                    view3.setVisibility(View.GONE);
                    tv_3_name.setVisibility(View.GONE);
                    tv_3_y.setVisibility(View.GONE);
                }
            } else {
                // A different first level was tapped. Clear the old checked first level, its
                // checked child and grandchild. Each loop stops at the first checked entry, which
                // assumes at most one check per list.
                int i=0,j=0;
                for (; i < mData.size(); i++) {
                    if(mData.get(i).isCheck()){
                        mData.get(i).setCheck(false);

                        for(;j<mData.get(i).getChildren().size();j++){
                            if(mData.get(i).getChildren().get(j).isCheck()){
                                mData.get(i).getChildren().get(j).setCheck(false);

                                for(int k=0;k<mData.get(i).getChildren().get(j).getChildren().size();k++){
                                    if(mData.get(i).getChildren().get(j).getChildren().get(k).isCheck()){
                                        mData.get(i).getChildren().get(j).getChildren().get(k).setCheck(false);
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                }

                // Only after clearing is the new row checked. Its children become the list, the
                // second breadcrumb shows the placeholder, and the third stays hidden until a
                // second level is chosen.
                mData.get(position).setCheck(true);
                tv_1_name.setText(mData.get(position).getName());
                mAdapter.setNewInstance(mData.get(position).getChildren());

                tv_2_y.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_while_bg_red_line));
                tv_2_name.setText(mcontext.getString(R.string.please_choose));

                view3.setVisibility(View.GONE);
                tv_3_name.setVisibility(View.GONE);
                tv_3_y.setVisibility(View.GONE);
            }
        } else if (selectCategoryEntity.getGrade() == 2) {
            // Same empty-children guard as the first level: a second level with no children cannot
            // yield a third-level pick.
            if(selectCategoryEntity.getChildren().size()==0){
                ToastUtils.showShort("数据有误！");
                return;
            }
            // position indexes mData.get(index1).getChildren(), the list shown after a first-level
            // pick, so index1 must already be set.
            index2 = position;
            index3 = -1;
            tv_hint.setText(mcontext.getString(R.string.please_select_third_category));
            tv_2_name.setTextColor(mcontext.getResources().getColor(R.color.text_333));
            tv_3_name.setTextColor(mcontext.getResources().getColor(R.color.colorPrimary));
            // Re-tapping the checked second level keeps its path and reloads its children. Unlike
            // the first-level case, the third breadcrumb stays visible with a placeholder when no
            // grandchild is checked.
            if(selectCategoryEntity.isCheck()){
                tv_2_y.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_red_press_bg));
                tv_2_name.setText(mData.get(index1).getChildren().get(index2).getName());
                mAdapter.setNewInstance(mData.get(index1).getChildren().get(index2).getChildren());

                List<SelectCategoryEntity> childrenList2 = mData.get(index1).getChildren().get(index2).getChildren();
                    int j=0;
                    for (;j<childrenList2.size();j++){
                        if (childrenList2.get(j).isCheck()){
                            index3 = j;
                            view3.setVisibility(View.VISIBLE);
                            tv_3_name.setVisibility(View.VISIBLE);
                            tv_3_y.setVisibility(View.VISIBLE);
                            tv_3_name.setText(childrenList2.get(j).getName());
                            tv_3_y.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_red_press_bg));
                            break;
                        }
                    }
                    // no checked third-level child
                    if(j==childrenList2.size()){
                        view3.setVisibility(View.VISIBLE);
                        tv_3_name.setVisibility(View.VISIBLE);
                        tv_3_y.setVisibility(View.VISIBLE);
                        tv_3_name.setText(mcontext.getString(R.string.please_choose));
                        tv_3_y.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_while_bg_red_line));
                    }
            }else{
                // A new second level: uncheck the previously checked sibling and its checked
                // child, so the earlier third-level pick does not survive under a different
                // parent.
                int j=0;
                for(;j<mData.get(index1).getChildren().size();j++) {
                    if(mData.get(index1).getChildren().get(j).isCheck()){
                        mData.get(index1).getChildren().get(j).setCheck(false);

                        for(int m=0;m<mData.get(index1).getChildren().get(j).getChildren().size();m++){
                            if(mData.get(index1).getChildren().get(j).getChildren().get(m).isCheck()){
                                mData.get(index1).getChildren().get(j).getChildren().get(m).setCheck(false);
                                break;
                            }
                        }
                        break;
                    }
                }

                // index2 was set to position above, so this checks the tapped row itself. The
                // third breadcrumb is then shown blank, ready for a pick.
                mData.get(index1).getChildren().get(index2).setCheck(true);
                tv_2_name.setText(mData.get(index1).getChildren().get(index2).getName());
                tv_2_y.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_red_press_bg));
                mAdapter.setNewInstance(mData.get(index1).getChildren().get(index2).getChildren());

                view3.setVisibility(View.VISIBLE);
                tv_3_name.setVisibility(View.VISIBLE);
                tv_3_y.setVisibility(View.VISIBLE);
                tv_3_name.setText(mcontext.getString(R.string.please_choose));
                tv_3_y.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_while_bg_red_line));
            }
        }else if(selectCategoryEntity.getGrade() == 3){
            // A third-level tap needs no children check, because its children are never read.
            // index3 indexes the children of index2, and setting it is what makes confirm report a
            // value.
            index3 = position;
            // Moving the check from the old sibling to the tapped row keeps one checked entry per
            // third-level list.
            if(!selectCategoryEntity.isCheck()){
                for(int j=0;j<mData.get(index1).getChildren().get(index2).getChildren().size();j++){
                    if(mData.get(index1).getChildren().get(index2).getChildren().get(j).isCheck()){
                        mData.get(index1).getChildren().get(index2).getChildren().get(j).setCheck(false);
                        break;
                    }
                }

                mData.get(index1).getChildren().get(index2).getChildren().get(index3).setCheck(true);
                tv_3_y.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_red_press_bg));
                tv_3_name.setText(mData.get(index1).getChildren().get(index2).getChildren().get(index3).getName());
            }else{
                // Re-tapping the checked third level only rewrites the label and background; the
                // flags are unchanged.
                tv_3_name.setText(mData.get(index1).getChildren().get(index2).getChildren().get(index3).getName());
                tv_3_y.setBackground(mcontext.getResources().getDrawable(R.drawable.shape_red_press_bg));
            }
        }

        // A single refresh at the end redraws the check marks of whatever list the adapter now
        // holds, whichever branch ran.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Without a listener, confirm still dismisses and nothing is reported.
                if (mOnPopupItemClickListener != null) {
                    // All five values come from the same index3 gate. A path picked only to the
                    // second level reports three empty strings, an empty id and false.
                    mOnPopupItemClickListener.onPopupItemClick(getCheckName1(),getCheckName2(), getCheckName3(),getCheckId3(),getCheckIsSpecification());
                }
                dismiss();
                break;
            // The breadcrumb cases only change which list is shown, the hint and the highlight
            // colour. They leave indices and check flags alone.
            case R.id.tv_1_name:
                tv_hint.setText(mcontext.getString(R.string.please_select_first_category));
                tv_1_name.setTextColor(mcontext.getResources().getColor(R.color.colorPrimary));
                tv_2_name.setTextColor(mcontext.getResources().getColor(R.color.text_333));
                tv_3_name.setTextColor(mcontext.getResources().getColor(R.color.text_333));
                mAdapter.setNewInstance(mData);
                break;
            case R.id.tv_2_name:
                tv_hint.setText(mcontext.getString(R.string.please_select_secondary_category));
                tv_1_name.setTextColor(mcontext.getResources().getColor(R.color.text_333));
                tv_2_name.setTextColor(mcontext.getResources().getColor(R.color.colorPrimary));
                tv_3_name.setTextColor(mcontext.getResources().getColor(R.color.text_333));
                // Needs index1 to be set, since the list comes from the chosen first level.
                mAdapter.setNewInstance(mData.get(index1).getChildren());
                break;
            case R.id.tv_3_name:
                tv_hint.setText(mcontext.getString(R.string.please_select_third_category));
                tv_1_name.setTextColor(mcontext.getResources().getColor(R.color.text_333));
                tv_2_name.setTextColor(mcontext.getResources().getColor(R.color.text_333));
                tv_3_name.setTextColor(mcontext.getResources().getColor(R.color.colorPrimary));
                // Needs both index1 and index2 to be set.
                mAdapter.setNewInstance(mData.get(index1).getChildren().get(index2).getChildren());
                break;
        }
    }

    public interface OnPopupItemClickListener {
        /**
         * Receives the names along the chosen path, the third-level id and its specification flag.
         */
        void onPopupItemClick(String name1,String name2, String name3,String id,boolean isSpecification);
    }

    /**
     * Gated on index3, not index1, so a partly chosen path reports an empty first-level name. For
     * example, with index1 = 0, index2 = 1 and index3 = -1, this returns "".
     */
    private String getCheckName1() {
        if(index3 != -1){
            return mData.get(index1).getName();
        }
        return "";
    }

    private String getCheckName2() {
        if(index3 != -1){
            return mData.get(index1).getChildren().get(index2).getName();
        }
        return "";
    }

    private String getCheckName3() {
        if(index3 != -1){
            return mData.get(index1).getChildren().get(index2).getChildren().get(index3).getName();
        }
        return "";
    }

    /**
     * The id comes only from the third-level entity, never from the upper levels.
     */
    private String getCheckId3() {
        if(index3 != -1){
            return mData.get(index1).getChildren().get(index2).getChildren().get(index3).getId();
        }
        return "";
    }

    private boolean getCheckIsSpecification() {
        if(index3 != -1){
            return mData.get(index1).getChildren().get(index2).getChildren().get(index3).isSpecification();
        }
        return false;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom edge, matching the bottom gravity set in the constructor.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides back out through the bottom edge on dismiss.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

}
