/*
 * Maps one mk_coupon_item_mapping row, which ties a coupon template id to a bizId and an
 * itemRange. itemRange is held as a String, with no format enforced here. Lombok gives accessors
 * and equality that includes the superclass fields.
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

/** Columns of the mk_coupon_item_mapping table shared by its entity. */
@Table(name = "mk_coupon_item_mapping")
@Data
@EqualsAndHashCode(callSuper = true)
public class StdCouponItemMappingEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    @Column(name = "item_range")
    private String itemRange;

    @Column(name = "biz_id")
    private Long bizId;

    @Column(name = "coupon_template_id")
    private Long couponTemplateId;

}
