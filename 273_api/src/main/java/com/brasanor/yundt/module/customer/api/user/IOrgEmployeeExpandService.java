/*
 * Declares an Excel import of organization employees, using the same request and response types as
 * the other employee imports.
 */
package com.brasanor.yundt.module.customer.api.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.entity.ImportBaseResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeImportReqDto;

public interface IOrgEmployeeExpandService {
    RestResponse<ImportBaseResponse> importOrgExcelEmployee(EmployeeImportReqDto reqDto);
}
