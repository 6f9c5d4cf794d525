/*
 * Maps a row of it_shelf, a shelf record that ties an item and sku to a shop and seller. It holds
 * a price, status, business and item types, a freight template, organization and channel, display
 * settings, purchase limits, and cash and integral settings. Its cash columns share names with
 * those on StdItemSkuEo and StdShelfIntegralEo.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_shelf")
public class StdShelfEo extends CubeBaseEo {

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "status")
    private Integer status;

    @Column(name = "shop_id")
    private Long shopId;

    /**
     * BigDecimal keeps this price exact, and it is a separate column from the sku's own price.
     */
    @Column(name = "price")
    private BigDecimal price;

    @Column(name = "bus_type")
    private Integer busType;

    @Column(name = "freight_template_id")
    private Long freightTemplateId;

    @Column(name = "distribution")
    private Integer distribution;

    @Column(name = "item_type")
    private Integer itemType;

    @Column(name = "points_deduction")
    private Integer pointsDeduction;

    /**
     * shelfTime is a java.util.Date, unlike the String dates on the sku entity.
     */
    @Column(name = "shelf_time")
    private Date shelfTime;

    @Column(name = "type")
    private Integer type;

    @Column(name = "version_id")
    private Long versionId;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "channel_id")
    private Long channelId;

    /**
     * homePageDisplay is a String while stockDisplay is an Integer, so the two display settings
     * are read differently.
     */
    @Column(name = "home_page_display")
    private String homePageDisplay;

    @Column(name = "stock_display")
    private Integer stockDisplay;

    @Column(name = "limit_min")
    private Integer limitMin;

    @Column(name = "limit_min_mode")
    private Integer limitMinMode;

    @Column(name = "multiple_status")
    private Integer multipleStatus;

    @Column(name = "shop_auth")
    private Integer shopAuth;

    @Column(name = "cash_amount")
    private BigDecimal cashAmount;

    @Column(name = "cash_integral")
    private Long cashIntegral;

    @Column(name = "cash_limit")
    private Integer cashLimit;

    /**
     * ruleRemark is free text stored alongside the Integer cash settings.
     */
    @Column(name = "rule_remark")
    private String ruleRemark;

    @Column(name = "cash_type")
    private Integer cashType;

    @Column(name = "shelf_address")
    private String shelfAddress;

    public static StdShelfEo newInstance() {
        return BaseEo.newInstance(StdShelfEo.class);
    }

    public static StdShelfEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdShelfEo.class, extFields);
    }
}
