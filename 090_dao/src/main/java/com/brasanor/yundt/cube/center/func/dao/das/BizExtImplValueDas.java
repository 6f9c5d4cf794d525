/*
 * Reads and logically deletes business extension value rows. Rows are keyed by tenant and
 * instance, by business space and business id code, or by extension code. Most methods build a
 * probe entity for the inherited select. The last one casts getMapper() to its own mapper for a
 * query by business space.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplValueEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.BizExtImplValueMapper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * @description: 业务数据关联业务扩展值
 **/
@Repository
@Deprecated
public class BizExtImplValueDas extends AbstractBaseDas<BizExtImplValueEo, Long> {

    /**
     * 根据tenantId、instanceId及业务扩展点code查询业务扩展值
     */
    public List<BizExtImplValueEo> selectByExtCodes(Long tenantId ,Long instanceId, List<String> extCodeList){
        // A null or empty code list short-circuits to a new empty list. Otherwise the tenant, the
        // instance and the comma-joined codes all go on one probe.
        if(CollectionUtils.isEmpty(extCodeList)){
            return new ArrayList<>();
        }
        BizExtImplValueEo queryEo = new BizExtImplValueEo();
        queryEo.setTenantId(tenantId);
        queryEo.setInstanceId(instanceId);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("bext_code", StringUtils.join(extCodeList, ",")));
        queryEo.setSqlFilters(sqlFilterList);
        return select(queryEo);
    }

    /**
     * 根据扩展点code以及bizIdCode删除业务扩展点
     */
    public void deleteByExtCodeAndBizIdCode(String bizSpaceCode,String extCode,String bizIdCode){
        BizExtImplValueEo queryEo = new BizExtImplValueEo();
        queryEo.setBizSpaceCode(bizSpaceCode);
        queryEo.setBextCode(extCode);
        queryEo.setBizIdCode(bizIdCode);
        // Matching rows are read first and each is logically deleted in its own call. A null or
        // empty result does nothing.
        List<BizExtImplValueEo> list = select(queryEo);
        if(CollectionUtils.isNotEmpty(list)){
            for(BizExtImplValueEo eo:list){
                logicDelete(eo);
            }
        }
    }

    /**
     * 根据biz传入的bizidcode和bizspacecode查询扩展配置值
     */
    public List<BizExtImplValueEo> selectByBizIdCodeAndBizSpaceCode(String bizIdCode,String bizSpaceCode){
        BizExtImplValueEo queryEo = new BizExtImplValueEo();
        // Unlike selectByExtCodes, no tenant or instance id is set here; only these two codes are
        // placed on the probe.
        queryEo.setBizIdCode(bizIdCode);
        queryEo.setBizSpaceCode(bizSpaceCode);
        return select(queryEo);
    }

    public List<BizExtImplValueEo> selectByBextCodeAndBizSpace(String bextCode,String bizSpaceCode){
        // The cast relies on the base class holding a BizExtImplValueMapper. bextCode and
        // bizSpaceCode go straight to its selectByBizSpace query.
        BizExtImplValueMapper mapper = (BizExtImplValueMapper) getMapper();
        return  mapper.selectByBizSpace(bextCode,bizSpaceCode);
    }
}
