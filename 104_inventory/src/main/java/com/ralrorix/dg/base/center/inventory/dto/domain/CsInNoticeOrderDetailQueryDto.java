/*
 * A paged query for in notice order lines of one documentNo. Its fields carry no Swagger
 * annotations, and the boxed page values may arrive as null.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInNoticeOrderDetailQueryDto", description = "CsInNoticeOrderDetailQueryDto")
public class CsInNoticeOrderDetailQueryDto extends RequestDto {

    private String documentNo;

    private Integer pageNum;

    private Integer pageSize;
}
