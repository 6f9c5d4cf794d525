/*
 * A paged query for receive notice order lines of one documentNo. pageNum and pageSize are boxed
 * without defaults, so unset values arrive as null.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsReceiveNoticeOrderDetailQueryDto", description = "CsReceiveNoticeOrderDetailQueryDto")
public class CsReceiveNoticeOrderDetailQueryDto extends RequestDto {

    private String documentNo;

    private Integer pageNum;

    private Integer pageSize;
}
