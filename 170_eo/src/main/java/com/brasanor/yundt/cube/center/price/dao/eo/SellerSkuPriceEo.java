/*
 * Maps pr_seller_sku_price: shop, customer and SKU ids with supply and retail prices, plus shop
 * and customer names and dealer links; Lombok equals and hashCode include the inherited CubeBaseEo
 * state.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 商家 SKU 价格 EO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_seller_sku_price")
public class SellerSkuPriceEo extends CubeBaseEo {

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "sku_id")
    private Long skuId;

    /**
     * Both prices are BigDecimal, keeping exact decimal values without floating point rounding.
     */
    @Column(name = "supply_price")
    private BigDecimal supplyPrice;

    @Column(name = "item_org_id")
    private Long itemOrgId;

    @Column(name = "eas_no")
    private String easNo;

    /**
     * Unlike the numeric id columns, supplier_id is a String, so its values compare as text.
     */
    @Column(name = "supplier_id")
    private String supplierId;

    @Column(name = "third_party_id")
    private String thirdPartyId;

    @Column(name = "sync_number")
    private Integer syncNumber;

    @Column(name = "retail_price")
    private BigDecimal retailPrice;

    @Column(name = "customer_name")
    private String customerName;

    @Column(name = "shop_name")
    private String shopName;

    @Column(name = "dealer_customer_id")
    private Long dealerCustomerId;

    @Column(name = "dealer_org_id")
    private Long dealerOrgId;
}
