/*
 * Manages organization groups and builds the organization-unit trees shown for them. Add and
 * modify check per-tenant uniqueness of function type and code before writing. Remove refuses to
 * delete a group that is still linked to units, posts or employees, and otherwise deletes it
 * logically. updateSortNo renumbers sibling units. The tree queries follow one order: findAllOrg
 * indexes every unit of the tenant, the group's business units are copied to DTOs, handleOrg
 * re-points each one's parentId at its nearest business ancestor, buildOrgTree links them, and
 * handleAdditionOrgs attaches virtual units to those same DTO instances. The maps used by these
 * steps are created per call, so the injected data-access fields are the only state the methods
 * share.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.tree.TreeBuilder;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.api.constants.OrgUserConstants;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgGroupAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgGroupModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgGroupQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgSortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvTreeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgGroupRespDto;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgGroupService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.conf.param.IOrgModelParam;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeOrgDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrgGroupDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrgOrgDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrgPostDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgGroupEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgPostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 组织服务实现
 *
 */
@Service
public class OrgGroupServiceImpl implements IOrgGroupService {

    @Resource
    private OrgGroupDas     orgGroupDas;
    @Resource
    private OrganizationDas organizationDas;
    @Resource
    private OrgPostDas      orgPostDas;
    @Resource
    private EmployeeOrgDas  employeeOrgDas;
    @Resource
    private OrgOrgDas       orgOrgDas;

    /**
     * Configuration flag read through queryOrgModel; it decides whether function types are forced
     * to human_resource.
     */
    @CubeResource
    private IOrgModelParam  orgModelParam;

    /**
     * Falls back to the tenant of the current request when the caller passes null; add, modify,
     * page query and the human-resource tree rely on this.
     */
    private Long getTenantId(Long tenantId) {
        return tenantId == null ? ServiceContext.getContext().getRequestTenantId() : tenantId;
    }

    /**
     * Same fallback as getTenantId, applied to the instance id from the request context.
     */
    private Long getInstanceId(Long instanceId) {
        return instanceId == null ? ServiceContext.getContext().getRequestInstanceId() : instanceId;
    }

    /**
     * Treats an unset value as true, so only an explicit false turns off forcing the
     * human_resource function type.
     */
    private boolean queryOrgModel() {
        Boolean orgModel = orgModelParam.getValue();
        return orgModel == null || orgModel;
    }

    @Override
    public Long addOrgGroup(OrgGroupAddReqDto reqDto) {
        // Resolved before the checks, because both uniqueness counts below filter on the tenant.
        reqDto.setTenantId(this.getTenantId(reqDto.getTenantId()));

        String funcTypeCode = reqDto.getFuncTypeCode();
        // A null or blank type is rejected before any query runs.
        if (!StringUtils.hasText(funcTypeCode)) {
            throw new BizException("组织职能类型不能为空");
        }

        OrgGroupEo record = new OrgGroupEo();
        record.setTenantId(reqDto.getTenantId());
        record.setFuncTypeCode(funcTypeCode);

        // Each tenant may have at most one group per function type; the probe record counts rows
        // matching tenant plus type.
        if (orgGroupDas.count(record) > 0) {
            throw new BizException("500", "已存在该组织职能类型的组织");
        }

        // The same probe is reused with the type cleared, so the second count matches tenant plus
        // code only; if the type stayed set, a code clash under another type would go unnoticed.
        record.setFuncTypeCode(null);
        record.setCode(reqDto.getCode());

        if (orgGroupDas.count(record) > 0) {
            throw new BizException("500", "组织编码已存在");
        }

        // The group code must also differ from every organization unit code of the same tenant.
        OrganizationEo orgEo = organizationDas.queryByCode(reqDto.getCode(), reqDto.getTenantId());

        if (orgEo != null) {
            throw new BizException("500", "输入编码和组织单元编码[code=" + reqDto.getCode() + "]重复,请重输");
        }

        OrgGroupEo orgGroupEo = new OrgGroupEo();
        DtoHelper.dto2Eo(reqDto, orgGroupEo);

        // With the flag on, which is the default when unset, the stored type is always
        // human_resource, whatever type the request named.
        if (queryOrgModel()) {
            orgGroupEo.setFuncTypeCode("human_resource");
        }

        orgGroupDas.insert(orgGroupEo);
        // The id is read from the entity after insert has filled it in.
        return orgGroupEo.getId();
    }

