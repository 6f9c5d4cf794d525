/*
 * Mutable request object that carries the filters, paging values and sort field for an item query.
 * Callers fill it through the setters and read it back through the getters. It holds no logic
 * beyond plain field access, and it inherits whatever RequestDto adds. The Swagger annotations
 * only describe each field for API documentation.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Every field starts as null except orderByDesc. No setter checks or converts its argument, so any
 * range or format rule has to be kept by whoever fills or reads the object.
 */
@ApiModel(value = "PcpItemQueryDto" ,description = "查询Dto")
public class PcpItemQueryDto extends RequestDto {
    /**
     * This list is kept by reference, as setLongCodeList assigns it directly. Later changes to the
     * caller's list show up here.
     */
    @ApiModelProperty(name = "longCodeList", value = "商品长编码集合查询")
    private List<String> longCodeList;
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;
    @ApiModelProperty(name = "oldLongCode", value = "商品旧编码")
    private String oldLongCode;
    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;
    /**
     * This field is typed Object, so any value is accepted. The annotation describes 1 for valid
     * and 0 for invalid, but nothing here enforces those values.
     */
    @ApiModelProperty(name = "itemStatus", value = "1-有效 0-无效")
    private Object itemStatus;
    @ApiModelProperty(name = "itemDrug", value = "商品剂型 1-粉剂")
    private String itemDrug;
    
    /**
     * The annotation lists the values 1, 2 and 3. Any other Long, or null, is stored as given.
     */
    @ApiModelProperty(name = "itemType", value = "1-产品 2-赠品 3-促销物料")
    private Long itemType;
    
    @ApiModelProperty(name = "itemTypeName", value = "商品类型名称")
    private String itemTypeName;
    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;
    @ApiModelProperty(name = "productGroup", value = "商品组")
    private String productGroup;
    @ApiModelProperty(name = "productGroupName", value = "商品组名称")
    private String productGroupName;

    /**
     * The paging fields are wrapper Integers, so they stay null when unset. This class gives them
     * no default and no lower bound.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;
    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

    /**
     * This field is set to "createTime" when the object is built. Calling the setter with null or
     * another name replaces that default.
     */
    @ApiModelProperty(name = "orderByDesc", value = "排序，默认按照createTime降序")
    private String orderByDesc = "createTime";

    /**
     * This constructor takes no arguments and keeps the field defaults above, so only orderByDesc
     * holds a value.
     */
    public PcpItemQueryDto() {
    }

    public List<String> getLongCodeList() {
        return longCodeList;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getOldLongCode() {
        return oldLongCode;
    }

    public String getCode() {
        return code;
    }

    public Object getItemStatus() {
        return itemStatus;
    }

    public String getItemDrug() {
        return itemDrug;
    }

    public Long getItemType() {
        return itemType;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public String getName() {
        return name;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public String getProductGroupName() {
        return productGroupName;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getOrderByDesc() {
        return orderByDesc;
    }

    public void setLongCodeList(final List<String> longCodeList) {
        this.longCodeList = longCodeList;
    }

    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    public void setOldLongCode(final String oldLongCode) {
        this.oldLongCode = oldLongCode;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    /**
     * This setter accepts an object of any type without conversion. For example, both the number 1
     * and the string "1" are stored as given.
     */
    public void setItemStatus(final Object itemStatus) {
        this.itemStatus = itemStatus;
    }

    public void setItemDrug(final String itemDrug) {
        this.itemDrug = itemDrug;
    }

    public void setItemType(final Long itemType) {
        this.itemType = itemType;
    }

    public void setItemTypeName(final String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setProductGroup(final String productGroup) {
        this.productGroup = productGroup;
    }

    public void setProductGroupName(final String productGroupName) {
        this.productGroupName = productGroupName;
    }

    public void setPageNum(final Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Passing null here clears the createTime default. Nothing restores it afterwards.
     */
    public void setOrderByDesc(final String orderByDesc) {
        this.orderByDesc = orderByDesc;
    }
}
