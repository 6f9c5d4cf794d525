/*
 * Defines four lifecycle states for an entity: disabled 1, enabled 2, waiting to be enabled 3 and
 * deleted 4. Lookups map a stored integer to the constant, its code or its label.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

public enum EntityStatusEnum {
    DISABLED(1, "禁用"),
    ENABLED(2, "启用"),
    WAIT_ENABLED(3, "待启用"),
	DELETE(4, "已删除");

    private final Integer code;
    
    private final String name;


    
    EntityStatusEnum(Integer code, String name){
        this.code = code;
        this.name = name;
        
    }
    
    
    public static EntityStatusEnum fromCode(Integer status){
        for(EntityStatusEnum typeEnum : EntityStatusEnum.values()){
            if(typeEnum.getCode().equals(status)){
                return typeEnum;
            }
        }
        
        return null;
    }
    
    /**
     * Returns the input code only if a state has it: 4 gives 4, but 5 or null gives null. This
     * lets callers normalise a value before storing it.
     */
    public static Integer toCode(Integer status){
        EntityStatusEnum importStatusEnum = EntityStatusEnum.fromCode(status);
        return importStatusEnum == null ? null : importStatusEnum.getCode();
    }
    
    public static String toName(Integer status){
        EntityStatusEnum importStatusEnum = EntityStatusEnum.fromCode(status);
        return importStatusEnum == null ? null : importStatusEnum.getName();
    }


    public Integer getCode() {
        return code;
    }


    public String getName() {
        return name;
    }

}
