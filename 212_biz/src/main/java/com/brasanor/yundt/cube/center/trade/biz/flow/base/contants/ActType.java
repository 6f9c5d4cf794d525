package com.brasanor.yundt.cube.center.trade.biz.flow.base.contants;

/**
 * 动作类型
 */
public interface ActType {
    /**
     * get行为，获取指定的值
     */
    String GET = "get";

    /**
     * revert撤销行为，注意get可以回流，revert不可以回流
     */
    String REVERT = "revert";
    /**
     * 驱动动作，主动发消息，注意可以在驱动动作中驱动其他动作
     */
    String DRIVE = "DRIVE";
}
