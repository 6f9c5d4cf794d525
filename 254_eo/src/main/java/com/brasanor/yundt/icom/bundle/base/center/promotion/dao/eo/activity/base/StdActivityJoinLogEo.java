/*
 * Maps one mk_activity_join_log row. The row holds an activity id with an order code, serial
 * number, user id, coupon id, program source, status, item count, and source and target prices as
 * BigDecimal. Lombok gives accessors and equality that includes the superclass fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** Columns of the mk_activity_join_log table shared by its entity. */
@Table(name = "mk_activity_join_log")
@Data
@EqualsAndHashCode(callSuper = true)
public class StdActivityJoinLogEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    @Column(name = "status")
    private String status;

    @Column(name = "item_num")
    private Integer itemNum;

    /**
     * shopId, skuId and itemId are Strings here, though ActivityRuleItemEO holds the same-named
     * ids as Long. Moving values between the two therefore needs an explicit conversion, such as
     * String.valueOf(skuId).
     */
    @Column(name = "shop_id")
    private String shopId;

    @Column(name = "sku_id")
    private String skuId;

    @Column(name = "order_code")
    private String orderCode;

    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "item_id")
    private String itemId;

    @Column(name = "source_price")
    private BigDecimal sourcePrice;

    @Column(name = "target_price")
    private BigDecimal targetPrice;

    @Column(name = "coupon_id")
    private Long couponId;

    @Column(name = "program_src")
    private String programSrc;

    @Column(name = "serial_number")
    private String serialNumber;

    @Column(name = "user_id")
    private Long userId;

}
