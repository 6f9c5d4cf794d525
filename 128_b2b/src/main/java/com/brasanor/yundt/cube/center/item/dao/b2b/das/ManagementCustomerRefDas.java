/*
 * Repository for links between management blocks and customers. It adds a batch lookup that maps a
 * list of customer ids, scoped by instance and tenant, to the ids of the linked management blocks.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.das;

import com.brasanor.yundt.cube.center.item.dao.b2b.mapper.ManagementCustomerRefMapper;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementCustomerRefEo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * @Description 管理分组&客户
 **/
@Repository
public class ManagementCustomerRefDas extends AbstractBaseDas<ManagementCustomerRefEo, String> {

    @Resource
    private ManagementCustomerRefMapper managementCustomerRefMapper;

    /**
     * 批量查询
     *
     * @param customerId
     * @return
     */
    public List<Long> findManagementBlockIdBykCustomerIds(List<Long> customerId, Long instanceId, Long tenantId) {
        // The customer id list is handed to the mapper as given. No null or empty check happens at
        // this layer.
        return managementCustomerRefMapper.findManagementBlockIdBykCustomerId(customerId, instanceId, tenantId);
    }
}
