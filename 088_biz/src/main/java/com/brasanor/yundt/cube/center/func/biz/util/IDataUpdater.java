/*
 * Synchronises stored entities with a desired map keyed by a business key. process reads every row
 * matching getSelectParamEo. For each stored row it either copies the desired entity onto it,
 * keeping the row's id, and updates it, or it marks the row's id for deletion. Desired entries
 * left unmatched are inserted. Implementations supply the key and the select and delete parameter
 * entities, and may override the delete mode, protected ids, batch size and null-copy behaviour.
 */
package com.brasanor.yundt.cube.center.func.biz.util;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.cube.starter.bundle.materiel.consumer.das.FuncMyAbstractDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.ds.BaseEoUtil;
import com.brasanor.yundt.cube.center.func.biz.config.BatchUpdateSizeConfig;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * 数据更新
 *
 * @param <E>
 */
public interface IDataUpdater<K, E extends CubeBaseEo> {

    /**
     * 获取EO的键
     *
     * @param eo 需要比较的实体对象
     * @return
     */
    K getKey(E eo);

    /**
     * 返回查找参数Eo对象
     *
     * @return
     */
    E getSelectParamEo();

    /**
     * 返回使用关系Map, KEY:使用方ID VALUE:固定值true
     *
     * @return
     */
    default Map<Long, Boolean> getUsedMap() {
        // Ids in this map are removed from the deletion list in process, so an empty map protects
        // nothing.
        return Maps.newHashMap();
    }

    /**
     * 返回删除参数Eo对象
     *
     * @return
     */
    E getDeleteParamEo();

    /**
     * 删除模式 {DeleteMode}
     *
     * @return
     */
    default int deleteMode() {
        return IDataUpdater.DeleteMode.LOGIC_DELETE.getMode();
    }

    /**
     * 更新分批数字
     *
     * @return
     */
    default BatchUpdateSizeConfig getUpdateSize() {
        return new BatchUpdateSizeConfig();
    }

    /**
     * 设置更新的EO
     *
     * @param source
     * @return
     */
    default E setUpdateEo(E source) {
        // Mutates and returns the same entity; an existing extension value is kept, and only a
        // null one becomes an empty string.
        source.setUpdateTime(new Date());
        source.setUpdatePerson("系统更新");
        if (source.getExtension() == null) {
            source.setExtension("");
        }
        return source;
    }

    /**
     * 执行更新复制是否忽略 NULL 属性 TRUE 忽略 FALSE不忽略
     *
     * @return
     */
    default boolean ignoreNullPropertyWhenUpdateCopy() {
        // When true, null fields of the desired entity leave the stored values in place instead of
        // blanking them.
        return true;
    }

    /**
     * 获取EO对象中值为NULL的属性名称
     *
     * @param source
     * @param <E>
     * @return
     */
    static <E> String[] getNullPropertyNames(E source) {
        // Walks every bean property visible through Spring's BeanWrapper and collects the names
        // whose current value is null, for use as the ignore list of BeanUtils.copyProperties.
        final BeanWrapper src = new BeanWrapperImpl(source);
        PropertyDescriptor[] pds = src.getPropertyDescriptors();
        Set<String> emptyNames = new HashSet<>();
        for (PropertyDescriptor pd : pds) {
            Object srcValue = src.getPropertyValue(pd.getName());
            if (srcValue == null) {
                emptyNames.add(pd.getName());
            }
        }
        String[] result = new String[emptyNames.size()];
        return emptyNames.toArray(result);
    }

