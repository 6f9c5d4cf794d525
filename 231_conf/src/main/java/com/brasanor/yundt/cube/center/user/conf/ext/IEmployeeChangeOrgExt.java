/*
 * Declares the extension point for a change to an employee's department; implementers receive that
 * change as an OrgEmployeeVo and return nothing.
 */
package com.brasanor.yundt.cube.center.user.conf.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.user.conf.vo.OrgEmployeeVo;

/**
 * <p>
 * 员工所属部门变更 扩展点
 * </p>
 */
@CubeExt(capabilityCode = "user.emp-org.empchangeorg", name = " 员工所属部门变更", descr = "员工所属部门变更")
public interface IEmployeeChangeOrgExt extends ICubeExtension {
    /**
     * With a void return, an implementation can only act on the value object or throw.
     */
    void execute(OrgEmployeeVo orgEmployeeVo);
}
