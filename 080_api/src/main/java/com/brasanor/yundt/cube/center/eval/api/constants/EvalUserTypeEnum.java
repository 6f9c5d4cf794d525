/*
 * Separates the reviewing user, code 0, from the user being reviewed, code 1, each with a label.
 * getDesc finds the code by a linear scan over values() and returns null for any unmatched or null
 * code.
 */
package com.brasanor.yundt.cube.center.eval.api.constants;

/**
 * 评价-用户类型：0评价人，1被评价人
 */
public enum EvalUserTypeEnum {

    EVALUATOR(0,"评价人"),
    EVALUATEE(1,"被评价人"),
    ;

    private final Integer index;
    private final String desc;

    EvalUserTypeEnum(Integer index, String desc){
        this.index = index;
        this.desc = desc;
    }

    public static String getDesc(Integer index){
        for(EvalUserTypeEnum typeEnum : EvalUserTypeEnum.values()){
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
