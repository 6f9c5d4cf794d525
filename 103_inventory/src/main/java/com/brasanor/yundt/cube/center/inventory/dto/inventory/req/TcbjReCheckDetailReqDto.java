/*
 * One detail line of TcbjReCheckReqDto, holding a refund quantity, a cargo code, a batch and two
 * timestamps.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjReCheckDetailReqDto", description = "TcbjReCheckDetailReqDto")
public class TcbjReCheckDetailReqDto extends RequestDto {
    /**
     * As a BigDecimal the quantity can be fractional, and equals is scale-sensitive, so 1.0 and
     * 1.00 make two otherwise matching lines unequal.
     */
    @ApiModelProperty(name = "refundNum", value = "refundNum")
    private BigDecimal refundNum;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * Both dates are plain Date fields, with no check that produceTime comes before expireTime.
     */
    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;
}
