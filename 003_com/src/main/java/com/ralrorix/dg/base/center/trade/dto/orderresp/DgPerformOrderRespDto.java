/*
 * Response object for a perform (shipping) order. It inherits the order's own fields from
 * DgPerformOrderInfoDto and attaches three related records: the extension, payment and snapshot
 * DTOs, each reached through a plain getter and setter. Equality, hashing and the string form
 * follow the canEqual pattern and look only at those three attached objects. They never call the
 * superclass versions, so two responses whose inherited fields differ still compare equal when
 * their three attached objects are equal.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderExtensionDto;
import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderInfoDto;
import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderPaymentDto;
import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderSnapshotDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Any of the three nested DTOs may be null. The setters store whatever reference they receive, and
 * nothing here copies or validates it.
 */
@ApiModel(value = "DgPerformOrderReqDto", description = "发货表返回对象")
public class DgPerformOrderRespDto extends DgPerformOrderInfoDto{

    @ApiModelProperty(name = "performOrderExtensionDto", value = "发货扩展信息表传输对象")
    private DgPerformOrderExtensionDto performOrderExtensionDto;

    @ApiModelProperty(name = "performOrderPaymentDto", value = "发货支付履约相关信息表传输对象")
    private DgPerformOrderPaymentDto performOrderPaymentDto;

    @ApiModelProperty(name = "performOrderSnapshotDto", value = "发货快照信息表传输对象")
    private DgPerformOrderSnapshotDto performOrderSnapshotDto;

    public DgPerformOrderExtensionDto getPerformOrderExtensionDto() {
        return performOrderExtensionDto;
    }

    public DgPerformOrderPaymentDto getPerformOrderPaymentDto() {
        return performOrderPaymentDto;
    }

    public DgPerformOrderSnapshotDto getPerformOrderSnapshotDto() {
        return performOrderSnapshotDto;
    }

    public void setPerformOrderExtensionDto(DgPerformOrderExtensionDto performOrderExtensionDto) {
        this.performOrderExtensionDto = performOrderExtensionDto;
    }

    public void setPerformOrderPaymentDto(DgPerformOrderPaymentDto performOrderPaymentDto) {
        this.performOrderPaymentDto = performOrderPaymentDto;
    }

    public void setPerformOrderSnapshotDto(DgPerformOrderSnapshotDto performOrderSnapshotDto) {
        this.performOrderSnapshotDto = performOrderSnapshotDto;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; anything that is not a DgPerformOrderRespDto,
        // including null, fails the instanceof test and returns false.
        if (o == this) return true;
        if (!(o instanceof DgPerformOrderRespDto)) return false;
        DgPerformOrderRespDto other = (DgPerformOrderRespDto) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject plain instances of this class.
        if (!other.canEqual(this)) return false;
        Object this$performOrderExtensionDto = this.getPerformOrderExtensionDto();
        Object other$performOrderExtensionDto = other.getPerformOrderExtensionDto();
        // This is a null-safe comparison: two nulls count as equal, one null against a non-null
        // counts as unequal, and otherwise the nested DTO's own equals decides; the same rule is
        // repeated for the payment and snapshot fields below.
        if (this$performOrderExtensionDto == null ? other$performOrderExtensionDto != null : !this$performOrderExtensionDto.equals(other$performOrderExtensionDto))
            return false;
        Object this$performOrderPaymentDto = this.getPerformOrderPaymentDto();
        Object other$performOrderPaymentDto = other.getPerformOrderPaymentDto();
        if (this$performOrderPaymentDto == null ? other$performOrderPaymentDto != null : !this$performOrderPaymentDto.equals(other$performOrderPaymentDto))
            return false;
        Object this$performOrderSnapshotDto = this.getPerformOrderSnapshotDto();
        Object other$performOrderSnapshotDto = other.getPerformOrderSnapshotDto();
        if (this$performOrderSnapshotDto == null ? other$performOrderSnapshotDto != null : !this$performOrderSnapshotDto.equals(other$performOrderSnapshotDto))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields to equals should override this to accept only its own type, so
     * that base instances never compare equal to it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DgPerformOrderRespDto;
    }

    @Override
    public int hashCode() {
        // The hash mixes the three nested objects in the same order that equals checks them, using
        // 43 for a null field. With all three null the result is ((1*59+43)*59+43)*59+43 = 357642.
        // Larger hashes wrap silently under int overflow.
        final int PRIME = 59;
        int result = 1;
        Object $performOrderExtensionDto = this.getPerformOrderExtensionDto();
        result = result * PRIME + ($performOrderExtensionDto == null ? 43 : $performOrderExtensionDto.hashCode());
        Object $performOrderPaymentDto = this.getPerformOrderPaymentDto();
        result = result * PRIME + ($performOrderPaymentDto == null ? 43 : $performOrderPaymentDto.hashCode());
        Object $performOrderSnapshotDto = this.getPerformOrderSnapshotDto();
        result = result * PRIME + ($performOrderSnapshotDto == null ? 43 : $performOrderSnapshotDto.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the three nested objects appear, each through its own toString or as null;
        // inherited order fields are not printed.
        return "DgPerformOrderRespDto(performOrderExtensionDto=" + this.getPerformOrderExtensionDto() + ", performOrderPaymentDto=" + this.getPerformOrderPaymentDto() + ", performOrderSnapshotDto=" + this.getPerformOrderSnapshotDto() + ")";
    }
}
