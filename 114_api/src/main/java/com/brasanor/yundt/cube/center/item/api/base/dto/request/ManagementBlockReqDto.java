/*
 * Paged query request filtering by one customer type id, a list of area codes and a list of
 * customer ids, with Lombok accessors and equality that includes BaseReqDto fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ManagementBlockReqDto", description = "ManagementBlockReqDto")
public class ManagementBlockReqDto extends BaseReqDto {

    @ApiModelProperty(name = "customerTypeId", value = "customerTypeId")
    private Long customerTypeId;

    @ApiModelProperty(name = "areaCodes", value = "areaCodes")
    private List<String> areaCodes;

    /**
     * customerId holds a List of Longs, so one request can give several customer ids at once.
     */
    @ApiModelProperty(name = "customerId", value = "customerId")
    private List<Long> customerId;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