    @Override
    public void modifyOrgGroup(OrgGroupModifyReqDto reqDto) {
        reqDto.setTenantId(this.getTenantId(reqDto.getTenantId()));

        Long id = reqDto.getId();
        String funcTypeCode = reqDto.getFuncTypeCode();
        // The type check runs only when a type is supplied; the id-not-equal filter excludes this
        // record, so saving a group with its own current type passes.
        if (StringUtils.hasText(funcTypeCode)) {
            OrgGroupEo record = new OrgGroupEo();
            record.setTenantId(reqDto.getTenantId());
            record.setFuncTypeCode(funcTypeCode);
            record.setSqlFilters(Collections.singletonList(SqlFilter.ne("id", id)));

            if (orgGroupDas.count(record) > 0) {
                throw new BizException("500", "已存在该组织职能类型的组织");
            }
        }

        OrgGroupEo orgGroupEo = new OrgGroupEo();
        DtoHelper.dto2Eo(reqDto, orgGroupEo);
        // Tenant and code are cleared on the update record, so the request cannot change them
        // through this update.
        orgGroupEo.setTenantId(null);
        orgGroupEo.setCode(null);

        // A supplied type other than human_resource is replaced with human_resource while the flag
        // is on; an empty type is left as copied.
        if (!StringUtils.isEmpty(reqDto.getFuncTypeCode()) && !"human_resource".equals(reqDto.getFuncTypeCode())) {
            if (queryOrgModel()) {
                orgGroupEo.setFuncTypeCode("human_resource");
            }
        }
        orgGroupDas.updateSelective(orgGroupEo);
    }

