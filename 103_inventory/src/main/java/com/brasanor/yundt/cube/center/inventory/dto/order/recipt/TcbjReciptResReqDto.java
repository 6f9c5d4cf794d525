/*
 * Holds the filter values for a receipt result query: the result number, the business type code
 * and the preceding document number, on top of whatever BaseOrderReqDto supplies. equals, hashCode
 * and toString cover these three fields only.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.recipt;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BaseOrderReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TcbjReciptResReqDto", description = "查询Dto")
public class TcbjReciptResReqDto extends BaseOrderReqDto {

    @ApiModelProperty(name = "no", value = "收货结果单号")
    private String no;
    @ApiModelProperty(name = "type", value = "业务类型")
    private String type;
    @ApiModelProperty(name = "preNo", value = "前置业务单据")
    private String preNo;

    public String getNo() { return this.no; }

    public String getType() { return this.type; }

    public String getPreNo() { return this.preNo; }

    public void setNo(final String no) { this.no = no; }

    public void setType(final String type) { this.type = type; }

    public void setPreNo(final String preNo) { this.preNo = preNo; }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TcbjReciptResReqDto)) return false;
        final TcbjReciptResReqDto other = (TcbjReciptResReqDto) o;
        // The other object's canEqual is consulted so that equality stays symmetric if a subclass
        // limits canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$no = this.getNo();
        final Object other$no = other.getNo();
        // Fields are compared with String.equals, so matching is exact and case-sensitive, and two
        // null values count as equal.
        if (this$no == null ? other$no != null : !this$no.equals(other$no)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$preNo = this.getPreNo();
        final Object other$preNo = other.getPreNo();
        if (this$preNo == null ? other$preNo != null : !this$preNo.equals(other$preNo)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof TcbjReciptResReqDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $no = this.getNo();
        // Each field adds its hash to result * 59, or 43 when it is null; with all three null the
        // result is ((1*59+43)*59+43)*59+43 = 357642.
        result = result * PRIME + ($no == null ? 43 : $no.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $preNo = this.getPreNo();
        result = result * PRIME + ($preNo == null ? 43 : $preNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the three fields declared here, not those inherited from BaseOrderReqDto.
        return "TcbjReciptResReqDto(no=" + this.getNo() + ", type=" + this.getType() + ", preNo=" + this.getPreNo() + ")";
    }
}
