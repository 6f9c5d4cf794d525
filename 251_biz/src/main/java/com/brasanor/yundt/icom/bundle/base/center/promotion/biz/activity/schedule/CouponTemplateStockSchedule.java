/*
 * Each run logs the task message and makes a single call to updateDbStockByJob on the coupon
 * template service. Any exception becomes a logged error and a false result; before and after are
 * empty.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.schedule;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * @类描述： 定时任务更新db优惠券的可用库存
 */
@Component("couponTemplateStockSchedule")
@Scope("prototype")
public class CouponTemplateStockSchedule extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(CouponTemplateStockSchedule.class);

    @Autowired
    private ICouponTemplateExtService couponTemplateExtService;

    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {

        logger.info("定时更新优惠券的可用库存, taskMsg={}", JSONObject.toJSON(taskMsg));
        // Catching Exception means a failing stock update comes back from execute as false instead
        // of propagating; a run without an exception returns true.
        try {
            couponTemplateExtService.updateDbStockByJob();
        } catch (Exception e) {
            logger.error("定时更新优惠券的可用库存出现异常, message={}",e.getMessage(), e);
            return false;
        }
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
