/*
 * Maps one coupon generation batch to a row of mk_coupon_gen_batch_flow: the template it came
 * from, a coupon code and name, a batch number and quantity, a status, a failure reason and
 * extension text. All access is through plain setters and getters with no validation, so the
 * status and reason strings hold whatever callers write. The batch_no column shares its name with
 * one on mk_coupon, the table mapped by StdCouponEo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 生成批次记录表
 */
@Table(name = "mk_coupon_gen_batch_flow")
public class StdCouponGenBatchFlowEo extends BaseEo {

    /**
     * 优惠券模板id
     */
    @Column(name = "coupon_template_id")
    private Long couponTemplateId;

    /**
     * 优惠券编码
     */
    @Column(name = "coupon_code")
    private String couponCode;

    /**
     * 优惠券名称
     */
    @Column(name = "coupon_name")
    private String couponName;

    /**
     * 优惠券批次状态
     */
    @Column(name = "batch_status")
    private String batchStatus;

    /**
     * 失败原因
     */
    @Column(name = "reason")
    private String reason;

    /**
     * 扩展字段
     */
    @Column(name = "extension")
    private String extension;

	/**
	 * A String, so batch numbers compare as text: "10" sorts before "9".
	 */
	@Column(name = "batch_no")
    private String batchNo;

	/**
	 * Boxed Integer, null rather than 0 when unset, so unboxing an unset quantity into an int
	 * throws NullPointerException.
	 */
	@Column(name = "quantity")
    private Integer quantity;

    /**
     * Delegates to the inherited class-based factory, passing this class so the result is typed as
     * StdCouponGenBatchFlowEo.
     */
    public static StdCouponGenBatchFlowEo newInstance() {
        return newInstance(StdCouponGenBatchFlowEo.class);
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }


    public Long getCouponTemplateId() {
        return couponTemplateId;
    }


    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }


    public String getCouponCode() {
        return couponCode;
    }


    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }


    public String getCouponName() {
        return couponName;
    }


    public void setBatchStatus(String batchStatus) {
        this.batchStatus = batchStatus;
    }


    public String getBatchStatus() {
        return batchStatus;
    }


    public void setReason(String reason) {
        this.reason = reason;
    }


    public String getReason() {
        return reason;
    }


    public void setExtension(String extension) {
        this.extension = extension;
    }


    public String getExtension() {
        return extension;
    }


	public String getBatchNo() {
		return batchNo;
	}


	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}


	public Integer getQuantity() {
		return quantity;
	}


	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}
}
