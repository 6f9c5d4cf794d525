/*
 * Base entity for pr_base_price_item: one priced SKU row with its type id, item and SKU
 * descriptors, organization, shop, owning business document and a renew time; Lombok equals and
 * hashCode include the inherited CubeBaseEo state.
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
 * BasePriceItem EO 基类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_base_price_item")
public class StdBasePriceItemEo extends CubeBaseEo {

    /**
     * BigDecimal keeps the exact decimal price.
     */
    @Column(name = "item_price")
    private BigDecimal itemPrice;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "type_id")
    private Long typeId;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "item_type")
    private String itemType;

    @Column(name = "item_dir_name")
    private String itemDirName;

    /**
     * Mapped as a String, not a Boolean.
     */
    @Column(name = "gift_box")
    private String giftBox;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_spec")
    private String skuSpec;

    /**
     * Separate from organization_id, so a row carries both an organization and the item's own
     * organization.
     */
    @Column(name = "item_org_id")
    private Long itemOrgId;

    /**
     * The brand is kept as text; there is no brand id column here.
     */
    @Column(name = "item_brand")
    private String itemBrand;

    @Column(name = "business_id")
    private Long businessId;

    @Column(name = "business_code")
    private String businessCode;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "renew_time")
    private Date renewTime;
}
