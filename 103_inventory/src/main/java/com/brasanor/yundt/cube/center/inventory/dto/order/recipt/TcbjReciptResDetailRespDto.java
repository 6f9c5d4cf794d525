/*
 * Carries the detail view of a result response. It inherits the fields of TcbjDeliveryResRespDto
 * and adds the related-order and result-number holder plus a list of result cargo lines. The
 * setters fill it and the getters read it. equals, hashCode and toString use only the two fields
 * declared here, so two instances with different inherited values but equal related-order data and
 * cargo lists compare equal.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.recipt;

import com.brasanor.yundt.cube.center.inventory.dto.base.resp.RelOrderAndResnosDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryResRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "TcbjDeliveryResDetailRespDto", description = "返回信息Dto")
public class TcbjReciptResDetailRespDto extends TcbjDeliveryResRespDto {

    @ApiModelProperty(name = "relOrderAndResnosDto", value = "关联单据&结果单据号s")
    private RelOrderAndResnosDto relOrderAndResnosDto;

    @ApiModelProperty(name = "cargos")
    private List<TcbjResDetailCargoRespDto> cargos;

    public RelOrderAndResnosDto getRelOrderAndResnosDto() { return relOrderAndResnosDto; }

    public List<TcbjResDetailCargoRespDto> getCargos() { return cargos; }

    public void setRelOrderAndResnosDto(final RelOrderAndResnosDto relOrderAndResnosDto) { this.relOrderAndResnosDto = relOrderAndResnosDto; }

    public void setCargos(final List<TcbjResDetailCargoRespDto> cargos) { this.cargos = cargos; }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TcbjReciptResDetailRespDto)) return false;
        final TcbjReciptResDetailRespDto other = (TcbjReciptResDetailRespDto) o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$relOrderAndResnosDto = this.getRelOrderAndResnosDto();
        final Object other$relOrderAndResnosDto = other.getRelOrderAndResnosDto();
        if (this$relOrderAndResnosDto == null ? other$relOrderAndResnosDto != null : !this$relOrderAndResnosDto.equals(other$relOrderAndResnosDto)) return false;
        final Object this$cargos = this.getCargos();
        final Object other$cargos = other.getCargos();
        // The cargo lists match only when they hold equal elements in the same order; a null list
        // equals only another null list.
        if (this$cargos == null ? other$cargos != null : !this$cargos.equals(other$cargos)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof TcbjReciptResDetailRespDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $relOrderAndResnosDto = this.getRelOrderAndResnosDto();
        // Null fields add 43 in place of a hash; with both fields null the result is
        // (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($relOrderAndResnosDto == null ? 43 : $relOrderAndResnosDto.hashCode());
        final Object $cargos = this.getCargos();
        result = result * PRIME + ($cargos == null ? 43 : $cargos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TcbjReciptResDetailRespDto(relOrderAndResnosDto=" + this.getRelOrderAndResnosDto() + ", cargos=" + this.getCargos() + ")";
    }
}
