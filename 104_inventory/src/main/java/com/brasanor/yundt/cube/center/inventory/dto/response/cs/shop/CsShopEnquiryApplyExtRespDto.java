/*
 * Response describing one shop enquiry application: its order numbers, status and type, requested
 * and confirmed totals, audit result, in-side warehouse, shipping party and external shop. It also
 * gives a delivery address both as one string and as province, city, area and street parts with
 * their codes, plus contact and phone. Every field is a plain Lombok property with no logic, and
 * equality covers all of them plus BaseRespDto's fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsShopEnquiryApplyExtRespDto", description = "CsShopEnquiryApplyExtRespDto")
public class CsShopEnquiryApplyExtRespDto extends BaseRespDto {
    /**
     * Status and type are boxed integers whose values this class does not restrict, and either may
     * be null.
     */
    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    /**
     * Nothing here relates totalNum to totalConfirmNum, so no check keeps the confirmed total
     * within the requested one.
     */
    @ApiModelProperty(name = "totalNum", value = "totalNum")
    private Long totalNum;

    @ApiModelProperty(name = "address", value = "address")
    private String address;

    @ApiModelProperty(name = "provinceCode", value = "provinceCode")
    private String provinceCode;

    @ApiModelProperty(name = "requisitionOrderNo", value = "requisitionOrderNo")
    private String requisitionOrderNo;

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "sourceCode", value = "sourceCode")
    private String sourceCode;

    @ApiModelProperty(name = "source", value = "source")
    private String source;

    /**
     * Held as a String, so any ordering text a caller sets passes through unchanged.
     */
    @ApiModelProperty(name = "orderByDesc", value = "orderByDesc")
    private String orderByDesc;

    @ApiModelProperty(name = "auditRemark", value = "auditRemark")
    private String auditRemark;

    @ApiModelProperty(name = "totalConfirmNum", value = "totalConfirmNum")
    private Long totalConfirmNum;

    @ApiModelProperty(name = "auditPerson", value = "auditPerson")
    private String auditPerson;

    /**
     * Lombok's getter and setter hand over the same Date object, so mutating a returned value
     * changes this DTO.
     */
    @ApiModelProperty(name = "auditTime", value = "auditTime")
    private Date auditTime;

    @ApiModelProperty(name = "inWarehouseId", value = "inWarehouseId")
    private Long inWarehouseId;

    @ApiModelProperty(name = "inWarehouseName", value = "inWarehouseName")
    private String inWarehouseName;

    @ApiModelProperty(name = "inWarehouseCode", value = "inWarehouseCode")
    private String inWarehouseCode;

    @ApiModelProperty(name = "shippingCode", value = "shippingCode")
    private String shippingCode;

    @ApiModelProperty(name = "shippingName", value = "shippingName")
    private String shippingName;

    @ApiModelProperty(name = "externalShopCode", value = "externalShopCode")
    private String externalShopCode;

    @ApiModelProperty(name = "externalShopName", value = "externalShopName")
    private String externalShopName;

    @ApiModelProperty(name = "sgOrderId", value = "sgOrderId")
    private Long sgOrderId;

    /**
     * Province, city and area hold names beside their codes, and no code here keeps names, codes
     * and the address string in agreement.
     */
    @ApiModelProperty(name = "province", value = "province")
    private String province;

    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "city", value = "city")
    private String city;

    @ApiModelProperty(name = "areaCode", value = "areaCode")
    private String areaCode;

    @ApiModelProperty(name = "area", value = "area")
    private String area;

    @ApiModelProperty(name = "street", value = "street")
    private String street;

    @ApiModelProperty(name = "phone", value = "phone")
    private String phone;

    @ApiModelProperty(name = "contact", value = "contact")
    private String contact;
}
