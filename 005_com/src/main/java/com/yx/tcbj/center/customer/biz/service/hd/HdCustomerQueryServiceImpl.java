/*
 * Looks up one customer by exact code and returns it as a CustomerRespDto under the
 * hd_ICustomerQueryService bean; all other query operations are inherited unchanged from
 * AbstractCustomerQueryServiceImpl.
 */
package com.yx.tcbj.center.customer.biz.service.hd;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerQueryServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * hd-客户查询自定义接口实现
 */
@Service("hd_ICustomerQueryService")
public class HdCustomerQueryServiceImpl extends AbstractCustomerQueryServiceImpl {

    @Resource
    private CustomerDas customerDas;

    @Override
    public CustomerRespDto queryCustomerByCode(String code) {
        // A probe entity with only the code set makes selectOne match on code alone.
        CustomerEo customerEo = new CustomerEo();
        customerEo.setCode(code);
        customerEo = customerDas.selectOne(customerEo);

        // A fresh DTO is always returned, with no salesman or other enrichment added.
        CustomerRespDto customerRespDto = new CustomerRespDto();
        DtoHelper.eo2Dto(customerEo, customerRespDto);

        return customerRespDto;
    }
}
