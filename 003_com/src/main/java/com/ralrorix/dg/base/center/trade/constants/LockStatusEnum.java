/*
 * Maps the integer suspension state stored with an order to a constant (0 unlocked, 1 locked, 2
 * unlock failed, 3 lock failed). It also sorts the four states into two lists by whether the order
 * counts as suspended.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

import java.util.List;

/**
 * 挂起状态枚举
 */
public enum LockStatusEnum {
    UNLOCK(0, "未挂起"),
    LOCK(1, "已挂起"),
    UNLOCK_ERROR(2, "解挂失败"),
    LOCK_ERROR(3, "挂起失败");

    private Integer type;
    private String desc;

    /**
     * UNLOCK_ERROR is grouped with LOCK, and LOCK_ERROR with UNLOCK, so a failed change is grouped
     * with the state it tried to leave.
     */
    public static final List<LockStatusEnum> lockList = Lists.newArrayList(LockStatusEnum.LOCK, LockStatusEnum.UNLOCK_ERROR);
    public static final List<LockStatusEnum> unlockList = Lists.newArrayList(LockStatusEnum.UNLOCK, LockStatusEnum.LOCK_ERROR);

    LockStatusEnum(Integer type, String desc) {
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
     * Scans the constants with Integer.equals, so enumOf(3) yields LOCK_ERROR, while null or a
     * value outside 0 to 3 throws BizException.
     */
    public static LockStatusEnum enumOf(Integer type) {
        for (LockStatusEnum typeEnum : LockStatusEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

}
