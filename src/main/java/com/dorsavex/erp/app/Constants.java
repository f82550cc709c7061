/*
 * Gathers the app's fixed values in one holder: local storage and screen-to-screen key names,
 * event codes, payment and business codes, status numbers, and number and date format patterns.
 * There are no methods; other code reads these fields by name, so each value is the agreement
 * between whoever writes a key or code and whoever reads it back. The final fields set from
 * literals are compile-time constants that Java copies into the reading code, so changing one
 * means rebuilding every reader. Several groups reuse the same small numbers and strings, so a
 * value only means something alongside the group it came from.
 */
package com.dorsavex.erp.app;

/**
 * Holds no instance state: every field is static and every holder is declared inside it, so
 * callers reach values as Constants.NAME or Constants.Holder.NAME without creating anything.
 */
public class Constants {

    /**
     * The PC type values are strings and must be compared with equals rather than ==. The
     * registration, receipt and heartbeat values "0", "1" and "99" differ from each other, but "0"
     * and "1" also appear in many unrelated groups below, so a value alone does not say which
     * field it came from.
     */
    public static final String PC_TYPE_REGISTER = "0";//PC课室控登记时携带上的type参数（0：注册；1：发送回执,99：心跳）
    public static final String PC_TYPE_SEND_RESULT = "1";//PC课室控登记时携带上的type参数（0：注册；1：发送回执）
    public static final String PC_TYPE_HEARTBEAT = "99";//PC课室控发心跳时携带上的type参数（0：注册；1：发送回执）
    /**
     * The leading zero is part of the value: as text "03" differs from "3", and parsing it to an
     * int before comparing would lose the zero and let "3" match too.
     */
    public static final String PC_DEVICE_TYPE = "03";//PC课室控标识设备类型
    public static final String PC_START_PAY = "1";//PC课室控发起支付的参数
    /**
     * Same leading-zero rule as PC_DEVICE_TYPE; "01" here and PC_START_PAY "1" are different
     * strings even though both parse to 1.
     */
    public static final String PC_TRADE_TYPE = "01";//PC课室控支付类型

    //主题名称
    public static String STOREITHEMENAME = "storeThemeName";
    //主题门店id
    public static String STOREID = "storeId";

    /**
     * With PRODUCT_ENVIRONMENT_443 (1) and PRODUCT_ENVIRONMENT_80 (2) further down, this gives
     * three distinct int values, 0 to 2, so a check against one of them cannot match the others.
     */
    public static final int BRANCH_ENVIRONMENT = 0;

    /*静默模式时间*/
    public static final long STANDBY_MODE_TIME = 1 * 60 * 60 * 1000;

    /**
     * STANDBY_MODE_TIME just above works out to 1 × 60 × 60 × 1000 = 3,600,000 milliseconds, one
     * hour. The label on this line is plain text, so an equality check against it needs exactly
     * these characters, and changing the wording changes what matches.
     */
    public static final String SCAN_CODE_BOOKKEEPING = "扫码记账";

    /*进入静默模式时间*/
    public static final long SPECIFIED_TIME = 24 * 60 * 60 * 1000;

    /**
     * SPECIFIED_TIME just above is 24 × 60 × 60 × 1000 = 86,400,000 milliseconds, one day. The
     * product is computed in int and only then widened to long. It fits below Integer.MAX_VALUE
     * (2,147,483,647), but a span of 25 days, 2,160,000,000 ms, would overflow before widening
     * unless one factor were written as a long literal such as 1000L.
     */
    public static final String DESENSITIZATION = "4";

    /**
     * The mask is always six characters, whatever it replaces, so masked output never shows the
     * length of the hidden text.
     */
    public static final String DESENSITIZATION_STR = "******";

    /**
     * Declared without static, so this is an inner class. Its fields can still be reached as
     * Constants.ApiKey.STORE_ID without any instance, because each one is a static final
     * compile-time constant. The values are PascalCase and strings compare case-sensitively, so
     * StoreId and storeId are different keys.
     */
    public class ApiKey {
        public static final String STORE_ID = "StoreId";
        public static final String KEYWORD = "Keyword";
        public static final String PRODUCT_TYPE = "ProductType";
        public static final String SUPPLIER_ID = "SupplierId";
        public static final String PRODUCT_SKU_ID = "ProductSkuId";
        public static final String PRODUCT_ID = "ProductId";
        public static final String MEMBER_LEVEL_ID = "MemberLevelId";
    }

    /*本地数据*/
    public class SPKey {

        /**
         * Each key in this holder names a locally saved value. A read finds the data only if it
         * uses the same string the write used, so editing a value here leaves anything already
         * saved under the old string unreachable.
         */
        public static final String TODAY = "today";

        /**
         * 租户商户名称
         */
        public static final String STORE_NAME = "storeName";

        /**
         * Unlike most of its neighbours, this value starts with a capital letter; because lookups
         * compare exact strings, it has to be written as it stands.
         */
        public static final String STORE_MANAGEMENT_ENABLE = "StoreManagementEnable";

        /**
         * 购物车和订单列表入口
         */
        public static final String SHOPPING_CART_ENABLE = "ShoppingCartEnable";

        /**
         * 店铺地址
         */
        public static final String STORE_ADDRESS = "store_address";

        /**
         * 用户编号
         */
        public static final String USERCODE = "userCode";

        /**
         * Has the same string as PaymentKey.TERMINALID, so the two constants are interchangeable
         * wherever a plain key string is expected.
         */
        public static final String TERMINALID = "terminalId";

        public static final String IMEI = "imei";

        public static final String INTERFACE_ENVIRONMENT = "interface_environment";

        /**
         * 设备是否绑定
         */
        public static final String IS_EQUIPMENT_BIND = "isEquipmentBind";

        /**
         * 更新经纬度时间
         */
        public static final String LOCATION_TIME = "locationTime";

        /**
         * 经度
         */
        public static final String LONGITUDE = "longitude";

        /**
         * 纬度
         */
        public static final String LATITUDE = "latitude";

        /**
         * 电子签名码
         */
        public static final String SIGNATURE_CODE = "signatureCode";
        /**
         * 结算周期
         */
        public static final String SETTLEMENT_CYCLE = "settlementCycle";

        /**
         * 管理中心热点开关
         */
        public static final String SOCKET_OPEN_CLOSE = "socket_open_close";

        /**
         * 管理中心热点 ip
         */
        public static final String SOCKET_IP = "socket_ip";