    /**
     * Takes comma-separated ids, for example "12, 15", which becomes 12 and 15 after trimming. A
     * non-numeric part throws NumberFormatException. Because of the transaction, any exception
     * also undoes deletions already made for earlier ids in the same call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeOrgGroup(String ids) {
        // 支持批量删除
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            Long idLong = Long.valueOf(id.trim());
            // 1.检查组织是否被使用
            OrgGroupEo orgGroupEo = orgGroupDas.selectByPrimaryKey(idLong);
            // Ids with no matching row are skipped without error.
            if (orgGroupEo != null) {
                Long tenantId = orgGroupEo.getTenantId();
                Long orgGroupId = orgGroupEo.getId();
                // org_org检查
                OrgOrgEo orgOrgEo = new OrgOrgEo();
                orgOrgEo.setTenantId(orgGroupEo.getTenantId());
                orgOrgEo.setOrgGroupId(orgGroupId);
                // Only the first page of up to 100 links is fetched; that is enough to decide
                // whether links exist and to list them in the message.
                List<OrgOrgEo> orgOrgEos = orgOrgDas.selectList(orgOrgEo, 1, 100);
                if (orgOrgEos.size() > 0) {
                    throw new BizException("500", "该组织已关联组织单元[orgIds=" + orgOrgEos.stream().map(e -> e.getId().toString()).collect(Collectors.joining(",")) + "],请先删除组织单元");
                }
                // org_post
                OrgPostEo orgPostEo = new OrgPostEo();
                orgPostEo.setTenantId(tenantId);
                orgPostEo.setOrgGroupId(orgGroupId);
                List<OrgPostEo> orgPostEos = orgPostDas.selectList(orgPostEo, 1, 100);
                if (orgPostEos.size() > 0) {
                    throw new BizException("500", "该组织已关联岗位[postIds=" + orgPostEos.stream().map(e -> e.getPostId().toString()).collect(Collectors.joining(",")) + "],请先删除岗位");
                }
                // employee_org
                EmployeeOrgEo employeeOrgEo = new EmployeeOrgEo();
                employeeOrgEo.setTenantId(tenantId);
                employeeOrgEo.setOrgGroupId(orgGroupId);
                List<EmployeeOrgEo> employeeOrgEos = employeeOrgDas.selectList(employeeOrgEo, 1, 100);
                if (employeeOrgEos.size() > 0) {
                    throw new BizException("500",
                            "该组织已关联岗位[employeeNos=" + employeeOrgEos.stream().map(e -> e.getEmployeeId().toString()).collect(Collectors.joining(",")) + "],请先删除员工");
                }
                // Reached only when all three reference checks found nothing; the row is marked
                // deleted, not physically removed.
                orgGroupDas.logicDeleteById(idLong);
            }
        }
    }

    /**
     * ids is the caller's ordered list of sibling units and id is the one to move. The list is
     * modified in place, through removeAll and set, so it must be mutable.
     */
    @Override
    public void updateSortNo(OrgSortReqDto reqDto) {
        // 排序 UP->往前移动（上移） Down->往后移动（下移）
        String type = reqDto.getType();
        Long id = reqDto.getId();
        List<Long> ids = reqDto.getIds();
        AssertUtil.isTrue("UP".equalsIgnoreCase(type) || "DOWN".equalsIgnoreCase(type), "类型只能为UP或DOWN");
        AssertUtil.isTrue(id != null, "id不能为空");
        AssertUtil.isTrue(!CollectionUtils.isEmpty(ids) && ids.size() > 1, "ids的大小必须大于1");
        AssertUtil.isTrue(ids.contains(id), "数据不正确,ids没包含id");

        OrganizationEo record = new OrganizationEo();
        record.setSqlFilters(Collections.singletonList(SqlFilter.in("id", ids)));
        // Loads every listed unit in one IN query, with a page size of 1000.
        List<OrganizationEo> select = organizationDas.select(record, 1, 1000);
        // Fewer rows than ids means some ids have no unit; removeAll leaves only those ids, and
        // they are put into the message.
        if (select.size() < ids.size()) {
            List<Long> dbSelect = select.stream().map(BaseEo::getId).collect(Collectors.toList());
            ids.removeAll(dbSelect);
            throw new BizException("500", "部分组织单元不存在,id[" + StringUtils.collectionToCommaDelimitedString(ids) + "]");
        }
        Map<Long, OrganizationEo> orgMap = select.stream().collect(Collectors.toMap(BaseEo::getId, k -> k));

        // Swaps the target with its neighbour. For ids [5,7,9] and id 7, UP gives [7,5,9] and DOWN
        // gives [5,9,7]. At either end the list is unchanged, but the renumbering below still
        // runs.
        for (int i = 0; i < ids.size(); i++) {
            if (!id.equals(ids.get(i))) {
                continue;
            }
            if ("UP".equalsIgnoreCase(type)) {
                // 已是第一
                if (i == 0) {
                    break;
                }
                ids.set(i, ids.get(i - 1));
                ids.set(i - 1, id);
            } else if ("DOWN".equalsIgnoreCase(type)) {
                // 已是最后
                if (i == ids.size() - 1) {
                    break;
                }
                ids.set(i, ids.get(i + 1));
                ids.set(i + 1, id);
            }
            break;
        }
        // Each unit's sortNO becomes its index in the list, and only units whose stored value
        // differs are written. For [7,5,9] with stored values 5=0, 7=1, 9=2: unit 7 gets 0, unit 5
        // gets 1, and unit 9 is left as is.
        for (int j = 0; j < ids.size(); j++) {
            Long currentId = ids.get(j);
            OrganizationEo organizationEo = orgMap.get(currentId);
            // A null stored sortNO never equals the index, so such units are always written. The
            // write uses a fresh record holding only the id and the new number.
            if (!new Integer(j).equals(organizationEo.getSortNO())) {
                organizationEo = new OrganizationEo();
                organizationEo.setId(currentId);
                organizationEo.setSortNO(j);
                organizationDas.updateSelective(organizationEo);
            }
        }
    }

    @Override
    public OrgGroupRespDto queryById(Long id) {
        OrgGroupEo orgGroupEo = orgGroupDas.selectByPrimaryKey(id);
        if (orgGroupEo == null) {
            // A missing id gives null rather than an exception.
            return null;
        }
        OrgGroupRespDto orgGroupRespDto = new OrgGroupRespDto();
        DtoHelper.eo2Dto(orgGroupEo, orgGroupRespDto);
        return orgGroupRespDto;
    }

