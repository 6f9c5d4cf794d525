/*
 * Request payload for one order, named by orderNo, auditType and orderType, whose lines travel as
 * a list of TcbjProOccupyItemReqDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjProOccupyReqDto", description = "TcbjProOccupyReqDto")
public class TcbjProOccupyReqDto extends RequestDto {
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "auditType", value = "auditType")
    private String auditType;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    /**
     * The generated equals compares this list in order and, through it, each item's own generated
     * equals.
     */
    @ApiModelProperty(name = "tcbjProOccupyItemReqDtos", value = "tcbjProOccupyItemReqDtos")
    private List<TcbjProOccupyItemReqDto> tcbjProOccupyItemReqDtos;
}
