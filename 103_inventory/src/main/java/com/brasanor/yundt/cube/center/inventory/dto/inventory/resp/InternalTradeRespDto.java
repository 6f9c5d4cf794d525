/*
 * Response object with a no, a noParent, a text status, a remark and an orderBy string; it holds
 * data only.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "InternalTradeRespDto", description = "InternalTradeRespDto")
public class InternalTradeRespDto extends BaseRespDto {
    @ApiModelProperty(name = "no", value = "no")
    private String no;

    /**
     * noParent is a separate String with no enforced link to no, so the two may be equal, or
     * either may be null.
     */
    @ApiModelProperty(name = "noParent", value = "noParent")
    private String noParent;

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "orderBy", value = "orderBy")
    private String orderBy;
}
