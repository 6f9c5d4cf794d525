/*
 * Response object for a storage order. It carries header fields such as status, type, order
 * numbers, warehouse, organization, business type and customer, an address block, totals, and
 * detail lines as CsOtherStorageOrderDetailRespDto. It holds data only, with Lombok accessors and
 * equality that includes BaseRespDto. The totals are separate fields rather than values derived
 * from the detail list, so whoever fills the object must keep them consistent.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOtherStorageOrderRespDto", description = "CsOtherStorageOrderRespDto")
public class CsOtherStorageOrderRespDto extends BaseRespDto {
    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    /**
     * storageOrderNo, preOrderNo, externalOrderNo and mergeOrderNo are four separate order
     * numbers; nothing here links or validates them.
     */
    @ApiModelProperty(name = "storageOrderNo", value = "storageOrderNo")
    private String storageOrderNo;

    @ApiModelProperty(name = "sourceSystem", value = "sourceSystem")
    private String sourceSystem;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    @ApiModelProperty(name = "message", value = "message")
    private String message;

    /**
     * Province, city and area each come as a code and name pair, and the class keeps every field
     * independent, so nothing enforces that a code matches its name.
     */
    @ApiModelProperty(name = "provinceCode", value = "provinceCode")
    private String provinceCode;

    @ApiModelProperty(name = "provinceName", value = "provinceName")
    private String provinceName;

    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "cityName", value = "cityName")
    private String cityName;

    @ApiModelProperty(name = "areaCode", value = "areaCode")
    private String areaCode;

    @ApiModelProperty(name = "areaName", value = "areaName")
    private String areaName;

    @ApiModelProperty(name = "address", value = "address")
    private String address;

    /**
     * The generated toString prints every field, including consignee, phone and address, so
     * logging the object writes them out.
     */
    @ApiModelProperty(name = "consignee", value = "consignee")
    private String consignee;

    @ApiModelProperty(name = "phone", value = "phone")
    private String phone;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    /**
     * The detail list defaults to null rather than an empty list, and the generated equals
     * compares it in order.
     */
    @ApiModelProperty(name = "detailRespDtoList", value = "detailRespDtoList")
    private List<CsOtherStorageOrderDetailRespDto> detailRespDtoList;

    /**
     * totalQuantity is not computed from the lines: for lines of 2 and 3 it reads 5 only if the
     * caller sets it to 5.
     */
    @ApiModelProperty(name = "totalQuantity", value = "totalQuantity")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "mergeOrderNo", value = "mergeOrderNo")
    private String mergeOrderNo;

    /**
     * noBatch is an Integer, so it can be null or any number; no set of values is enforced here.
     */
    @ApiModelProperty(name = "noBatch", value = "noBatch")
    private Integer noBatch;

    @ApiModelProperty(name = "totalVolume", value = "totalVolume")
    private BigDecimal totalVolume;

    @ApiModelProperty(name = "organization", value = "organization")
    private String organization;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "bizDate", value = "bizDate")
    private Date bizDate;

    @ApiModelProperty(name = "orderSrc", value = "orderSrc")
    private String orderSrc;

    /**
     * businessType is a Long in this class, and its label is held separately in businessTypeName.
     */
    @ApiModelProperty(name = "businessType", value = "businessType")
    private Long businessType;

    @ApiModelProperty(name = "businessTypeName", value = "businessTypeName")
    private String businessTypeName;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;
}
