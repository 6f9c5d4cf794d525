/*
 * Declares an extension point that runs as a check when an organization is removed.
 */
package com.brasanor.yundt.cube.center.user.conf.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;

/**
 * <p>
 * 移除组织校验
 * </p>
 */
@CubeExt(capabilityCode = "user.emp-org.removeorgvalid", name = " 移除组织校验", descr = "移除组织校验")
public interface IRemoveOrgValidationExt  extends ICubeExtension {

    /**
     * Only the organization's Long id is passed, so an implementation must look up any other
     * details itself.
     */
    void execute(Long id);

}
