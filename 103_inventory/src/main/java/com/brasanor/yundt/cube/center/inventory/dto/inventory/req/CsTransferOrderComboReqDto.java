/*
 * Bundles a transfer order header with its detail lines so both travel in one request.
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
@ApiModel(value = "CsTransferOrderComboReqDto", description = "CsTransferOrderComboReqDto")
public class CsTransferOrderComboReqDto extends RequestDto {
    /**
     * Holds the transfer order header, a CsTransferOrderReqDto, which appears in JSON under the
     * key csOtherStorageOrderReqDto taken from the field name.
     */
    @ApiModelProperty(name = "csOtherStorageOrderReqDto", value = "csOtherStorageOrderReqDto")
    private CsTransferOrderReqDto csOtherStorageOrderReqDto;

    @ApiModelProperty(name = "detailList", value = "detailList")
    private List<CsTransferOrderDetailReqDto> detailList;
}
