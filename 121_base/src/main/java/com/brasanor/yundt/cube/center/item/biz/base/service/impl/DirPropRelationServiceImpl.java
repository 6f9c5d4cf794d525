/*
 * Every public method reads a directory's group rows through selectGroups, so callers and the move
 * logic see the same order. Inserts go through insertGroup with an explicit sort value.
 * saveDirPropGroup numbers from 0, add and copy append after the highest existing sort, and
 * updateDirPropGroupSort rewrites the sorts as 0..n-1. Each writing method runs in one
 * transaction, so a failed check on the directory or a group undoes the deletes and inserts made
 * before it.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.brasanor.yundt.cube.center.item.api.base.constants.DirSortEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropGroupReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropGroupRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirPropRelationService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IPropService;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirPropRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.PropGroupDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirPropRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.PropGroupEo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The property groups linked to a directory: rows of it_dir_prop_relation with prop type 1 (group)
 * and prop name id 0, as PropServiceImpl.addDirPropRelation writes them, kept in the order of
 * their sort column.
 */
@Service
public class DirPropRelationServiceImpl implements IDirPropRelationService {

    /** Prop type of a directory relation that links a property group. */
    private static final int PROP_TYPE_GROUP = 1;

    @Resource
    private DirPropRelationDas dirPropRelationDas;

    @Resource
    private DirDas dirDas;

    @Resource
    private PropGroupDas propGroupDas;

    @Resource
    private IPropService propService;

    /**
     * Returns the groups in sort order and passes usage to the query as given. A relation whose
     * group row no longer exists is skipped.
     */
    @Override
    public List<PropGroupRespDto> queryPropGroupByDirId(Long dirId, Integer usage) {
        List<PropGroupRespDto> result = new ArrayList<>();
        for (DirPropRelationEo eo : selectGroups(dirId, usage)) {
            if (propGroupDas.selectByPrimaryKey(eo.getPropGroupId()) != null) {
                result.add(propService.queryPropGroupById(eo.getPropGroupId()));
            }
        }
        return result;
    }

