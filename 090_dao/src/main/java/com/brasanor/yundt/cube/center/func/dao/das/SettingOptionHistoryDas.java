/*
 * Reads and soft-deletes setting option history rows through the inherited AbstractBaseDas
 * operations. Each method fills a new SettingOptionHistoryEo with the given values and passes it
 * on, keeping no state of its own.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingOptionHistoryEo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 配置历史 Das
 * </p>
 *
 */
@Service
public class SettingOptionHistoryDas extends AbstractBaseDas<SettingOptionHistoryEo, String> {


    /**
     * groupId, artifactId and version are all set on the query entity, and each one is passed
     * through even when it is null.
     */
    public List<SettingOptionHistoryEo> select(String groupId,String artifactId,String version){
        SettingOptionHistoryEo settingOptionHistoryEo=new SettingOptionHistoryEo();
        settingOptionHistoryEo.setGroupId(groupId);
        settingOptionHistoryEo.setArtifactId(artifactId);
        settingOptionHistoryEo.setVersion(version);
        return super.select(settingOptionHistoryEo);
    }

    /**
     * The soft delete takes the entity with bundle and version set in a single inherited call,
     * rather than looping over ids.
     */
    public void logicDelete(String bundle,String version){
        SettingOptionHistoryEo settingOptionHistoryEo=new SettingOptionHistoryEo();
        settingOptionHistoryEo.setBundle(bundle);
        settingOptionHistoryEo.setVersion(version);
        super.logicDelete(settingOptionHistoryEo);
    }

    /**
     * This mirrors getOptionByCondition in SettingOptionDas against the history entity.
     * settingCodes ["A","B"] adds setting_code IN "A,B", and an empty list adds no filter.
     */
    public List<SettingOptionHistoryEo> getHistoryOptionByCondition(List<String> settingCodes,String bundleCode,String  version){
        SettingOptionHistoryEo querySettingOptionEo=new SettingOptionHistoryEo();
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
