/*
 * Contract for looking up a customer salesman by record id, by employee number or by customer id;
 * the last returns a request-type DTO.
 */
package com.yx.tcbj.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.RCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerSalesmanRespDto;

/**
 * <p>客户业务员扩展服务接口</p>
 */
public interface ICustomerSalesmanExtService {

    CustomerSalesmanRespDto queryById(Long id);

    CustomerSalesmanRespDto queryByEmpNo(String empNo);

    RCustomerSalesmanReqDto queryByCustomerId(Long customerId);
}
