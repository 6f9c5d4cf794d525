/*
 * Publishes the employee-customer API as the Spring bean tcbj_small_IEmployeeCustomerApi and
 * overrides only the batch save of employee binding info. That save goes to an employee-customer
 * service chosen by the configured project prefix.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerAddReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmployeeCustomerApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IEmployeeCustomerApi")
public class TcbjSmallEmployeeCustomerApiImpl extends AbstractEmployeeCustomerApiImpl {

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so the configured value
     * selects the implementation.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeCustomerService")
    private IEmployeeCustomerService employeeCustomerService;

    /**
     * The whole list is passed to the service in a single call, and VOID is returned only if that
     * call completes without throwing.
     */
    @Override
    public RestResponse<Void> saveEmployeeBindInfoBatch(List<EmployeeCustomerAddReqDto> addReqDtoList) {
        employeeCustomerService.saveEmployeeBindInfoBatch(addReqDtoList);
        return RestResponse.VOID;
    }
}
