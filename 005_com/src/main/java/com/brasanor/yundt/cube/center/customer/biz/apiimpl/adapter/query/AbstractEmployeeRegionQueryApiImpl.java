/*
 * Serves queries on the regions each employee is responsible for. Five methods delegate to the
 * injected service and wrap its result in a new RestResponse: queryById, queryByPage,
 * queryEmployeeRegionList, queryCustomerAreaByCodes and querySubCustomerAreaByCodes. The last two
 * methods return null without calling the service. The delegating methods add no validation or
 * mapping, so null or empty code lists reach the service as given. Service exceptions are not
 * caught.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAreaListExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeRegionRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeRegionQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeRegionService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>
 * 人员负责区域表 Api 实现类
 * </p>
 *
 */
public abstract class AbstractEmployeeRegionQueryApiImpl implements IEmployeeRegionQueryApi {

    /**
     * The bean name is the ralrorix.dg.base.project value plus "_IEmployeeRegionService", resolved at
     * injection. The field is private to this class.
     */
    @Resource(name = "${ralrorix.dg.base.project}" + "_IEmployeeRegionService")
    private IEmployeeRegionService employeeRegionService;

    @Override
    public RestResponse<EmployeeRegionRespDto> queryById(Long id) {
        return new RestResponse<>(employeeRegionService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<EmployeeRegionRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(employeeRegionService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<EmployeeRegionRespDto>> queryEmployeeRegionList(EmployeeRegionQueryReqDto queryReqDto) {
        return new RestResponse<>(employeeRegionService.queryEmployeeRegionList(queryReqDto));
    }

    @Override
    public RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByCodes(List<String> codes) {
        return new RestResponse<>(employeeRegionService.queryCustomerAreaByCodes(codes));
    }

    /**
     * Takes the same code list as queryCustomerAreaByCodes, but the result is a list of plain
     * strings rather than CustomerAreaRespDto objects.
     */
    @Override
    public RestResponse<List<String>> querySubCustomerAreaByCodes(List<String> codes) {
        return new RestResponse<>(employeeRegionService.querySubCustomerAreaByCodes(codes));
    }

    /**
     * Returns null without calling the service, as does queryEmployeeRegionByCodes below. Only an
     * override can give these two methods a response.
     */
    @Override
    public RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByNames(CustomerAreaListExtReqDto reqDto) {
        return null;
    }

    /**
     * Shares the EmployeeRegionQueryReqDto type with queryEmployeeRegionList, but does not forward
     * it anywhere.
     */
    @Override
    public RestResponse<List<EmployeeRegionRespDto>> queryEmployeeRegionByCodes(EmployeeRegionQueryReqDto reqDto) {
        return null;
    }
}
