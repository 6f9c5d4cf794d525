/*
 * Request payload with optional paging values and filters for activity and cargo. It holds data
 * only, with Lombok-generated accessors and a callSuper equality that includes RequestDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjCombinationBatchReqDto", description = "TcbjCombinationBatchReqDto")
public class TcbjCombinationBatchReqDto extends RequestDto {
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    /**
     * The single activityId and the activityIds list can both be set at once; nothing in this
     * class makes them exclusive or merges them.
     */
    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "activityIds", value = "activityIds")
    private List<Long> activityIds;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;
}
