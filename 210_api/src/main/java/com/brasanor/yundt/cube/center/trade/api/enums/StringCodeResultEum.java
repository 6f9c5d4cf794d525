/*
 * Records the outcome of reading a code: not read ("0"), read failed ("1") or read succeeded
 * ("2"), with lookups by code and by description.
 */
package com.brasanor.yundt.cube.center.trade.api.enums;

import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;

public enum StringCodeResultEum {

    NOT_READ("0", "未读取"),
    READ_FAIL("1", "读码异常"),
    READ_SUCCESS("2", "读码成功");

    private final String code;

    private final String desc;

    StringCodeResultEum(final String code, final String desc) {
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
     * Matches the code string exactly, so "2" finds READ_SUCCESS but " 2" and "02" do not. A miss,
     * including null, throws BizException with TYPE_NOT_EXIT's code, and the message puts the
     * input in parentheses before that code's message.
     */
    public static StringCodeResultEum enumOf(String code){
        for(StringCodeResultEum typeEnum : StringCodeResultEum.values()){
            if(typeEnum.getCode().equals(code)){
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", code, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

    /**
     * Returns null when no description matches exactly, rather than throwing as enumOf does.
     */
    public static StringCodeResultEum enumOfDesc(String desc){
        for(StringCodeResultEum typeEnum : StringCodeResultEum.values()){
            if(typeEnum.getDesc().equals(desc)){
                return typeEnum;
            }
        }
        return null;
    }
}