        /**
         * 管理中心热点 port
         */
        public static final String SOCKET_PORT = "socket_port";

        /**
         * 负库存
         */
        public static final String NEGATIVE_INVENTORY_SALES = "negativeInventorySales";

        /**
         * 管理中心操作员编号
         */
        public static final String SOCKET_POS_NO = "socket_pos_no";

        public static final String USER_PERMISSION = "user_permission";

        /**
         * 管理中心门店
         */
        public static final String SOCKET_STORE_ID = "socket_store_id";

        /**
         * 管理中心店铺名称
         */
        public static final String SOCKET_STORE_NAME = "socket_store_name";

        /**
         * Same string as PaymentKey.MERCHANTID, so, like TERMINALID above, either constant gives
         * the same key text.
         */
        public static final String MERCHANTID = "merchantId";

        public static final String IS_ALREADY_SHOW_AGREE_DIALOG = "is_already_show_agree_dialog";

        public static final String SDK_ADDRESS = "sdk_address";

        public static final String ALIAS = "alias";

        /**
         * 序列号
         */
        public static final String SERIAL_NUM = "serial_num";

        /**
         * 操作员id
         */
        public static final String OPERATOR_NUM = "OperatorNum";

        public static final String OUT_TRADE_NO = "out_trade_no";


        public static final String LAST_TRANSACTION_DAY = "last_transaction_day";

        public static final String IS_TODAY_REQ_MSG_LIST = "isTodayReqMsgList";


        /**
         * 语种
         */
        public static final String LANGUAGE = "language";

        /**
         * A different key from STANDBY_MODE below: this one is a complete key, while the other
         * ends in an underscore.
         */
        public static final String SET_STANDBY_MODE_TIME = "set_standby_mode_time";

        /**
         * The trailing underscore lets this string act as a prefix. Appending a suffix gives a
         * separate key for each suffix, and none of those keys equals the bare prefix or
         * SET_STANDBY_MODE_TIME.
         */
        public static final String STANDBY_MODE = "standby_mode_";

        public static final String EORDERRETURNWAREHOUSINGTYPE = "EOrderReturnWarehousingType";

        /**
         * 商户性质拼接
         */
        public static final String EMERCHANTNATURE = "EMerchantNature";

        /**
         * 破损类型拼接
         */
        public static final String EBREAKAGETYPE = "EBreakageType";

        /**
         * Ends in an underscore like STANDBY_MODE, so each suffix appended to it forms its own
         * key. UNION_PAY_ENTITY below differs right after "union_pay_", so keys built from the two
         * prefixes never collide.
         */
        public static final String UNION_PAY_MCH_ID = "union_pay_mch_id_";

        public static final String UNION_PAY_ENTITY = "union_pay_entity_";

    }

    /*本地数据key*/
    public class Key {

        /**
         * bundle的key :title
         */
        public static final String TITLE = "title";

        /**
         * Keys in this holder tag values handed from one screen to another, so the sender and the
         * receiver must use the same constant. Most are strings, but DETAILS and SCAN are ints and
         * cannot stand in for the string keys.
         */
        public static final String TOTAL_PRICE = "total_price";

        /**
         * Same string as the outer ORDER_TYPE, so a value put under one constant is read back
         * under the other.
         */
        public static final String ORDER_TYPE = "orderType";

        public static final String VOICE = "voice";

        public static final String VOICE_CONTENT = "voice_content";

        /**
         * A separate key from ORDER_TYPE, so storing both in the same set of extras keeps two
         * entries instead of one overwriting the other.
         */
        public static final String ORDER_TYPE_SMALL = "orderTypeSmall";
        /**
         * bundle的key :data
         */
        public static final String DATA = "data";

        /**
         * DATA above has the same string as the outer EXTRA_DATA. This key differs from both, so a
         * second payload can travel beside the first without replacing it.
         */
        public static final String DATA2 = "data2";

        /**
         * bundle的key :id
         */
        public static final String ID = "id";

        /**
         * 位置
         */
        public static final String INDEX = "index";

        /**
         * entity 标识
         */
        public static final String ENTITY = "entity";

        public static final String IS_ORDER = "isOrder";

        public static final String IS_SMALL_PROGRAM = "isSmallProgram";

        /**
         * IS_REVOKE and IS_REFUND are separate keys, so both flags can be present at once; nothing
         * in this holder makes them exclusive.
         */
        public static final String IS_REVOKE = "isRevoke";

        public static final String IS_REFUND = "isRefund";

        public static final String ACCOUNT_HISTORY = "accountHistory";

        /**
         * 详情
         */
        public static final int DETAILS = 1;

        /**
         * 打印标识
         */
        public static final String PRINT_COLLECTION_RECORDS = "printCollectionRecords";

        /**
         * 应收金额
         */
        public static final String AMOUNT_RECEIVABLE = "amountReceivable";


        /**
         * extra_goods_list key
         */
        public static final String EXTRA_GOODS_LIST = "extra_goods_list";

        /**
         * extra_goods_entity key
         */
        public static final String EXTRA_GOODS_ENTITY = "extra_goods_entity";

        /**
         * extra_vip_info key
         */
        public static final String EXTRA_VIPINFO = "extra_vip_info";

        /**
         * 扫码
         */
        public static final int SCAN = 0;

        public static final String GOODS_TYPE = "goods_type";

        public static final String RESULT_EVENT_CODE = "resultEventCode";

        public static final String DISCOUNT_INFO = "discountInfo";

        /**
         * 标签大小
         */
        public static final String LABEL_SIZE = "label_size";

        /**
         * 最小开张金额
         */
        public static final String MINIMUM_OPENING_AMOUNT = "minimumOpeningAmount";

        /**
         * 订单id
         */
        public static final String ORDER_ID = "order_id";

        /**
         * 收款金额
         */
        public static final String AMOUNT_COLLECTED = "amount_collected";

        /**
         * WebActivity 网址
         */
        public static final String OPEN_TO = "open_to";

        /**
         * 电话
         */
        public static final String PHONE = "phone";

        /**
         * 金额
         */
        public static final String AMOUNT = "amount";

        public static final String EDIT_COMMODITIES = "edit_commodities";

        public static final String ADD_WAREHOUSE_SCAN_SUCCESS = "add_warehouse_scan_success";

        /**
         * 是否在前台
         */
        public static final String IS_FOREGROUND = "is_foreground";

        /**
         * 是否同意服务协议
         */
        public static final String IS_READ_AND_AGREE = "is_read_and_agree";

