/*
 * Page query filter for organizations. It takes a tenant id, a code and a name documented as fuzzy
 * matches, and a function type code.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 组织分页查询请求
 */
@Data
@ApiModel(value = "OrgGroupQueryReqDto", description = "组织分页查询请求")
public class OrgGroupQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "code", value = "组织编码,模糊查询")
    private String code;

    @ApiModelProperty(name = "name", value = "名称,模糊查询")
    private String name;

    /**
     * Takes a single function type code, whereas OrgAdvAddReqDto accepts a list of them.
     */
    @ApiModelProperty(name = "funcTypeCode", value = "职能类型编码")
    private String funcTypeCode;
}
