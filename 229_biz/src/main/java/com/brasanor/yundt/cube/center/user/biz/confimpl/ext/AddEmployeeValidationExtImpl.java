/*
 * Rejects an employee that has no organization before it is added: execute throws a BizException
 * with the MUST_BIND_2_ORG message when the DTO's org id set is null or empty.
 */
package com.brasanor.yundt.cube.center.user.biz.confimpl.ext;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;
import com.brasanor.yundt.cube.center.user.api.exception.BundleExceptionCode;
import com.brasanor.yundt.cube.center.user.conf.ext.IAddEmployeeValidationExt;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class AddEmployeeValidationExtImpl implements IAddEmployeeValidationExt {
    @Override
    public void execute(EmployeeDto employeeDto) {
        //员工必须关联所属组织
        if (CollectionUtils.isEmpty(employeeDto.getOrgIdSet())){
            // The exception aborts the add; execute returns normally once at least one org id is
            // present.
            throw new BizException(BundleExceptionCode.MUST_BIND_2_ORG.getMsg());
        }
    }
}
