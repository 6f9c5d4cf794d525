/*
 * Maps allotment codes to enum constants and descriptions: enumOf resolves a stored code strictly
 * and throws a BizException on any unknown code, while enumOfDesc resolves display text leniently
 * and returns null when nothing matches.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

/**
 * 调拨项目类型
 */
public enum AllotTypeEnum {

    MAIYOU_CC_ALLOT("maiyou_cc_allot","麦优CC调拨（调入股份）"),
    MAIYOU_CC_ALLOT_OUT("maiyou_cc_allot_out","麦优CC调拨（调出股份）"),
    MAIYOU_BC_ALLOT("maiyou_bc_allot","bc跨组织调拨"),
    MAIYOU_BC_SAME_ORG_ALLOT("maiyou_bc_same_org_allot","bc同组织调拨"),
    MAIYOU_CB_SAME_ORG_ALLOT("maiyou_cb_same_org_allot","cb同组织调拨");

    private String type;
    private String desc;

    AllotTypeEnum(String type,String desc){
        this.type = type;
        this.desc = desc;
    }

    public String getType(){
        return type;
    }

    public String getDesc(){
        return desc;
    }

    /**
     * Exact, case-sensitive scan over every constant; a null or unmatched code falls through to a
     * BizException whose message puts the code in parentheses, e.g. "(foo)" followed by the
     * TYPE_NOT_EXIT message.
     */
    public static AllotTypeEnum enumOf(String type){
        for(AllotTypeEnum typeEnum : AllotTypeEnum.values()){
            if(typeEnum.getType().equals(type)){
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),String.format("(%s)%s",type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

    public static AllotTypeEnum enumOfDesc(String desc){
        for (AllotTypeEnum typeEnum : AllotTypeEnum.values()) {
            if (typeEnum.getDesc().equals(desc)) {
                return typeEnum;
            }
        }
        return null;
    }
}
