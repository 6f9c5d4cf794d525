/*
 * Describes one SKU excluded from a price-related rule, combining item, SKU, brand, category and
 * organisation details with the relateId and relateType link to that rule. It extends BaseVo, and
 * each field has one setter and one getter that pass the value through unchanged, without
 * validation or defaults. Several descriptive fields sit beside their codes, such as subType with
 * subTypeName, and the class does not derive one from the other.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 剔除商品明细返回Dto
 * </p>
 *
 */

@ApiModel(value="PriceRejectItemRespDto", description="剔除商品明细返回Dto")
public class PriceRejectItemRespDto extends BaseVo {


    /**
     * itemType is a String while subType below is an Integer, and both carry the same annotation
     * text. They are separate fields that the class never reconciles.
     */
    @ApiModelProperty(name = "itemType", value= "商品类型")
    private String itemType;


    @ApiModelProperty(name = "brandName", value= "品牌")
    private String brandName;


    @ApiModelProperty(name = "subTypeName", value= "商品类型名称")
    private String subTypeName;


    @ApiModelProperty(name = "skuSpec", value= "规格")
    private String skuSpec;


    @ApiModelProperty(name = "itemCode", value= "商品编码")
    private String itemCode;


    /**
     * Declared as a String here, while the customer exclusion DTO holds relateId as a Long.
     * Passing values between the two needs explicit parsing or formatting.
     */
    @ApiModelProperty(name = "relateId", value= "关联id")
    private String relateId;


    /**
     * A Long here, while PriceRejectCustomerRespDto uses a String for its relateType. Comparisons
     * must therefore use numeric values in this class and text in the other.
     */
    @ApiModelProperty(name = "relateType", value= "关联类型")
    private Long relateType;


    /**
     * organizationId and itemOrgId are separate Long fields, and nothing here requires them to be
     * equal or related.
     */
    @ApiModelProperty(name = "organizationId", value= "组织id")
    private Long organizationId;


    @ApiModelProperty(name = "skuName", value= "sku名称")
    private String skuName;


    @ApiModelProperty(name = "itemName", value= "商品名称")
    private String itemName;


    @ApiModelProperty(name = "itemOrgId", value= "所属品牌方")
    private Long itemOrgId;


    /**
     * Integer code whose readable label is held separately in subTypeName. Setting one does not
     * update the other.
     */
    @ApiModelProperty(name = "subType", value= "商品类型")
    private Integer subType;


    @ApiModelProperty(name = "skuId", value= "skuId")
    private Long skuId;


    @ApiModelProperty(name = "skuCode", value= "sku编码")
    private String skuCode;


    @ApiModelProperty(name = "dirName", value= "后台类目名称")
    private String dirName;


    /**
     * Setters overwrite unconditionally and accept null.
     */
    public void setItemType(String itemType){
        this.itemType = itemType;
    }

    public void setBrandName(String brandName){
        this.brandName = brandName;
    }

    public void setSubTypeName(String subTypeName){
        this.subTypeName = subTypeName;
    }

    public void setSkuSpec(String skuSpec){
        this.skuSpec = skuSpec;
    }

    public void setItemCode(String itemCode){
        this.itemCode = itemCode;
    }

    public void setRelateId(String relateId){
        this.relateId = relateId;
    }

    public void setRelateType(Long relateType){
        this.relateType = relateType;
    }

    public void setOrganizationId(Long organizationId){
        this.organizationId = organizationId;
    }

    public void setSkuName(String skuName){
        this.skuName = skuName;
    }

    public void setItemName(String itemName){
        this.itemName = itemName;
    }

    public void setItemOrgId(Long itemOrgId){
        this.itemOrgId = itemOrgId;
    }

    public void setSubType(Integer subType){
        this.subType = subType;
    }

    public void setSkuId(Long skuId){
        this.skuId = skuId;
    }

    public void setSkuCode(String skuCode){
        this.skuCode = skuCode;
    }

    public void setDirName(String dirName){
        this.dirName = dirName;
    }

    /**
     * Getters return stored values as they are and may return null.
     */
    public String getItemType(){
        return this.itemType;
    }

    public String getBrandName(){
        return this.brandName;
    }

    public String getSubTypeName(){
        return this.subTypeName;
    }

    public String getSkuSpec(){
        return this.skuSpec;
    }

    public String getItemCode(){
        return this.itemCode;
    }

    public String getRelateId(){
        return this.relateId;
    }

    public Long getRelateType(){
        return this.relateType;
    }

    public Long getOrganizationId(){
        return this.organizationId;
    }

    public String getSkuName(){
        return this.skuName;
    }

    public String getItemName(){
        return this.itemName;
    }

    public Long getItemOrgId(){
        return this.itemOrgId;
    }

    public Integer getSubType(){
        return this.subType;
    }

    public Long getSkuId(){
        return this.skuId;
    }

    public String getSkuCode(){
        return this.skuCode;
    }

    /**
     * The last accessor, which returns the category name exactly as stored by setDirName.
     */
    public String getDirName(){
        return this.dirName;
    }


}
