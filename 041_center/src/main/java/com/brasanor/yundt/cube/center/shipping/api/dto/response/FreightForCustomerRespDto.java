/*
 * Response giving the freight charged for one order, as an order id and a BigDecimal amount;
 * Lombok equality also includes the BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "FreightForCustomerRespDto", description = "FreightForCustomerRespDto")
public class FreightForCustomerRespDto extends BaseRespDto {
    @ApiModelProperty(name = "orderId", value = "orderId")
    private Long orderId;

    @ApiModelProperty(name = "freight", value = "freight")
    private BigDecimal freight;
}
