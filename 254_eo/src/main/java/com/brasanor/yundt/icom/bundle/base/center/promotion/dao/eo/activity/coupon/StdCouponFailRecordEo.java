/*
 * Maps one mk_coupon_fail_record row. It holds a coupon template's id, code and name with a user
 * id and an activity id, an error code and description, and the coupon's type, value, amount and
 * Integer sendType. Lombok supplies accessors and equality that includes the superclass fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** Columns of the mk_coupon_fail_record table shared by its entity. */
@Table(name = "mk_coupon_fail_record")
@Data
@EqualsAndHashCode(callSuper = true)
public class StdCouponFailRecordEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    @Column(name = "coupon_template_id")
    private Long couponTemplateId;

    @Column(name = "coupon_template_code")
    private String couponTemplateCode;

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "coupon_name")
    private String couponName;

    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "error_code")
    private String errorCode;

    @Column(name = "error_desc")
    private String errorDesc;

    @Column(name = "coupon_type")
    private String couponType;

    @Column(name = "coupon_value")
    private BigDecimal couponValue;

    @Column(name = "amount")
    private BigDecimal amount;

    @Column(name = "send_type")
    private Integer sendType;

}
