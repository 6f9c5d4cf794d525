/*
 * Carries a BizSaleOrderRespDto on top of the inherited perform-order response, and bases
 * equality, hashing and the string form on that single field alone.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp.tc;

import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderRespDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgPerformOrderRespDto;

public class TcPerformOrderRespDto extends DgPerformOrderRespDto {

    /**
     * Held by reference; the setter stores whatever object is passed, null included.
     */
    private BizSaleOrderRespDto bizSaleOrderRespDto;

    public BizSaleOrderRespDto getBizSaleOrderRespDto() {
        return bizSaleOrderRespDto;
    }

    public void setBizSaleOrderRespDto(BizSaleOrderRespDto bizSaleOrderRespDto) {
        this.bizSaleOrderRespDto = bizSaleOrderRespDto;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Only the wrapped sale order is compared, and fields inherited from DgPerformOrderRespDto
        // take no part, so two instances that differ only there count as equal.
        if (!(o instanceof TcPerformOrderRespDto)) return false;
        final TcPerformOrderRespDto other = (TcPerformOrderRespDto) o;
        // Asking the other side's canEqual keeps equality symmetric when a subclass narrows it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$bizSaleOrderRespDto = this.getBizSaleOrderRespDto();
        final Object other$bizSaleOrderRespDto = other.getBizSaleOrderRespDto();
        if (this$bizSaleOrderRespDto == null ? other$bizSaleOrderRespDto != null : !this$bizSaleOrderRespDto.equals(other$bizSaleOrderRespDto))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TcPerformOrderRespDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $bizSaleOrderRespDto = this.getBizSaleOrderRespDto();
        // A null field contributes 43, so an instance with no sale order hashes to 1*59+43 = 102.
        result = result * PRIME + ($bizSaleOrderRespDto == null ? 43 : $bizSaleOrderRespDto.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TcPerformOrderRespDto(bizSaleOrderRespDto=" + this.getBizSaleOrderRespDto() + ")";
    }
}
