/*
 * Carries a document number and paging values for querying delivery notice order details.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsDeliveryNoticeOrderDetailQueryDto", description = "CsDeliveryNoticeOrderDetailQueryDto")
public class CsDeliveryNoticeOrderDetailQueryDto extends RequestDto {

    private String documentNo;

    private Integer pageNum;

    private Integer pageSize;
}
