/*
 * Reads the credit occupy configuration for the current tenant and instance taken from IContext.
 * Both queries leave out rows whose is_backup column is set and require dr to be 0. The global
 * lookup also requires org_info_id to be null, while the per-organization lookup matches a given
 * orgInfoId.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditOccupyConfigMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditOccupyConfigEo;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class CreditOccupyConfigDas extends AbstractBaseDas<CreditOccupyConfigEo, String> {
    /**
     * Source of the tenant and instance ids that scope each query to the caller's context.
     */
    @Resource
    private IContext iContext;
    @Resource
    private CreditOccupyConfigMapper creditOccupyConfigMapper;

    /**
     * 获取生效的配置   全局配置
     *
     * @return
     */
    public CreditOccupyConfigEo findEffectConfig() {
        CreditOccupyConfigEo creditOccupyConfigEo = new CreditOccupyConfigEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // A null is_backup together with a null org_info_id marks the global setting, as the
        // method's own comment says.
        sqlFilterList.add(SqlFilter.isNull("is_backup"));
        sqlFilterList.add(SqlFilter.isNull("org_info_id"));
        creditOccupyConfigEo.setSqlFilters(sqlFilterList);
        creditOccupyConfigEo.setDr(0);
        creditOccupyConfigEo.setInstanceId(iContext.instanceId());
        creditOccupyConfigEo.setTenantId(iContext.tenantId());
        return selectOne(creditOccupyConfigEo);
    }

    /**
     * 通过组织ID获取所有的生效配置
     * @param orgId
     * @return
     */
    public List<CreditOccupyConfigEo> getCreditOccupyConfigEos(Long orgId) {
        CreditOccupyConfigEo creditOccupyConfigEo = new CreditOccupyConfigEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.isNull("is_backup"));
        creditOccupyConfigEo.setSqlFilters(sqlFilterList);
        creditOccupyConfigEo.setDr(0);
        creditOccupyConfigEo.setInstanceId(iContext.instanceId());
        creditOccupyConfigEo.setTenantId(iContext.tenantId());
        // Unlike findEffectConfig, this matches a given org id rather than requiring org_info_id
        // to be null.
        creditOccupyConfigEo.setOrgInfoId(orgId);
        return selectList(creditOccupyConfigEo);
    }
}
