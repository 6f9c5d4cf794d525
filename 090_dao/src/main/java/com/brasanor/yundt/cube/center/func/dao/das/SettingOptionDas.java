/*
 * Queries and soft-deletes setting option rows. Each method fills a fresh SettingOptionEo with
 * field values and, for list arguments, SqlFilter IN clauses built from a comma-joined string. It
 * then hands that entity to the inherited select, count or logicDeleteById, and no state is kept
 * between calls.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingOptionEo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 配置项 Das
 * </p>
 *
 */
@Service
public class SettingOptionDas extends AbstractBaseDas<SettingOptionEo, String> {


    /**
     * Only settingCode is set on the query entity, so no other condition is added.
     */
    public List<SettingOptionEo> selectBySettingCode(String settingCode) {
        SettingOptionEo querySettingOptionEo = new SettingOptionEo();
        querySettingOptionEo.setSettingCode(settingCode);
        return super.select(querySettingOptionEo);
    }

    /**
     * Each list becomes an IN filter only when it is non-empty; settingCodes ["A","B"] gives
     * setting_code IN "A,B". When both lists are empty, an empty filter list is still set.
     */
    public List<SettingOptionEo> selectBySettingCodeList(List<String> settingCodes, List<String> bundleCodes) {
        SettingOptionEo querySettingOptionEo = new SettingOptionEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (!CollectionUtils.isEmpty(settingCodes)) {
            sqlFilters.add(SqlFilter.in("setting_code", StringUtils.join(settingCodes, ",")));
        }
        if (!CollectionUtils.isEmpty(bundleCodes)) {
            sqlFilters.add(SqlFilter.in("bundle", StringUtils.join(bundleCodes, ",")));
        }
        querySettingOptionEo.setSqlFilters(sqlFilters);
        return super.select(querySettingOptionEo);
    }

    /**
     * When settingCode is blank and optionCodes is empty, an empty list comes back without a
     * query, so this method never runs a lookup with no condition.
     */
    public List<SettingOptionEo> select(String settingCode, List<String> optionCodes) {
        if (StringUtils.isBlank(settingCode) && CollectionUtils.isEmpty(optionCodes)) {
            return new ArrayList<>();
        }
        SettingOptionEo querySettingOptionEo = new SettingOptionEo();
        querySettingOptionEo.setSettingCode(settingCode);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // optionCodes ["x","y"] adds code IN "x,y" next to the settingCode field.
        if (!CollectionUtils.isEmpty(optionCodes)) {
            sqlFilters.add(SqlFilter.in("code", StringUtils.join(optionCodes, ",")));
        }
        querySettingOptionEo.setSqlFilters(sqlFilters);
        return super.select(querySettingOptionEo);
    }


    /**
     * The matching rows are counted first, and that count is the page size for page 1, so a single
     * select fetches them all. A count of 37 reads 37 rows, and each is then soft-deleted by its
     * id in turn.
     */
    public void logicDelete(String bundleCode) {
        SettingOptionEo optionEo = new SettingOptionEo();
        optionEo.setBundle(bundleCode);
        int count = super.count(optionEo);
        List<SettingOptionEo> deleteEos = select(optionEo, 1, count);
        for (SettingOptionEo deleteEo : deleteEos) {
            super.logicDeleteById(deleteEo.getId());
        }

    }

    /**
     * bundleCode and version are set as entity fields, while settingCodes becomes an IN filter
     * only when it is non-empty.
     */
    public List<SettingOptionEo> getOptionByCondition(List<String> settingCodes, String bundleCode, String version) {
        SettingOptionEo querySettingOptionEo = new SettingOptionEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (!CollectionUtils.isEmpty(settingCodes)) {
            sqlFilters.add(SqlFilter.in("setting_code", StringUtils.join(settingCodes, ",")));
        }
        querySettingOptionEo.setBundle(bundleCode);
        querySettingOptionEo.setVersion(version);
        querySettingOptionEo.setSqlFilters(sqlFilters);
        return super.select(querySettingOptionEo);
    }
}
