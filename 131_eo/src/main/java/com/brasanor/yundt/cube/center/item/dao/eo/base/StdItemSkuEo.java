/*
 * Maps a row of it_item_sku, the widest entity here: a sku's code, names, units, weights, prices,
 * stock figures, purchase limits, cash and integral settings, and freight and display options.
 * Money and measured quantities use BigDecimal, counts use Long or Integer, and several dates are
 * plain Strings. Lombok supplies accessors and an equality that includes CubeBaseEo fields, so two
 * skus compare equal only when all these columns and the inherited ones match.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_item_sku")
public class StdItemSkuEo extends CubeBaseEo {

    @Column(name = "item_id")
    private Long itemId;

    /**
     * addPriceMax and addPriceMin are Strings, not numbers, so any numeric comparison between them
     * needs parsing first.
     */
    @Column(name = "add_price_max")
    private String addPriceMax;

    @Column(name = "add_price_min")
    private String addPriceMin;

    @Column(name = "add_price_mode")
    private Integer addPriceMode;

    @Column(name = "add_price_status")
    private Integer addPriceStatus;

    @Column(name = "code")
    private String code;

    @Column(name = "advance_sale")
    private Integer advanceSale;

    /**
     * Like launchDate, delistingDate and effectiveStartTime, this date is stored as text rather
     * than as a Date.
     */
    @Column(name = "discontinuation_date")
    private String discontinuationDate;

    @Column(name = "inventory_quantity")
    private Long inventoryQuantity;

    @Column(name = "attr")
    private String attr;

    @Column(name = "bundles")
    private String bundles;

    @Column(name = "name")
    private String name;

    @Column(name = "unit")
    private String unit;

    @Column(name = "weight_unit")
    private String weightUnit;

    @Column(name = "specs_unit")
    private String specsUnit;

    /**
     * Each weight pairs a BigDecimal amount with its own unit String, so the gross and net weights
     * can use different units.
     */
    @Column(name = "gross_weight")
    private BigDecimal grossWeight;

    @Column(name = "bar_code")
    private String barCode;

    @Column(name = "cspuid")
    private Long cspuid;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "calcu_unit")
    private String calcuUnit;

    @Column(name = "status")
    private Integer status;

    @Column(name = "if_available_offline")
    private Integer ifAvailableOffline;

    @Column(name = "cost_price")
    private BigDecimal costPrice;

    @Column(name = "safety_stock")
    private Integer safetyStock;

    @Column(name = "shelf_amount")
    private Long shelfAmount;

    @Column(name = "gross_weight_unit")
    private String grossWeightUnit;

    @Column(name = "net_weight_unit")
    private String netWeightUnit;

    @Column(name = "net_weight")
    private BigDecimal netWeight;

    @Column(name = "pc_specs")
    private String pcSpecs;

    @Column(name = "car_specs")
    private String carSpecs;

    /**
     * salePrice, price and costPrice are three separate BigDecimal columns, and nothing in this
     * class keeps them consistent with one another.
     */
    @Column(name = "sale_price")
    private BigDecimal salePrice;

    @Column(name = "effective_start_time")
    private String effectiveStartTime;

    @Column(name = "outter_code")
    private String outterCode;

    /**
     * balance, inventoryQuantity and shelfAmount are Long counts, while safetyStock is an Integer,
     * so their ranges differ.
     */
    @Column(name = "balance")
    private Long balance;

    @Column(name = "price")
    private BigDecimal price;

    @Column(name = "cash_limit")
    private Integer cashLimit;

    @Column(name = "cash_amount")
    private BigDecimal cashAmount;

    @Column(name = "cash_integral")
    private Long cashIntegral;

    @Column(name = "cash_type")
    private Integer cashType;

    @Column(name = "distribution")
    private Integer distribution;

    @Column(name = "distribution_fee")
    private BigDecimal distributionFee;

    @Column(name = "volume")
    private BigDecimal volume;

    @Column(name = "volume_unit")
    private String volumeUnit;

    @Column(name = "freight_template_id")
    private Long freightTemplateId;

    @Column(name = "freight_template_name")
    private String freightTemplateName;

    @Column(name = "shopping_cart_item_id")
    private Long shoppingCartItemId;

    @Column(name = "shopping_cart_item_num")
    private Integer shoppingCartItemNum;

    @Column(name = "min_package")
    private Integer minPackage;

    @Column(name = "stock_display")
    private Integer stockDisplay;

    /**
     * limitMin and limitMinMode are separate Integers, and this class does not interpret the mode.
     */
    @Column(name = "limit_min")
    private Integer limitMin;

    @Column(name = "limit_min_mode")
    private Integer limitMinMode;

    @Column(name = "multiple_status")
    private Integer multipleStatus;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "matrixing")
    private String matrixing;

    @Column(name = "launch_date")
    private String launchDate;

    @Column(name = "delisting_date")
    private String delistingDate;

    @Column(name = "material_type")
    private String materialType;

    @Column(name = "sale_unit")
    private String saleUnit;

    @Column(name = "price_unit")
    private String priceUnit;

    /**
     * A BigDecimal, so fractional values are kept exact.
     */
    @Column(name = "price_conversion_num")
    private BigDecimal priceConversionNum;

    public static StdItemSkuEo newInstance() {
        return BaseEo.newInstance(StdItemSkuEo.class);
    }

    public static StdItemSkuEo newInstance(Map<String, Object> extFields) {
        // Passes extFields straight to BaseEo.newInstance along with this class literal.
        return BaseEo.newInstance(StdItemSkuEo.class, extFields);
    }
}