        /**
         * 登录成功
         */
        public static final String LOGIN_SUCCESS = "login_success";

        public static final String PAY_STORE_INFO_ENTITY = "PayStoreInfoEntity";

        /**
         * 显示mchFullName
         */
        public static final String SHOW_MCH_FULL_NAME = "showMchFullName";

        /**
         * 自动打印(订单小票)
         */
        public static final String AUTO_PRINT = "autoPrint";

        /**
         * 票尾信息
         */
        public static final String TICKET_END_INFO = "ticketEndInfo";

        public static final String TO_RECEIPT_INFO = "toReceiptInfo";

        /**
         * 票头
         */
        public static final String TICKET_FIRST = "ticketFirst";

        /**
         * 打印字体大小
         */
        public static final String PRINT_FONT_SIZE = "printFontSize";

        /**
         * 是否支持发票
         */
        public static final String SUPPORT_INVOICE = "SupportInvoice";

        public static final String PUSH_PRINT_SN = "pushPrintSn";

        /**
         * 极光推送是否初始化标识
         */
        public static final String IS_JPUSH_INITED = "is_jpush_inited";

        public static final String IS_OPEN_AD = "is_open_ad";

        public static final String SMALL_PROGRAM_ORDER_DETAILS = "small_program_order_details";


    }


    /**
     * 事件标识
     */
    public class EventCode {

        /**
         * 商品上架
         */
        public static final int GOODS_UPPER_SHELF = 1118736;
        /**
         * 商品下架
         */
        public static final int GOODS_LOWER_SHELF = 1118737;
        /**
         * 选择商品
         */
        public static final int SELECT_COMMODITIES = 1118720;

        /**
         * 编辑商品价格
         */
        public static final int EDIT_GOODS_PRICE = 1118721;

        /**
         * 编辑商品价格成功
         */
        public static final int EDIT_GOODS_PRICE_SUCCESS = 1118722;

        /**
         * 购物车去结算
         */
        public static final int CART_SHOPPING_CASHIER = 1118723;
        /**
         * 购物车收银成功
         */
        public static final int PAY_SUCCESS_CART = 1118724;
        /**
         * 订单列表收银成功
         */
        public static final int PAY_SUCCESS_ORDER_LIST = 1118725;

        /**
         * 订单结算成功
         */
        public static final int ORDER_CHECKOUT_SUCCESS = 1118726;

        /**
         * 预授权完成成功后刷新列表
         */
        public static final int PRE_AUTH_COMPLETE = 1118727;
        /**
         * 预授权撤销成功后刷新列表
         */
        public static final int PRE_AUTH_CANCEL = 1118728;
        /**
         * 消息刷新
         */
        public static final int REFRESH_MSG = 1118729;


        /**
         * 收款成功
         */
        public static final int RECEIVABLES_MONEY_SUCCESS = 1118487;


        /**
         * 蓝牙取消
         */
        public static final int BLUETOOTH_CANCEL = 1118578;

        /**
         * 清空购物车
         */
        public static final int CODE_CLEAR_SHOPPING_CART = 1118489;

        /**
         * 更新购物车
         */
        public static final int CODE_UPDATE_SHOPPING_CART = 1118488;

        /**
         * 删除商品
         */
        public static final int DELETE_COMMODITY = 1118503;

        /**
         * 保存成功
         */
        public static final int SAVE_SUCCESS = 1118504;


        /**
         * 提交成功
         */
        public static final int COMMIT_SUCCESS = 1118505;


        /**
         * 去下单
         */
        public static final int CODE_GET_ORDER = 1118501;

        //最小开张金额
        public static final int MINIMUM_OPENING_AMOUNT = 1118500;

        //打印字体大小
        public static final int RESULT_PRINT_FONT_SIZE = 1118499;

        //票头
        public static final int RESULT_TICKET_FIRST = 1118498;

        //票尾信息
        public static final int TICKET_END_INFO = 1118497;

        //删除会员
        public static final int DELETE_MEMBER = 1118486;

        //选择会员（购物车）
        public static final int SELECT_MEMBER_SHOPPING_CART = 1118485;

        //选择会员（收银）
        public static final int SELECT_MEMBER_CASHIER = 1118484;

        //删除优惠
        public static final int DELETE_DISCOUNT = 1118483;

        /**
         * Every code in this holder has a different value as written, which lets a receiver tell
         * events apart by number alone. The codes are not declared in numeric order, so a new code
         * must be checked against the whole list, not only its neighbours.
         */
        public static final int CODE_ = 1118482;

        //登录成功
        public static final int CODE_LOGIN_SUCCESS = 1118481;

        //相关库存数量
        public static final int CODE_RELEVANTINVENTORY_NUM = 1118544;

        //切换门店
        public static final int CODE_SWITCHING_STORES = 1118545;

        //去打卡
        public static final int GO_CHECK_IN = 1118546;

        public static final int CHECK_MY = 1118547;
        //修改成功
        public static final int MODIFY_SUCCESS = 1118560;

        //编辑库存
        public static final int EDIT_INVENTORY = 1118561;

        //绑卡
        public static final int BINDING_CARD = 1118562;

        //添加会员
        public static final int ADD_MEMBER = 1118563;

        //选择卡
        public static final int SELECT_CARD = 1118564;

        //蓝牙状态
        public static final int BLUE_STATUS = 1118565;

        //蓝牙保存
        public static final int BLUE_SAVE = 1118566;


        //标签大小
        public static final int LABEL_SIZE = 1118568;

        //选择会员（报表）
        public static final int SELECT_MEMBER_REPORT = 1118569;

        //充值成功
        public static final int SUCCESS_RECHARGE = 1118576;

        //交班完成
        public static final int SHIFT_WORK_COMPLETED = 1118577;

        //首页我的
        public static final int INDEX_MY = 1118579;

        //主题
        public static final int STORE_THEME = 1118567;

        /**
         * Its value, 1118502, falls between CODE_GET_ORDER (1118501) and DELETE_COMMODITY
         * (1118503), which are declared far above. This is one example of why a new code needs a
         * check against the full list.
         */
        public static final int BACK_ORDER_DETAILS = 1118502;

        /**
         * 批量处理
         */
        public static final int BATCH_PROCESSING = 1118548;

        /**
         * 库存盘点
         */
        public static final int MODIFY_INVENTORY = 1118549;

        /**
         * 库存盘点------包
         */
        public static final int MODIFY_INVENTORY_PACKAGE = 1118550;

