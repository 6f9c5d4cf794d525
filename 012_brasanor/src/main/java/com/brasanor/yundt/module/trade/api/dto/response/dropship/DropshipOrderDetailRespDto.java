/*
 * Carries the detail view of a dropship order as a Lombok @Data bean with no logic, with each
 * field documented for Swagger. It groups the base order record, a delivery address typed as a
 * request DTO, contact and delivery-option fields, the CSP push status and failure reason, three
 * Boolean display switches, and three lists of shipping, pending-goods and logistics-track
 * entries.
 */
package com.brasanor.yundt.module.trade.api.dto.response.dropship;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>一件代发订单详情响应</p>
 */
@Data
@ApiModel(value = "DropshipOrderDetailRespDto", description = "一件代发订单详情")
public class DropshipOrderDetailRespDto {

    @ApiModelProperty(name = "baseInfo", value = "订单基础信息")
    private OrderListRespDto baseInfo;

    @ApiModelProperty(name = "address", value = "收货地址")
    private OrderAddressReqDto address;

    @ApiModelProperty(name = "bizContact", value = "一件代发业务联系人")
    private String bizContact;

    @ApiModelProperty(name = "bizContactPhone", value = "一件代发业务联系电话")
    private String bizContactPhone;

    @ApiModelProperty(name = "suggestExpress", value = "建议快递公司")
    private String suggestExpress;

    /**
     * The Swagger text documents 0 as no and 1 as yes. Being a boxed Integer, it can also be null
     * when unset; the same holds for the two flags below.
     */
    @ApiModelProperty(name = "withReport", value = "是否随批报告单：0否 1是")
    private Integer withReport;

    @ApiModelProperty(name = "needReturnReceipt", value = "是否回单：0否 1是")
    private Integer needReturnReceipt;

    @ApiModelProperty(name = "needStampSign", value = "是否盖章签收：0否 1是")
    private Integer needStampSign;

    @ApiModelProperty(name = "cspPushStatus", value = "CSP推送状态")
    private String cspPushStatus;

    @ApiModelProperty(name = "cspPushFailReason", value = "CSP推送失败原因")
    private String cspPushFailReason;

    /**
     * This is a boxed Boolean, so it is null when unset. Lombok names its getter
     * getShowPendingGoods, not isShowPendingGoods.
     */
    @ApiModelProperty(name = "showPendingGoods", value = "是否展示待发货商品")
    private Boolean showPendingGoods;

    @ApiModelProperty(name = "showShippingRecords", value = "是否展示发货记录")
    private Boolean showShippingRecords;

    @ApiModelProperty(name = "showLogisticsTracks", value = "是否展示物流轨迹")
    private Boolean showLogisticsTracks;

    @ApiModelProperty(name = "shippingRecords", value = "SKU维度发货记录")
    private List<DropshipShippingRecordRespDto> shippingRecords;

    /**
     * This uses the same element type as shippingRecords, so pending and shipped entries differ
     * only by the list that holds them.
     */
    @ApiModelProperty(name = "pendingGoods", value = "待发货商品")
    private List<DropshipShippingRecordRespDto> pendingGoods;

    @ApiModelProperty(name = "logisticsTracks", value = "托运单维度物流轨迹")
    private List<DropshipLogisticsTrackRespDto> logisticsTracks;
}