    @Override
    public PageInfo<OrgGroupRespDto> queryByPage(OrgGroupQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        reqDto.setTenantId(this.getTenantId(reqDto.getTenantId()));
        OrgGroupEo orgGroupEo = new OrgGroupEo();

        DtoHelper.dto2Eo(reqDto, orgGroupEo);

        List<SqlFilter> sqlFilters = new ArrayList<>();

        // Code and name change from exact-match fields to trimmed contains filters; for example "
        // HR " becomes LIKE "%HR%". The fields are nulled on the entity so they do not also act as
        // equality conditions.
        String code = reqDto.getCode();
        if (StringUtils.hasText(code)) {
            orgGroupEo.setCode(null);
            sqlFilters.add(SqlFilter.like("code", "%" + code.trim() + "%"));
        }
        String name = reqDto.getName();
        if (StringUtils.hasText(name)) {
            orgGroupEo.setName(null);
            sqlFilters.add(SqlFilter.like("name", "%" + name.trim() + "%"));
        }
        orgGroupEo.setSqlFilters(sqlFilters);

        // While the flag is on, paging sees only human_resource groups.
        if (queryOrgModel()) {
            orgGroupEo.setFuncTypeCode("human_resource");
        }

        PageInfo<OrgGroupEo> eoPageInfo = orgGroupDas.selectPage(orgGroupEo, pageNum, pageSize);
        PageInfo<OrgGroupRespDto> dtoPageInfo = new PageInfo<>();
        // Copies the paging totals; the entity list is left out here and is rebuilt as DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        List<OrgGroupRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, OrgGroupRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<OrgAdvTreeRespDto> queryOrgTree(Long orgGroupId) {
        OrgGroupEo orgGroupEo = orgGroupDas.selectByPrimaryKey(orgGroupId);
        if (orgGroupEo == null) {
            throw new BizException("500", "组织不存在[id=" + orgGroupId + "]");
        }
        Long tenantId = orgGroupEo.getTenantId();

        Map<Long, OrgAdvTreeRespDto> allOrgMap = new HashMap<>();
        /********************************************** 1.所有单元 ***********************************************/
        OrgAdvTreeRespDto bizRootOrg = findAllOrg(tenantId, allOrgMap);

        /********************************************** 2.业务单元 ***********************************************/
        List<OrganizationEo> bizOrgEos = organizationDas.queryBizOrg(orgGroupEo.getFuncTypeCode(), tenantId);

        List<OrgAdvTreeRespDto> bizOrgDtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(bizOrgDtos, bizOrgEos, OrgAdvTreeRespDto.class);
        // When business units share an id, the first one is kept.
        Map<Long, OrgAdvTreeRespDto> bizOrgDtoMap = bizOrgDtos.stream().collect(Collectors.toMap(OrgAdvTreeRespDto::getId, Function.identity(), (k1, k2) -> k1));
        // Rewrites each DTO's parentId in place, so the tree builder links every business unit
        // under its nearest business ancestor.
        handleOrg(bizOrgDtos, bizOrgDtoMap, allOrgMap, bizRootOrg);

        List<OrgAdvTreeRespDto> result = buildOrgTree(bizOrgDtos);
        /********************************************** 3.虚拟单元 ***********************************************/
        handleAdditionOrgs(orgGroupEo, bizOrgDtoMap);
        return result;
    }

