/*
 * Organization group access with one lookup by code within a tenant.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgGroupEo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * 组织机构集团 数据访问类
 */
@Repository
public class OrgGroupDas extends AbstractBaseDas<OrgGroupEo, Long> {

    public OrgGroupEo queryByCode(String code, Long tenantId) {
        OrgGroupEo record = new OrgGroupEo();
        record.setTenantId(tenantId);
        record.setCode(code);
        // Passes 1 and 1 to the inherited paged select and keeps only the first element; a null or
        // empty result gives null.
        List<OrgGroupEo> result = select(record, 1, 1);
        if (CollectionUtils.isEmpty(result)) {
            return null;
        } else {
            return result.get(0);
        }
    }
}
