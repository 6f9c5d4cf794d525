/*
 * Creates a coupon generation batch record for a coupon template and later updates that batch's
 * status. createCouponGenBatchFlow takes a distributed lock keyed by the template id and checks
 * the requested quantity, stock, code-generation flag and template status. It then derives the
 * next batch number from the current maximum and inserts the batch in the GENERATING state. The
 * lock is released only after the surrounding transaction completes, so the max-number read and
 * the insert act as one unit per template. updateBatchStatus then moves that batch to another
 * status.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.Bool;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponBatchStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponErrorEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateErrorEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBatchCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponGenBatchFlowService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponGenBatchFlowQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils.SerialCodeGenerateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponGenBatchFlowDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponGenBatchFlowEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * <p>
 * Description: Coupon-批次生成流程-接口实现
 */
@Service
@Transactional(rollbackFor = Exception.class)
public class CouponGenBatchFlowServiceImpl implements ICouponGenBatchFlowService {

	private Logger logger = LoggerFactory.getLogger(getClass());
	
	@Autowired
	private CouponGenBatchFlowDas couponGenBatchFlowDas;
	
	@Autowired
	private ICouponGenBatchFlowQueryService couponGenBatchFlowQueryService;
	
	/**
	 * Supplies the per-template mutex; in createCouponGenBatchFlow its release is tied to
	 * transaction completion rather than to the end of the method.
	 */
	@Autowired
	private ILockService lockService;
	
	@Override
	public String createCouponGenBatchFlow(CouponTemplateExtRespDto couponTemplateExtRespDto, CouponBatchCreateReqDto couponBatchCreateReqDto) {
		Long couponTemplateId = couponBatchCreateReqDto.getCouponTemplateId();
		Integer num = couponBatchCreateReqDto.getNum();
		
		logger.info("生成优惠券批次, couponBatchCreateReqDto={}", JSON.toJSONString(couponBatchCreateReqDto));
		
		// The lock name is the template entity class and the key is the template id, so concurrent
		// calls for the same template are serialized while different templates do not block each
		// other.
		Mutex mutex = lockService.lock(CouponTemplateEo.class.getName(), couponTemplateId.toString(), 1, 20, TimeUnit.SECONDS);
		String batchNo = null;
		try {
			// A null mutex means the lock was not obtained, and the caller gets a "system busy"
			// business error.
			if (mutex == null) {
				logger.warn("批量生成优惠券时获取不到分布式锁, couponTemplateId={}, num={}", couponTemplateId, num);
				throw new ProBizException(CouponErrorEnum.COUPON_BATCH_CREATE_SYSTEM_BUSY.getMsg());
			}
			
			//生成数量为空校验
			if (num == null || num < 1) {
				throw new ProBizException(CouponErrorEnum.COUPON_BATCH_GENERATE_NUM_NO_EXIST.getMsg());
			}
			
			//优惠券模板库存校验
			if (couponTemplateExtRespDto.getRemainingQuantity() < num) {
				throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_STOCK_INSUFFICIENT.getMsg());
			}
			
			//优惠券是否可生成优惠券码校验
			if (Bool.NO.getKey().equals(couponTemplateExtRespDto.getIsGenerateCode())) {
				throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_CANNOT_GENERATECODE.getMsg());
			}
			
			//优惠券状态判断
			if (!couponTemplateExtRespDto.getCouponTemplateStatus().equals(CouponTemplateStatusEnum.ACTIVATE.getStatus())) {
				throw new ProBizException("优惠券模板--" + couponTemplateExtRespDto.getCouponName() + "不是" + CouponTemplateStatusEnum.ACTIVATE.getDescribe() + "状态");
			}
			
			//获取最大批次号
			String maxBatchNo = couponGenBatchFlowQueryService.queryMaxBatchNo(couponTemplateExtRespDto.getId());
			
			//生成批次号
			batchNo = SerialCodeGenerateUtil.generateCouponBatchNo(maxBatchNo);
			
			//创建优惠券批次流程
			CouponGenBatchFlowEo couponGenBatchFlowEo = CouponGenBatchFlowEo.newInstance();
			couponGenBatchFlowEo.setCouponTemplateId(couponTemplateExtRespDto.getId());
			couponGenBatchFlowEo.setCouponCode(couponTemplateExtRespDto.getCouponCode());
			couponGenBatchFlowEo.setCouponName(couponTemplateExtRespDto.getCouponName());
			// Every new batch starts as GENERATING; updateBatchStatus is how it later moves to
			// another status.
			couponGenBatchFlowEo.setBatchStatus(CouponBatchStatusEnum.GENERATING.getStatus());
			couponGenBatchFlowEo.setQuantity(num);
			couponGenBatchFlowEo.setBatchNo(batchNo);
			
			couponGenBatchFlowDas.insert(couponGenBatchFlowEo);
		} catch (ProBizException e) {
			// Only business errors are logged here. Other exceptions still propagate and still
			// release the lock once the transaction completes.
			logger.error("批量生成优惠券error, message={}, e", e.getMessage(), e);
			throw e;
		} finally {
			// Under the class-level transaction, the unlock is deferred to afterCompletion so the
			// lock is held until the insert is committed or rolled back. Without this, another
			// caller could read the old maximum batch number and derive the same batch number. The
			// unlock is immediate only when no synchronization is active.
			if (TransactionSynchronizationManager.isSynchronizationActive()) {
				TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
					@Override
					public void afterCompletion(int status) {
						lockService.unlock(mutex);
					}
				});
			} else {
				lockService.unlock(mutex);
			}
		}
		
		// This is reached only after a successful insert, because every failure above propagates
		// out of the method.
		return batchNo;
	}

	@Override
	public void updateBatchStatus(Long couponTemplateId, String batchNo, CouponBatchStatusEnum couponBatchStatusEnum) {
		if (StringUtils.isBlank(batchNo) || couponBatchStatusEnum == null) {
			return;
		}
		
		CouponGenBatchFlowEo couponGenBatchFlowEo = couponGenBatchFlowQueryService.queryById(couponTemplateId, batchNo);
		if (null != couponGenBatchFlowEo) {
			// A fresh entity carrying only the id and new status is passed to the selective
			// update, so the other columns of the found row are not rewritten from the loaded
			// copy.
			CouponGenBatchFlowEo update = CouponGenBatchFlowEo.newInstance();
			update.setId(couponGenBatchFlowEo.getId());
			update.setBatchStatus(couponBatchStatusEnum.getStatus());
			couponGenBatchFlowDas.updateSelective(update);
		}
	}
	
}
