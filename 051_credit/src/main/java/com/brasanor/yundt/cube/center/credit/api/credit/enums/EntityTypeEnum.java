/*
 * Defines three entity kinds, credit group 1, share group 2 and customer 3, each with a label.
 * Static lookups resolve a stored integer to one of them.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

public enum EntityTypeEnum {
    CREDIT_GROUP(1, "信用组"),
    SHARE_GROUP(2, "共享组"),
    CUSTOMER(3, "客户");
    
    private final Integer code;
    
    private final String name;


    
    EntityTypeEnum(Integer code, String name){
        this.code = code;
        this.name = name;
        
    }
    
    
    /**
     * Unknown codes and null both fall through the loop to null.
     */
    public static EntityTypeEnum fromCode(Integer status){
        for(EntityTypeEnum typeEnum : EntityTypeEnum.values()){
            if(typeEnum.getCode().equals(status)){
                return typeEnum;
            }
        }
        
        return null;
    }
    
    public static Integer toCode(Integer status){
        EntityTypeEnum importStatusEnum = EntityTypeEnum.fromCode(status);
        return importStatusEnum == null ? null : importStatusEnum.getCode();
    }
    
    /**
     * Goes through fromCode, so 3 yields the customer label and an unknown code yields null rather
     * than an exception.
     */
    public static String toName(Integer status){
        EntityTypeEnum importStatusEnum = EntityTypeEnum.fromCode(status);
        return importStatusEnum == null ? null : importStatusEnum.getName();
    }


    public Integer getCode() {
        return code;
    }


    public String getName() {
        return name;
    }

}