        /**
         * 库存盘点规格信息
         */
        public static final int MODIFY_INVENTORY_SPECIFICATIONINFO = 1118551;

        /**
         * 批量处理----包
         */
        public static final int MODIFY_PACKAGE = 1118553;

        /**
         * 批量处理 规格信息
         */
        public static final int MODIFY_SPECIFICATIONINFO = 1118552;

        /**
         * Socket 消息响应
         */
        public static final int ON_SOCKET_MESSAGE_RESPONSE = 1119237;

        /**
         * Socket Service 连接状态改变
         */
        public static final int ON_SERVICE_STATUS_CONNECT_CHANGED = 1119238;

        /**
         * token 无效
         */
        public static final int TOKEN_INVALID = 1119239;

        /**
         * 刷新订单列表
         */
        public static final int ORDER_LIST_REFRESH = 1119240;

        /**
         * 修改昵称成功
         */
        public static final int CODE_UPDATE_NICKNAME_SUCCESS = 1119241;

        /**
         * 获取华为推送 token
         */
        public static final int GET_HW_PUSH_TOKEN = 1119234;

        /**
         * 获取华为推送 token 失败
         */
        public static final int GET_HW_PUSH_TOKEN_FAIL = 1119236;

        /**
         * pc收银台二维码扫描成功
         */
        public static final int SCAN_PC_QR_SUCCESS = 1119235;

        /**
         * 刷新终端
         */
        public static final int REFRESH_TERMINAL = 1119233;

        /**
         * 刷新支付方式
         */
        public static final int REFRESH_PAYWAY = 1119232;

        /**
         * 签名成功
         */
        public static final int SUCCESSFUL_SIGNATURE = 1119264;

        /**
         * 刷新仓库单列表
         */
        public static final int REFRESH_WAREHOUSE_LIST = 1119265;

        /**
         * 修改头像成功
         */
        public static final int CODE_UPDATE_HEADER_AVATAR_SUCCESS = 1119248;

        /**
         * 修改地址成功
         */
        public static final int CODE_UPDATE_ADDRESS_SUCCESS = 1119249;

        /**
         * 发货成功
         */
        public static final int CODE_DELIVERY_ORDER_SUCCESS = 1119250;

        /**
         * 取货成功
         */
        public static final int CODE_TAKE_GOODS_SUCCESS = 1119251;

        /**
         * 退货成功
         */
        public static final int RETURN_SUCCESS = 1119252;

        /**
         * 选择mcc
         */
        public static final int SELECT_MCC = 1119253;

        /**
         * 选择开户行
         */
        public static final int SELECT_BANK = 1119254;

        /**
         * 选择开户城市
         */
        public static final int SELECT_OPEN_CITY = 1119255;

        /**
         * 选择支行
         */
        public static final int SELECT_BRANCH = 1119256;

        /**
         * 设置SN别名成功
         */
        public static final int SET_SN_ALIAS_SUCCESS = 1119257;
        //去绑定
        public static final int TO_BINDING = 1118993;

        /**
         * TO_BINDING above is 1118993 and this one is 1118995; no code in this holder takes the
         * value between them.
         */
        public static final int TICKET_OPERATOR = 1118995;
        /**
         * 批量处理信息
         */
        public static final int BATCH_PROCESS_INFO = 1119312;

        /**
         * 批量处理编辑页面------提交
         */
        public static final int PROCESS_INFO_SUBMIT = 1119313;

        /**
         * Sits in the run that starts at BATCH_PROCESS_INFO (1119312) and PROCESS_INFO_SUBMIT
         * (1119313). The codes after it climb to 1119321 and then jump to 1119328.
         */
        public static final int PROCESS_INFO_ATTRIBUTEANDSPECIFICATIONENTITY = 1119314;
        /**
         * 发布商品成功
         */
        public static final int RELEASE_COMMODITY_SUCCESS = 1119315;

        /**
         * 品牌添加成功
         */
        public static final int ADD_BRAND_SUCCESS = 1119316;

        /**
         * 添加分类成功
         */
        public static final int ADD_CLASSIFICATION_SUCCESS = 1119317;

        /**
         * 确认选择规格
         */
        public static final int SELECT_SELCTSPECIFICATIONS_SURE = 1119318;

        /**
         * 无挂单商品
         */
        public static final int NO_HANG_ORDER = 1119319;
        /**
         * 提示商品已经存在
         */
        public static final int COMMODITY_SCAN_ALREADY_EXISTS = 1119320;

        /**
         * 刷新账单流水
         */
        public static final int BILL_FLOW_REFRESH = 1119321;


        /**
         * 退款金额不足
         */
        public static final int INSUFFICIENT_REFUND_AMOUNT = 1119328;

        /**
         * 结束注册
         */
        public static final int FINISH_REGISTER = 1119329;
        /**
         * 刷新底部按钮
         */
        public static final int REFRESH_BOTTOM_BTN = 1119330;

        /**
         * 刷新门店
         */
        public static final int REFRESH_STORE = 1119331;

        /**
         * 进入app前台
         */
        public static final int FOREGROUND = 1119332;

        /**
         * 离开前台
         */
        public static final int FOREGROUND_STOP = 1119333;

        /**
         * 同意隐私政策和协议
         */
        public static final int READ_AND_AGREE = 1119334;

        /**
         * 刷新门店广告
         */
        public static final int REFRESH_STORE_AD = 1119335;

    }

    /**
     * requestCode
     */
    public class RequestCode {
        /**
         * 取货
         */
        public static final int TAKE_GOODS = 1;

        /**
         * 送货信息
         */
        public static final int DELIVERY_INFO = 2;

        /**
         * 电池优化设置
         */
        public static final int BATTERY_OPTIMIZATION_SETTINGS = 3;
    }

    /**
     * resultCode
     */
    public class ResultCode {

        /**
         * 拣货成功
         */
        public static final int TAKE_GOODS_SUCCESS = 1;

        /**
         * 送货成功
         */
        public static final int DELIVER_GOODS_SUCCESS = 2;

        /**
         * 返回登录页
         */
        public static final int BACK_LOGIN_ACT = 3;
    }


    /**
     * 去掉末尾的零
     */
    public static final String NO_ZERO = "0.##";

    /**
     * Read as a java.text.DecimalFormat pattern, this keeps exactly two fraction digits, so 12.5
     * prints as "12.50" and 12 as "12.00". NO_ZERO above treats both fraction digits as optional
     * instead, giving "12.5" and "12".
     */
    public static final String TWO_DECIMAL = "0.00";

