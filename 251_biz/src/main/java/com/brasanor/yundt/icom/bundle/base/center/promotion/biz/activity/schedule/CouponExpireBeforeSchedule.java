/*
 * Sends advance expiry events for coupons, driven by event rules. execute asks the event-rule API
 * for enabled rules with event code ex_coupon and the single-trigger-before mode. For each rule it
 * reads a day offset from the rule's extension JSON and finds CREATE-status coupons whose invalid
 * time falls on the calendar day that many days ahead. Each of those coupons that has a user is
 * passed to the coupon event service, tagged with that rule's id; before and after do nothing.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.schedule;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.biz.member.api.rule.enums.RuleGroupStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.TriggerTimeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponEventService;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request.EventRuleQueryReqDto;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.response.EventRuleDetailRespDto;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.enums.EventTriggerModeEnum;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.query.IEventRuleQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component("couponExpireBeforeSchedule")
@Scope("prototype")
public class CouponExpireBeforeSchedule extends SingleTupleScheduleEvent {

    private static final Logger logger = LoggerFactory.getLogger(CouponExpireBeforeSchedule.class);

    @Resource
    private ICouponEventService couponEventService;

    @Resource
    private ICouponExtQueryApi couponExtQueryApi;

    @Resource
    private IEventRuleQueryApi eventRuleQueryApi;

    @Override
    public void before(TaskMsg taskMsg) {
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("定时查询营销系统发放且即将过期的优惠券, taskMsg={}", JSONObject.toJSON(taskMsg));
        EventRuleQueryReqDto dto = new EventRuleQueryReqDto();
        dto.setTriggerModeList(EventTriggerModeEnum.SINGLE_TRIGGER_BEFORE.getValue().toString());
        dto.setRuleStatus(RuleGroupStatusEnum.ABLE.getValue());
        dto.setEventCode("ex_coupon");
        List<EventRuleDetailRespDto> eventRuleDetailList = (List) eventRuleQueryApi.list(dto).getData();
        // A null or empty rule list ends the run with true, without any coupon query.
        if (CollectionUtils.isEmpty(eventRuleDetailList)) {
            return true;
        }
        eventRuleDetailList.forEach(rule -> {
            JSONObject extension = JSONObject.parseObject(rule.getExtension());
            // The extension must hold an integer "day"; a rule with day 3 run on day D looks up
            // coupons that become invalid on D+3.
            Integer day = extension.getInteger("day");
            // Each rule runs its own coupon query, so two rules with the same day send two rounds
            // of events for the same coupons, each carrying its own rule id.
            List<CouponExtRespDto> couponExtRespDtos = queryExpireCoupons(TriggerTimeTypeEnum.BEFORE.getKey(), day);
            send(couponExtRespDtos, rule.getId());
        });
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
        // type picks the direction: BEFORE adds subDay days to now, AFTER subtracts them, and any
        // other type keeps today.
        DateTime dateTime;
        if (TriggerTimeTypeEnum.BEFORE.isEqual(type)) {
            dateTime = DateTime.now().plusDays(subDay);
        } else if (TriggerTimeTypeEnum.AFTER.isEqual(type)) {
            dateTime = DateTime.now().minusDays(subDay);
        } else {
            dateTime = DateTime.now();
        }

        // The window is the whole calendar day of dateTime in the JVM default zone, from
        // 00:00:00.000 to 23:59:59.000; e.g. a run at 14:30 on day D with BEFORE and 2 searches
        // D+2 from 00:00:00 to 23:59:59.
        DateTime start = dateTime.withTime(0, 0, 0, 0);
        DateTime end = dateTime.withTime(23, 59, 59, 0);

        CouponReqDto queryDto = new CouponReqDto();
        queryDto.setInvalidTimeStart(start.toDate());
        queryDto.setInvalidTimeEnd(end.toDate());
        // Only coupons still in CREATE status are searched, so coupons in any other status get no
        // event.
        queryDto.setCouponStatus(CouponStatusEnum.CREATE.getStatus());
        logger.info("查询过期优惠券的参数=={}", JSONObject.toJSONString(queryDto));
        return couponExtQueryApi.searchData(queryDto);
    }

    /**
     * 逐个处理优惠券过期事件
     */
    private void send(List<CouponExtRespDto> values, Long eventRuleId) {
        if (CollectionUtils.isEmpty(values)) {
            logger.info("未查询到数据，任务结束");
            return;
        }
        for (CouponExtRespDto value : values) {
            // Coupons with a null user id or one below 1 are skipped; only name and code are
            // copied into the event payload, and the rest of the search result is not forwarded.
            if (null != value.getUserId() && value.getUserId() >= 1) {
                CouponExtRespDto dto = new CouponExtRespDto();
                dto.setCouponName(value.getCouponName());
                dto.setCouponCode(value.getCouponCode());
                couponEventService.processExpireEvent(value.getUserId(), value.getCouponTemplateId(), dto, eventRuleId);
            }
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {
    }
}
