/*
 * Queries and soft-deletes system parameter value rows by param code, business space code,
 * business id code, tenant and instance. Most methods fill a SysParamValueEo with field values and
 * IN filters and use the inherited select and logicDelete. One query goes through the inherited
 * mapper cast to SysParamValueMapper.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamValueEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.SysParamValueMapper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 配置项值 Das
 * </p>
 *
 */
@Service
@Deprecated
public class SysParamValueDas extends AbstractBaseDas<SysParamValueEo, Long> {

    /**
     * Every value row carrying paramCode is fetched and soft-deleted one at a time.
     */
    public void deleteByParamCode(String paramCode) {
        SysParamValueEo queryEo = new SysParamValueEo();
        queryEo.setParamCode(paramCode);

        List<SysParamValueEo> eoList = select(queryEo);
        for (SysParamValueEo eo : eoList) {
            logicDelete(eo);
        }

    }

    /**
     * bizSpaceCode is the first parameter even though the method name puts paramCode first. All
     * three codes are set together, so only rows matching every set field are deleted.
     */
    public void deleteByParamCodeAndBizIdCode(String bizSpaceCode, String paramCode, String bizIdCode) {
        SysParamValueEo queryEo = new SysParamValueEo();
        queryEo.setBizSpaceCode(bizSpaceCode);
        queryEo.setParamCode(paramCode);
        queryEo.setBizIdCode(bizIdCode);

        List<SysParamValueEo> eoList = select(queryEo);
        for (SysParamValueEo eo : eoList) {
            logicDelete(eo);
        }

    }

    /**
     * An empty or null codeList returns an empty list without a query. Otherwise ["p1","p2"]
     * becomes param_code IN "p1,p2".
     */
    public List<SysParamValueEo> selectByParamCodes(List<String> codeList) {
        if (CollectionUtils.isEmpty(codeList)) {
            return new ArrayList<SysParamValueEo>();
        }

        SysParamValueEo eo = new SysParamValueEo();
        List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();
        sqlFilterList.add(SqlFilter.in("param_code", StringUtils.join(codeList, ",")));
        eo.setSqlFilters(sqlFilterList);

        return select(eo);
    }

    /**
     * tenantId and instanceId are set as fields alongside the param_code IN filter. An empty
     * codeList short-circuits to an empty list before either of them is used.
     */
    public List<SysParamValueEo> selectByParamCodes(Long tenantId, Long instanceId, List<String> codeList) {
        if (CollectionUtils.isEmpty(codeList)) {
            return new ArrayList<SysParamValueEo>();
        }

        SysParamValueEo queryEo = new SysParamValueEo();
        queryEo.setTenantId(tenantId);
        queryEo.setInstanceId(instanceId);
        List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();
        sqlFilterList.add(SqlFilter.in("param_code", StringUtils.join(codeList, ",")));
        queryEo.setSqlFilters(sqlFilterList);

        return select(queryEo);
    }

    public List<SysParamValueEo> selectByBizIdCodeAndBizSpaceCode(String bizIdCode, String bizSpaceCode) {
        SysParamValueEo queryEo = new SysParamValueEo();
        queryEo.setBizIdCode(bizIdCode);
        queryEo.setBizSpaceCode(bizSpaceCode);

        return select(queryEo);
    }

    /**
     * The cast requires the inherited mapper to be a SysParamValueMapper, and the query is
     * selectByBizSpace with paramCode and bizSpaceCode.
     */
    public List<SysParamValueEo> selectByParamCodeAndBizSpace(String paramCode, String bizSpaceCode) {
        SysParamValueMapper mapper = (SysParamValueMapper) getMapper();
        return mapper.selectByBizSpace(paramCode, bizSpaceCode);
    }
}
