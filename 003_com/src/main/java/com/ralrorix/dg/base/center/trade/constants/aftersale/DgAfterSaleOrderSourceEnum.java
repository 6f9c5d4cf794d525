/*
 * Records how an after-sale order was created, using Integer type values 0 to 3. Unlike the
 * string-keyed enums, lookup fails hard: enumOf throws instead of returning a default or null.
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * @describe 售后单来源
 */
public enum DgAfterSaleOrderSourceEnum {

    CREATE(0, "手工创建"),
    PLATFORM(1, "平台推送"),
    SPLIT(2, "拆单"),
    IMPORT(3, "导入");

    private final Integer type;
    private final String desc;

    DgAfterSaleOrderSourceEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares with Integer.equals, so a null or unknown type such as 7 throws BizException. Its
     * message is the type in parentheses followed by the TYPE_NOT_EXIT message.
     */
    public static DgAfterSaleOrderSourceEnum enumOf(Integer type){
        for(DgAfterSaleOrderSourceEnum typeEnum:DgAfterSaleOrderSourceEnum.values()){
            if(typeEnum.getType().equals(type)){
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

}
