/*
 * Answers salesman lookups under /v1/customer/salesman/ext by forwarding a customer id or an
 * employee number to one injected query bean and returning its response unchanged.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.RCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerSalesmanRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerSalesmanExtQueryApi;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>客户
 * * 业务员信息服务接口</p>
 *
 */
@RestController
@RequestMapping("/v1/customer/salesman/ext")
public class CustomerSalesmanExtRest implements ICustomerSalesmanExtQueryApi {
    /**
     * Only a query delegate is injected; its bean name is the project property followed by
     * _ICustomerSalesmanExtQueryApi.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerSalesmanExtQueryApi")
    private ICustomerSalesmanExtQueryApi customerSalesmanQueryApi;

    /**
     * <p>根据客户id查询业务员信息</p>
     *
     * @param customerId
     * @return com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.customer.api.customer.dto.request.RCustomerSalesmanReqDto>
     */
    @Override
    public RestResponse<RCustomerSalesmanReqDto> queryByCustomerId(@RequestParam("customerId") Long customerId) {
        // customerId is required, and the delegate's RCustomerSalesmanReqDto payload is returned
        // as is.
        return customerSalesmanQueryApi.queryByCustomerId(customerId);
    }

    /**
     * <p>根据编号查询信息</p>
     *
     * @param empNo
     * @return com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerSalesmanRespDto>
     */
    @Override
    public RestResponse<CustomerSalesmanRespDto> queryByEmpNo(@RequestParam("empNo") String empNo) {
        // empNo is a required query parameter and is forwarded as the raw string.
        return customerSalesmanQueryApi.queryByEmpNo(empNo);
    }
}
