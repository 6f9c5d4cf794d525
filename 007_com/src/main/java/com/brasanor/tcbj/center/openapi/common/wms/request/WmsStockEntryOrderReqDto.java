/*
 * Inbound order sent to WMS through IExternalWmsApi.entryOrderCreate: notice, related and external
 * numbers, business type, creation time, remark, an external extension string and the goods lines.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import com.brasanor.tcbj.center.openapi.common.wms.WmsBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * WMS 入库单创建
 */
@Getter
@Setter
@ApiModel(value = "WmsStockEntryOrderReqDto", description = "WMS入库单创建")
public class WmsStockEntryOrderReqDto extends WmsBaseDto {

    /**
     * Fixed serial version used by Java serialization.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "documentNo", value = "通知单号")
    private String documentNo;

    @ApiModelProperty(name = "relevanceNo", value = "关联单号")
    private String relevanceNo;

    @ApiModelProperty(name = "thirdOrderNo", value = "外部单号")
    private String thirdOrderNo;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    /**
     * Creation time held as text, unlike the Long milliseconds in TransportConfirmInfoReqDto, so
     * the caller formats it.
     */
    @ApiModelProperty(name = "orderCreateTime", value = "单据创建时间")
    private String orderCreateTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * A free-form string; any structure inside it is set by the sender and the receiver.
     */
    @ApiModelProperty(name = "extensionExternal", value = "外部扩展信息")
    private String extensionExternal;

    @ApiModelProperty(name = "itemLines", value = "货品行")
    private List<WmsItemLine> itemLines;
}
