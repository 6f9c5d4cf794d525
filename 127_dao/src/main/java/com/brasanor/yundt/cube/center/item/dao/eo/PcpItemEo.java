/*
 * Maps a row of it_pcp_item through javax.persistence column names. Lombok generates accessors and
 * toString, and its equality includes superclass fields. The class holds only plain columns with
 * no logic, and most measurements keep their unit in a separate String column beside the
 * BigDecimal value. Two static factories delegate to BaseEo.newInstance, and one of them also
 * passes a map of extra fields.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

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
@Table(name = "it_pcp_item")
public class PcpItemEo extends CubeBaseEo {

    /**
     * code and longCode are two separate String identifiers; itemCode, artNo and barCode further
     * down are also held as Strings.
     */
    @Column(name = "code")
    private String code;

    @Column(name = "long_code")
    private String longCode;

    /**
     * expirationDate is held as a String, not as a date type, next to its own expirationUnit
     * column.
     */
    @Column(name = "expiration_date")
    private String expirationDate;

    @Column(name = "expiration_unit")
    private String expirationUnit;

    @Column(name = "cfproducers")
    private String cfproducers;

    @Column(name = "group_id")
    private Long groupId;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "bar_code")
    private String barCode;

    @Column(name = "imei_code_flag")
    private String imeiCodeFlag;

    /**
     * itemStatus and itemType below are Long codes whose values are not interpreted here.
     */
    @Column(name = "item_status")
    private Long itemStatus;

    @Column(name = "item_drug")
    private String itemDrug;

    @Column(name = "standard_approval")
    private String standardApproval;

    @Column(name = "old_approval")
    private String oldApproval;

    @Column(name = "item_type")
    private Long itemType;

    @Column(name = "name")
    private String name;

    @Column(name = "unit")
    private String unit;

    @Column(name = "unit_id")
    private String unitId;

    /**
     * recommendPrice and claimPrice further down are both BigDecimal amounts.
     */
    @Column(name = "recommend_price")
    private BigDecimal recommendPrice;

    @Column(name = "brand_code")
    private String brandCode;

    @Column(name = "brand_name")
    private String brandName;

    @Column(name = "place_of_origin")
    private String placeOfOrigin;

    /**
     * The stock columns from offlineSafetyStock to singleChannelShopId mix BigDecimal quantities
     * with Integer codes and a Long id.
     */
    @Column(name = "offline_safety_stock")
    private BigDecimal offlineSafetyStock;

    @Column(name = "safety_stock_strategy")
    private Integer safetyStockStrategy;

    @Column(name = "if_available_offline")
    private Integer ifAvailableOffline;

    @Column(name = "avoid_oversold_inventory")
    private BigDecimal avoidOversoldInventory;

    @Column(name = "single_channel_share")
    private BigDecimal singleChannelShare;

    @Column(name = "single_channel_shop_id")
    private Long singleChannelShopId;

    @Column(name = "check_config_id")
    private Long checkConfigId;

    @Column(name = "zh_tray_num")
    private Long zhTrayNum;

    @Column(name = "package_split_id")
    private Long packageSplitId;

    @Column(name = "quantity")
    private BigDecimal quantity;

    /**
     * bigRatio, middleRatio and smallRatio, like bigBox, middleMax and smallBox further down, form
     * three-level sets of Long values.
     */
    @Column(name = "big_ratio")
    private Long bigRatio;

    @Column(name = "middle_ratio")
    private Long middleRatio;

    @Column(name = "small_ratio")
    private Long smallRatio;

    @Column(name = "security_code")
    private String securityCode;

    @Column(name = "exemption")
    private String exemption;

    /**
     * volume, length, width and height are BigDecimal; length, width and height each have their
     * own unit column, and volumnUnit is a separate String column near the end.
     */
    @Column(name = "volume")
    private BigDecimal volume;

    @Column(name = "length")
    private BigDecimal length;

    @Column(name = "width")
    private BigDecimal width;

    @Column(name = "height")
    private BigDecimal height;

    @Column(name = "length_unit")
    private String lengthUnit;

    @Column(name = "height_unit")
    private String heightUnit;

    @Column(name = "width_unit")
    private String widthUnit;

    @Column(name = "quantity_unit")
    private String quantityUnit;

    @Column(name = "customer_no")
    private String customerNo;

    @Column(name = "detail")
    private String detail;

    @Column(name = "shipping_tpl_id")
    private Long shippingTplId;

    @Column(name = "tax_rate")
    private Integer taxRate;

    /**
     * grossWeight and netWeight each carry their own unit column instead of sharing one.
     */
    @Column(name = "gross_weight")
    private BigDecimal grossWeight;

    @Column(name = "gross_weight_unit")
    private String grossWeightUnit;

    @Column(name = "net_weight")
    private BigDecimal netWeight;

    @Column(name = "net_weight_unit")
    private String netWeightUnit;

    @Column(name = "specification")
    private String specification;

    @Column(name = "dosage_form")
    private String dosageForm;

    @Column(name = "claim_price")
    private BigDecimal claimPrice;

    @Column(name = "storage_condition")
    private String storageCondition;

    @Column(name = "big_box")
    private Long bigBox;

    @Column(name = "middle_max")
    private Long middleMax;

    @Column(name = "small_box")
    private Long smallBox;

    @Column(name = "volumn_unit")
    private String volumnUnit;

    /**
     * itemId, a Long, is the last mapped column and is separate from the String itemCode.
     */
    @Column(name = "item_id")
    private Long itemId;

    public static PcpItemEo newInstance() {
        return BaseEo.newInstance(PcpItemEo.class);
    }

    public static PcpItemEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(PcpItemEo.class, extFields);
    }
}
