/*
 * An outcome flag with SUCCESS as 1 and FAIL as 2, each labelled. Static lookups map a stored
 * integer to the constant, the code or the label.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

public enum SuccessEnum {
    SUCCESS(1, "是"),
    FAIL(2, "2不是");
    
    private final Integer code;
    
    private final String name;


    
    SuccessEnum(Integer code, String name){
        this.code = code;
        this.name = name;
        
    }
    
    
    /**
     * Null, or any code besides 1 and 2 such as 0, falls through the loop and yields null, so
     * callers must check the result before calling getCode.
     */
    public static SuccessEnum fromCode(Integer status){
        for(SuccessEnum typeEnum : SuccessEnum.values()){
            if(typeEnum.getCode().equals(status)){
                return typeEnum;
            }
        }
        
        return null;
    }
    
    public static Integer toCode(Integer status){
        SuccessEnum importStatusEnum = SuccessEnum.fromCode(status);
        return importStatusEnum == null ? null : importStatusEnum.getCode();
    }
    
    public static String toName(Integer status){
        SuccessEnum importStatusEnum = SuccessEnum.fromCode(status);
        return importStatusEnum == null ? null : importStatusEnum.getName();
    }


    public Integer getCode() {
        return code;
    }


    public String getName() {
        return name;
    }

}