    /**
     * Loads the group's additional units. Type "3" rows, which the messages call virtual units, go
     * under their parent, looked up first among business units and then among the other type "3"
     * rows. A type "2" row stands for a business unit: its business DTO, carrying any subtree
     * already attached to it, goes under the type "3" unit named by the row's parentId. Rows of
     * any other type are skipped.
     */
    private void handleAdditionOrgs(OrgGroupEo orgGroup, Map<Long, OrgAdvTreeRespDto> bizOrgDtoMap) {
        Long orgGroupId = orgGroup.getId();
        List<OrganizationEo> additionOrgEos = organizationDas.queryAdditionOrgs(orgGroupId, orgGroup.getTenantId());
        List<OrgAdvTreeRespDto> additionOrgDtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(additionOrgDtos, additionOrgEos, OrgAdvTreeRespDto.class);
        // Collectors.toMap without a merge function throws IllegalStateException if two type "3"
        // rows share an id.
        Map<Long, OrgAdvTreeRespDto> additionVirtualOrgMap = additionOrgDtos.stream().filter(e -> "3".equals(e.getType())).collect(Collectors.toMap(OrgAdvTreeRespDto::getId, e -> e));
        for (OrgAdvTreeRespDto dto : additionOrgDtos) {
            OrgAdvTreeRespDto parent = null;
            if ("3".equals(dto.getType())) {
                Long parentId = dto.getParentId();
                parent = bizOrgDtoMap.get(parentId);
                if (parent == null) {
                    parent = additionVirtualOrgMap.get(parentId);
                }
                if (parent == null) {
                    throw new BizException("500", "虚拟单元根据parentId找不到父级");
                }
            } else if ("2".equals(dto.getType())) {
                parent = additionVirtualOrgMap.get(dto.getParentId());
                // Swaps in the business-tree instance of that unit, so the unit is added with the
                // children already built under it.
                dto = bizOrgDtoMap.get(dto.getId());
                if (dto == null) {
                    throw new BizException("500", "根据parentId找不到虚拟单元关联的业务单元");
                }
            } else {
                continue;
            }
            List<OrgAdvTreeRespDto> children = parent.getChildren();
            if (children == null) {
                children = new ArrayList<>();
                parent.setChildren(children);
            }
            // sortNO is used as the insertion index; a null, negative or too large value appends
            // instead. With 2 children and sortNO 5, the unit goes in at index 2. Positions
            // therefore also depend on the order of the rows.
            Integer sortNO = dto.getSortNO();
            if (sortNO == null || sortNO < 0 || sortNO > children.size()) {
                sortNO = children.size();
            }
            children.add(sortNO, dto);
        }
    }

    private List<OrgAdvTreeRespDto> buildOrgTree(List<OrgAdvTreeRespDto> bizOrgDtos) {
        TreeBuilder<OrgAdvTreeRespDto> treeBuilder = new TreeBuilder<>();
        // Links the units by parentId and orders siblings by sortNO, with nulls last.
        List<OrgAdvTreeRespDto> results = treeBuilder.buildByParentKey(bizOrgDtos, false, Comparator.comparing(OrgAdvTreeRespDto::getSortNO, Comparator.nullsLast(Integer::compareTo)));
        if (CollectionUtils.isEmpty(results)) {
            // An empty result becomes null, not an empty list.
            return null;
        }
        return results;
    }

    /**
     * Copies each unit into a DTO keyed by id. The business root is the type "2" unit whose parent
     * is ORG_ROOT_ID; if several match, the last one in query order is used.
     */
    private OrgAdvTreeRespDto findAllOrg(Long tenantId, Map<Long, OrgAdvTreeRespDto> allOrgMap) {
        List<OrganizationEo> allOrg = organizationDas.queryAllForTree(tenantId);
        OrgAdvTreeRespDto bizRootOrg = null;
        for (OrganizationEo e : allOrg) {
            OrgAdvTreeRespDto dto = new OrgAdvTreeRespDto();
            CubeBeanUtils.copyProperties(dto, e);
            if (OrgUserConstants.ORG_ROOT_ID.equals(e.getParentId()) && "2".equals(e.getType())) {
                bizRootOrg = dto;
            }
            allOrgMap.put(e.getId(), dto);
        }
        if (bizRootOrg == null) {
            throw new BizException("500", "业务单元树根节点不存在");
        }
        return bizRootOrg;
    }

