/*
 * Describes one WMS status event on an outbound or inbound notice: which document and WMS order it
 * concerns, what action was taken, by whom, when, and what was done. The class extends RequestDto,
 * but equals, hashCode and toString read only the eight fields declared here, so inherited state
 * never affects comparison or output. Every field is a plain mutable property with no checks in
 * this class.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 出库/入库通知单wms状态 DTO
 * </p>
 *
 */
@ApiModel(value = "NoticeWmsStatusReqDto", description = "出库/入库通知单wms状态Eo对象")
public class NoticeWmsStatusReqDto extends RequestDto {

    /**
     * id stays null until it is set. Two instances with null ids can still be equal if every other
     * field matches.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "wmsOrderNo", value = "wms唯一编码")
    private String wmsOrderNo;

    @ApiModelProperty(name = "documentNo", value = "通知单号")
    private String documentNo;

    /**
     * type is a free String. Nothing here restricts it to the values listed in its annotation, so
     * unexpected codes pass through unchanged.
     */
    @ApiModelProperty(name = "type", value = "单据类型 out:出库；in:入库")
    private String type;

    /**
     * String.equals compares orderStatus case-sensitively, so "Shipped" and "shipped" make two
     * DTOs unequal.
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态（wms操作动作） receive：接单；receive_complete：收货完成；shelf_review：上架复核；pick_up：拣货；review：复核；shipped：已发货；")
    private String orderStatus;

    @ApiModelProperty(name = "optPerson", value = "操作人")
    private String optPerson;

    /**
     * optTime holds the caller's Date object itself, not a copy, so changing that object after set
     * alters this DTO and its hash.
     */
    @ApiModelProperty(name = "optTime", value = "操作时间")
    private Date optTime;

    @ApiModelProperty(name = "optContent", value = "操作内容")
    private String optContent;

    public Long getId() {
        return id;
    }

    public String getWmsOrderNo() {
        return wmsOrderNo;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public String getType() {
        return type;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOptPerson() {
        return optPerson;
    }

    public Date getOptTime() {
        return optTime;
    }

    public String getOptContent() {
        return optContent;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setWmsOrderNo(final String wmsOrderNo) {
        this.wmsOrderNo = wmsOrderNo;
    }

    public void setDocumentNo(final String documentNo) {
        this.documentNo = documentNo;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOptPerson(final String optPerson) {
        this.optPerson = optPerson;
    }

    public void setOptTime(final Date optTime) {
        this.optTime = optTime;
    }

    public void setOptContent(final String optContent) {
        this.optContent = optContent;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof NoticeWmsStatusReqDto)) return false;
        final NoticeWmsStatusReqDto other = (NoticeWmsStatusReqDto) o;
        // Calling canEqual on the other side lets a subclass that overrides it decline equality
        // with a plain NoticeWmsStatusReqDto, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field check treats two nulls as equal and a null against a value as unequal. Fields
        // are compared in declaration order, and the method returns false at the first mismatch.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$wmsOrderNo = this.getWmsOrderNo();
        final Object other$wmsOrderNo = other.getWmsOrderNo();
        if (this$wmsOrderNo == null ? other$wmsOrderNo != null : !this$wmsOrderNo.equals(other$wmsOrderNo))
            return false;
        final Object this$documentNo = this.getDocumentNo();
        final Object other$documentNo = other.getDocumentNo();
        if (this$documentNo == null ? other$documentNo != null : !this$documentNo.equals(other$documentNo))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$orderStatus = this.getOrderStatus();
        final Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus))
            return false;
        final Object this$optPerson = this.getOptPerson();
        final Object other$optPerson = other.getOptPerson();
        if (this$optPerson == null ? other$optPerson != null : !this$optPerson.equals(other$optPerson))
            return false;
        final Object this$optTime = this.getOptTime();
        final Object other$optTime = other.getOptTime();
        // Date.equals compares millisecond time values, so two distinct Date objects for the same
        // instant are equal.
        if (this$optTime == null ? other$optTime != null : !this$optTime.equals(other$optTime)) return false;
        final Object this$optContent = this.getOptContent();
        final Object other$optContent = other.getOptContent();
        if (this$optContent == null ? other$optContent != null : !this$optContent.equals(other$optContent))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NoticeWmsStatusReqDto;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. With id and
        // wmsOrderNo null, the result after two steps is (1*59+43)*59+43 = 6061. Later steps
        // overflow int and wrap silently, which Java defines.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $wmsOrderNo = this.getWmsOrderNo();
        result = result * PRIME + ($wmsOrderNo == null ? 43 : $wmsOrderNo.hashCode());
        final Object $documentNo = this.getDocumentNo();
        result = result * PRIME + ($documentNo == null ? 43 : $documentNo.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        final Object $optPerson = this.getOptPerson();
        result = result * PRIME + ($optPerson == null ? 43 : $optPerson.hashCode());
        final Object $optTime = this.getOptTime();
        result = result * PRIME + ($optTime == null ? 43 : $optTime.hashCode());
        final Object $optContent = this.getOptContent();
        result = result * PRIME + ($optContent == null ? 43 : $optContent.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every declared field and renders optTime through Date.toString, which uses the
        // JVM default time zone. Null fields print as null.
        return "NoticeWmsStatusReqDto(id=" + this.getId() + ", wmsOrderNo=" + this.getWmsOrderNo() + ", documentNo=" + this.getDocumentNo() + ", type=" + this.getType() + ", orderStatus=" + this.getOrderStatus() + ", optPerson=" + this.getOptPerson() + ", optTime=" + this.getOptTime() + ", optContent=" + this.getOptContent() + ")";
    }
}
