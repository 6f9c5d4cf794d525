/*
 * Records how a sale order came into being, from manual creation or platform push through
 * splitting, import and history migration to promotion, keyed by Integer type codes.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

/**
 * 来源
 */
public enum DgSaleOrderSourceEnum {
    /**
     *手工创建
     */
    CREATE(0, "手工创建"),

    /**
     *
     * 平台推送
     */
    PLATFORM(1, "平台推送"),

    /**
     * 拆单
     */
    SPLIT(4, "拆单"),

    /**
     * 导入
     */
    IMPORT(5, "导入"),

    /**
     * 历史迁移
     */
    HISTORY_TRANSFER(6, "历史迁移"),

    /**
     * 其他
     */
    OHTERS(7, "其他"),

    /**
     * 促销
     */
    PROMOTION(8, "促销");

    /**
     * Codes are sparse: 0, 1 and 4 through 8 are used, while 2 and 3 belong to no constant.
     */
    private Integer type;
    private String desc;

    DgSaleOrderSourceEnum(Integer type, String desc) {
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
     * Walks the constants in order using Integer.equals. For example, enumOf(4) gives SPLIT,
     * whereas enumOf(2) or null ends the loop and raises a BizException naming the value.
     */
    public static DgSaleOrderSourceEnum enumOf(Integer type) {
        for (DgSaleOrderSourceEnum typeEnum : values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),
                String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
