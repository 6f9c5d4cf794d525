/*
 * Registers a scheduler task for the coupon template stock job when Spring initializes this bean,
 * then enables it. afterPropertiesSet calls createCouponTemplateStockTaskSchedule. That method
 * builds a TaskAndBizCreateReqDto from the injected appCode and the Component value of
 * CouponTemplateStockSchedule, sends it through taskApi.addWithBiz, and enables the returned task
 * id only on result code "0". Failures inside the two scheduler calls are logged rather than
 * thrown.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.schedule;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 启动时注册优惠券库存管理定时任务
 * </p>
 * 
 */
@Service
public class StockScheduleCreateService implements InitializingBean {
    private static Logger logger = LoggerFactory.getLogger(StockScheduleCreateService.class);

    @Resource
    private ITaskApi taskApi;
    @Resource
    private ITaskQueryApi taskQueryApi;

    /**
     * Sent as the task's appCode, so the registered task belongs to whichever client application
     * this property names.
     */
    @Value("${scheduler.client.app_code}")
    private String appCode;

    public void createCouponTemplateStockTaskSchedule() {
        // 任务作业的名字
        String bizName = "优惠券库存管理执行任务";

        // 取 CouponTemplateStockSchedule 的 Component 注解值作为业务编码
        CouponTemplateStockSchedule couponTemplateStockSchedule = new CouponTemplateStockSchedule();
        // CouponTemplateStockSchedule must carry @Component, or getAnnotation returns null and
        // value() throws NullPointerException before the try block, failing bean creation.
        Component component = couponTemplateStockSchedule.getClass().getAnnotation(Component.class);
        String bizCode = component.value();

        // 组装
        TaskAndBizCreateReqDto coupon = new TaskAndBizCreateReqDto();
        coupon.setAppCode(appCode);
        coupon.setBizCode(bizCode);
        coupon.setBizName(bizName);
        coupon.setParams("");
        // 每5分钟执行一次
        String cronExpression = "0 0/5 * * * ?";
        coupon.setScheduleExpression(cronExpression);
        // 单机 SINGLE 广播 BROADCAST 分片 SHARDING
        coupon.setShardType("SINGLE");
        coupon.setTaskBatchId(null);
        coupon.setTaskDesc(bizName);
        // The name joins bizName and the cron with a colon, giving the Chinese job name followed
        // by ":0 0/5 * * * ?".
        coupon.setTaskName(String.format("%s:%s", bizName, cronExpression));
        // 特殊的，如果实例ID传入-1时，那么新注册的实例加入到组里面时，会自动加入到此定时任务组里
        coupon.setInstanceId(-1L);
        coupon.setTenantId(-1L);

        try {
            RestResponse<Long> addResult = taskApi.addWithBiz(coupon);
            // Only result code "0" counts as success; any other code is logged as a warning and no
            // enable call is made.
            if ("0".equals(addResult.getResultCode())) {
                logger.info("启用任务：{}", addResult.getData());
                // 创建成功后直接启用任务
                taskApi.enableById(addResult.getData(), "{}");
            } else {
                logger.warn("创建任务失败：{}", addResult.getResultMsg());
            }
        } catch (Exception e) {
            // Catches failures of either remote call. If addWithBiz succeeded but enableById
            // throws, the task stays created but not enabled.
            logger.error("出现异常========{}", e);
        }
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Runs once per bean initialization, so every application start issues a new addWithBiz
        // request.
        createCouponTemplateStockTaskSchedule();
    }
}
