/*
 * Response for an item change application. It nests the submitted ItemChangeApplyDto and adds
 * status, snapshotId, auditTime, result, auditDesc, auditPerson and auditPersonName. Equality also
 * includes the base response fields and calls into the nested DTO's equals.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemChangeApplyRespDto", description = "ItemChangeApplyRespDto")
public class ItemChangeApplyRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemChangeApplyDto", value = "itemChangeApplyDto")
    private ItemChangeApplyDto itemChangeApplyDto;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "snapshotId", value = "snapshotId")
    private Long snapshotId;

    /**
     * auditTime is a mutable Date, and the generated getter returns the stored instance, so
     * callers that modify it modify this DTO.
     */
    @ApiModelProperty(name = "auditTime", value = "auditTime")
    private Date auditTime;

    @ApiModelProperty(name = "result", value = "result")
    private String result;

    @ApiModelProperty(name = "auditDesc", value = "auditDesc")
    private String auditDesc;

    /**
     * auditPerson and auditPersonName are separate strings, and nothing here keeps them
     * consistent.
     */
    @ApiModelProperty(name = "auditPerson", value = "auditPerson")
    private String auditPerson;

    @ApiModelProperty(name = "auditPersonName", value = "auditPersonName")
    private String auditPersonName;
}