    /**
     * Same two-digit fraction as TWO_DECIMAL. The currency sign is literal prefix text, and the
     * comma sits in the number part, where DecimalFormat reads it as a grouping separator.
     */
    public static final String TWO_DECIMAL_RMB = "¥,0.00";

    /**
     * Combines the currency prefix of the line above with the optional fraction digits of NO_ZERO.
     */
    public static final String TWO_DECIMAL_RMB_NO_ZERO = "¥,0.##";

    /**
     * 支付交易码
     */
    public class TradesCode {
        /**
         * 支付
         */
        public static final int PAY = 10000;
        /**
         * 支付撤销
         */
        public static final int PAY_CANCEL = 40001;

        /**
         * 预授权完成撤销
         */
        public static final int PAY_AUTH_COMPLETE_CANCEL = 50004;

        /**
         * 预授权完成
         */
        public static final int PAY_AUTH_COMPLETE = 50003;

        /**
         * 退款
         */
        public static final int PAY_REFUND = 60001;
    }

    //业务码
    public class BizCode {

        /**
         * These business codes are compared as strings, and some values repeat within this holder,
         * so a code received back cannot always be mapped to one constant.
         */
        public static final String BIZ_CODE_ZFB_ZS = "C801000";//支付宝主扫
        public static final String BIZ_CODE_WX_ZS = "C802000";//微信主扫
        public static final String BIZ_CODE_YL_ZS = "C803000";//银联主扫
        /**
         * Same string as BIZ_CODE_ZFB_ZS, so an equality test against either one also matches the
         * other; which operation is meant has to come from the surrounding call.
         */
        public static final String BIZ_CODE_ALIPAY_REFUND = "C801000";//支付宝退款码
        /**
         * Shares its value with BIZ_CODE_WX_ZS, the same way the pair above does.
         */
        public static final String BIZ_CODE_WECHAT_REFUND = "C802000";//微信退款码
        public static final String BIZ_CODE_YSQCX = "YK_008";//预授权查询
        /**
         * BIZ_CODE_XF_CANCEL and BIZ_CODE_XFCX on the next line hold the same string, so a check
         * against one cannot tell the two apart.
         */
        public static final String BIZ_CODE_XF_CANCEL = "YK_003";//消费撤销
        public static final String BIZ_CODE_XFCX = "YK_003"; //消费查询
        public static final String BIZ_CODE_XF = "YK_002"; //消费
        public static final String BIZ_CODE_YSQ = "YK_006";//预授权
        public static final String BIZ_CODE_YSQWC = "YK_011";//预授权完成
        /**
         * The only code in this holder with the TK_ prefix; the others start with C8 or YK_.
         */
        public static final String BIZ_CODE_XF_REFUND = "TK_001";//退款业务代码


    }


    /**
     * 通知渠道
     */
    public static final String CHANNEL_ID = "notice_of_collection";

    /**
     * Same string as Key.ID, so a value stored under either constant is found by the other.
     */
    public static final String SELECTED_ID = "id";
    public static final String SELECTED_DATA = "selectedData";

    /**
     * A comma has no special meaning in a regular expression, so this can be passed to
     * String.split as is. split drops trailing empty strings, so "a,b," gives two elements, not
     * three.
     */
    public static final String COMMA = ",";

    /**
     * Same string as Key.DATA, so either constant reads the value the other wrote.
     */
    public static final String EXTRA_DATA = "data";


    /**
     * 消息通知
     */
    public static final String EXTRA_MSG = "msg";

    /**
     * 消息类型
     */
    public static final String EXTRA_TYPE = "type";

    public static final String EXTRA_COME_TYPE = "comeType";

    /**
     * Differs from ApiKey.PRODUCT_TYPE ("ProductType") only in the case of the first letter, which
     * still makes them two different keys.
     */
    public static final String EXTRA_PRODUCTTYPE = "productType";

    /**
     * 订单类型
     */
    public static final String ORDER_TYPE = "orderType";

    /**
     * Same number as ORDERTYPE_SALEORDER, SALE_ORDER and RETAIL_ORDER further down; an int holding
     * 1 does not say which of them is meant.
     */
    public static final int ORDER_TYPE_DEFAULT = 1;

    /**
     * 分页大小
     */
    public static final int PAGE_SIZE = 50;

    /**
     * 客服热线
     */
    public static final String HOT_LINE = "400-000-0000 转7";


    /**
     * token
     */
    public static String TOKEN = "token";

    /**
     * 华为推送 token
     */
    public static String HW_PUSH_TOKEN = "HwPushToken";

    /**
     * MID, like TOKEN, HW_PUSH_TOKEN, STOREITHEMENAME and STOREID, is a static String without
     * final. Any code can reassign it at run time, and because it is not a compile-time constant
     * it cannot be used as a switch case label.
     */
    public static String MID = "mid";

    /**
     * The push channels are numbered 0 through 4 with no gaps, so a value outside that range
     * matches none of them.
     */
    public class PushCode {
        public static final int JIGUANG = 0;
        public static final int HUAWEI = 1;
        public static final int XIAOMI = 2;
        public static final int VIVO = 3;
        public static final int OPPO = 4;

    }

    /**
     * Also non-final, with the same consequences as MID above.
     */
    public static String PAY_SID = "sid";

    /**
     * shiftsFlowing
     */
    public static String SHIFTSFLOWING = "shiftsFlowing";

    /**
     * time
     */
    public static String START_TIME = "startTime";
    public static String END_TIME = "endTime";

    /**
     * Format
     */
    public static String FORMAT_YMDHM = "yyyy-MM-dd HH:mm";
    /**
     * Like the pattern above, these use uppercase MM for the month, since lowercase mm would mean
     * minutes; in FORMAT_YMDHM, HH is the 0 to 23 hour. None of the format fields is final, so a
     * reassignment anywhere changes formatting for every later user.
     */
    public static String FORMAT_YMD = "yyyy-MM-dd";
    public static String FORMAT_YM = "yyyy-MM";

    /**
     * http TIMEOUT
     */
    public static final int HTTP_CONNECT_TIMEOUT = 30;
    public static final int HTTP_READ_TIMEOUT = 30;

    /**
     * 生产环境
     */
    public static final int PRODUCT_ENVIRONMENT_443 = 1;
    public static final int PRODUCT_ENVIRONMENT_80 = 2;

    /**
     * CURRENT_STORE and CURRENT_ACCOUNT are 1 and 2, numbers that many other groups here also use,
     * so they only mean something where the reader expects this pair.
     */
    public static final int CURRENT_STORE = 1;
    public static final int CURRENT_ACCOUNT = 2;

