/*
 * Third-party organization page query by external id and type. It extends BasePageDto rather than
 * RequestDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.BasePageDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 三方组织分页查询请求
 */
@Data
@ApiModel(value = "ThridOrganizationReqDto", description = "三方组织分页查询请求")
public class ThridOrganizationReqDto extends BasePageDto {

    /**
     * The external organization id is kept as a String.
     */
    @ApiModelProperty(name = "thirdOrgId", value = "三方组织ID")
    private String thirdOrgId;

    @ApiModelProperty(name = "type", value = "三方类型")
    private Integer type;
}
