/*
 * Carries a price list's control configuration between caller and service. It holds identity,
 * name, status and type codes, two date ranges, single customer, shop and goods codes, and three
 * child lists for goods, customers and shops. Every field is a nullable wrapper or reference with
 * no validation, so a caller can fill only the values it needs. Getters hand back the stored Date
 * and List objects themselves.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 价格单控制配置表Eo对象
 * </p>
 *
 */
@ApiModel(value = "StandardPriceConfigReqDto", description = "价格单控制配置表Eo对象")
public class StandardPriceConfigReqDto extends RequestDto{


    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 价格单名称
     */
    @ApiModelProperty(name = "priceName", value = "价格单名称")
    private String priceName;

    /**
     * 状态：1:待审核，2:待生效，3:生效中，4:已失效，5:已关闭
     */
    @ApiModelProperty(name = "status", value = "状态：1:待审核，2:待生效，3:生效中，4:已失效，5:已关闭")
    private Integer status;

    /**
     * 类型:1:供货价，2：管控价
     */
    @ApiModelProperty(name = "type", value = "类型:1:供货价，2：管控价")
    private Integer type;

    /**
     * effectiveTimeBegin and effectiveTimeEnd hold the two ends of an effective-time range. Both
     * carry the same API label, and nothing here requires the begin to come before the end.
     */
    @ApiModelProperty(name = "effectiveTimeBegin", value = "生效时间")
    private Date effectiveTimeBegin;

    @ApiModelProperty(name = "effectiveTimeEnd", value = "生效时间")
    private Date effectiveTimeEnd;

    /**
     * The creation-time bounds work like the effective-time pair, and either end may be left null.
     */
    @ApiModelProperty(name = "createTimeBegin", value = "创建时间开始")
    private Date createTimeBegin;

    @ApiModelProperty(name = "createTimeEnd", value = "创建时间结束")
    private Date createTimeEnd;

    /**
     * businessNo is the price list number, a String code kept apart from the numeric id.
     */
    @ApiModelProperty(name = "businessNo", value = "价格单号")
    private String businessNo;

    @ApiModelProperty(name = "reason", value = "描述原因")
    private String reason;

    /**
     * customerCode, shopCode and goodsCode each hold a single code next to the customerList,
     * shopList and goodsList collections; the class does not tie a single code to its list.
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "goodsCode", value = "商品编码")
    private String goodsCode;

    /**
     * The three lists are stored by reference, and both a null list and an empty list are
     * accepted.
     */
    private List<PriceConfigItemDetailReqDto> goodsList;
    private List<PriceConfigConsumerInfoDto> customerList;
    private List<PriceConfigStoreInfoDto> shopList;

    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return this.id;
    }

    public void setPriceName(String priceName){
        this.priceName = priceName;
    }

    public String getPriceName(){
        return this.priceName;
    }

    /**
     * Status runs 1 to 5: pending review, pending effect, in effect, expired, closed. The Integer
     * is not checked against that range.
     */
    public void setStatus(Integer status){
        this.status = status;
    }

    public Integer getStatus(){
        return this.status;
    }

    /**
     * 1 marks a supply price and 2 a controlled price; other values are not rejected.
     */
    public void setType(Integer type){
        this.type = type;
    }

    public Integer getType(){
        return this.type;
    }

    public void setBusinessNo(String businessNo){
        this.businessNo = businessNo;
    }

    public String getBusinessNo(){
        return this.businessNo;
    }

    public void setReason(String reason){
        this.reason = reason;
    }

    public String getReason(){
        return this.reason;
    }

    /**
     * Returns the stored Date. java.util.Date is mutable, so changing it through this reference
     * changes the request.
     */
    public Date getEffectiveTimeBegin() {
        return effectiveTimeBegin;
    }

    public void setEffectiveTimeBegin(Date effectiveTimeBegin) {
        this.effectiveTimeBegin = effectiveTimeBegin;
    }

    public Date getEffectiveTimeEnd() {
        return effectiveTimeEnd;
    }

    public void setEffectiveTimeEnd(Date effectiveTimeEnd) {
        this.effectiveTimeEnd = effectiveTimeEnd;
    }

    public Date getCreateTimeBegin() {
        return createTimeBegin;
    }

    public void setCreateTimeBegin(Date createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public List<PriceConfigItemDetailReqDto> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<PriceConfigItemDetailReqDto> goodsList) {
        this.goodsList = goodsList;
    }

    public List<PriceConfigStoreInfoDto> getShopList() {
        return shopList;
    }

    public void setShopList(List<PriceConfigStoreInfoDto> shopList) {
        this.shopList = shopList;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public List<PriceConfigConsumerInfoDto> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<PriceConfigConsumerInfoDto> customerList) {
        this.customerList = customerList;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }
}
