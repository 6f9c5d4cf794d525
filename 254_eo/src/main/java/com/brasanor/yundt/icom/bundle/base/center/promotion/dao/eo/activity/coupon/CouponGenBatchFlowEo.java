/*
 * Maps mk_coupon_gen_batch_flow, with all of its columns inherited from StdCouponGenBatchFlowEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_coupon_gen_batch_flow")
public class CouponGenBatchFlowEo extends StdCouponGenBatchFlowEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static CouponGenBatchFlowEo newInstance() {
        // The class literal lets the inherited factory return a CouponGenBatchFlowEo.
        return newInstance(CouponGenBatchFlowEo.class);
    }
}
