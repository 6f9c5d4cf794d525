/*
 * Prunes the ordered activity list in EngineParams so that only activities able to stack with the
 * currently matched activity remain after it, and filters the unused-activity list the same way.
 * execute drives both passes through isOverlap, which hands the point-deduction activity to
 * PointDeductMutexCondition. For any other activity it checks combined-package membership, then
 * item participation via together, and finally the activity relation service. When an activity is
 * judged exclusive, isOverlap writes a user-facing reason into the params' activity reason map
 * keyed by that activity id, so the params object carries both the pruned lists and the reasons
 * back to the caller.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.condition;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.BizActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityCoupon;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.UnuesdActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityRelationService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.SpringContextHelper;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 互斥条件
 */
public class MutexCondition extends ConditionTemplate {

    private static Logger logger = LoggerFactory.getLogger(MutexCondition.class);

    @Resource
    private ICacheService cacheService;

    @Resource
    private IActivityRelationService activityRelationService;

    /**
     * Injected by type; isOverlap looks the bean up by class name through SpringContextHelper when
     * this field is still null.
     */
    @Autowired
    private PointDeductMutexCondition pointDeductMutexCondition;

    @Resource
    private IItemActivityService itemActivityService;

    /**
     * 移除与当前活动互斥的后续活动，并过滤未使用活动列表
     */
    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T params, Map<String, ?> activityParams) {
        // 匹配的活动
        Long currentActivityId = params.getActivityId();
        // Ids are collected here and removed only after the loop, so the index-based walk over the
        // same list is not disturbed while it runs.
        List<Long> removeIds = Lists.newArrayList();
        // 获取剩余活动
        logger.info("所有活动:{}", JSON.toJSONString(params.getActivityIds()));
        // Only activities positioned after the current one in the ordered list are checked; the
        // current position itself is skipped inside the loop.
        int index = params.getActivityIds().indexOf(currentActivityId);
        for (int i = index; i < params.getActivityIds().size(); i++) {
            if (i == index) {
                continue;
            }
            Long nextActivityId = params.getActivityIds().get(i);
            boolean isOverlap = this.isOverlap(currentActivityId, nextActivityId, params, false);
            if (!isOverlap) {
                removeIds.add(nextActivityId);
            }
        }

        // removeAll drops every occurrence of each excluded id.
        params.getActivityIds().removeAll(removeIds);

        if (!CollectionUtils.isEmpty(params.getUnusedActivityList())) {
            List<UnuesdActivityDto> unusedActivityList = Lists.newArrayList();
            // An entry is kept when it belongs to the current activity (and, for coupon entries,
            // to one of its coupons) or when it can stack with the current activity; every other
            // entry is dropped.
            for (UnuesdActivityDto unuesdActivityDto : params.getUnusedActivityList()) {
                // 匹配活动且包含该具体的策略
                if (this.contain(params, currentActivityId, unuesdActivityDto)) {
                    unusedActivityList.add(unuesdActivityDto);
                    continue;
                }
                // 可与当前活动叠加的活动保留
                if (this.isOverlap(currentActivityId, unuesdActivityDto.getActivityId(), params, true)) {
                    // Passing true makes together check item applicability through the item
                    // activity service rather than through the precomputed item-activity mapping.
                    unusedActivityList.add(unuesdActivityDto);
                }
            }
            params.setUnusedActivityList(unusedActivityList);
        }
        // Always returns true; the work done here is the mutation of the params lists and reason
        // map.
        return true;
    }

    /**
     * 判断是否包含
     *
     * @param params
     * @param currentActivityId
     * @param unuesdActivityDto
     * @return
     */
    private boolean contain(EngineParams params, Long currentActivityId, UnuesdActivityDto unuesdActivityDto) {
        if (null != unuesdActivityDto.getCouponId()) {
            List<ActivityCoupon> activityCoupons = params.getActivityCouponList();
            // A coupon entry matches only if the activity ids are equal and some ActivityCoupon in
            // the params lists that coupon id among its coupon ids.
            return currentActivityId.equals(unuesdActivityDto.getActivityId()) && activityCoupons.stream().anyMatch(activityCoupon -> activityCoupon.getCouponIds().contains(unuesdActivityDto.getCouponId()));
        }
        return currentActivityId.equals(unuesdActivityDto.getActivityId());
    }

    /**
     * @param currentId
     * @param nextId
     * @param unused    是否为未使用的活动
     * @param <T>
     * @return
     */
    private <T extends EngineParams> boolean isOverlap(Long currentId, Long nextId, T params, boolean unused) {
        // 积分抵扣活动单独判断
        if (nextId.longValue() == BizActivityType.POINT_DEDUCT_ACTIVITY.getId()) {
            if (pointDeductMutexCondition == null) {
                try {
                    // Lazy lookup by class name; a ClassNotFoundException is logged and rethrown
                    // as BizException, which stops the condition evaluation.
                    pointDeductMutexCondition = (PointDeductMutexCondition) SpringContextHelper.getBean(Class.forName("com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.condition.PointDeductMutexCondition"));
                } catch (ClassNotFoundException e) {
                    logger.error(e.getMessage(), e);
                    throw new BizException("积分抵扣条件模板无法加载");
                }
            }

            boolean mutex = pointDeductMutexCondition.checkNextIsPointDeduct(currentId, nextId, params);
            if (mutex) {
                String message = String.format("亲，您已选择使用其它优惠，不可再使用积分抵扣哦");
                params.getActivityReasonMap().put(nextId.toString(), message);
            }
            // Inverted because checkNextIsPointDeduct reports exclusion while this method reports
            // whether the two activities can stack.
            return !mutex;
        } else {
            // Distinct combined-package activity ids carried on the items; items without one are
            // filtered out.
            List<Long> combinationIds = params.getItems().stream().map(ItemVo::getCombinedPackageActivityId).filter(Objects::nonNull).distinct().collect(Collectors.toList());

            logger.info("互斥条件参数:商品{},符合优惠商品ID:{},下一个活动ID:{},当前活动ID:{}", JSON.toJSONString(params.getItems()), JSON.toJSONString(combinationIds), nextId, currentId);
            // 如果是组合活动，不需要对组合互斥做处理
            if (!CollectionUtils.isEmpty(combinationIds) && combinationIds.contains(nextId) && combinationIds.contains(currentId)) {
                // Both activities belong to the items' combined packages, so they are treated as
                // stackable without consulting the relation service.
                return true;
            }
            // 没有商品参与下一个活动时不构成互斥
            if (!this.together(nextId, params, unused)) {
                // An activity that no item takes part in cannot clash with the current one, so it
                // is kept and no reason is recorded.
                return true;
            }
            boolean isOverlap = activityRelationService.overlap(currentId, nextId);
            if (!isOverlap) {
                // Only the reason is recorded here; removing the activity is left to the caller.
                params.getActivityReasonMap().put(nextId.toString(), "与其它优惠互斥");
            }
            return isOverlap;
        }
    }

    /**
     * 判断是否有商品参与下一个活动
     *
     * @param nextActivityId
     * @param <T>
     * @return true 有商品参与该活动
     */
    private <T extends EngineParams> boolean together(Long nextActivityId, T params, boolean unused) {
        for (ItemVo itemVo : params.getItems()) {
            Long skuId = Long.valueOf(itemVo.getSkuId());
            Long itemId = Long.valueOf(itemVo.getItemId());
            Long shopId = Long.valueOf(itemVo.getShopId());
            // 未使用的活动通过商品活动服务判断
            if (unused) {
                if (itemActivityService.apply(itemId, skuId, nextActivityId, shopId)) {
                    return true;
                }
            } else {
                // The key joins shop id and sku id with an underscore, e.g. shop 7 and sku 1001
                // give "7_1001".
                List<Long> itemActivityIds = params.getItemActivitiesMapping().get(shopId + "_" + skuId);
                if (itemActivityIds.contains(nextActivityId)) {
                    return true;
                }
            }
        }
        // Reached when the item list is empty or no item is linked to the activity.
        return false;
    }


}
