/*
 * Request payload for a refund order, naming refundOrderNo, externalOrderNo and warehouseCode, and
 * carrying its lines as a list of TcbjReCheckDetailReqDto.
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
@ApiModel(value = "TcbjReCheckReqDto", description = "TcbjReCheckReqDto")
public class TcbjReCheckReqDto extends RequestDto {
    @ApiModelProperty(name = "refundOrderNo", value = "refundOrderNo")
    private String refundOrderNo;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    /**
     * The list defaults to null, and equality compares it in order, so the same lines in another
     * order give an unequal request.
     */
    @ApiModelProperty(name = "reCheckDetailReqDtoList", value = "reCheckDetailReqDtoList")
    private List<TcbjReCheckDetailReqDto> reCheckDetailReqDtoList;
}
