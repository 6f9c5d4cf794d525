/*
 * Reports two carton counts for a delivery as BigDecimal values, with Chinese Swagger labels.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsDeliveryTotalCartonsRespDto", description = "CsDeliveryTotalCartonsRespDto")
public class CsDeliveryTotalCartonsRespDto extends BaseRespDto {

    /**
     * Both counts are BigDecimal rather than integers, so fractional values can be represented;
     * each is null until set.
     */
    @ApiModelProperty(name = "totalCartons", value = "总箱数")
    private BigDecimal totalCartons;

    @ApiModelProperty(name = "mergeQuantity", value = "拼箱数")
    private BigDecimal mergeQuantity;
}
