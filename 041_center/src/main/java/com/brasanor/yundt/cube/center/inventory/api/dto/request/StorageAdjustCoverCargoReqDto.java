/*
 * One cargo entry in a cover adjustment. It names the cargo by both id and code and gives num,
 * stockType, batch and version, and StorageAdjustCoverReqDto lists these entries.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageAdjustCoverCargoReqDto", description = "StorageAdjustCoverCargoReqDto")
public class StorageAdjustCoverCargoReqDto extends RequestDto {
    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    /**
     * num is a BigDecimal, so equality also compares scale: 2 and 2.0 count as different values.
     */
    @ApiModelProperty(name = "num", value = "num")
    private BigDecimal num;

    @ApiModelProperty(name = "stockType", value = "stockType")
    private String stockType;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * version is a String here, so it compares as text, not as a number.
     */
    @ApiModelProperty(name = "version", value = "version")
    private String version;
}
