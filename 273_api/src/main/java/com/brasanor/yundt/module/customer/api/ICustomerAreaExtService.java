/*
 * Contract that saves a customer area group from a request and returns a Long.
 */
package com.brasanor.yundt.module.customer.api;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaReqDto;

public interface ICustomerAreaExtService {
    Long saveAreaGroup(CustomerAreaReqDto customerAreaReqDto);
}
