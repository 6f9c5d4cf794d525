/*
 * Lists four import states (in progress, success, failure, empty), each with an Integer code from
 * 0 to 3 and a display name. fromCode scans values() in declaration order, and toCode and toName
 * build on its result.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.enmus;

public enum  ImportStatusEnum {

    LOADING(0,"导入中"),
    SUCCESS(1, "完成"),
    ERROR(2, "失败"),
    EMPTY(3, "导入为空");

    private final Integer code;
    private final String name;

    ImportStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }


    /**
     * There is no explicit null check, but equals(null) is false for every constant, so a null
     * status still falls through to null.
     */
    public static ImportStatusEnum fromCode(Integer status) {
        for (ImportStatusEnum enum1 : ImportStatusEnum.values()) {
            if (enum1.getCode().equals(status)) {
                return enum1;
            }
        }
        return null;
    }

    public static Integer toCode(Integer status) {
        ImportStatusEnum enum1 = fromCode(status);
        return enum1 == null ? null : enum1.getCode();
    }

    /**
     * An unknown code such as 4 gives null, not an empty string.
     */
    public static String toName(Integer status) {
        ImportStatusEnum enum1 = fromCode(status);
        return enum1 == null ? null : enum1.getName();
    }


    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
    }