    /**
     * 处理入口
     *
     * @param key2EoMap
     * @param abstractBaseDas
     */
    default void process(Map<K, E> key2EoMap, AbstractBaseDas abstractBaseDas) {

        // A null map is treated as empty: all existing rows then become deletion candidates and
        // nothing is inserted.
        if (key2EoMap == null) {
            key2EoMap = Maps.newHashMap();
        }

        // Only a FuncMyAbstractDas gets batched updates; any other DAO updates row by row. Stored
        // rows are read page by page in pages of size 1000, and all of them are compared.
        FuncMyAbstractDas myAbstractDas = null;
        if(abstractBaseDas instanceof FuncMyAbstractDas){
            myAbstractDas = (FuncMyAbstractDas) abstractBaseDas;
        }

        // 已存在
        List<E> exists = Lists.newArrayList();
        for (int pageNum = 1; ; pageNum++) {
            List<E> page = abstractBaseDas.select(getSelectParamEo(), pageNum, 1000);
            if (CollectionUtils.isEmpty(page)) {
                break;
            }
            exists.addAll(page);
            if (page.size() < 1000) {
                break;
            }
        }

        List<E> updates = Lists.newLinkedList();
        if (CollectionUtils.isNotEmpty(exists)) {
            // 删除IDs
            List<Long> deleteIds = Lists.newLinkedList();
            // 比较更新
            for (int i = 0; i < exists.size(); i++) {
                E exist = exists.get(i);
                K key = this.getKey(exist);
                // Example: desired keys A and B, stored keys A and C; A is updated, C's id goes to
                // deleteIds, and B stays in the map to be inserted.
                if (key2EoMap.containsKey(key)) {
                    // 进行更新
                    E newEo = key2EoMap.get(key);
                    Long id = exist.getId();
                    BeanUtils.copyProperties(newEo, exist, ignoreNullPropertyWhenUpdateCopy() ? IDataUpdater.getNullPropertyNames(newEo) : null);
                    // The copy can overwrite the stored id with the desired entity's id, so the
                    // original is restored to target the existing row.
                    exist.setId(id);
                    if(myAbstractDas == null){
                        abstractBaseDas.updateSelective(this.setUpdateEo(exist));
                    } else {
                        // Null tenant and instance ids are set to -1 only on the batched path; the
                        // row-by-row path leaves them unchanged.
                        if(exist.getTenantId() == null){
                            exist.setTenantId(Long.valueOf(-1L));
                        }
                        if(exist.getInstanceId() == null){
                            exist.setInstanceId(Long.valueOf(-1L));
                        }
                        updates.add(this.setUpdateEo(exist));

                    }
                    // Removing the matched key keeps it out of the final insert; a second stored
                    // row with the same key then falls to deletion.
                    key2EoMap.remove(key);
                } else {
                    // 删除
                    deleteIds.add(exist.getId());
                }
            }

            if (IDataUpdater.DeleteMode.NOT_DELETE.getMode() != deleteMode()
                    && IDataUpdater.DeleteMode.SKIP.getMode() != deleteMode() && CollectionUtils.isNotEmpty(deleteIds)) {
                // 进行删除
                BaseEo deleteParam = getDeleteParamEo();

                this.getUsedMap().forEach((usedId, flag) -> {
                    // Because usedId is a Long, this is List.remove(Object), which drops the first
                    // matching id rather than an index.
                    deleteIds.remove(usedId);
                });

                if (CollectionUtils.isNotEmpty(deleteIds)) {
                    deleteParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("id", deleteIds).get());
                    // Every mode other than LOGIC_DELETE, NOT_DELETE and SKIP reaches this point and
                    // deletes physically.
                    if (IDataUpdater.DeleteMode.LOGIC_DELETE.getMode() == deleteMode()) {
                        abstractBaseDas.logicDelete(deleteParam);
                    } else {
                        abstractBaseDas.delete(deleteParam);
                    }
                }
            }
        }

        // updates is filled only when myAbstractDas was set, so this call never sees a null DAO.
        if (CollectionUtils.isNotEmpty(updates)) {
            // The batch size is looked up by the table name of the first update's entity class.
            myAbstractDas
                    .batchUpdateInJoin(getUpdateSize().readCount(BaseEoUtil.tableName(updates.get(0).getClass())), updates);
        }

        // Whatever is left in the map had no stored match and is inserted in one batch.
        if (MapUtils.isNotEmpty(key2EoMap)) {
            // 进行添加
            abstractBaseDas.insertBatch(new ArrayList<E>(key2EoMap.values()));
        }
    }



    /**
     * 删除模式
     */
    enum DeleteMode {
        /**
         * 逻辑删除
         */
        LOGIC_DELETE(0),
        /**
         * 物理删除
         */
        PHYSICAL_DELETE(1),
        /**
         * 不删除
         */
        NOT_DELETE(2),

        /**
         * 跳过 不匹配跳过
         */
        SKIP(3);

        private int mode;

        DeleteMode(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }

}
