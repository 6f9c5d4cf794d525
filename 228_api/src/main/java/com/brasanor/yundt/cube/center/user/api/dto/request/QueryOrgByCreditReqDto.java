/*
 * Request body for looking up an organization by its unified social credit code. Lombok supplies
 * accessors, a builder and both constructors.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ApiModel(value = "QueryOrgByCreditReqDto", description = "通过统一社会信用代码查询机构信息 入参")
public class QueryOrgByCreditReqDto {

    @ApiModelProperty(value = "统一社会信用代码")
    private String credit;


}
