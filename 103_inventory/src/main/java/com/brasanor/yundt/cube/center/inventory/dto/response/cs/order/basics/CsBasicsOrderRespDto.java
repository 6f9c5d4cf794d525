/*
 * Minimal order header with external and document numbers, status and type, plus a list of
 * CsBasicsOrderDetailRespDto lines.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.basics;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsBasicsOrderRespDto", description = "CsBasicsOrderRespDto")
public class CsBasicsOrderRespDto extends BaseRespDto {
    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    /**
     * The element type declares no fields, so each line carries only BaseRespDto data. The list is
     * null until assigned.
     */
    @ApiModelProperty(name = "csBasicsOrderDetailRespDtoList", value = "csBasicsOrderDetailRespDtoList")
    private List<CsBasicsOrderDetailRespDto> csBasicsOrderDetailRespDtoList;
}
