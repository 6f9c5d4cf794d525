/*
 * Shared string constants for level models, audit states, shop status and business types, plus an
 * integer count of 200. WarehouseModifyProcessor compares the incoming warehouse status against
 * SHOP_STATUS_NORMAL.
 */
package com.brasanor.yundt.cube.center.shop.biz.constant;

public interface ShopConstant {
    /**
     * 卖家等级模型
     */
    String SHOP_LEVLE_MODEL = "tenant_seller";

    /**
     * 店铺会员等级模型前缀
     */
    String SHOP_MEMBER_LEVE_MODEL_PREFIX = "shop_member";

    /**
     * 草稿状态
     */
    String DRAFT = "DRAFT";

    /**
     * 待审核
     */
    String AUDIT_PENDING = "PENDING";

    /**
     * 审核通过
     */
    String AUDIT_PASS = "PASS";

    /**
     * 审核驳回
     */
    String AUDIT_REFUSE = "REFUSE";
    /**
     * 正常营业
     */
    String SHOP_STATUS_NORMAL = "NORMAL";

    /**
     * 停业整顿
     */
    String SHOP_STATUS_DISABLE = "BANNED";

    /**
     * 业务类型卖家
     */
    String BUSINESS_TYPE_SELLER = "SELLER";

    /**
     * Business type value SHOP, the counterpart of BUSINESS_TYPE_SELLER; it has no comment of its
     * own.
     */
    String BUSINESS_TYPE_SHOP = "SHOP";
    /**
     * 单次成功数量
     */
    Integer BATCHES_SIZE = 200;
}
