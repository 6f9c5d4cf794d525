/*
 * A query for out result orders by relevanceNo and consignmentNo, both plain Strings that may be
 * null. Equality also consults RequestDto fields.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutResultOrderQueryDto", description = "CsOutResultOrderQueryDto")
public class CsOutResultOrderQueryDto extends RequestDto {
    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "consignmentNo", value = "consignmentNo")
    private String consignmentNo;
}
