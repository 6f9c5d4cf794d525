/*
 * Detail view of one delivery note: its number, consignee, address, creation time and status
 * string, plus the orders it covers as a list of DeliveryOrderRespDto. All values are stored and
 * returned as given, so the list and Date are shared with whoever set them.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "DeliveryDetailRespDto", description = "发货单详情dto")
public class DeliveryDetailRespDto extends BaseVo {
    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "deliveryName", value = "收货人")
    private String deliveryName;

    @ApiModelProperty(name = "address", value = "收货地址")
    private String address;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    /**
     * Status is a plain String; the documented INIT, ACCEPT, DELIVERING and SUCC values are not
     * checked, so any text or null is accepted.
     */
    @ApiModelProperty(name = "deliveryStatus", value = "发货单状态 :INIT:待发货, ACCEPT:已提交库存系统, DELIVERING: 已出库, SUCC: 全部包裹已确认收货")
    private String deliveryStatus;

    /**
     * The Swagger name here is DeliveryOrderRespDto while the field and accessors use orders.
     */
    @ApiModelProperty(name = "DeliveryOrderRespDto", value = "订单信息")
    private List<DeliveryOrderRespDto> orders;

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored list, or null if none was set; callers iterating it should handle both.
     */
    public List<DeliveryOrderRespDto> getOrders() {
        return orders;
    }

    public void setOrders(List<DeliveryOrderRespDto> orders) {
        this.orders = orders;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }
}
