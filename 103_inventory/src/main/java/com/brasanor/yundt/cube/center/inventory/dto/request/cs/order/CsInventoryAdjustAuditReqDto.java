/*
 * Audits a batch of inventory adjustments as a list of Long ids plus a single isPass value shared
 * by all of those ids.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryAdjustAuditReqDto", description = "CsInventoryAdjustAuditReqDto")
public class CsInventoryAdjustAuditReqDto extends RequestDto {
    /**
     * Declared as a String rather than a Boolean, and this class does not limit which strings are
     * accepted.
     */
    @ApiModelProperty(name = "isPass", value = "isPass")
    private String isPass;

    @ApiModelProperty(name = "ids", value = "ids")
    private List<Long> ids;
}
