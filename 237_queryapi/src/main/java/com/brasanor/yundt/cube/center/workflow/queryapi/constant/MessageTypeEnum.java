/*
 * Enumerates four message kinds, each constant carrying a fixed Chinese description read through
 * getDesc.
 */
package com.brasanor.yundt.cube.center.workflow.queryapi.constant;

public enum MessageTypeEnum {
    /**
     * 任务沟通
     */
    TASK_COMMUNICATION("任务沟通"),
    /**
     * 任务处理
     */
    TASK_MANAGE("任务处理"),
    /**
     * 流程流转
     */
    FLOW_MOVE("流程流转"),
    /**
     * 流程抄送
     */
    FLOW_CC("流程抄送");

    /**
     * Set once by the constructor and not reassigned anywhere afterwards.
     */
    private String desc;
    private MessageTypeEnum(String desc){
        this.desc = desc;
    }

    public String getDesc(){
        return desc;
    }
}
