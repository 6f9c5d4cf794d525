/*
 * Reads business extension implementation rows by extension code, together with implementation
 * codes or names. One lookup goes straight to an injected mapper. The others build a probe entity
 * with comma-joined IN filters for the inherited select or selectPage. Both paged lookups request
 * the first 1000 rows and return an empty list rather than null.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.BizExtImplMapper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * @description: 业务扩展实现DAS
 **/
@Service
@Deprecated
public class BizExtImplDas extends AbstractBaseDas<BizExtImplEo, String> {

    @Resource
    private BizExtImplMapper bizExtImplMapper;

    public List<BizExtImplEo> selectByCodes(String bextCode, List<String> bextImplCodes) {
        return bizExtImplMapper.selectByCodes(bextCode, bextImplCodes);
    }

    public List<BizExtImplEo> selectByNames(String bextCode, List<String> bextImplNames) {
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Names are joined with commas, so ["n1","n2"] gives "n1,n2", and bextCode goes on the
        // probe. Neither input is checked for null or empty.
        sqlFilters.add(SqlFilter.in("bext_impl_name", StringUtils.join(bextImplNames, ",")));
        BizExtImplEo bizExtImplEo = new BizExtImplEo();
        bizExtImplEo.setSqlFilters(sqlFilters);
        bizExtImplEo.setBextCode(bextCode);
        return select(bizExtImplEo);
    }

    public List<BizExtImplEo> selectByBextCodes(List<String> bextCodes) {
        // A null or empty list returns early, so no query runs with an empty IN value.
        if (CollectionUtils.isEmpty(bextCodes)) {
            return new ArrayList<>();
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("bext_code", StringUtils.join(bextCodes, ",")));
        BizExtImplEo bizExtImplEo = new BizExtImplEo();
        bizExtImplEo.setSqlFilters(sqlFilters);
        PageInfo<BizExtImplEo> bizExtImplEoPageInfo = selectPage(bizExtImplEo, 1, 1000);
        if (null != bizExtImplEoPageInfo && CollectionUtils.isNotEmpty(bizExtImplEoPageInfo.getList())) {
            return bizExtImplEoPageInfo.getList();
        }
        return new ArrayList<>();
    }

    public List<BizExtImplEo> selectByBextCodesAndBextImplCodes(List<String> bextCodes, List<String> bextImplCodes) {
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("bext_code", StringUtils.join(bextCodes, ",")));
        // Both IN filters go on the same probe. Unlike selectByBextCodes, neither list is checked
        // first.
        sqlFilters.add(SqlFilter.in("bext_impl_code", StringUtils.join(bextImplCodes, ",")));
        BizExtImplEo bizExtImplEo = new BizExtImplEo();
        bizExtImplEo.setSqlFilters(sqlFilters);
        PageInfo<BizExtImplEo> bizExtImplEoPageInfo = selectPage(bizExtImplEo, 1, 1000);
        // A null page info or an empty page becomes a new empty list.
        if (null != bizExtImplEoPageInfo && CollectionUtils.isNotEmpty(bizExtImplEoPageInfo.getList())) {
            return bizExtImplEoPageInfo.getList();
        }
        return new ArrayList<>();
    }



    public List<BizExtImplEo> selectByBextCodeAndBextImplCodes(String bextCode, List<String> bextImplCodeList){
        BizExtImplEo eo = new BizExtImplEo();
        eo.setBextCode(bextCode);
        // The implementation-code filter is added only when the list is non-empty. With a null or
        // empty list the probe holds just bextCode, so the lookup is narrowed by the extension
        // code alone.
        if(!CollectionUtils.isEmpty(bextImplCodeList)){
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.in("bext_impl_code", StringUtils.join(bextImplCodeList, ",")));
            eo.setSqlFilters(sqlFilterList);
        }
        return select(eo);
    }
}
