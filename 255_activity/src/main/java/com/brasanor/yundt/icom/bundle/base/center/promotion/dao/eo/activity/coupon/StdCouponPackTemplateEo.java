/*
 * Maps a row of mk_r_pack_template that links one coupon pack id to one coupon template id, with
 * the template's name stored on the row as well, so a pack with several templates needs one row
 * each. It extends a different base class from the other entities here, and its name column is a
 * stored copy that nothing in this class keeps in step with the template.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "mk_r_pack_template")
public class StdCouponPackTemplateEo extends CubeBaseEo {
    @Column(name = "coupon_pack_id")
    private Long couponPackId;

    @Column(name = "coupon_template_name")
    private String couponTemplateName;

    @Column(name = "coupon_template_id")
    private Long couponTemplateId;

    /**
     * Resolves to the class-based factory inherited from this entity's own base class, passing
     * this class so the result is typed as StdCouponPackTemplateEo.
     */
    public static StdCouponPackTemplateEo newInstance() {
        return newInstance(StdCouponPackTemplateEo.class);
    }

    public void setCouponPackId(Long couponPackId) {
        this.couponPackId = couponPackId;
    }

    public void setCouponTemplateName(String couponTemplateName) {
        this.couponTemplateName = couponTemplateName;
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public Long getCouponPackId() {
        return couponPackId;
    }

    public String getCouponTemplateName() {
        return couponTemplateName;
    }

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }
}
