/*
 * Data access for business spaces, adding a tenant-scoped lookup of several spaces by code that
 * returns only rows with dr 0.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.BizSpaceEo;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 业务空间表
 *
 * @description: DAS(Data Access Service) 通用数据访问服务
 */
@Service
public class BizSpaceDas extends AbstractBaseDas<BizSpaceEo, String> {
    public List<BizSpaceEo> selectByCodes(Long tenantId, List<String> codes) {
        BizSpaceEo record = new BizSpaceEo();
        record.setTenantId(tenantId);
        // Spring's collectionToCommaDelimitedString turns ["s1","s2"] into "s1,s2" for the IN
        // filter on code.
        record.setSqlFilters(Collections.singletonList(SqlFilter.in("code", StringUtils.collectionToCommaDelimitedString(codes))));
        record.setDr(0);
        return this.select(record);
    }
}
