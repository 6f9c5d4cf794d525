/*
 * Query filter for storage adjustments by storageAdjustNo and a creation-time window.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageAdjustQueryReqDto", description = "StorageAdjustQueryReqDto")
public class StorageAdjustQueryReqDto extends RequestDto {
    @ApiModelProperty(name = "storageAdjustNo", value = "storageAdjustNo")
    private String storageAdjustNo;

    /**
     * Unlike several sibling requests that take time bounds as Strings, these are java.util.Date
     * values, so the conversion from text to date happens before this object is filled.
     */
    @ApiModelProperty(name = "createTimeStart", value = "createTimeStart")
    private Date createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "createTimeEnd")
    private Date createTimeEnd;
}
