/*
 * Query input for receive-result order detail rows: a document number filter plus paging values,
 * with Lombok equality that also compares the inherited RequestDto fields.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsReceiveResultOrderDetailQueryDto", description = "CsReceiveResultOrderDetailQueryDto")
public class CsReceiveResultOrderDetailQueryDto extends RequestDto {

    private String documentNo;

    private Integer pageNum;

    private Integer pageSize;
}
