/*
 * Enumerates login identifier kinds, each pairing an int code with a field name; valueOfCode maps
 * a code back to its constant.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

public enum LoginNameType {
    USER_NAME(1,"userName"),
    PHONE(2,"phone"),
    EMAIL(3,"email");

    private int code;
    private String fieldName;

    LoginNameType(int code, String name) {
        this.code = code;
        this.fieldName = name;
    }

    /**
     * Scans values() in declaration order and returns the first constant with that code, or null
     * for an unknown code such as 4, so callers must check the result.
     */
    public static LoginNameType valueOfCode(int code){
        LoginNameType[] tmps = LoginNameType.values();
        for(LoginNameType tmp :tmps){
            if(tmp.getCode() == code){
                return tmp;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getFieldName() {
        return fieldName;
    }
}
