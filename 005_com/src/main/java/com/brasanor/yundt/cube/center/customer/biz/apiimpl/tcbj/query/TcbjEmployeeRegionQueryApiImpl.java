/*
 * Serves employee region queries as the bean tcbj_IEmployeeRegionQueryApi by overriding four
 * methods of AbstractEmployeeRegionQueryApiImpl. Each override passes its arguments unchanged to
 * the injected employee region service and wraps the result in a new RestResponse, so the lookup
 * and any filtering happen in the service. Methods not overridden here come from the parent.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeRegionRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmployeeRegionQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeRegionService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_IEmployeeRegionQueryApi")
public class TcbjEmployeeRegionQueryApiImpl extends AbstractEmployeeRegionQueryApiImpl {
    /**
     * The injected bean is chosen by the ralrorix.dg.base.project value, independent of this class's
     * tcbj_ prefix.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeRegionService")
    private IEmployeeRegionService employeeRegionService;

    @Override
    public RestResponse<EmployeeRegionRespDto> queryById(Long id) {
        return new RestResponse<>(employeeRegionService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<EmployeeRegionRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Paging arguments are forwarded untouched; no defaults or bounds are applied here.
        return new RestResponse<>(employeeRegionService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<EmployeeRegionRespDto>> queryEmployeeRegionList(EmployeeRegionQueryReqDto queryReqDto) {
        return new RestResponse<>(employeeRegionService.queryEmployeeRegionList(queryReqDto));
    }

    @Override
    public RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByCodes(List<String> codes) {
        // The codes list is passed as given; neither null, empty nor duplicate codes are filtered
        // at this layer.
        return new RestResponse<>(employeeRegionService.queryCustomerAreaByCodes(codes));
    }
}
