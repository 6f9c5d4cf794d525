/*
 * Bundles a transfer order's header with its detail lines into one request body and describes both
 * as a documented API model. Equality and hashing are by value over the two members and delegate
 * to their own equals and hashCode.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "CsTransferOrderComReqDto", description = "调拨单联合对象")
public class CsTransferOrderComReqDto  {

    @NotNull
    @ApiModelProperty(name = "csOtherStorageOrderReqDto", value = "主信息")
    private CsTransferOrderRespDto csOtherStorageOrderReqDto;

    @NotNull
    @ApiModelProperty(name = "detailList", value = "明细")
    private List<CsTransferOrderDetailRespDto> detailList;


    public CsTransferOrderRespDto getCsOtherStorageOrderReqDto() {
        return csOtherStorageOrderReqDto;
    }

    public List<CsTransferOrderDetailRespDto> getDetailList() {
        return detailList;
    }

    public void setCsOtherStorageOrderReqDto(final CsTransferOrderRespDto csOtherStorageOrderReqDto) {
        this.csOtherStorageOrderReqDto = csOtherStorageOrderReqDto;
    }

    /**
     * The list is stored as given, so later changes made through the caller's reference show up
     * here and affect equals and hashCode.
     */
    public void setDetailList(final List<CsTransferOrderDetailRespDto> detailList) {
        this.detailList = detailList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CsTransferOrderComReqDto)) return false;
        final CsTransferOrderComReqDto other = (CsTransferOrderComReqDto) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$csOtherStorageOrderReqDto = this.getCsOtherStorageOrderReqDto();
        final Object other$csOtherStorageOrderReqDto = other.getCsOtherStorageOrderReqDto();
        if (this$csOtherStorageOrderReqDto == null ? other$csOtherStorageOrderReqDto != null : !this$csOtherStorageOrderReqDto.equals(other$csOtherStorageOrderReqDto))
            return false;
        final Object this$detailList = this.getDetailList();
        final Object other$detailList = other.getDetailList();
        // List equality depends on order, so the same detail lines in a different order make two
        // requests unequal.
        if (this$detailList == null ? other$detailList != null : !this$detailList.equals(other$detailList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CsTransferOrderComReqDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $csOtherStorageOrderReqDto = this.getCsOtherStorageOrderReqDto();
        // A null header adds 43, so a request with both members null hashes to (1*59+43)*59+43 =
        // 6061.
        result = result * PRIME + ($csOtherStorageOrderReqDto == null ? 43 : $csOtherStorageOrderReqDto.hashCode());
        final Object $detailList = this.getDetailList();
        result = result * PRIME + ($detailList == null ? 43 : $detailList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CsTransferOrderComReqDto(csOtherStorageOrderReqDto=" + this.getCsOtherStorageOrderReqDto() + ", detailList=" + this.getDetailList() + ")";
    }
}
