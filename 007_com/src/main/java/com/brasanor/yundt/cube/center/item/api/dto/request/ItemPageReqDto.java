/*
 * Carries name and code filters, a time range, a customer id, item ids, status values and a
 * directory id as a mutable Lombok bean. Equality includes RequestDto state.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemPageReqDto", description = "ItemPageReqDto")
public class ItemPageReqDto extends RequestDto {

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "startTime", value = "startTime")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "endTime")
    private String endTime;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "itemIds", value = "itemIds")
    private List<Long> itemIds;

    /**
     * A single status and a statusList can both be set. Nothing in this bean picks one over the
     * other.
     */
    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "statusList", value = "statusList")
    private List<Integer> statusList;

    /**
     * Typed as a list of Object, unlike itemIds, which is typed as a list of Long.
     */
    @ApiModelProperty(name = "codeList", value = "codeList")
    private List<Object> codeList;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;
}
