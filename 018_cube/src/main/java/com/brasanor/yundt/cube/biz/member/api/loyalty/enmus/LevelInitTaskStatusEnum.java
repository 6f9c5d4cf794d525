/*
 * Enumerates task status codes with display names and maps a code string back to its name by
 * scanning values() in order. Two code series share the numbers 1 to 3.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.enmus;

/**
 * 任务状态枚举
 */
public enum LevelInitTaskStatusEnum implements IEnum2 {

    /**待执行*/
    WAITING_EXEC(1,"待执行"),

    /**执行中*/
    EXECUTING(2,"执行中"),

    /**已完成*/
    FINISH(3,"已完成"),

    /*分享任务*/

    /**初始化*/
    SHARE_TASK_INIT(1,"初始化"),
    /**已计算累计消费金额*/
    SHARE_TASK_CALCULATE_MONEY(2,"已计算累计消费金额"),
    /**已重算会员等级*/
    SHARE_TASK_UPDATE_LEVEL(3,"已重算会员等级"),
    /**已推送mq消息*/
    SHARE_TASK_SEND_MESSAGE(4,"已推送mq消息"),
    ;
    private Integer code;
    private String name;


    LevelInitTaskStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Compares the decimal text of each code with the argument, so "2" matches but "02" or null
     * returns null. Where codes are shared, the first declared constant wins, so "1" gives the
     * name of WAITING_EXEC.
     */
    public static String getName(String code){
        for (LevelInitTaskStatusEnum pointTypeEnum:LevelInitTaskStatusEnum.values()){
            if (String.valueOf(pointTypeEnum.getCode()).equals(code)){
                return pointTypeEnum.getName();
            }
        }
        return null;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }
}
