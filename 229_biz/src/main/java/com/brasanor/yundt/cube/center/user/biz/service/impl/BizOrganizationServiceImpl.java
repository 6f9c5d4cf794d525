/*
 * Manages a tree of organizations, where each row points to its parent and carries a sort number
 * among its siblings. It supports adding, moving, editing, deleting and bulk-syncing
 * organizations, and querying them by code, id, shop id, update time or page. Every write path
 * that changes a parent's child set calls updateIsLeaf for that parent, and the single-row writes
 * then push an ADD, UPDATE or DELETE event. Reordering and sync take a distributed lock on the
 * organization table before touching sibling order. The tree view links rows by parentId and keeps
 * the topmost subtrees the user is related to.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.ds.BaseEoUtil;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.user.api.constants.OrgType;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationTreeDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgSyncReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizOrganizationRespDto;
import com.brasanor.yundt.cube.center.user.api.enums.OrgTypeEnum;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.BizExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.exception.BizException;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IBizOrganizationService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationEventService;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.biz.utils.CompareUtils;
import com.brasanor.yundt.cube.center.user.dao.das.BizOrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeOrgDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdOrganizationEo;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BizOrganizationServiceImpl implements IBizOrganizationService {
    private static final Logger logger = LoggerFactory.getLogger(BizOrganizationServiceImpl.class);
    @Autowired
    private OrganizationDas organizationDas;
    @Resource
    private EmployeeDas employeeDas;
    @Resource
    private EmployeeOrgDas employeeOrganizationRelationDas;
    @Resource
    private IApplicationService applicationService;
    @Resource
    private BizOrganizationDas bizOrganizationDas;
    @Autowired
    private ILockService lockService;
    /**
     * 默认租户id
     */
    @Value("${lppz.tenantId:}")
    private Long defaultTenantId;

    @Autowired
    private IDictQueryApi dictQueryApi;
    /**
     * 分组码
     */
    public final static String GROUP_CODE = "LPPZ_ORG";
    /**
     * 线上组织码
     */
    public final static String ONLINE_CODE = "ONLINE_ORG_CODE";
    /**
     * 线下组织码
     */
    public final static String UNDERLINE_CODE = "UNDERLINE_ORG_CODE";

    @Resource
    private IOrganizationEventService organizationEventService;

    /**
     * Rejects a duplicate code, defaults the parent to the instance root, and requires the parent
     * row to exist. The new row gets a sort number one past its largest sibling and the tenant of
     * its app instance. updateForInsert prepares the entity before insert, and the generated id is
     * read back from it.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long add(OrgReqDto orgReqDto) {
        verifyOrgCode(orgReqDto);
        if(null == orgReqDto.getParentId()){
            orgReqDto.setParentId(getRootOrgId(orgReqDto.getInstanceId()));
        }

        OrganizationEo insertOrgEo = new OrganizationEo();
        BeanUtils.copyProperties(orgReqDto,insertOrgEo);
        insertOrgEo.setType(OrgType.ORG.getCode());
        Long parentId = insertOrgEo.getParentId();
        OrganizationEo parentOrg = organizationDas.selectByPrimaryKey(parentId);
        if(null == parentOrg){
            throw new BizException(BizExceptionCode.NON_EXIST_FAIL);
        }
        insertOrgEo.setSortNO(getSortNo(getByParent(parentId)));
        AppInstanceDto appInstanceDto = applicationService.queryInstanceOne(orgReqDto.getInstanceId());
        insertOrgEo.setTenantId(appInstanceDto.getTenantId());
        bizOrganizationDas.updateForInsert(insertOrgEo);
        bizOrganizationDas.insert(insertOrgEo);
        // Runs after the insert so the parent is refreshed with its new child already stored.
        updateIsLeaf(parentId);
        organizationEventService.pushEvent(insertOrgEo,null,"ADD");
        return insertOrgEo.getId();
    }

    /**
     * Builds an example keyed by the parent id and counts its children. It then reuses the same
     * object with only the id set for a selective update of the parent row, and pushes an UPDATE
     * event for it.
     */
    private void updateIsLeaf(Long parentId) {
        OrganizationEo ex = new OrganizationEo();
        ex.setParentId(parentId);
        organizationDas.count(ex);
        ex.setParentId(null);
        ex.setId(parentId);
        organizationDas.updateSelective(ex);
        organizationEventService.pushEvent(ex,null,"UPDATE");
    }

    @Override
    public void updateOrgLvRv(Long orgId) {
    }

    /**
     * Bulk insert under one instance; every row takes the instance's tenant and the ORG type. A
     * null parent code means the root, otherwise the code must resolve or NON_EXIST_FAIL rolls
     * back the whole batch.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void addOrgs(Long instanceId, List<OrgReqDto> orgReqDtos) {
        AppInstanceDto appInstanceDto = applicationService.queryInstanceOne(instanceId);
        Long tenantId = appInstanceDto.getTenantId();
        Long rootOrgId = getRootOrgId(instanceId);
        List<OrganizationEo> organizationEos = Lists.newArrayList();
        for (OrgReqDto dto:orgReqDtos) {
            OrganizationEo orgEo = new OrganizationEo();
            BeanUtils.copyProperties(dto,orgEo);
            orgEo.setType(OrgType.ORG.getCode());
            orgEo.setInstanceId(instanceId);
            orgEo.setTenantId(tenantId);
            if(null == dto.getParentCode()){
                orgEo.setParentId(rootOrgId);
            } else {
                orgEo.setParentId(getIdByCode(dto.getParentCode()));
            }
            // Siblings are re-read on each pass, and every insert runs before the next query.
            // Three new orgs under one parent whose largest sort number is 5 therefore get 6, 7
            // and 8.
            if(null != orgEo.getParentId()){
                orgEo.setSortNO(getSortNo(getByParent(orgEo.getParentId())));
            }
            organizationEos.add(orgEo);

            bizOrganizationDas.updateForInsert(orgEo);
            bizOrganizationDas.insert(orgEo);
        }

    }

    /**
     * The code check passes when the only row holding this code is the one being edited. The id is
     * excluded from dto2Eo so the loaded row's key cannot be overwritten, and updateSelective then
     * writes the merged entity.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void update(OrgReqDto orgReqDto) {
        verifyOrgCode(orgReqDto);

        OrganizationDto orgDto = new OrganizationDto();
        BeanUtils.copyProperties(orgReqDto,orgDto);
        orgDto.setExtFields(CompareUtils.getDiffField(orgReqDto,orgDto));

        OrganizationEo organizationEo = organizationDas.selectByPrimaryKey(orgReqDto.getId());
        if (organizationEo == null) {
            throw new BizException(UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getCode(), UserExceptionCode.ORGANIZATION__IDCHECK_FAIL.getMsg());
        }
        DtoHelper.dto2Eo(orgDto,organizationEo,new String[]{"id"});
        organizationDas.updateSelective(organizationEo);
        organizationEventService.pushEvent(organizationEo,null,"UPDATE");
    }

    /**
     * 在指定父组织下排序，组织可移到该父组织下
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void sort(Long parentId, Long orgId, Integer sort) {
        // Moves orgId under parentId at 1-based position sort, then renumbers both the new and the
        // old sibling lists. Every failure inside the try, including the BizException for missing
        // ids, is logged and rethrown as a RuntimeException with the same message. Because
        // rollbackFor is Exception, that rethrow rolls back the transaction.
        Class<OrganizationEo> orgClass = OrganizationEo.class;
        Mutex mutex = null;
        try {
            mutex = lockService.lock(BaseEoUtil.tableName(orgClass), BaseEoUtil.idName(orgClass), 10);
            if (null == mutex) {
                throw new RuntimeException("aquire lock fail");
            }

            if (null == parentId || null == orgId) {
                throw new BizException(BizExceptionCode.PARAM_ERROR);
            }
            OrganizationEo orgEo = bizOrganizationDas.getMapper().findById(orgClass, orgId);
            Long oldParentId = sortOrg(parentId, sort, orgEo);
            // Both parents are refreshed; when the org stays under the same parent, the same id is
            // refreshed twice.
            updateIsLeaf(parentId);
            updateIsLeaf(oldParentId);
        } catch (Exception e) {
            logger.warn("组织排序异常 ", e);
            throw new RuntimeException("aquire lock fail");
        } finally {
            lockService.unlock(mutex);
        }
    }

    /**
     * Returns the parent the org had before the move so the caller can refresh it. The org is
     * removed from the target's child list first, so it is never counted twice when it stays under
     * the same parent.
     */
    private Long sortOrg(Long parentId, Integer sort, OrganizationEo orgEo) {
        Long oldParentId = orgEo.getParentId();
        List<OrganizationEo> children = getByParent(parentId);
        if(CollectionUtils.isNotEmpty(children)){
            //排除自己
            children.removeIf(next -> next.getId().equals(orgEo.getId()));
            // Clamps the position to 1..size+1, where size is the sibling count without the org.
            // With siblings [A,B,C], sort 2 gives [A,X,B,C]; sort 9 or null puts X at 4; sort 0
            // puts X at 1.
            if(null == sort || sort > children.size()+1){
                sort = children.size()+1;
            }
            if(sort < 1){
                sort = 1;
            }
            orgEo.setParentId(parentId);
            // Pre-decrement turns the 1-based position into the list index.
            children.add(--sort,orgEo);
            updateSort(children);
        } else {
            orgEo.setParentId(parentId);
            orgEo.setSortNO(1);
            organizationDas.update(orgEo);
        }
        // The old sibling list is re-read after the writes above, so the moved org no longer
        // appears in it and the gap it left is closed, for example 1,3 becomes 1,2.
        updateSort(getByParent(oldParentId));
        return oldParentId;
    }


    @Transactional(rollbackFor = Exception.class)
    @Override
    public void delete(Long orgId) {
        // A missing id returns quietly. Only the given row goes through updateForDelete; its
        // children are not visited here.
        OrganizationEo orgEo = bizOrganizationDas.getMapper().findById(OrganizationEo.class, orgId);
        if(orgEo == null){
            return;
        }
        bizOrganizationDas.updateForDelete(orgEo);
        updateIsLeaf(orgEo.getParentId());
        organizationEventService.pushEvent(orgEo,null,"DELETE");
    }

    /**
     * Returns an empty list when the user has no employee record in the instance. Otherwise it
     * loads the instance's organizations ordered by sortno, passing 1 and 10000 as paging
     * arguments, and marks those linked to the employee as selectable.
     */
    @Override
    public List<OrganizationTreeDto> getOrganizationTree(Long instanceId, Long userId) {
        OrganizationEo organization = new OrganizationEo();
        organization.setInstanceId(instanceId);
        organization.setOrderBy("sortno");
        List<OrganizationEo> allOrganizationList = organizationDas.select(organization, 1, 10000);

        EmployeeEo employee = new EmployeeEo();
        employee.setUserId(userId);
        employee.setInstanceId(instanceId);
        employee = employeeDas.selectOne(employee);
        if (employee == null) {
            return Collections.emptyList();
        }

        EmployeeOrgEo relation = new EmployeeOrgEo();
        relation.setInstanceId(instanceId);
        relation.setEmployeeId(employee.getId());
        List<EmployeeOrgEo> relationList = employeeOrganizationRelationDas.select(relation);
        Set<Long> relationIdSet = new HashSet<>();
        relationList.forEach(o -> relationIdSet.add(o.getOrganizationId()));
        return buildOrganizationTree(allOrganizationList, relationIdSet);
    }

    @Override
    public List<OrganizationDto> getOrganizations(List<String> orgNos) {
        // Null or empty input returns an empty list without querying.
        if (CollectionUtils.isEmpty(orgNos)) {
            return Lists.newArrayList();
        }
        OrganizationEo ex = new OrganizationEo();
        ex.setSqlFilters(Collections.singletonList(SqlFilter.in("code",orgNos)));
        List<OrganizationEo> organizationEos = organizationDas.select(ex);
        List<OrganizationDto> results = Lists.newArrayList();
        DtoHelper.eoList2DtoList(organizationEos,results,OrganizationDto.class);
        return results;
    }


    /**
     * 同步组织
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void syncOrg(String parentCode, List<OrgSyncReqDto> orgSyncReqDtos) {
        //分布式锁
        Class<OrganizationEo> orgClass = OrganizationEo.class;
        // syncOrg holds the same lock as sort. As in sort, any failure, including an unknown
        // parent or an empty list, surfaces as a RuntimeException after logging.
        Mutex mutex = null;
        try {
            mutex = lockService.lock(BaseEoUtil.tableName(orgClass), BaseEoUtil.idName(orgClass), 10);
            if (null == mutex) {
                throw new RuntimeException("aquire lock fail");
            }
            OrganizationEo parent = getByCode(parentCode);
            if(null==parent||null==parent.getId()){
                throw new BizException(BizExceptionCode.NON_EXIST_FAIL);
            }
            if(CollectionUtils.isEmpty(orgSyncReqDtos)){
                throw new BizException(BizExceptionCode.PARAM_ERROR);
            }
            start(orgSyncReqDtos, parent);
            updateIsLeaf(parent.getId());
        } catch (Exception e) {
            logger.warn("同步组织异常 ", e);
            throw new RuntimeException("aquire lock fail");
        } finally {
            lockService.unlock(mutex);
        }

    }

    /**
     * Each item is matched by code. An unknown code is inserted under the parent, a known code
     * with delFlag 1 is deleted, and any other known code is overwritten from the request and
     * moved under the parent. Only inserts take a sort number: it starts at one past the parent's
     * current maximum and rises by one per insert, so existing rows keep their position.
     */
    private void start(List<OrgSyncReqDto> orgSyncReqDtos, OrganizationEo parent) {
        Long parentId = parent.getId();
        Integer sortNo = getSortNo(getByParent(parentId));
        for (OrgSyncReqDto dto:orgSyncReqDtos) {
            OrganizationEo byCode = getByCode(dto.getCode());
            if(null == byCode){
                //创建新组织
                OrganizationEo insertEo = new OrganizationEo();
                BeanUtils.copyProperties(dto,insertEo);
                // For UNDERLINE items the shop name replaces any name copied from the request.
                if(OrgType.UNDERLINE.getCode().equals(dto.getType())){
                    insertEo.setName(dto.getShopName());
                }
                insertEo.setParentId(parentId);
                insertEo.setSortNO(sortNo++);
                insertEo.setTenantId(parent.getTenantId());
                insertEo.setInstanceId(parent.getInstanceId());
                insertEo.setCreatePerson("sys");
                insertEo.setUpdatePerson("sys");

                bizOrganizationDas.updateForInsert(insertEo);
                organizationDas.insert(insertEo);

            } else {
                // Only the value 1 deletes; a null or any other flag is treated as an update.
                if(null != dto.getDelFlag() && 1 == dto.getDelFlag()){
                    //删除
                    bizOrganizationDas.updateForDelete(byCode);
                } else {
                    //修改
                    BeanUtils.copyProperties(dto,byCode);
                    if(OrgType.UNDERLINE.getCode().equals(dto.getType())){
                        byCode.setName(dto.getShopName());
                    }

                    byCode.setParentId(parentId);
                    organizationDas.updateSelective(byCode);
                }
            }
        }
    }

    /**
     * 查询组织基础信息
     */
    @Override
    public List<OrganizationDto> getOrg(Long instanceId, Long parentId) {
        // A null parent returns a one-element list holding the instance root; otherwise it returns
        // the parent's direct children ordered by sortno.
        if(null == parentId){
            Long rootOrgId = getRootOrgId(instanceId);
            OrganizationEo organizationEo = organizationDas.selectByPrimaryKey(rootOrgId);
            OrganizationDto organizationDto = new OrganizationDto();
            DtoHelper.eo2Dto(organizationEo,organizationDto);
            return Collections.singletonList(organizationDto);
        } else {
            List<OrganizationEo> byParent = getByParent(parentId);
            List<OrganizationDto> result = Lists.newArrayList();
            DtoHelper.eoList2DtoList(byParent,result,OrganizationDto.class);
            return result;
        }
    }

    @Override
    public List<OrganizationDto> getOrganizationsByIds(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return Lists.newArrayList();
        }
        OrganizationEo ex = new OrganizationEo();
        ex.setSqlFilters( Collections.singletonList(SqlFilter.in("id", ids)));

        List<OrganizationEo> organizationEos = organizationDas.select(ex);
        if (CollectionUtils.isNotEmpty(organizationEos)) {
            for (OrganizationEo eo : organizationEos) {
                // The stored type is replaced in the result: a blank entity property code or
                // "company" maps to the COMPANY key, and anything else maps to DEPARTMENT, both as
                // strings.
                String entityPropCode = eo.getEntityPropCode();
                if (StringUtils.isBlank(entityPropCode) || entityPropCode.equals("company")) {
                    eo.setType(Integer.toString(OrgTypeEnum.COMPANY.getKey()));
                } else {
                    eo.setType(Integer.toString(OrgTypeEnum.DEPARTMENT.getKey()));
                }
            }
        }

        List<OrganizationDto> results = Lists.newArrayList();
        DtoHelper.eoList2DtoList(organizationEos, results, OrganizationDto.class);
        return results;
    }

    /**
     * 根据店铺id获取组织信息
     */
    @Override
    public OrganizationDto getOrganizationByShopId(String shopId) {
        // Takes only the first row of a page of size 1, so when several rows share a shop id just
        // one is returned, and null when none match.
        OrganizationEo query = new OrganizationEo();
        query.setSqlFilters(Collections.singletonList(SqlFilter.eq("shopId", shopId)));
        PageInfo<OrganizationEo> onePageInfo = organizationDas.selectPage(query, 1, 1);
        OrganizationEo organizationEo = null;
        if (CollectionUtils.isNotEmpty(onePageInfo.getList())) {
            organizationEo = onePageInfo.getList().get(0);
            OrganizationDto dto = new OrganizationDto();
            DtoHelper.eo2Dto(organizationEo, dto);
            return dto;
        }

        return null;
    }

    @Override
    public List<OrganizationDto> queryInfoByCodeList(List<String> codeList) {
        OrganizationEo query = new OrganizationEo();
        query.setSqlFilters(Collections.singletonList(SqlFilter.in("code", codeList)));
        List<OrganizationEo> organizationEoList = organizationDas.select(query);
        List<OrganizationDto> dtoList = new ArrayList<>();

        // Returns null, not an empty list, when no code matches.
        if (CollectionUtils.isNotEmpty(organizationEoList)) {
            DtoHelper.eoList2DtoList(organizationEoList, dtoList, OrganizationDto.class);
            return dtoList;
        }
        return null;
    }

    @Override
    public List<OrganizationDto> listOrganizationByUpdateTime(Long instanceId, String updateTime) {
        // Each dictionary entry is used only when present with a non-blank value. The result lists
        // the offline parent's children first, then the online parent's, each filtered to rows
        // updated at or after updateTime.
        DictDto underlineDictDto = dictQueryApi.queryByGroupCodeAndCode(defaultTenantId, GROUP_CODE, UNDERLINE_CODE).getData();
        DictDto onlineDictDto = dictQueryApi.queryByGroupCodeAndCode(defaultTenantId, GROUP_CODE, ONLINE_CODE).getData();
        List<OrganizationEo> underlineOrganization = new ArrayList<>();
        List<OrganizationEo> onlineOrganization = new ArrayList<>();
        if (underlineDictDto != null && StringUtils.isNotBlank(underlineDictDto.getValue())) {
            underlineOrganization = listOrganizationByUpdateTimeAndParentCode(instanceId, updateTime, underlineDictDto.getValue());
        }

        if (onlineDictDto != null && StringUtils.isNotBlank(onlineDictDto.getValue())) {
            onlineOrganization = listOrganizationByUpdateTimeAndParentCode(instanceId, updateTime, onlineDictDto.getValue());
        }
        List<OrganizationEo> organizationList = new ArrayList<>();
        organizationList.addAll(underlineOrganization);
        organizationList.addAll(onlineOrganization);
        if (CollectionUtils.isNotEmpty(organizationList)) {
            return organizationList.stream().map(o -> {
                OrganizationDto dto = new OrganizationDto();
                DtoHelper.eo2Dto(o, dto);
                return dto;
            }).collect(Collectors.toList());
        }

        return Collections.emptyList();
    }

    /**
     * The parent is looked up by code alone, and then its children in the instance with updateTime
     * at or after the given value are selected.
     */
    private List<OrganizationEo> listOrganizationByUpdateTimeAndParentCode(Long instanceId, String updateTime, String parentCode) {
        OrganizationEo parent = new OrganizationEo();
        parent.setCode(parentCode);
        parent = organizationDas.selectOne(parent);
        OrganizationEo query = new OrganizationEo();
        List<SqlFilter> filterList = new ArrayList<>();
        filterList.add(SqlFilter.eq("instanceId", instanceId));
        filterList.add(SqlFilter.ge("updateTime", updateTime));
        filterList.add(SqlFilter.eq("parentId", parent.getId()));
        query.setSqlFilters(filterList);
        return organizationDas.select(query);
    }

    @Override
    public PageInfo<OrganizationDto> queryPageByCondition(OrganizationReqDto reqDto, Integer pageNum, Integer pageSize) {
        OrganizationEo organizationEo = new OrganizationEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Code is an exact match set on the example entity, while name uses a LIKE pattern wrapped
        // in % on both sides and types become an IN filter. Empty criteria add no filter.
        if (StringUtils.isNotEmpty(reqDto.getCode())) {
            organizationEo.setCode(reqDto.getCode());
        }

        if (StringUtils.isNotEmpty(reqDto.getName())) {
            sqlFilters.add(SqlFilter.like("name", "%" + reqDto.getName() + "%"));
        }

        if (CollectionUtils.isNotEmpty(reqDto.getTypes())) {
            sqlFilters.add(SqlFilter.in("type", reqDto.getTypes()));
        }

        organizationEo.setSqlFilters(sqlFilters);
        PageInfo<OrganizationEo> page = organizationDas.selectPage(organizationEo, pageNum, pageSize);
        return QueryUtil.eoPage2DtoPage(page, OrganizationDto.class);
    }

    /**
     * A blank code returns null without querying.
     */
    public OrganizationEo getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        OrganizationEo deleteEx = new OrganizationEo();
        deleteEx.setCode(code);
        return organizationDas.selectOne(deleteEx);
    }

    /**
     * Groups rows by parentId, using 0 for a null parent, and links children recursively from key
     * 0, so only rows that can be reached from a parentless row appear. The full tree is then cut
     * down to its topmost selectable subtrees.
     */
    private List<OrganizationTreeDto> buildOrganizationTree(List<OrganizationEo> allOrganizationList, Set<Long> relationIdSet) {
        if (CollectionUtils.isEmpty(allOrganizationList)) {
            return Collections.emptyList();
        }
        Map<Long, List<OrganizationTreeDto>> organizationMap = new HashMap<>();
        allOrganizationList.forEach(organization -> {
            Long parentId = organization.getParentId();
            if (parentId == null) {
                parentId = 0L;
            }
            List<OrganizationTreeDto> list = organizationMap.get(parentId);
            if (list == null) {
                list = new ArrayList<>();
            }

            OrganizationTreeDto dto = new OrganizationTreeDto();
            BeanUtils.copyProperties(organization, dto);
            dto.setSelectAble(relationIdSet.contains(dto.getId()));
            list.add(dto);
            organizationMap.put(parentId, list);
        });
        List<OrganizationTreeDto> organizationTree = buildTreeRecursion(organizationMap, 0L);
        List<OrganizationTreeDto> viewOrganizationTree = new ArrayList<>();
        splitOrganizationTree(viewOrganizationTree, organizationTree);
        return viewOrganizationTree;
    }

    /**
     * Collects the highest selectable nodes: a selectable node is kept with its whole subtree,
     * including unselectable descendants. An unselectable node is dropped and its children are
     * searched instead. For root R (no) -> A (yes) -> B (no), the result is [A] with B still under
     * A.
     */
    private void splitOrganizationTree(List<OrganizationTreeDto> viewOrganizationTree, List<OrganizationTreeDto> organizationTree) {
        if (organizationTree == null) {
            return;
        }
        organizationTree.forEach(organization -> {
            if (organization.getSelectAble()) {
                viewOrganizationTree.add(organization);
            } else {
                splitOrganizationTree(viewOrganizationTree, organization.getChildren());
            }
        });
    }

    /**
     * Returns null for an id with no children, so leaf nodes end up with null children lists;
     * splitOrganizationTree checks for that.
     */
    private List<OrganizationTreeDto> buildTreeRecursion(Map<Long, List<OrganizationTreeDto>> organizationMap, Long parentId) {
        List<OrganizationTreeDto> organizationList = organizationMap.get(parentId);
        if (CollectionUtils.isNotEmpty(organizationList)) {
            organizationList.forEach(organization -> organization.setChildren(buildTreeRecursion(organizationMap, organization.getId())));
        }
        return organizationList;
    }

    /**
     * On add the request id is null, so any existing row with the code fails with ORG_NO_ERROR. On
     * update, a match passes only when it is the same id.
     */
    private void verifyOrgCode(OrgReqDto orgReqDto) {
        //校验code是否重复
        OrganizationEo ex = new OrganizationEo();
        ex.setCode(orgReqDto.getCode());
        OrganizationEo one = organizationDas.selectOne(ex);
        if( null != one && !one.getId().equals(orgReqDto.getId())){
            throw new BizException(BizExceptionCode.ORG_NO_ERROR);
        }
    }

    /**
     * Sorted by sortno, which sortOrg relies on so that renumbering keeps the current order of the
     * siblings.
     */
    private List<OrganizationEo> getByParent(Long parentId) {
        OrganizationEo ex = new OrganizationEo();
        ex.setParentId(parentId);
        ex.setOrderBy("sortno");
        return organizationDas.select(ex);
    }

    /**
     * Rewrites sort numbers as 1, 2, 3... in list order, with one update per row.
     */
    private void updateSort(List<OrganizationEo> orgs) {
        int order = 1;
        for (OrganizationEo org:orgs) {
            org.setSortNO(order++);
            organizationDas.update(org);
        }
    }

    /**
     * One past the largest non-null sort number. For sort numbers [1, 3, null] it returns 4; an
     * empty list or all nulls gives 1.
     */
    private Integer getSortNo(List<OrganizationEo> orgEos) {
        if (CollectionUtils.isEmpty(orgEos)) {
            return 1;
        } else {
            Optional<Integer> maxOptional = orgEos.stream().map(StdOrganizationEo::getSortNO).filter(Objects::nonNull).max(Integer::compareTo);
            if(maxOptional.isPresent()){
                int max = maxOptional.get();
                return ++max;
            } else {
                return 1;
            }
        }

    }


    /**
     * Throws ROOT_ORG_ERROR when the instance has no root organization.
     */
    private Long getRootOrgId(Long instanceId) {
        OrganizationEo root = organizationDas.findRootByInstanceId(instanceId);
        if (root == null) {
            throw new BizException(BizExceptionCode.ROOT_ORG_ERROR);
        }
        return root.getId();
    }

    /**
     * Unlike getByCode, a missing or blank code throws NON_EXIST_FAIL instead of returning null.
     */
    private Long getIdByCode(String code) {
        OrganizationEo organizationEo = getByCode(code);
        if(null == organizationEo){
            throw new BizException(BizExceptionCode.NON_EXIST_FAIL);
        }
        return organizationEo.getId();
    }


    /**
     * 分页查询
     */
    @Override
    public PageInfo<BizOrganizationRespDto> queryBizOrganizationByPage(String filter, Integer pageNum, Integer pageSize) {
        // Preconditions.checkState throws IllegalStateException for a null or non-positive page
        // number or size.
        Preconditions.checkState(pageNum != null && pageNum > 0, "页码参数不合法");
        Preconditions.checkState(pageSize != null && pageSize > 0, "每页条数不合法");

        // The filter JSON is parsed into a Criteria whose filters are applied as-is, and results
        // are sorted newest createTime first.
        com.brasanor.yundt.cube.center.user.biz.condition.Criteria criteria = ObjectHelper.Json2Bean(filter, com.brasanor.yundt.cube.center.user.biz.condition.Criteria.class);
        OrganizationEo bizOrganizationEo = new OrganizationEo();
        bizOrganizationEo.setSqlFilters(criteria.getFilters());
        bizOrganizationEo.setOrderByDesc("createTime");

        PageInfo<OrganizationEo> organizationEoPageInfo = bizOrganizationDas.selectPage(bizOrganizationEo, pageNum, pageSize);
        return QueryUtil.eoPage2DtoPage(organizationEoPageInfo, BizOrganizationRespDto.class);
    }

    @Override
    public List<OrganizationDto> getOrganizationByShopIds(List<String> shopIds) {
        OrganizationEo organizationEo = new OrganizationEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // Filters on the shop_id column name, unlike the shopId property used in
        // getOrganizationByShopId.
        sqlFilters.add(SqlFilter.in("shop_id", shopIds));
        organizationEo.setSqlFilters(sqlFilters);

        List<OrganizationDto> organizationDtoList = Lists.newArrayList();
        List<OrganizationEo> organizationEoList = bizOrganizationDas.select(organizationEo);
        DtoHelper.eoList2DtoList(organizationEoList, organizationDtoList, OrganizationDto.class);
        return organizationDtoList;
    }
}
