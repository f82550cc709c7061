/*
 * Shows a searchable list of banks fetched through the presenter and hands the tapped bank back to
 * the caller. initData reads the previously selected bank from the intent. initView builds the
 * list and asks the presenter for bank names. getBankNamesS checks the matching bank, shows the
 * list and keeps a JSON-copied snapshot in jsonData. Edits in the search box filter that snapshot
 * by name, the clear icon restores it, and a tap posts SELECT_BANK on the event bus and closes the
 * screen.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BankEntity;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

public class SelectBankActivity extends BaseActivity<SelectBankPresenter> implements SelectBankContract.View
,OnItemClickListener {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.iv_seartch)
    ImageView mIvSeartch;
    @BindView(R.id.et_seartch)
    EditText mEtSeartch;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    private SelectBankAdapter mAdapter;
    /**
     * Bank passed in as the extra selectedData, or null when absent; only its name is compared, to
     * check the same entry in the loaded list.
     */
    private BankEntity mBankEntity;

    @Override
    public void initActivityComponent() {
        DaggerSelectBankComponent.builder().appComponent(getAppComponent())
                .selectBankModule(new SelectBankModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_bank;
    }

    @Override
    protected void initData() {
        mBankEntity = (BankEntity) getIntent().getSerializableExtra("selectedData");
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.select_open_bank));
        mEtSeartch.setHint(getString(R.string.seartch_bank_name));
        mAdapter=new SelectBankAdapter();
        mRvView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        initEditText();
        // Called last so that mAdapter is already set when getBankNamesS writes into it, even if
        // the reply comes at once.
        mPresenter.getBankNames();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position refers to the adapter's current data, which may be a filtered list, so the
        // bank is read there and not from jsonData.
        BankEntity bankEntity= (BankEntity) mAdapter.getData().get(i);
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SELECT_BANK,bankEntity));
        finish();
    }

    private void initEditText() {
        // The cursor stays hidden until the box is tapped.
        mEtSeartch.setCursorVisible(false);
        mEtSeartch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtSeartch.setCursorVisible(true);
            }
        });
        mEtSeartch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while the box holds text, and each change,
                // including emptying it, refilters the list.
                if(editable.toString().length()>0){
                    mIvClear.setVisibility(View.VISIBLE);
                }else {
                    mIvClear.setVisibility(View.GONE);
                }
                seartchData(editable.toString());

            }
        });
    }

    @OnClick(R.id.iv_clear)
    public void onViewClicked() {
        // setText fires the TextWatcher, which already filters with an empty query. The next line
        // then shows jsonData itself.
        mEtSeartch.setText("");
        mAdapter.setNewInstance(jsonData);
        if(isEmpty(jsonData)){
            mAdapter.setEmptyView();
        }
    }

    /**
     * Copy of the last loaded bank list that searches filter; null until getBankNamesS runs or
     * seartchData sets it to an empty list.
     */
    private List<BankEntity> jsonData;
    @Override
    public void getBankNamesS(List<BankEntity> bankEntities) {
        //设置已经选中状态
        if(mBankEntity!=null){
            // Checks only the first bank whose name equals the passed-in name, changing that
            // object in place.
            for (int i=0;i<bankEntities.size();i++){
                if(bankEntities.get(i).getName().equals(mBankEntity.getName())){
                    bankEntities.get(i).setCheck(true);
                    break;
                }
            }
        }
        mAdapter.setNewInstance(bankEntities);
        if(isEmpty(bankEntities)){
            mAdapter.setEmptyView();
        }
        // Copied after the check flag is set, so filtered results keep the checkmark. The copy is
        // made of new objects, apart from the list the adapter holds.
        jsonData=gsonCloneBankEntity(bankEntities);
    }

    /**
     * 实体类clone
     * @param bankEntities
     * @return
     */
    private List<BankEntity> gsonCloneBankEntity(List<BankEntity> bankEntities) {
        // Wraps the list in SeartchBankEntity, converts it to JSON and parses it back, so Gson
        // gets the element type from the wrapper's field.
        BankEntity.SeartchBankEntity seartchBankEntity=new BankEntity.SeartchBankEntity();
        seartchBankEntity.setBankEntities(bankEntities);
        seartchBankEntity= GsonUtils.fromJson(GsonUtils.toJson(seartchBankEntity),BankEntity.SeartchBankEntity.class);
        return seartchBankEntity.getBankEntities();
    }

    /**
     * 搜索数据
     * @param toString
     */
    private void seartchData(String toString) {
        // Filters into a new list, so jsonData is never changed. Matching is a case-sensitive
        // substring test on getName, so an empty query keeps every bank. If no data has arrived
        // yet, jsonData becomes empty and the empty view is shown.
        List<BankEntity> data=new ArrayList<>();
        if(jsonData==null){
            jsonData=new ArrayList<>();
        }
        for (int i=0;i<jsonData.size();i++){
            BankEntity bankEntity=jsonData.get(i);
            if(bankEntity.getName().contains(toString)){
                data.add(bankEntity);
            }
        }
        mAdapter.setNewInstance(data);
        if(isEmpty(data)){
            mAdapter.setEmptyView();
        }
    }
}
