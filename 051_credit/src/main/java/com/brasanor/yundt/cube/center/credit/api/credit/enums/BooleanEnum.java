/*
 * Pairs code 1 (YES) and code 2 (NO) with labels. The static helpers resolve a stored integer
 * through fromCode, so unknown input gives null instead of an exception.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

public enum BooleanEnum {
    YES(1, "是"),
    NO(2, "2不是");
    
    private final Integer code;
    
    private final String name;


    
    BooleanEnum(Integer code, String name){
        this.code = code;
        this.name = name;
        
    }
    
    
    public static BooleanEnum fromCode(Integer status){
        for(BooleanEnum typeEnum : BooleanEnum.values()){
            if(typeEnum.getCode().equals(status)){
                return typeEnum;
            }
        }
        
        return null;
    }
    
    /**
     * Works as a filter: 2 comes back as 2, while 0 or null comes back as null.
     */
    public static Integer toCode(Integer status){
        BooleanEnum importStatusEnum = BooleanEnum.fromCode(status);
        return importStatusEnum == null ? null : importStatusEnum.getCode();
    }
    
    /**
     * Returns the label of the matching constant, or null when fromCode finds none.
     */
    public static String toName(Integer status){
        BooleanEnum importStatusEnum = BooleanEnum.fromCode(status);
        return importStatusEnum == null ? null : importStatusEnum.getName();
    }


    public Integer getCode() {
        return code;
    }


    public String getName() {
        return name;
    }

}
