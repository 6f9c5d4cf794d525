/*
 * Describes one goods line used when an outbound planned order is generated: the planned quantity,
 * batch and dates, and the goods given by id, code, long code, art number and name.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutPlannedOrderGenerateDetailReqDto", description = "CsOutPlannedOrderGenerateDetailReqDto")
public class CsOutPlannedOrderGenerateDetailReqDto extends RequestDto {
    /**
     * The plan quantity is an exact BigDecimal and can be null; nothing here rejects zero or
     * negative values.
     */
    @ApiModelProperty(name = "planQuantity", value = "planQuantity")
    private BigDecimal planQuantity;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    /**
     * The goods are given both by numeric id and by several codes, and this class does not check
     * that they agree.
     */
    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;
}
