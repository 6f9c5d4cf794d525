/*
 * Keeps enterprise WeChat departments and members in step with the platform's organizations and
 * employees, in both directions. The create, update and delete methods turn one organization event
 * into a WeChat department call and keep the org-to-WeChat mapping held by orgThirdService in
 * step. syncDepartment pushes the whole human-resource org tree top-down, then employees, then
 * prunes departments whose orgs left the tree. syncDepartmentToBoc is a one-time pull the other
 * way, inside a transaction, and queryOrgAndEmployee reads an app instance's visible scope. Every
 * WeChat call needs an access token fetched first, and mapped WeChat ids are stored as strings and
 * parsed back with Long.valueOf.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.exceptions.BizException;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgOrgDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgThirdReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.WeChatConfigVo;
import com.brasanor.yundt.cube.center.user.api.enums.ThirdTypeEnum;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeExtService;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeThirdService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgThirdService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationExtService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.vo.SyncEmployeeVo;
import com.brasanor.yundt.cube.center.user.biz.vo.SyncOrgAndEmployeeReqVo;
import com.brasanor.yundt.cube.center.user.biz.vo.SyncOrgAndEmployeeVo;
import com.brasanor.yundt.cube.center.user.biz.vo.SyncOrgVo;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeOrgDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeThirdDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrgThirdDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeThirdEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgThirdEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdEmployeeEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdEmployeeOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdEmployeeThirdEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdOrgThirdEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.EmployeeMapper;
import com.brasanor.yundt.cube.center.user.dao.mapper.OrganizationMapper;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.OrgAndEmployeeReqDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.request.SyncDepartmentDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.response.OrgAndEmployeeRespDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.response.WeChatEmployeeRespDto;
import com.brasanor.yundt.cube.center.wechat.org.api.dto.response.WeChatOrgRespDto;
import com.brasanor.yundt.cube.center.wechat.org.biz.service.IWeChatDepartmentService;
import com.brasanor.yundt.cube.center.wechat.org.biz.service.IWeChatEmployeeService;
import com.brasanor.yundt.cube.center.wechat.org.biz.service.IWeChatService;
import com.brasanor.yundt.cube.center.wechat.org.biz.util.DepartmentUtil;
import com.brasanor.yundt.cube.center.wechat.org.biz.util.EmployeeUtil;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.AgentInfoVo;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.DepartmentBaseVo;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.DepartmentCreateVo;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.DepartmentDeleteVo;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.DepartmentUpdateVo;
import com.brasanor.yundt.cube.center.wechat.org.biz.vo.EmployeeBaseVo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 企业微信同步服务
 */
@Service
public class WeChatDepartmentServiceImpl implements IWeChatDepartmentService {

    private static Logger logger = LoggerFactory.getLogger(WeChatDepartmentServiceImpl.class);

    /**
     * 微信根节点部门id
     */
    private static final Long WX_ROOT_ID = 1L;

    /**
     * boc根节点父id
     */
    private static final Long BOC_ROOT_PARENT_ID = -1L;

    /**
     * Source of WeChat access tokens; the event methods stop silently when it yields null, and the
     * bulk syncs throw instead.
     */
    @Resource
    private IWeChatService weChatService;

    /**
     * Reads and writes the org-to-WeChat-department mapping; every lookup and write here passes
     * the ENTERPRISE_WECHAT type so mappings of other third-party types are untouched.
     */
    @Resource
    private IOrgThirdService orgThirdService;

    @Resource
    private OrganizationDas organizationDas;

    /**
     * Raw mapping table access used only by the pull sync, where rows are matched by tenant rather
     * than by org id.
     */
    @Resource
    private OrgThirdDas orgThirdDas;

    @Resource
    private EmployeeThirdDas employeeThirdDas;

    @Resource
    private IOrganizationExtService organizationExtService;

    @Resource
    private IEmployeeThirdService employeeThirdService;

    /**
     * Called for each department before it is removed so that its members are moved or removed
     * first; a false result stops the cascade.
     */
    @Resource
    private IWeChatEmployeeService weChatEmployeeService;

    @Resource
    private IEmployeeExtService employeeService;

    @Resource
    private AppInstanceDas appInstanceDas;

    @Resource
    private OrganizationMapper organizationMapper;

    @Resource
    private EmployeeMapper employeeMapper;

    @Resource
    private EmployeeOrgDas employeeOrgDas;

