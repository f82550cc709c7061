/*
 * Hosts the checkout screen: three child pages (scan, choose goods, shopping list) in a pager that
 * cannot be swiped, with header controls for hung orders and the current member. The member lives
 * in mVipInfoEntity, and every change to it is also pushed into the shopping list page. Hanging an
 * order copies the cart into a WaitOrderEntity, stores it through WaitOrderManager and clears the
 * cart. A CODE_GET_ORDER event restores one: its goods are pushed into all three pages and the
 * view switches to the list tab. Event bus codes also drive member selection, payment return and
 * checkout reset.
 */
package com.dorsavex.erp.module.main.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.db.bean.WaitOrderEntity;
import com.dorsavex.erp.app.db.utils.WaitOrderManager;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.ShoppingCartHelper;
import com.dorsavex.erp.module.main.shopping.adapter.ListFragmentPagerAdapter;
import com.dorsavex.erp.module.main.shopping.scan.ScanFragment;
import com.dorsavex.erp.module.main.shopping.selectCommodity.SelectCommodityFragment;
import com.dorsavex.erp.module.main.shopping.shoppingList.ShoppingListFragment;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartFragment extends BaseFragment<ShoppingCartPresenter> implements ShoppingCartContract.View {
    @BindView(R.id.view_fake_status_bar)
    View mViewFakeStatusBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tv_hang_order)
    TextView mTvHangOrder;
    @BindView(R.id.tv_member)
    TextView mTvMember;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    /**
     * These are public so other classes can reach the pages directly; they stay null until init
     * runs.
     */
    public ScanFragment mScanFragment;
    public SelectCommodityFragment mSelectCommodityFragment;
    public ShoppingListFragment mShoppingListFragment;
    private ListFragmentPagerAdapter mPagerAdapter;
    private List<String> mStrings = new ArrayList<>();
    private ViewHolder mHolder;
    /**
     * This is the corner badge of the third tab, captured in setTabView; setTextGoodsCount uses it
     * without a null check, so it must only run after init.
     */
    private TextView tv_goods_count;
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private ShoppingCartPopup mShoppingCartPopup;
    /**
     * Holds the member attached to the cart, or null when no member is attached.
     */
    private NewVipInfoEntity mVipInfoEntity;

    public static ShoppingCartFragment newInstance() {
        return new ShoppingCartFragment();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected void initComponent() {
        // Builds the Dagger component with this fragment as the view, which fills mPresenter
        // before the popup needs it.
        DaggerShoppingCartComponent.builder()
                .appComponent(getAppComponent())
                .shoppingCartModule(new ShoppingCartModule(this))
                .build().inject(this);

    }

    @Override
    protected void onInitContentView(View view) {
        super.onInitContentView(view);
        init();
    }

    private void init() {
        mStrings.add(getString(R.string.shopping_cart_scan_bar_code));
        mStrings.add(getString(R.string.shopping_cart_choosing_goods));
        mStrings.add(getString(R.string.shopping_cart_shopping_list));
        // size is 3 here; using it as the offscreen limit keeps every page alive, so scan and cart
        // state survive tab switches.
        int size = mStrings.size();
        mScanFragment = ScanFragment.newInstance();
        mSelectCommodityFragment = SelectCommodityFragment.newInstance();
        mShoppingListFragment = ShoppingListFragment.newInstance();
        mFragmentList.add(mScanFragment);
        mFragmentList.add(mSelectCommodityFragment);
        mFragmentList.add(mShoppingListFragment);
        mPagerAdapter = new ListFragmentPagerAdapter(getChildFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        // Creates one tab per adapter page; setTabView must come after this because it restyles
        // those tabs.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setOffscreenPageLimit(size);
        // Swiping is off, so pages change only through tabs or setCurrentItem.
        mViewPager.setNoScroll(true);
        setTabView();
        // 默认选中选择商品页
        TabLayout.Tab tabAt = mTabLayout.getTabAt(1);
        // Index 1 is the choose-goods page; getTabAt would return null if fewer than two tabs
        // existed.
        tabAt.select();
        isShowHangOrder();
    }

    /**
     * 替换TabLayout为自定义的View
     */
    private void setTabView() {
        // Tab i, title i and fragment i line up, so the order of the three lists above must match.
        for (int i = 0; i < mStrings.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.shopping_card_tablayout);
            View customView = tab.getCustomView();
            // mHolder is replaced on each pass; only the third tab's corner marker is kept, in
            // tv_goods_count.
            mHolder = new ViewHolder(customView);
            mHolder.mTv.setText(mStrings.get(i));
            switch (i) {
                case 0:
                    mHolder.mIv.setImageResource(R.drawable.selector_scan_icon_item);
                    break;
                case 1:
                    mHolder.mIv.setImageResource(R.drawable.selector_select_commodity_icon_item);
                    break;
                case 2:
                    mHolder.mIv.setImageResource(R.drawable.selector_shopping_list_icon_item);
                    tv_goods_count = mHolder.mCornerMarker;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void reqSearchMemberSuccess(NewVipInfoEntity entity) {
        // Rebroadcasts the found member as SELECT_MEMBER_SHOPPING_CART, which this fragment's
        // onReceiveEvent handles and which the popup also gets while it is registered.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SELECT_MEMBER_SHOPPING_CART, entity));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_hang_order, R.id.tv_member, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hang_order:
                hangOrder();
                break;
            case R.id.tv_member:
                // Passes the current member's phone, or an empty string when no member is set.
                NavigateHelper.startSelectMembersAct(getContext(), 2, mVipInfoEntity != null ? mVipInfoEntity.getMobilePhone() : "");
                break;
            case R.id.iv_delete:
                clearMember();
                break;
            default:
        }
    }

    /**
     * Puts the header back to the default label at size 15 and drops the member both here and in
     * the list page.
     */
    private void clearMember() {
        mIvDelete.setVisibility(View.GONE);
        mTvMember.setText(getString(R.string.store_member));
        mTvMember.setTextSize(15);
        mVipInfoEntity = null;
        mShoppingListFragment.setVipInfoEntity(null);
    }

    private void hangOrder() {
        // The popup and its callback are created once and reused on every later showing.
        if (mShoppingCartPopup == null) {
            mShoppingCartPopup = new ShoppingCartPopup(getActivity(), mPresenter);
            mShoppingCartPopup.setCallBack(new ShoppingCartPopup.CallBack() {
                @Override
                public void onHandUpOrder() {
                    // The order is saved with the member first, and only then is the member
                    // cleared, so the next cart starts without one.
                    handUpOrder();
                    clearMember();
                }

                @Override
                public void onSelectVipInfoEntity(NewVipInfoEntity vipInfoEntity) {
                    mVipInfoEntity = vipInfoEntity;
                    mShoppingListFragment.setVipInfoEntity(vipInfoEntity);
                }
            });
        }
        // Registration happens before each showing because the popup's onDismiss unregisters it.
        mShoppingCartPopup.registerEventBus();
        if (mShoppingListFragment != null) {
            // An empty cart hides the hang option in the popup.
            List<CartGoodsEntity> cartGoodsList = mShoppingListFragment.getCartGoodsList();
            mShoppingCartPopup.setGoodsList(cartGoodsList);
        }
        mShoppingCartPopup.setTextCount();
        mShoppingCartPopup.showPopupWindow(mTvTitle);
    }

    /**
     * 挂单
     */
    private void handUpOrder() {
        WaitOrderEntity waitOrderEntity = new WaitOrderEntity();
        // Copies the list, so the clearCart call below does not empty the stored order.
        ArrayList<CartGoodsEntity> beans = new ArrayList<>(mShoppingListFragment.getCartGoodsList());
        waitOrderEntity.setGoodBeanList(beans);
        waitOrderEntity.setVipInfoEntity(mVipInfoEntity);
        WaitOrderManager.insert(waitOrderEntity);
        mShoppingListFragment.clearCart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Scanning stops while the screen is hidden and resumes only if the scan tab (index 0) is
        // the one selected.
        if (hidden) {
            if (mScanFragment != null) {
                mScanFragment.stopScan();
            }
        } else {
            if (mTabLayout.getSelectedTabPosition() == 0) {
                if (mScanFragment != null) {
                    mScanFragment.startScan();
                }
            }
        }
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * 设置购物清单标签上的商品数量
     *
     * @param size 商品总数
     */
    public void setTextGoodsCount(int size) {
        // For example, 150 shows "99+", 7 shows "7", and 0 hides the badge.
        if (size > 99) {
            tv_goods_count.setText("99+");
        } else {
            tv_goods_count.setText(String.valueOf(size));
        }
        boolean hasView = size > 0;
        tv_goods_count.setVisibility(hasView ? View.VISIBLE : View.GONE);
        // Any goods show the hang button; with none, its visibility falls back to whether stored
        // orders exist.
        if (hasView) {
            mTvHangOrder.setVisibility(View.VISIBLE);
        } else {
            isShowHangOrder();
        }
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case Constants.EventCode.SELECT_MEMBER_SHOPPING_CART:
                NewVipInfoEntity data = (NewVipInfoEntity) event.getData();
                // A null payload is ignored, leaving the current member unchanged.
                if (data != null) {
                    String realName = data.getRealName();
                    // The name is cut to fit the label and shown at size 12 next to a delete icon.
                    mTvMember.setText(getFiveWords(realName));
                    mTvMember.setTextSize(12);
                    mIvDelete.setVisibility(View.VISIBLE);
                    mVipInfoEntity = data;
                    mShoppingListFragment.setVipInfoEntity(data);
                }
                break;
            case Constants.EventCode.CODE_CLEAR_SHOPPING_CART:
                isShowHangOrder();
                break;
            case Constants.EventCode.CODE_GET_ORDER:
                getOrder((WaitOrderEntity) event.getData());
                break;
            case Constants.EventCode.PAY_SUCCESS_CART:
                // After payment the view returns to the choose-goods tab.
                TabLayout.Tab tab = getTabLayout().getTabAt(1);
                if (tab != null) {
                    tab.select();
                }
                break;
            case Constants.EventCode.ORDER_CHECKOUT_SUCCESS:
                clearMember();
                isShowHangOrder();
                break;
            default:
                break;
        }
    }

    private void isShowHangOrder() {
        // A null result is treated as no stored orders.
        List<WaitOrderEntity> waitOrderEntities = WaitOrderManager.queryList();
        if (waitOrderEntities != null && waitOrderEntities.size() > 0) {
            mTvHangOrder.setVisibility(View.VISIBLE);
        } else {
            mTvHangOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Shortens a name to at most 5 units as measured by calculateLength, dropping the last
     * character until it fits and then appending "...". Twelve Latin letters measure 6, eleven
     * still round to 6, and ten measure 5, so ten letters plus "..." are returned. Four CJK
     * characters measure 4 and come back unchanged. Trim is applied only when measuring, and a
     * null name throws.
     */
    private String getFiveWords(String name) {
        int min = 5;
        if (calculateLength(name.trim()) <= min) {
            return name;
        } else {
            while (calculateLength(name.trim()) > min) {
                name = name.substring(0, name.length() - 1);
            }
            return name + "...";
        }

    }

    /**
     * Counts each character in U+4E00–U+9FA5 as 2 and any other as 1, then halves and rounds half
     * up. So "ab中" gives 4/2 = 2, and "abc" gives round(1.5) = 2.
     */
    private long calculateLength(String str) {
        double valueLength = 0;
        for (int i = 0; i < str.length(); i++) {
            int len = 1;
            // 获取一个字符
            String temp = str.substring(i, i + 1);
            // 判断是否为中文字符
            if (temp.matches("[\u4E00-\u9FA5]")) {
                // 中文字符长度为2
                len = 2;
            }
            valueLength += len;
        }


        return Math.round(valueLength / 2);
    }

    /**
     * A null order does nothing. Otherwise the member and goods replace the current cart state in
     * every page.
     */
    private void getOrder(WaitOrderEntity waitOrderEntity) {
        if (waitOrderEntity != null) {
            List<CartGoodsEntity> goodsList = waitOrderEntity.getGoodsList();
            NewVipInfoEntity vipInfoEntity = waitOrderEntity.getVipInfoEntity();
            mVipInfoEntity = vipInfoEntity;
            mShoppingListFragment.setVipInfoEntity(vipInfoEntity);
            // The same goods list instance is handed to all three pages.
            mShoppingListFragment.setNewList(goodsList);
            mScanFragment.setNewList(goodsList);
            mSelectCommodityFragment.synchronizationOrderByCart(goodsList);
            setTextGoodsCount(ShoppingCartHelper.getTotalCount(goodsList));
            // Index 2 is the shopping list page.
            mViewPager.setCurrentItem(2);
            boolean hasMember = mVipInfoEntity != null;
            // The member label follows the same rules as a member chosen by event: a shortened
            // name at size 12, or the default text at size 15.
            String memberText = hasMember ? getFiveWords(mVipInfoEntity.getRealName()) : getString(R.string.store_member);
            mTvMember.setText(memberText);
            mTvMember.setTextSize(hasMember ? 12 : 15);
            mIvDelete.setVisibility(hasMember ? View.VISIBLE : View.GONE);
        }
    }

    public List<CartGoodsEntity> getCartGoodsList() {
        // Reads the list page's adapter directly, so that page and its adapter must already exist.
        return mShoppingListFragment.mAdapter.getData();
    }

    /**
     * Holds the icon, title and corner marker views of one custom tab.
     */
    class ViewHolder {
        ImageView mIv;
        TextView mTv;
        TextView mCornerMarker;

        public ViewHolder(View view) {
            mIv = view.findViewById(R.id.iv);
            mTv = view.findViewById(R.id.tv);
            mCornerMarker = view.findViewById(R.id.corner_marker);
        }
    }
}
