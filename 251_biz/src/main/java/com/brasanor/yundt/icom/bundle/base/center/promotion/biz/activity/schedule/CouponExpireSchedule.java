/*
 * Sends expiry events for CREATE-status coupons whose invalid time falls within one calendar day.
 * execute runs a single query with type 0 and no day offset. It then hands each coupon that has a
 * user id of at least 1 to the coupon event service, passing null as the event rule id. before and
 * after do nothing.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.schedule;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.TriggerTimeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponEventService;

import java.util.List;

import javax.annotation.Resource;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component("couponExpireSchedule")
@Scope("prototype")
public class CouponExpireSchedule    extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(CouponExpireSchedule.class);

    @Resource
    private ICouponEventService couponEventService;

    @Resource
    private ICouponExtQueryApi couponExtQueryApi;

    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("定时查询营销系统发放且已过期的优惠券, taskMsg={}", JSONObject.toJSON(taskMsg));
        // subDay is null here; of the branches in queryExpireCoupons, only the fallback that uses
        // today's date does not read it, and which branch type 0 reaches depends on the keys of
        // TriggerTimeTypeEnum.
        List<CouponExtRespDto> couponExtRespDtos = queryExpireCoupons(0, null);
        send(couponExtRespDtos);
        return true;
    }

    /**
     * 根据条件查询过期优惠券
     *
     * @param type 触发时间方式
     * @param subDay 偏移天数
     * @return List<CouponExtRespDto>
     */
    private List<CouponExtRespDto> queryExpireCoupons(Integer type, Integer subDay) {
        DateTime dateTime;
        // BEFORE moves now forward by subDay days, AFTER moves it back by subDay days, and any
        // other type keeps today.
        if (TriggerTimeTypeEnum.BEFORE.isEqual(type)) {
            dateTime = DateTime.now().plusDays(subDay);
        } else if (TriggerTimeTypeEnum.AFTER.isEqual(type)) {
            dateTime = DateTime.now().minusDays(subDay);
        } else {
            dateTime = DateTime.now();
        }

        // The window runs from 00:00:00.000 to 23:59:59.000 of that day in the JVM default zone,
        // e.g. a run at 09:00 on day D through the fallback branch searches all of D up to
        // 23:59:59.
        DateTime start = dateTime.withTime(0, 0, 0, 0);
        DateTime end = dateTime.withTime(23, 59, 59, 0);

        CouponReqDto queryDto = new CouponReqDto();
        queryDto.setInvalidTimeStart(start.toDate());
        queryDto.setInvalidTimeEnd(end.toDate());
        // Only CREATE-status coupons are searched.
        queryDto.setCouponStatus(CouponStatusEnum.CREATE.getStatus());
        logger.info("查询过期优惠券的参数=={}", JSONObject.toJSONString(queryDto));
        return couponExtQueryApi.searchData(queryDto);
    }

    /**
     * 逐个处理优惠券过期事件
     */
    private void send(List<CouponExtRespDto> values) {
        if (CollectionUtils.isEmpty(values)) {
            logger.info("未查询到数据，任务结束");
            return;
        }
        for (CouponExtRespDto value : values) {
            // Entries with a null or non-positive user id are skipped; the event payload carries
            // only coupon name and code.
            if (null != value.getUserId() && value.getUserId() >= 1) {
                CouponExtRespDto dto = new CouponExtRespDto();
                dto.setCouponName(value.getCouponName());
                dto.setCouponCode(value.getCouponCode());
                couponEventService.processExpireEvent(value.getUserId(), value.getCouponTemplateId(), dto, null);
            }
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
