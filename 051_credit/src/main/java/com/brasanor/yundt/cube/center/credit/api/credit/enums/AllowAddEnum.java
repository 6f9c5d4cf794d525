/*
 * Maps the integer codes 1 and 2 to the constants YES and NO, each with a display label, and turns
 * stored codes back into constants, codes or labels.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

public enum AllowAddEnum {
    YES(1, "允许"),
    NO(2, "不允许");
    
    private final Integer code;
    
    private final String name;


    
    AllowAddEnum(Integer code, String name){
        this.code = code;
        this.name = name;
        
    }
    
    
    /**
     * Scans values() in order. A null code or an unmatched one such as 3 returns null rather than
     * throwing, because equals on a non-null Integer is false for null.
     */
    public static AllowAddEnum fromCode(Integer status){
        for(AllowAddEnum typeEnum : AllowAddEnum.values()){
            if(typeEnum.getCode().equals(status)){
                return typeEnum;
            }
        }
        
        return null;
    }
    
    public static Integer toCode(Integer status){
        AllowAddEnum importStatusEnum = AllowAddEnum.fromCode(status);
        return importStatusEnum == null ? null : importStatusEnum.getCode();
    }
    
    public static String toName(Integer status){
        AllowAddEnum importStatusEnum = AllowAddEnum.fromCode(status);
        return importStatusEnum == null ? null : importStatusEnum.getName();
    }


    public Integer getCode() {
        return code;
    }


    public String getName() {
        return name;
    }

}
