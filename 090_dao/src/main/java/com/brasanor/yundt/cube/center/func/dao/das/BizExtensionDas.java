/*
 * Data access for business extension points, built on the generic base DAS. Lookups by a list of
 * codes and by a single code build a query entity and go through the inherited select methods,
 * while the two multi-criteria queries cast the inherited mapper to BizExtensionMapper and
 * delegate to its custom statements.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtensionEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.BizExtensionMapper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 业务扩展点
 *
 */
@Deprecated
@Service
public class BizExtensionDas extends AbstractBaseDas<BizExtensionEo, String> {

    public List<BizExtensionEo> selectByCodeList(List<String> codeList) {

        List<SqlFilter> filters = new ArrayList<>();
        // The codes are joined into one comma-separated string for the IN filter on bext_code, so
        // ["a","b"] becomes "a,b".
        filters.add(SqlFilter.in("bext_code", StringUtils.join(codeList, ",")));
        BizExtensionEo bizExtensionEo = new BizExtensionEo();

        bizExtensionEo.setSqlFilters(filters);

        // Only the first page of 1000 rows is read, so at most 1000 matching extension points come
        // back.
        PageInfo<BizExtensionEo> bizExtensionEoPageInfo = this.selectPage(bizExtensionEo, 1, 1000);
        if (null != bizExtensionEoPageInfo && CollectionUtils.isNotEmpty(bizExtensionEoPageInfo.getList())) {
            return bizExtensionEoPageInfo.getList();
        }

        // A null page or an empty list both give a new empty list, so callers never receive null.
        return new ArrayList<>();
    }


    /**
     * 多维度查询
     *
     * @param bizExtensionEo
     * @param abilityCodes
     * @return
     */
    public List<BizExtensionEo> selectBizExtensionEos(BizExtensionEo bizExtensionEo, List<String> abilityCodes) {
        // The inherited mapper is cast to reach the custom query, so the bean must be wired with a
        // BizExtensionMapper.
        BizExtensionMapper bizExtensionMapper = (BizExtensionMapper) this.getMapper();
        return bizExtensionMapper.selectBizExtensionEos(bizExtensionEo, abilityCodes);

    }

    /**
     * 获取 扩展点信息
     *
     * @param tenantId
     * @param bizExtensionEo
     * @return
     */
    public List<BizExtensionEo> selectBizExtensionList(Long tenantId, BizExtensionEo bizExtensionEo) {
        BizExtensionMapper bizExtensionMapper = (BizExtensionMapper) this.getMapper();
        return bizExtensionMapper.selectBizExtensionList(tenantId, bizExtensionEo);
    }

    /**
     * Matches on bext_code only, through the inherited selectOne.
     */
    public BizExtensionEo selectByExtCode(String extCode) {
        BizExtensionEo queryEo = new BizExtensionEo();
        queryEo.setBextCode(extCode);
        return this.selectOne(queryEo);

    }


}
