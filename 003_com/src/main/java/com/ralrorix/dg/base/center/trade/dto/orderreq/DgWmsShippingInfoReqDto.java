/*
 * Carries the shipping details a WMS sends back after an outbound shipment, identified by WMS
 * order, platform order and outbound notice numbers. Lombok's @Data supplies accessors, equals,
 * hashCode and toString; the class holds no logic.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@ApiModel(value="CsWmsShippingInfoReqDto",description = "wms出库回传物流信息DTO")
@Data
public class DgWmsShippingInfoReqDto {
    @ApiModelProperty(name="wmsOrderNo",value="wms订单号")
       private String wmsOrderNo;
    @ApiModelProperty(name="platformOrderNo",value="平台单号(来源于第三方系统)")
    private String platformOrderNo;
    @ApiModelProperty(name="outNoticeOrderNo",value="出库通知单号")
    private String outNoticeOrderNo;
    @ApiModelProperty(name="shippingCompanyCode",value="物流公司编码")
       private String shippingCompanyCode;
       @ApiModelProperty(name="shippingCompanyName",value="物流公司名称")
       private String shippingCompanyName;
       @ApiModelProperty(name="shippingNo",value="物流单号")
       private String shippingNo;
       /**
        * One string may hold several carrier-mode codes joined by commas, for example "0,2" for
        * codes 0 and 2, so readers must split it rather than compare it whole.
        */
       @ApiModelProperty(name="logisticsType",value=" 承运方式(多个使用逗号分隔),0-海运,1-整车,2-整担")
       private String logisticsType;
       @ApiModelProperty(name="consignNo",value="托运单号")
       private String consignNo;
            @ApiModelProperty(name="deliveryTime",value="发货时间")
       private Date deliveryTime;
       @ApiModelProperty(name="estimatedTime",value="预计到货时间")
       private Date estimatedTime;
       /**
        * Starts as ACTUAL_SHIPPING, so an instance that never sets this field reports an actual
        * shipment; only an explicit set, null included, replaces it.
        */
       @ApiModelProperty(name="shippingType",value="物流类型: PREPLAN-预配物流 ，ACTUAL_SHIPPING-实发物流")
       private String shippingType = "ACTUAL_SHIPPING";
       /**
        * Likewise starts as NORMAL, so a record reads NORMAL unless CANCEL is set.
        */
       @ApiModelProperty(name="status",value="状态：NORMAL-正常，CANCEL-取消")
       private String status = "NORMAL";


}
