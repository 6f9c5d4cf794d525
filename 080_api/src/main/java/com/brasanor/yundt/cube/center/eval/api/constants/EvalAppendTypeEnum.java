/*
 * Maps each append type of a review record to an integer code and a label. getDesc scans values()
 * and returns the label whose code equals the argument; it returns null when nothing matches,
 * including for a null argument, because Integer.equals(null) is false.
 */
package com.brasanor.yundt.cube.center.eval.api.constants;

/**
 * 评价-追加类型：0无，1追加，2回复
 */
public enum EvalAppendTypeEnum {

    NULL(0,"无"),
    APPEND(1,"追加"),
    REPLY(2,"回复"),
    ;

    private final Integer index;
    private final String desc;

    EvalAppendTypeEnum(Integer index, String desc){
        this.index = index;
        this.desc = desc;
    }

    public static String getDesc(Integer index){
        for(EvalAppendTypeEnum typeEnum : EvalAppendTypeEnum.values()){
            if(typeEnum.getIndex().equals(index)){
                return typeEnum.getDesc();
            }
        }
        return null;
    }

    public Integer getIndex() {
        return index;
    }

    public String getDesc() {
        return desc;
    }
}
