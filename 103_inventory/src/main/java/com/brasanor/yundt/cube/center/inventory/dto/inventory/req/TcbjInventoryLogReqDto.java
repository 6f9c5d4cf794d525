/*
 * Request payload holding two paging values and an organisation id, each a nullable wrapper type.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjInventoryLogReqDto", description = "TcbjInventoryLogReqDto")
public class TcbjInventoryLogReqDto extends RequestDto {
    /**
     * No default or bound is set here, so a null, zero or negative value reaches whatever reads it
     * unchanged.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "orgId", value = "orgId")
    private Long orgId;
}
