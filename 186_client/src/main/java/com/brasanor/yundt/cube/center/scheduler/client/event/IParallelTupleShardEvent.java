package com.brasanor.yundt.cube.center.scheduler.client.event;

import com.brasanor.yundt.cube.center.scheduler.common.msg.ShardMsg;

/**
 * Per-shard hooks. They are called in order before, execute, after, and the result of execute is
 * then reported.
 */
public interface IParallelTupleShardEvent {

    /**
     * commands发送ShardMsg后业务处理前处理
     * @param shardMsg
     */


    void before(ShardMsg shardMsg);

    /**
     * commands 发送ShardMsg后处理
     * @param shardMsg
     * @return
     */

    boolean execute(ShardMsg shardMsg);

    /**
     * commands 发送ShardMsg后业务处理后补充处理
     * @param shardMsg
     */

    void after(ShardMsg shardMsg);

}
