/*
 * Maps one row of the pr_base_price_apply_item table through @Column fields and extends
 * CubeBaseEo. The accessors only read and write their field, with no checks or conversion, so each
 * getter returns exactly the last value set, null included.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 基础价格调价明细 EO 对象
 * StdBasePriceApplyItemEo
 * </p>
 *
 */
@Table(name = "pr_base_price_apply_item")
public class StdBasePriceApplyItemEo extends CubeBaseEo {

    /**
    * 业务单元ID
    */
    @Column(name = "item_org_id")
    private Long itemOrgId;

    /**
    * 价格
    */
    @Column(name = "item_price")
    private BigDecimal itemPrice;

    /**
    * sku编码
    */
    @Column(name = "sku_code")
    private String skuCode;

    /**
    * 品牌信息
    */
    @Column(name = "item_brand")
    private String itemBrand;

    /**
    * 商品名称
    */
    @Column(name = "item_name")
    private String itemName;

    /**
    * 货品类型Id
    */
    @Column(name = "type_id")
    private Long typeId;

    /**
    * sku规格
    */
    @Column(name = "sku_spec")
    private String skuSpec;

    /**
    * 是否礼盒
    */
    @Column(name = "gift_box")
    private Integer giftBox;

    /**
    * 商品编码
    */
    @Column(name = "item_code")
    private String itemCode;

    /**
    * 审批ID
    */
    @Column(name = "apply_id")
    private Long applyId;

    /**
    * 商品Id
    */
    @Column(name = "item_id")
    private Long itemId;

    /**
    * skuID
    */
    @Column(name = "sku_id")
    private Long skuId;

    /**
    * 组织id
    */
    @Column(name = "organization_id")
    private Long organizationId;

    /**
    * 商品图片
    */
    @Column(name = "item_pic")
    private String itemPic;

    /**
    * 业务单元名称
    */
    @Column(name = "item_org_name")
    private String itemOrgName;

    /**
    * 单位
    */
    @Column(name = "unit_name")
    private String unitName;

    /**
    * 商品子类
    */
    @Column(name = "sub_type")
    private Integer subType;

    /**
     * The id is a boxed Long, so an unset value comes back as null rather than zero, and unboxing
     * it into a long without a check throws NullPointerException.
     */
    public Long getItemOrgId() {
        return itemOrgId;
    }

    public void setItemOrgId(Long itemOrgId) {
        this.itemOrgId = itemOrgId;
    }

    /**
     * The price is a BigDecimal, so its scale travels with it: 10.0 and 10.00 are unequal under
     * equals even though compareTo treats them as the same, so compare prices with compareTo.
     */
    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    /**
     * Stores the reference passed in without rounding or changing its scale; BigDecimal is
     * immutable, so later use of the same instance elsewhere cannot alter this field.
     */
    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getItemBrand() {
        return itemBrand;
    }

    public void setItemBrand(String itemBrand) {
        this.itemBrand = itemBrand;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public String getSkuSpec() {
        return skuSpec;
    }

    public void setSkuSpec(String skuSpec) {
        this.skuSpec = skuSpec;
    }

    /**
     * giftBox is an Integer whose codes are not defined in this class; null means no value was set
     * and is distinct from every code.
     */
    public Integer getGiftBox() {
        return giftBox;
    }

    public void setGiftBox(Integer giftBox) {
        this.giftBox = giftBox;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * applyId holds the id of another record as a plain Long; this class does no lookup and does
     * not check that such a record exists.
     */
    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    /**
     * organizationId and itemOrgId are separate columns with separate setters, so setting one
     * leaves the other untouched.
     */
    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getItemPic() {
        return itemPic;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public String getItemOrgName() {
        return itemOrgName;
    }

    public void setItemOrgName(String itemOrgName) {
        this.itemOrgName = itemOrgName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Integer getSubType() {
        return subType;
    }

    /**
     * No range is checked here, so any Integer, negative or null, is accepted and stored as given.
     */
    public void setSubType(Integer subType) {
        this.subType = subType;
    }
}
