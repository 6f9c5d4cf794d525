/*
 * Carries the detail view of a notice response. It inherits the fields of TcbjDeliveryNotiRespDto
 * and adds the related-order and result-number holder plus a list of cargo line DTOs. Instances
 * are filled through the setters and read through the getters. equals, hashCode and toString are
 * built from the two fields declared here only, so inherited fields take no part in comparison or
 * in the printed form.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.recipt;

import com.brasanor.yundt.cube.center.inventory.dto.base.resp.RelOrderAndResnosDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjNotiDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryNotiRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "TcbjDeliveryNotiDetailRespDto", description = "返回信息Dto")
public class TcbjReciptNotiDetailRespDto extends TcbjDeliveryNotiRespDto {

    @ApiModelProperty(name = "relOrderAndResnosDto", value = "关联单据&结果单据号s")
    private RelOrderAndResnosDto relOrderAndResnosDto;

    @ApiModelProperty(name = "cargos")
    private List<TcbjNotiDetailCargoRespDto> cargos;

    public RelOrderAndResnosDto getRelOrderAndResnosDto() { return relOrderAndResnosDto; }

    public List<TcbjNotiDetailCargoRespDto> getCargos() { return cargos; }

    public void setRelOrderAndResnosDto(final RelOrderAndResnosDto relOrderAndResnosDto) { this.relOrderAndResnosDto = relOrderAndResnosDto; }

    public void setCargos(final List<TcbjNotiDetailCargoRespDto> cargos) { this.cargos = cargos; }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TcbjReciptNotiDetailRespDto)) return false;
        final TcbjReciptNotiDetailRespDto other = (TcbjReciptNotiDetailRespDto) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to accept only its own type rejects this instance even though the instanceof
        // check above passed.
        if (!other.canEqual((Object) this)) return false;
        final Object this$relOrderAndResnosDto = this.getRelOrderAndResnosDto();
        final Object other$relOrderAndResnosDto = other.getRelOrderAndResnosDto();
        if (this$relOrderAndResnosDto == null ? other$relOrderAndResnosDto != null : !this$relOrderAndResnosDto.equals(other$relOrderAndResnosDto)) return false;
        final Object this$cargos = this.getCargos();
        final Object other$cargos = other.getCargos();
        // List.equals compares elements pairwise and in order, so the same cargos in another order
        // make the objects unequal, and a null list equals only another null list.
        if (this$cargos == null ? other$cargos != null : !this$cargos.equals(other$cargos)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof TcbjReciptNotiDetailRespDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $relOrderAndResnosDto = this.getRelOrderAndResnosDto();
        // Each field folds in as result * 59 plus its hash, with 43 standing for null; with both
        // fields null the result is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($relOrderAndResnosDto == null ? 43 : $relOrderAndResnosDto.hashCode());
        final Object $cargos = this.getCargos();
        result = result * PRIME + ($cargos == null ? 43 : $cargos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TcbjReciptNotiDetailRespDto(relOrderAndResnosDto=" + this.getRelOrderAndResnosDto() + ", cargos=" + this.getCargos() + ")";
    }
}
