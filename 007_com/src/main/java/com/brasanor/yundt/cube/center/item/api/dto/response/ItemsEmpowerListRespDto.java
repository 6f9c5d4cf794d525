/*
 * Holds one item's listing data for a response: the item's identity, its three product category
 * levels, its model, the platforms it may be sold on and the customers it is granted to. Every
 * member is a plain field with a getter and setter, with no logic or checks, so each value is only
 * what the caller sets, and unset fields stay null. The class extends BaseRespDto, so it carries
 * whatever that base type adds.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 允销客户列表返回Dto
 */
@ApiModel(value = "ItemsMainRespDto", description = "允销客户列表Dto对象")
public class ItemsEmpowerListRespDto extends BaseRespDto {

    /**
     * Kept separately from itemId and set by its own setter; nothing here copies one into the
     * other, so a caller can fill either one or both.
     */
    @ApiModelProperty(name = "id", value = "商品ID")
    private Long id;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * The category data comes in pairs of a description and a code for each of three levels
     * (large, second, third); each half of a pair is set on its own, so a code and its description
     * can be filled independently.
     */
    @ApiModelProperty(name = "prodLargeClass", value = "产品大类(云杉一级品类描述)")
    private String prodLargeClass;

    @ApiModelProperty(name = "prodLargeCode", value = "产品大类编码(云杉一级品类)")
    private String prodLargeCode;

    @ApiModelProperty(name = "prodSecClassify", value = "产品二级分类(云杉二级品类描述)")
    private String prodSecClassify;

    @ApiModelProperty(name = "prodSecCode", value = "产品二级分类编码(云杉二级品类)")
    private String prodSecCode;

    @ApiModelProperty(name = "prodThrClassify", value = "产品三级分类(云杉三级品类描述)")
    private String prodThrClassify;

    @ApiModelProperty(name = "prodThrCode", value = "产品三级分类编码(云杉三级品类)")
    private String prodThrCode;

    /**
     * The model code and the product name form another pair, read and written only through their
     * own getter and setter.
     */
    @ApiModelProperty(name = "prodClassCode", value = "产品型号")
    private String prodClassCode;

    @ApiModelProperty(name = "prodClassName", value = "产品名称")
    private String prodClassName;

    /**
     * Allowed platforms appear twice, as this single string and as channelRespDtoList; no code
     * here builds one from the other.
     */
    @ApiModelProperty(name = "platformNames", value = "允销平台")
    private String platformNames;

    /**
     * The getter returns this same list reference and the setter stores the list it is given, so
     * changes to the list made outside this object show up here.
     */
    @ApiModelProperty(name="channelRespDtoList",value = "允销平台list")
    private List<ItemChannelRespDto> channelRespDtoList;

    /**
     * 商品绑定客户集合
     */
    @ApiModelProperty(name="empowerRespDtoList",value = "授权客户List")
    private List<ItemEmpowerRespDto> empowerRespDtoList;

    /**
     * Stored apart from empowerRespDtoList rather than computed from its size; whoever fills this
     * object must keep the count and the list in step.
     */
    @ApiModelProperty(name="empowerCount",value = "授权客户数")
    private Integer empowerCount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getProdLargeClass() {
        return prodLargeClass;
    }

    public void setProdLargeClass(String prodLargeClass) {
        this.prodLargeClass = prodLargeClass;
    }

    public String getProdSecClassify() {
        return prodSecClassify;
    }

    public void setProdSecClassify(String prodSecClassify) {
        this.prodSecClassify = prodSecClassify;
    }


    public List<ItemChannelRespDto> getChannelRespDtoList() {
        return channelRespDtoList;
    }

    /**
     * Accepts null, which leaves the list unset for readers of the response.
     */
    public void setChannelRespDtoList(List<ItemChannelRespDto> channelRespDtoList) {
        this.channelRespDtoList = channelRespDtoList;
    }

    public List<ItemEmpowerRespDto> getEmpowerRespDtoList() {
        return empowerRespDtoList;
    }

    public void setEmpowerRespDtoList(List<ItemEmpowerRespDto> empowerRespDtoList) {
        this.empowerRespDtoList = empowerRespDtoList;
    }

    public Integer getEmpowerCount() {
        return empowerCount;
    }

    /**
     * A null count is allowed, since the field is a boxed Integer, and so is any negative value;
     * nothing checks the range.
     */
    public void setEmpowerCount(Integer empowerCount) {
        this.empowerCount = empowerCount;
    }

    public String getPlatformNames() {
        return platformNames;
    }

    public void setPlatformNames(String platformNames) {
        this.platformNames = platformNames;
    }

    public String getProdLargeCode() {
        return prodLargeCode;
    }

    public void setProdLargeCode(String prodLargeCode) {
        this.prodLargeCode = prodLargeCode;
    }

    public String getProdSecCode() {
        return prodSecCode;
    }

    public void setProdSecCode(String prodSecCode) {
        this.prodSecCode = prodSecCode;
    }

    public String getProdThrClassify() {
        return prodThrClassify;
    }

    public void setProdThrClassify(String prodThrClassify) {
        this.prodThrClassify = prodThrClassify;
    }

    public String getProdThrCode() {
        return prodThrCode;
    }

    public void setProdThrCode(String prodThrCode) {
        this.prodThrCode = prodThrCode;
    }

    public String getProdClassCode() {
        return prodClassCode;
    }

    public void setProdClassCode(String prodClassCode) {
        this.prodClassCode = prodClassCode;
    }

    public String getProdClassName() {
        return prodClassName;
    }

    public void setProdClassName(String prodClassName) {
        this.prodClassName = prodClassName;
    }

}
