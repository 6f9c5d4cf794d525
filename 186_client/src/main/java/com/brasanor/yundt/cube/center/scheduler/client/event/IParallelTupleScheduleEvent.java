/*
 * Callbacks for a parallel task. `getData` supplies the array whose elements each become one
 * `ShardMsg`. `ParallelTupleScheduleEvent.execute` calls the other three hooks after each shard is
 * sent, after each shard's RUNNING report, and once after all shards.
 */
package com.brasanor.yundt.cube.center.scheduler.client.event;

import com.alibaba.fastjson.JSONArray;
import com.brasanor.yundt.cube.center.scheduler.common.msg.ShardMsg;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskRespMsg;

public interface IParallelTupleScheduleEvent {

    /**
     * 获取具体业务数据，每个元素用于构造一个ShardMsg对象并发送
     * @param taskMsg
     */

    JSONArray getData(TaskMsg taskMsg);

    /**
     * commands 发送ShardMsg后处理
     * @param shardMsg
     */

    void afterSendShardMsg(ShardMsg shardMsg);

    /**
     * 上报shard子任务运行状态后补充处理
     * @param shardRespMsg
     */

    void afterReportShardMsg(TaskRespMsg shardRespMsg);

    /**
     * commands 所有shard子任务均发送完毕后处理
     * @param taskRespMsg
     */

    void afterAllShardMsg(TaskRespMsg taskRespMsg);

}
