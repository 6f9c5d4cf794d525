/*
 * Contract for extended customer operations.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;

public interface IPcpCustomerExtService {
    /**
     * Updates take the plain CustomerReqDto.
     */
    void updateCustomer(CustomerReqDto newCustomer);

    /**
     * Saves take the extended DTO and return a Long id.
     */
    Long saveCustomer(CustomerReqExtDto customerReqExtDto);
    
    /**
     * 根据客户id查询客户信息
     * @param customerId
     */
    CustomerRespDto queryById(final Long customerId);
}
