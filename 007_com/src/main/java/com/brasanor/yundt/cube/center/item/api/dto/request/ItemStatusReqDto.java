/*
 * Body for a batch status or audit change on items, applying one result and one reason to every
 * listed id. Lombok @Data supplies the accessors.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@ApiModel(value = "ItemStatusReqDto", description = "")
@Data
public class ItemStatusReqDto {

    /**
     * 批量调整商品ids
     */
    @ApiModelProperty(name = "ids", value = "批次调整商品ids")
    @JsonProperty("ids")
    private List<Long> ids;

    /**
     * 审核原因
     */
    @ApiModelProperty(name = "auditReason", value = "审核原因")
    @JsonProperty("auditReason")
    private String auditReason;

    @ApiModelProperty(name = "auditResult", value = "修改状态,2有效，4无效")
    @JsonProperty("auditResult")
    private Integer auditResult;

}
