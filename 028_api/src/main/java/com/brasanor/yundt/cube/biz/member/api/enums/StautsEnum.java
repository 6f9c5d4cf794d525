/*
 * Defines the three point-pool statuses, each a string code with a Chinese label, and maps a code
 * back to its label through getName.
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

/**
 *
 * 积分池状态枚举
 **/
public enum StautsEnum {

    INIT("INIT", "未执行"),
    SUCC("SUCC", "已完成"),
    FAIL("FAIL", "已取消"),
    ;

    private final String code;
    private final String name;

    public static Boolean isContain(Integer code) {
        for (StautsEnum e : StautsEnum.values()) {
            if (e.getCode().equals(code)) {
                return true;
            }
        }
        return false;
    }
    public static String getName(String code){
        // Returns the label of the first constant whose code equals the argument, e.g. "FAIL"
        // gives "已取消"; null or an unknown code gives null.
        for(StautsEnum stautsEnum : values()){
            if(stautsEnum.getCode().equals(code)){
                return stautsEnum.getName();
            }
        }
        return null;
    }


    StautsEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
