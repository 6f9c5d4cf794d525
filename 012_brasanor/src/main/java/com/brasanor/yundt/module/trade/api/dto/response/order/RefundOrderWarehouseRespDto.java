/*
 * Describes one inbound or receipt record for a return order: document number, source number,
 * warehouse name, inbound time and document status as code and name. Fields are filled through
 * setters and read back through getters for JSON, with no checks or derived values. deliveryTime
 * has no @JsonFormat, so its JSON form follows the ObjectMapper settings, unlike receiveTime in
 * ReceiveDetailRespDto.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 已入库/收货记录
 */
@ApiModel(value = "RefundOrderWarehouseRespDto", description = "已入库/收货记录")
public class RefundOrderWarehouseRespDto {

    /**
     * 入库单号
     */
    @ApiModelProperty(name = "orderNo", value = "入库单号")
    private String deliveryNo;

    /**
     * 来源单号
     */
    @ApiModelProperty(name = "srcNo", value = "来源单号")
    private String srcNo;

    /**
     * 入库仓库
     */
    @ApiModelProperty(name = "warehouseName", value = "入库仓库")
    private String warehouseName;

    /**
     * 入库时间
     */
    @ApiModelProperty(name = "deliveryTime", value = "入库时间")
    private Date deliveryTime;

    /**
     * deliveryStatus holds the status code and deliveryStatusName holds its display text. The two
     * setters are independent, so code that changes the status must set both to keep them in step.
     */
    @ApiModelProperty(name = "deliveryStatus", value = "单据状态")
    private String deliveryStatus;

    @ApiModelProperty(name = "deliveryStatusName", value = "单据状态名称")
    private String deliveryStatusName;

    public String getDeliveryStatusName() {
        return deliveryStatusName;
    }

    public void setDeliveryStatusName(String deliveryStatusName) {
        this.deliveryStatusName = deliveryStatusName;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getSrcNo() {
        return srcNo;
    }

    public void setSrcNo(String srcNo) {
        this.srcNo = srcNo;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }
}
