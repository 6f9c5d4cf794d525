/*
 * Answers employee-region and customer-area queries by forwarding each override to one injected
 * region service and wrapping the result in a RestResponse. Region lookups and customer-area
 * lookups share that single service, so its implementation decides both. Arguments pass through
 * unchecked, and anything the service throws reaches the caller. Methods not overridden come from
 * AbstractEmployeeRegionQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAreaListExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeRegionRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmployeeRegionQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeRegionService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IEmployeeRegionQueryApi")
public class TcbjSmallEmployeeRegionQueryApiImpl extends AbstractEmployeeRegionQueryApiImpl {

    /**
     * This is a named lookup that uses the ralrorix.dg.base.project property as the prefix.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeRegionService")
    private IEmployeeRegionService employeeRegionService;

    @Override
    public RestResponse<EmployeeRegionRespDto> queryById(java.lang.Long id){
        return new RestResponse<>(employeeRegionService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<EmployeeRegionRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize){
        return new RestResponse<>(employeeRegionService.queryByPage( filter, pageNum, pageSize));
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
     * Names arrive wrapped in a CustomerAreaListExtReqDto rather than in a plain list. This
     * differs from queryCustomerAreaByCodes, which takes its codes directly.
     */
    @Override
    public RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByNames(CustomerAreaListExtReqDto reqDto) {
        return new RestResponse<>(employeeRegionService.queryCustomerAreaByNames(reqDto));
    }

    /**
     * This takes the same request type as queryEmployeeRegionList but calls a different service
     * method, so the two methods are not interchangeable.
     */
    @Override
    public RestResponse<List<EmployeeRegionRespDto>> queryEmployeeRegionByCodes(EmployeeRegionQueryReqDto reqDto) {
        return new RestResponse<>(employeeRegionService.queryEmployeeRegionByCodes(reqDto));
    }

}
