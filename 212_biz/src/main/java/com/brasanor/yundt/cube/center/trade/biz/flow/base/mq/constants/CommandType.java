package com.brasanor.yundt.cube.center.trade.biz.flow.base.mq.constants;

/**
 * 命令类型
 */
public interface CommandType {

    /**
     * 回滚类型
     */
    String FLOW_ROLLBACK = "flow_rollback";
    /**
     * 通知类型
     */
    String FLOW_NOTIFY = "flow_notify";
    /**
     *恢复类型
     */
    String FLOW_REVERT = "flow_revert";
}
