/*
 * Serves the customer credit-code deletion over HTTP under /v2025/customer, validating the request
 * body and handing it to CustomerCRUD2025Service.
 */
package com.yx.tcbj.center.customer.biz.crud;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.customer.biz.crud.dto.DeleteCreditReq;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v2025/customer")
public class CustomerCRUD2025Controller implements ICustomerCRUD2025Api {

    @Resource
    private CustomerCRUD2025Service customerCRUD2025Service;

    @Override
    public RestResponse<Void> deleteCredit(@Validated @RequestBody DeleteCreditReq req) {
        customerCRUD2025Service.deleteCredit(req);
        return new RestResponse<>(null);
    }
}
