/*
 * Holds one row of a receipt result response on top of BaseOrderRespDto. Its fields are the
 * business type, the quantity as text, the preceding and notice document numbers, the receive
 * time, the document number, a status label and the warehouse id, code and name. Values are set
 * and read through plain accessors, with nothing derived. equals, hashCode and toString cover only
 * type, num, preNo, notiNo and receiveTime. As a result, the document number, status label and
 * warehouse fields change neither equality, nor the hash, nor the printed text.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.recipt;

import com.brasanor.yundt.cube.center.inventory.dto.base.resp.BaseOrderRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "TcbjDeliveryRespDto", description = "返回信息Dto")
public class TcbjReciptResRespDto extends BaseOrderRespDto {

    @ApiModelProperty(name = "type", value = "业务类型")
    private String type;
    @ApiModelProperty(name = "num", value = "商品数量")
    private String num;
    @ApiModelProperty(name = "preNo", value = "前置业务单据")
    private String preNo;
    @ApiModelProperty(name = "notiNo", value = "通知单据")
    private String notiNo;
    @ApiModelProperty(name = "createTime", value = "收货时间")
    private Date receiveTime;

    @ApiModelProperty(name = "no", value = "单号")
    private String no;

    @ApiModelProperty(name = "strStatus", value = "状态")
    private String strStatus;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    public String getType() { return type; }

    public String getNum() { return num; }

    public String getPreNo() { return preNo; }

    public String getNotiNo() { return notiNo; }

    public Date getReceiveTime() { return receiveTime; }

    public void setType(final String type) { this.type = type; }

    public void setNum(final String num) { this.num = num; }

    public void setPreNo(final String preNo) { this.preNo = preNo; }

    public void setNotiNo(final String notiNo) { this.notiNo = notiNo; }

    public void setReceiveTime(final Date receiveTime) { this.receiveTime = receiveTime; }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TcbjReciptResRespDto)) return false;
        final TcbjReciptResRespDto other = (TcbjReciptResRespDto) o;
        // Consulting the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$preNo = this.getPreNo();
        final Object other$preNo = other.getPreNo();
        if (this$preNo == null ? other$preNo != null : !this$preNo.equals(other$preNo)) return false;
        final Object this$notiNo = this.getNotiNo();
        final Object other$notiNo = other.getNotiNo();
        if (this$notiNo == null ? other$notiNo != null : !this$notiNo.equals(other$notiNo)) return false;
        final Object this$receiveTime = this.getReceiveTime();
        final Object other$receiveTime = other.getReceiveTime();
        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant match.
        if (this$receiveTime == null ? other$receiveTime != null : !this$receiveTime.equals(other$receiveTime)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof TcbjReciptResRespDto;
    }

    @Override
    public int hashCode() {
        // Only the five fields that equals compares feed the hash, so equal objects always get
        // equal hashes. With all five null, the result is 1 followed by five steps of result * 59
        // + 43, which gives 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $num = this.getNum();
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $preNo = this.getPreNo();
        result = result * PRIME + ($preNo == null ? 43 : $preNo.hashCode());
        final Object $notiNo = this.getNotiNo();
        result = result * PRIME + ($notiNo == null ? 43 : $notiNo.hashCode());
        final Object $receiveTime = this.getReceiveTime();
        result = result * PRIME + ($receiveTime == null ? 43 : $receiveTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TcbjReciptResRespDto(type=" + this.getType() + ", num=" + this.getNum() + ", preNo=" + this.getPreNo() + ", notiNo=" + this.getNotiNo() + ", receiveTime=" + this.getReceiveTime() + ")";
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getStrStatus() {
        return strStatus;
    }

    public void setStrStatus(String strStatus) {
        this.strStatus = strStatus;
    }

    /**
     * warehouseId is a Long rather than a primitive, so it stays null until a value is set.
     */
    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
