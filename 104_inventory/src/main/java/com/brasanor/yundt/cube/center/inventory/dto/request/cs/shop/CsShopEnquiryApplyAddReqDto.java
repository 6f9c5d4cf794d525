/*
 * Describes a request to add a shop enquiry apply: the target warehouse, source and shipping
 * identity, external shop, an address given both as names and as codes, contact data, a remark, a
 * requisition order number and a list of CsShopEnquiryApplyAddDetailReqDto lines. An id field sits
 * among these, so the same shape can also carry an existing record's id. Equality includes the
 * RequestDto fields through callSuper.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsShopEnquiryApplyAddReqDto", description = "CsShopEnquiryApplyAddReqDto")
public class CsShopEnquiryApplyAddReqDto extends RequestDto {
    @ApiModelProperty(name = "inWarehouseCode", value = "inWarehouseCode")
    private String inWarehouseCode;

    @ApiModelProperty(name = "sourceCode", value = "sourceCode")
    private String sourceCode;

    /**
     * Each place name and its code are separate fields (province with provinceCode, city with
     * cityCode, area with areaCode), and nothing here keeps a name and its code consistent.
     */
    @ApiModelProperty(name = "province", value = "province")
    private String province;

    @ApiModelProperty(name = "city", value = "city")
    private String city;

    @ApiModelProperty(name = "area", value = "area")
    private String area;

    @ApiModelProperty(name = "street", value = "street")
    private String street;

    /**
     * The field name differs from its element type's name, and Lombok builds the accessors from
     * the field, as getShopEnquiryApplyDetailExtReqDtoList and
     * setShopEnquiryApplyDetailExtReqDtoList.
     */
    @ApiModelProperty(name = "shopEnquiryApplyDetailExtReqDtoList", value = "shopEnquiryApplyDetailExtReqDtoList")
    private List<CsShopEnquiryApplyAddDetailReqDto> shopEnquiryApplyDetailExtReqDtoList;

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "source", value = "source")
    private String source;

    @ApiModelProperty(name = "inWarehouseName", value = "inWarehouseName")
    private String inWarehouseName;

    @ApiModelProperty(name = "shippingCode", value = "shippingCode")
    private String shippingCode;

    @ApiModelProperty(name = "shippingName", value = "shippingName")
    private String shippingName;

    @ApiModelProperty(name = "externalShopCode", value = "externalShopCode")
    private String externalShopCode;

    @ApiModelProperty(name = "externalShopName", value = "externalShopName")
    private String externalShopName;

    /**
     * This is a Long, so like id it stays null until set.
     */
    @ApiModelProperty(name = "sgOrderId", value = "sgOrderId")
    private Long sgOrderId;

    @ApiModelProperty(name = "provinceCode", value = "provinceCode")
    private String provinceCode;

    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "areaCode", value = "areaCode")
    private String areaCode;

    @ApiModelProperty(name = "address", value = "address")
    private String address;

    @ApiModelProperty(name = "phone", value = "phone")
    private String phone;

    @ApiModelProperty(name = "contact", value = "contact")
    private String contact;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "requisitionOrderNo", value = "requisitionOrderNo")
    private String requisitionOrderNo;
}