    /**
     * 支付方式
     * BasePayRequest.PayType
     */
    public static final String ZERO = "0";

    /**
     * Same string as ZERO just above, so a comparison against either one matches both.
     */
    public static final String PAY_WAY_ERP = "0";

    //网络付款
    public static final String PAY_WAY_WX_ALIPAY = "1";
    public static final String PAY_WAY_WAB = "2";//WAB
    /**
     * The pay-way numbers are not grouped by range. The network ways are "1", "2" and "6", the
     * offline ways "3" to "5", then come "7" and "8", and the member way is "10010". A caller has
     * to test each value rather than a numeric range.
     */
    public static final String PAY_WAY_UNION_PAY = "6";//银联

    //线下付款
    public static final String PAY_WAY_DEBIT_CARD = "3";//借记卡
    public static final String PAY_WAY_CREDIT_CARD = "4";//信用卡
    public static final String PAY_WAY_CASH = "5";//现金

    /**
     * These short codes differ from PaymentType.TYPE_ALIPAY ("100008") and TYPE_WX ("100009"), so
     * the two vocabularies cannot be swapped.
     */
    public static final String PAY_WAY_ALIPAY = "7";//支付宝
    public static final String PAY_WAY_WECHATPAY = "8";//微信

    //会员
    public static final String PAY_WAY_MEMBER = "10010";//会员

    /**
     * 银行卡支付方式
     */
    public static final int CARD_PAY_WAY_DEBIT_CARD = 1;
    /**
     * These card ways are the ints 1 and 2, while PAY_WAY_DEBIT_CARD and PAY_WAY_CREDIT_CARD are
     * the strings "3" and "4"; the two schemes number debit and credit differently.
     */
    public static final int CARD_PAY_WAY_CREDIT_CARD = 2;

    /**
     * 银联接口
     */
    public static final String UNIONPAY_MICROPAY = "unionpay_micropay";
    public static final String UNIONPAY_QUERY = "unionpay_query";
    public static final String UNIONPAY_REFUND = "unionpay_refund";
    public static final String UNIONPAY_REFUNDQUERY = "unionpay_refundquery";
    public static final String UNIONPAY_REVERSE = "unionpay_reverse";

    /**
     * 支付参数
     */
    public class PaymentKey {
        /**
         * 是否签名
         */
        public static final String FREESIGN = "freeSign";

        /**
         * 终端号
         */
        public static final String TERMINALID = "terminalId";

        /**
         * 商户ID
         */
        public static final String MERCHANTID = "merchantId";

        /**
         * 操作员号
         */
        public static final String OPERATORNO = "operatorNo";

        /**
         * 系统参考号
         */
        public static final String REFNO = "refNo";

        /**
         * 流水号
         */
        public static final String ORDERID = "orderId";

        /**
         * 是否选择刷卡
         */
        public static final String IS_SWIPE_CARD = "isSwipeCard";

        /**
         * Same string as IS_SWIPE_CARD just above, so either name reads and writes the same entry.
         */
        public static final String IS_SWIPECARD = "isSwipeCard";

        /**
         * 无卡支付方式
         */
        public static final String NOCARDPAYTYPE = "noCardPayType";

        /**
         * ui 标题
         */
        public static final String UI_TITLE = "uiTitle";

        /**
         * qrCodeValue 二维码常量
         */
        public static final String QRCODEVALUE = "qrCodeValue";

        public static final String EXTPAYPRINTTWO = "extPayPrintTwo";

        /**
         * amount 分
         */
        public static final String AMOUNT = "amount";

        /**
         * 预授权号 VoucherNum
         */
        public static final String VOUCHERNUM = "voucherNum";

        /**
         * authCode 条形码
         */
        public static final String AUTHCODE = "authCode";

        /**
         * oriTransNo 原交易流水号
         */
        public static final String ORITRANSNO = "oriTransNo";

        /**
         * oriVoucherNum 原凭证号
         */
        public static final String ORIVOUCHERNUM = "oriVoucherNum";

        /**
         * oriTradeDate 原始交易日期
         */
        public static final String ORITRADEDATE = "oriTradeDate";

        /**
         * oriRefNo 原系统参考号
         */
        public static final String ORIREFNO = "oriRefNo";

        /**
         * bizCode 业务类型
         */
        public static final String BIZCODE = "bizCode";

        /**
         * oldTradeDate 原交易日期
         */
        public static final String OLDTRADEDATE = "oldTradeDate";

        /**
         * sign_extOrderId 外部订单号
         */
        public static final String SIGN_EXTORDERID = "sign_extOrderId";

        public static final String ATTESTATION = "attestation";

        /**
         * LONGITUDE and LATITUDE here hold the same strings as the SPKey fields of the same names.
         */
        public static final String LONGITUDE = "longitude";

        public static final String LATITUDE = "latitude";


    }

    /**
     * 支付方式
     * PaymentSettingEntity.Type
     */
    public class PaymentType {
        /**
         * 现金
         */
        public static final String TYPE_CASH = "100006";

        /**
         * 刷卡
         */
        public static final String TYPE_SWIPE_CARD = "100002";

        /**
         * 会员卡
         */
        public static final String TYPE_MEMBERSHIP_CARD = "100001";

        /**
         * 扫码付
         */
        public static final String TYPE_AGGREGATE_SCANNER = "100000";

        /**
         * 购物卡
         */
        public static final String TYPE_SHOPPING_CARD = "100003";

        /**
         * 预授权
         */
        public static final String TYPE_YSQ = "100004";

        /**
         * 代金券
         */
        public static final String TYPE_VOUCHER = "100005";

        /**
         * 微信
         */
        public static final String TYPE_WX = "100009";

        /**
         * 支付宝
         */
        public static final String TYPE_ALIPAY = "100008";


        /**
         * 银联
         */
        public static final String TYPE_UNIONPAY = "100007";

        /**
         * 预授权完成
         */
        public static final String TYPE_YSQWC = "10";

        /**
         * 刷卡撤销
         */
        public static final String TYPE_CARD_REVOKE = "12";

        /**
         * 刷卡退款
         */
        public static final String TYPE_CARD_REFUND = "13";


        /**
         * 预授权完成撤销
         */
        public static final String TYPE_PRE_AUTH_COMPLETE_REVOKE = "14";

        /**
         * 预授权查询
         */
        public static final String TYPE_YSQCX = "11";

    }


