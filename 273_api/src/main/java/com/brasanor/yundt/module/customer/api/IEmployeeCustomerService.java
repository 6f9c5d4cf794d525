/*
 * Declares employee-to-customer operations, each returning its result in a RestResponse: listing
 * the customers linked to an employee, importing customers from a request, and listing blacklist
 * entries.
 */
package com.brasanor.yundt.module.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerImportReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerBlacklistRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerImportRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;

import java.util.List;

public interface IEmployeeCustomerService {

    /**
     * 员工关联客户列表查询
     * @param employeeCustomerQueryReqDto
     * @return
     */
    RestResponse<List<EmployeeCustomerRespDto>> queryEmployeeCustomerList(EmployeeCustomerQueryReqDto employeeCustomerQueryReqDto);

    /**
     * 客户导入
     * @param importReqDto
     */
    RestResponse<EmployeeCustomerImportRespDto> customerImport(EmployeeCustomerImportReqDto importReqDto);

    /**
     * The blacklist query uses its own request type, separate from the linked-customer query, and
     * returns its list in the same RestResponse envelope.
     */
    RestResponse<List<EmployeeCustomerBlacklistRespDto>> queryEmployeeCustomerBlackList(EmployeeCustomerBlacklistQueryReqDto reqDto);
}
