/*
 * Enforces point-deduction exclusivity in the promotion engine. getRuleBizIds gathers
 * point-deduction rule ids from the items. When the matched activity is point deduction, execute
 * passes them to check, which removes each later activity that the relation service says cannot
 * stack with some rule and records a reason for it. checkNextIsPointDeduct answers the opposite
 * direction for MutexCondition, reporting whether the current activity conflicts with any rule
 * when point deduction comes next.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.BizActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityRelationService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 积分抵扣互斥条件
 */
@Component
public class PointDeductMutexCondition extends ConditionTemplate {

    @Resource
    private IActivityRelationService activityRelationService;

    /**
     * Returns true without changes unless the matched activity is point deduction and the items
     * yield at least one rule id; after pruning the list it returns false.
     */
    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T params, Map<String, ?> activityParams) {
        if (BizActivityType.POINT_DEDUCT_ACTIVITY.getId() != params.getActivityId()) {
            return true;
        }
        Set<String> bizIds = getRuleBizIds(params);
        if (CollectionUtils.isEmpty(bizIds)) {
            return true;
        }
        this.check(bizIds, params);
        return false;
    }

    private <T extends EngineParams> Set<String> getRuleBizIds(T params) {
        // 收集商品上的积分抵扣规则业务ID
        Set<String> bizIds = new TreeSet<>();
        params.getItems().forEach(itemVo -> {
            // Flag 1 contributes the item's shelf id; flag 0 with a rule id that is neither blank
            // nor "0" contributes that rule id. E.g. items (flag 1, shelf "12"), (flag 0, rule
            // "35") and (flag 0, rule "0") give {"12", "35"}.
            if (itemVo.getShopPointDeductRule() == 1) {
                String shelfId = itemVo.getShelfId();
                bizIds.add(shelfId);
            }
            // 定义了规则需要加入商品抵扣列表
            if(StringUtils.isNotBlank(itemVo.getShopPointDeductRuleId()) && !("0".equals(itemVo.getShopPointDeductRuleId()))
                   && itemVo.getShopPointDeductRule()==0) {
                bizIds.add(itemVo.getShopPointDeductRuleId());
            }
        });
        // The TreeSet drops duplicate ids and keeps them in string order, so the relation service
        // is queried in a stable order.
        return bizIds;
    }

    private <T extends EngineParams> boolean check(Set<String> bizIds, T params) {
        Long currentActivityId = params.getActivityId();
        List<Long> removeIds = Lists.newArrayList();
        int index = params.getActivityIds().indexOf(currentActivityId);
        // 检查积分抵扣之后的活动
        for (int i = index + 1; i < params.getActivityIds().size(); i++) {
            // Each collected id must parse as a long, or Long.parseLong throws
            // NumberFormatException.
            Long nextActivityId = params.getActivityIds().get(i);

            // 判断规则是否有和活动构成互斥关系
            for (String bizId : bizIds) {
                // 有任意一个互斥就可以
                boolean result = activityRelationService.overlap(Long.parseLong(bizId), nextActivityId);
                // The break stops further overlap calls for this activity and keeps its id from
                // being added to removeIds more than once.
                if (!result) {
                    removeIds.add(nextActivityId);
                    String message = "亲，您已选择积分抵扣";
                    params.getActivityReasonMap().put(nextActivityId.toString(), message);
                    break;
                }
            }
        }
        // Removal happens only after the loop so the index-based walk stays stable.
        params.getActivityIds().removeAll(removeIds);
        return true;
    }

    /**
     * 下一个活动是积分抵扣时是否触发互斥
     *
     * @param activityId     当前活动
     * @param nextActivityId 下一个活动
     * @param params         公共参数
     * @param <T>
     * @return true 触发互斥反之未触发
     */
    public <T extends EngineParams> boolean checkNextIsPointDeduct(long activityId, long nextActivityId, T params) {
        // Reports no exclusion for any next activity other than point deduction, or when no item
        // yields a rule id.
        if (BizActivityType.POINT_DEDUCT_ACTIVITY.getId() != nextActivityId) {
            return false;
        }
        Set<String> bizIds = getRuleBizIds(params);
        if (CollectionUtils.isEmpty(bizIds)) {
            return false;
        }
        boolean mutex = false;
        for (String bizId : bizIds) {
            //和积分冲突就是互斥
            boolean result = activityRelationService.overlap(activityId,Long.parseLong(bizId));
            if (!result) {
                mutex = true;
                break;
            }
        }
        // Unlike check, this passes the current activity as the first argument to overlap and the
        // rule id as the second.
        return mutex;
    }
}
