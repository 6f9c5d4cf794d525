/*
 * Request that combines filter fields such as name, code, status, owner, type and time ranges with
 * a nested ItemChangeApplyDto. Lombok generates accessors, and its equals calls BaseReqDto.equals
 * and compares the nested dto field by field.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemChangeApplyReqDto", description = "ItemChangeApplyReqDto")
public class ItemChangeApplyReqDto extends BaseReqDto {

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "itemChangeApplyDto", value = "itemChangeApplyDto")
    private ItemChangeApplyDto itemChangeApplyDto;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    /**
     * The four time bounds are strings, and no format or begin-before-end order is checked here.
     */
    @ApiModelProperty(name = "createBeginTime", value = "createBeginTime")
    private String createBeginTime;

    @ApiModelProperty(name = "createEndTime", value = "createEndTime")
    private String createEndTime;

    @ApiModelProperty(name = "updateBeginTime", value = "updateBeginTime")
    private String updateBeginTime;

    @ApiModelProperty(name = "updateEndTime", value = "updateEndTime")
    private String updateEndTime;

    /**
     * neStatus is an Integer kept apart from status, and the class sets no rule on using both at
     * once.
     */
    @ApiModelProperty(name = "neStatus", value = "neStatus")
    private Integer neStatus;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "ownerId", value = "ownerId")
    private Long ownerId;

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;
}
