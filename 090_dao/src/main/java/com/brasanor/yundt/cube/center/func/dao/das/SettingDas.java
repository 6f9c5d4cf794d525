/*
 * Queries and logically deletes setting rows. Lookups go by one code, by code lists in IN filters,
 * or by bundle and version, and custom SettingMapper queries handle condition and domain searches.
 * Deletes count the matches, read them all in one page, then remove each row by id.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.SettingMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class SettingDas extends AbstractBaseDas<SettingEo, String> {

    public SettingEo selectByCode(String code) {
        SettingEo querySettingEo = new SettingEo();
        querySettingEo.setCode(code);
        // Passes 1 and 1 as paging arguments, returns that row, or null when none match; the
        // Assert throws IllegalArgumentException if the size is not 1.
        List<SettingEo> settingEos = select(querySettingEo, 1, 1);
        if (CollectionUtils.isNotEmpty(settingEos)) {
            Assert.isTrue(settingEos.size() == 1, "一般期待数据只有一条");
            return settingEos.get(0);
        }
        return null;
    }

    public List<SettingEo> getSettingByCondition(List<String> bundleCodes, List<String> capabilityCodes, Integer viewVisible) {
        // Casts the inherited mapper to SettingMapper and leaves all filtering to its query.
        SettingMapper settingMapper = (SettingMapper) getMapper();
        return settingMapper.getSettingByCondition(bundleCodes, capabilityCodes, viewVisible);
    }

    public List<SettingEo> selectByCodeList(List<String> codes, Integer viewVisible) {
        if(org.springframework.util.CollectionUtils.isEmpty(codes)){
            return new ArrayList<>();
        }
        SettingEo querySettingEo = new SettingEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("code", StringUtils.join(codes,",")));
        querySettingEo.setSqlFilters(sqlFilters);
        if (null != viewVisible) {
            querySettingEo.setViewVisible(viewVisible);
        }
        // Page size equals the number of codes, so three codes read page 1 of size 3; viewVisible
        // becomes a condition only when non-null.
        return select(querySettingEo, 1, codes.size());

    }

    public void logicDelete(String bundleCode) {
        SettingEo settingEo = new SettingEo();
        settingEo.setBundle(bundleCode);
        // Counting first sizes the single page to cover every match, so 12 rows are read as page 1
        // of size 12; each is then deleted by its own logicDeleteById call.
        int count = count(settingEo);
        List<SettingEo> deleteEos = select(settingEo, 1, count);
        for (SettingEo deleteEo : deleteEos) {
            logicDeleteById(deleteEo.getId());
        }
    }

    public void logicDelete(Set<String> settingCodes) {
        // Null or empty sets return before any count or delete.
        if(CollectionUtils.isEmpty(settingCodes)){
            return;
        }
        SettingEo settingEo = new SettingEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("code", StringUtils.join(settingCodes,",")));
        settingEo.setSqlFilters(sqlFilters);
        int count = count(settingEo);
        List<SettingEo> deleteEos = select(settingEo, 1, count);
        for (SettingEo deleteEo : deleteEos) {
            logicDeleteById(deleteEo.getId());
        }
    }

    /**
     * 根据codes,bundleCode和版本查setting
     *
     * @param codes
     * @param bundleCode
     * @param version
     * @return
     */
    public List<SettingEo> getSettingByCondition(List<String> codes, String bundleCode, String version) {
        SettingEo querySettingEo = new SettingEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Without codes no IN filter is added, so only bundle and version narrow the read.
        if (CollectionUtils.isNotEmpty(codes)) {
            sqlFilters.add(SqlFilter.in("code", StringUtils.join(codes,",")));
        }
        querySettingEo.setBundle(bundleCode);
        querySettingEo.setVersion(version);
        querySettingEo.setSqlFilters(sqlFilters);
        return select(querySettingEo, 1, 1000);

    }

    /**
     * 根据参数领域code,编码,名字,bundle,编辑模式,值类型等信息,分页查询参数
     *
     * @param domainCode
     * @param record
     * @param currentPage
     * @param pageSize
     * @return
     */
    public PageInfo<SettingEo> selectPageByDomain(String domainCode, SettingEo record, Integer currentPage, Integer pageSize) {
        // Null page number and size fall back to the inherited DEFAULT_PAGE_NUMBER and
        // DEFAULT_PAGE_SIZE.
        currentPage = null == currentPage ? DEFAULT_PAGE_NUMBER : currentPage;
        pageSize = null == pageSize ? DEFAULT_PAGE_SIZE : pageSize;
        // PageHelper paging applies to the next query on this thread, so the mapper call must
        // follow directly. record must be non-null because its getters supply the filters.
        PageHelper.startPage(currentPage, pageSize);
        SettingMapper settingMapper = (SettingMapper) getMapper();
        List<SettingEo> list = settingMapper.selectPageByDomain(domainCode, record.getCode(), record.getName(),
            record.getBundle(), record.getEditType(), record.getValueType());
        return new PageInfo<SettingEo>(list);
    }
}
