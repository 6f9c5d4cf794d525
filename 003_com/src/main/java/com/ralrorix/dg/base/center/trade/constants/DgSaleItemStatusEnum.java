/*
 * Sales item statuses NORMAL and CANCEL, with codes equal to constant names; enumOf turns a stored
 * code back into a constant.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum DgSaleItemStatusEnum {

    NORMAL("NORMAL", "正常"),
    CANCEL("CANCEL", "取消"),
    ;

    private String code;
    private String desc;

    DgSaleItemStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Exact, case-sensitive match over values(); null never matches because String.equals(null) is
     * false, so null and unknown codes both end at the exception below.
     */
    public static DgSaleItemStatusEnum enumOf(String type) {
        for (DgSaleItemStatusEnum typeEnum : DgSaleItemStatusEnum.values()) {
            if (typeEnum.getCode().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
