/*
 * Query body for the combined package activities of one shop. Its page number and size drive the
 * paged result.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CombinedPackageActivityReqDto", description = "组合套餐活动查询")
public class CombinedPackageActivityReqDto {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * pageNum and pageSize select which page of the PageInfo result is returned.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
}
