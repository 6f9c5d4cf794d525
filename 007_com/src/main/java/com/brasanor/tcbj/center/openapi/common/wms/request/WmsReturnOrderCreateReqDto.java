/*
 * Request to create a WMS return receipt: sender, goods lines and an extension block describing
 * the transit legs. ExtendInfo names the document and the physical warehouse and holds the
 * TransferDto legs. Each leg carries its warehouse, consignment numbers, receiver address, carrier
 * and vehicle. The outer class gets only getters and setters, while the nested classes use @Data.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.ReturnorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.wms.WmsBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * WMS 退货入库单创建
 */
@Getter
@Setter
@ApiModel(value = "WmsReturnOrderCreateReqDto", description = "WMS退货入库单创建")
public class WmsReturnOrderCreateReqDto extends WmsBaseDto {

    /**
     * Fixed serial version used by Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Reuses the Qimen sender type, which has the same six fields as
     * WmsStockOutOrderReqDto.SenderInfo.
     */
    @ApiModelProperty(name = "senderInfo", value = "发件人信息")
    private ReturnorderCreateRequestDto.SenderInfo senderInfo;

    /**
     * The same WmsItemLine type used by entry and outbound orders.
     */
    @ApiModelProperty(name = "itemLines", value = "货品行")
    private List<WmsItemLine> itemLines;

    @ApiModelProperty(name = "extendInfo", value = "扩展信息")
    private ExtendInfo extendInfo;

    /**
     * 扩展信息: 中转运输
     */
    @Data
    public static class ExtendInfo {

        @ApiModelProperty(name = "documentNo", value = "单号")
        private String documentNo;

        @ApiModelProperty(name = "physicWarehouseCode", value = "物理仓编码")
        private String physicWarehouseCode;

        /**
         * Each leg holds its own transferSort, so sort by it when order matters rather than
         * trusting list position.
         */
        @ApiModelProperty(name = "transferArray", value = "中转段")
        private List<TransferDto> transferArray;
    }

    /**
     * 中转运输的一段
     */
    @Data
    public static class TransferDto {

        /**
         * A String, so sorting as text puts "10" before "2"; parse it to a number first if legs
         * can pass nine.
         */
        @ApiModelProperty(name = "transferSort", value = "段序号")
        private String transferSort;

        @ApiModelProperty(name = "transferFlag", value = "中转标识")
        private String transferFlag;

        @ApiModelProperty(name = "physicWarehouseCode", value = "物理仓编码")
        private String physicWarehouseCode;

        @ApiModelProperty(name = "physicWarehouseName", value = "物理仓名称")
        private String physicWarehouseName;

        /**
         * Three consignment numbers sit together: the OCS primary one, the OCS secondary one and
         * the original WMS one.
         */
        @ApiModelProperty(name = "ocsConsignmentNo", value = "托运单号")
        private String ocsConsignmentNo;

        @ApiModelProperty(name = "ocsSecondaryConsignmentNo", value = "二级托运单号")
        private String ocsSecondaryConsignmentNo;

        @ApiModelProperty(name = "originWmsConsignmentNo", value = "原WMS托运单号")
        private String originWmsConsignmentNo;

        @ApiModelProperty(name = "customerCode", value = "客户编码")
        private String customerCode;

        @ApiModelProperty(name = "receivePerson", value = "收货人")
        private String receivePerson;

        @ApiModelProperty(name = "receivePhone", value = "收货电话")
        private String receivePhone;

        /**
         * The receiver address is split into province, city, district and detail, while SenderInfo
         * uses area for the district level.
         */
        @ApiModelProperty(name = "receiveProvince", value = "收货省")
        private String receiveProvince;

        @ApiModelProperty(name = "receiveCity", value = "收货市")
        private String receiveCity;

        @ApiModelProperty(name = "receiveDistrict", value = "收货区")
        private String receiveDistrict;

        @ApiModelProperty(name = "receiveDetailAddress", value = "收货详细地址")
        private String receiveDetailAddress;

        /**
         * Carrier code and name, the logistics type and the plate describe who moves this leg.
         */
        @ApiModelProperty(name = "logisticsCode", value = "物流商编码")
        private String logisticsCode;

        @ApiModelProperty(name = "logisticsName", value = "物流商名称")
        private String logisticsName;

        @ApiModelProperty(name = "logisticsType", value = "物流类型")
        private String logisticsType;

        @ApiModelProperty(name = "carNum", value = "车牌号")
        private String carNum;
    }
}