    /**
     * For each business unit, walks up allOrgMap from its parent. Reaching a unit that is in
     * bizOrgDtoMap sets parentId to that unit; reaching the business root leaves parentId as
     * loaded. For example, if A's parent P is not a business unit and P's parent B is one,
     * A.parentId becomes B. Units directly under ORG_ROOT_ID are not touched.
     */
    private List<OrgAdvTreeRespDto> handleOrg(List<OrgAdvTreeRespDto> bizOrgDtos, Map<Long, OrgAdvTreeRespDto> bizOrgDtoMap, Map<Long, OrgAdvTreeRespDto> allOrgMap, OrgAdvTreeRespDto bizRootOrg) {
        Long bizRootOrgId = bizRootOrg.getId();
        // 数据可能有脏数据，找不到父级
        for (OrgAdvTreeRespDto e : bizOrgDtos) {
            Long parentId = e.getParentId();
            if (OrgUserConstants.ORG_ROOT_ID.equals(e.getParentId())) {
                continue;
            }

            int i = 0;
            while (true) {
                OrgAdvTreeRespDto parent = allOrgMap.get(parentId);
                if (bizRootOrgId.equals(parentId)) {
                    break;
                }
                if (parent != null && bizOrgDtoMap.get(parent.getId()) != null) {
                    e.setParentId(parentId);
                    break;
                }
                // A break in the chain, where an ancestor id is missing from allOrgMap, stops the
                // whole request.
                if (parent == null) {
                    throw new BizException("500", "找不到父业务单元节点[" + e.getTenantId() + "," + parentId + "]");
                }
                parentId = parent.getParentId();
                // Post-increment means the check sees 0 through 12, so the walk throws once it has
                // stepped up 13 times without finding a target.
                if (i++ == 12) {
                    throw new BizException("500", "找不到父业务单元节点[" + e.getTenantId() + "," + e.getCode() + "]");
                }
            }
        }
        return bizOrgDtos;
    }

    /**
     * Checks that virtualOrgId is a type "3" unit and that the group exists. It then builds the
     * group's business tree the way queryOrgTree does, but without virtual units, and narrows the
     * result to the business unit nearest above the virtual unit.
     */
    @Override
    public List<OrgAdvTreeRespDto> bizOrgTreeByVirtual(Long orgGroupId, Long virtualOrgId) {
        OrganizationEo virtualOrg = organizationDas.selectByPrimaryKey(virtualOrgId);
        if (virtualOrg == null || !"3".equals(virtualOrg.getType())) {
            throw new BizException("500", "当前虚拟单元不存在[id=" + virtualOrgId + "]");
        }
        OrgGroupEo orgGroupEo = orgGroupDas.selectByPrimaryKey(orgGroupId);
        if (orgGroupEo == null) {
            throw new BizException("500", "组织不存在[id=" + orgGroupId + "]");
        }
        Long tenantId = orgGroupEo.getTenantId();

        Map<Long, OrgAdvTreeRespDto> allOrgMap = new HashMap<>();

        /********************************************** 1.所有单元 ***********************************************/
        OrgAdvTreeRespDto bizRootOrg = findAllOrg(tenantId, allOrgMap);

        /********************************************** 2.业务单元树 ***********************************************/
        List<OrganizationEo> bizOrgEos = organizationDas.queryBizOrg(orgGroupEo.getFuncTypeCode(), tenantId);
        List<OrgAdvTreeRespDto> bizOrgDtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(bizOrgDtos, bizOrgEos, OrgAdvTreeRespDto.class);
        Map<Long, OrgAdvTreeRespDto> bizOrgDtoMap = bizOrgDtos.stream().collect(Collectors.toMap(OrgAdvTreeRespDto::getId, Function.identity(), (k1, k2) -> k1));

        handleOrg(bizOrgDtos, bizOrgDtoMap, allOrgMap, bizRootOrg);

        List<OrgAdvTreeRespDto> rootOrgTrees = buildOrgTree(bizOrgDtos);

        /********************************************** 2.1依据虚拟单元找出其最紧邻的业务单元id ***********************************************/
        Long bizParentId = findParentBizOrg(orgGroupEo.getId(), tenantId, virtualOrg.getParentId());

        /********************************************** 3.找出第一个业务单元树 ***********************************************/
        if (bizParentId != null) {
            OrgAdvTreeRespDto rootOrgTree = bizOrgDtoMap.get(bizParentId);
            // Returns that unit's children, or null if the unit is not one of this group's
            // business units.
            return rootOrgTree == null ? null : rootOrgTree.getChildren();
        }

        return rootOrgTrees;
    }

