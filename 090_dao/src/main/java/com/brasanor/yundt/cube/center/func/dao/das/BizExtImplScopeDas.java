/*
 * Reads and logically deletes business extension scope rows for a tenant. It offers a tenant-wide
 * delete and a lookup by tenant and extension codes.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplScopeEo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * @description: 业务扩展点适用中心
 **/
@Repository
@Deprecated
public class BizExtImplScopeDas extends AbstractBaseDas<BizExtImplScopeEo, Long> {

    /**
     * 根据集团删除业务扩展因为适用范围
     */
    public void deleteByTenantId(Long tenantId){
        // The tenant's rows are read first and then logically deleted one by one, so n rows mean n
        // delete calls. An empty result deletes nothing.
        BizExtImplScopeEo queryEo = new BizExtImplScopeEo();
        queryEo.setTenantId(tenantId);
        List<BizExtImplScopeEo> eoList = select(queryEo);
        for(BizExtImplScopeEo eo:eoList){
            logicDelete(eo);
        }
    }

    /**
     * 根据tenantId及业务扩展点code查询业务扩展点适用范围
     */
    public List<BizExtImplScopeEo> selectByExtCodes(Long tenantId ,List<String> extCodeList){
        // A null or empty code list returns a new empty list before any query. Otherwise the codes
        // are comma-joined, so ["E1","E2"] becomes "E1,E2", and placed on the probe next to the
        // tenant id.
        if(CollectionUtils.isEmpty(extCodeList)){
            return new ArrayList<>();
        }
        BizExtImplScopeEo queryEo = new BizExtImplScopeEo();
        queryEo.setTenantId(tenantId);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("bext_code", StringUtils.join(extCodeList, ",")));
        queryEo.setSqlFilters(sqlFilterList);
        return select(queryEo);
    }

}
