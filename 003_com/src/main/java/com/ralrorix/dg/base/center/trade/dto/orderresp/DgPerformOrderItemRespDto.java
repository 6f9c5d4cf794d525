/*
 * Response form of a perform-order item that adds one DgPerformOrderItemExtensionDto to the fields
 * inherited from DgPerformOrderItemDto. Equality, hashing and the text form are written out by
 * hand, and each uses only that extension object.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.ralrorix.dg.base.center.trade.dto.AbstractDto;
import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderItemDto;
import com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderItemExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 发货单商品明细表返回对象
 */
@ApiModel(value = "DgPerformOrderItemRespDto", description = "发货单商品明细表返回对象")
public class DgPerformOrderItemRespDto extends DgPerformOrderItemDto implements AbstractDto {
    @ApiModelProperty(name = "performOrderItemExtensionDto", value = "发货单明细扩展信息表传输对象")
    private DgPerformOrderItemExtensionDto performOrderItemExtensionDto;

    public DgPerformOrderItemExtensionDto getPerformOrderItemExtensionDto() {
        return performOrderItemExtensionDto;
    }

    public void setPerformOrderItemExtensionDto(final DgPerformOrderItemExtensionDto performOrderItemExtensionDto) {
        this.performOrderItemExtensionDto = performOrderItemExtensionDto;
    }

    /**
     * Two objects are equal when both pass canEqual and their extension objects are equal or both
     * null. Inherited item fields take no part, so two items with different inherited data but the
     * same extension compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DgPerformOrderItemRespDto)) return false;
        final DgPerformOrderItemRespDto other = (DgPerformOrderItemRespDto) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$performOrderItemExtensionDto = this.getPerformOrderItemExtensionDto();
        final Object other$performOrderItemExtensionDto = other.getPerformOrderItemExtensionDto();
        if (this$performOrderItemExtensionDto == null ? other$performOrderItemExtensionDto != null : !this$performOrderItemExtensionDto.equals(other$performOrderItemExtensionDto))
            return false;
        return true;
    }

    /**
     * The check runs from the other object's side, so a subclass that overrides canEqual to demand
     * its own type keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DgPerformOrderItemRespDto;
    }

    /**
     * The hash starts at 1 and folds in the extension hash with the prime 59, using 43 for null; a
     * null extension gives 1 * 59 + 43 = 102. Like equals, it looks only at the extension.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $performOrderItemExtensionDto = this.getPerformOrderItemExtensionDto();
        result = result * PRIME + ($performOrderItemExtensionDto == null ? 43 : $performOrderItemExtensionDto.hashCode());
        return result;
    }

    /**
     * Prints only the extension object; inherited fields do not appear in the text.
     */
    @Override
    public String toString() {
        return "DgPerformOrderItemRespDto(performOrderItemExtensionDto=" + this.getPerformOrderItemExtensionDto() + ")";
    }
}
