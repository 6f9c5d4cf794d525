/*
 * Response holding an integer start and end with a BigDecimal score. Nothing here checks that
 * start is at most end or says whether the bounds are inclusive.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "DeliveryEfficiencyRespDto", description = "DeliveryEfficiencyRespDto")
public class DeliveryEfficiencyRespDto extends BaseRespDto {
    @ApiModelProperty(name = "start", value = "start")
    private Integer start;

    @ApiModelProperty(name = "end", value = "end")
    private Integer end;

    @ApiModelProperty(name = "score", value = "score")
    private BigDecimal score;
}
