/*
 * Maps the numeric suspend status stored on an order to one of four states: not suspended,
 * suspended, suspend failed and unsuspend failed. It groups these states into lockList and
 * unlockList, and enumOf turns a stored number back into a constant or fails with a BizException.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * @description：挂起状态
 */
public enum LockStatusEnum{
    UNLOCK(0,"未挂起"),
    LOCK(1,"已挂起"),
    UNLOCK_ERROR(2,"解挂失败"),
    LOCK_ERROR(3,"挂起失败")
    ;

    private LockStatusEnum(Integer type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        private Integer type;
        private String desc;

        public Integer getType() {
            return type;
        }
    /**
     * Holds the statuses under which the order stays suspended: LOCK itself and UNLOCK_ERROR, a
     * failed attempt to lift the suspension.
     */
    public static final List<LockStatusEnum> lockList = Lists.newArrayList(LOCK,UNLOCK_ERROR);
    /**
     * Mirrors lockList: UNLOCK and LOCK_ERROR, a failed attempt to suspend, both leave the order
     * unsuspended.
     */
    public static final List<LockStatusEnum> unlockList = Lists.newArrayList(UNLOCK,LOCK_ERROR);
        public String getDesc() {
            return desc;
        }

        public static LockStatusEnum enumOf(Integer type) {
            for (LockStatusEnum typeEnum : LockStatusEnum.values()) {
                if (typeEnum.getType().equals(type)) {
                    return typeEnum;
                }
            }
            // Any value that matches no type ends here, null included; for example enumOf(5) fails
            // with a message starting "(5)".
            throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),String.format("(%s)%s",type,PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
        }
}
