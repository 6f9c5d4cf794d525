/*
 * Declares one Excel employee import for B2B, returning the import outcome inside a RestResponse.
 */
package com.brasanor.yundt.module.customer.api.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.entity.ImportBaseResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeImportReqDto;

public interface IB2bEmployeeExpandService {
    RestResponse<ImportBaseResponse> importB2bExcelEmployee(EmployeeImportReqDto reqDto);
}
