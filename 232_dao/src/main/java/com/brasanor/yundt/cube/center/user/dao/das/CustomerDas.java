/*
 * Customer data access that adds one lookup by tenant and business code to the inherited base DAS.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.CustomerEo;

import org.springframework.stereotype.Repository;

/**
 * 客户信息表
 */
@Repository
public class CustomerDas extends AbstractBaseDas<CustomerEo, Long> {

    /**
     * Only the two keys are set on the example entity, which goes to the inherited selectOne.
     */
    public CustomerEo getCustomerByTenantIdAndBusinessCode(Long tenantId, String businessCode) {
        CustomerEo customerEo = new CustomerEo();
        customerEo.setTenantId(tenantId);
        customerEo.setBusinessCode(businessCode);
        return selectOne(customerEo);
    }
}
