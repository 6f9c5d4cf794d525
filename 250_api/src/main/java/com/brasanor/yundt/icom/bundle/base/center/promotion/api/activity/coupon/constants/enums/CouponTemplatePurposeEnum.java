/*
 * Maps the numeric purpose codes of coupon templates to Chinese descriptions. findEnum turns a
 * stored code back into its constant. Related codes share a tens digit: 20 to 22 cover member
 * uses, and 40 to 44 cover activity and promotion uses.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * <p>优惠券模版用途枚举</p>
 *
 */
public enum CouponTemplatePurposeEnum {
    AFTER_SALE(10,"售后安抚"),
    MEMBER_ACTIVITY(20,"会员活动"),
    MEMBER_MAINTAIN(21,"会员维护"),
    MEMBER_WELFARE(22,"会员福利"),
    GUEST_GROUP(30,"客商团购"),
    H5_GAME(40,"主题促销H5游戏"),
    SHOP_CELEBRATE(41,"新店开业/老店店庆"),
    THIRD_COOPERATION(42,"异业合作"),
    EXTENSION_ACTIVITY(43,"地推活动"),
    ITEM_ACTIVITY(44,"商品活动"),
    OTHER(50, "其他"),
    WX_UNION_ACTIVITY(60,"微信联合活动"),
    DXDP_INTERFACE(61,"大众点评接口")
    ;
    
    private Integer purpose;
    private String describe;
    
    CouponTemplatePurposeEnum(Integer purpose, String describe){
        this.purpose = purpose;
        this.describe = describe;
    }

    public Integer getPurpose() {
        return purpose;
    }

    public String getDescribe() {
        return describe;
    }
    
    /**
     * Finds the constant by a linear scan over every constant. A null argument and an unknown code
     * both give null, so callers must check the result. For example, 41 returns SHOP_CELEBRATE,
     * while 45 returns null.
     */
    public static CouponTemplatePurposeEnum findEnum(Integer purpose) {
    	
    	if(purpose == null) {
    		return null;
    	}
    	
    	CouponTemplatePurposeEnum[] carriers = CouponTemplatePurposeEnum.values();
    	for(CouponTemplatePurposeEnum carrier : carriers) {
    		// equals compares the boxed Integer values by number rather than by object identity.
    		// getPurpose is never null here, because every constant passes a literal.
    		if(carrier.getPurpose().equals(purpose)) {
    			return carrier;
    		}
    	}
    	
    	return null;
    }
}
