/*
 * Generates anonymous coupons in bulk from a coupon template and marks a single anonymous coupon
 * invalid. asyncBatchSave reserves stock through the template stock service. It then copies the
 * template DTO into one entity per requested coupon, each with its own generated code and a user
 * id derived from that code, and computes validity dates for dynamic-date templates. The entities
 * are batch-inserted and the same list is handed to the coupon ext service. A rollback-only
 * transaction mark paired with a stock give-back in the finally block keeps stock and saved rows
 * consistent when any step fails.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponDynamicDateDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponAnonymousService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateStockService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils.SerialCodeGenerateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponAnonymousDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponAnonymousEo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class CouponAnonymousServiceImpl implements ICouponAnonymousService {

    private Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    private CouponAnonymousDas couponAnonymousDas;
    @Autowired
    private ICouponTemplateStockService couponTemplateStockService;
    @Autowired
    @Lazy
    private ICouponExtService couponExtService;

    /**
     * Deducts template stock first, then builds quantity coupons, inserts them in one batch and
     * passes them on. Exceptions are caught inside, so the caller does not see a failure; the
     * transaction is marked for rollback instead. Stock is returned only when it was deducted and
     * nothing counted as saved.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void asyncBatchSave(CouponTemplateExtRespDto couponTemplateExtRespDto, String batchNo, Integer quantity) {
        Long couponTemplateId = couponTemplateExtRespDto.getId();
        logger.info("异步生成匿名优惠券, couponTemplateId={}, batchNo={}, quantity={}", couponTemplateId, batchNo, quantity);
        // result stays 0 unless insertBatch returns a count; the finally block reads it together
        // with deductionResult to decide whether stock is given back.
        int result = 0;
        boolean deductionResult = false;
        List<CouponAnonymousEo> couponAnonymousEoList = new ArrayList<>();
        try {
            // 优惠券模板id, 扣减库存数量
            deductionResult = couponTemplateStockService.deductionAvailableStock(couponTemplateId, quantity);
            // On a failed deduction the method returns before anything is built, and
            // deductionResult is still false, so the finally block adds no stock back.
            if (!deductionResult) {
                logger.warn("异步生成匿名优惠券库存不足, couponTemplateId={}, batchNo={}, quantity={}", couponTemplateId, batchNo, quantity);
                return;
            }
            // Runs quantity times, counting from 1, so the list ends with exactly quantity
            // entities.
            for (int i = 1; i <= quantity; i++) {
                CouponAnonymousEo couponAnonymousEo = BeanCopyUtil.copyProperties(CouponAnonymousEo.class, couponTemplateExtRespDto);
                // BeanCopyUtil copied the template DTO's id too; clearing it keeps each coupon row
                // from carrying the template's id as its own.
                couponAnonymousEo.setId(null);
                couponAnonymousEo.setCouponTemplateCode(couponTemplateExtRespDto.getCouponCode());
                couponAnonymousEo.setBatchNo(batchNo);
                couponAnonymousEo.setCouponStatus(CouponStatusEnum.CREATE.getStatus());

                // ----------------------重置差异性属性------------------------------
                couponAnonymousEo.setCouponCode(SerialCodeGenerateUtil.generateCouponCode());
                couponAnonymousEo.setCouponTemplateId(couponTemplateId);
                // The user id is derived from the coupon code just generated, so the code must be
                // set before this call.
                couponAnonymousEo.setUserId(SerialCodeGenerateUtil.gennarateUserIdByCouponCode(couponAnonymousEo.getCouponCode()));
                // Only dynamic-date templates get dates here; every other validity type leaves
                // both times null on the entity.
                if (CouponValidityTypeEnum.DYNAMIC_DATE.getType().equals(couponTemplateExtRespDto.getValidityType())) {

                    CouponDynamicDateDto dynamicDate = JSON.parseObject(couponTemplateExtRespDto.getDynamicDate(), CouponDynamicDateDto.class);
                    // Both settings count today as day 1, hence the minus one. Example: afterDate
                    // 1 and day 3 give 0 and 2, so the coupon starts at the start of today and
                    // ends at the end of today plus 2 days. With afterDate 2 the start moves to
                    // tomorrow.
                    Integer afterDate = dynamicDate.getAfterDate() - 1;
                    Integer valiDay = dynamicDate.getDay() - 1;

                    Date effectiveTime = DateUtil.getStartTimeOfDay(new Date());
                    // With afterDate 0 or 1 the offset is not positive, so the start stays at
                    // today's start.
                    if (afterDate > 0) {
                        effectiveTime = com.brasanor.cube.utils.DateUtil.addDays(effectiveTime, afterDate);
                    }
                    // The end is taken from the effective day, not from today, so a delayed start
                    // also pushes the end.
                    Date invalidTime = DateUtil.getEndTimeOfDay(effectiveTime);
                    if (valiDay > 0) {
                        invalidTime = com.brasanor.util.DateUtil.addDay(invalidTime, valiDay);
                    }

                    logger.info("effectiveTime:{}", effectiveTime);
                    couponAnonymousEo.setEffectiveTime(effectiveTime);
                    logger.info("invalidTime:{}", invalidTime);
                    couponAnonymousEo.setInvalidTime(invalidTime);
                } else {
                    couponAnonymousEo.setEffectiveTime(null);
                    couponAnonymousEo.setInvalidTime(null);
                }
                couponAnonymousEoList.add(couponAnonymousEo);
            }
            // The insert and the ext-service call share this try block, so a failure in either is
            // handled by the same catch.
            result = couponAnonymousDas.insertBatch(couponAnonymousEoList);
            // The list passed on is the one just inserted, so the ext service sees the same coupon
            // codes and user ids.
            couponExtService.asyncBatchSave(couponAnonymousEoList);

        } catch (Exception e) {
            // Resetting result makes the finally block return stock even when insertBatch had
            // already reported rows and the later ext-service call threw.
            result = 0;
            // The exception is swallowed, so the @Transactional proxy would otherwise commit the
            // inserted rows. Marking rollback-only undoes them, matching the stock given back
            // below.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            logger.error("异步生成匿名优惠券error, message={}", e.getMessage(), e);

        } finally {
            // 库存已扣减但入库失败时归还库存
            if (deductionResult && result == 0) {
                logger.warn("异步生成匿名优惠券, 批量入库失败, 回滚redis库存, couponTemplateId={}, batchNo={}, quantity={}", couponTemplateId, batchNo, quantity);
                couponTemplateStockService.addAvailableStock(couponTemplateId, quantity);
            }
        }
    }

    /**
     * Builds an entity carrying only the id and INVALID status and hands it to updateSelective.
     * There is no existence or current-status check.
     */
    @Override
    public void invalid(Long id) {
        CouponAnonymousEo update = new CouponAnonymousEo();
        update.setId(id);
        update.setCouponStatus(CouponStatusEnum.INVALID.getStatus());
        couponAnonymousDas.updateSelective(update);
    }
}
