/*
 * Serves employee customer queries as the bean tcbj_IEmployeeCustomerQueryApi by overriding three
 * methods of AbstractEmployeeCustomerQueryApiImpl. Each override hands its arguments unchanged to
 * the injected employee customer service and wraps the returned value in a new RestResponse. The
 * service reference is the only state, and methods not overridden here come from the parent.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmployeeCustomerQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_IEmployeeCustomerQueryApi")
public class TcbjEmployeeCustomerQueryApiImpl extends AbstractEmployeeCustomerQueryApiImpl {

    /**
     * The injected bean is chosen by the ralrorix.dg.base.project value, independent of this class's
     * tcbj_ prefix.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeCustomerService")
    private IEmployeeCustomerService employeeCustomerService;

    @Override
    public RestResponse<EmployeeCustomerRespDto> queryById(Long id) {
        return new RestResponse<>(employeeCustomerService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<EmployeeCustomerRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Filter and paging values go to the service exactly as received, with no defaults, bounds
        // or validation applied at this layer.
        return new RestResponse<>(employeeCustomerService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<EmployeeCustomerRespDto>> queryEmployeeCustomerList(EmployeeCustomerQueryReqDto queryReqDto) {
        return new RestResponse<>(employeeCustomerService.queryEmployeeCustomerList(queryReqDto));
    }

}
