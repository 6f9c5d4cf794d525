/*
 * Lists the ways a receiving difference can be settled. Each way pairs a string code with a
 * dispatcher status that marks it as a shortage or a surplus case, plus a description. The static
 * helpers map a code string back to its constant or its description by a linear scan of values().
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.difforder;

import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherStatusEnum;

public enum DispatcherOperateWayEnum {
    /**
     * 调拨方式
     */
    LESS_RETURN_TRANSFER("less_return_transfer", CsTransferDispatcherStatusEnum.LESS_DISPATCHER, "少收库存自动调拨退回给发货仓"),
    LESS_TRANSFER("less_transfer", CsTransferDispatcherStatusEnum.LESS_DISPATCHER, "少收库存自动调拨到理赔仓/异常仓"),
    LESS_AGAIN_RECEIVE("less_again_receive", CsTransferDispatcherStatusEnum.LESS_DISPATCHER, "少收库存从收货仓重新入库，传指令给WMS加账"),
    MORE_TRANSFER("more_transfer", CsTransferDispatcherStatusEnum.MORE_DISPATCHER, "多收库存从发货仓自动补做调拨"),
    MORE_TRANSFER_NONEED_RECEIVE("more_transfer_noneed_receive", CsTransferDispatcherStatusEnum.MORE_DISPATCHER, "多收库存无需入库，仅传指令给WMS扣账"),
    ;

    private String code;
    private CsTransferDispatcherStatusEnum type;
    private String desc;

    DispatcherOperateWayEnum(String code, CsTransferDispatcherStatusEnum type, String desc) {
        this.code = code;
        this.desc = desc;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public CsTransferDispatcherStatusEnum getType() {
        return type;
    }

    /**
     * A null or unknown code matches no constant and yields an empty string, not null.
     */
    public static String getDescByCode(String code) {
        for (DispatcherOperateWayEnum value : DispatcherOperateWayEnum.values()) {
            if (value.code.equals(code)) {
                return value.desc;
            }
        }
        return "";
    }

    /**
     * Unlike getDescByCode, this returns null for a null or unknown code, so callers must check
     * the result before using it.
     */
    public static DispatcherOperateWayEnum getByCode(String code) {
        for (DispatcherOperateWayEnum value : DispatcherOperateWayEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
