/*
 * Defines an extension point, registered as user.emp-org.addempvalid, whose implementations
 * receive an EmployeeDto for a newly added employee and return nothing.
 */
package com.brasanor.yundt.cube.center.user.conf.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;

/**
 * The capability code shares the user.emp-org prefix with the other extension points here.
 */
@CubeExt(capabilityCode = "user.emp-org.addempvalid", name = "新增员工关联岗位处理", descr = "新增员工关联岗位处理")
 public interface IAddEmployeeValidationExt extends ICubeExtension {

    /**
     * 人力产品新增员工回调
     * @param employeeDto
     */
    void execute(EmployeeDto employeeDto);
}
