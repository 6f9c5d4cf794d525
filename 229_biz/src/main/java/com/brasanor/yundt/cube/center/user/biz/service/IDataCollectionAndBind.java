/*
 * Defines a collect-then-enrich pipeline. search loads source rows, and collect turns them into
 * targets while filling a map from key to the targets needing that key. The default process method
 * then loads matching rows in one IN query and binds each row onto its targets.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.user.biz.utils.SqlFilterBuilder;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 采集和绑定
 * @param <KEY> 与TARGET关联的字段
 * @param <TARGET>
 * @param <SOURCE_EO>
 * @param <TARGET_EO>
 */
public interface IDataCollectionAndBind<KEY, TARGET, SOURCE_EO, TARGET_EO extends BaseEo> {

    Logger LOGGER = LoggerFactory.getLogger(IDataCollectionAndBind.class);

    List<SOURCE_EO> search();

    List<TARGET> collect(List<SOURCE_EO> sourceList, Map<KEY, List<TARGET>> sourceMap);

    KEY getKey(TARGET_EO data);

    void bind(TARGET target, TARGET_EO data);

    /**
     * selectParam serves as the query template and its SQL filters are overwritten. key names the
     * column that the IN filter matches against the map's keys.
     */
    default <P, DAS extends ComBaseDas<TARGET_EO, P>> List<TARGET> process(TARGET_EO selectParam, String key, DAS das) {
        List<SOURCE_EO> employees = search();
        if (CollectionUtils.isEmpty(employees)) {
            LOGGER.info("数据源为空：{}", key);
            // An empty or null source returns an immutable empty list, and collect never runs.
            return Collections.EMPTY_LIST;
        }

        Map<KEY, List<TARGET>> sourceMap = Maps.newHashMap();
        List<TARGET> targets = collect(employees, sourceMap);
        // With no keys the query is skipped, and targets come back unbound.
        if (CollectionUtils.isNotEmpty(sourceMap.keySet())) {
            selectParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter(key, sourceMap.keySet()).get());
            List<TARGET_EO> sourceList = das.select(selectParam);

            if (CollectionUtils.isNotEmpty(sourceList)) {
                sourceList.forEach(data -> {
                    // getKey must return values equal to the map keys. Rows whose key maps to no
                    // target are ignored, and one row binds onto every target sharing its key.
                    List<TARGET> tempList = sourceMap.get(getKey(data));
                    if (CollectionUtils.isNotEmpty(tempList)) {
                        tempList.forEach(businessOperatorRespDto -> {
                            bind(businessOperatorRespDto, data);
                        });
                    }
                });
            }
        }

        return targets;
    }
}
