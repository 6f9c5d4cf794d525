/*
 * Spring data-access service for CustomerOrgPartnerEo records. It adds one bulk clean-up,
 * delegated to the mapper, on top of the inherited AbstractBaseDas operations.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerOrgPartnerEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.CustomerOrgPartnerMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CustomerOrgPartnerDas extends AbstractBaseDas<CustomerOrgPartnerEo, String> {

    @Resource
    private CustomerOrgPartnerMapper customerOrgPartnerMapper;

    /**
     * Takes no filter and returns nothing, so callers receive no count of affected rows.
     */
    public void cleanAll() {
        customerOrgPartnerMapper.cleanAll();
    }

}
