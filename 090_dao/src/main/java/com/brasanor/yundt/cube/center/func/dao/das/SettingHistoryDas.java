/*
 * Reads and logically deletes setting history rows by group id, artifact id and version, or by
 * bundle and version. It also reads history settings by bundle and version, optionally narrowed to
 * a list of codes.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingHistoryEo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class SettingHistoryDas extends AbstractBaseDas<SettingHistoryEo, String> {

    /**
     * Sets only the three coordinates on the query entity and passes it to the inherited select.
     */
    public List<SettingHistoryEo> select(String groupId,String artifactId,String version) {
        SettingHistoryEo settingHistoryEo = new SettingHistoryEo();
        settingHistoryEo.setGroupId(groupId);
        settingHistoryEo.setArtifactId(artifactId);
        settingHistoryEo.setVersion(version);
        return select(settingHistoryEo);
    }

    /**
     * Sets bundle and version on a query entity and hands it to the inherited logicDelete.
     */
    public void logicDelete(String bundleCode, String version) {
        SettingHistoryEo settingHistoryEo = new SettingHistoryEo();
        settingHistoryEo.setBundle(bundleCode);
        settingHistoryEo.setVersion(version);
        logicDelete(settingHistoryEo);
    }

    /**
     * 根据codes,bundleCode和版本查历史setting
     *
     * @param codes
     * @param bundleCode
     * @param version
     * @return
     */
    public List<SettingHistoryEo> getHistorySettingByCondition(List<String> codes, String bundleCode, String version) {
        SettingHistoryEo querySettingEo = new SettingHistoryEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // A null or empty codes list adds no IN filter; bundle and version still apply, and 1 and
        // 1000 go in as paging arguments.
        if (CollectionUtils.isNotEmpty(codes)) {
            sqlFilters.add(SqlFilter.in("code", StringUtils.join(codes,",")));
        }
        querySettingEo.setBundle(bundleCode);
        querySettingEo.setVersion(version);
        querySettingEo.setSqlFilters(sqlFilters);
        return select(querySettingEo, 1, 1000);
    }
}
