/*
 * Reads and writes AreaEo region rows, mostly through AreaMapper. The three tree queries share
 * appointWrapper, which fetches five columns of rows whose dr column is 0 and orders them by code.
 * selectByParentCode instead goes through the inherited select with an example entity.
 * handleAreaSyncData applies the inserts, updates and deletes of a sync in one transaction, which
 * is rolled back on any exception.
 */
package com.brasanor.yundt.cube.center.data.dao.das;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.data.dao.base.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.data.dao.eo.AreaEo;
import com.brasanor.yundt.cube.center.data.dao.mapper.AreaMapper;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AreaDas extends AbstractBaseDas<AreaEo, String> {

    /**
     * 树形查询只取的列
     */
    private static final String[] APPOINT_COLUMNS = {"id", "code", "name", "parent_code", "level_id"};

    @Resource
    private AreaMapper areaMapper;

    public List<Map<String, Object>> countChild(List<String> codeList) {
        // A null or empty code list returns an empty list without calling the mapper.
        if (CollectionUtils.isEmpty(codeList)) {
            return Collections.emptyList();
        }
        return areaMapper.countChild(codeList);
    }

    /**
     * 全部有效区域, 只取树形所需的列
     */
    public List<AreaEo> selectAppointColumn() {
        // The ascending code order is the order in which callers receive the tree's nodes.
        return areaMapper.selectList(appointWrapper().orderByAsc("code"));
    }

    /**
     * 层级不大于 levelId 的有效区域, 只取树形所需的列
     */
    public List<AreaEo> selectByLevelAppointColumn(Integer levelId) {
        // The bound is inclusive. With provinces at level 0, levelId 1 returns the provinces and
        // the level directly below them.
        return areaMapper.selectList(appointWrapper().le("level_id", levelId).orderByAsc("code"));
    }

    /**
     * parentCode 下的有效区域, 只取树形所需的列
     */
    public List<AreaEo> selectByParentCodeAppointColumn(String parentCode) {
        return areaMapper.selectList(appointWrapper().eq("parent_code", parentCode).orderByAsc("code"));
    }

    /**
     * Matches by example on parentCode only. Unlike the appoint queries, it sets no column list or
     * ordering of its own.
     */
    public List<AreaEo> selectByParentCode(String parentCode) {
        AreaEo areaEo = new AreaEo();
        areaEo.setParentCode(parentCode);
        return select(areaEo);
    }

    /**
     * 同步结果入库: 新增、按id修改、按id删除, 在一个事务里
     */
    @Transactional(rollbackFor = Exception.class)
    public void handleAreaSyncData(List<AreaEo> insertList, List<AreaEo> updateList, List<AreaEo> deleteList) {
        // Each list is skipped when null or empty, so any of the three may be left out.
        if (CollectionUtils.isNotEmpty(insertList)) {
            areaMapper.insertBatch(insertList);
        }
        if (CollectionUtils.isNotEmpty(updateList)) {
            // Updates run one entity at a time, each through the inherited updateSelective.
            updateList.forEach(this::updateSelective);
        }
        if (CollectionUtils.isNotEmpty(deleteList)) {
            // Only each entity's id is used for the delete; its other fields are ignored.
            deleteList.forEach(areaEo -> deleteById(areaEo.getId()));
        }
    }

    private QueryWrapper<AreaEo> appointWrapper() {
        // Selecting only APPOINT_COLUMNS leaves the other AreaEo fields, such as caCode and
        // weChatName, null in the results.
        return new QueryWrapper<AreaEo>().select(APPOINT_COLUMNS).eq("dr", 0);
    }
}
