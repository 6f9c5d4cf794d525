/*
 * One detail line of a receive notice add request, identifying a cargo by code, id and name, with
 * an optional batch and BigDecimal plan and wait quantities. It is nested in the add request's
 * detail list and, like the parent, gets Lombok accessors and equality that includes RequestDto's
 * fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsReceiveNoticeOrderDetailAddReqDto", description = "CsReceiveNoticeOrderDetailAddReqDto")
public class CsReceiveNoticeOrderDetailAddReqDto extends RequestDto {
    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "planQuantity", value = "planQuantity")
    private BigDecimal planQuantity;

    @ApiModelProperty(name = "waitQuantity", value = "waitQuantity")
    private BigDecimal waitQuantity;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;
}
