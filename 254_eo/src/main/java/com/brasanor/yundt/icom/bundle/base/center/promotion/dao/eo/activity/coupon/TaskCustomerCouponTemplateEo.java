/*
 * Maps mk_task_customer_coupon_template, with all of its columns inherited from
 * StdTaskCustomerCouponTemplateEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import javax.persistence.Table;

/**
 * 新增Eo
 *
 */
@Table(name = "mk_task_customer_coupon_template")
public class TaskCustomerCouponTemplateEo extends StdTaskCustomerCouponTemplateEo {

    /**
     * 创建实例
     *
     * @return
     */
    public static TaskCustomerCouponTemplateEo newInstance() {
        // Passing this class lets the inherited factory return a TaskCustomerCouponTemplateEo.
        return newInstance(TaskCustomerCouponTemplateEo.class);
    }
}
