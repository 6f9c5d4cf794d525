/*
 * Request for syncing areas, filtered by a begin and end time, a consignment number and an area
 * name.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "SyncAreaReqDto", description = "SyncAreaReqDto")
public class SyncAreaReqDto extends RequestDto {
    /**
     * beginTime and endTime are plain strings rather than dates, so no date format is enforced
     * here and the receiver decides how to parse them.
     */
    @ApiModelProperty(name = "beginTime", value = "beginTime")
    private String beginTime;

    @ApiModelProperty(name = "endTime", value = "endTime")
    private String endTime;

    @ApiModelProperty(name = "consignmentNo", value = "consignmentNo")
    private String consignmentNo;

    @ApiModelProperty(name = "areaName", value = "areaName")
    private String areaName;
}
