/*
 * Screen for changing the unit price and quantity of one cart item. The item arrives as a sticky
 * event, and initView fills the fields only if the item has arrived by then. One text watcher on
 * the price, discount and count fields enables the button, limits the decimals and recomputes
 * finalPrice; the strikethrough on the list price follows finalPrice. On a click, addCart checks
 * price and quantity, writes the count and changed price into the item, posts it in a success
 * event and closes the screen.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.BigDecimalUtils;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.utils.ImageLoader;

/**
 * 改价Activity
 */
public class EditPriceActivity extends BaseActivity<EditPricePresenter> implements EditPriceContract.View {
    /**
     * Number of digits formatPrice allows after the decimal point in the price field.
     */
    public static int MAX_DECIMAL_LENGTH = 2;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_barcode)
    TextView tv_barcode;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_discount)
    EditText et_discount;
    @BindView(R.id.et_goods_count)
    EditText et_goods_count;
    @BindView(R.id.btn_modify)
    Button btn_modify;
    @BindView(R.id.tv_discount_price)
    TextView tv_discount_price;

    private CartGoodsEntity mGoodsEntity;
    /**
     * Starting price: the item's changePrice if it is non-empty, otherwise its sysPrice.
     */
    private String amount;
    // 实时的最终金额
    private String finalPrice;

    // 编辑框文本改变监听器
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // All three fields are read on any change because this same watcher is attached to
            // each of them.
            String inputPrice = et_price.getText().toString().trim();
            String inputCount = et_goods_count.getText().toString().trim();
            // The button needs both a price and a count; the discount is optional.
            if (isEmpty(inputPrice) || isEmpty(inputCount)) {
                btn_modify.setEnabled(false);
            } else {
                btn_modify.setEnabled(true);
            }
            if (!isEmpty(inputPrice)) {
                tv_discount_price.setVisibility(View.VISIBLE);
                // formatPrice may call setText on et_price, which runs this watcher again before
                // it returns. finalPrice is read back afterwards, so it reflects the corrected
                // text.
                formatPrice(inputPrice);
                finalPrice = et_price.getText().toString();
                // A discount, when given, is a percentage of the list price and decides the final
                // price.
                String inputDiscount = et_discount.getText().toString().trim();
                // Example: with discount 85 and sysPrice 200, finalPrice becomes 200 × 0.85 = 170
                // and replaces the typed price. With no discount, the typed price is used.
                setDiscountPrice(isEmpty(inputDiscount) ? finalPrice : calculatePrice(inputDiscount));
            } else {
                tv_discount_price.setVisibility(View.INVISIBLE);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_price;
    }

    @Override
    public void initActivityComponent() {
        DaggerEditPriceComponent
                .builder()
                .appComponent(getAppComponent())
                .editPriceModule(new EditPriceModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.edit_price));
        et_price.addTextChangedListener(mTextWatcher);
        et_discount.addTextChangedListener(mTextWatcher);
        et_goods_count.addTextChangedListener(mTextWatcher);
        // mGoodsEntity is set only by the sticky event handler. If it has not arrived, the fields
        // stay empty.
        if (mGoodsEntity != null) {
            tv_barcode.setText(String.valueOf(mGoodsEntity.getBarCode()));
            tv_name.setText(mGoodsEntity.getProductName());
            ImageLoader.loadImageSquare(mGoodsEntity.getImageUrl(), iv);
            // For SKU type 2 the list price is hidden, and addCart also skips its check that the
            // price does not exceed the list price.
            if (mGoodsEntity.getSkuType() == 2) {
                tv_price.setVisibility(View.INVISIBLE);
            } else {
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText(String.format("¥ %s/%s", mGoodsEntity.getSysPrice(), mGoodsEntity.getUnitName()));
            }

            // 有change_price则用change_price，否则用sys_price
            if (!isEmpty(mGoodsEntity.getChangePrice())) {
                amount = mGoodsEntity.getChangePrice();
                // The list price is struck through only when the changed price differs from
                // sysPrice.
                setTvPrice(amount);
            } else {
                amount = mGoodsEntity.getSysPrice();
            }
            tv_discount_price.setText(stringFormat(R.string.format_price, amount));
            // The listeners are attached above, before this call, so setting the price runs the
            // watcher. That gives finalPrice its first value, which addCart parses, and it
            // overwrites the discount label set just before.
            et_price.setText(amount);
            et_goods_count.setText(String.valueOf(mGoodsEntity.getSelectCount()));
        }

        btn_modify.setOnClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                addCart();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 格式化输入框的显示
     *
     * @param price
     */
    private void formatPrice(String price) {
        // A leading dot gets a zero in front, so ".5" becomes "0.5", and the cursor moves to the
        // end.
        if (price.indexOf(".") == 0) {
            et_price.setText(String.format("0%s", price));
            et_price.setSelection(et_price.getText().toString().length());
        } else if (price.contains(".")) {
            String splitThePoint[] = price.split("\\.");
            if (splitThePoint.length > 1) {
                String decimal = splitThePoint[1];
                if (decimal != null) {
                    // 保留两位小数
                    int lengthDecimal = decimal.length();
                    // Example: "12.345" loses its last character and becomes "12.34", and a toast
                    // is shown. Each pass removes one character from the end wherever the cursor
                    // is. The setText call runs the watcher again, so a longer excess such as
                    // "12.3456" is trimmed one character per pass.
                    if (lengthDecimal > MAX_DECIMAL_LENGTH) {
                        ToastUtils.showShort(getString(R.string.store_return_goods_over_deciml) + MAX_DECIMAL_LENGTH + getString(R.string.parentheses_right));
                        String temp = price.substring(0, price.length() - 1);
                        et_price.setText(temp);
                        et_price.setSelection(et_price.getText().toString().length());
                    }
                }
            }
        }
    }

    /**
     * 计算折扣
     *
     * @param str
     * @return
     */
    private String calculatePrice(String str) {
        // Example: "85" is divided by 100 to two decimals, giving 0.85, then multiplied by
        // sysPrice. The discount always applies to sysPrice, never to the typed price.
        double mul = BigDecimalUtils.divide(Double.parseDouble(str), 100, 2);
        return BigDecimalUtils.mul(mGoodsEntity.getSysPrice(), mul, 2);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onReceiveStickyEvent(Event event) {
        super.onReceiveStickyEvent(event);
        switch (event.getCode()) {
            case Constants.EventCode.EDIT_GOODS_PRICE:
                // The cast keeps the event's own object, so addCart edits that same item and sends
                // it back.
                mGoodsEntity = (CartGoodsEntity) event.getData();
                break;
        }
    }

    /**
     * 显示最终价格
     * @param price
     */
    private void setDiscountPrice(String price) {
        finalPrice = price;
        // The price must parse as a number. Commas are added only to the label, and finalPrice
        // keeps the raw string.
        String commaAmount = AmountUtils.getCommaAmount(Double.parseDouble(price));
        tv_discount_price.setText(stringFormat(R.string.format_price, commaAmount));
        setTvPrice(finalPrice);
    }

    /**
     * 加购物车
     */
    private void addCart() {
        // 修改后的价格必须大于0
        if (Double.parseDouble(finalPrice) <= 0) {
            showPrompt(getString(R.string.price_must_not_be_less_than_zero));
            return;
        }

        // 不能超过原价
        if (mGoodsEntity.getSkuType() != 2) {
            if (Double.parseDouble(finalPrice) > Double.parseDouble(mGoodsEntity.getSysPrice())) {
                showPrompt(getString(R.string.price_should_not_exceed_original_price));
                return;
            }
        }


        // The count is parsed as a whole number, after the empty check below.
        String goodsCount = et_goods_count.getText().toString();
        if (isEmpty(goodsCount)) {
            showPrompt(getString(R.string.please_enter_the_quantity_of_the_goods));
            return;
        }

        int count = Integer.parseInt(goodsCount);
        if (count <= 0) {
            showPrompt(getString(R.string.the_quantity_of_goods_should_not_be_less_than_zero));
            return;
        }

        // When negative-inventory sales are off, the count may not exceed the item's stock.
        boolean negativeInventorySales = SPHelper.isNegativeInventorySales();
        if (!negativeInventorySales) {
            if (count > mGoodsEntity.getStockNum()) {
                showPrompt(getString(R.string.insufficient_inventory));
                return;
            }
        }

        // 设置数量和改价
        mGoodsEntity.setSelectCount(count);

        // The prices are compared as numbers, so "200" and "200.00" are equal. An equal price
        // stores an empty changePrice, so a later initView falls back to sysPrice and shows no
        // strikethrough.
        if (Double.parseDouble(finalPrice) != Double.parseDouble(mGoodsEntity.getSysPrice())) {
            mGoodsEntity.setChangePrice(finalPrice);
        } else if (Double.parseDouble(finalPrice) == Double.parseDouble(mGoodsEntity.getSysPrice())) {
            mGoodsEntity.setChangePrice("");
        }

        // The success event carries the same edited object that the sticky event delivered.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.EDIT_GOODS_PRICE_SUCCESS, mGoodsEntity));
        finish();
    }

    /**
     * 处理显示吊牌的那个价格
     *
     * @param changePrice 折扣价
     */
    private void setTvPrice(String changePrice) {
        String sysPrice = mGoodsEntity.getSysPrice();
        if (!isEmpty(changePrice) && !isEmpty(sysPrice)) {
            // The comparison is numeric, so a price that differs from sysPrice only in its
            // formatting leaves the list price without a strikethrough.
            if (Double.parseDouble(changePrice) != Double.parseDouble(sysPrice)) {
                //加中划线
                tv_price.setPaintFlags(tv_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                //去掉中划线
                tv_price.getPaint().setFlags(tv_price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }
    }
}
