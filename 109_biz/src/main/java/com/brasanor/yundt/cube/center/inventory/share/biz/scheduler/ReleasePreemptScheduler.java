/*
 * Scheduled job that releases inventory preemptions for orders. execute runs releasePreemptTask,
 * which tags the run with a new request id and loads order numbers from ReleasePreemptMapper. It
 * then calls ICalcInventoryService.releasePreempt once per order through releasePreemptForOrder.
 * Each order is tried on its own, so a failing order is counted and logged while the loop goes on.
 * A failed query becomes a null list, which ends the run as if nothing were due. before and after
 * do nothing.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.scheduler;

import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.ralrorix.dg.base.center.share.dao.mapper.ReleasePreemptMapper;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 释放预占定时任务
 * 查询需要释放预占的订单并调用释放预占接口
 */
@Component
public class ReleasePreemptScheduler extends SingleTupleScheduleEvent {
    private static final Logger log = LoggerFactory.getLogger(ReleasePreemptScheduler.class);

    @Autowired
    ICalcInventoryService calcInventoryService;

    @Autowired
    private ReleasePreemptMapper releasePreemptMapper;

    /**
     * 执行释放预占任务
     */
    public void releasePreemptTask() {
        // 设置请求ID用于日志追踪
        String requestId = RequestId.createReqId();
        // The same request id goes into the logging MDC and the service context attachment, so
        // this run's log lines and downstream calls can share it; the finally block's MDC.clear
        // removes every MDC entry, not just this one.
        MDC.put("yes.req.requestId", requestId);
        ServiceContext.getContext().setAttachment("yes.req.requestId", requestId);

        log.info("开始执行释放预占调度任务");

        try {
            // 1. 查询需要释放预占的订单号
            List<String> orderNos = queryOrdersNeedReleasePreempt();

            // A null list means the mapper query threw, since queryOrdersNeedReleasePreempt logs
            // the error and returns null, yet it gets the same no-orders message as an empty
            // result.
            if (orderNos == null || orderNos.isEmpty()) {
                log.info("没有需要释放预占的订单");
                return;
            }

            log.info("查询到需要释放预占的订单数量: {}, 订单号列表: {}", orderNos.size(), orderNos);

            // 2. 遍历订单号，调用 com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService#releasePreempt 接口
            int successCount = 0;
            int failCount = 0;

            // Counts are per order: with orders A, a blank string and B, where B's release throws,
            // the run ends with success 2 and fail 1, because a blank number returns without
            // error.
            for (String orderNo : orderNos) {
                try {
                    releasePreemptForOrder(orderNo);
                    successCount++;
                    log.info("订单 {} 释放预占成功", orderNo);
                } catch (Exception e) {
                    failCount++;
                    log.error("订单 {} 释放预占失败: {}", orderNo, e.getMessage(), e);
                }
            }

            log.info("释放预占调度任务执行完成，成功: {}, 失败: {}", successCount, failCount);

        } catch (Exception e) {
            log.error("释放预占调度任务执行异常: {}", e.getMessage(), e);
        } finally {
            // 清除MDC
            MDC.clear();
        }
    }

    /**
     * 查询需要释放预占的订单号
     *
     * @return 订单号列表，查询失败时为null
     */
    private List<String> queryOrdersNeedReleasePreempt() {
        try {
            return releasePreemptMapper.queryOrdersNeedReleasePreempt();
        } catch (Exception e) {
            log.error("查询需要释放预占的订单失败: {}", e.getMessage(), e);
            return null;
        }
    }

    /**
     * 为单个订单释放预占
     * 调用 com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService#releasePreempt 接口
     *
     * @param orderNo 订单号
     */
    private void releasePreemptForOrder(String orderNo) {
        // A blank order number is skipped with a warning and, because nothing is thrown, the
        // caller counts it as a success.
        if (StringUtils.isBlank(orderNo)) {
            log.warn("订单号为空，跳过释放预占");
            return;
        }

        try {
            // 构建释放预占请求对象
            ReleasePreemptDto releasePreemptDto = new ReleasePreemptDto();
            releasePreemptDto.setSourceNo(orderNo);
            // Every release sent by this job carries this fixed source type, whatever the order.
            releasePreemptDto.setSourceType("接口自动取消");

            // 调用接口释放预占，如果会抛出异常，会传播到调用方进行失败计数
            // 如果正常返回，说明释放预占成功
            calcInventoryService.releasePreempt(releasePreemptDto);

        } catch (Exception e) {
            log.error("调用释放预占接口失败，订单号: {}, 错误: {}", orderNo, e.getMessage(), e);
            // 重新抛出异常，让调用方进行失败计数
            throw e;
        }
    }

    @Override
    public void before(TaskMsg taskMsg) {
        // 可以在这里进行任务执行前的准备工作
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        releasePreemptTask();
        // True comes back whenever the task returns, because query and per-order exceptions are
        // caught inside releasePreemptTask and do not reach the scheduler.
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
        // 可以在这里进行任务执行后的清理工作
    }
}
