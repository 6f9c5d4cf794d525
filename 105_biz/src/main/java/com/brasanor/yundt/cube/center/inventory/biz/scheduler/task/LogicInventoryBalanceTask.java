/*
 * Scheduler event that runs the logic inventory balance sync through the balance service and
 * writes log lines on entry to before, execute and after.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler.task;

import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsLogicInventoryBalanceService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class LogicInventoryBalanceTask extends SingleTupleScheduleEvent {
    private Logger logger = LoggerFactory.getLogger(LogicInventoryBalanceTask.class);

    @Resource
    private ICsLogicInventoryBalanceService csLogicInventoryBalanceService;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("=========开始执行逻辑仓库存结存任务==========");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("========>逻辑仓库存结存任务执行中");
        csLogicInventoryBalanceService.logicInventoryBalanceSync();
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("=========结束执行逻辑仓库存结存任务==========");
    }
}
