/*
 * Holds one row of table mk_task_customer_coupon_template, recording for a member and a task which
 * coupon template applies, how it is pushed, how many coupons are involved, a type code, an
 * organization id and free-text extension. It extends CubeBaseEo, and like the other entities it
 * only stores values, so all ids are raw Longs whose referenced rows are neither loaded nor
 * checked here.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "mk_task_customer_coupon_template")
public class StdTaskCustomerCouponTemplateEo extends CubeBaseEo {

    public static StdTaskCustomerCouponTemplateEo newInstance() {
        return newInstance(StdTaskCustomerCouponTemplateEo.class);
    }

    /** 会员id */
    @Column(name = "member_id")
    private Long memberId;

    /** 任务id */
    @Column(name = "task_id")
    private Long taskId;

    /** 优惠券模板id */
    @Column(name = "coupon_template_id")
    private Long couponTemplateId;

    /** 优惠券推送方式 */
    @Column(name = "coupon_push_method")
    private Integer couponPushMethod;

    /** 优惠券数量 */
    @Column(name = "count")
    private Integer count;

    /** 类型 */
    @Column(name = "type")
    private Integer type;

    /** 组织id */
    @Column(name = "org_id")
    private Long orgId;
    
    /** 扩展字段 */
    @Column(name = "extension")
    private String extension;

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getMemberId() {
        return memberId;
    }

    /**
     * memberId and taskId are independent values, so duplicate member and task pairs are not
     * prevented by this class.
     */
    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    /**
     * count maps the column named count and may be null; setting zero or a negative number is not
     * rejected here.
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getCount() {
        return count;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return orgId;
    }

	/**
	 * couponPushMethod and type are Integer codes whose allowed values are not listed or checked
	 * in this class, so callers should compare them with equals to avoid unboxing a null.
	 */
	public Integer getCouponPushMethod() {
		return couponPushMethod;
	}

	public void setCouponPushMethod(Integer couponPushMethod) {
		this.couponPushMethod = couponPushMethod;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
}
