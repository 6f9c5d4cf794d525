/*
 * Declares an extra status property for OrgOrgDto, documented for Swagger as 0 or 1.
 */
package com.brasanor.yundt.cube.center.wechat.org.api.dto.request.ext;

import com.brasanor.huieryun.maven.plugins.annotations.CubePropertyExtension;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgOrgDto;

import io.swagger.annotations.ApiModelProperty;

@CubePropertyExtension(original = OrgOrgDto.class)
public interface OrgOrgDtoExtDef {

    /**
     * Interface fields are implicitly static and final, so this is a constant null that carries
     * only a name, type and documentation.
     */
    @ApiModelProperty(value = "员工状态: 1启用,0禁用.默认启用", allowableValues = "0,1")
    Integer status = null;
}
