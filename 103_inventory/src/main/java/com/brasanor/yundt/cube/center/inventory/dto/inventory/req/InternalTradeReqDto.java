/*
 * Request body for the internalTrade queryList call, holding id, business type, number and parent
 * number, sort order, status, content and remark, all optional.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "InternalTradeReqDto", description = "InternalTradeReqDto")
public class InternalTradeReqDto extends RequestDto {
    @ApiModelProperty(name = "content", value = "content")
    private String content;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    /**
     * no and noParent are both strings, so a record can point to its parent by number; sort is a
     * nullable Integer with no default.
     */
    @ApiModelProperty(name = "no", value = "no")
    private String no;

    @ApiModelProperty(name = "noParent", value = "noParent")
    private String noParent;

    @ApiModelProperty(name = "sort", value = "sort")
    private Integer sort;

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;
}
