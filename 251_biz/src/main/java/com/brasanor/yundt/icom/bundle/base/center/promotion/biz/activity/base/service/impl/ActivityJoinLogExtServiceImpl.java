/*
 * Turns one promotion-engine call into activity join-log rows and saves them with a single batch
 * insert. Both public join methods use one private builder and differ only in the status written.
 * The builder decides how many rows to make from the items and coupons, and fillEo fills each row
 * from the shared params plus one item. Rows are gathered in a local list, so nothing is written
 * until all are built. The remaining methods change status by id or read rows back by order code.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConstantsStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityCoupon;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.DiscountAmount;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.MapUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityJoinLogExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.SqlFilterBuilder;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityJoinLogDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityJoinLogEo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("activityJoinLogExtService")
public class ActivityJoinLogExtServiceImpl implements IActivityJoinLogExtService {
    @Resource
    private ActivityJoinLogDas activityJoinLogDas;

    /**
     * The row count follows the input. No items gives one row with no item. Items with no coupon
     * anywhere give one row per item with coupon 0. Otherwise only items whose price differs from
     * their discount price get rows: one for the item's own coupon and one per coupon bound to the
     * activity. Example: bound coupons [7, 8], two discounted items with couponId 0 and one
     * undiscounted item gives 4 rows.
     */
    private void _joinInActivity(EngineParams params, boolean isEnable) {
        List<ActivityJoinLogEo> logs = Lists.newLinkedList();
        if (CollectionUtils.isEmpty(params.getItems())) {
            // Order-level row: coupon 0, blank item fields, and an extension built from the
            // params' own attributes.
            fillEo(params, null, 0L, logs, isEnable);
        } else {
            // Stays null when no coupon is bound to this activity; the emptiness checks below
            // treat that as no coupons.
            ActivityCoupon activityCoupon = params.getCouponByActivityId(params.getActivityId());
            List<Long> couponIds = null;
            if (activityCoupon != null) {
                couponIds = activityCoupon.getCouponIds();
            }
            // Coupon mode starts if the activity has bound coupons or any single item carries a
            // positive coupon id.
            boolean hasCoupon = !CollectionUtils.isEmpty(couponIds) || params.getItems().stream().anyMatch(item -> item.getCouponId() > 0);

            if (hasCoupon) {
                for (ItemVo itemVo : params.getItems()) {
                    //优惠后的金额和优惠前的金额相等的情况不录入
                    if (!itemVo.getPrice().equals(itemVo.getDiscountPrice()) && itemVo.getCouponId() > 0) {
                        //couponId 以入参为准
                        fillEo(params, itemVo, itemVo.getCouponId(), logs, isEnable);
                    }
                }

                // Every bound coupon is crossed with every discounted item, so one item can yield
                // several rows. An item that also has its own coupon gets rows from both passes.
                if (!CollectionUtils.isEmpty(couponIds)) {
                    for (long couponId : couponIds) {
                        for (ItemVo itemVo : params.getItems()) {
                            //优惠后的金额和优惠前的金额相等的情况不录入
                            if (!itemVo.getPrice().equals(itemVo.getDiscountPrice()) && couponId > 0) {
                                fillEo(params, itemVo, couponId, logs, isEnable);
                            }
                        }
                    }
                }
            } else {
                // With no coupons at all, every item is logged with coupon 0, even when its price
                // was not discounted.
                for (ItemVo itemVo : params.getItems()) {
                    fillEo(params, itemVo, 0, logs, isEnable);
                }
            }
        }
        //批量插入
        insertBatch(logs);
    }

    /**
     * Rows from this path are stored with the disabled status.
     */
    @Override
    public void joinInActivity(EngineParams params) {
        this._joinInActivity(params, false);
    }

    /**
     * Same row building, but every row is stored enabled.
     */
    @Override
    public void joinInActivityEnable(EngineParams params) {
        this._joinInActivity(params, true);
    }

    /**
     * Declared to roll back on checked as well as unchecked exceptions.
     */
    @Transactional(rollbackFor = Exception.class)
    public void insertBatch(List<ActivityJoinLogEo> tempEos) {
        this.activityJoinLogDas.insertBatch(tempEos);
    }

    @Override
    public void disable(Collection<Long> ids) {
        // Only the status is set on the update object; the id IN filter picks the rows that take
        // it.
        ActivityJoinLogEo forUpdate = ActivityJoinLogEo.newInstance();
        forUpdate.setStatus(EnableStatusEnum.DISABLE.getKey());
        forUpdate.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("id", ids).get());
        // 批量更新
        this.activityJoinLogDas.updateSelectiveSqlFilter(forUpdate);
    }

    @Override
    public void cancel(Collection<Long> ids) {
        // Same bulk update as disable, but the status comes from ConstantsStatusEnum instead.
        ActivityJoinLogEo forUpdate = ActivityJoinLogEo.newInstance();
        forUpdate.setStatus(ConstantsStatusEnum.CANCEL.getStatus());
        forUpdate.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("id", ids).get());
        // 批量更新
        this.activityJoinLogDas.updateSelectiveSqlFilter(forUpdate);
    }

    @Override
    public List<ActivityJoinLogEo> getByOrderCode(String orderCode) {
        ActivityJoinLogEo forQuery = ActivityJoinLogEo.newInstance();
        forQuery.setOrderCode(orderCode);
        return this.activityJoinLogDas.select(forQuery);
    }

    @Override
    public List<ActivityJoinLogEo> getByOrderCodeAndActivityId(String orderCode, Long activityId) {
        ActivityJoinLogEo forQuery = ActivityJoinLogEo.newInstance();
        forQuery.setOrderCode(orderCode);
        forQuery.setActivityId(activityId);
        return this.activityJoinLogDas.select(forQuery);
    }

    /**
     * Builds one row and appends it to logs; a null item means an order-level row. It also writes
     * shopCode and platCode into the item's own extends attributes, so the caller's ItemVo is
     * changed.
     */
    private void fillEo(EngineParams params, ItemVo itemVo, long couponId, List<ActivityJoinLogEo> logs, boolean isEnable) {
        ActivityJoinLogEo tempEo = ActivityJoinLogEo.newInstance();
        if (null != itemVo) {
            // shopCode falls back to the order's shop, but the row's shopId column below still
            // takes the item's value unchanged.
            if (StringUtils.isEmpty(itemVo.getShopId())) {
                itemVo.addExtendsAttribute("shopCode", params.getShopId());
            } else {
                itemVo.addExtendsAttribute("shopCode", itemVo.getShopId());
            }
            String platCode = MapUtils.getString(params.getExtendsAttribute(), "platCode");
            itemVo.addExtendsAttribute("platCode", platCode);
            tempEo.setItemId(itemVo.getItemId());
            tempEo.setItemNum(itemVo.getNum());
            tempEo.setSkuId(itemVo.getSkuId());
            tempEo.setShopId(itemVo.getShopId());
            // The target price is the item's discount for this activity only; without one it is
            // stored as zero, not as the original price.
            DiscountAmount discountAmount = itemVo.getDiscountAmountByActivityId(params.getActivityId());
            tempEo.setSourcePrice(itemVo.getPrice());
            tempEo.setTargetPrice(discountAmount == null ? BigDecimal.ZERO : discountAmount.getAmount());
        } else {
            tempEo.setItemId("");
            tempEo.setItemNum(0);
            tempEo.setSkuId("");
            tempEo.setSourcePrice(BigDecimal.ZERO);
            tempEo.setTargetPrice(BigDecimal.ZERO);
        }
        tempEo.setActivityId(params.getActivityId());
        tempEo.setCouponId(couponId);
        tempEo.setProgramSrc(params.getProgramSrc());
        tempEo.setSerialNumber(params.getSerialNumber());

        if (isEnable) {
            tempEo.setStatus(EnableStatusEnum.ENABLE.getKey());
        } else {
            tempEo.setStatus(EnableStatusEnum.DISABLE.getKey());
        }

        tempEo.setOrderCode(params.getOrderCode());
        tempEo.setUserId(params.getUserId());
        tempEo.setCreateTime(new Date());
        tempEo.setInstanceId(params.getInstanceId());
        tempEo.setTenantId(params.getTenantId());
        // The extension JSON includes the shopCode and platCode written above.
        if (null != itemVo) {
            tempEo.setExtension(JSON.toJSONString(itemVo.getExtendsAttribute()));
        } else {
            tempEo.setExtension(JSON.toJSONString(params.getExtendsAttribute()));
        }
        logs.add(tempEo);
    }
}
