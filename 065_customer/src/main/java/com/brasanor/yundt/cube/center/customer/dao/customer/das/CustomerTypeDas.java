/*
 * Reads and updates customer types. A type-filtered list goes through the inherited select on a
 * probe entity, while name lookups by id and updates by id go through the injected
 * CustomerTypeMapper.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.das;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerTypeMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerTypeEo;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class CustomerTypeDas extends AbstractBaseDas<CustomerTypeEo, String> {

    @Resource
    private CustomerTypeMapper customerTypeMapper;

    public List<CustomerTypeEo> queryAllCustomerType(Integer type) {
        CustomerTypeEo customerTypeEo = new CustomerTypeEo();
        // 未指定类型时默认为 1
        customerTypeEo.setType(Objects.isNull(type) ? 1 : type);
        // The ordering value travels on the probe entity itself, so it must be set before select
        // is called.
        customerTypeEo.setOrderBy("sort");

        return select(customerTypeEo);
    }

    /**
     * The method keeps the mapper's own spelling, and the ids list is passed to the statement
     * unchanged.
     */
    public List<CustomerNameSimpleRespDto> queryCustomeTyperNameListByIds(List<Long> ids){
        return customerTypeMapper.queryCustomerTyperNameListByIds(ids);
    }

    /**
     * The whole entity goes to the mapper, so which of its fields are written depends on the
     * mapper statement.
     */
    public void updateInfoById(CustomerTypeEo customerTypeEo) {
        customerTypeMapper.updateInfoById(customerTypeEo);
    }
}
