/*
 * Carries an outbound delivery notice as a serializable message: the order number, quantity and
 * carton totals, per-item outbound lines, carrier code, name and waybill, delivery time, and the
 * delivery-notice, outbound-notice and outbound-result document numbers. A list of shipping
 * records sits beside the single carrier fields, and three Boolean flags qualify the notice. Every
 * field except the last two flags starts null, and no accessor validates or copies what it stores.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 请求参数Dto
 * </p>
 *
 */
@ApiModel(value = "CsOutDeliveryMessageDto", description = "消息通知DTO")
public class CsOutDeliveryMessageDto implements Serializable {

    /**
     * 订单号
     */
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * 总数量
     */
    @ApiModelProperty(name = "totalQuantity", value = "总数量")
    private BigDecimal totalQuantity;

    /**
     * 拼箱数量
     */
    @ApiModelProperty(name = "mergeQuantity", value = "拼箱数")
    private BigDecimal mergeQuantity;

    /**
     * 总箱数
     */
    @ApiModelProperty(name = "totalCartons", value = "总箱数")
    private BigDecimal totalCartons;

    /**
     * Holds one CsOutDeliveryDetailMessageDto for each outbound item line; it stays null until
     * set.
     */
    @ApiModelProperty(name = "deliveryDetailMessageDtoList", value = "出库明细信息")
    private List<CsOutDeliveryDetailMessageDto> deliveryDetailMessageDtoList;

    /**
     * 物流商编码
     */
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码")
    private String shipmentEnterpriseCode;

    /**
     * 物流商名称
     */
    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商名称")
    private String shipmentEnterpriseName;

    /**
     * 物流单号
     */
    @ApiModelProperty(name = "shippingNo", value = "物流单号")
    private String shippingNo;


    /**
     * Marks whether the notice is a normal outbound callback from the WMS. This field has no
     * default, unlike advanceReturnShippingInfo and updateShippingCompany, so it reads null until
     * set.
     */
    @ApiModelProperty(name = "commonBack", value = "是否为正常的WMS出库回传")
    private Boolean commonBack;

    /**
     * 发货时间
     */
    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;

    /**
     * 发货通知单单号
     */
    @ApiModelProperty(name = "deliveryNoticeOrderNo", value = "发货通知单单号")
    private String deliveryNoticeOrderNo;

    /**
     * 出库通知单单号
     */
    @ApiModelProperty(name = "outNoticeOrderNo", value = "出库通知单单号")
    private String outNoticeOrderNo;

    /**
     * 出库结果单单号
     */
    @ApiModelProperty(name = "outResultOrderNo", value = "出库结果单单号")
    private String outResultOrderNo;

    /**
     * 物流信息集合
     */
    @ApiModelProperty(name = "shippingInfoList", value = "物流信息集合")
    private List<CsWmsShippingInfoReqDto> shippingInfoList;

    /**
     * 是否预配物流
     */
    @ApiModelProperty(name = "advanceReturnShippingInfo", value = "是否预配物流，true是，false否")
    private Boolean advanceReturnShippingInfo = false;

    /**
     * 是否为更改物流商
     */
    @ApiModelProperty(name = "updateShippingCompany", value = "是否为更改物流商")
    private Boolean updateShippingCompany = false;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The quantity total and the carton total are separate BigDecimal fields, and nothing here
     * derives one from the other. Null is possible until set.
     */
    public BigDecimal getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(BigDecimal totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    /**
     * Mixed-carton count, stored as given; it is not checked against totalQuantity or
     * totalCartons.
     */
    public BigDecimal getMergeQuantity() {
        return mergeQuantity;
    }

    public void setMergeQuantity(BigDecimal mergeQuantity) {
        this.mergeQuantity = mergeQuantity;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are seen
     * by this message.
     */
    public List<CsOutDeliveryDetailMessageDto> getDeliveryDetailMessageDtoList() {
        return deliveryDetailMessageDtoList;
    }

    public void setDeliveryDetailMessageDtoList(List<CsOutDeliveryDetailMessageDto> deliveryDetailMessageDtoList) {
        this.deliveryDetailMessageDtoList = deliveryDetailMessageDtoList;
    }

    public BigDecimal getTotalCartons() {
        return totalCartons;
    }

    public void setTotalCartons(BigDecimal totalCartons) {
        this.totalCartons = totalCartons;
    }

    public String getShipmentEnterpriseCode() {
        return shipmentEnterpriseCode;
    }

    public void setShipmentEnterpriseCode(String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }

    public String getShipmentEnterpriseName() {
        return shipmentEnterpriseName;
    }

    public void setShipmentEnterpriseName(String shipmentEnterpriseName) {
        this.shipmentEnterpriseName = shipmentEnterpriseName;
    }

    /**
     * Single waybill number for the main carrier; more shipping records, if any, go in
     * shippingInfoList.
     */
    public String getShippingNo() {
        return shippingNo;
    }

    public void setShippingNo(String shippingNo) {
        this.shippingNo = shippingNo;
    }

    /**
     * May return null, because commonBack has no default value.
     */
    public Boolean getCommonBack() {
        return commonBack;
    }

    public void setCommonBack(Boolean commonBack) {
        this.commonBack = commonBack;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryNoticeOrderNo() {
        return deliveryNoticeOrderNo;
    }

    public void setDeliveryNoticeOrderNo(String deliveryNoticeOrderNo) {
        this.deliveryNoticeOrderNo = deliveryNoticeOrderNo;
    }

    public String getOutNoticeOrderNo() {
        return outNoticeOrderNo;
    }

    public void setOutNoticeOrderNo(String outNoticeOrderNo) {
        this.outNoticeOrderNo = outNoticeOrderNo;
    }

    /**
     * Same list instance as was set; it is a list, so one notice can carry several shipping
     * records.
     */
    public List<CsWmsShippingInfoReqDto> getShippingInfoList() {
        return shippingInfoList;
    }

    public void setShippingInfoList(List<CsWmsShippingInfoReqDto> shippingInfoList) {
        this.shippingInfoList = shippingInfoList;
    }

    public String getOutResultOrderNo() {
        return outResultOrderNo;
    }

    public void setOutResultOrderNo(String outResultOrderNo) {
        this.outResultOrderNo = outResultOrderNo;
    }

    /**
     * Returns false on a new instance because the field starts false; it is null only if null is
     * passed to the setter.
     */
    public Boolean getAdvanceReturnShippingInfo() {
        return advanceReturnShippingInfo;
    }

    public void setAdvanceReturnShippingInfo(Boolean advanceReturnShippingInfo) {
        this.advanceReturnShippingInfo = advanceReturnShippingInfo;
    }

    /**
     * Also starts false, so a notice counts as a carrier change only when a caller sets true.
     */
    public Boolean getUpdateShippingCompany() {
        return updateShippingCompany;
    }

    public void setUpdateShippingCompany(Boolean updateShippingCompany) {
        this.updateShippingCompany = updateShippingCompany;
    }
}
