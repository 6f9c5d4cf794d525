/*
 * Maps the integer codes 0 and 1 to two customer-type source constants, each carrying a display
 * name. fromCode does the only lookup, and toCode and toName both run through it, so any unmatched
 * code yields null from all three.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.enmus;

public enum CustomerTypeSourceTypeEnum {
	
	system(0,"系统导入"),
	
	customer(1,"客户自定义");
  

    private Integer code;

    private String name;

    CustomerTypeSourceTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Null is returned before the loop because getCode().equals(null) would never match anyway.
     * Comparing with equals on the boxed Integer matches by value, so a code of 1 finds customer
     * even when it is not a cached Integer instance.
     */
    public static CustomerTypeSourceTypeEnum fromCode(Integer status) {
        if(status == null) {
            return null;
        }
        for (CustomerTypeSourceTypeEnum enum1 : CustomerTypeSourceTypeEnum.values()) {
            if (enum1.getCode().equals(status)) {
                return enum1;
            }
        }
        return null;
    }

    /**
     * Returns the input only when it names a constant: 1 gives 1, and 7 gives null.
     */
    public static Integer toCode(Integer status) {
        CustomerTypeSourceTypeEnum enum1 = fromCode(status);
        return enum1 == null ? null : enum1.getCode();
    }

    public static String toName(Integer status) {
        CustomerTypeSourceTypeEnum enum1 = fromCode(status);
        return enum1 == null ? null : enum1.getName();
    }


    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
