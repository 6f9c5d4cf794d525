/*
 * Carries a sales refund request: a source number, a flag for sending to the WMS, a total amount,
 * a remark, contact details and the list of refund lines. Lombok's equality compares all of these,
 * including each line, together with RequestDto's fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryOrderSalesRefundReqDto", description = "CsInventoryOrderSalesRefundReqDto")
public class CsInventoryOrderSalesRefundReqDto extends RequestDto {
    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

    @ApiModelProperty(name = "sendWmsFlag", value = "sendWmsFlag")
    private Boolean sendWmsFlag;

    /**
     * Stored apart from the lines; nothing in this type ties it to the sum of their
     * changeInventory values.
     */
    @ApiModelProperty(name = "totalInventory", value = "totalInventory")
    private BigDecimal totalInventory;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "contactDto", value = "contactDto")
    private ContactDto contactDto;

    @ApiModelProperty(name = "operateCargoReqDtoList", value = "operateCargoReqDtoList")
    private List<CsInventoryOrderSalesRefundDetailReqDto> operateCargoReqDtoList;
}
