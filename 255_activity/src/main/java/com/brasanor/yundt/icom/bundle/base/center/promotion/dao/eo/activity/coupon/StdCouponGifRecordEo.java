/*
 * Maps one passing of a coupon from one member to another to a row of mk_coupon_gif_record,
 * keeping the source and target member ids, the gifTime, the coupon code and its template id.
 * Beans are built by newInstance and filled through plain setters. The coupon is referenced by its
 * code rather than a row id, matching the coupon_code column on mk_coupon.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import com.brasanor.eo.BaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 优惠券赠送记录
 */
@Table(name = "mk_coupon_gif_record")
public class StdCouponGifRecordEo extends BaseEo {

    /**赠送人**/
    @Column(name = "source_member_id")
    private Long sourceMemberId;

    /**接收人**/
    @Column(name = "target_member_id")
    private Long targetMemberId;

    /**赠送时间**/
    @Column(name = "gif_time")
    private Date gifTime;

    /**优惠券编号**/
    @Column(name = "coupon_code")
    private String couponCode;

    /**优惠券模板ID**/
    @Column(name = "coupon_template_id")
    private Long couponTemplateId;

    /**
     * Delegates to the inherited class-based factory, passing this class so the result is typed as
     * StdCouponGifRecordEo.
     */
    public static StdCouponGifRecordEo newInstance() {
        return newInstance(StdCouponGifRecordEo.class);
    }

    public Long getSourceMemberId() {
        return sourceMemberId;
    }

    public void setSourceMemberId(Long sourceMemberId) {
        this.sourceMemberId = sourceMemberId;
    }

    public Long getTargetMemberId() {
        return targetMemberId;
    }

    public void setTargetMemberId(Long targetMemberId) {
        this.targetMemberId = targetMemberId;
    }

    /**
     * Returns the stored Date itself, not a copy, so mutating the result changes this record's
     * time.
     */
    public Date getGifTime() {
        return gifTime;
    }

    public void setGifTime(Date gifTime) {
        this.gifTime = gifTime;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }
}
