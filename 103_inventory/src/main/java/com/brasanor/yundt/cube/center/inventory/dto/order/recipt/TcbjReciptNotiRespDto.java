/*
 * Holds one row of a notice list response: a business type code, a quantity kept as text and the
 * number of the preceding business document, on top of BaseOrderRespDto. The readable type label
 * is not taken from the strType field but worked out from type each time getStrType runs. equals,
 * hashCode and toString read the label through that getter, so the label they see always follows
 * the current type.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.recipt;

import com.brasanor.yundt.cube.center.inventory.dto.base.resp.BaseOrderRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "tcbjInventoryLogRespDto", description = "返回信息Dto")
public class TcbjReciptNotiRespDto extends BaseOrderRespDto {

    @ApiModelProperty(name = "type", value = "业务类型")
    private String type;
    // 业务类型名称，读取时由 type 推导
    private String strType;
    @ApiModelProperty(name = "num", value = "商品数量")
    private String num;
    @ApiModelProperty(name = "preNo", value = "前置业务单据")
    private String preNo;

    /**
     * Maps the type code by exact, case-sensitive string match: codes 101 to 106 give outbound
     * labels, 201 to 207 give inbound labels, and null or any other value, such as "107" or " 201"
     * with a leading space, gives "--". For example, type "205" returns the transfer inbound
     * label.
     */
    public String getStrType() {
        // The null check must come before the switch, because switching on a null String throws
        // NullPointerException.
        if (type == null) {
            return "--";
        }
        switch (type) {
            case "101":
                return "销售出库";
            case "102":
                return "分销出库";
            case "103":
                return "退换货出库";
            case "104":
                return "一级退货出库";
            case "105":
                return "调拨出库";
            case "106":
                return "其他出库";
            case "201":
                return "采购入库";
            case "202":
                return "分销入库";
            case "203":
                return "退换货入库";
            case "204":
                return "下级退货入库";
            case "205":
                return "调拨入库";
            case "206":
                return "其他入库";
            case "207":
                return "物料入库";
            default:
                return "--";
        }
    }

    public String getType() { return this.type; }

    public String getNum() { return this.num; }

    public String getPreNo() { return this.preNo; }

    public void setType(final String type) { this.type = type; }

    public void setStrType(final String strType) { this.strType = strType; }

    public void setNum(final String num) { this.num = num; }

    public void setPreNo(final String preNo) { this.preNo = preNo; }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TcbjReciptNotiRespDto)) return false;
        final TcbjReciptNotiRespDto other = (TcbjReciptNotiRespDto) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        // strType is compared through getStrType, so it depends only on type and adds no separate
        // condition beyond the type check above.
        final Object this$strType = this.getStrType();
        final Object other$strType = other.getStrType();
        if (this$strType == null ? other$strType != null : !this$strType.equals(other$strType)) return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$preNo = this.getPreNo();
        final Object other$preNo = other.getPreNo();
        if (this$preNo == null ? other$preNo != null : !this$preNo.equals(other$preNo)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof TcbjReciptNotiRespDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $type = this.getType();
        // Fields fold in as result * 59 plus their hash, with 43 for null. With all four fields
        // null the label is still "--", so the second step adds "--".hashCode() rather than 43.
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $strType = this.getStrType();
        result = result * PRIME + ($strType == null ? 43 : $strType.hashCode());
        final Object $num = this.getNum();
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $preNo = this.getPreNo();
        result = result * PRIME + ($preNo == null ? 43 : $preNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TcbjReciptNotiRespDto(type=" + this.getType() + ", strType=" + this.getStrType() + ", num=" + this.getNum() + ", preNo=" + this.getPreNo() + ")";
    }
}
