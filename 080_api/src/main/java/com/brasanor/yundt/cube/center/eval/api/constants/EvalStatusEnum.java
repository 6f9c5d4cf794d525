/*
 * Gives each review status a code from 0 to 3 and a label: waiting for audit, audit passed, audit
 * refused and not yet reviewed. For example, getDesc(2) returns the refused label, and any
 * unmatched code or null returns null.
 */
package com.brasanor.yundt.cube.center.eval.api.constants;

/**
 * 评价-评价状态
 */
public enum EvalStatusEnum {


    WAIT_AUDIT(0,"待审核"),
    AUDIT_PASS(1,"审核通过"),
    AUDIT_REFUSE(2,"审核不通过"),
    WAIT_EVAL(3,"未评价"),
    ;

    private final Integer index;
    private final String desc;

    EvalStatusEnum(Integer index, String desc){
        this.index = index;
        this.desc = desc;
    }

    public static String getDesc(Integer index){
        for(EvalStatusEnum statusEnum : EvalStatusEnum.values()){
            if(statusEnum.getIndex().equals(index)){
                return statusEnum.getDesc();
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
