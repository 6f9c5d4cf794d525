/*
 * Paged request for in/out notice order detail lines, filtered by document number. pageNum and
 * pageSize are nullable Integers with no defaults or range checks here, so the handler decides
 * what null or zero means.
 */
package com.ralrorix.dg.base.center.inventory.dto.entity;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "InOutNoticeOrderDetailPageReqDto", description = "InOutNoticeOrderDetailPageReqDto")
public class InOutNoticeOrderDetailPageReqDto extends RequestDto {
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;
}
