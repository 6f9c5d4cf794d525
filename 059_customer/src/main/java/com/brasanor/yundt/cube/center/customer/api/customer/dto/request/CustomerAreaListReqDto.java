/*
 * Filter for listing customer areas within one organisation, matched by lists of codes, names or
 * ids.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "CustomerAreaListReqDto", description = "客户区域列表查询条件")
@Getter
@Setter
public class CustomerAreaListReqDto extends BaseReqDto {

    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;

    /**
     * There are three separate lists; each may be null or empty, and this class does not say how
     * they combine.
     */
    @ApiModelProperty(name = "codes", value = "区域编码列表")
    private List<String> codes;

    @ApiModelProperty(name = "names", value = "区域名称列表")
    private List<String> names;

    @ApiModelProperty(name = "ids", value = "区域id列表")
    private List<Long> ids;
}
