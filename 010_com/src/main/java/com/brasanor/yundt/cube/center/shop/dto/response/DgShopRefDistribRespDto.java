/*
 * A response data holder for one link between a shop and a distributor, carrying the shop's and
 * its owning shop's ids and codes, the customer's id and code, a payment-deduction flag and an
 * enabled status. Every field is a boxed type that starts as null, and each accessor only stores
 * or returns its value with no checks.
 */
package com.brasanor.yundt.cube.center.shop.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 店铺和分销商的关联关系表
 * </p>
 */
@ApiModel(value = "DgShopRefDistribRespDto", description = "DgShopRefDistribReqDto请求对象")
public class DgShopRefDistribRespDto extends BaseDto {

    /**
     * 店铺编码
     */
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    /**
     * 分销商ID
     */
    @ApiModelProperty(name = "distributorId", value = "分销商ID")
    private String distributorId;

    /**
     * 所属店铺ID
     */
    @ApiModelProperty(name = "belongShopId", value = "所属店铺ID")
    private Long belongShopId;

    /**
     * 店铺名称
     */
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private Integer customerCode;

    /**
     * 所属店铺
     */
    @ApiModelProperty(name = "belongShopCode", value = "所属店铺")
    private String belongShopCode;

    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Integer customerId;

    /**
     * 店铺ID
     */
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    /**
     * 订单履约，客审通过时，是否需要扣款:0否1是
     */
    @ApiModelProperty(name = "isCutPayment", value = "订单履约，客审通过时，是否需要扣款:0否1是")
    private Integer isCutPayment;

    /**
     * 状态。0禁用，1启用
     */
    @ApiModelProperty(name = "status", value = "状态。0禁用，1启用")
    private Integer status;

    /**
     * Stores the code as given; null and empty strings are accepted, since no setter here
     * validates.
     */
    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public void setBelongShopId(Long belongShopId) {
        this.belongShopId = belongShopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * The customer code is numeric here, while the shop codes are strings.
     */
    public void setCustomerCode(Integer customerCode) {
        this.customerCode = customerCode;
    }

    public void setBelongShopCode(String belongShopCode) {
        this.belongShopCode = belongShopCode;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    /**
     * The documented meaning is 0 for no deduction and 1 for deduction when customer review
     * passes, but any integer or null is stored unchanged.
     */
    public void setIsCutPayment(Integer isCutPayment) {
        this.isCutPayment = isCutPayment;
    }

    /**
     * Only 0 (disabled) and 1 (enabled) are documented; other values are not rejected.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns null until the setter has been called, because the field has no default.
     */
    public String getShopCode() {
        return shopCode;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public Long getBelongShopId() {
        return belongShopId;
    }

    public String getShopName() {
        return shopName;
    }

    public Integer getCustomerCode() {
        return customerCode;
    }

    public String getBelongShopCode() {
        return belongShopCode;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public Long getShopId() {
        return shopId;
    }

    /**
     * A null result means the flag was never set, which is distinct from 0, so callers comparing
     * it should handle null.
     */
    public Integer getIsCutPayment() {
        return isCutPayment;
    }

    /**
     * Returns the boxed value, so unboxing a never-set status throws a NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }
}
