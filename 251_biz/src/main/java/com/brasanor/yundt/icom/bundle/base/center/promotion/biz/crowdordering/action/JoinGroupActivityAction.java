/*
 * Puts the current buyer into a group-buying team, and first opens a new team when the engine
 * parameters carry no team id. The team id, effective term, team size and pay amount all come from
 * the params' extends-attribute map. A newly created team id is written back into that same map.
 * For each ordered item the action then reserves activity stock and bumps the cached join count,
 * records the join log and finally sends a pre-join request. A stock shortage aborts with a
 * BizException before the pre-join is sent.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.action;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.constant.GroupActivityConstant;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupAddReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupJoinReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.MapUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityJoinLogExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemRuleService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.IActivityGroupService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.ICacheGroupService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;

import java.math.BigDecimal;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 参团
 */
public class JoinGroupActivityAction extends ActionTemplate {
    private static final Logger logger = LoggerFactory.getLogger(JoinGroupActivityAction.class);

    @Resource
    private IActivityGroupService activityGroupService;

    @Resource
    private IActivityItemRuleService activityItemRuleService;

    /**
     * Cache-side join counter, updated once per ordered item with the same effective term that
     * goes on the join request.
     */
    @Resource
    private ICacheGroupService cacheGroupService;

    @Override
    public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T params, Map<String, ?> activityParams) {
        // A null id means this order opens a new team. A present id means the order joins the team
        // with that id.
        Long activityGroupId = MapUtils.getLong(params.getExtendsAttribute(), GroupActivityConstant.ACTIVITY_GROUP_ID);
        Integer addMinutes = MapUtils.getInteger(params.getExtendsAttribute(), GroupActivityConstant.EFFECTIVE_TERM);
        // activityGroupNum holds the configured group size read from activity_group_num. It becomes
        // the join number of a newly opened group.
        Long activityGroupNum = MapUtils.getLong(params.getExtendsAttribute(), GroupActivityConstant.ACTIVITY_GROUP_NUM);
        // The pay amount is passed through unchanged into the join request built below.
        BigDecimal payAmount = MapUtils.getBigDecimal(params.getExtendsAttribute(), GroupActivityConstant.PAY_AMOUNT);
        // 为空从发团操作
        if (activityGroupId == null) {
            Long activityId = params.getActivityId();
            ActivityGroupAddReqDto activityGroupAddReqDto = new ActivityGroupAddReqDto();
            activityGroupAddReqDto.setActivityId(activityId);
            activityGroupAddReqDto.setOpenGroupPerson(params.getUserId());
            // Both activityGroupNum and addMinutes must be present when a group is opened, or these
            // calls fail on null.
            activityGroupAddReqDto.setJoinNum(Long.valueOf(activityGroupNum.toString()));
            activityGroupAddReqDto.setAddMinutes(Integer.valueOf(addMinutes.toString()));
            // The service returns the new team's id. It replaces the null, so the join request
            // below targets the team just opened.
            activityGroupId = activityGroupService.add(activityGroupAddReqDto);
            logger.info("发起拼团id={}", activityGroupId);
            // Writing the id back means anything reading the same params afterwards finds the team
            // that was just opened, not an empty id.
            params.getExtendsAttribute().put(GroupActivityConstant.ACTIVITY_GROUP_ID, activityGroupId);
        }
        Long activityId = params.getActivityId();
        ActivityGroupJoinReqDto activityGroupJoinReqDto = new ActivityGroupJoinReqDto();
        activityGroupJoinReqDto.setGroupId(activityGroupId.toString());
        activityGroupJoinReqDto.setLimitType(GroupActivityConstant.JOIN_NUM);
        activityGroupJoinReqDto.setOrderNo(params.getOrderCode());
        activityGroupJoinReqDto.setAddMinutes(addMinutes);
        activityGroupJoinReqDto.setName("");
        activityGroupJoinReqDto.setTenantId(params.getTenantId());
        activityGroupJoinReqDto.setInstanceId(params.getInstanceId());
        //获取参团时商品价格
        activityGroupJoinReqDto.setPayAmount(payAmount);
        activityGroupJoinReqDto.setActivityId(activityId.toString());
        activityGroupJoinReqDto.setPlayerPersonId(params.getUserId());
        activityGroupJoinReqDto.setPlayerPersonName("");
        // Stock is reserved item by item in list order. This loop runs before the join log and the
        // pre-join, so a shortage on any item stops the whole join.
        for (ItemVo itemVo : params.getItems()) {
            // The quantity is negated so that increase acts as a deduction: an item with num 3
            // passes -3. A false result means the activity stock could not cover the quantity.
            boolean isSub = activityItemRuleService.increase(params.getActivityId(), Long.valueOf(itemVo.getSkuId()), Long.valueOf(itemVo.getShopId()), -itemVo.getNum(), ActivityItemTypeEnum.ITEM, "参团预占扣库存");
            if (!isSub) {
                throw new BizException("活动库存不足");
            }
            // Reached only after this item's stock deduction succeeded, so the cached count moves
            // only for quantities that were actually reserved.
            cacheGroupService.increaseJoinNum(params.getActivityId(), params.getUserId(), itemVo.getItemId(), Long.valueOf(itemVo.getShopId()), Long.valueOf(itemVo.getNum()), addMinutes);
        }
        // The join-log service is fetched from the Spring context at call time instead of being
        // injected as a field.
        SpringBeanUtil.getBean(IActivityJoinLogExtService.class).joinInActivity(params);
        // The pre-join is sent last, after stock and join log, so it happens only when every item
        // was reserved.
        this.activityGroupService.preJoin(activityGroupJoinReqDto);
        return true;
    }
}
