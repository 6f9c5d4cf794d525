/*
 * Spring bean bd_ICustomerQueryService that keeps the inherited customer queries and replaces only
 * the lookup of a customer by code.
 */
package com.yx.tcbj.center.customer.biz.service.bd;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerQueryServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 客户查询服务 实现
 */
@Service("bd_ICustomerQueryService")
public class BdCustomerQueryServiceImpl extends AbstractCustomerQueryServiceImpl {

    @Resource
    private CustomerDas customerDas;

    @Override
    public CustomerRespDto queryCustomerByCode(String code) {
        // The code is set on an empty Eo used as the query example for selectOne, and the row
        // found is copied into a new response DTO.
        CustomerEo customerEo = new CustomerEo();
        customerEo.setCode(code);
        customerEo = customerDas.selectOne(customerEo);
        CustomerRespDto customerRespDto = new CustomerRespDto();
        DtoHelper.eo2Dto(customerEo, customerRespDto);
        return customerRespDto;
    }
}
