/*
 * Repository for links between management blocks and area codes. It adds a batch lookup that turns
 * a list of area codes, scoped by instance and tenant, into the ids of the matching management
 * blocks.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.das;

import com.brasanor.yundt.cube.center.item.dao.b2b.mapper.ManagementBlockAreaRefMapper;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ManagementBlockAreaRefEo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * @Description 管理分组&地域
 **/
@Repository
public class ManagementBlockAreaRefDas extends AbstractBaseDas<ManagementBlockAreaRefEo, String> {

    @Resource
    private ManagementBlockAreaRefMapper managementBlockAreaRefMapper;

    /**
     * 批量查询
     *
     * @param areaCodes
     */
    public List<Long> findManagementBlockIdBykAreaCodes(List<String> areaCodes, Long instanceId, Long tenantId) {
        // The area codes are passed to the mapper as given, with no check for an empty or null
        // list.
        return managementBlockAreaRefMapper.findManagementBlockIdBykAreaIds(areaCodes, instanceId, tenantId);
    }
}
