/*
 * Carries the outbound delivery result for one order. It holds the quantity and carton totals and
 * the per-line details as DgOutDeliveryDetailResultDto entries. It also holds the logistics
 * provider and tracking data, the related notice order numbers and two flags. It extends
 * RequestDto and so inherits whatever that base class holds, while Lombok @Data generates
 * accessors for the fields declared here.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 出库完成回传请求Dto
 */
@Data
@ApiModel(value = "DgOutDeliveryResultReqDto", description = "出库结果回传")
public class DgOutDeliveryResultReqDto extends RequestDto {

    @ApiModelProperty(name="orderNo", value="订单号")
    private String orderNo;

    @ApiModelProperty(name="totalQuantity", value="总数量")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name="mergeQuantity", value="拼箱数")
    private BigDecimal mergeQuantity;

    @ApiModelProperty(name="totalCartons", value="总箱数")
    private BigDecimal totalCartons;

    /**
     * The documented property name differs from the field name, so the Lombok accessors are
     * getDeliveryDetailList and setDeliveryDetailList.
     */
    @ApiModelProperty(name="deliveryDetailMessageDtoList", value="出库明细信息")
    private List<DgOutDeliveryDetailResultDto> deliveryDetailList;

    @ApiModelProperty(name="shipmentEnterpriseCode",value="物流商编码")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name="shipmentEnterpriseName",value="物流商名称")
    private String shipmentEnterpriseName;

    @ApiModelProperty(name="shippingNo",value="物流单号")
    private String shippingNo;

    @ApiModelProperty(name="commonBack",value="是否为正常的WMS出库回传")
    private Boolean commonBack;

    @ApiModelProperty(name="deliveryTime", value="发货时间")
    private Date deliveryTime;
    @ApiModelProperty(name="deliveryNoticeOrderNo", value="发货通知单单号")
    private String deliveryNoticeOrderNo;

    @ApiModelProperty(name="outNoticeOrderNo", value="出库通知单单号")
    private String outNoticeOrderNo;

    @ApiModelProperty(name="shippingInfoList", value="物流信息集合")
    private List<DgWmsShippingInfoReqDto> shippingInfoList;

    /**
     * Starts as false when an instance is created, unlike commonBack, which stays null until it is
     * set.
     */
    @ApiModelProperty(name="advanceReturnShippingInfo", value="是否预配物流，true是，false否")
    private Boolean advanceReturnShippingInfo = false;
}
