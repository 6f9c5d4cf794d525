/*
 * Paging query for virtual groups, filtered by group name and by sub and overall warehouse names.
 * pageNum and pageSize are nullable Integers with no default in this class, and equals and
 * hashCode include the RequestDto fields.
 */
package com.ralrorix.dg.base.center.share.dto.entity;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "VirtualGroupPageReqDto", description = "VirtualGroupPageReqDto")
public class VirtualGroupPageReqDto extends RequestDto {
    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "subWarehouseName", value = "subWarehouseName")
    private String subWarehouseName;

    @ApiModelProperty(name = "overallWarehouseName", value = "overallWarehouseName")
    private String overallWarehouseName;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
