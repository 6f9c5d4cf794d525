/*
 * Read-only lookups over coupon generation batch flow records: the highest batch number of a
 * template, a single flow by id and batch number, and the batches still generating.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponGenBatchFlowEo;

import java.util.List;

public interface ICouponGenBatchFlowQueryService {

    String queryMaxBatchNo(Long couponTemplateId);

    CouponGenBatchFlowEo queryById(Long id, String batchNo);

    List<CouponGenBatchFlowEo> queryGeneratingBatch(Long templateId);
}
