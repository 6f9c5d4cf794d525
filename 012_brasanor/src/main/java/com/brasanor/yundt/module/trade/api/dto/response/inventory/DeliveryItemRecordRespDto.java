/*
 * Summarises one delivery record: its order number, warehouse, shipped quantity, shipping time and
 * status code, plus the item lines sent in it as DeliveryItemRespDto elements. Like its
 * neighbours, it is a plain bean that only stores values through its setters and hands them back
 * through its getters, and it extends BaseRespDto.
 */
package com.brasanor.yundt.module.trade.api.dto.response.inventory;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "DeliveryItemRecordRespDto", description = "发货商品记录Dto")
public class DeliveryItemRecordRespDto extends BaseRespDto {

    /**
     * 主键
     */
    private Long id;

    /**
     * 发货单号
     */
    @ApiModelProperty(name = "deliveryOrderNo", value = "发货单编码")
    private String deliveryOrderNo;

    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * 发货数量
     */
    @ApiModelProperty(name = "sendOutNum", value = "发货数量(*)")
    private Long sendOutNum;


    /**
     * 发货时间
     */
    @ApiModelProperty(name = "deliveryTime", value = "发货时间(*)")
    private Date deliveryTime;

    /**
     * 状态
     * 1：待提交，
     * 2：待审核
     * 3：待出库，
     * 4：待入库，
     * 5：审核不通过，
     * 6：待发货，
     * 7：已完结，
     * 8：取消
     */
    @ApiModelProperty(name = "status", value = "1：待提交、2：待审核:3：待出库、4：待入库，5：审核不通过、6：待发货、7：已完结、8：取消")
    private String status;

    /**
     * 商品明细
     */
    @ApiModelProperty(name = "deliveryItemRespDtoList", value = "商品明细")
    List<DeliveryItemRespDto> deliveryItemRespDtoList;

    public String getDeliveryOrderNo() {
        return deliveryOrderNo;
    }

    public void setDeliveryOrderNo(String deliveryOrderNo) {
        this.deliveryOrderNo = deliveryOrderNo;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * This record-level quantity is held apart from the per-item sendOutNum values in
     * deliveryItemRespDtoList, and nothing here sums or checks them against each other.
     */
    public Long getSendOutNum() {
        return sendOutNum;
    }

    public void setSendOutNum(Long sendOutNum) {
        this.sendOutNum = sendOutNum;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * Date is mutable and only the reference is kept, so altering the passed object afterwards
     * also alters this record's time.
     */
    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * The status code is a String, so callers must compare it as text, for example
     * "7".equals(getStatus()), not as a number. The setter accepts any value.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DeliveryItemRespDto> getDeliveryItemRespDtoList() {
        return deliveryItemRespDtoList;
    }

    public void setDeliveryItemRespDtoList(List<DeliveryItemRespDto> deliveryItemRespDtoList) {
        this.deliveryItemRespDtoList = deliveryItemRespDtoList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
