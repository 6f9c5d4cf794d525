/*
 * Dispatches scheduler messages to a fixed pool of worker threads. `start` checks `isParallel`.
 * For N it takes the `SingleTupleScheduleEvent` bean whose name equals the message's `bizCode`;
 * for Y it takes the `ParallelTupleScheduleEvent` bean by type. `startShard` always takes the
 * `ParallelTupleShardEvent` bean. Each method sets the message on the bean and then submits the
 * bean as a `Runnable`, so the message must be set before `run` reads it.
 */
package com.brasanor.yundt.cube.center.scheduler.client.event;

import com.brasanor.yundt.cube.center.scheduler.client.util.SpringBeanContext;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskMsgParallelEnum;
import com.brasanor.yundt.cube.center.scheduler.common.msg.ShardMsg;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class EventHandler {

    private static Logger logger = LoggerFactory.getLogger(EventHandler.class);

    /**
     * Ten threads; further submissions wait in the pool's queue instead of starting new threads.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(10);

    /**
     * On context shutdown, refuses new work while letting queued and running events finish.
     */
    @PreDestroy
    private void shutdownExecutor() {
        executorService.shutdown();
    }

    public void start(TaskMsg msg) {
        logger.info("----------> 启动线程执行任务开始..");
        String isParallel = msg.getIsParallel();
        // Any value other than the two codes, including null, is logged and dropped, and no
        // feedback is sent.
        if(!TaskMsgParallelEnum.N.getCode().equals(isParallel)
                && !TaskMsgParallelEnum.Y.getCode().equals(isParallel)) {
            logger.error("消息参数错误：isParallel = " + isParallel);
            return;
        }
        String bizCode = msg.getBizCode();
        if(TaskMsgParallelEnum.N.getCode().equals(isParallel)){//isParallel = N
            // The bean name must equal `bizCode` exactly and the bean must be a
            // `SingleTupleScheduleEvent`; the null check below handles a lookup that found
            // nothing.
            SingleTupleScheduleEvent singleTupleScheduleEvent = SpringBeanContext.getBean(bizCode, SingleTupleScheduleEvent.class);
            if (singleTupleScheduleEvent == null) {
                logger.error("任务实现bean不存在 ：bizCode = " + bizCode);
                return;
            }
            singleTupleScheduleEvent.setTaskMsg(msg);
            logger.debug("=====> singleTupleScheduleEvent bean:"+singleTupleScheduleEvent.hashCode());
            // Returns right away; the task's outcome is reported later by the event's own
            // feedback, not here.
            executorService.execute(singleTupleScheduleEvent);
        } else {//isParallel = Y
            ParallelTupleScheduleEvent parallelTupleScheduleEvent = SpringBeanContext.getBean(ParallelTupleScheduleEvent.class);
            parallelTupleScheduleEvent.setTaskMsg(msg);
            logger.debug("=====> parallelTupleScheduleEvent bean:"+parallelTupleScheduleEvent.hashCode());
            executorService.execute(parallelTupleScheduleEvent);
        }
        logger.info("----------> 启动线程执行任务完毕！");
    }

    public void startShard(ShardMsg msg) {
        logger.info("----------> 启动线程执行分片任务开始..");
        msg.getBizCode();
        ParallelTupleShardEvent parallelTupleShardEvent = SpringBeanContext.getBean(ParallelTupleShardEvent.class);
        parallelTupleShardEvent.setShardMsg(msg);
        logger.debug("=====> parallelTupleShardEvent bean:"+parallelTupleShardEvent.hashCode());
        executorService.execute(parallelTupleShardEvent);
        logger.info("----------> 启动线程执行分片任务完毕！");
    }

}