    /**
     * 交易类型为 SWIPCARD 刷卡
     */
    public static final int TRADE_TYPE_SWIPE_CARD = 0;

    /**
     * 交易类型为  SCAN 扫码
     */
    public static final int TRADE_TYPE_SCAN = 1;

    /**
     * 交易类型为  BESCANCODE 被扫
     */
    public static final int TRADE_TYPE_BE_SCAN = 2;


    /**
     * 购物车
     */
    public static final int TYPE_SHOPPING_CART = 2;

    /**
     * 订单列表
     */
    public static final int TYPE_SHOPPING_ORDER_LIST = 3;

    /**
     * 会员充值确认页
     */
    public static final int TYPE_MEMBER_RECHARGE_CONFIRM = 1;

    /**
     * 预授权
     */
    public static final int TYPE_PREAUTH = 4;
    /**
     * PC 收银
     */
    public static final int TYPE_PC = 6;

    /**
     * 零售订单
     */
    public static final int RETAIL_ORDER = 1;

    /**
     * 退货订单
     */
    public static final int RETURN_GOODS_ORDER = 2;

    /**
     * 销售单
     */
    public static final int SALE_ORDER = 1;

    /**
     * 换货单
     */
    public static final int EXCHANGE_GOODS_ORDER = 3;

    /**
     * 收款单
     */
    public static final int RECEIVABLES_ORDER = 4;

    /**
     * 退货单
     */
    public static final int REFUND_GOODS_ORDER = 5;

    /**
     * 门店订单
     */
    public static final int STORE_ORDER = 0;

    /**
     * 小程序订单
     */
    public static final int SMALL_PROGRAM_ORDER = 2;

    /**
     * 小程序自提
     */
    public static final int SMALL_PROGRAM_SELF_MENTION = 1;

    /**
     * 小程序配送
     */
    public static final int SMALL_PROGRAM_DELIVERY = 2;

    /**
     * ERP_TYPE_CASH and APPOINT_MACHINE below are both 3, so an int holding 3 does not say on its
     * own which one is meant.
     */
    public static final int ERP_TYPE_CASH = 3;

    public static final int APPOINT_MACHINE = 3;

    //退货原因
    public static final int RETURN_REASON = 45;

    /**
     * 全部退货
     */
    public static final int RETURN_STATE_ALL_REFUND = 2;

    /**
     * 全部换货
     */
    public static final int RETURN_STATE_ALL_EXCHANGE = 3;

    /**
     * 全部退货且换货
     */
    public static final int RETURN_STATE_ALL_REFUND_AND_EXCHANGE = 4;

    /**
     * 部分退货
     */
    public static final int RETURN_STATE_PART_REFUND = 5;

    /**
     * 部分换货
     */
    public static final int RETURN_STATE_PART_EXCHANGE = 6;

    /**
     * 部分退货且换货
     */
    public static final int RETURN_STATE_PART_REFUND_AND_EXCHANGE = 7;

    /**
     * 退货标准
     */
    public static final int BACK_DEFAULT = 0;

    /**
     * The return standard values run 0, 1, 2 with no gaps, from BACK_DEFAULT to BACK_CASH, so any
     * value above 2 matches none of them.
     */
    public static final int BACK_ORIGINAL = 1;

    public static final int BACK_CASH = 2;

    /**
     * 订单类型
     */
    public static final int ORDERTYPE_SALEORDER = 1;

    /**
     * Differs from ORDERTYPE_SALEORDER (1) but equals RETURN_GOODS_ORDER and SMALL_PROGRAM_ORDER,
     * which belong to other groups.
     */
    public static final int ORDERTYPE_MEMBER_RECHARGE = 2;

    /**
     * 库存 盘点
     */
    public static final int INVENTORY = 1;

    /**
     * 入库
     */
    public static final int WAREHOUSING = 1;

    /**
     * 无库存
     */
    public static final int NO_GOODS = 2;

    /**
     * 有库存
     */
    public static final int HAVE_GOODS = 1;
    /**
     * 报损
     */
    public static final int REPORT_LOSS = 2;

    /**
     * 发布商品
     */
    public static final int RELEASE_COMMODITY = 4;

    /**
     * 账单流水
     */
    public static final int BILL_FLOW = 3;

    /**
     * 最小数量
     */
    public static final int MIN_COUNT = 1;

    /**
     * 最大数量
     */
    public static final int MAX_COUNT = 9999;

    /**
     * RETURN_ALL and EXCHANGE_GOODS on the next line are both 0, as are STORE_ORDER and
     * BACK_DEFAULT; code holding one of these must know from context which it is.
     */
    public static final int RETURN_ALL = 0;
    public static final int EXCHANGE_GOODS = 0;
    /**
     * 结算周期
     */
    public static final int D0 = 0;
    public static final int T1 = 1;

    /**
     * 结算类型
     */
    public static final int SETTLEMENT_TYPE_PRIVATE = 1;

    /**
     * The settlement types run 1 to 3 with no 0, so an int field left at its default of 0 matches
     * none of them.
     */
    public static final int SETTLEMENT_TYPE_PUBLIC = 2;

    public static final int SETTLEMENT_TYPE_NOT_LEGAL = 3;

    /**
     * 退货类型
     */
    public static final int RETURN_TYPE_REFUND = 1;

    /**
     * The return types cover 0 to 4. RETURN_TYPE_RETURN_GOODS (0) is declared last, after the
     * refund, revoke, pre-authorization-completion revoke and cash types (1 to 4).
     */
    public static final int RETURN_TYPE_REVOKE = 2;

    public static final int RETURN_TYPE_PRE_AUTH_COMPLETE_REVOKE = 3;

    public static final int RETURN_TYPE_CASH = 4;

    public static final int RETURN_TYPE_RETURN_GOODS = 0;

    public static final String IS_XYD = "17";

    /**
     * Values in this block overlap across meanings: "1" is used by three constants and "2" by two,
     * so each must be compared only where its own meaning is expected.
     */
    public static final String INDIVIDUAL_BUSINESS = "1"; //个体户
    public static final String SHOPOWNER = "1"; //店长
    public static final String OPERATOR_NAME_NUM = "1"; //操作员姓名和编号
    public static final String SMALL_BUSINESSES = "2"; //小微
    public static final String OPERATOR_NAME = "2"; //操作员姓名
    public static final String OPERATOR_NUM = "3"; //操作员编号
    public static final String SMART_POS = "5"; //智能POS
    /**
     * "18" here has no link to PAY_WAY_UNION_PAY ("6") or PaymentType.TYPE_UNIONPAY ("100007").
     */
    public static final String UNION_PAY = "18"; //银联
    /**
     * Two characters long; as a string it differs from ZERO ("0") even though both parse to 0.
     */
    public static final String TWO_ZERO = "00";

