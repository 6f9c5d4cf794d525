package com.brasanor.yundt.cube.center.scheduler.client.event;

import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

/**
 * The same before, execute, after contract, for a task run as a whole without shard dispatch.
 */
public interface ISingleTupleScheduleEvent {

    /**
     * commands发送TaskMsg后业务处理前处理
     * @param taskMsg
     */


    void before(TaskMsg taskMsg);

    /**
     * commands 发送TaskMsg后处理
     * @param taskMsg
     * @return
     */

    boolean execute(TaskMsg taskMsg);

    /**
     * commands 发送TaskMsg后业务处理后补充处理
     * @param taskMsg
     */

    void after(TaskMsg taskMsg);

}
