/*
 * Imports a list of DTOs as entities through a DAO, under a rule chosen by its integer code.
 * batchImport copies each DTO onto a fresh entity from newEo, stamps the audit fields, and groups
 * the entities by the DTO's code. COVER then deletes stored rows whose key column matches any of
 * those codes, and SKIP drops every group whose code already exists in storage. The remaining
 * groups are inserted in one batch.
 */
package com.brasanor.yundt.cube.center.func.biz.util;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.BaseEo;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * 数据导入
 *
 * @param <EO>
 */
public interface IDataImporter<EO extends CubeBaseEo ,DTO,CODE,PRIMARY> {

    /**
     * 日志
     */
    Logger LOGGER = LoggerFactory.getLogger(IDataImporter.class);

    /**
     * 规则类型
     */
    enum ImportRuleType {
        /**
         * 同名覆盖
         */
        COVER(0),
        /**
         * 跳过
         */
        SKIP(1);

        private final int code;
        /**
         * Filled once in the static block from values(), so fromCode returns null for any code
         * other than 0 or 1.
         */
        private static Map<Integer, ImportRuleType> codeMapping = new HashMap<>();
        static {
            for (ImportRuleType t : values()) {
                codeMapping.put(t.code, t);
            }
        }

        ImportRuleType(int code) {
            this.code = code;
        }

        public static ImportRuleType fromCode(int code) {
            return codeMapping.get(code);
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * 构建EO对象
     *
     * @return
     */
    EO newEo();

    /**
     * 获取EO的编码
     *
     * @param eo
     * @return
     */
    CODE getCodeFromEo(EO eo);

    /**
     * 获取DTO的编码
     *
     * @param dto
     * @return
     */
    CODE getCodeFromDto(DTO dto);

    /**
     * 批量导入
     * @param rule
     * @param dtoList
     * @param createDate
     * @param key
     * @param abstractBaseDas
     */
    default void batchImport(int rule, List<DTO> dtoList, Date createDate,String key,
                             AbstractBaseDas<EO, PRIMARY> abstractBaseDas) {

        // Keyed by DTO code; the rows that share a code (such as the links of one flow) are kept together.
        Map<CODE, List<EO>> importMap = Maps.newHashMap();

        for (DTO item : dtoList) {
            EO eo = newEo();
            BeanUtils.copyProperties(item, eo);
            commonFieldsSet(createDate, eo);
            // Several DTOs with the same code land in one list, so a whole group is deleted,
            // skipped or inserted together.
            importMap.computeIfAbsent(getCodeFromDto(item), code -> new ArrayList<>()).add(eo);
        }

        // A rule that matches neither code falls through both branches, and every entity is
        // inserted without checking storage.
        if (ImportRuleType.COVER.getCode() == rule) {
            LOGGER.info("覆盖模式");
            if (MapUtils.isNotEmpty(importMap)) {
                long bt=System.currentTimeMillis();
                // The filter is key IN (all DTO codes); for example, codes F1 and F2 delete every
                // stored row whose key column holds F1 or F2 before they are reinserted.
                abstractBaseDas.delete(getParam(newEo(), key, importMap.keySet()));
                LOGGER.info("删除旧数据耗时：{}",System.currentTimeMillis()-bt);
            }
        }

        else if (ImportRuleType.SKIP.getCode() == rule) {
            LOGGER.info("跳过模式");
            EO selectParam = getParam(newEo(), key, importMap.keySet());
            List<EO> existedList = abstractBaseDas.select(selectParam);
            if (CollectionUtils.isNotEmpty(existedList)) {
                for (EO existedEo : existedList) {
                    // Removal works only if getCodeFromEo returns values equal to those from
                    // getCodeFromDto; otherwise nothing is skipped.
                    importMap.remove(getCodeFromEo(existedEo));
                }
            }
        }

        if (MapUtils.isNotEmpty(importMap)) {
            List<EO> eos = new ArrayList<>();
            importMap.values().forEach(eos::addAll);
            abstractBaseDas.insertBatch(eos);
        }
    }

    /**
     * new param
     *
     * @param key  "id"
     * @param keys [1,2,3]
     * @return
     */
    default <T extends BaseEo, K> T getParam(T t, String key, Collection<K> keys) {
        // Sets the parameter entity's SQL filters to a single IN filter on key over the given
        // values, and returns that same entity.
        t.setSqlFilters(
                SqlFilterBuilder.newInstance()
                        .buildInSqlFilter(key, keys)
                        .get());
        return t;
    }

    default <T extends CubeBaseEo> void commonFieldsSet(Date createDate, T eo) {
        // Creation time comes from the caller, so one import shares a timestamp, while update time
        // is taken for each entity at call time.
        eo.setCreatePerson("系统导入");
        eo.setUpdatePerson("系统导入");
        eo.setExtension("");
        eo.setCreateTime(createDate);
        eo.setUpdateTime(new Date());
    }

}
