/*
 * Manages a two-level hierarchy of ability groups: realm groups (type REALM) sit under a root row
 * whose code is "0", and scene groups (type SCENE) point at a realm through parentCode. Create,
 * modify, remove and reorder all read and write through AbilityGroupDas by filling a fresh entity
 * with query values and passing it to select, count or update. Disabling or removing a group first
 * runs checkExsitAbility and then checkDoc; any failure from either is turned into one
 * RELATION_EXISTS error. The read side builds a root-realm-scene tree from group rows, lists
 * realms and scenes from the domain and capability tables, resolves the groups reachable from a
 * business space for the request tenant, and pairs root scenes with one on-shelf scene doc each.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.api.constants.AbilityConstants;
import com.brasanor.yundt.cube.center.func.api.constants.Constants;
import com.brasanor.yundt.cube.center.func.api.constants.DocConstants;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupDocDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupQueryDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupRemoveReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupSortDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupTreeReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceAbilityGroupReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityGroupRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityGroupTreeDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SceneDto;
import com.brasanor.yundt.cube.center.func.api.exception.CenterDataExceptionCode;
import com.brasanor.yundt.cube.center.func.biz.service.IAbilityGroupService;
import com.brasanor.yundt.cube.center.func.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.func.dao.das.AbilityGroupDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizSpaceAbilityRelationDas;
import com.brasanor.yundt.cube.center.func.dao.das.CapabilityDas;
import com.brasanor.yundt.cube.center.func.dao.das.DocDas;
import com.brasanor.yundt.cube.center.func.dao.das.DomainDas;
import com.brasanor.yundt.cube.center.func.dao.das.GroupAbilityRelationDas;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityGroupEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizSpaceAbilityRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.CapabilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.DocEo;
import com.brasanor.yundt.cube.center.func.dao.eo.DomainEo;
import com.brasanor.yundt.cube.center.func.dao.eo.GroupAbilityRelationEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 能力（场景）组表 服务实现类
 * </p>
 *
 */
@Service
public class AbilityGroupServiceImpl implements IAbilityGroupService {

    /**
     * Main store for group rows; every write in this class goes through it.
     */
    @Resource
    private AbilityGroupDas abilityGroupDas;

    /**
     * Links abilities to group codes; read by the relation check and by the business-space lookup.
     */
    @Resource
    private GroupAbilityRelationDas groupAbilityRelationDas;

    @Resource
    private BizSpaceAbilityRelationDas bizSpaceAbilityRelationDas;

    /**
     * Introduction docs attached to groups by ability_group_code; their presence blocks disable
     * and remove.
     */
    @Resource
    private DocDas docDas;

    /**
     * Capability rows with parentCode "ROOT_NODE" are read as scenes by queryByList and
     * querySceneDocList.
     */
    @Resource
    private CapabilityDas capabilityDas;

    /**
     * Domain rows are read as realms by queryByList.
     */
    @Resource
    private DomainDas domainDas;

    /**
     * Inserts a group after two uniqueness checks within the same type, first by code and then by
     * name, and returns the code of the inserted row. A null status defaults to ENABLE; any other
     * status besides ENABLE or DISABLE fails with PARAM_INVALID. When the request has no sort, the
     * new row goes after its siblings with the same parentCode and type. Runs in one transaction,
     * so any exception rolls the insert back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String addAbilityGroup(AbilityGroupCreateReqDto abilityGroupCreateReqDto) {

        AbilityGroupEo abilityGroupEo = new AbilityGroupEo();
        //编码重复
        abilityGroupEo.setCode(abilityGroupCreateReqDto.getCode());
        abilityGroupEo.setType(abilityGroupCreateReqDto.getType());
        // The probe holds only code and type here, so the count covers rows of this type with the
        // same code; a code reused under another type passes.
        AssertUtil.isTrue(abilityGroupDas.count(abilityGroupEo) == 0, CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ":编码重复，请重输");
        //名称重复
        abilityGroupEo.setCode(null);
        // Code was cleared just above, so this second count matches on name and type only.
        abilityGroupEo.setName(abilityGroupCreateReqDto.getName());
        AssertUtil.isTrue(abilityGroupDas.count(abilityGroupEo) == 0, CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ":名称重复，请重输");

        // Copying the request onto the probe after the checks puts the code back and fills every
        // other field for the insert.
        DtoHelper.dto2Eo(abilityGroupCreateReqDto, abilityGroupEo);
        // A null status is set here because the copy above would otherwise leave it null.
        if (null == abilityGroupCreateReqDto.getStatus()) {
            abilityGroupEo.setStatus(AbilityConstants.ENABLE);
        } else {
            if (!(abilityGroupCreateReqDto.getStatus().equals(AbilityConstants.ENABLE) || abilityGroupCreateReqDto.getStatus().equals(AbilityConstants.DISABLE))) {
                throw new BizException(CenterDataExceptionCode.PARAM_INVALID.getCode(), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ": 状态赋值不正确");
            }
        }

        //TODO 扩展字段暂时没有
        if (StringUtils.isNotBlank(abilityGroupCreateReqDto.getExtension())) {
            abilityGroupEo.setExtension("");
        }

        // Sort is derived only when the caller gave none. Example: siblings with sorts 0, 1, 2
        // give the new row 3; no siblings give 0.
        if (abilityGroupCreateReqDto.getSort() == null) {
            AbilityGroupEo parent = new AbilityGroupEo();
            parent.setParentCode(abilityGroupCreateReqDto.getParentCode());
            parent.setOrderBy("sort");
            parent.setType(abilityGroupCreateReqDto.getType());
            // Siblings share the request's parentCode and type and come back ordered by sort, so
            // the last element is expected to have the largest sort.
            List<AbilityGroupEo> children = abilityGroupDas.select(parent);
            if (CollectionUtils.isNotEmpty(children)) {
                // The last sibling may have a null sort, so getSortNum walks back to the nearest
                // non-null one.
                Integer finalNodeSort = getSortNum(children, children.size() - 1);
                abilityGroupEo.setSort(finalNodeSort + 1);
            } else {
                abilityGroupEo.setSort(0);
            }
        }

        abilityGroupDas.insert(abilityGroupEo);
        return abilityGroupEo.getCode();

    }

    /**
     * Returns the sort of the element at index, or, if that is null, of the nearest earlier
     * element that has one. If it reaches index 0, or the list has one element, and still finds
     * null, it sets that row's sort to 0, writes it with updateSelective, and returns 0. Example:
     * sorts [0, null, null] from index 2 returns 0; sorts [null, null] writes 0 to the first row
     * and returns 0. Each null step recurses once, so depth grows with the run of trailing nulls.
     */
    private Integer getSortNum(List<AbilityGroupEo> abilityGroupEos, Integer index) {

        AbilityGroupEo finalNode = abilityGroupEos.get(index);
        if (finalNode.getSort() == null) {
            if (abilityGroupEos.size() == 1 || index == 0) {
                finalNode.setSort(0);
                abilityGroupDas.updateSelective(finalNode);
                return 0;
            } else {
                return getSortNum(abilityGroupEos, index - 1);
            }
        }
        return finalNode.getSort();
    }


