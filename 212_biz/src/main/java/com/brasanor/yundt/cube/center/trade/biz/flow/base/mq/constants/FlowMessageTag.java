package com.brasanor.yundt.cube.center.trade.biz.flow.base.mq.constants;

/**
 * 流程消息所有tag
 */
public interface FlowMessageTag {

    /**
     *执行流程中命令
     */
    String FLOW_EXE_COMMAND = "flow_exe_command";

}