    /**
     * Takes a token, resolves the WeChat parent from the mapping, creates the department and
     * records the new mapping; each failed step ends the call without writing anything.
     */
    @Override
    public void createDepartment(DepartmentCreateVo createVo) {
        // 获取access_token
        String accessToken = weChatService.getAccessToken(JSONObject.toJSONString(createVo));
        // No token means no WeChat call and no mapping row, so the org stays unmapped.
        if (accessToken == null) {
            return;
        }

        // 获取父节点ID
        Long parentId = getParentId(createVo.getBocOrgParentId(), JSONObject.toJSONString(createVo));
        // A parent org with no mapping yet gives null, so a child whose parent was never synced is
        // skipped rather than created under the root.
        if (parentId == null) {
            return;
        }
        createVo.setParentid(parentId);

        // 创建部门
        String thirdOrgId = DepartmentUtil.createDepartment(accessToken, createVo);
        // The mapping is written only when WeChat returned an id; an unmapped HR org is created
        // again by updateDepartment on its next change.
        if (thirdOrgId != null) {
            // 添加组织和部门关系
            OrgThirdReqDto addOrgThirdReqDto = new OrgThirdReqDto();
            addOrgThirdReqDto.setOrgId(createVo.getBocOrgId());
            addOrgThirdReqDto.setThirdOrgId(thirdOrgId);
            addOrgThirdReqDto.setType(ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
            orgThirdService.addOrgThird(addOrgThirdReqDto);
        }
    }

    /**
     * 取父节点id，微信中父节点
     *
     * @param bocOrgParentId 父节点id
     * @param paramJson      日志参数
     * @return 微信父节点
     */
    private Long getParentId(Long bocOrgParentId, String paramJson) {
        // Maps a platform parent org id to a WeChat parent id: null, 0 or -1 give the WeChat root
        // 1; 42 mapped to "7" gives 7; an unmapped 42 gives null, which callers treat as stop.
        Long parentId = null;

        // 未传父id或父id为0或父id为-1，则默认父节点为根节点
        if (bocOrgParentId == null || bocOrgParentId == 0 || bocOrgParentId == -1) {
            parentId = WX_ROOT_ID;
        } else {
            OrgThirdReqDto orgThirdReqDto = getOrgThirdReqDto(bocOrgParentId, paramJson);
            if (orgThirdReqDto != null) {
                parentId = Long.valueOf(orgThirdReqDto.getThirdOrgId());
            }
        }

        return parentId;
    }

    /**
     * 查询组织id-企业微信部门id的对应关系
     *
     * @param id        boc组织id
     * @param paramJson 参数
     * @return 企业微信部门id的对应关系
     */
    private OrgThirdReqDto getOrgThirdReqDto(Long id, String paramJson) {
        // Returns null rather than throwing when no mapping exists, logging the caller's JSON so
        // the event can be traced.
        OrgThirdReqDto orgThirdReqDto = orgThirdService.queryById(id, ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
        if (orgThirdReqDto == null) {
            logger.error("未查询到组织id-企业微信部门id绑定关系，请求参数：{}", paramJson);
            return null;
        }

        return orgThirdReqDto;
    }

    /**
     * Handles three cases: unmapped HR org is created, mapped HR org is updated and re-parented,
     * and mapped org that is no longer HR has its WeChat department deleted.
     */
    @Override
    public void updateDepartment(DepartmentUpdateVo updateVo) {
        // 查询组织和微信部门id对应关系
        OrgThirdReqDto orgThirdReqDto = getOrgThirdReqDto(updateVo.getBocOrgId(), JSONObject.toJSONString(updateVo));
        // An unmapped org that is not an HR org needs no WeChat department, so nothing happens.
        if (orgThirdReqDto == null) {
            // 未查询到组织id-企业微信部门id绑定关系，人力组织则新增
            if (organizationExtService.isHumanResourceOrg(updateVo.getBocOrgId())) {
                DepartmentCreateVo createVo = new DepartmentCreateVo();
                CubeBeanUtils.copyProperties(createVo, updateVo);

                // 企业微信只要人力资源相关的组织
                Long bocOrgParentId = organizationExtService.getHumanResourceParentOrgId(updateVo.getBocOrgId());
                // The parent is replaced by the nearest HR ancestor so the WeChat tree holds only
                // HR orgs, skipping non-HR levels in between.
                logger.info("设置人力组织父节点id为{}", bocOrgParentId);
                createVo.setBocOrgParentId(bocOrgParentId);

                // Goes through the single-event create, which fetches its own token and resolves
                // the parent mapping again.
                this.createDepartment(createVo);
            }
        } else {
            // 获取access_token
            String accessToken = weChatService.getAccessToken(JSONObject.toJSONString(updateVo));
            // The token is fetched only in the mapped branch; the unmapped branch gets one inside
            // createDepartment.
            if (accessToken == null) {
                return;
            }

            // 是否为人力组织，人力组织才继续修改
            if (organizationExtService.isHumanResourceOrg(updateVo.getBocOrgId())) {
                // 企业微信只要人力资源相关的组织
                Long bocOrgParentId = organizationExtService.getHumanResourceParentOrgId(updateVo.getBocOrgId());
                logger.info("设置人力组织父节点id为{}", bocOrgParentId);
                // Same HR-parent override as the create path, applied before the WeChat parent is
                // resolved.
                updateVo.setBocOrgParentId(bocOrgParentId);

                // 取微信父节点id
                Long parentId = getParentId(updateVo.getBocOrgParentId(), JSONObject.toJSONString(updateVo));
                // If the HR parent has no mapping the update is abandoned, leaving the WeChat
                // department where it was.
                if (parentId == null) {
                    return;
                }
                // WeChat parent id goes into parentid while the WeChat department id set next
                // replaces the platform id, since the WeChat call addresses departments by their
                // own id.
                updateVo.setParentid(parentId);
                // 修改或删除部门时，id为企业微信部门id
                updateVo.setId(Long.valueOf(orgThirdReqDto.getThirdOrgId()));

                // 更新部门
                DepartmentUtil.updateDepartment(accessToken, updateVo);
            } else {
                // 更新为非人力组织，删除企业微信部门
                boolean result = DepartmentUtil.deleteDepartment(accessToken, Long.valueOf(orgThirdReqDto.getThirdOrgId()));
                // The mapping is removed only after WeChat confirms the delete, so a failed delete
                // keeps the mapping for a later attempt.
                if (result) {
                    // 删除组织部门对应关系
                    orgThirdService.removeOrgThird(updateVo.getBocOrgId(), ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
                }
            }
        }
    }

    /**
     * Resolves token and mapping, then hands over to the private cascade delete, which removes the
     * department, its sub-departments and their mappings bottom-up.
     */
    @Override
    public void deleteDepartment(DepartmentDeleteVo deleteVo) {
        // 获取access_token
        String accessToken = weChatService.getAccessToken(JSONObject.toJSONString(deleteVo));
        if (accessToken == null) {
            return;
        }

        // 组织和微信部门id映射关系
        OrgThirdReqDto orgThirdReqDto = getOrgThirdReqDto(deleteVo.getBocOrgId(), JSONObject.toJSONString(deleteVo));
        if (orgThirdReqDto == null) {
            return;
        }

        // 删除微信部门
        this.deleteDepartment(accessToken, Long.valueOf(orgThirdReqDto.getThirdOrgId()), orgThirdReqDto.getOrgId());
    }

    /**
     * Full push of the tenant's HR org tree and employees into WeChat; throws BizException when
     * the org data or token is missing, and returns the number of synced org ids.
     */
    @Override
    public Long syncDepartment(SyncDepartmentDto syncDepartmentDto) {
        // An explicit tenant in the request wins; otherwise the tenant of the current request
        // context is used.
        Long tenantId = syncDepartmentDto.getTenantId() == null ? ServiceContext.getContext().getRequestTenantId() : syncDepartmentDto.getTenantId();

        // 查询boc组织信息
        SyncOrgAndEmployeeReqVo reqVo = new SyncOrgAndEmployeeReqVo();
        reqVo.setTenantId(tenantId);

        // The returned structure holds the org tree, a flat org id list and the employees; an
        // empty org list aborts before any WeChat call.
        SyncOrgAndEmployeeVo syncVo = organizationExtService.getOrgAndEmployeeVo(reqVo);
        if (syncVo == null || CollectionUtil.isEmpty(syncVo.getOrgVoList())) {
            throw new BizException("500", "未获取到BOC组织信息");
        }

        // 获取access_token
        String accessToken = weChatService.getAccessToken("");
        // Unlike the event methods, a missing token here is an error because nothing could be
        // synced.
        if (accessToken == null) {
            throw new BizException("500", "获取企业微信AccessToken失败");
        }

        // 组织和部门新增、更新的关系
        Map<Long, String> addBocOrgId2ThirdOrgIdMap = new HashMap<>();
        // Created and updated orgs are collected apart; each org id lands in only one map because
        // the branch depends on the pre-loaded mapping, which is not changed during the walk.
        Map<Long, String> updateBocOrgId2ThirdOrgIdMap = new HashMap<>();

        // 查询std_org_third表数据
        Map<Long, OrgThirdEo> dbOrgId2ThirdOrgIdMap = new HashMap<>();
        List<OrgThirdEo> dbOgThirdEoList = orgThirdService.queryByIdList(syncVo.getOrgIdList(), ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
        if (CollectionUtil.isNotEmpty(dbOgThirdEoList)) {
            // Collectors.toMap throws IllegalStateException if the table holds two WeChat rows for
            // the same org id.
            dbOrgId2ThirdOrgIdMap = dbOgThirdEoList.parallelStream().collect(Collectors.toMap(StdOrgThirdEo::getOrgId, a -> a));
        }

        // 创建更新企业微信部门
        this.createDepartment(dbOrgId2ThirdOrgIdMap, syncVo.getOrgVoList(), WX_ROOT_ID, addBocOrgId2ThirdOrgIdMap, updateBocOrgId2ThirdOrgIdMap, accessToken);

        // The merged map covers every org that has a WeChat department after this run and is what
        // employees are placed by.
        Map<Long, String> bocOrgId2ThirdOrgIdMap = new HashMap<>();
        bocOrgId2ThirdOrgIdMap.putAll(addBocOrgId2ThirdOrgIdMap);
        bocOrgId2ThirdOrgIdMap.putAll(updateBocOrgId2ThirdOrgIdMap);

        // 员工数据同步
        this.handleEmployeeVoList(syncVo, accessToken, bocOrgId2ThirdOrgIdMap);

        // 删除移除人力组织树的微信部门
        List<OrgThirdEo> deleteOrgThirdEoList = orgThirdService.queryNotInIdList(syncVo.getOrgIdList(), ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
        // Mappings whose org ids are outside this run's org list belong to orgs that left the HR
        // tree; each goes through the cascade delete.
        if (CollectionUtil.isNotEmpty(deleteOrgThirdEoList)) {
            deleteOrgThirdEoList.forEach(orgThirdEo -> this.deleteDepartment(accessToken, Long.valueOf(orgThirdEo.getThirdOrgId()), orgThirdEo.getOrgId()));
        }

        // Counts the orgs in the synced set, not the number of WeChat calls made.
        return (long) syncVo.getOrgIdList().size();
    }

    /**
     * 删除微信部门
     *
     * @param accessToken  token
     * @param departmentId 企业微信部门id
     * @param orgId        组织id
     */
    private void deleteDepartment(String accessToken, Long departmentId, Long orgId) {
        // Deletes a WeChat department and its whole subtree, children before parents, moving
        // members off each department first and removing the matching mappings.
        if (departmentId == null) {
            return;
        }

        // 删除时先查询要删除部门及所有子部门，自底向上删除
        String department = DepartmentUtil.listDepartment(accessToken, departmentId);
        // A null listing means the department no longer exists in WeChat, so there is nothing to
        // delete and the mapping is left as is.
        if (department == null) {
            logger.info("未查询到企业微信部门信息，部门id:{}", departmentId);
            return;
        }

        // The listing is grouped by parentid below so the subtree can be walked from departmentId.
        List<DepartmentBaseVo> list = JSONObject.parseArray(department, DepartmentBaseVo.class);
        if (CollectionUtil.isEmpty(list)) {
            logger.info("未查询到企业微信部门信息，部门id:{}", departmentId);
            return;
        }
        // 根据父id分组
        Map<Long, List<DepartmentBaseVo>> parentId2DepartmentBaseVoListMap = list.parallelStream().collect(Collectors.groupingBy(DepartmentBaseVo::getParentid));

        // 获取要删除部门及所有子部门id
        List<Long> idList = getDepartmentIdList(null, departmentId, parentId2DepartmentBaseVoListMap);

        // 自底向上删除微信部门
        CollectionUtil.reverse(idList);

        // Example: 10 with children 11 and 12, and 13 under 11, gives [10, 11, 12, 13], reversed
        // to [13, 12, 11, 10], so every child is handled before its parent.
        for (Long id : idList) {
            // 删除部门之前根据部门id批量更新或删除员工，然后删除部门，并删除组织和部门的绑定关系
            boolean batchDeleteEmployeeResult = weChatEmployeeService.batchUpdateOrDeleteEmployee(id);
            // A failed member move stops the whole cascade; departments already deleted in earlier
            // rounds keep their mappings removed.
            if (!batchDeleteEmployeeResult) {
                break;
            }

            boolean result = DepartmentUtil.deleteDepartment(accessToken, id);
            // A failed delete also stops the loop, so parents of the failed department are left in
            // place.
            if (!result) {
                break;
            }

            // 删除组织部门对应关系
            if (id.equals(departmentId)) {
                orgThirdService.removeOrgThird(orgId, ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
            } else {
                List<OrgThirdEo> childOrgThirdEoList = orgThirdService.queryByThirdIdList(Lists.newArrayList(id.toString()), ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
                if (CollectionUtil.isNotEmpty(childOrgThirdEoList)) {
                    childOrgThirdEoList.forEach(eo -> orgThirdService.removeOrgThird(eo.getOrgId(), ThirdTypeEnum.ENTERPRISE_WECHAT.getType()));
                }
            }
        }
    }

    /**
     * Collects a department and all descendants so that every id comes after its parent: each
     * node's direct children are appended together, then each child's subtree in turn. Example:
     * root 10 with children [11, 12] and 13 under 11 gives [10, 11, 12, 13]. The first call passes
     * null to seed the list with the root.
     */
    private List<Long> getDepartmentIdList(List<Long> idList, Long parentId, Map<Long, List<DepartmentBaseVo>> childrenMap) {
        if (idList == null) {
            idList = new ArrayList<>();
            idList.add(parentId);
        }

        List<DepartmentBaseVo> children = childrenMap.get(parentId);
        if (CollectionUtils.isNotEmpty(children)) {
            List<Long> sameLevelIdList = new ArrayList<>();

            for (DepartmentBaseVo vo : children) {
                sameLevelIdList.add(vo.getId());
                idList.add(vo.getId());
            }

            for (Long id : sameLevelIdList) {
                getDepartmentIdList(idList, id, childrenMap);
            }
        }

        return idList;
    }

    /**
     * 员工数据同步
     *
     * @param syncVo                 组织及员工信息
     * @param accessToken            token
     * @param bocOrgId2ThirdOrgIdMap 组织id和企业微信部门id的对应关系
     */
    private void handleEmployeeVoList(SyncOrgAndEmployeeVo syncVo, String accessToken, Map<Long, String> bocOrgId2ThirdOrgIdMap) {
        // Pushes employees into WeChat, records mappings for newly created members and deletes
        // WeChat members whose employees left the sync set.
        if (CollectionUtil.isEmpty(syncVo.getEmployeeVoList())) {
            logger.info("员工信息为空，不进行同步");
            return;
        }

        // 查询员工和微信id映射关系
        Map<Long, String> employeeId2ThirdEmployeeIdMap = new HashMap<>();
        // The ids of all employees in this run, used both to load existing mappings and later to
        // find mappings outside the run.
        List<Long> employeeIds = syncVo.getEmployeeVoList().parallelStream().map(SyncEmployeeVo::getId).collect(Collectors.toList());
        List<EmployeeThirdEo> employeeThirdEoList = employeeThirdService.queryByIdList(employeeIds, ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
        // toMap throws IllegalStateException if one employee has two WeChat mappings.
        Map<Long, EmployeeThirdEo> employeeId2EmployeeThirdEoMap = employeeThirdEoList.parallelStream().collect(Collectors.toMap(StdEmployeeThirdEo::getEmployeeId, a -> a));

        syncVo.getEmployeeVoList().forEach(syncEmployeeVo -> {
            EmployeeBaseVo employeeBaseVo = new EmployeeBaseVo();
            // The employee number becomes the WeChat userid and is also stored as the third-party
            // id for new members.
            employeeBaseVo.setUserid(syncEmployeeVo.getEmployeeNo());
            employeeBaseVo.setName(syncEmployeeVo.getName());
            employeeBaseVo.setMobile(syncEmployeeVo.getPhoneNum());
            employeeBaseVo.setEmail(syncEmployeeVo.getEmail());
            // Return inside the lambda skips only this employee; the loop continues with the next.
            if (CollectionUtil.isEmpty(syncEmployeeVo.getOrgIds())) {
                logger.info("员工所属组织id列表为空或不在任一人力组织下，不进行员工数据同步，请求参数：{}", JSONObject.toJSONString(syncEmployeeVo));
                return;
            }

            List<Long> department = new ArrayList<>(syncEmployeeVo.getOrgIds().size());
            syncEmployeeVo.getOrgIds().forEach(orgId -> {
                String thirdOrgId = bocOrgId2ThirdOrgIdMap.get(orgId);
                // Orgs with no WeChat department are dropped silently; the employee is still
                // synced if at least one org maps.
                if (thirdOrgId != null) {
                    department.add(Long.valueOf(thirdOrgId));
                }
            });
            if (CollectionUtil.isEmpty(department)) {
                logger.info("未查询到组织id-企业微信部门id绑定关系，不进行员工数据同步，请求参数：{}", JSONObject.toJSONString(syncEmployeeVo.getOrgIds()));
                return;
            }
            employeeBaseVo.setDepartment(department);

            if (CollectionUtil.isNotEmpty(syncEmployeeVo.getPostNames())) {
                // Several post names are joined into one position string, e.g. ["Manager",
                // "Buyer"] becomes "Manager,Buyer".
                employeeBaseVo.setPosition(StringUtils.join(syncEmployeeVo.getPostNames(), ","));
            }

            EmployeeThirdEo employeeThirdEo = employeeId2EmployeeThirdEoMap.get(syncEmployeeVo.getId());
            // No existing mapping means create; a mapped employee is updated and its mapping row
            // left untouched.
            if (employeeThirdEo == null) {
                // 创建企业微信员工
                boolean created = EmployeeUtil.createEmployee(accessToken, employeeBaseVo);
                // A mapping is queued only on successful creation, so failed creations are retried
                // as creations next run.
                if (created) {
                    employeeId2ThirdEmployeeIdMap.put(syncEmployeeVo.getId(), syncEmployeeVo.getEmployeeNo());
                }
            } else {
                // 修改企业微信员工
                EmployeeUtil.updateEmployee(accessToken, employeeBaseVo);
            }
        });

        // Mappings are inserted in one batch after the loop rather than per employee.
        List<EmployeeThirdEo> addEmployeeThirdEoList = new ArrayList<>(employeeId2ThirdEmployeeIdMap.size());
        employeeId2ThirdEmployeeIdMap.forEach((key, value) -> {
            EmployeeThirdEo employeeThirdEo = new EmployeeThirdEo();
            employeeThirdEo.setEmployeeId(key);
            employeeThirdEo.setThirdEmployeeId(value);
            employeeThirdEo.setType(ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
            employeeThirdEo.setExtension("");
            addEmployeeThirdEoList.add(employeeThirdEo);
        });
        // 插入boc员工和第三库员工映射关系表
        employeeThirdDas.insertBatch(addEmployeeThirdEoList);

        // 删除boc中已经不存的员工
        List<EmployeeThirdEo> deleteEmployeeThirdEoList = employeeThirdService.queryNotInIdList(employeeIds, ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
        // Mappings for employees not in this run are deleted from WeChat in one batch call, and
        // the mapping rows are removed only if that call succeeds.
        if (CollectionUtil.isNotEmpty(deleteEmployeeThirdEoList)) {
            List<String> deleteUserIds = deleteEmployeeThirdEoList.stream().map(StdEmployeeThirdEo::getThirdEmployeeId).collect(Collectors.toList());
            boolean result = EmployeeUtil.batchDeleteEmployee(accessToken, deleteUserIds);
            if (result) {
                List<Long> deleteEmployeeIds = deleteEmployeeThirdEoList.parallelStream().map(StdEmployeeThirdEo::getEmployeeId).collect(Collectors.toList());
                // 批量删除员工和第三方员工映射关系
                employeeThirdService.deleteByIdList(deleteEmployeeIds, ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
            }
        }
    }

    /**
     * 创建、更新部门
     *
     * @param dbOrgId2ThirdOrgIdMap        数据库的部门和企业微信组织映射关系
     * @param syncOrgVoList                boc树形部门列表
     * @param wxParentId                   上级部门ID
     * @param addBocOrgId2ThirdOrgIdMap    数据库无对应部门ID，新增部门时的boc组织和企业微信的映射关系
     * @param updateBocOrgId2ThirdOrgIdMap 数据库有对应部门ID，更新部门时的boc组织和企业微信的映射关系
     * @param accessToken                  token
     */
    private void createDepartment(Map<Long, OrgThirdEo> dbOrgId2ThirdOrgIdMap, List<SyncOrgVo> syncOrgVoList, Long wxParentId, Map<Long, String> addBocOrgId2ThirdOrgIdMap, Map<Long, String> updateBocOrgId2ThirdOrgIdMap, String accessToken) {
        // Walks the org tree pre-order so a department exists in WeChat before its children, whose
        // parentid is the id just created or mapped; each org is created when unmapped, otherwise
        // updated.
        if (CollectionUtil.isNotEmpty(syncOrgVoList)) {
            syncOrgVoList.forEach(syncOrgVo -> {
                // boc部门和wx部门ID的映射关系，在数据库中不存在，创建部门，否则更新部门
                OrgThirdEo orgThirdEo = dbOrgId2ThirdOrgIdMap.get(syncOrgVo.getId());
                String thirdOrgId;
                // Branch choice comes from the mapping loaded before the walk, not from what
                // WeChat currently holds.
                if (orgThirdEo == null) {
                    DepartmentCreateVo createVo = new DepartmentCreateVo();
                    // Blank names fall back to the org code, which is also sent as the English
                    // name.
                    createVo.setName(StringUtils.isNotBlank(syncOrgVo.getName()) ? syncOrgVo.getName() : syncOrgVo.getCode());
                    createVo.setName_en(syncOrgVo.getCode());
                    createVo.setParentid(wxParentId);
                    // A null sort number leaves order unset; otherwise its intValue is widened to
                    // Long.
                    createVo.setOrder(syncOrgVo.getSortNO() == null ? null : Long.valueOf(syncOrgVo.getSortNO().intValue()));

                    // 创建部门
                    thirdOrgId = DepartmentUtil.createDepartment(accessToken, createVo);
                    // Throwing aborts the remaining walk; departments and mappings already written
                    // stay, as this method has no transaction.
                    if (thirdOrgId == null) {
                        throw new BizException("500", "创建企业微信部门失败");
                    }

                    // 添加组织和部门关系
                    OrgThirdReqDto addOrgThirdReqDto = new OrgThirdReqDto();
                    addOrgThirdReqDto.setOrgId(syncOrgVo.getId());
                    addOrgThirdReqDto.setThirdOrgId(thirdOrgId);
                    addOrgThirdReqDto.setType(ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
                    orgThirdService.addOrgThird(addOrgThirdReqDto);

                    // Recorded so employee placement can find departments created in this run.
                    addBocOrgId2ThirdOrgIdMap.put(syncOrgVo.getId(), thirdOrgId);
                } else {
                    // boc部门和wx部门ID的映射关系，在数据库中存在，更新部门
                    thirdOrgId = orgThirdEo.getThirdOrgId();

                    DepartmentUpdateVo updateVo = new DepartmentUpdateVo();
                    updateVo.setName(StringUtils.isNotBlank(syncOrgVo.getName()) ? syncOrgVo.getName() : syncOrgVo.getCode());
                    updateVo.setName_en(syncOrgVo.getCode());
                    // The update also sends the current parent, so an org moved in the platform
                    // tree is moved in WeChat too.
                    updateVo.setParentid(wxParentId);
                    updateVo.setId(Long.valueOf(thirdOrgId));
                    updateVo.setOrder(syncOrgVo.getSortNO() == null ? null : Long.valueOf(syncOrgVo.getSortNO().intValue()));

                    // 更新部门
                    DepartmentUtil.updateDepartment(accessToken, updateVo);
                    // The existing WeChat id is reused as parent for this org's children in the
                    // recursive call.
                    updateBocOrgId2ThirdOrgIdMap.put(syncOrgVo.getId(), thirdOrgId);
                }

                // 存在子部门，创建子部门
                this.createDepartment(dbOrgId2ThirdOrgIdMap, syncOrgVo.getChildren(), Long.valueOf(thirdOrgId), addBocOrgId2ThirdOrgIdMap, updateBocOrgId2ThirdOrgIdMap, accessToken);
            });
        }
    }

    /**
     * One-time import of WeChat departments and members as platform orgs and employees;
     * rollbackFor Exception makes every thrown error, including each BizException here, undo the
     * database writes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long syncDepartmentToBoc(SyncDepartmentDto syncDepartmentDto) {
        // 获取企业微信access_token
        String accessToken = weChatService.getDepartmentAccessToken(syncDepartmentDto.getChannelAccount());
        // The token is obtained for the request's channel account rather than the default one used
        // by the push sync.
        if (accessToken == null) {
            throw new BizException("500", "获取企业微信AccessToken失败");
        }

        Long tenantId = syncDepartmentDto.getTenantId() == null ? ServiceContext.getContext().getRequestTenantId() : syncDepartmentDto.getTenantId();

        // 查询企业微信部门信息
        String departmentJson = DepartmentUtil.listDepartment(accessToken, null);
        // A null department id asks WeChat for the full department list.
        if (departmentJson == null) {
            throw new BizException("500", "获取企业微信部门列表失败");
        }
        List<DepartmentBaseVo> departmentList = JSONObject.parseArray(departmentJson, DepartmentBaseVo.class);
        // An empty department list aborts before any database write.
        if (CollectionUtil.isEmpty(departmentList)) {
            throw new BizException("500", "企业微信部门列表数据为空，不进行同步");
        }

        // 查询企业微信人员信息，从根部门获取
        String employeeJson = EmployeeUtil.listEmployee(accessToken, WX_ROOT_ID, 1);
        // Member list is requested from the WeChat root department; a missing list is only logged
        // and the import goes on with departments.
        if (employeeJson == null) {
            logger.info("未查询到企业微信员工信息，部门id:{}", WX_ROOT_ID);
        }
        List<EmployeeBaseVo> employeeList = JSONObject.parseArray(employeeJson, EmployeeBaseVo.class);
        // With no members, createEmployee receives an empty list and no employee rows are written.
        if (CollectionUtil.isEmpty(employeeList)) {
            logger.info("未查询到企业微信员工信息，部门id:{}", WX_ROOT_ID);
        }

        // 组装父子关系，构建树
        List<DepartmentBaseVo> departmentTree = Lists.newArrayList();
        // 根据父id分组
        Map<Long, List<DepartmentBaseVo>> childrenMap = departmentList.stream().collect(Collectors.groupingBy(DepartmentBaseVo::getParentid));

        // Only the department with id 1 becomes a tree root; departments not reachable from it
        // through parentid are not imported.
        departmentList.forEach(department -> {
            if (department.getId().equals(WX_ROOT_ID)) {
                this.buildDepartmentTree(department, childrenMap);
                // 添加根节点
                departmentTree.add(department);
            }
        });

        // 获取企业微信部门ID和bocOrgId的映射
        Map<String, Long> dbDepartmentId2bocOrgIdMap = new HashMap<>();
        // WeChat department id to newly generated org id, filled by createOrg and later used for
        // mappings and employee placement.
        Map<Long, Long> departmentId2bocOrgIdMap = new HashMap<>();

        List<OrganizationEo> organizationEoList = new ArrayList<>();

        // 查询当前租户的组织和第三方组织映射关系
        OrgThirdEo queryOrgThirdEo = new OrgThirdEo();
        queryOrgThirdEo.setTenantId(tenantId);
        // Mapping rows are matched by tenant only, so any existing WeChat mapping for this tenant
        // counts.
        List<OrgThirdEo> dbOrgThirdEoList = orgThirdDas.selectList(queryOrgThirdEo);

        // Any existing mapping marks the tenant as already imported and aborts, keeping the import
        // one-time.
        if (CollectionUtil.isNotEmpty(dbOrgThirdEoList)) {
            // 仅做一次性数据同步，如果有数据，就不再进行同步
            dbDepartmentId2bocOrgIdMap = dbOrgThirdEoList.parallelStream().collect(Collectors.toMap(StdOrgThirdEo::getThirdOrgId, StdOrgThirdEo::getOrgId));
            throw new BizException("500", "企业微信部门及员工数据已同步过，不再进行同步");
        }

        // 取当前租户的根组织为父节点，如果没有，则父id为-1
        Long bocOrgParentId = BOC_ROOT_PARENT_ID;
        // The first root org found becomes parent of the imported tree; with none, the imported
        // root gets parent -1.
        List<OrganizationEo> rootOrganizationEoList = organizationDas.findRootByTenantId(tenantId);
        if (CollectionUtil.isNotEmpty(rootOrganizationEoList)) {
            bocOrgParentId = rootOrganizationEoList.get(0).getId();
        }

        // 批量新增boc部门
        this.createOrg(departmentTree, bocOrgParentId, dbDepartmentId2bocOrgIdMap, departmentId2bocOrgIdMap, organizationEoList);

        // All orgs are inserted in one batch after the whole tree has been walked.
        organizationExtService.addBatchOrg(organizationEoList);

        // 仅做一次性数据同步，先删除，防止重复触发
        OrgThirdEo deleteEo = new OrgThirdEo();
        deleteEo.setTenantId(tenantId);
        // 先删除企业微信组织部门的映射关系
        orgThirdDas.delete(deleteEo);

        List<OrgThirdEo> orgThirdEoList = new ArrayList<>(departmentId2bocOrgIdMap.size());
        // Keys are WeChat department ids, stored as strings to match the mapping column used
        // elsewhere.
        departmentId2bocOrgIdMap.forEach((key, value) -> {
            OrgThirdEo orgThirdEo = new OrgThirdEo();
            orgThirdEo.setOrgId(value);
            orgThirdEo.setThirdOrgId(key.toString());
            orgThirdEo.setType(ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
            orgThirdEo.setExtension("");
            orgThirdEo.setTenantId(tenantId);
            orgThirdEoList.add(orgThirdEo);
        });

        orgThirdDas.insertBatch(orgThirdEoList);

        // 批量新增员工
        Map<String, Long> userId2bocEmployeeIdMap = new HashMap<>();
        List<EmployeeAddReqDto> employeeAddReqDtoList = new ArrayList<>();
        // Employee ids are generated up front, so mappings can be built before the employee
        // insert.
        this.createEmployee(employeeList, departmentId2bocOrgIdMap, userId2bocEmployeeIdMap, employeeAddReqDtoList);

        if (CollectionUtil.isNotEmpty(employeeAddReqDtoList)) {
            employeeService.addBatchEmployee(employeeAddReqDtoList);
        }

        // Employee mappings are cleared and written only when at least one employee was queued.
        if (MapUtil.isNotEmpty(userId2bocEmployeeIdMap)) {
            // 仅做一次性数据同步，先删除，防止重复触发
            EmployeeThirdEo deleteEmployeeThirdEo = new EmployeeThirdEo();
            deleteEmployeeThirdEo.setTenantId(tenantId);
            // 先删除企业微信员工的映射关系
            employeeThirdDas.delete(deleteEmployeeThirdEo);

            List<EmployeeThirdEo> addEmployeeThirdEoList = new ArrayList<>(userId2bocEmployeeIdMap.size());
            userId2bocEmployeeIdMap.forEach((key, value) -> {
                EmployeeThirdEo employeeThirdEo = new EmployeeThirdEo();
                employeeThirdEo.setEmployeeId(value);
                employeeThirdEo.setThirdEmployeeId(key);
                employeeThirdEo.setType(ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
                employeeThirdEo.setExtension("");
                employeeThirdEo.setTenantId(tenantId);
                addEmployeeThirdEoList.add(employeeThirdEo);
            });

            // 插入boc员工和第三库员工映射关系表
            employeeThirdDas.insertBatch(addEmployeeThirdEoList);
        }

        // Counts every department WeChat returned, including any not reachable from the root and
        // so not imported.
        return (long) departmentList.size();
    }

    /**
     * 批量新增企业微信员工
     *
     * @param employeeList            员工列表
     * @param departmentId2bocOrgIdMap 微信组织和boc组织映射关系
     * @param userId2bocEmployeeIdMap 微信员工和boc员工映射关系
     * @param employeeAddReqDtoList   需要新增的员工信息
     */
    private void createEmployee(List<EmployeeBaseVo> employeeList, Map<Long, Long> departmentId2bocOrgIdMap, Map<String, Long> userId2bocEmployeeIdMap, List<EmployeeAddReqDto> employeeAddReqDtoList) {
        // Builds one add request per WeChat member who belongs to at least one imported
        // department, linking it to those orgs and recording userid to new employee id.
        if (CollectionUtil.isNotEmpty(employeeList)) {
            employeeList.forEach(employee -> {
                List<Long> departmentIdList = employee.getDepartment();
                // Members with no department list are skipped; return inside the lambda moves to
                // the next member.
                if (CollectionUtil.isEmpty(departmentIdList)) {
                    logger.info("员工所属组织id列表为空，不进行员工数据同步，请求参数：{}", JSONObject.toJSONString(employee));
                    return;
                }
                List<Long> orgIdList = new ArrayList<>(departmentIdList.size());
                departmentIdList.forEach(departmentId -> {
                    // Departments outside the imported tree have no org id and are dropped from
                    // the member's orgs.
                    Long orgId = departmentId2bocOrgIdMap.get(departmentId);
                    if (orgId != null) {
                        orgIdList.add(orgId);
                    }
                });
                // A member whose departments all fall outside the tree is not imported.
                if (CollectionUtil.isEmpty(orgIdList)) {
                    logger.info("未查询到组织id-企业微信部门id绑定关系，不进行员工数据同步，请求参数：{}", JSONObject.toJSONString(departmentIdList));
                    return;
                }
                List<OrgOrgDto> orgDtoList = orgIdList.stream().map(orgId -> {
                    OrgOrgDto orgOrgDto = new OrgOrgDto();
                    orgOrgDto.setOrgId(orgId);
                    return orgOrgDto;
                }).collect(Collectors.toList());

                EmployeeAddReqDto addReqDto = new EmployeeAddReqDto();
                addReqDto.setEmployeeNo(employee.getUserid());
                addReqDto.setName(employee.getName());
                addReqDto.setPhoneNum(employee.getMobile());
                addReqDto.setEmail(employee.getEmail());
                addReqDto.setOrgDtoList(orgDtoList);
                // The id is set on the request so the same value can go into the mapping before
                // the insert runs.
                Long employeeId = IdGenrator.getDistributedId();
                addReqDto.setId(employeeId);
                employeeAddReqDtoList.add(addReqDto);

                // The WeChat userid is the key, matching the employee number written on the
                // request above.
                userId2bocEmployeeIdMap.put(employee.getUserid(), employeeId);
            });
        }
    }

    /**
     * 批量新增boc部门
     *
     * @param departmentTree           企业微信组织树
     * @param bocOrgParentId           boc组织树根节点父id
     * @param dbDepartmentId2bocOrgIdMap 数据库微信组织和boc组织映射关系
     * @param departmentId2bocOrgIdMap 微信组织和boc组织映射关系
     * @param organizationEoList       需要新增的boc组织列表
     */
    private void createOrg(List<DepartmentBaseVo> departmentTree, Long bocOrgParentId, Map<String, Long> dbDepartmentId2bocOrgIdMap, Map<Long, Long> departmentId2bocOrgIdMap, List<OrganizationEo> organizationEoList) {
        // Walks the WeChat tree pre-order, giving each department a fresh distributed id used as
        // both org id and code. Example: root 1 becomes org A under bocOrgParentId, and its child
        // 2 becomes org B under A.
        if (CollectionUtil.isNotEmpty(departmentTree)) {
            departmentTree.forEach(department -> {
                // 创建boc部门
                Long bocOrgId = dbDepartmentId2bocOrgIdMap.get(department.getId());
                OrganizationEo organizationEo = new OrganizationEo();
                organizationEo.setName(department.getName());
                organizationEo.setParentId(bocOrgParentId);
                Long id = IdGenrator.getDistributedId();
                organizationEo.setId(id);
                organizationEo.setCode(id.toString());
                organizationEoList.add(organizationEo);

                // WeChat id to new org id, needed later to write mappings and to place members in
                // orgs.
                departmentId2bocOrgIdMap.put(department.getId(), id);

                this.createOrg(department.getChildren(), id, dbDepartmentId2bocOrgIdMap, departmentId2bocOrgIdMap, organizationEoList);
            });
        }
    }

    /**
     * 根据父部门id构建部门树
     *
     * @param departmentBaseVo 部门
     * @param childrenMap      构建树的部门集合
     */
    private void buildDepartmentTree(DepartmentBaseVo departmentBaseVo, Map<Long, List<DepartmentBaseVo>> childrenMap) {
        // Attaches each department's children from the parentid grouping in place, recursing so
        // the whole subtree below the given department is linked.
        List<DepartmentBaseVo> children = childrenMap.get(departmentBaseVo.getId());
        if (CollectionUtils.isNotEmpty(children)) {
            departmentBaseVo.setChildren(children);

            for (DepartmentBaseVo vo : children) {
                buildDepartmentTree(vo, childrenMap);
            }
        }
    }

    /**
     * Reads an app instance's WeChat config, asks WeChat which departments and members the app may
     * see, and returns the matching platform orgs and employees with their orgs.
     */
    @Override
    public OrgAndEmployeeRespDto queryOrgAndEmployee(OrgAndEmployeeReqDto orgAndEmployeeReqDto) {
        Long appInstanceId = orgAndEmployeeReqDto.getAppInstanceId();
        // Fails fast on a missing instance id before any lookup.
        AssertUtil.isTrue(appInstanceId != null, "应用实例id不能为空");
        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(appInstanceId);
        if (appInstanceEo == null) {
            throw new BizException("500", "应用信息不存在");
        }
        String instanceConfig = appInstanceEo.getInstanceConfig();
        // Both the account and the instance config are needed to obtain a token.
        if (StrUtil.isBlank(appInstanceEo.getAccount()) || StrUtil.isBlank(instanceConfig)) {
            throw new BizException("500", "应用配置信息为空或不完整");
        }

        // The config JSON supplies the secret for the token and the app id for the agent lookup.
        WeChatConfigVo weChatConfigVo = JSON.parseObject(instanceConfig, WeChatConfigVo.class);

        // A blank token or agent answer returns null instead of an empty response.
        String accessToken = weChatService.getAccessToken(appInstanceEo.getAccount(), weChatConfigVo.getAppSecret());
        if (StrUtil.isBlank(accessToken)) {
            return null;
        }
        String agentInfoJson = DepartmentUtil.getAgentInfo(accessToken, weChatConfigVo.getAppId());
        if (StrUtil.isBlank(agentInfoJson)) {
            return null;
        }
        AgentInfoVo agentInfoVo = JSON.parseObject(agentInfoJson, AgentInfoVo.class);
        // Either part can be absent, leaving the matching list unset in the response.
        AgentInfoVo.AllowParty allowParty = agentInfoVo.getAllowPartys();
        AgentInfoVo.AllowUserInfo allowUserInfo = agentInfoVo.getAllowUserInfos();
        OrgAndEmployeeRespDto orgAndEmployeeRespDto = new OrgAndEmployeeRespDto();
        if (allowParty != null) {
            List<String> partyIds = allowParty.getPartyId();
            // Visible WeChat department ids are turned into org ids through the mapping; unmapped
            // ids drop out.
            List<OrgThirdEo> orgThirdEoList = orgThirdService.queryByThirdIdList(partyIds, ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
            if (CollectionUtil.isNotEmpty(orgThirdEoList)) {
                List<Long> orgIdList = orgThirdEoList.stream().map(StdOrgThirdEo::getOrgId).collect(Collectors.toList());
                List<OrganizationEo> organizationEoList = this.organizationMapper.selectList(new QueryWrapper<OrganizationEo>().lambda().in(BaseEo::getId, orgIdList));
                List<WeChatOrgRespDto> weChatOrgRespDtoList = new ArrayList<>(organizationEoList.size());
                CubeBeanUtils.copyCollection(weChatOrgRespDtoList, organizationEoList, WeChatOrgRespDto.class);
                orgAndEmployeeRespDto.setOrgAdvRespDtoList(weChatOrgRespDtoList);
            }
        }
        if (allowUserInfo != null) {
            List<AgentInfoVo.User> users = allowUserInfo.getUser();
            if (CollectionUtil.isNotEmpty(users)) {
                List<String> userIds = users.stream().map(AgentInfoVo.User::getUserId).collect(Collectors.toList());
                // The employee name and creation-time filters from the request are applied here.
                List<WeChatEmployeeRespDto> employeeRespDtoList = getEmployeeRespDtoList(userIds, orgAndEmployeeReqDto);
                if (CollectionUtil.isNotEmpty(employeeRespDtoList)) {
                    List<Long> employeeIdList = employeeRespDtoList.stream().map(WeChatEmployeeRespDto::getId).collect(Collectors.toList());
                    // Org links are loaded for all found employees at once, then grouped per
                    // employee.
                    List<EmployeeOrgEo> employeeOrgEoList = employeeOrgDas.findByEmployeeIds(employeeIdList);
                    Map<Long, List<EmployeeOrgEo>> employeeId2EmployeeOrgMap = employeeOrgEoList.stream().collect(Collectors.groupingBy(StdEmployeeOrgEo::getEmployeeId));
                    employeeRespDtoList.forEach(dto -> {
                        List<EmployeeOrgEo> eoList = employeeId2EmployeeOrgMap.get(dto.getId());
                        if (CollectionUtil.isNotEmpty(eoList)) {
                            List<Long> orgIds = eoList.stream().map(StdEmployeeOrgEo::getOrganizationId).collect(Collectors.toList());
                            // Org details are queried per employee, and only id and name are
                            // copied into the response.
                            List<OrganizationEo> organizationEos = organizationDas.selectByIds(orgIds);
                            List<WeChatOrgRespDto> orgDtos = organizationEos.stream().map(e -> {
                                WeChatOrgRespDto orgOrgDto = new WeChatOrgRespDto();
                                orgOrgDto.setId(e.getId());
                                orgOrgDto.setName(e.getName());
                                return orgOrgDto;
                            }).collect(Collectors.toList());
                            dto.setOrgDtoList(orgDtos);
                        }
                    });
                }
                // Set even when no employee matched, in which case the list may be null.
                orgAndEmployeeRespDto.setEmployeeRespDtoList(employeeRespDtoList);
            }
        }

        return orgAndEmployeeRespDto;
    }

    /**
     * Turns WeChat userids into platform employees through the mapping. Returns null for empty
     * input or when no userid is mapped, and an empty list when mappings exist but the filters
     * match nobody. Name uses LIKE, and creation time must fall in [start, end); each filter
     * applies only when given.
     */
    @Override
    public List<WeChatEmployeeRespDto> getEmployeeRespDtoList(List<String> userIds, OrgAndEmployeeReqDto orgAndEmployeeReqDto) {
        if (CollectionUtil.isEmpty(userIds)) {
            return null;
        }
        List<WeChatEmployeeRespDto> employeeRespDtoList = null;
        List<EmployeeThirdEo> employeeThirdEoList = employeeThirdService.queryByThirdIdList(userIds, ThirdTypeEnum.ENTERPRISE_WECHAT.getType());
        if (CollectionUtil.isNotEmpty(employeeThirdEoList)) {
            List<Long> employeeIdList = employeeThirdEoList.stream().map(StdEmployeeThirdEo::getEmployeeId).collect(Collectors.toList());
            List<EmployeeEo> employeeEoList = this.employeeMapper.selectList(new QueryWrapper<EmployeeEo>().lambda()
                    .in(BaseEo::getId, employeeIdList)
                    .like(StrUtil.isNotBlank(orgAndEmployeeReqDto.getEmployeeName()), StdEmployeeEo::getName, orgAndEmployeeReqDto.getEmployeeName())
                    .ge(orgAndEmployeeReqDto.getCreateTimeStart() != null, BaseEo::getCreateTime, orgAndEmployeeReqDto.getCreateTimeStart())
                    .lt(orgAndEmployeeReqDto.getCreateTimeEnd() != null, BaseEo::getCreateTime, orgAndEmployeeReqDto.getCreateTimeEnd())
            );
            employeeRespDtoList = new ArrayList<>(employeeEoList.size());
            CubeBeanUtils.copyCollection(employeeRespDtoList, employeeEoList, WeChatEmployeeRespDto.class);
        }
        return employeeRespDtoList;
    }
}