    /**
     * 订单状态
     */
    public static final int ORDER_STATE_ALL = 0; //全部

    /**
     * ORDER_STATE_ALL above is the "all" value 0, and the specific states follow as 1 to 8.
     */
    public static final int ORDER_STATE_UNPAY = 1; //未付款

    public static final int ORDER_STATE_PARTIAL_PAYMENT = 2; //部分付款

    public static final int ORDER_STATE_TO_BE_SHIPPED = 3; //待发货

    public static final int ORDER_STATE_TO_BE_COMPLETED = 4; //待完成

    public static final int ORDER_STATE_SUCCESS = 5; //成功

    public static final int ORDER_STATE_CANCEL = 6; //取消

    public static final int ORDER_STATE_FAIL = 7; //失败

    public static final int ORDER_STATE_OVERTIME = 8; //超时

    /**
     * -1 lies outside the 0 to 8 run, so a loop or range check over those values leaves it out.
     */
    public static final int ORDER_STATE_RETURN_EXCHANGE = -1; //换货/退货

    /**
     * Payment states are a separate group. Values 1 to 6 run without gaps, then PAY_STATE_NOTSURE
     * and PAY_STATE_CHANGE jump to 50 and 51. They share numbers with the order states: order
     * state 5 is success, but payment state 5 is cancel.
     */
    public static final int PAY_STATE_IN_PAYMENT = 1; //支付中

    public static final int PAY_STATE_PAYMENT_FAILURE = 2; //支付失败

    public static final int PAY_STATE_SUCCESS = 3; //支付成功

    public static final int PAY_STATE_OVERTIME = 4; //超时未支付

    public static final int PAY_STATE_CANCEL = 5; //取消

    public static final int PAY_STATE_WASH = 6; //已冲正

    public static final int PAY_STATE_NOTSURE = 50; //结果不确定

    public static final int PAY_STATE_CHANGE = 51; //转入结算


    /**
     * 退货状态
     */
    public static final int RETURN_STATE_NEW_ADD = 1; //新增


    /**
     * 交易流水账单类型
     */
    public static final int PAY_TYPE_COLLECTION = 1; //收款


    /**
     * PAY_TYPE_COLLECTION above and this value are 1 and 2; the report kinds below start again at
     * 0.
     */
    public static final int PAY_TYPE_REFUND = 2; //退款

    public static final int COLLECTION_REPORTS = 0; //收款报表

    public static final int CASHIER_REPORTS = 1; //收银员对账单

    public static final int TERMINAL_REPORTS = 2; //终端对账单

    /**
     * The leading spaces pad the title on its printed line, and the trailing newline puts the next
     * text on a new line. TEXT_TITLE_BLUETOOTH below keeps the newline but drops the padding, so
     * the two titles print differently.
     */
    public static final String TEXT_TITLE = "         收银小票\n"; //打印小票title

    public static final String TEXT_TITLE_BLUETOOTH = "收银小票\n"; //打印小票title


    public static final int PERIOD = 1;

    /**
     * 添加入库商品类型
     */
    public static final int ADD_WAREHOUSE_COMMON_GOODS = 2;

    /**
     * These warehouse goods types are 2 and 3, while WarehouseType numbers single and combination
     * goods 0 and 1, so a value from one group must not be compared against the other.
     */
    public static final int ADD_WAREHOUSE_COMBINATION_GOODS = 3;

    /**
     * 调用注册api接口状态码
     */
    public class RegisterType {
        /**
         * Success is 0 and both failure cases are nonzero, so a zero test separates success from
         * failure, and 1 versus 2 tells which failure happened.
         */
        public static final int REGISTER_SUCCESSFUL = 0;
        public static final int REGISTER_FAILED = 1;
        public static final int SALESMAN_DOES_NOT_EXIST = 2;
    }

    /**
     * 商户入驻状态
     */
    public class IncomingState {
        /**
         * The incoming states run 0 to 9 without gaps. The change states mirror the first audit
         * states shifted by four: UNAUDITED 1 becomes CHANGE_UNAUDITED 5, and AUDIT_FAILURE 4
         * becomes Change_FAILURE 8.
         */
        public static final int NOT_SUBMITTED = 0; // 未提交

        public static final int UNAUDITED = 1; // 待审核

        public static final int IN_AUDIT = 2; // 审核中

        public static final int AUDIT_PASS = 3; // 审核通过

        public static final int AUDIT_FAILURE = 4; // 审核失败

        public static final int CHANGE_UNAUDITED = 5; // 变更待审核

        public static final int Change_IN_AUDIT = 6; // 变更审核中

        public static final int Change_PASS = 7; // 变更通过

        public static final int Change_FAILURE = 8; // 变更失败

        public static final int FROZEN = 9; // 已冻结

    }

    public class RefundStatus {
        /**
         * These values, 5 to 8, are numerically equal to ORDER_STATE_SUCCESS, ORDER_STATE_CANCEL,
         * ORDER_STATE_FAIL and ORDER_STATE_OVERTIME, in that order, so only the field being
         * compared against tells which group is meant.
         */
        public static final int RETURN_SUCCESS = 5; //退货成功

        public static final int RETURN_CLOSE = 6; //退货关闭

        public static final int RETURN_FAIL = 7; //退货失败

        public static final int RETURN_OVERTIME = 8; //退货超时

    }

    /**
     * 入库审核状态
     */
    public class WarehouseAuditState {
        /**
         * Audit states here start at 0 and passing is 1, unlike IncomingState, where 0 means not
         * submitted and passing is 3.
         */
        public static final int UNAUDITED = 0; // 未审核

        public static final int AUDIT_PASS = 1; // 审核通过

        public static final int AUDIT_FAILURE = 2; // 审核失败


    }


    public class WarehouseType {
        public static final int COMMON_GOODS = 0; // 单品

        public static final int COMBINATION_GOODS = 1; // 组合商品

    }

    /**
     * 推送类型
     */
    public class PushType {
        /**
         * Push types are the strings "1" and "2", while PushCode numbers channels as ints; a push
         * type has to be compared with equals.
         */
        public static final String PAY = "1"; // 推送消息 对账单

        public static final String ERP = "2"; // 推送消息 零售

    }

}
