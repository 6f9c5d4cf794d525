/*
 * Adapts the customer–salesman relation query API to the extended salesman service. Each method
 * forwards its single key to the matching service method and wraps the result in a new
 * RestResponse.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.RCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerSalesmanRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerSalesmanExtQueryApi;
import com.yx.tcbj.center.customer.biz.service.ICustomerSalesmanExtService;

import javax.annotation.Resource;

/**
 * @Description: 客户业务员关系扩展查询API适配器
 */
public abstract class AbstractCustomerSalesmanExtQueryApiImpl implements ICustomerSalesmanExtQueryApi {

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so the injected
     * implementation follows that setting.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerSalesmanExtService")
    private ICustomerSalesmanExtService customerSalesmanService;


    /**
     * 根据客户ID查询客户业务员关系
     *
     * @param customerId
     */
    @Override
    public RestResponse<RCustomerSalesmanReqDto> queryByCustomerId(Long customerId) {
        // The body type is RCustomerSalesmanReqDto, a request-type DTO, unlike the response DTO
        // returned by queryByEmpNo.
        return new RestResponse<>(customerSalesmanService.queryByCustomerId(customerId));
    }
    /**
     * 根据业务员empNo查询客户业务员关系
     *
     * @param empNo
     */
    @Override
    public RestResponse<CustomerSalesmanRespDto> queryByEmpNo(String empNo) {
        // Looks up by employee number instead of customer id; the empNo string reaches the service
        // unchanged.
        return new RestResponse<>(customerSalesmanService.queryByEmpNo(empNo));
    }
}
