/*
 * Maps the it_item table, the widest record here: naming, typing and status, dir and product-class
 * codes and names, shop, seller, supplier and organization ids, shelf, price, limit and
 * distribution data, media and snapshot references, over CubeBaseEo's columns. ItemEo extends it
 * without adding fields and maps the same table. Lombok's @Data generates a getter and setter per
 * field, and equality calls the superclass's equals before comparing every field here, so changing
 * any field of an object held in a HashSet or as a HashMap key changes its hashCode and can make
 * it unreachable. Both factories hand a class literal to BaseEo.newInstance.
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
@Table(name = "it_item")
public class StdItemEo extends CubeBaseEo {

    @Column(name = "name")
    private String name;

    @Column(name = "display_name")
    private String displayName;

    @Column(name = "return_type")
    private Integer returnType;

    @Column(name = "type")
    private Integer type;

    @Column(name = "prop_group_info")
    private String propGroupInfo;

    @Column(name = "version")
    private Long version;

    /**
     * status is an Integer while shelfStatus is a String; they are separate columns and this class
     * links them in no way.
     */
    @Column(name = "status")
    private Integer status;

    @Column(name = "sale_channel")
    private String saleChannel;

    @Column(name = "dir_id")
    private Long dirId;

    @Column(name = "code")
    private String code;

    @Column(name = "brand_id")
    private Long brandId;

    /**
     * addTime and itemBCTime are java.util.Date, which is mutable; altering a Date obtained from a
     * getter alters this object's field, because Lombok getters return the field itself.
     */
    @Column(name = "add_time")
    private Date addTime;

    @Column(name = "prod_large_class")
    private String prodLargeClass;

    @Column(name = "prod_sec_classify")
    private String prodSecClassify;

    @Column(name = "prod_thr_classify")
    private String prodThrClassify;

    @Column(name = "prod_class_code")
    private String prodClassCode;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "spec_content")
    private String specContent;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "sales_count")
    private Long salesCount;

    @Column(name = "item_use")
    private Integer itemUse;

    @Column(name = "dir_prefix_id")
    private Long dirPrefixId;

    /**
     * Column domestic_b_2b maps to field domesticB2b, and internal_b_2b to internalB2b, so queries
     * must use the column spelling, not the field name.
     */
    @Column(name = "domestic_b_2b")
    private String domesticB2b;

    @Column(name = "internal_b_2b")
    private String internalB2b;

    @Column(name = "brief")
    private String brief;

    @Column(name = "dir_level")
    private String dirLevel;

    @Column(name = "dir_prefix_level")
    private String dirPrefixLevel;

    @Column(name = "prod_large_code")
    private String prodLargeCode;

    @Column(name = "prod_sec_code")
    private String prodSecCode;

    @Column(name = "prod_thr_code")
    private String prodThrCode;

    @Column(name = "dir_name")
    private String dirName;

    @Column(name = "prod_class_name")
    private String prodClassName;

    @Column(name = "dir_prefix_name")
    private String dirPrefixName;

    @Column(name = "sale_group")
    private String saleGroup;

    /**
     * The Lombok accessors for this Boolean are getVitrual and setVitrual; a null value means
     * neither true nor false.
     */
    @Column(name = "vitrual")
    private Boolean vitrual;

    @Column(name = "accounting_category_code")
    private String accountingCategoryCode;

    @Column(name = "accounting_category_name")
    private String accountingCategoryName;

    @Column(name = "virtual_type")
    private String virtualType;

    @Column(name = "detail")
    private String detail;

    @Column(name = "push_wms")
    private Integer pushWms;

    @Column(name = "third_system")
    private String thirdSystem;

    @Column(name = "bus_type")
    private Integer busType;

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "sub_type")
    private Integer subType;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "old_long_code")
    private String oldLongCode;

    @Column(name = "brand")
    private String brand;

    @Column(name = "is_after_sale")
    private Integer isAfterSale;

    @Column(name = "gift_box")
    private Integer giftBox;

    @Column(name = "principal_person")
    private String principalPerson;

    @Column(name = "attrs")
    private String attrs;

    @Column(name = "owner_id")
    private Long ownerId;

    @Column(name = "shipping_tpl")
    private Long shippingTpl;

    @Column(name = "spuid")
    private Long spuid;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "if_available_offline")
    private Integer ifAvailableOffline;

    @Column(name = "biz_type")
    private Integer bizType;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "dosage_form")
    private String dosageForm;

    @Column(name = "keyword")
    private String keyword;

    @Column(name = "en_code")
    private String enCode;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "shelf_status")
    private String shelfStatus;

    @Column(name = "prod_group")
    private String prodGroup;

    @Column(name = "material_group")
    private String materialGroup;

    @Column(name = "prod_level")
    private String prodLevel;

    @Column(name = "platforms")
    private String platforms;

    @Column(name = "ava_num")
    private Long avaNum;

    @Column(name = "shop_name")
    private String shopName;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "allow_return_time")
    private String allowReturnTime;

    @Column(name = "shelf_amount")
    private Long shelfAmount;

    @Column(name = "group_key")
    private String groupKey;

    @Column(name = "rule_remark")
    private String ruleRemark;

    @Column(name = "cash_type")
    private Integer cashType;

    @Column(name = "snapshot_id")
    private Long snapshotId;

    /**
     * maxPrice and minPrice are Double while unitPrice and distributionFee are BigDecimal; a
     * Double cannot hold 0.1 exactly, so mixing the two needs a conversion such as
     * BigDecimal.valueOf, and nothing here keeps minPrice at or below maxPrice.
     */
    @Column(name = "max_price")
    private Double maxPrice;

    @Column(name = "min_price")
    private Double minPrice;

    @Column(name = "supplier_id")
    private Long supplierId;

    @Column(name = "year")
    private Integer year;

    @Column(name = "shelf_type")
    private Integer shelfType;

    @Column(name = "organization_name")
    private String organizationName;

    /**
     * All retail and wholesale limit fields are Strings; if they hold digits, text comparison
     * ranks "10" below "9", so parse before comparing. No relation between min and max is checked.
     */
    @Column(name = "retail_limit_period")
    private String retailLimitPeriod;

    @Column(name = "retail_limit")
    private String retailLimit;

    @Column(name = "retail_limit_min")
    private String retailLimitMin;

    @Column(name = "retail_limit_max")
    private String retailLimitMax;

    @Column(name = "wholesale_limit_period")
    private String wholesaleLimitPeriod;

    @Column(name = "wholesale_limit")
    private String wholesaleLimit;

    @Column(name = "wholesale_limit_min")
    private String wholesaleLimitMin;

    @Column(name = "wholesale_limit_max")
    private String wholesaleLimitMax;

    /**
     * distribution and distributionFee are independent columns; nothing here clears the fee when
     * distribution is null or zero.
     */
    @Column(name = "distribution")
    private Integer distribution;

    @Column(name = "distribution_fee")
    private BigDecimal distributionFee;

    @Column(name = "purchase_num")
    private Long purchaseNum;

    /**
     * Column item_bcid maps to itemBCId and item_bctime to itemBCTime, so Lombok names the
     * accessors getItemBCId and getItemBCTime.
     */
    @Column(name = "item_bcid")
    private Long itemBCId;

    @Column(name = "item_bctime")
    private Date itemBCTime;

    @Column(name = "main_pic")
    private String mainPic;

    /**
     * ShelfPointsDeductionEo keeps minPoints and maxPoints per shelf, shop, item and sku; nothing
     * in this class links pointsDeduction to those rows.
     */
    @Column(name = "points_deduction")
    private Integer pointsDeduction;

    @Column(name = "shop_dir_id")
    private Long shopDirId;

    @Column(name = "shop_dir_name")
    private String shopDirName;

    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "unit_price")
    private BigDecimal unitPrice;

    /**
     * Returns the base type; callers wanting ItemEo must use ItemEo.newInstance, since static
     * methods are not overridden.
     */
    public static StdItemEo newInstance() {
        return BaseEo.newInstance(StdItemEo.class);
    }

    public static StdItemEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdItemEo.class, extFields);
    }
}
