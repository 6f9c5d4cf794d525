/*
 * Extends the delivery-order business request with one OrderReqDto and a list of them. Equality,
 * hashing and toString look only at these two fields, not at the address, items or flags inherited
 * from DgBizPerformOrderReqDto. Its canEqual override means an instance never equals a plain
 * DgBizPerformOrderReqDto, in either direction.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;

import java.util.List;

public class XbOrderReqDto extends DgBizPerformOrderReqDto{

    private OrderReqDto orderReqDto;

    private List<OrderReqDto> orderReqDtoList;

    public XbOrderReqDto() {}

    /**
     * Keeps both references exactly as passed; neither one is copied or checked for null.
     */
    public XbOrderReqDto(OrderReqDto orderReqDto, List<OrderReqDto> orderReqDtoList) {
        this.orderReqDto = orderReqDto;
        this.orderReqDtoList = orderReqDtoList;
    }

    public OrderReqDto getOrderReqDto() {
        return orderReqDto;
    }

    public List<OrderReqDto> getOrderReqDtoList() {
        return orderReqDtoList;
    }

    public void setOrderReqDto(final OrderReqDto orderReqDto) {
        this.orderReqDto = orderReqDto;
    }

    public void setOrderReqDtoList(final List<OrderReqDto> orderReqDtoList) {
        this.orderReqDtoList = orderReqDtoList;
    }

    /**
     * Two instances with the same orderReqDto and the same list are equal even if their inherited
     * items or address differ, because only these two fields are compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof XbOrderReqDto)) {
            return false;
        }
        final XbOrderReqDto other = (XbOrderReqDto) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$orderReqDto = this.getOrderReqDto();
        final Object other$orderReqDto = other.getOrderReqDto();
        if (this$orderReqDto == null ? other$orderReqDto != null : !this$orderReqDto.equals(other$orderReqDto)) {
            return false;
        }
        final Object this$orderReqDtoList = this.getOrderReqDtoList();
        final Object other$orderReqDtoList = other.getOrderReqDtoList();
        if (this$orderReqDtoList == null ? other$orderReqDtoList != null : !this$orderReqDtoList.equals(other$orderReqDtoList)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof XbOrderReqDto;
    }

    /**
     * With both fields null, the steps run 1 → 1*59+43 = 102 → 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderReqDto = this.getOrderReqDto();
        result = result * PRIME + ($orderReqDto == null ? 43 : $orderReqDto.hashCode());
        final Object $orderReqDtoList = this.getOrderReqDtoList();
        result = result * PRIME + ($orderReqDtoList == null ? 43 : $orderReqDtoList.hashCode());
        return result;
    }


    /**
     * Prints only the two fields declared here, not the inherited request data.
     */
    @Override
    public String toString() {
        return "XbOrderReqDto(orderReqDto=" + this.getOrderReqDto() + ", orderReqDtoList=" + this.getOrderReqDtoList() + ")";
    }
}
