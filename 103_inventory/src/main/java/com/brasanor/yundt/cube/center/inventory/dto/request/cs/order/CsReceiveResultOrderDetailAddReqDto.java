/*
 * One line of a receive result add request: a cargo by code, id and name, an activity id, a
 * BigDecimal quantity, a batch, and production and expiry dates. It is nested in the result add
 * request's detail list.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsReceiveResultOrderDetailAddReqDto", description = "CsReceiveResultOrderDetailAddReqDto")
public class CsReceiveResultOrderDetailAddReqDto extends RequestDto {
    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "quantity", value = "quantity")
    private BigDecimal quantity;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * produceTime and expireTime are java.util.Date values; nothing here checks that expiry falls
     * after production.
     */
    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;
}
