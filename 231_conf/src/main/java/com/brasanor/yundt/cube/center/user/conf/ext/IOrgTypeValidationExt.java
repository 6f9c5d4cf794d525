/*
 * Declares an extension point for checking an organization's type; implementers receive the
 * organization as an OrganizationDto.
 */
package com.brasanor.yundt.cube.center.user.conf.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;

/**
 * 组织类型校验
 */
@CubeExt(capabilityCode = "user.emp-org.orgtypevalid", name = " 组织类型校验", descr = "组织类型校验")
public interface IOrgTypeValidationExt extends ICubeExtension {

    /**
     * The whole OrganizationDto is passed, so an implementation can check any of its fields.
     */
    void execute(OrganizationDto organizationDto);

}
