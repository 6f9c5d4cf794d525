/*
 * Six order sources coded 0 to 5 as Integers, each paired with a description, plus a lookup that
 * resolves a stored source code.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

/**
 * <p>
 * 订单来源枚举
 * </p>
 *
 */
public enum SaleOrderSourceEnum {

    /**
     * 手工创建
     */
    CREATE(0, "手工创建"),

    /**
     * 平台推送
     */
    PLATFORM(1, "平台推送"),

    /**
     * 员工购
     */
    EMPLOYEE(2, "员工购"),

    /**
     * 营养家
     */
    NUTRITION(3, "营养家"),

    /**
     * 拆单
     */
    SPLIT(4, "拆单"),

    /**
     * 导入
     */
    IMPORT(5, "导入");



    private Integer type;
    private String desc;

    SaleOrderSourceEnum(Integer type, String desc) {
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
     * Linear scan over values() using Integer.equals; for example 4 resolves to SPLIT, while 6 or
     * null is not found and raises a BizException carrying the TYPE_NOT_EXIT code with the value
     * formatted in front of its message.
     */
    public static SaleOrderSourceEnum enumOf(Integer type) {
        for (SaleOrderSourceEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
