/*
 * Scheduled task that ends one activity whose id is the task message content. It loads the
 * activity, logs when its status is neither activated nor paused, and calls finish. For
 * combination-template activities it then asks the inventory service to release the stock held for
 * the set. All steps after parsing share one try block, so any failure is logged and reported as
 * false rather than thrown. Like the activation task it is prototype-scoped, and the before and
 * after hooks only print to standard output.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.scheduler;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationActBacktrackReqDto;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.BizActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;

import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 类功能描述：活动结束定时任务
 *
 **/
@Component("activityFinishTask")
@Scope("prototype")
public class ActivityFinishTask extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(ActivityFinishTask.class);

    @Resource
    private IActivityService activityService;

    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;

    public void before(TaskMsg taskMsg) {
        System.out.println("执行任务前..");
    }

    /**
     * A blank id returns false, and an unparsable id throws before the try. Any failure after
     * parsing is logged, and the task returns false.
     */
    public boolean execute(TaskMsg taskMsg) {

        String content = taskMsg.getContent();
        if (StringUtils.isBlank(content)) {
            logger.error("活动id为空");
            return false;
        }

        long id = Long.parseLong(content);
        try {
            logger.info("执行结束活动定时任务，activityId={}",id);

            //结束前校验活动状态，非激活或暂停状态时记录错误，仍继续结束
            ActivityRespDto activityRespDto = activityService.queryById(id);
            // The status check only logs and never stops the finish. A null result from queryById
            // fails here with a NullPointerException, which the catch turns into false.
            if (!ActivityStatusEnum.ACTIVATE.getKey().equals(activityRespDto.getActivityStatus()) && !ActivityStatusEnum.PAUSE.getKey().equals(activityRespDto.getActivityStatus())) {
                logger.error("活动状态不正确:{}",id);
            }

            // Inventory is released only after finish returns. If finish throws, the release is
            // skipped, the error is logged and the task returns false.
            activityService.finish(id);

            // 组合促销活动结束时释放预占库存
            if (Objects.equals(Long.valueOf(BizActivityType.COMBINATION_ACTIVITY.getId()), activityRespDto.getActivityTemplateId())) {
                // Reached only when the template id equals the combination id as a Long.
                // Objects.equals gives false for a null template id, so such activities skip the
                // release.
                backtrackInventory(activityRespDto);
            }
        }catch (Exception e){
            logger.error("活动结束失败",e);
            return false;
        }

        return true;
    }

    /**
     * 优惠套装取消预占库存
     * @param activityRespDto
     */
    private void backtrackInventory(ActivityRespDto activityRespDto) {
        // The request names the activity by both id and code and fixes the type to the combination
        // enum's name, whatever the activity's own type fields hold.
        TcbjCombinationActBacktrackReqDto combinationActBacktrackReqDto = new TcbjCombinationActBacktrackReqDto();
        combinationActBacktrackReqDto.setActivityId(activityRespDto.getId());
        combinationActBacktrackReqDto.setActivityCode(activityRespDto.getActivityCode());
        combinationActBacktrackReqDto.setActivityType(ActivityType.COMBINATION_ACTIVITY.name());
        logger.info("活动自动结束，优惠套装取消预占参数:{}", JSON.toJSONString(combinationActBacktrackReqDto));
        // Any exception from the inventory call or from extractData propagates to execute, where
        // it is logged and becomes false after the activity has already been finished.
        RestResponseHelper.extractData(tcbjInventoryApi.backtrackInventory(combinationActBacktrackReqDto));
    }

    public void after(TaskMsg taskMsg) {
        System.out.println("执行任务后..");
    }
}
