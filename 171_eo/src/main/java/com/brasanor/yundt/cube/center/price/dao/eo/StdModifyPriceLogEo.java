/*
 * Base entity for pr_modify_price_log: each row records a price change for a price item, type,
 * item and SKU, with the new and original prices, applicant, reviewer, status, approval time,
 * organization and the business document; equals and hashCode include inherited state.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * ModifyPriceLog EO 基类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_modify_price_log")
public class StdModifyPriceLogEo extends CubeBaseEo {

    @Column(name = "price_item_id")
    private Long priceItemId;

    @Column(name = "price_type_id")
    private Long priceTypeId;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "sku_desc")
    private String skuDesc;

    @Column(name = "applicant")
    private String applicant;

    @Column(name = "status")
    private String status;

    /**
     * Price and originalPrice are both BigDecimal and stored side by side; the entity computes no
     * difference between them.
     */
    @Column(name = "price")
    private BigDecimal price;

    @Column(name = "business_id")
    private Long businessId;

    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * A Date, null while no approval time is set.
     */
    @Column(name = "approved_time")
    private Date approvedTime;

    @Column(name = "original_price")
    private BigDecimal originalPrice;

    @Column(name = "business_code")
    private String businessCode;

    @Column(name = "reviewer")
    private String reviewer;
}
