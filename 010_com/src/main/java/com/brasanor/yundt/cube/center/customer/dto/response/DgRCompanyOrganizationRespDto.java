package com.brasanor.yundt.cube.center.customer.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * @description: 自定义DgRCompanyOrganization响应对象
 *
 */
@Setter
@Getter
@ApiModel(value = "DgRCompanyOrganizationRespDto", description = "公司与自己所属组织id")
public class DgRCompanyOrganizationRespDto extends BaseDto {
    /**
     * 销售组织id
     */
    @ApiModelProperty(name = "organizationId", value = "销售组织id")
    private Long organizationId;
    /**
     * 公司id
     */
    @ApiModelProperty(name = "companyId", value = "公司id")
    private Long companyId;
}
