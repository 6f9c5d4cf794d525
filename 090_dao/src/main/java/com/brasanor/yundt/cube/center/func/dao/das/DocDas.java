/*
 * Data access for capability documents. Three aggregate queries cast the base mapper to DocMapper
 * and return its overview rows as they are. Lookup by ids builds a joined IN filter and reads one
 * page sized to the id count.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.DocEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.DocMapper;
import com.brasanor.yundt.cube.center.func.dao.vo.CapabilityAbilityOverviewVo;
import com.brasanor.yundt.cube.center.func.dao.vo.DocOverViewVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 能力文档表
 *
 */
@Service
public class DocDas extends AbstractBaseDas<DocEo, String> {


    public List<DocOverViewVo> queryCount() {
        // Casting works only if the injected mapper is a DocMapper; the counts come straight from
        // its queryCount statement.
        DocMapper mapper = (DocMapper) this.getMapper();
        return mapper.queryCount();
    }

    /**
     * 查询能力领域概览
     *
     * @return
     */
    public List<CapabilityAbilityOverviewVo> queryDomainAbilityOverview() {
        DocMapper docMapper = (DocMapper) this.getMapper();
        return docMapper.queryDomainAbilityOverview();
    }

    /**
     * 查询能力信息概览
     *
     * @param domains
     * @return
     */
    public List<CapabilityAbilityOverviewVo> queryCapabilityAbilityOverview(List<String> domains) {
        DocMapper docMapper = (DocMapper) this.getMapper();
        // The domain list is passed through unchanged to the mapper's statement.
        return docMapper.queryCapabilityAbilityOverview(domains);
    }

    public List<DocEo> queryByIds(List<Long> ids) {
        // Null or empty ids return a new empty list and skip the query.
        if (CollectionUtils.isEmpty(ids)) {
            return new ArrayList<>();
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(ids, ",")));
        DocEo queryEo = new DocEo();
        queryEo.setSqlFilters(sqlFilters);
        // The ids are joined as "3,7" for the IN filter, and the page size equals the number of
        // ids, so [3,7] reads one page of up to 2 rows.
        return this.select(queryEo, 1, ids.size()) ;
    }
}
