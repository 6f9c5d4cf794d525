/*
 * Pairs the change data inherited from DgPerformOrderItemChangeVo with a list of TradeItemReqDto.
 * equals, hashCode and toString consider only that list, and canEqual limits equality to this type
 * and its subclasses.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.ralrorix.dg.base.center.trade.vo.DgPerformOrderItemChangeVo;

import java.util.List;

public class XbOrderItemReqDto extends DgPerformOrderItemChangeVo {

    private List<TradeItemReqDto> tradeItemReqDtoList;

    /**
     * Leaves the list null, and equals treats a null list as matching only another null list.
     */
    public XbOrderItemReqDto() {}

    /**
     * Stores the caller's list reference as given, so later changes to that list show through this
     * object.
     */
    public XbOrderItemReqDto(List<TradeItemReqDto> tradeItemReqDtoList) {
        this.tradeItemReqDtoList = tradeItemReqDtoList;
    }

    public List<TradeItemReqDto> getTradeItemReqDtoList() {
        return tradeItemReqDtoList;
    }

    public void setTradeItemReqDtoList(final List<TradeItemReqDto> tradeItemReqDtoList) {
        this.tradeItemReqDtoList = tradeItemReqDtoList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof XbOrderItemReqDto)) {
            return false;
        }
        final XbOrderItemReqDto other = (XbOrderItemReqDto) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$tradeItemReqDtoList = this.getTradeItemReqDtoList();
        final Object other$tradeItemReqDtoList = other.getTradeItemReqDtoList();
        if (this$tradeItemReqDtoList == null ? other$tradeItemReqDtoList != null : !this$tradeItemReqDtoList.equals(other$tradeItemReqDtoList)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof XbOrderItemReqDto;
    }

    /**
     * A null list yields 1*59+43 = 102; otherwise the list's own hash takes the place of 43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tradeItemReqDtoList = this.getTradeItemReqDtoList();
        result = result * PRIME + ($tradeItemReqDtoList == null ? 43 : $tradeItemReqDtoList.hashCode());
        return result;
    }


    @Override
    public String toString() {
        return "XbOrderItemReqDto(tradeItemReqDtoList=" + this.getTradeItemReqDtoList() + ")";
    }
}
