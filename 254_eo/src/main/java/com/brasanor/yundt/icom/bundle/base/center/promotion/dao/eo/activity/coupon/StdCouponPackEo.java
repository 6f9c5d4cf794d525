/*
 * Maps one mk_coupon_pack row. It holds the pack code, name, url and remark, plus Integer status,
 * type, push type, relation type and totalIssueQuantity. JPA maps the columns, and Lombok gives
 * accessors and equality that includes the superclass fields.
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

/** Columns of the mk_coupon_pack table shared by its entity. */
@Table(name = "mk_coupon_pack")
@Data
@EqualsAndHashCode(callSuper = true)
public class StdCouponPackEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    @Column(name = "coupon_pack_code")
    private String couponPackCode;

    @Column(name = "coupon_pack_name")
    private String couponPackName;

    @Column(name = "coupon_pack_url")
    private String couponPackUrl;

    @Column(name = "remark")
    private String remark;

    @Column(name = "coupon_pack_status")
    private Integer couponPackStatus;

    /**
     * An Integer, so it is capped at 2,147,483,647. Nothing in this class rejects negative or null
     * values.
     */
    @Column(name = "total_issue_quantity")
    private Integer totalIssueQuantity;

    @Column(name = "coupon_pack_type")
    private Integer couponPackType;

    @Column(name = "push_type")
    private Integer pushType;

    @Column(name = "relation_type")
    private Integer relationType;

}