    /**
     * Validates status, checks that the new name is unused within the type, and when the request
     * disables a group, blocks it if abilities or docs are attached. Disabling a realm also
     * cascades DISABLE onto its scenes. Finally it finds the row by type and code, copies the
     * request onto it by id and updates it. A missing row fails with RECORD_NOT_EXISTS. Any step
     * that throws rolls the whole transaction back, including the cascade.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyAbilityGroup(AbilityGroupModifyReqDto abilityGroupModifyReqDto) {
        // A null status means status is not being changed; only a present value is checked.
        if (null != abilityGroupModifyReqDto.getStatus()) {
            if (!(abilityGroupModifyReqDto.getStatus().equals(AbilityConstants.ENABLE) || abilityGroupModifyReqDto.getStatus().equals(AbilityConstants.DISABLE))) {
                throw new BizException(CenterDataExceptionCode.PARAM_INVALID.getCode(), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ": 状态赋值不正确");
            }
        }
        AbilityGroupEo abilityGroupEo = new AbilityGroupEo();
        //校验名称唯一
        List<AbilityGroupEo> abilityGroupEos = new ArrayList<>();
        // The name check runs only when a non-blank name is sent, so an update without a name
        // skips it.
        if (StringUtils.isNotBlank(abilityGroupModifyReqDto.getName())) {
            AbilityGroupEo abilityGroupNameEo = new AbilityGroupEo();
            abilityGroupNameEo.setName(abilityGroupModifyReqDto.getName());
            abilityGroupNameEo.setType(abilityGroupModifyReqDto.getType());
            abilityGroupEos = abilityGroupDas.select(abilityGroupNameEo);
            if (CollectionUtils.isNotEmpty(abilityGroupEos)) {
                // More than one row with this name and type is treated as corrupt data and fails
                // before the ownership check.
                AssertUtil.isTrue(abilityGroupEos.size() == 1, CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ":期待数据一般只有一条");
                // The one matching row must be the group being modified; otherwise the name
                // belongs to another group. The request code must be non-null whenever a taken
                // name is sent.
                AssertUtil.isTrue(abilityGroupModifyReqDto.getCode().equals(abilityGroupEos.get(0).getCode()), CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ":名称重复，请重输");
            }
        }
        // The relation and doc checks run only on a change to DISABLE; enabling or keeping the
        // status skips them.
        if (abilityGroupModifyReqDto.getStatus() != null && abilityGroupModifyReqDto.getStatus().equals(AbilityConstants.DISABLE)) {
            // Both checks signal failure by throwing, and any exception here, whatever its
            // message, is replaced with one RELATION_EXISTS message chosen by type.
            try {
                //是否存在关联的能力，如果存在不能修改状态
                checkExsitAbility(abilityGroupModifyReqDto.getType(), abilityGroupModifyReqDto.getCode());
                //查询对应的doc，存在下面不能删除
                checkDoc(abilityGroupModifyReqDto.getType(), abilityGroupModifyReqDto.getCode());
            } catch (Exception e) {
                if (abilityGroupModifyReqDto.getType().equals(AbilityConstants.REALM)) {
                    throw new BizException(CenterDataExceptionCode.RELATION_EXISTS.getCode(),  "该领域下有关联能力或简介文章，不能禁用");
                } else {
                    throw new BizException(CenterDataExceptionCode.RELATION_EXISTS.getCode(),  "该场景下有关联能力或简介文章，不能禁用");
                }
            }

            // After the checks pass, a realm's scene children are disabled one by one, inside the
            // same transaction as the realm update.
            if (abilityGroupModifyReqDto.getType().equals(AbilityConstants.REALM)) {
                AbilityGroupEo sceneEo = new AbilityGroupEo();
                sceneEo.setType(AbilityConstants.SCENE);
                sceneEo.setParentCode(abilityGroupModifyReqDto.getCode());
                // Only the first page of up to 1000 scenes under the realm is read and disabled.
                PageInfo<AbilityGroupEo> results = abilityGroupDas.selectPage(sceneEo, 1, 1000);
                if (null != results && CollectionUtils.isNotEmpty(results.getList())) {
                    for (AbilityGroupEo scene : results.getList()) {
                        scene.setStatus(AbilityConstants.DISABLE);
                        abilityGroupDas.updateSelective(scene);
                    }
                }
            }
        }
        //更新状态与描述
        abilityGroupEo.setType(abilityGroupModifyReqDto.getType());
        abilityGroupEo.setCode(abilityGroupModifyReqDto.getCode());
        // The list is reused for the lookup by type and code; the earlier name results are no
        // longer needed.
        abilityGroupEos = abilityGroupDas.select(abilityGroupEo);
        if (CollectionUtils.isNotEmpty(abilityGroupEos)) {
            // Type plus code is expected to identify one row; duplicates fail here instead of
            // updating an arbitrary one.
            AssertUtil.isTrue(abilityGroupEos.size() == 1, CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ":期待数据一般只有一条");
            // update
            abilityGroupEo.setId(abilityGroupEos.get(0).getId());
            // The id set just before is what updateSelective keys on; the request fields are
            // copied onto the same entity.
            DtoHelper.dto2Eo(abilityGroupModifyReqDto, abilityGroupEo);
            abilityGroupDas.updateSelective(abilityGroupEo);
        } else {
            throw new BizException(CenterDataExceptionCode.RECORD_NOT_EXISTS.getCode(), CenterDataExceptionCode.RECORD_NOT_EXISTS.getMsg());
        }
    }

    /**
     * Fails through AssertUtil when abilities are linked. For a realm it collects the codes of all
     * rows whose parentCode is the realm's code and checks links for those codes under SCENE. For
     * a scene it checks its own code. Any other type passes with no query.
     */
    private void checkExsitAbility(Integer type, String abilityGroupCode) {
        if (AbilityConstants.REALM.equals(type)) {
            //判断场景下面是否有能力
            AbilityGroupEo abilityGroupEo = new AbilityGroupEo();
            abilityGroupEo.setParentCode(abilityGroupCode);
            // The probe sets only parentCode, so child rows of any type are collected, not just
            // scenes.
            List<AbilityGroupEo> abilityGroupEoLsit = abilityGroupDas.select(abilityGroupEo);
            List<String> sceneCodes = abilityGroupEoLsit.stream().filter(r -> StringUtils.isNotBlank(r.getCode())).map(
               AbilityGroupEo::getCode).collect(Collectors.toList());

            // A realm with no children, or only children with blank codes, passes without a
            // relation query.
            if (CollectionUtils.isNotEmpty(sceneCodes)) {
                List<GroupAbilityRelationEo> groupAbilityRelationEos = groupAbilityRelationDas.selectByAbilityGroupCodes(sceneCodes, AbilityConstants.SCENE);
                AssertUtil.isTrue(CollectionUtils.isEmpty(groupAbilityRelationEos), CenterDataExceptionCode.RELATION_EXISTS.getMsg() + ":已关联能力");
            }
        } else if (AbilityConstants.SCENE.equals(type)) {
            List<String> sceneCodes = new ArrayList<>();
            sceneCodes.add(abilityGroupCode);
            List<GroupAbilityRelationEo> groupAbilityRelationEos = groupAbilityRelationDas.selectByAbilityGroupCodes(sceneCodes, AbilityConstants.SCENE);
            AssertUtil.isTrue(CollectionUtils.isEmpty(groupAbilityRelationEos), CenterDataExceptionCode.RELATION_EXISTS.getMsg() + ":已关联能力");
        }
    }