    /**
     * Replaces the directory's groups with the given ones, in the given order. A group that was
     * linked before keeps its usage.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveDirPropGroup(Long dirId, List<PropGroupReqDto> dtoList) {
        checkDir(dirId);
        // The existing rows are read before the delete so each group's usage survives the
        // replacement. If a group is linked twice, its first row in sort order supplies the usage.
        Map<Long, DirPropRelationEo> existing = selectGroups(dirId, null).stream()
                .collect(Collectors.toMap(DirPropRelationEo::getPropGroupId, Function.identity(), (a, b) -> a));
        dirPropRelationDas.deleteByDirId(dirId, PROP_TYPE_GROUP);
        // A null or empty list leaves the directory with no groups at all, because the delete has
        // already run.
        if (CollectionUtils.isEmpty(dtoList)) {
            return;
        }
        // The LinkedHashSet drops null ids and repeats but keeps first-seen order. For example,
        // ids [5, 3, 5] give group 5 sort 0 and group 3 sort 1.
        Set<Long> groupIds = dtoList.stream().map(PropGroupReqDto::getId).filter(Objects::nonNull)
                .collect(Collectors.toCollection(LinkedHashSet::new));
        int sort = 0;
        for (Long groupId : groupIds) {
            DirPropRelationEo old = existing.get(groupId);
            // checkPropGroup throws for an unknown group, which rolls back the delete and any
            // inserts already made.
            insertGroup(dirId, checkPropGroup(groupId), old == null ? null : old.getPropGroupUsageType(), sort++);
        }
    }

    /**
     * Links the groups that the directory doesn't have yet, after the ones it has.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addDirPropGroup(Long dirId, Set<Long> propGroupIds) {
        checkDir(dirId);
        // A null or empty set links nothing, but the directory must still exist.
        if (CollectionUtils.isEmpty(propGroupIds)) {
            return;
        }
        List<DirPropRelationEo> groups = selectGroups(dirId, null);
        Set<Long> linked = groups.stream().map(DirPropRelationEo::getPropGroupId).collect(Collectors.toSet());
        // New groups go after the highest sort: existing sorts 0, 1 and 4 give the new groups 5, 6
        // and so on, and a directory without groups starts at 0.
        int sort = nextSort(groups);
        for (Long groupId : propGroupIds) {
            // New groups take the iteration order of the given Set. Null ids and groups already
            // linked are skipped, while an id with no group row throws.
            if (groupId != null && !linked.contains(groupId)) {
                insertGroup(dirId, checkPropGroup(groupId), null, sort++);
            }
        }
    }

    /**
     * Changes the usage of one linked group. groupId is the property group id, not the relation
     * row id, and a group not linked to the directory throws NON_EXIST_DIRPROP.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateDirPropGroupUsage(Long dirId, Long groupId, Integer propUsage) {
        DirPropRelationEo eo = selectGroup(dirId, groupId);
        eo.setPropGroupUsageType(propUsage);
        dirPropRelationDas.update(eo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDirPropGroup(Long dirId, Set<Long> set) {
        // Unlike save and add, this doesn't check that the directory exists. Ids not linked to it
        // are ignored, every row of a listed group is deleted, and the remaining sorts keep their
        // gaps.
        if (dirId == null || CollectionUtils.isEmpty(set)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }
        for (DirPropRelationEo eo : selectGroups(dirId, null)) {
            if (set.contains(eo.getPropGroupId())) {
                dirPropRelationDas.deleteById(eo.getId());
            }
        }
    }

    /**
     * Moves a group among the directory's groups (sort is one of DirSortEnum's types), then
     * renumbers them 0..n-1.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateDirPropGroupSort(Long dirId, Long id, String sort) {
        // sort must be a type that DirSortEnum knows; any other value fails before any lookup.
        if (DirSortEnum.getDescByType(sort) == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        DirPropRelationEo moved = selectGroup(dirId, id);
        List<DirPropRelationEo> groups = selectGroups(dirId, null);
        int index = 0;
        // moved came from this directory's group list, so the scan stops at its position. The scan
        // compares relation row ids, not group ids.
        while (!groups.get(index).getId().equals(moved.getId())) {
            index++;
        }
        groups.remove(index);
        // With [A, B, C] and B moved, TOP and INCR give [B, A, C], while BOTTOM and any other type
        // give [A, C, B]. Moves past either end are clamped, so C moved later stays last.
        if (DirSortEnum.TOP.getType().equals(sort)) {
            index = 0;
        } else if (DirSortEnum.BOTTOM.getType().equals(sort)) {
            index = groups.size();
        } else if (DirSortEnum.INCR.getType().equals(sort)) {
            index = Math.max(index - 1, 0);
        } else {
            index = Math.min(index + 1, groups.size());
        }
        groups.add(index, moved);
        // Every row is rewritten with sort equal to its position, which closes any gaps left by
        // removals. Each update EO carries only the id and the sort.
        for (int i = 0; i < groups.size(); i++) {
            DirPropRelationEo update = DirPropRelationEo.newInstance();
            update.setId(groups.get(i).getId());
            update.setSort(i);
            dirPropRelationDas.updateSelective(update);
        }
    }

    /**
     * Adds the source directory's groups that the target lacks to the end of the target's groups,
     * with their usage and in the source's order.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void copyDirPropGroup(Long sourceShopId, Long targetShopId) {
        // sourceShopId and targetShopId are both checked with checkDir and used as directory ids.
        checkDir(sourceShopId);
        checkDir(targetShopId);
        List<DirPropRelationEo> targetGroups = selectGroups(targetShopId, null);
        Set<Long> linked = targetGroups.stream().map(DirPropRelationEo::getPropGroupId).collect(Collectors.toSet());
        int sort = nextSort(targetGroups);
        for (DirPropRelationEo eo : selectGroups(sourceShopId, null)) {
            PropGroupEo propGroupEo = propGroupDas.selectByPrimaryKey(eo.getPropGroupId());
            // linked.add returns false for a group the target already has or one the source lists
            // twice, so each group is copied once. A source link whose group row is gone is
            // skipped silently, whereas addDirPropGroup would throw.
            if (propGroupEo != null && linked.add(eo.getPropGroupId())) {
                insertGroup(targetShopId, propGroupEo, eo.getPropGroupUsageType(), sort++);
            }
        }
    }

    private List<DirPropRelationEo> selectGroups(Long dirId, Integer usage) {
        if (dirId == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }
        // The rows are copied into a new ArrayList so they can be sorted and edited without
        // changing the list the DAS returned.
        List<DirPropRelationEo> groups = new ArrayList<>(dirPropRelationDas.selectByDirId(dirId, PROP_TYPE_GROUP, usage));
        // Rows without a sort go last, and ties fall back to the id, so the order is the same from
        // call to call.
        groups.sort(Comparator.comparing(DirPropRelationEo::getSort, Comparator.nullsLast(Comparator.naturalOrder()))
                .thenComparing(DirPropRelationEo::getId));
        return groups;
    }

    private DirPropRelationEo selectGroup(Long dirId, Long groupId) {
        if (dirId == null || groupId == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }
        // Matches on propGroupId and returns the first match in sort order. A group not linked to
        // the directory throws NON_EXIST_DIRPROP.
        return selectGroups(dirId, null).stream().filter(eo -> groupId.equals(eo.getPropGroupId())).findFirst()
                .orElseThrow(() -> new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_DIRPROP));
    }

    /**
     * Returns the highest non-null sort plus one, or 0 when no row has a sort, because the empty
     * max falls back to -1.
     */
    private int nextSort(List<DirPropRelationEo> groups) {
        return groups.stream().map(DirPropRelationEo::getSort).filter(Objects::nonNull).max(Integer::compare).orElse(-1) + 1;
    }

    /**
     * A null id and an id with no directory row raise different error codes.
     */
    private void checkDir(Long dirId) {
        if (dirId == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }
        if (dirDas.selectByPrimaryKey(dirId) == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_DIR);
        }
    }

    private PropGroupEo checkPropGroup(Long groupId) {
        PropGroupEo propGroupEo = propGroupDas.selectByPrimaryKey(groupId);
        if (propGroupEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PROPGROUP);
        }
        return propGroupEo;
    }

    private void insertGroup(Long dirId, PropGroupEo propGroupEo, Integer usage, int sort) {
        DirPropRelationEo eo = DirPropRelationEo.newInstance();
        eo.setDirId(dirId);
        eo.setPropGroupId(propGroupEo.getId());
        // 0 marks the row as a group link, as in PropServiceImpl.addDirPropRelation.
        eo.setPropNameId(0L);
        eo.setPropType(PROP_TYPE_GROUP);
        eo.setPropGroupUsageType(usage);
        // The new row's seller, tenant and instance come from the property group, not from the
        // directory.
        eo.setSellerId(propGroupEo.getSellerId());
        eo.setTenantId(propGroupEo.getTenantId());
        eo.setInstanceId(propGroupEo.getInstanceId());
        eo.setSort(sort);
        dirPropRelationDas.insert(eo);
    }
}
