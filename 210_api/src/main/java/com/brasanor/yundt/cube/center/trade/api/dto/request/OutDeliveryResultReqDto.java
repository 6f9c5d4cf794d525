/*
 * Carries one outbound-delivery result as a request body: order and notice numbers, quantity and
 * carton totals, carrier details and a list of per-line detail objects. All of these are plain
 * mutable fields behind getters and setters. Swagger annotations describe each field for the
 * generated API documentation. equals, hashCode and toString all read the ten fields through the
 * getters in the same fixed order. Two instances are equal and hash alike exactly when every field
 * matches, with null matching only null. No field inherited from RequestDto takes part in these
 * comparisons, because super is never consulted.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * No field is validated or defaulted, so any of them, including the detail list, may be null until
 * a caller sets it.
 */
@ApiModel(value = "OutDeliveryResultReqDto", description = "出库结果回传")
public class OutDeliveryResultReqDto extends RequestDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;
    /**
     * The three quantities are compared with BigDecimal.equals, which is scale-sensitive: a
     * totalQuantity of 5.0 and one of 5.00 make two requests unequal and usually give different
     * hash codes, even though the amounts are numerically the same.
     */
    @ApiModelProperty(name = "totalQuantity", value = "总数量")
    private BigDecimal totalQuantity;
    @ApiModelProperty(name = "mergeQuantity", value = "拼箱数")
    private BigDecimal mergeQuantity;
    @ApiModelProperty(name = "totalCartons", value = "总箱数")
    private BigDecimal totalCartons;
    /**
     * The list is held by reference and is never copied. Adding to or removing from the caller's
     * list after setting it changes this object's contents, its equality and its hash code.
     */
    @ApiModelProperty(name = "deliveryDetailList", value = "出库明细信息")
    private List<OutDeliveryDetailResultDto> deliveryDetailList;
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码")
    private String shipmentEnterpriseCode;
    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商名称")
    private String shipmentEnterpriseName;
    @ApiModelProperty(name = "shippingNo", value = "物流单号")
    private String shippingNo;
    @ApiModelProperty(name = "deliveryNoticeOrderNo", value = "发货通知单单号")
    private String deliveryNoticeOrderNo;
    @ApiModelProperty(name = "outNoticeOrderNo", value = "出库通知单单号")
    private String outNoticeOrderNo;


    public String getOrderNo() {
        return this.orderNo;
    }

    public BigDecimal getTotalQuantity() {
        return this.totalQuantity;
    }

    public BigDecimal getMergeQuantity() {
        return this.mergeQuantity;
    }

    public BigDecimal getTotalCartons() {
        return this.totalCartons;
    }

    public List<OutDeliveryDetailResultDto> getDeliveryDetailList() {
        return this.deliveryDetailList;
    }

    public String getShipmentEnterpriseCode() {
        return this.shipmentEnterpriseCode;
    }

    public String getShipmentEnterpriseName() {
        return this.shipmentEnterpriseName;
    }

    public String getShippingNo() {
        return this.shippingNo;
    }

    public String getDeliveryNoticeOrderNo() {
        return this.deliveryNoticeOrderNo;
    }

    public String getOutNoticeOrderNo() {
        return this.outNoticeOrderNo;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTotalQuantity(final BigDecimal totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setMergeQuantity(final BigDecimal mergeQuantity) {
        this.mergeQuantity = mergeQuantity;
    }

    public void setTotalCartons(final BigDecimal totalCartons) {
        this.totalCartons = totalCartons;
    }

    /**
     * Stores the caller's list itself, so later changes to it stay visible here; null is accepted.
     */
    public void setDeliveryDetailList(final List<OutDeliveryDetailResultDto> deliveryDetailList) {
        this.deliveryDetailList = deliveryDetailList;
    }

    public void setShipmentEnterpriseCode(final String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }

    public void setShipmentEnterpriseName(final String shipmentEnterpriseName) {
        this.shipmentEnterpriseName = shipmentEnterpriseName;
    }

    public void setShippingNo(final String shippingNo) {
        this.shippingNo = shippingNo;
    }

    public void setDeliveryNoticeOrderNo(final String deliveryNoticeOrderNo) {
        this.deliveryNoticeOrderNo = deliveryNoticeOrderNo;
    }

    public void setOutNoticeOrderNo(final String outNoticeOrderNo) {
        this.outNoticeOrderNo = outNoticeOrderNo;
    }

    @Override
    public boolean equals(final Object o) {
        // An identity match returns true at once. The instanceof test that follows also rejects
        // null and objects of unrelated types.
        if (o == this) return true;
        if (!(o instanceof OutDeliveryResultReqDto)) return false;
        final OutDeliveryResultReqDto other = (OutDeliveryResultReqDto) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type therefore compares unequal to a plain instance from both sides,
        // which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        // Null-safe comparison used for every field: two nulls match, one null and one value do
        // not, otherwise the field's own equals decides.
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$totalQuantity = this.getTotalQuantity();
        final Object other$totalQuantity = other.getTotalQuantity();
        if (this$totalQuantity == null ? other$totalQuantity != null : !this$totalQuantity.equals(other$totalQuantity))
            return false;
        final Object this$mergeQuantity = this.getMergeQuantity();
        final Object other$mergeQuantity = other.getMergeQuantity();
        if (this$mergeQuantity == null ? other$mergeQuantity != null : !this$mergeQuantity.equals(other$mergeQuantity))
            return false;
        final Object this$totalCartons = this.getTotalCartons();
        final Object other$totalCartons = other.getTotalCartons();
        if (this$totalCartons == null ? other$totalCartons != null : !this$totalCartons.equals(other$totalCartons))
            return false;
        final Object this$deliveryDetailList = this.getDeliveryDetailList();
        final Object other$deliveryDetailList = other.getDeliveryDetailList();
        // Delegates to List.equals, which compares elements pairwise in order. The same details in
        // a different order make the requests unequal, and each pair is judged by the detail
        // type's own equals.
        if (this$deliveryDetailList == null ? other$deliveryDetailList != null : !this$deliveryDetailList.equals(other$deliveryDetailList))
            return false;
        final Object this$shipmentEnterpriseCode = this.getShipmentEnterpriseCode();
        final Object other$shipmentEnterpriseCode = other.getShipmentEnterpriseCode();
        if (this$shipmentEnterpriseCode == null ? other$shipmentEnterpriseCode != null : !this$shipmentEnterpriseCode.equals(other$shipmentEnterpriseCode))
            return false;
        final Object this$shipmentEnterpriseName = this.getShipmentEnterpriseName();
        final Object other$shipmentEnterpriseName = other.getShipmentEnterpriseName();
        if (this$shipmentEnterpriseName == null ? other$shipmentEnterpriseName != null : !this$shipmentEnterpriseName.equals(other$shipmentEnterpriseName))
            return false;
        final Object this$shippingNo = this.getShippingNo();
        final Object other$shippingNo = other.getShippingNo();
        if (this$shippingNo == null ? other$shippingNo != null : !this$shippingNo.equals(other$shippingNo)) return false;
        final Object this$deliveryNoticeOrderNo = this.getDeliveryNoticeOrderNo();
        final Object other$deliveryNoticeOrderNo = other.getDeliveryNoticeOrderNo();
        if (this$deliveryNoticeOrderNo == null ? other$deliveryNoticeOrderNo != null : !this$deliveryNoticeOrderNo.equals(other$deliveryNoticeOrderNo))
            return false;
        final Object this$outNoticeOrderNo = this.getOutNoticeOrderNo();
        final Object other$outNoticeOrderNo = other.getOutNoticeOrderNo();
        if (this$outNoticeOrderNo == null ? other$outNoticeOrderNo != null : !this$outNoticeOrderNo.equals(other$outNoticeOrderNo))
            return false;
        return true;
    }

    /**
     * Returning true only for this type or its subclasses is what the check in equals relies on.
     * Subclasses adding fields are expected to override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OutDeliveryResultReqDto;
    }

    /**
     * Folds the ten fields in the same order as equals, multiplying by 59 and adding 43 for each
     * null. With every field null, the result goes 1 to 1*59+43=102, then to 102*59+43=6061, and
     * so on. Integer overflow on later steps wraps silently, which is harmless for a hash. Because
     * it reads the same fields as equals, equal objects always get equal hashes.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderNo = this.getOrderNo();
        // A non-null field contributes its own hashCode, so a BigDecimal's scale and a list's
        // element order affect the result just as they affect equals.
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $totalQuantity = this.getTotalQuantity();
        result = result * PRIME + ($totalQuantity == null ? 43 : $totalQuantity.hashCode());
        final Object $mergeQuantity = this.getMergeQuantity();
        result = result * PRIME + ($mergeQuantity == null ? 43 : $mergeQuantity.hashCode());
        final Object $totalCartons = this.getTotalCartons();
        result = result * PRIME + ($totalCartons == null ? 43 : $totalCartons.hashCode());
        final Object $deliveryDetailList = this.getDeliveryDetailList();
        result = result * PRIME + ($deliveryDetailList == null ? 43 : $deliveryDetailList.hashCode());
        final Object $shipmentEnterpriseCode = this.getShipmentEnterpriseCode();
        result = result * PRIME + ($shipmentEnterpriseCode == null ? 43 : $shipmentEnterpriseCode.hashCode());
        final Object $shipmentEnterpriseName = this.getShipmentEnterpriseName();
        result = result * PRIME + ($shipmentEnterpriseName == null ? 43 : $shipmentEnterpriseName.hashCode());
        final Object $shippingNo = this.getShippingNo();
        result = result * PRIME + ($shippingNo == null ? 43 : $shippingNo.hashCode());
        final Object $deliveryNoticeOrderNo = this.getDeliveryNoticeOrderNo();
        result = result * PRIME + ($deliveryNoticeOrderNo == null ? 43 : $deliveryNoticeOrderNo.hashCode());
        final Object $outNoticeOrderNo = this.getOutNoticeOrderNo();
        result = result * PRIME + ($outNoticeOrderNo == null ? 43 : $outNoticeOrderNo.hashCode());
        return result;
    }

    public String toString() {
        // Concatenation prints null fields as "null". The detail list renders through its own
        // toString and each element's toString, so the output grows with the number of detail
        // lines.
        return "OutDeliveryResultReqDto(orderNo=" + this.getOrderNo() + ", totalQuantity=" + this.getTotalQuantity() + ", mergeQuantity=" + this.getMergeQuantity() + ", totalCartons=" + this.getTotalCartons() + ", deliveryDetailList=" + this.getDeliveryDetailList() + ", shipmentEnterpriseCode=" + this.getShipmentEnterpriseCode() + ", shipmentEnterpriseName=" + this.getShipmentEnterpriseName() + ", shippingNo=" + this.getShippingNo() + ", deliveryNoticeOrderNo=" + this.getDeliveryNoticeOrderNo() + ", outNoticeOrderNo=" + this.getOutNoticeOrderNo() + ")";
    }
}