    /**
     * Walks up by querying one row at a time by tenant and id, for at most 12 steps. It returns
     * the id of the first type "2" unit it finds. If there is none within 12 steps, it returns the
     * parent id reached after the last step, whatever that unit's type. The orgGroupId argument
     * takes no part in the lookup.
     */
    private Long findParentBizOrg(Long orgGroupId, Long tenantId, Long parentId) {
        for (int i = 0; i < 12; i++) {
            OrganizationEo record = new OrganizationEo();
            record.setTenantId(tenantId);
            record.setId(parentId);
            List<OrganizationEo> select = organizationDas.select(record, 1, 1);
            if (CollectionUtils.isEmpty(select)) {
                // A missing ancestor row stops the walk with an exception.
                throw new BizException("500", "虚拟单元找父级业务单元出错[tenantId=" + tenantId + "parentId=" + parentId + "]");
            }
            OrganizationEo current = select.get(0);
            if ("2".equals(current.getType())) {
                parentId = current.getId();
                break;
            }
            parentId = current.getParentId();
        }
        return parentId;
    }

    @Override
    public List<OrgAdvTreeRespDto> queryHumanResourceTree(Long tenantId) {
        tenantId = this.getTenantId(tenantId);
        OrgGroupEo record = new OrgGroupEo();
        record.setTenantId(tenantId);
        record.setFuncTypeCode("human_resource");
        // 获取人力资源职能组织
        List<OrgGroupEo> humanResourceList = orgGroupDas.select(record, 1, 20);
        if (CollectionUtils.isEmpty(humanResourceList)) {
            // No such group gives null; groups whose trees are all empty give an empty list
            // instead.
            return null;
        }

        List<OrgAdvTreeRespDto> result = new ArrayList<>();
        Map<Long, OrgAdvTreeRespDto> allOrgMap = new HashMap<>();
        /********************************************** 1.所有单元 ***********************************************/
        OrgAdvTreeRespDto bizRootOrg = findAllOrg(tenantId, allOrgMap);

        /********************************************** 2.业务单元树 ***********************************************/
        List<OrganizationEo> bizOrgEos = organizationDas.queryBizOrg("human_resource", tenantId);

        // The units and the business-unit entities are loaded once. Each group gets a fresh DTO
        // copy, so parentId rewrites and virtual units attached for one group do not show up in
        // another group's tree.
        for (OrgGroupEo orgGroupEo : humanResourceList) {
            List<OrgAdvTreeRespDto> bizOrgDtos = new ArrayList<>();
            CubeBeanUtils.copyCollection(bizOrgDtos, bizOrgEos, OrgAdvTreeRespDto.class);
            Map<Long, OrgAdvTreeRespDto> bizOrgDtoMap = bizOrgDtos.stream().collect(Collectors.toMap(OrgAdvTreeRespDto::getId, Function.identity(), (k1, k2) -> k1));
            handleOrg(bizOrgDtos, bizOrgDtoMap, allOrgMap, bizRootOrg);

            List<OrgAdvTreeRespDto> tree = buildOrgTree(bizOrgDtos);
            /********************************************** 3.虚拟单元 ***********************************************/
            handleAdditionOrgs(orgGroupEo, bizOrgDtoMap);
            // Groups whose business tree is null are left out of the combined list.
            if (CollectionUtils.isEmpty(tree)) {
                continue;
            }
            result.addAll(tree);
        }
        return result;
    }

    @Override
    public Long queryDefaultHumanOrgGroup(Long tenantId) {
        // Unlike the other methods, a null tenant gives null here instead of falling back to the
        // request tenant.
        if (tenantId == null) {
            return null;
        }
        OrgGroupEo queryEo = new OrgGroupEo();
        queryEo.setTenantId(tenantId);
        queryEo.setFuncTypeCode("human_resource");
        List<OrgGroupEo> results = orgGroupDas.select(queryEo, 1, 1);
        // When several human_resource groups exist, the first one in query order is returned.
        return CollectionUtils.isEmpty(results) ? null : results.get(0).getId();
    }
}
