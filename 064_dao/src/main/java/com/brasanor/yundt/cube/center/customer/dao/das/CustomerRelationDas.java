/*
 * Spring data-access service for CustomerRelationEo records. It adds two mapper lookups, one by a
 * list of codes and one by a single customer id, to the inherited AbstractBaseDas operations.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerRelationEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.CustomerRelationMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CustomerRelationDas extends AbstractBaseDas<CustomerRelationEo, String> {

    @Resource
    private CustomerRelationMapper customerRelationMapper;

    /**
     * Forwards the code list unchanged. The mapper query decides what counts as the current
     * relation for each code.
     */
    public List<CustomerRelationEo> queryCurrentCustomerRelation(List<String> codes){
        return customerRelationMapper.queryCurrentCustomerRelation(codes);
    }

    /**
     * Returns one relation object for the customer id rather than a list.
     */
    public CustomerRelationEo queryByCustomer(Long customerId){
        return customerRelationMapper.queryByCustomer(customerId);
    }
}
