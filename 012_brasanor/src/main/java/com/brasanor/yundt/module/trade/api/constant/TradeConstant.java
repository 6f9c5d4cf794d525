/*
 * Holds shared string and number constants for the trade module: source tags, event names,
 * configuration keys, role codes, map keys, paging defaults, scan-URL kinds and scheduled-task
 * timestamp keys. As interface fields, each is implicitly public, static and final.
 */
package com.brasanor.yundt.module.trade.api.constant;

public interface TradeConstant {


    /**
     * 客服跳转
     */
    String USER_SRC = "icommerceb";

    /**
     * 购物类型
     */
    String SHOPPING_CART_YPE = "icommerce";

    /**
     * 商品销售src
     */
    String ITEM_SRC = "icommerceb";


    /**
     * Display label for the selling price attribute.
     */
    String ITEM_SELL_PRICE_NAME = "售价";


    String COMP_ORDER_NO_INV = "COMP_ORDER_NO_INV";

    String COMM_ORDER = "COMM_ORDER";

    String BLANK_STR = "";

    /**
     * 提货码生成锁表(虚拟库存锁表)的表名
     */
    String VIR_STORAGE_LOCK_TABLE_NAME = "VIR_STORAGE";

    /**
     * Event names for order payment timeout and group shipping rules. The constant names keep the
     * ENENT spelling, so references must match it.
     */
    String ORDER_PAY_OVERTIME_ENENT = "orderPayOvertimeEvent";

    String GROUP_SHIP_RULE_ENENT = "groupShipRuleEvent";

    String GROUP_SHIP_RULE_OPT_ENENT = "optGroupShipRuleEvent";

    /**
     * Shard type code for the single-shard case.
     */
    String SHARD_TYPE_SINGLE = "SINGLE";

    /**
     * 组别名：交易
     */
    String CONFIG_GROUP_TRADE = "trade";

    /**
     * 配置名-订单生效时间
     */
    String CONFIG_EFFECTIVE_TIME = "com.brasanor.yundt.module.trade.order.effectiveTime";

    /**
     * 配置名-自动签收时间
     */
    String CONFIG_AUTO_SIGN_TIME = "com.brasanor.yundt.module.trade.order.autoSignTime";

    /**
     * 配置名-订单自动完成时间
     */
    String CONFIG_AUTO_COMPLETE_TIME = "com.brasanor.yundt.module.trade.order.autoCompleteTime";

    /**
     * 配置名-无退货订单自动完成时间
     */
    String CONFIG_AUTO_COMPLETE_NORETURN_TIME = "com.brasanor.yundt.module.trade.order.autoCompleteNoReturnTime";

    /**
     * 配置名-退货订单自动完成时间
     */
    String CONFIG_AUTO_COMPLETE_RETURN_TIME = "com.brasanor.yundt.module.trade.order.autoCompleteReturnTime";

    /**
     * 配置名-退货单自动完成时间
     */
    String RETURN_AUTO_COMPLETE_TIME = "com.brasanor.yundt.module.trade.return.autoCompleteTime";

    /**
     * 配置名-订单提交后是否需要审核
     */
    String CONFIG_ORDER_AUDIT = "com.brasanor.yundt.module.trade.order.orderAudit";

    /**
     * 配置名-订单售后模式（店铺账号是否售后）
     */
    String CONFIG_AFTER_SALE_PATTERN = "com.brasanor.yundt.module.trade.order.orderAfterSale";

    /**
     * 发票号生成器
     */
    String ORDER_BILL = "invoice";

    /**
     * 成功
     */
    String SUCCESS = "SUCCESS";
    /**
     * 失败
     */
    String FAIL = "FAIL";

    /**
     * 财务流水类型-收入
     */
    Integer INCOME = 1;
    /**
     * 财务流水类型-支出
     */
    Integer EXPEND = 2;

    /**
     * 具体角色  平台管理
     */
    String PLAT_MGMT = "platMgmt";
    /**
     * 具体角色  平台子账户
     */
    String PLAT_MGMT_CHILD = "platMgmtChild";
    /**
     * 具体角色  商家管理
     */
    String MERCHANT_MGMT = "merchant";
    /**
     * 具体角色  商家子账户
     */
    String MERCHANT_MGMT_CHILD = "merchantChild";


    /**
     * 售后草稿流程Code
     */
    String AFTER_SALES_APPLY_FLOW_CODE = "RETURN_TWO_AUDIT";

    /**
     * Keys under which user name, request reason, return number, image path and refund amount
     * detail are stored in a map. Readers and writers must use the same key strings.
     */
    String USER_NAME_MAP_KEY = "userName";

    String REQ_REASON_MAP_KEY = "reqReason";

    String RETURN_NO_MAP_KEY = "returnNo";

    String IMG_PATH_MAP_KEY = "imgPath";

    String REFUND_AMOUNT_DETAIL_MAP_KEY = "refundAmountDetail";

    /**
     * 移动端订单搜索
     */
    String SEARCH_TYPE_H5 = "H5";

    /**
     * 订单后台使用查询
     */
    String SEARCH_TYPE_ADMIN = "admin";

    /**
     * Default paging is the first page, with fifty rows per page.
     */
    Integer PAGE_NUM = 1;

    Integer PAGE_SIZE = 50;

    /**
     * Date-time pattern with milliseconds and an ISO 8601 zone offset; the X letter prints Z when
     * the offset is zero.
     */
    String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSX";

    /**
     * Configuration and business-object codes written as fully qualified class-style names. They
     * are plain strings, so renaming a class does not update them.
     */
    String ORDER_PAYMENT_OVERDUE_CONFIG_KEY = "com.brasanor.yundt.item.OrderCancelDto";

    String CATEGORYI_BIZ_OBJ_CODE = "com.brasanor.yundt.data.CategoryIBizObjectDto";

    String SHOP_BIZ_OBJ_CODE = "com.brasanor.yundt.data.ShopIBizObjectDto";

    /**
     * 店铺ID，暂时是0
     */
    Long SHOP_ID = 0L;

    /**
     * 主订单
     */
    String PARENT_ORDER_NO = "0";

    /**
     * 落地扫描url
     */
    Integer LANDING_ORDER_URL = 1;

    /**
     * 分拣扫描url
     */
    Integer SORTING_ORDER_URL = 2;

    /**
     * 签收扫描url
     */
    Integer RECEIVE_ORDER_URL = 3;

    /**
     * 提货码扫描url
     */
    Integer PICKUP_ORDER_URL = 4;

    /**
     * 订单签收定时任务上次执行时间redisKey
     */
    String ORDER_SIGN_SACN_LAST_END_TIME = "ORDER_SIGN_SCAN_LAST_END_TIME";

    /**
     * 订单完成定时任务上次执行时间redisKey
     */
    String ORDER_COMPLETE_SACN_LAST_END_TIME = "ORDER_COMPLETE_SCAN_LAST_END_TIME";

    /**
     * 退货完成定时任务上次执行时间redisKey
     */
    String RETURN_COMPLETE_SACN_LAST_END_TIME = "RETURN_COMPLETE_SACN_LAST_END_TIME";

    /**
     * These are boxed Integer flags, 1 for yes and 0 for no, and equals compares them by value.
     */
    Integer YES = 1;
    Integer NO = 0;

}
