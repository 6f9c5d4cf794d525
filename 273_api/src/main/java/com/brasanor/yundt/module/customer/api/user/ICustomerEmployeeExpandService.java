/*
 * Declares the Excel import of customer employees, taking the shared EmployeeImportReqDto and
 * returning an ImportBaseResponse inside a RestResponse.
 */
package com.brasanor.yundt.module.customer.api.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.entity.ImportBaseResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeImportReqDto;

public interface ICustomerEmployeeExpandService {

    /**
     * 导入员工
     * @param reqDto 参数
     * @return 处理结果
     */
    RestResponse<ImportBaseResponse> importExcelEmployee(EmployeeImportReqDto reqDto);

}
