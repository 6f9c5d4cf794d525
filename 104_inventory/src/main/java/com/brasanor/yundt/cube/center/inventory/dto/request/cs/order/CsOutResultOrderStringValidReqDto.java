/*
 * Carries the outcome of validating serial codes against an outbound or inbound result order. The
 * order is identified by its pre-order number and external number, together with a type code and
 * the validation result as a string. It defines value equality over all four fields and a matching
 * hash code and string form. It implements Serializable directly.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @ClassName CsOutResultOrderStringValidReqDto
 * @Description 出库结果单串码校验请求dto
 */
@ApiModel(value="CsOutResultOrderStringValidReqDto", description = "出库结果单串码校验请求dto")
public class CsOutResultOrderStringValidReqDto implements Serializable {
    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    private String preOrderNo;

    @ApiModelProperty(name ="externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    /**
     * Plain string; the description gives out for outbound and in for inbound result orders, but
     * any value is stored.
     */
    @ApiModelProperty(name ="orderType", value = "单据类型：out-出库结果单，in-入库结果单")
    private String orderType;

    /**
     * The validation result as text; no format is imposed by this class.
     */
    @ApiModelProperty(name ="stringValidResult", value = "串码校验结果")
    private String stringValidResult;

    public String getPreOrderNo() {
        return this.preOrderNo;
    }

    public String getExternalOrderNo() {
        return this.externalOrderNo;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getStringValidResult() {
        return this.stringValidResult;
    }

    public void setPreOrderNo(final String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    public void setStringValidResult(final String stringValidResult) {
        this.stringValidResult = stringValidResult;
    }

    /**
     * Two instances are equal only when all four string fields are equal, with two nulls counting
     * as equal; a null argument fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CsOutResultOrderStringValidReqDto)) {
            return false;
        } else {
            final CsOutResultOrderStringValidReqDto other = (CsOutResultOrderStringValidReqDto) o;
            // Asks the other object whether it accepts this one, so a subclass that overrides
            // canEqual can refuse equality and keep equals symmetric.
            if (!other.canEqual((Object) this)) {
                return false;
            } else {
                Object this$preOrderNo = this.getPreOrderNo();
                Object other$preOrderNo = other.getPreOrderNo();
                // Null-safe test: equal when both are null, otherwise delegates to String.equals;
                // the first differing field ends the comparison.
                if (this$preOrderNo == null ? other$preOrderNo != null : !this$preOrderNo.equals(other$preOrderNo)) {
                    return false;
                } else {
                    Object this$externalOrderNo = this.getExternalOrderNo();
                    Object other$externalOrderNo = other.getExternalOrderNo();
                    if (this$externalOrderNo == null ? other$externalOrderNo != null : !this$externalOrderNo.equals(other$externalOrderNo)) {
                        return false;
                    } else {
                        Object this$orderType = this.getOrderType();
                        Object other$orderType = other.getOrderType();
                        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) {
                            return false;
                        } else {
                            Object this$stringValidResult = this.getStringValidResult();
                            Object other$stringValidResult = other.getStringValidResult();
                            if (this$stringValidResult == null ? other$stringValidResult != null : !this$stringValidResult.equals(other$stringValidResult)) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hook used by equals; any instance of this class or a subclass is accepted unless the
     * subclass overrides it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CsOutResultOrderStringValidReqDto;
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects share a hash code as the
     * hashCode contract requires.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Seed for the accumulation; each field multiplies the running value by 59 and adds its
        // own hash.
        int result = 1;
        Object $preOrderNo = this.getPreOrderNo();
        // A null field contributes 43; with all four fields null the value runs 102, 6061, 357642,
        // then 21100921.
        result = result * 59 + ($preOrderNo == null ? 43 : $preOrderNo.hashCode());
        Object $externalOrderNo = this.getExternalOrderNo();
        result = result * 59 + ($externalOrderNo == null ? 43 : $externalOrderNo.hashCode());
        Object $orderType = this.getOrderType();
        result = result * 59 + ($orderType == null ? 43 : $orderType.hashCode());
        Object $stringValidResult = this.getStringValidResult();
        // Large field hashes make the multiplications overflow int; Java wraps around silently,
        // which only changes the hash value, not its consistency.
        result = result * 59 + ($stringValidResult == null ? 43 : $stringValidResult.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Unset fields appear as the text null through string concatenation, so no field is ever
        // omitted.
        return "CsOutResultOrderStringValidReqDto(preOrderNo=" + this.getPreOrderNo() + ", externalOrderNo=" + this.getExternalOrderNo() + ", orderType=" + this.getOrderType() + ", stringValidResult=" + this.getStringValidResult() + ")";
    }
}
