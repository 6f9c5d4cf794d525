/*
 * Carries one shop's link to a distributor as a request object. It extends BaseDto, Lombok
 * generates a getter and setter for each field, and no field is validated here, so any value left
 * unset stays null.
 */
package com.brasanor.yundt.cube.center.shop.dto.request;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * DgShopRefDistribReqDto：请求对象
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "DgShopRefDistribReqDto", description = "DgShopRefDistribReqDto请求对象")
public class DgShopRefDistribReqDto extends BaseDto {

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;
    @ApiModelProperty(name = "distributorId", value = "分销商ID")
    private String distributorId;
    /**
     * Has an empty description; it sits beside belongShopCode, but the class does not keep the two
     * consistent.
     */
    @ApiModelProperty(name = "belongShopId", value = "")
    private Long belongShopId;
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private Integer customerCode;
    @ApiModelProperty(name = "belongShopCode", value = "所属店铺")
    private String belongShopCode;
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Integer customerId;
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;
    /**
     * A 0/1 Integer rather than a boolean, so the type does not exclude other values.
     */
    @ApiModelProperty(name = "isCutPayment", value = "订单履约，客审通过时，是否需要扣款:0否1是")
    private Integer isCutPayment;
    @ApiModelProperty(name = "status", value = "状态。0禁用，1启用")
    private Integer status;
}
