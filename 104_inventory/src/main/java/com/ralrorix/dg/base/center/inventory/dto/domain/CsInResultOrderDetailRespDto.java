/*
 * An in result order line with a batch, waiting and done quantities, and further lines of the same
 * type nested beneath it.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInResultOrderDetailRespDto", description = "CsInResultOrderDetailRespDto")
public class CsInResultOrderDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "waitQuantity", value = "waitQuantity")
    private BigDecimal waitQuantity;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * This list holds the class's own type, so results form a tree. Lombok equals, hashCode and
     * toString recurse into it, which requires the nesting to contain no cycle.
     */
    @ApiModelProperty(name = "detailRespDtoList", value = "detailRespDtoList")
    private List<CsInResultOrderDetailRespDto> detailRespDtoList;

    @ApiModelProperty(name = "doneQuantity", value = "doneQuantity")
    private BigDecimal doneQuantity;
}
