/*
 * Declares region lookups, both returning lists wrapped in RestResponse. One lists regions
 * matching an employee query. The other fetches customer areas for a given list of region codes.
 */
package com.brasanor.yundt.module.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeRegionRespDto;

import java.util.List;

public interface IEmployeeRegionService {

    /**
     * 客户分组列表查询
     * @param employeeRegionQueryReqDto
     * @return
     */
    RestResponse<List<EmployeeRegionRespDto>> queryEmployeeRegionList(EmployeeRegionQueryReqDto employeeRegionQueryReqDto);

    /**
     * 根据编号查询客户分组信息
     * @param regionCodes
     * @return
     */
    RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByCodes(List<String> regionCodes);

}
