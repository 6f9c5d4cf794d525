/*
 * Enumerates three check states, unchecked, passed and not required, keyed by Integer codes 0 to
 * 2. enumOf resolves these codes back to constants.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

/**
 * EAS校验状态
 */
public enum EasVerifyStatusEnum {
    /**
     * 未校验
     */
    NO(0, "未校验"),
    /**
     * 校验通过
     */
    YES(1, "校验通过"),
    /**
     * 无需验证
     */
    NOT_VERIFY(2, "无需验证");

    /**
     * A boxed Integer, which enumOf compares with equals, so value comparison applies rather than
     * reference identity.
     */
    private Integer type;
    private String desc;

    private EasVerifyStatusEnum(Integer type, String desc) {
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
     * Return the enum of type.
     */
    public static EasVerifyStatusEnum enumOf(Integer type) {

        // Calls equals on each constant's code, so a null argument fails every comparison and
        // falls through to the exception. For example, enumOf(1) returns YES and enumOf(3) throws.
        for (EasVerifyStatusEnum typeEnum : EasVerifyStatusEnum.values()) {
            if (typeEnum.getType().equals(type)) {
                return typeEnum;
            }
        }

        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),
                String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
