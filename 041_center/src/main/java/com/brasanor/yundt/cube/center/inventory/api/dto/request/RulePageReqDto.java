/*
 * Paged query for rules that filters by code, name and an update-time window, on top of the fields
 * inherited from RequestDto.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "RulePageReqDto", description = "RulePageReqDto")
public class RulePageReqDto extends RequestDto {
    /**
     * pageNum and pageSize have no defaults here, so an omitted value arrives as null and any
     * paging code has to supply its own.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    /**
     * The update-time bounds are Strings, not dates. This class neither parses them nor checks
     * their format, nor that the start comes before the end.
     */
    @ApiModelProperty(name = "updateStartTime", value = "updateStartTime")
    private String updateStartTime;

    @ApiModelProperty(name = "updateEndTime", value = "updateEndTime")
    private String updateEndTime;
}
