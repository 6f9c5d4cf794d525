package com.brasanor.yundt.cube.center.inventory.enums;

/**
 * 门店要货单状态 (the status column of the shop enquiry apply, as in CsShopEnquiryApplyStatusExtEnum)
 */
public enum CsShopEnquiryApplyStatusEnum {
    WAIT_AUDIT(0, "待审核");

    private final Integer code;
    private final String desc;

    CsShopEnquiryApplyStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
