/*
 * Gives the units for a delay period, DAY as 1 and MONTH as 2. Helpers resolve a stored code into
 * the constant, the same code or its label, and return null when nothing matches.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 延期时间单位
 * 
 */
public enum DelayUnitEnum {
    DAY(1, "天"),
    MONTH(2, "月");
    
    private final Integer code;
    
    private final String name;


    
    DelayUnitEnum(Integer code, String name){
        this.code = code;
        this.name = name;
        
    }
    
    
    /**
     * Scans both constants in declaration order; because the codes are unique, the first match is
     * the only one, and null input matches neither.
     */
    public static DelayUnitEnum fromCode(Integer status){
        for(DelayUnitEnum typeEnum : DelayUnitEnum.values()){
            if(typeEnum.getCode().equals(status)){
                return typeEnum;
            }
        }
        
        return null;
    }
    
    public static Integer toCode(Integer status){
        DelayUnitEnum importStatusEnum = DelayUnitEnum.fromCode(status);
        return importStatusEnum == null ? null : importStatusEnum.getCode();
    }
    
    public static String toName(Integer status){
        DelayUnitEnum importStatusEnum = DelayUnitEnum.fromCode(status);
        return importStatusEnum == null ? null : importStatusEnum.getName();
    }


    public Integer getCode() {
        return code;
    }


    public String getName() {
        return name;
    }

}
