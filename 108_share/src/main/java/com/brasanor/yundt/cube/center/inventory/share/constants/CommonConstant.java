/*
 * Holds shared constants for the share warehouse module: result messages for add, edit, submit and
 * review, an out-of-stock message, priority and item-scope codes, a full share ratio, a share
 * status and the center warehouse type.
 */
package com.brasanor.yundt.cube.center.inventory.share.constants;

/**
 * @Description: 分享仓-常量
 */
public class CommonConstant {
    /**
     * 新增成功
     */
    public static final String ADD_SUCCESS = "新增成功";
    /**
     * 编辑成功
     */
    public static final String UPDATE_SUCCESS = "编辑成功";

    public static final String SUBMIT_SUCCESS = "提交成功";

    public static final String INVENTORY_INSUFFICIENT = "库存不足";

    public static final String REVIEW_SUCCESS = "审核完成";

    /**
     * This is a boxed Integer, like CENTER_WAREHOUSE_TYPE. Compare it with equals, because == on
     * Integer compares references.
     */
    public static final Integer SHARE_RATIO_100 = 100;


    public static final String PRIORITY_ONE = "1";

    public static final String PRIORITY_TWO = "2";

    /**
     * 中心仓类型
     */
    public static final Integer CENTER_WAREHOUSE_TYPE = 0;

    /**
     * 库存分享 范围 部分商品
     */
    public static final String INVENTORY_SHARE_ITEM_SCOPE_PART = "part";

    public static final String SHARE_ITEM_SCOPE_All = "all";

    /**
     * 不受回控影响
     */
    public static final String SHARE_ITEM_SCOPE_NOT_CONTROL = "notControl";


    /**
     * 共享渠道-状态 启用
     */
    public static final String INVENTORY_SHARE_STATUS_TYPE_ENABLE = "enable";

}