    /**
     * Fails through AssertUtil when docs exist. A realm is checked against docs on any of its
     * children and then against its own docs; a scene or any other type is checked only against
     * docs with docType equal to its type and abilityGroupCode equal to its code.
     */
    private void checkDoc(Integer type, String abilityGroupCode) {
        //判断场景下面是否有简介文档,领域为其下面的所有场景
        if (AbilityConstants.REALM.equals(type)) {
            AbilityGroupEo abilityGroupEo = new AbilityGroupEo();
            abilityGroupEo.setParentCode(abilityGroupCode);
            List<AbilityGroupEo> abilityGroupEoLsit = abilityGroupDas.select(abilityGroupEo);
            List<String> sceneCodes = abilityGroupEoLsit.stream().filter(r -> StringUtils.isNotBlank(r.getCode())).map(
                AbilityGroupEo::getCode).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(sceneCodes)) {
                List<SqlFilter> sqlFilters = new ArrayList<>();
                // The child codes are joined into one comma-separated string for the in filter,
                // e.g. codes S1 and S2 become "S1,S2".
                sqlFilters.add(SqlFilter.in("ability_group_code",  StringUtils.join(sceneCodes, ",")));

                DocEo docEo = new DocEo();
                docEo.setSqlFilters(sqlFilters);
                List<DocEo> docEos = docDas.select(docEo);
                AssertUtil.isTrue(CollectionUtils.isEmpty(docEos), CenterDataExceptionCode.RELATION_EXISTS.getMsg() + ":该分类下有简介文章，不能删除");
            }
        }
        // This own-doc check runs for every type, after the realm-only child check.
        DocEo docEo = new DocEo();
        docEo.setDocType(type);
        docEo.setAbilityGroupCode(abilityGroupCode);
        // Uses count <= 0 so any doc at all fails the check.
        AssertUtil.isTrue(docDas.count(docEo) <= 0, CenterDataExceptionCode.RELATION_EXISTS.getMsg() + ":该分类下有简介文章，不能删除");
    }

    /**
     * Soft-deletes a group after the same relation and doc checks used for disabling; for a realm
     * it also soft-deletes every scene whose parentCode is the realm code. The status of the group
     * is not consulted. All deletes run in one transaction and roll back together on failure.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeAbilityGroup(AbilityGroupRemoveReqDto abilityGroupRemoveReqDto) {

        // As in modify, any exception from the checks becomes a RELATION_EXISTS error whose
        // message is chosen by type.
        try {
            //是否存在关联的能力，如果存在不能删除
            checkExsitAbility(abilityGroupRemoveReqDto.getType(), abilityGroupRemoveReqDto.getCode());
            //查询对应的doc，存在下面不能删除
            checkDoc(abilityGroupRemoveReqDto.getType(), abilityGroupRemoveReqDto.getCode());
        } catch (Exception e) {
            if (abilityGroupRemoveReqDto.getType().equals(AbilityConstants.REALM)) {
                throw new BizException(CenterDataExceptionCode.RELATION_EXISTS.getCode(),  "该领域下有关联能力或简介文章，不能删除");
            } else {
                throw new BizException(CenterDataExceptionCode.RELATION_EXISTS.getCode(),  "该场景下有关联能力或简介文章，不能删除");
            }
        }

        AbilityGroupEo abilityGroupEo = new AbilityGroupEo();
        // The delete probe is built from every field the request carries, so those fields all take
        // part in matching the rows to delete.
        DtoHelper.dto2Eo(abilityGroupRemoveReqDto, abilityGroupEo);
        //能力（场景）组
        abilityGroupDas.logicDelete(abilityGroupEo);
        //能力（场景）组上层的组，删除下层的
        if (abilityGroupRemoveReqDto.getType().equals(AbilityConstants.REALM)) {
            AbilityGroupEo sceneEo = new AbilityGroupEo();
            sceneEo.setParentCode(abilityGroupRemoveReqDto.getCode());
            sceneEo.setType(AbilityConstants.SCENE);
            abilityGroupDas.logicDelete(sceneEo);
        }
    }

    /**
     * Moves one group among its siblings (same parentCode and type, ordered by sort) according to
     * sortType: INCR swaps with the previous sibling, DECR with the next, TOP and BOTTOM renumber
     * the whole list. If the group is not found, or is not in its own sibling list, nothing is
     * written. A value of sortType other than the four cases fails with PARAM_INVALID. Rows are
     * written one at a time at the end of the method.
     */
    @Override
    public void sortAbilityGroup(AbilityGroupSortDto abilityGroupSortDto) {

        AbilityGroupEo abilityGroupEo = new AbilityGroupEo();
        abilityGroupEo.setCode(abilityGroupSortDto.getAbilityGroupCode());
        abilityGroupEo.setType(abilityGroupSortDto.getType());
        List<AbilityGroupEo> abilityGroupEos = abilityGroupDas.select(abilityGroupEo);
        if (CollectionUtils.isNotEmpty(abilityGroupEos)) {
            // Code and type must identify a single group before its siblings can be loaded.
            AssertUtil.isTrue(abilityGroupEos.size() == 1, "期待结果存在一条数据");
            AbilityGroupEo result = abilityGroupEos.get(0);

            AbilityGroupEo parent = new AbilityGroupEo();
            //场景排序
            parent.setParentCode(result.getParentCode());
            parent.setOrderBy("sort");
            parent.setType(abilityGroupSortDto.getType());
            // Siblings are read from the found row's parentCode, not from the request, so the
            // group is reordered within its stored parent.
            List<AbilityGroupEo> children = abilityGroupDas.select(parent);
            List<String> childrenCode = children.stream().map(AbilityGroupEo::getCode).collect(Collectors.toList());

            // The position is taken from the sorted sibling list, so the neighbour used for a swap
            // is the row adjacent in sort order.
            Integer current = childrenCode.indexOf(result.getCode());
            if (current >= 0) {
                // 目前的位置
                String code = result.getCode();
                Integer currentSort = result.getSort();
                String sortType = abilityGroupSortDto.getSortType();

                List<AbilityGroupEo> updateEos = new ArrayList<>();
                switch (sortType) {
                    //上移
                    case "INCR":
                        // 如果是第一条，不用移动位置
                        if (current == 0) {
                            break;
                        } else {
                            AbilityGroupEo frontEo = children.get(current - 1);
                            Map<String, AbilityGroupEo> code2Eo = new HashMap<>();
                            // A plain swap does nothing useful when either sort is null or both
                            // are equal, so all siblings are renumbered first. Example: sorts [2,
                            // 2, 5] with current 1 become [1, 2, 3], then the swap gives [2, 1, 3]
                            // and all three rows are written.
                            if (frontEo.getSort() == null || currentSort == null || frontEo.getSort().equals(currentSort)) {
                                Integer sortNum = 0;
                                // Renumbering here starts at 1, while TOP and BOTTOM start at 0.
                                for (AbilityGroupEo eo : children) {
                                    sortNum++;
                                    eo.setSort(sortNum);
                                    code2Eo.put(eo.getCode(), eo);
                                }
                                AbilityGroupEo frontResultEo = children.get(current - 1);
                                AbilityGroupEo resultIncr = children.get(current);
                                Integer incr = frontResultEo.getSort();
                                frontResultEo.setSort(resultIncr.getSort());
                                resultIncr.setSort(incr);
                                // The swapped pair is taken out of the map and added back at the
                                // end, so each sibling appears in updateEos exactly once.
                                code2Eo.remove(frontResultEo.getCode());
                                code2Eo.remove(resultIncr.getCode());
                                updateEos.addAll(code2Eo.values());
                                updateEos.add(frontResultEo);
                                updateEos.add(resultIncr);
                            } else {
                                // Distinct non-null sorts are swapped directly. Example: front 0
                                // and current 3 become 3 and 0, and only those two rows are
                                // written.
                                result.setSort(frontEo.getSort());
                                frontEo.setSort(currentSort);
                                updateEos.add(frontEo);
                                updateEos.add(result);
                            }
                        }
                        break;
                    //下移
                    case "DECR":
                        // 如果是最后一条，不用移动位置
                        if (current == children.size() - 1) {
                            break;
                        } else {
                            AbilityGroupEo behindEo = children.get(current + 1);
                            Map<String, AbilityGroupEo> code2Eo = new HashMap<>();
                            // Mirrors the INCR case with the next sibling. Example: sorts [4, 4]
                            // with current 0 become [1, 2], then swap to [2, 1].
                            if (behindEo.getSort() == null || currentSort == null || behindEo.getSort().equals(currentSort)) {
                                Integer sortNum = 0;
                                for (AbilityGroupEo eo : children) {
                                    sortNum++;
                                    eo.setSort(sortNum);
                                    code2Eo.put(eo.getCode(), eo);
                                }
                                AbilityGroupEo behindResultEo = children.get(current + 1);
                                AbilityGroupEo resultDecr = children.get(current);
                                Integer decr = behindResultEo.getSort();
                                behindResultEo.setSort(resultDecr.getSort());
                                resultDecr.setSort(decr);
                                code2Eo.remove(behindResultEo.getCode());
                                code2Eo.remove(resultDecr.getCode());
                                updateEos.addAll(code2Eo.values());
                                updateEos.add(behindResultEo);
                                updateEos.add(resultDecr);
                            } else {
                                // Direct swap with the next sibling; only the two rows are
                                // written.
                                result.setSort(behindEo.getSort());
                                behindEo.setSort(currentSort);
                                updateEos.add(behindEo);
                                updateEos.add(result);
                            }
                        }
                        break;

                    //置顶
                    case "TOP":
                        // Moves the group to the front and renumbers every sibling from 0 in its
                        // existing order. Example: A, B, C with C moved to the top become C=0,
                        // A=1, B=2.
                        List<AbilityGroupEo> processEos = children.stream().filter(r ->
                            !r.getCode().equals(code)).collect(Collectors.toList());
                        List<AbilityGroupEo> sortEos = new ArrayList<>();
                        sortEos.add(result);
                        sortEos.addAll(processEos);
                        Integer sortNum = 0;
                        for (AbilityGroupEo eo : sortEos) {
                            eo.setSort(sortNum);
                            sortNum++;
                        }
                        updateEos.addAll(sortEos);
                        break;

                    //移到最底部
                    case "BOTTOM":
                        // Moves the group to the end and renumbers from 0. Example: A, B, C with A
                        // moved to the bottom become B=0, C=1, A=2.
                        List<AbilityGroupEo> sortEos1 = children.stream().filter(r ->
                            !r.getCode().equals(code)).collect(Collectors.toList());
                        sortEos1.add(result);
                        Integer sortNum1 = 0;
                        for (AbilityGroupEo eo : sortEos1) {
                            eo.setSort(sortNum1);
                            sortNum1++;
                        }
                        updateEos.addAll(sortEos1);
                        break;
                    default:
                        throw new BizException(CenterDataExceptionCode.PARAM_INVALID.getCode(), CenterDataExceptionCode.PARAM_INVALID.getMsg() + ":排序类型有误");
                }

                // TOP and BOTTOM rewrite every sibling, and INCR or DECR rewrite either two rows
                // or all siblings when renumbering was needed.
                for (AbilityGroupEo updateEo : updateEos) {
                    abilityGroupDas.updateSelective(updateEo);
                }
            }

        }
    }

    /**
     * Copies the request into a probe and returns the single match as a response; with no match it
     * returns an empty response object, not null. More than one match fails with
     * DATA_DUPLICATE_ERROR.
     */
    @Override
    public AbilityGroupRespDto queryByCode(AbilityGroupQueryReqDto abilityGroupQueryReqDto) {
        AbilityGroupEo abilityGroupEo = new AbilityGroupEo();
        DtoHelper.dto2Eo(abilityGroupQueryReqDto, abilityGroupEo);
        List<AbilityGroupEo> abilityGroupEos = abilityGroupDas.select(abilityGroupEo);
        AbilityGroupRespDto abilityGroupRespDto = new AbilityGroupRespDto();
        if (CollectionUtils.isNotEmpty(abilityGroupEos)) {
            AssertUtil.isTrue(1 == abilityGroupEos.size(), CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg() + ":期待一般只有一条数据");
            DtoHelper.eo2Dto(abilityGroupEos.get(0), abilityGroupRespDto);
        }
        return abilityGroupRespDto;
    }


    /**
     * A missing sort flag defaults to AbilityConstants.TRUE, which queryAbilityGroupEos compares
     * with 1 to decide whether to order by sort. With no matching rows it returns an empty tree
     * object instead of calling processTree.
     */
    @Override
    public AbilityGroupTreeDto queryByTree(AbilityGroupTreeReqDto abilityGroupTreeReqDto) {
        AbilityGroupTreeDto abilityGroupTreeDto = new AbilityGroupTreeDto();
        if (abilityGroupTreeReqDto.getSort() == null) {
            abilityGroupTreeReqDto.setSort(AbilityConstants.TRUE);
        }
        List<AbilityGroupEo> eoList = queryAbilityGroupEos(abilityGroupTreeReqDto);
        if (CollectionUtils.isNotEmpty(eoList)) {
            abilityGroupTreeDto = processTree(eoList);
        }
        return abilityGroupTreeDto;
    }

    /**
     * Lists realms from the domain table or scenes from root capability rows, mapped to the group
     * response shape. With no type given it infers one from parentCode: blank gives SCENE, "0"
     * gives REALM, anything else gives SCENE. A type that is neither REALM nor SCENE returns an
     * empty list.
     */
    @Override
    public List<AbilityGroupRespDto> queryByList(AbilityGroupQueryDto abilityGroupQueryDto) {
        Integer type = abilityGroupQueryDto.getType();
        if (null == type) {
            if (StringUtils.isBlank(abilityGroupQueryDto.getParentCode())) {
                type = AbilityConstants.SCENE;
            } else {
                if ("0".equals(abilityGroupQueryDto.getParentCode())) {
                    type = AbilityConstants.REALM;
                } else {
                    type = AbilityConstants.SCENE;
                }
            }
        }
        String code = abilityGroupQueryDto.getCode();
        String name = abilityGroupQueryDto.getName();
        Integer status = abilityGroupQueryDto.getStatus();
        String parentCode = abilityGroupQueryDto.getParentCode();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // A non-blank name becomes a substring match, e.g. "pay" becomes "%pay%".
        if(StringUtils.isNotBlank(name))
            sqlFilters.add(SqlFilter.like("name", "%" + name + "%"));

        List<AbilityGroupRespDto> abilityGroupRespDtos = new ArrayList<>();
        // Realms are filtered by code and name only; status is not applied in this branch. At most
        // the first 1000 rows are read.
        if (type.equals(AbilityConstants.REALM)) {
            DomainEo domainEo = new DomainEo();
            domainEo.setCode(code);
            domainEo.setSqlFilters(sqlFilters);
            List<DomainEo> domainEos = domainDas.select(domainEo, 1, 1000);
            domainEos.forEach(eo -> {
                AbilityGroupRespDto abilityGroupRespDto = new AbilityGroupRespDto();
                DtoHelper.eo2Dto(eo, abilityGroupRespDto);
                abilityGroupRespDto.setType(AbilityConstants.REALM);
                // Realms are given the fixed parent "0", matching the root code used by
                // processTree.
                abilityGroupRespDto.setParentCode("0");
                abilityGroupRespDtos.add(abilityGroupRespDto);
            });

        } else if (type.equals(AbilityConstants.SCENE)) {
            // Scenes are capability rows whose parentCode is "ROOT_NODE", filtered by code,
            // status, domain (the requested parentCode) and name, with at most 5000 rows read.
            CapabilityEo capabilityEo = new CapabilityEo();
            capabilityEo.setCode(code);
            capabilityEo.setStatus(status);
            capabilityEo.setDomain(parentCode);
            capabilityEo.setParentCode("ROOT_NODE");
            capabilityEo.setSqlFilters(sqlFilters);
            List<CapabilityEo> sceneEos = capabilityDas.select(capabilityEo, 1, 5000);

            sceneEos.forEach(eo -> {
                AbilityGroupRespDto abilityGroupRespDto = new AbilityGroupRespDto();
                DtoHelper.eo2Dto(eo, abilityGroupRespDto);
                abilityGroupRespDto.setType(AbilityConstants.SCENE);
                // A scene's parentCode in the response is its domain, which links it to the realm
                // list above.
                abilityGroupRespDto.setParentCode(eo.getDomain());
                abilityGroupRespDtos.add(abilityGroupRespDto);
            });

        }
        return abilityGroupRespDtos;
    }

    /**
     * Loads up to the first 1000 group rows that match the request fields, optionally ordered by
     * sort and/or by newest creation time. Never returns null; no rows gives an empty list.
     */
    @Override
    public List<AbilityGroupEo> queryAbilityGroupEos(AbilityGroupTreeReqDto abilityGroupTreeReqDto) {
        AbilityGroupEo abilityGroupEo = new AbilityGroupEo();
        //设置参数
        DtoHelper.dto2Eo(abilityGroupTreeReqDto, abilityGroupEo);
        // The request's sort field is an ordering flag, not a column value, so it is cleared from
        // the probe after the copy.
        abilityGroupEo.setSort(null);
        //排序
        if (abilityGroupTreeReqDto.getSort() != null && abilityGroupTreeReqDto.getSort() == 1) {
            //节点的顺序
            abilityGroupEo.setOrderBy("sort");
        }
        // Both orderings may be set at once when sort and newest are both 1.
        if (abilityGroupTreeReqDto.getNewest() != null && abilityGroupTreeReqDto.getNewest() == 1) {
            abilityGroupEo.setOrderByDesc("create_time");
        }
        PageInfo<AbilityGroupEo> abilityGroupEos = abilityGroupDas.selectPage(abilityGroupEo, 1, 1000);
        if (abilityGroupEos != null && CollectionUtils.isNotEmpty(abilityGroupEos.getList())) {
            return abilityGroupEos.getList();
        } else {
            return new ArrayList<>();
        }

    }

    /**
     * Builds a two-level tree from a flat list: the row with code "0" becomes the root with key
     * and parentkey "0". Its direct children are realms with key code+type, and each realm's
     * direct children are scenes. Both levels are sorted by sort with nulls last, and deeper
     * levels are not attached. If no row has code "0", the root copies no fields, its code stays
     * null, and it gets no children.
     */
    private AbilityGroupTreeDto processTree(List<AbilityGroupEo> abilityGroupEos) {
        AbilityGroupTreeDto rootDto = new AbilityGroupTreeDto();
        for (AbilityGroupEo eo : abilityGroupEos) {
            if ("0".equals(eo.getCode())) {
                DtoHelper.eo2Dto(eo, rootDto);
                rootDto.setKey("0");
                rootDto.setParentkey("0");
                break;
            }
        }
        if (null == rootDto) {
            throw new BizException(CenterDataExceptionCode.RECORD_NOT_EXISTS.getCode(), CenterDataExceptionCode.RECORD_NOT_EXISTS.getMsg() + ":无法找到顶级能力分类");
        }

        //写数据
        Map<String, List<AbilityGroupEo>> parent2AbilityGroupEos = abilityGroupEos.stream().filter(r -> StringUtils.isNotBlank(r.getParentCode())).collect(Collectors.groupingBy(AbilityGroupEo::getParentCode));

        //领域
        List<AbilityGroupEo> children = parent2AbilityGroupEos.get(rootDto.getCode());
        List<AbilityGroupTreeDto> rootChildren = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(children)) {
            for (AbilityGroupEo childEo : children) {
                AbilityGroupTreeDto abilityGroupTreeDto = new AbilityGroupTreeDto();
                DtoHelper.eo2Dto(childEo, abilityGroupTreeDto);
                // A realm with no scene rows gets null here, giving it an empty children list.
                List<AbilityGroupEo> sceneChildren = parent2AbilityGroupEos.get(childEo.getCode());
                //场景
                List<AbilityGroupTreeDto> childrenDto = new ArrayList<>();
                DtoHelper.eoList2DtoList(sceneChildren, childrenDto, AbilityGroupTreeDto.class);
                if (CollectionUtils.isNotEmpty(childrenDto)) {
                    childrenDto.sort(Comparator.comparing(AbilityGroupTreeDto::getSort, Comparator.nullsLast(Comparator.naturalOrder())));
                }
                for (AbilityGroupTreeDto scene : childrenDto) {
                    // A scene's key is its code followed by its type, the same scheme used for
                    // realm keys.
                    scene.setKey(scene.getCode() + scene.getType());
                    // Joining the parent code with REALM gives the same string as the parent
                    // realm's key whenever that realm's type is REALM.
                    scene.setParentkey(scene.getParentCode() + AbilityConstants.REALM);
                }

                abilityGroupTreeDto.setChildren(childrenDto);
                abilityGroupTreeDto.setKey(childEo.getCode() + childEo.getType());
                // Realms point at the root through the fixed key "0".
                abilityGroupTreeDto.setParentkey("0");
                rootChildren.add(abilityGroupTreeDto);
            }
        }

        // 设置排序
        if (CollectionUtils.isNotEmpty(rootChildren)) {
            rootChildren.sort(Comparator.comparing(AbilityGroupTreeDto::getSort, Comparator.nullsLast(Comparator.naturalOrder())));
        }

        rootDto.setChildren(rootChildren);
        return rootDto;
    }


    /**
     * Finds the groups reachable from a business space for the request tenant: space-ability
     * relations give ability codes, group-ability relations give group codes, and those codes
     * select groups of the requested type (SCENE by default). Tenant and space code are required;
     * an empty result at any step returns an empty list. Codes are passed on as collected, without
     * removing repeats.
     */
    @Override
    public List<AbilityGroupRespDto> queryByBizSpaceCode(BizSpaceAbilityGroupReqDto bizSpaceAbilityGroupReqDto) {

        // The tenant comes from the request context, not from the request body, so callers only
        // see relations of their own tenant.
        Long tenantId = ServiceContext.getContext().getRequestTenantId();
        AssertUtil.isTrue(tenantId != null, "tenantId不能为空");

        AssertUtil.isTrue(StringUtils.isNotBlank(bizSpaceAbilityGroupReqDto.getCode()), "业务空间编码不能为空");

        List<AbilityGroupRespDto> abilityGroupRespDtoList = new ArrayList<>();
        BizSpaceAbilityRelationEo queryEo = new BizSpaceAbilityRelationEo();
        //业务空间编码
        queryEo.setBizSpaceCode(bizSpaceAbilityGroupReqDto.getCode());
        queryEo.setTenantId(tenantId);
        List<BizSpaceAbilityRelationEo> bizSpaceAbilityRelationEoList = bizSpaceAbilityRelationDas.select(queryEo);
        if (CollectionUtils.isNotEmpty(bizSpaceAbilityRelationEoList)) {
            //能力编码
            List<String> abilityCodeList = bizSpaceAbilityRelationEoList.stream()
                .filter(eo -> StringUtils.isNotBlank(eo.getAbilityCode()))
                .map(BizSpaceAbilityRelationEo::getAbilityCode).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(abilityCodeList)) {
                //能力(场景)与组关联关系
                List<GroupAbilityRelationEo> groupAbilityRelationEoList = groupAbilityRelationDas.selectByAbilityCodes(abilityCodeList);
                if (CollectionUtils.isNotEmpty(groupAbilityRelationEoList)) {
                    //能力(场景)分组编码
                    List<String> abilityGroupCodeList = groupAbilityRelationEoList.stream()
                        .filter(eo -> StringUtils.isNotBlank(eo.getAbilityGroupCode()))
                        .map(GroupAbilityRelationEo::getAbilityGroupCode).collect(Collectors.toList());
                    if (CollectionUtils.isNotEmpty(abilityGroupCodeList)) {
                        //领域/场景 如果不填默认查询 场景
                        Integer type = bizSpaceAbilityGroupReqDto.getType() == null ? AbilityConstants.SCENE
                            : bizSpaceAbilityGroupReqDto.getType();
                        //能力分组
                        List<AbilityGroupEo> abilityGroupEoList = abilityGroupDas.selectByCodes(abilityGroupCodeList, null, type);
                        // Converts the selected group rows into response objects appended to the
                        // result list.
                        DtoHelper.eoList2DtoList(abilityGroupEoList, abilityGroupRespDtoList, AbilityGroupRespDto.class);
                    }
                }
            }
        }
        return abilityGroupRespDtoList;
    }

    /**
     * @Param: [abilityGroupDocDto]
     * @return: java.util.List<com.brasanor.yundt.cube.center.func.api.dto.response.SceneDto>
     **/
    @Override
    public List<SceneDto> querySceneDocList(AbilityGroupDocDto abilityGroupDocDto) {
        // Returns one SceneDto per enabled root scene in the requested realm that has at least one
        // on-shelf scene doc, with an optional substring filter on scene name. Scenes are read in
        // sort order, but the results follow the order the docs come back in. Each DTO is built
        // from the doc, then given the doc id, the scene code and the scene's name.
        List<SceneDto> sceneDtos = new ArrayList<>();

        CapabilityEo capabilityEo = new CapabilityEo();
        capabilityEo.setParentCode("ROOT_NODE");//根场景
        capabilityEo.setStatus(Constants.ENABLE);//启用
        capabilityEo.setDomain(abilityGroupDocDto.getRealmCode());
        capabilityEo.setOrderBy("sort");
        if (StringUtils.isNotBlank(abilityGroupDocDto.getName())) {
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.like("name", "%" + abilityGroupDocDto.getName() + "%"));
            capabilityEo.setSqlFilters(sqlFilters);
        }
        List<CapabilityEo> capabilityEos = capabilityDas.select(capabilityEo, 1, 1000);
        // Scene codes map to names; rows with blank codes are skipped, and a repeated code keeps
        // the first name.
        if (CollectionUtils.isNotEmpty(capabilityEos)) {
            //key：场景code，value：场景name
            Map<String, String> scene = capabilityEos.stream().filter(r -> StringUtils.isNotBlank(r.getCode())).collect(Collectors.toMap(CapabilityEo::getCode, CapabilityEo::getName,
              (k1, k2) -> k1));

            DocEo docEo = new DocEo();
            docEo.setDocType(DocConstants.SCENE_DOC);
            docEo.setStatus(DocConstants.ON_SHElF);//在架状态
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            // Docs are limited to the scene codes found above, with the SCENE_DOC type and
            // ON_SHElF status, and at most 1000 are read.
            sqlFilterList.add(SqlFilter.in("ability_group_code", scene.keySet()));
            docEo.setSqlFilters(sqlFilterList);
            List<DocEo> docEos = docDas.select(docEo, 1, 1000);
            // Keeps only the first doc per scene code. Example: docs for S1, S1 and S2 yield two
            // SceneDtos, built from the first S1 doc and the S2 doc.
            Map<String, String> map = new HashMap<>();//过滤相同的场景文章
            for (DocEo sceneDoc : docEos) {
                String abilityGroupCode = sceneDoc.getAbilityGroupCode();
                if (map.get(abilityGroupCode) ==null) {
                    map.put(abilityGroupCode, abilityGroupCode);
                    SceneDto sceneDto = new SceneDto();
                    DtoHelper.eo2Dto(sceneDoc, sceneDto);
                    sceneDto.setDocId(sceneDoc.getId());
                    String sceneName = scene.get(abilityGroupCode);
                    // The name comes from the scene map and replaces any name copied from the doc.
                    sceneDto.setName(sceneName);
                    sceneDto.setCode(sceneDoc.getAbilityGroupCode());
                    sceneDtos.add(sceneDto);
                }
            }
        }
        return sceneDtos;
    }

}
