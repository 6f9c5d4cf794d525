package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Address record for a consignment. It is tied to the consignment by several numbers: waybill, WMS
 * waybill, outbound result and outbound notice numbers, and business, external and merged order
 * numbers. It also carries physical and logical warehouse, organization, contact and region
 * details. addressType decides whether these fields describe the receiving or the sending side.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ConsignmentOrderAddressReqDto", description = "ConsignmentOrderAddressReqDto")
public class ConsignmentOrderAddressReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "consignmentNo", value = "运单号")
    private String consignmentNo;

    @ApiModelProperty(name = "wmsConsignmentNo", value = "wms运单号")
    private String wmsConsignmentNo;

    @ApiModelProperty(name = "outResultNo", value = "出库结果单单号")
    private String outResultNo;

    @ApiModelProperty(name = "outNoticeNo", value = "出库通知单单号")
    private String outNoticeNo;

    @ApiModelProperty(name = "businessNo", value = "业务单号")
    private String businessNo;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "mergeOrderNo", value = "合单号")
    private String mergeOrderNo;

    /**
     * Per its annotation, receive marks the receiving address and delivery the shipping one. The
     * field is a plain string, so other values are not rejected here.
     */
    @ApiModelProperty(name = "addressType", value = "地址类型, receive:收货；delivery：发货")
    private String addressType;

    /**
     * Physical and logical warehouses each have a code and name pair, and names are stored
     * alongside codes rather than looked up.
     */
    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓编码")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓名称")
    private String physicsWarehouseName;

    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓编码")
    private String logicWarehouseCode;

    @ApiModelProperty(name = "logicWarehouseName", value = "逻辑仓名称")
    private String logicWarehouseName;

    /**
     * person and phone belong to whichever side addressType picks: the receiver for receive, the
     * sender for delivery.
     */
    @ApiModelProperty(name = "person", value = "收/发货人")
    private String person;

    @ApiModelProperty(name = "phone", value = "收/发货电话")
    private String phone;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;

    /**
     * Each region level (province, city, district) stores both a code and a name; districtCode
     * plays the role that areaCode has in AreaDto.
     */
    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;

    @ApiModelProperty(name = "provinceName", value = "省名称")
    private String provinceName;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "cityName", value = "市名称")
    private String cityName;

    @ApiModelProperty(name = "districtCode", value = "区编码")
    private String districtCode;

    @ApiModelProperty(name = "districtName", value = "区名称")
    private String districtName;

    @ApiModelProperty(name = "detailAddress", value = "详细地址")
    private String detailAddress;
}
