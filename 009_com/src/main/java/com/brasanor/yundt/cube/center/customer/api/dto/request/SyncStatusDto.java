/*
 * Message that syncs a change to a customer's status, keyed by the customer code.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * <p>
 * 功能描述：客户状态变更同步dto
 * </p>
 */
@Setter
@Getter
@ApiModel(value = "SyncStatusDto", description = "客户状态变更同步dto")
public class SyncStatusDto implements Serializable {

    @ApiModelProperty(name = "code", value = "客户编码")
    private String code;

    /**
     * status 0 disables the customer and 1 enables it.
     */
    @ApiModelProperty(name = "status", value = "客户状态(0：禁用，1：启用)")
    private Integer status;

    /**
     * type 1 marks the re-enabling of a customer whose contract had ended, and 0 covers any other
     * change.
     */
    @ApiModelProperty(name = "type", value = "变更类型(0:其他 1:已解约客户启用)")
    private Integer type;
}
