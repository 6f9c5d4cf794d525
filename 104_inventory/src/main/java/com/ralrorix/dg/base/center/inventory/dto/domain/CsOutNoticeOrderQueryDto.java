/*
 * A paged query for out notice orders, filtered by relevanceNo.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutNoticeOrderQueryDto", description = "CsOutNoticeOrderQueryDto")
public class CsOutNoticeOrderQueryDto extends RequestDto {
    /**
     * The page values are boxed with no defaults, so they are null when a client omits them.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;
}
