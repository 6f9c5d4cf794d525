/*
 * Repository for links between management blocks and customer types. It adds a lookup from one
 * customer type id, scoped by instance and tenant, to the ids of the blocks linked to that type.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.das;

import com.brasanor.yundt.cube.center.item.dao.b2b.mapper.ManagementBlockCustomerTypeRefMapper;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementBlockCustomerTypeRefEo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class ManagementBlockCustomerTypeRefDas extends AbstractBaseDas<ManagementBlockCustomerTypeRefEo, String> {

    @Resource
    private ManagementBlockCustomerTypeRefMapper managementBlockCustomerTypeRefMapper;

    /**
     * 根据客户类型查询
     *
     * @param customerTypeId
     */
    public List<Long> findManagementBlockIdBykCustomerTypeId(Long customerTypeId, Long instanceId, Long tenantId) {
        // The customer type, instance and tenant are forwarded in the same order, with no null
        // check here.
        return managementBlockCustomerTypeRefMapper.findManagementBlockIdBykCustomerTypeId(customerTypeId, instanceId, tenantId);
    }
}
