/*
 * Identifies where a sale refund came from, either the CSP system (code 0) or manual entry (code
 * 1), with lookups by code and by description.
 */
package com.brasanor.yundt.cube.center.trade.api.enums;

import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

public enum SaleRefundSourceTypeEnum {

    CSP(0, "CSP系统"),
    MANUAL(1, "手工新增");

    private final Integer code;

    private final String desc;

    SaleRefundSourceTypeEnum(final Integer code, final String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares with Integer.equals, so codes match by value. An unknown or null code throws
     * BizException with TYPE_NOT_EXIT's code, and the message puts the input in parentheses before
     * that code's message; for example, enumOf(7) yields "(7)" followed by that text.
     */
    public static SaleRefundSourceTypeEnum enumOf(Integer code){
        for(SaleRefundSourceTypeEnum typeEnum : SaleRefundSourceTypeEnum.values()){
            if(typeEnum.getCode().equals(code)){
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", code, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

    /**
     * Unlike enumOf, an unmatched description returns null instead of throwing. The match is exact
     * and case-sensitive.
     */
    public static SaleRefundSourceTypeEnum enumOfDesc(String desc){
        for(SaleRefundSourceTypeEnum typeEnum : SaleRefundSourceTypeEnum.values()){
            if(typeEnum.getDesc().equals(desc)){
                return typeEnum;
            }
        }
        return null;
    }
}
