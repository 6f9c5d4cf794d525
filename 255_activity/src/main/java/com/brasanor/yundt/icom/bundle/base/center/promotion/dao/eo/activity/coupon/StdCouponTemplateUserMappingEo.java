/*
 * Holds one row of table mk_coupon_template_user_mapping, linking a coupon template id to a user
 * id with a coupon quantity and free-text extension. The links are raw Long ids, so nothing here
 * loads or checks the referenced template or user.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "mk_coupon_template_user_mapping")
public class StdCouponTemplateUserMappingEo extends BaseEo {

    public static StdCouponTemplateUserMappingEo newInstance() {
        return newInstance(StdCouponTemplateUserMappingEo.class);
    }
    /** 优惠券模版ID */
    @Column(name = "coupon_template_id")
    private Long couponTemplateId;

    /** 用户id */
    @Column(name = "user_id")
    private Long userId;

    /** 优惠券数量 */
    @Column(name = "coupon_quantity")
    private Integer couponQuantity;

    /** 扩展字段 */
    @Column(name = "extension")
    private String extension;

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * couponQuantity is an Integer while the template's quantity columns are Long, so copying a
     * template count into it needs an explicit narrowing conversion.
     */
    public void setCouponQuantity(Integer couponQuantity) {
        this.couponQuantity = couponQuantity;
    }

    public Integer getCouponQuantity() {
        return couponQuantity;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }
}
