/*
 * Creates, edits, deletes, enables, reorders and queries organisation units, together with their
 * function-type links, property values, virtual-unit links and company-information rows. Each
 * write goes through the DAS classes, and the public mutators are mostly Spring transactions. Add,
 * modify and delete register an after-commit hook that pushes a domain event, and add and delete
 * also clear the data-limit organisation cache. Before add and modify,
 * validCompanyCodeAndNameUNIQUE checks company code/name consistency and can return a confirmation
 * prompt instead of saving. Separate entry points migrate legacy org data into a human-resource
 * org group and build a human-resource org tree with employees for synchronisation.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.tree.TreeBuilder;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.channel.api.dto.request.ChannelAccountQueryReqDto;
import com.brasanor.yundt.cube.center.channel.api.dto.request.ChannelAccountReqDto;
import com.brasanor.yundt.cube.center.channel.api.enums.ChannelAccountTypeEnum;
import com.brasanor.yundt.cube.center.channel.api.query.IChannelAccountQueryApi;
import com.brasanor.yundt.cube.bundle.org.center.user.api.constant.SubjectTypeEnum;
import com.brasanor.yundt.cube.center.user.api.constants.OrgUserConstants;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvEnableReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvPropReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvTreeReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgInfoAdvReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.VirtualRelateBusinessReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EnumRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvPropRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvTreeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgChannelAccountRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgEntityPropertyRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgFuncTypeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgInfoAdvRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgPropOptionRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrganizationPropRespDto;
import com.brasanor.yundt.cube.center.user.api.enums.OrgTypeEnum;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgGroupService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationEventService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationExtService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationPropService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.utils.DataLimitCacheUtil;
import com.brasanor.yundt.cube.center.user.biz.vo.OrgValidCompanyVo;
import com.brasanor.yundt.cube.center.user.biz.vo.SyncEmployeeVo;
import com.brasanor.yundt.cube.center.user.biz.vo.SyncOrgAndEmployeeReqVo;
import com.brasanor.yundt.cube.center.user.biz.vo.SyncOrgAndEmployeeVo;
import com.brasanor.yundt.cube.center.user.biz.vo.SyncOrgVo;
import com.brasanor.yundt.cube.center.user.conf.param.IOrgEntityPropertyParam;
import com.brasanor.yundt.cube.center.user.conf.param.IOrgFuncTypeParam;
import com.brasanor.yundt.cube.center.user.conf.param.IOrgModelParam;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeOrgDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeePostDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrgFuncTypeRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrgGroupDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrgOrgDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrgPostDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrgPropValueDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationInfoDas;
import com.brasanor.yundt.cube.center.user.dao.das.PostDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeePostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgFuncTypeRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgGroupEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgPostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgPropValueEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdOrgFuncTypeRelationEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.Assert;

@Service
public class OrganizationExtServiceImpl implements IOrganizationExtService {

    private static final Logger logger = LoggerFactory.getLogger(OrganizationExtServiceImpl.class);

    @Resource
    private OrganizationDas organizationDas;

    @Resource
    private OrgFuncTypeRelationDas orgFuncTypeRelationDas;

    @Resource
    private OrgPropValueDas orgPropValueDas;

    @Resource
    private IOrganizationEventService organizationEventService;

    @Resource
    private OrganizationInfoDas organizationInfoDas;

    @Resource
    private IOrganizationPropService organizationPropService;

    @Resource
    private OrgOrgDas orgOrgDas;

    @Resource
    private OrgGroupDas orgGroupDas;

    @Resource
    private EmployeeOrgDas employeeOrgDas;

    @Resource
    private OrgPostDas orgPostDas;

    @Resource
    private PostDas postDas;

    @Resource
    private EmployeePostDas employeePostDas;

    @Resource
    private EmployeeDas employeeDas;

    /**
     * Configuration whose value is parsed as a JSON object whose "rows" array holds the
     * entity-property code/value pairs; queryOrgEntityProperty and the entity-name lookups read it
     * on every call.
     */
    @CubeResource
    private IOrgEntityPropertyParam orgEntityPropertyParam;

    /**
     * Configuration in the same {"rows": [...]} JSON form listing function types; queryOrgFuncType
     * reads it only when queryOrgModel reports the org model as off.
     */
    @CubeResource
    private IOrgFuncTypeParam orgFuncTypeParam;

    /**
     * Boolean switch read by queryOrgModel; a null value counts as on, which restricts function
     * types to human_resource throughout this class.
     */
    @CubeResource
    private IOrgModelParam orgModelParam;

    @Resource
    private IOrgGroupService orgGroupService;

    @Resource
    private IChannelAccountQueryApi channelAccountQueryApi;

    /**
     * Cleared after a unit is added or removed, so cached org data-limit results are rebuilt from
     * the new state.
     */
    @Resource
    private DataLimitCacheUtil dataLimitCacheUtil;

    /**
     * Direction flags passed to processSort; only these two values move a unit, any other string
     * leaves the sibling order unchanged.
     */
    private static final String UP = "UP";

    private static final String DOWN = "DOWN";

    /**
     * Sign types used by validCompanyMsg, getByCompanySign and getResultMsgByCompanySign: "code"
     * looks up the company names held under a code, "name" looks up the codes held under a name,
     * and "code&name" only selects a prompt text.
     */
    private static final String COMPANY_CODE_UNIQUE = "code";

    private static final String COMPANY_NAME_UNIQUE = "name";

    private static final String COMPANY_CODE_NAME_UNIQUE = "code&name";

    /**
     * A tenant id given by the caller wins; only a null falls back to the tenant of the current
     * request context.
     */
    private Long getTenantId(Long tenantId) {
        return tenantId == null ? ServiceContext.getContext().getRequestTenantId() : tenantId;
    }

    /**
     * Same fallback rule as getTenantId, applied to the instance id.
     */
    private Long getInstanceId(Long instanceId) {
        return instanceId == null ? ServiceContext.getContext().getRequestInstanceId() : instanceId;
    }

    /**
     * Adds one unit in a single transaction: rejects a duplicate code, runs the company code/name
     * check, validates type and parent, inserts the row, then writes type-specific links and, for
     * company units, the company-information row. Any thrown exception rolls back every row
     * written here.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public OrgAdvOpRespDto addOrgAdv(OrgAdvAddReqDto orgAdvAddReqDto) {
        Long tenantId = getTenantId(orgAdvAddReqDto.getTenantId());
        Long instanceId = getInstanceId(orgAdvAddReqDto.getInstanceId());
        String orgCode = orgAdvAddReqDto.getCode();

        // Code uniqueness is checked only within the resolved tenant; an existing unit with the
        // same code stops the add before anything is written.
        OrganizationEo queryEo = organizationDas.queryByCode(orgCode, tenantId);
        AssertUtil.isTrue(queryEo == null, "组织单元编码重复，请重输");

        // 校验公司机构码和公司名称，是否唯一
        OrgAdvOpRespDto resultDto = validCompanyCodeAndNameUNIQUE(orgAdvAddReqDto.getUpdateOrgCompanyMsg(), orgAdvAddReqDto.getCompanyOrgCode(), orgAdvAddReqDto.getCompanyOrgName(), tenantId);
        // A result code of 0 means the company check produced a confirmation prompt; in that case
        // nothing is inserted and the prompt DTO is returned so the caller can resend with
        // updateOrgCompanyMsg set to 1.
        if (resultDto.getResultCode() == 1) {
            OrganizationEo organizationEo = new OrganizationEo();
            DtoHelper.dto2Eo(orgAdvAddReqDto, organizationEo);

            // Only type "2" and type "3" units can be added here; the check runs after the DTO
            // copy but before any insert, so a wrong type writes nothing.
            AssertUtil.isTrue(Arrays.asList(new String[]{"2", "3"}).contains(orgAdvAddReqDto.getType()), "500", "不在可操作的的类型范围内:[type=%s]", orgAdvAddReqDto.getType());

            // Parent resolution has three cases: a null parent becomes ORG_ROOT_ID; a parent equal
            // to orgGroupId must exist as an org group; any other non-root parent must exist as a
            // unit. For example, parentId 10 with orgGroupId 10 is looked up in the group table,
            // not the unit table.
            Long parentId = orgAdvAddReqDto.getParentId();
            if (parentId == null) {
                parentId = OrgUserConstants.ORG_ROOT_ID;
            } else if (parentId.equals(orgAdvAddReqDto.getOrgGroupId())) {
                // A virtual unit placed directly under its group names the group id as its parent,
                // so the group table is the one that must hold it.
                OrgGroupEo parent = orgGroupDas.selectByPrimaryKey(parentId);
                if (parent == null)
                    throw new BizException("父级组织[parentId=" + parentId + "]不存在");
            } else if (!OrgUserConstants.ORG_ROOT_ID.equals(parentId)) {
                // ORG_ROOT_ID itself skips this lookup, so a top-level unit needs no stored parent
                // row.
                OrganizationEo parent = organizationDas.selectByPrimaryKey(parentId);
                if (parent == null)
                    throw new BizException("父级组织单元[parentId=" + parentId + "]不存在");
            }
            organizationEo.setParentId(parentId);
            organizationEo.setTenantId(tenantId);
            organizationEo.setInstanceId(instanceId);

            // A blank extension is stored as an empty string rather than null.
            if (StringUtils.isBlank(organizationEo.getExtension())) {
                organizationEo.setExtension(StringUtils.EMPTY);
            }

            organizationDas.insert(organizationEo);

            // The id read here is the one the insert left on the entity; the response, the
            // function-type and property rows and the OrgOrg link below all key on it.
            Long id = organizationEo.getId();
            resultDto.setOrgId(id);

            // 管理单元和业务单元关联职能形态
            if ("2".equals(orgAdvAddReqDto.getType())) {
                // With the org model on, processOrgFuncTypeRelation ignores the requested codes
                // and stores human_resource only; property values are replaced from the request
                // list.
                processOrgFuncTypeRelation(id, orgAdvAddReqDto.getFuncTypeCodes(), tenantId);
                processOrgPropValue(id, orgAdvAddReqDto.getOrgAdvPropReqDtos(), tenantId);
            }
            // 虚拟单元插入虚拟组织单元关联关系
            else if ("3".equals(orgAdvAddReqDto.getType())) {
                // A virtual unit must belong to an org group; the OrgOrg row records it as a child
                // of parentId inside that group, which is how the group tree is later read back.
                Long orgGroupId = orgAdvAddReqDto.getOrgGroupId();
                if (orgGroupId == null) {
                    throw new BizException("500", "新增虚拟单元时,组织id不能为空");
                }
                OrgOrgEo orgOrgEo = new OrgOrgEo();
                orgOrgEo.setOrgGroupId(orgGroupId);
                orgOrgEo.setParentOrgId(parentId);
                orgOrgEo.setOrgId(id);
                orgOrgEo.setExtension(StringUtils.EMPTY);
                orgOrgDas.insert(orgOrgEo);
            }

            // Company units require company details; addOrgAdvInfo throws when they are missing or
            // incomplete, which rolls back the unit insert as well.
            if ("company".equals(orgAdvAddReqDto.getEntityPropCode())) {
                Long aLong = addOrgAdvInfo(orgAdvAddReqDto.getOrgAdvInfoReqDto(), organizationEo.getCode(), organizationEo.getName());
                resultDto.setOrgInfoId(aLong);
            }

            // 发送新增组织信息领域事件
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                // afterCommit fires only after the surrounding transaction commits, so a
                // rolled-back add sends no event; registering needs active transaction
                // synchronisation, which the @Transactional method supplies. A failure to push is
                // logged at info level and swallowed, so the committed data stays as is.
                @Override
                public void afterCommit() {
                    try {
                        organizationEventService.pushEvent(organizationEo, null, "ADD");
                    } catch (Exception e) {
                        logger.info("新增组织信息发送领域事件失败!组织编码: {},错误信息: {}", organizationEo.getCode(), e.getMessage());
                    }
                }
            });

            // 清除组织缓存信息
            dataLimitCacheUtil.cleanDataLimitOrgCache();
        }
        return resultDto;
    }

    /**
     * Validates and inserts one company-information row bound to the unit's code and name,
     * returning its generated id. The credit code is required unless the subject type is ZOOID,
     * while the legal name is always required.
     */
    private Long addOrgAdvInfo(OrgAdvInfoReqDto orgAdvInfoReqDto, String orgCode, String orgName) {
        if (orgAdvInfoReqDto == null) {
            throw new BizException("500", "新增公司组织单元时,公司相关信息不能为空");
        } else {
            if (!SubjectTypeEnum.ZOOID.getType().equals(orgAdvInfoReqDto.getSubjectType())) {
                if (StringUtils.isBlank(orgAdvInfoReqDto.getCreditCode())) {
                    throw new BizException("500", "新增公司组织单元时,统一社会信用代码不能为空");
                }
            }
            if (StringUtils.isBlank(orgAdvInfoReqDto.getLegalName())) {
                throw new BizException("500", "新增公司组织单元时,法人姓名不能为空");
            }

            OrganizationInfoEo organizationInfoEo = new OrganizationInfoEo();
            DtoHelper.dto2Eo(orgAdvInfoReqDto, organizationInfoEo);
            organizationInfoEo.setOrgCode(orgCode);
            organizationInfoEo.setOrgName(orgName);

            // The unit's code and name overwrite whatever the DTO copy put into orgCode and
            // orgName, so the info row always follows the unit.
            organizationInfoDas.insert(organizationInfoEo);
            return organizationInfoEo.getId();
        }
    }

    /**
     * Links an existing type "2" unit under a virtual unit of the same org group and returns the
     * new OrgOrg id. It is not transactional itself; all checks run before the single insert.
     */
    @Override
    public Long virtualRelateBusiness(VirtualRelateBusinessReqDto reqDto) {
        Long tenantId = getTenantId(reqDto.getTenantId());
        Long id = reqDto.getId();
        Long parentId = reqDto.getParentId();
        Long orgGroupId = reqDto.getOrgGroupId();
        // 只有同级虚拟单元下能插入业务单元
        checkVirRelateBiz(tenantId, id, parentId, orgGroupId);
        // checkVirRelateBiz has already validated the group, the parent and duplicates; this step
        // checks the unit being linked, which must exist and be of type "2".
        OrganizationEo bizOrg = organizationDas.selectByPrimaryKey(id);
        if (bizOrg == null) {
            throw new BizException("500", "找不到关联的业务单元[Id=" + id + "]");
        }
        if (!"2".equals(bizOrg.getType())) {
            throw new BizException("500", "关联的组织单元不是业务单元");
        }
        // Unlike the link written by addOrgAdv, this row also carries the tenant id, matching the
        // tenant-filtered duplicate count in checkVirRelateBiz.
        OrgOrgEo orgOrgEo = new OrgOrgEo();
        orgOrgEo.setOrgGroupId(orgGroupId);
        orgOrgEo.setParentOrgId(parentId);
        orgOrgEo.setOrgId(id);
        orgOrgEo.setExtension(StringUtils.EMPTY);
        orgOrgEo.setTenantId(tenantId);
        orgOrgDas.insert(orgOrgEo);

        return orgOrgEo.getId();
    }



    /**
     * Removes the OrgOrg links that join a unit to a given parent inside a given group, within the
     * resolved tenant.
     */
    @Override
    public void virtualUnRelateBusiness(VirtualRelateBusinessReqDto reqDto) {
        Long tenantId = getTenantId(reqDto.getTenantId());
        OrgOrgEo orgOrgEo = new OrgOrgEo();
        Long orgGroupId = reqDto.getOrgGroupId();
        Long parentId = reqDto.getParentId();
        Long id = reqDto.getId();

        // All three ids are required; a partial key could otherwise match and delete links under
        // other parents or groups.
        if (orgGroupId == null || parentId == null || id == null) {
            throw new BizException("orgGroupId[orgGroupId=" + orgGroupId + "],parentId[parentId=" + parentId + "],id[id=" + id + "]都不能为空");
        }

        orgOrgEo.setOrgGroupId(orgGroupId);
        orgOrgEo.setParentOrgId(parentId);
        orgOrgEo.setOrgId(id);
        orgOrgEo.setExtension(StringUtils.EMPTY);
        orgOrgEo.setTenantId(tenantId);

        // Only the first page of up to 100 matching links is read; each one found is deleted by
        // id, and finding none is reported as an error.
        List<OrgOrgEo> select = orgOrgDas.select(orgOrgEo, 1, 100);
        if (CollectionUtils.isEmpty(select)) {
            throw new BizException("找不到这样的虚拟单元和业务单元的关联关系");
        }
        select.forEach(e -> {
            orgOrgDas.deleteById(e.getId());
        });
    }

    /**
     * Preconditions for linking a unit under a virtual parent: the group must exist, parentId must
     * be non-null and differ from the group id, the parent must be a type "3" unit, and the same
     * group/parent/unit link must not already exist for the tenant.
     */
    private void checkVirRelateBiz(Long tenantId, Long orgId, Long parentId, Long orgGroupId) {
        // 判断组织是否存在
        OrgGroupEo orgGroupEo = orgGroupDas.selectByPrimaryKey(orgGroupId);
        if (orgGroupEo == null) {
            throw new BizException("500", "找不到组织[orgGroupId=" + orgGroupId + "]");
        }
        // 是否能直接关联组织
        if (parentId.equals(orgGroupId)) {
            throw new BizException("500", "组织下不能直接关联业务单元");
        }

        // 是否同级虚拟单元下关联业务单元
        OrganizationEo parent = organizationDas.selectByPrimaryKey(parentId);
        if (parent == null) {
            throw new BizException("500", "找不到父节点[parentId=" + parentId + "]");
        }
        if (!"3".equals(parent.getType())) {
            throw new BizException("500", "父级不是虚拟单元");
        }

        // Counts existing links with the same four keys; any count above zero is treated as a
        // duplicate under the same parent.
        OrgOrgEo orgOrgEo = new OrgOrgEo();
        orgOrgEo.setOrgGroupId(orgGroupId);
        orgOrgEo.setParentOrgId(parentId);
        orgOrgEo.setOrgId(orgId);
        orgOrgEo.setTenantId(tenantId);
        if (orgOrgDas.count(orgOrgEo) > 0) {
            throw new BizException("500", "同级下已有重复业务单元[Id = " + orgId + "]");
        }
    }

    /**
     * Updates one unit in a transaction: loads the stored row, runs the company check, rewrites
     * type "2" links, creates or updates company information, then applies the unit update and
     * schedules an UPDATE event after commit.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public OrgAdvOpRespDto modifyOrgAdv(OrgAdvModifyReqDto orgAdvModifyReqDto) {
        Long tenantId = getTenantId(orgAdvModifyReqDto.getTenantId());
        Long id = orgAdvModifyReqDto.getId();

        OrganizationEo queryEo = organizationDas.selectByPrimaryKey(id);
        if (queryEo == null) {
            throw new BizException("组织id为" + id + "的组织单元不存在");
        }
        // The stored code is kept because the code from the request is discarded below, and
        // company information is looked up by the code already saved.
        String code = queryEo.getCode();
        // 校验公司机构码和公司名称，是否唯一
        OrgAdvOpRespDto resultDto = validCompanyCodeAndNameUNIQUE(orgAdvModifyReqDto.getUpdateOrgCompanyMsg(), orgAdvModifyReqDto.getCompanyOrgCode(), orgAdvModifyReqDto.getCompanyOrgName(), tenantId);
        // As in addOrgAdv, a result code of 0 returns the confirmation prompt and leaves the unit
        // untouched.
        if (resultDto.getResultCode() == 1) {

            OrganizationEo organizationEo = new OrganizationEo();
            DtoHelper.dto2Eo(orgAdvModifyReqDto, organizationEo);
            // The code from the request is cleared and the id is forced to the loaded row, so a
            // modify never changes the unit's code and cannot target a different unit.
            organizationEo.setCode(null);
            organizationEo.setId(queryEo.getId());
            // 更新管理单元和业务单元关联职能形态
            if ("2".equals(orgAdvModifyReqDto.getType())) {
                // The type used here comes from the request, not from the stored row; function
                // types and property values are replaced wholesale for type "2" requests.
                processOrgFuncTypeRelation(id, orgAdvModifyReqDto.getFuncTypeCodes(), tenantId);
                processOrgPropValue(id, orgAdvModifyReqDto.getOrgAdvPropReqDtos(), tenantId);
            }
            // Company information is touched only when the request names the company entity
            // property and carries company details; otherwise any existing info row is left as is.
            if ("company".equals(orgAdvModifyReqDto.getEntityPropCode())) {
                if (orgAdvModifyReqDto.getOrgAdvInfoReqDto() != null) {
                    // 1.判断之前有没有维护过组织相关信息
                    OrganizationInfoEo dbEo = organizationInfoDas.queryByCode(code, tenantId);
                    // No info row yet for this code: it is created through addOrgAdvInfo, so the
                    // same credit-code and legal-name rules apply, using the new name if given or
                    // else the stored one.
                    if (dbEo == null) {
                        // 1.1 没有维护过的，则以新增的方式添加组织相关信息
                        String orgName = StringUtils.isNotBlank(orgAdvModifyReqDto.getName()) ? orgAdvModifyReqDto.getName() : queryEo.getName();
                        addOrgAdvInfo(orgAdvModifyReqDto.getOrgAdvInfoReqDto(), code, orgName);
                    } else {
                        // 1.2 已经维护过的，则以更新的方式添加组织相关信息
                        OrganizationInfoEo organizationInfoEo = new OrganizationInfoEo();
                        // Existing info row: the request fields are copied onto a fresh entity
                        // bound to the stored id, so the update targets that row.
                        DtoHelper.dto2Eo(orgAdvModifyReqDto.getOrgAdvInfoReqDto(), organizationInfoEo);
                        organizationInfoEo.setId(dbEo.getId());
                        // The org name is taken from the request name as given.
                        organizationInfoEo.setOrgName(orgAdvModifyReqDto.getName());
                        organizationInfoDas.updateSelective(organizationInfoEo);
                    }
                }
            }

            // The unit row is updated last, after its links and company information have been
            // written.
            organizationDas.updateSelective(organizationEo);

            // 发送修改组织信息领域事件
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                // The row is re-read after commit, so the event carries the full stored state
                // rather than only the fields sent in the request.
                @Override
                public void afterCommit() {
                    try {
                        OrganizationEo dbEo = organizationDas.selectByPrimaryKey(organizationEo.getId());
                        organizationEventService.pushEvent(dbEo, null, "UPDATE");
                    } catch (Exception e) {
                        logger.info("修改组织信息发送领域事件失败!组织编码: {},错误信息: {}", organizationEo.getCode(), e.getMessage());
                    }
                }
            });
        }
        return resultDto;
    }

    /**
     * Logically deletes a unit and its dependent data in one transaction. An unknown id returns
     * without error, deleteCheck can abort with a business error, and the event and cache clearing
     * happen only once the deletion path has run.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeOrgAdvById(Long id) {
        OrganizationEo eo = organizationDas.selectByPrimaryKey(id);
        // Missing units are treated as already removed, which keeps repeated or batched deletes
        // from failing on them.
        if (eo == null) {
            return;
        }

        Long tenantId = eo.getTenantId();
        // The tenant comes from the stored row rather than the request context, so the checks and
        // deletes stay within the unit's own tenant.
        deleteCheck(tenantId, id, eo.getType());

        // 逻辑删除
        if ("2".equals(eo.getType())) {
            // Passing null clears the links. With the org model on, processOrgFuncTypeRelation
            // swaps in human_resource and re-inserts it; with it off, an existing human_resource
            // link first has to pass humanResourceDeleteCheck.
            processOrgFuncTypeRelation(id, null, tenantId);
            processOrgPropValue(id, null, tenantId);

            // Business units can also appear as children in virtual groups; every OrgOrg row
            // naming this unit as the child is logically deleted before the unit itself.
            OrgOrgEo orgOrgEo = new OrgOrgEo();
            orgOrgEo.setTenantId(tenantId);
            orgOrgEo.setOrgId(id);
            orgOrgDas.logicDelete(orgOrgEo);

            organizationDas.logicDeleteById(eo.getId());
        } else if ("3".equals(eo.getType())) {
            // A virtual unit is removed through its group tree so that its virtual descendants are
            // removed with it.
            OrgOrgEo queryOrgGroupIdEo = new OrgOrgEo();

            queryOrgGroupIdEo.setOrgId(id);

            // Only the first link is read to find the group; the tree of that group is then
            // searched for this unit.
            List<OrgOrgEo> resultOrgGroupId = orgOrgDas.select(queryOrgGroupIdEo, 1, 1);
            if (CollectionUtils.isNotEmpty(resultOrgGroupId)) {
                Long orgGroupId = resultOrgGroupId.get(0).getOrgGroupId();

                List<OrgAdvTreeRespDto> orgTree = orgGroupService.queryOrgTree(orgGroupId);

                // If the unit is not found in the tree, nothing further is deleted for it on this
                // path.
                OrgAdvTreeRespDto currentVirtualNode = getDeleteVirtualOrgNode(orgTree, id);
                if (currentVirtualNode != null) {
                    deleteVirtualOrgNode(currentVirtualNode, tenantId);
                }
            }
        }

        // Company information is keyed by the unit's code; its row is logically deleted together
        // with the unit.
        if ("company".equals(eo.getEntityPropCode())) {
            OrganizationInfoEo organizationInfoEo = new OrganizationInfoEo();
            organizationInfoEo.setOrgCode(eo.getCode());
            organizationInfoDas.logicDelete(organizationInfoEo);
        }

        // 发送删除组织信息领域事件
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
            // The event is pushed only after commit, with dr set to 1 on the in-memory entity;
            // push failures are logged and swallowed.
            @Override
            public void afterCommit() {
                try {
                    eo.setDr(1);
                    organizationEventService.pushEvent(eo, null, "DELETE");
                } catch (Exception e) {
                    logger.info("删除组织信息发送领域事件失败!组织编码: {},错误信息: {}", eo.getCode(), e.getMessage());
                }
            }
        });

        // 清除组织缓存信息
        dataLimitCacheUtil.cleanDataLimitOrgCache();
    }

    /**
     * Depth-first, pre-order search of the tree for the node with the given id; it returns the
     * first match, or null when none of the nodes or their descendants has that id.
     */
    private OrgAdvTreeRespDto getDeleteVirtualOrgNode(List<OrgAdvTreeRespDto> orgTree, Long id) {
        OrgAdvTreeRespDto currentVirtualNode = null;
        for (OrgAdvTreeRespDto node : orgTree) {

            if (node.getId().equals(id)) {
                currentVirtualNode = node;
                break;
            }
            if (CollectionUtils.isNotEmpty(node.getChildren())) {

                currentVirtualNode = getDeleteVirtualOrgNode(node.getChildren(), id);
                if (currentVirtualNode != null)
                    break;
            }
        }
        return currentVirtualNode;
    }

    /**
     * Recursively deletes a virtual subtree. Each type "3" node must have no employee or post
     * links, then it is logically deleted along with the OrgOrg rows where it is the child or the
     * parent. Nodes of other types are not deleted, but their children are still visited. A
     * failing check throws and rolls back the whole removal.
     */
    private void deleteVirtualOrgNode(OrgAdvTreeRespDto currentVirtualNode, Long tenantId) {
        if ("3".equals(currentVirtualNode.getType())) {
            Long id = currentVirtualNode.getId();

            // 删除检查,虚拟组织单元是否有员工或者是岗位
            EmployeeOrgEo employeeOrgEo = new EmployeeOrgEo();
            // Employee links are read with a page size of 100, so the ids listed in the error
            // message cover at most that first page.
            employeeOrgEo.setTenantId(tenantId);
            employeeOrgEo.setOrganizationId(id);
            List<EmployeeOrgEo> employeeOrgEos = employeeOrgDas.selectList(employeeOrgEo, 1, 100);
            if (employeeOrgEos.size() > 0) {
                throw new BizException("500", "该组织单元已关联员工" + "[" + "employeeIds=" + employeeOrgEos.stream().map(e -> e.getEmployeeId().toString()).collect(Collectors.joining(",")) + "]" + "，请解除关联关系后再删除");
            }
            OrgPostEo orgPostEo = new OrgPostEo();
            orgPostEo.setTenantId(tenantId);
            orgPostEo.setOrgId(id);
            List<OrgPostEo> orgPostEos = orgPostDas.selectList(orgPostEo, 1, 100);
            if (orgPostEos.size() > 0) {
                throw new BizException("500", "该组织单元已关联岗位" + "[" + "postIds=" + orgPostEos.stream().map(e -> e.getPostId().toString()).collect(Collectors.joining(",")) + "]" + "，请解除关联关系后再删除");
            }
            // The unit row goes first, then its links in both directions, so that no OrgOrg row
            // keeps pointing at or from a removed virtual unit.
            organizationDas.logicDeleteById(id);

            OrgOrgEo orgOrgEoByOrgId = new OrgOrgEo();
            orgOrgEoByOrgId.setTenantId(tenantId);
            orgOrgEoByOrgId.setOrgId(id);
            orgOrgDas.logicDelete(orgOrgEoByOrgId);

            OrgOrgEo orgOrgEoByParentOrgId = new OrgOrgEo();
            orgOrgEoByParentOrgId.setTenantId(tenantId);
            orgOrgEoByParentOrgId.setParentOrgId(id);
            orgOrgDas.logicDelete(orgOrgEoByParentOrgId);
        }

        // Recursion runs after the node's own deletion. For a chain A(3) to B(2) to C(3), A is
        // deleted, B is skipped, and C is deleted.
        if (CollectionUtils.isNotEmpty(currentVirtualNode.getChildren())) {
            for (OrgAdvTreeRespDto childNode : currentVirtualNode.getChildren()) {
                deleteVirtualOrgNode(childNode, tenantId);
            }
        }
    }

    /**
     * Guards against deleting a unit that still has dependants. type must be non-null. Any child
     * unit, employee link or post link aborts with a business error that lists up to 100 linked
     * ids.
     */
    private void deleteCheck(Long tenantId, Long orgId, String type) {
        // Virtual units skip the parentId child check, because their children are reached through
        // OrgOrg rows and are handled by deleteVirtualOrgNode.
        if (!type.equals("3")) {
            // 删除检查
            OrganizationEo child = new OrganizationEo();
            child.setTenantId(tenantId);
            child.setParentId(orgId);
            if (organizationDas.count(child) > 0) {
                throw new BizException("500", "存在子组织单元,不允许删除");
            }
        }

        // The same employee and post checks apply to every type.
        EmployeeOrgEo employeeOrgEo = new EmployeeOrgEo();
        employeeOrgEo.setTenantId(tenantId);
        employeeOrgEo.setOrganizationId(orgId);
        List<EmployeeOrgEo> employeeOrgEos = employeeOrgDas.selectList(employeeOrgEo, 1, 100);
        if (employeeOrgEos.size() > 0) {
            throw new BizException("500", "该组织单元已关联员工" + "[" + "employeeIds=" + employeeOrgEos.stream().map(e -> e.getEmployeeId().toString()).collect(Collectors.joining(",")) + "]" + "，请解除关联关系后再删除");
        }
        OrgPostEo orgPostEo = new OrgPostEo();
        orgPostEo.setTenantId(tenantId);
        orgPostEo.setOrgId(orgId);
        List<OrgPostEo> orgPostEos = orgPostDas.selectList(orgPostEo, 1, 100);
        if (orgPostEos.size() > 0) {
            throw new BizException("500", "该组织单元已关联岗位" + "[" + "postIds=" + orgPostEos.stream().map(e -> e.getPostId().toString()).collect(Collectors.joining(",")) + "]" + "，请解除关联关系后再删除");
        }
    }



    /**
     * Deletes units from a comma-separated id list inside one transaction. The self-call through
     * this does not go through the Spring proxy, so every removeOrgAdvById call shares the batch
     * transaction and one failure rolls back the whole batch.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeOrgAdvBatch(String ids) {
        // Every segment must parse as a Long; for "1,,2" the empty middle segment makes
        // Long.valueOf throw, which rolls back the deletes already done.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            this.removeOrgAdvById(Long.valueOf(id));
        }
    }

    /**
     * Sets the same status on units chosen either by id or by code. When ids are given, codes are
     * ignored.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void enableOrg(OrgAdvEnableReqDto orgAdvEnableReqDto) {
        String status = orgAdvEnableReqDto.getStatus();
        // With ids, each row is updated blindly with no existence or current-status check.
        if (CollectionUtils.isNotEmpty(orgAdvEnableReqDto.getIds())) {
            for (Long id : orgAdvEnableReqDto.getIds()) {
                OrganizationEo updateEo = new OrganizationEo();
                updateEo.setId(id);
                updateEo.setStatus(status);

                organizationDas.updateSelective(updateEo);
            }
        } else {
            // With codes, matching rows are loaded within the resolved tenant through an IN filter
            // built from the comma-joined codes.
            Long tenantId = getTenantId(orgAdvEnableReqDto.getTenantId());
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("code", StringUtils.join(orgAdvEnableReqDto.getCodes(), ",")));
            OrganizationEo organizationEo = new OrganizationEo();
            organizationEo.setSqlFilters(sqlFilters);
            organizationEo.setTenantId(tenantId);
            List<OrganizationEo> organizationEos = organizationDas.select(organizationEo);
            for (OrganizationEo o : organizationEos) {
                // Rows that already have the target status are skipped, so only changed rows are
                // written.
                if (!StringUtils.isBlank(o.getStatus()) && o.getStatus().equals(status)) {
                    continue;
                }
                o.setStatus(status);
                organizationDas.updateSelective(o);
            }
        }
    }

    /**
     * Moves a unit one place up among its siblings. The unit must exist, because processSort reads
     * its parent without a null check; this overload opens no transaction of its own.
     */
    @Override
    public void upOrg(Long id) {
        Long tenantId = getTenantId(null);
        OrganizationEo currentEo = organizationDas.selectByPrimaryKey(id);
        processSort(currentEo, tenantId, UP);
    }

    /**
     * Code-based variant: the first unit with this code in the request tenant is moved up, and an
     * unknown code returns without change. The renumbering runs in one transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void upOrg(String orgCode) {
        Long tenantId = getTenantId(null);
        OrganizationEo organizationEo = new OrganizationEo();
        organizationEo.setCode(orgCode);
        organizationEo.setTenantId(tenantId);
        // Page size 1 fetches only the first match; codes are expected to be unique per tenant,
        // which addOrgAdv enforces.
        List<OrganizationEo> results = organizationDas.select(organizationEo, 1, 1);
        if (CollectionUtils.isEmpty(results)) {
            return;
        }
        OrganizationEo currentEo = results.get(0);
        processSort(currentEo, tenantId, UP);
    }

    @Override
    public void downOrg(Long id) {
        Long tenantId = getTenantId(null);
        OrganizationEo currentEo = organizationDas.selectByPrimaryKey(id);
        processSort(currentEo, tenantId, DOWN);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void downOrg(String orgCode) {
        Long tenantId = getTenantId(null);
        OrganizationEo organizationEo = new OrganizationEo();
        organizationEo.setCode(orgCode);
        organizationEo.setTenantId(tenantId);
        List<OrganizationEo> results = organizationDas.select(organizationEo, 1, 1);
        if (CollectionUtils.isEmpty(results)) {
            return;
        }
        OrganizationEo currentEo = results.get(0);
        processSort(currentEo, tenantId, DOWN);
    }

    /**
     * Converts a tenant's legacy org data to the org-group model. It picks a main root, upserts a
     * "<rootCode>HUMAN" human-resource group, turns each unit that is not type 2 or 3 into a type
     * "2" human-resource unit with post links, points employee-org rows at the group, and resolves
     * ids on employee-post rows.
     */
    @Override
    public void migrateOldOrgData(Long tenantId, Long instanceId) {
        OrganizationEo queryOrgEo = new OrganizationEo();
        queryOrgEo.setTenantId(tenantId);
        queryOrgEo.setInstanceId(instanceId);
        // The count is used both to skip empty tenants and as the page size, so the select below
        // returns every unit in one page.
        int organizationCount = organizationDas.count(queryOrgEo);
        if (organizationCount <= 0) {
            logger.error("未找到租户为[{}]的组织数据，不做迁移数据处理", tenantId);
            return;
        }
        List<OrganizationEo> oldOrgEos = organizationDas.select(queryOrgEo, 1, organizationCount);
        // Roots are units whose parent is not in the loaded set; when there are several, the first
        // in list order becomes the main root.
        List<OrganizationEo> rootEos = getRootEo(oldOrgEos);
        if (CollectionUtils.isEmpty(rootEos)) {
            logger.error("未找到租户为[{}]的根组织节点数据，不做迁移数据处理", tenantId);
            return;
        }

        // Example: A(id 1, parent 0), B(id 2, parent 1), C(id 3, parent 99 missing) gives roots A
        // and C; A becomes the main root and C is moved under A below.
        OrganizationEo rootOrg = rootEos.get(0);

        // 新增或者修改原组织结构树为一个人力资源的组织结构树
        OrgGroupEo orgGroupEo = new OrgGroupEo();
        // The group is found by root code plus "HUMAN" within the tenant and updated if present,
        // otherwise inserted, so rerunning the migration reuses the same group.
        orgGroupEo.setCode(rootOrg.getCode() + "HUMAN");
        orgGroupEo.setTenantId(tenantId);
        List<OrgGroupEo> dbOrgGroupEos = orgGroupDas.select(orgGroupEo, 1, 1);
        if (CollectionUtils.isNotEmpty(dbOrgGroupEos)) {
            orgGroupEo.setId(dbOrgGroupEos.get(0).getId());
        }
        orgGroupEo.setInstanceId(rootOrg.getInstanceId());
        orgGroupEo.setName(rootOrg.getName());
        orgGroupEo.setFuncTypeCode("human_resource");
        orgGroupEo.setExtension(StringUtils.EMPTY);
        // After the update or insert the entity holds an id in both cases, which the post and
        // employee rows below store as their group id.
        if (orgGroupEo.getId() != null) {
            orgGroupDas.updateSelective(orgGroupEo);
        } else {
            orgGroupDas.insert(orgGroupEo);
        }

        // rootIds lets secondary roots be re-parented under the main root instead of staying as
        // separate trees.
        Set<Long> rootIds = rootEos.stream().map(OrganizationEo::getId).collect(Collectors.toSet());
        Long orgGroupId = orgGroupEo.getId();
        for (OrganizationEo oldEo : oldOrgEos) {
            // Units already of type "2" or "3" skip conversion but still have their employee-org
            // rows moved to the group below.
            if (!Arrays.asList("2", "3").contains(oldEo.getType())) {
                // A legacy type equal to the COMPANY enum key becomes the company entity property;
                // every other legacy type becomes department.
                if (StringUtils.isNotBlank(oldEo.getType()) && oldEo.getType().equals(Integer.toString(OrgTypeEnum.COMPANY.getKey()))) {
                    oldEo.setEntityPropCode("company");
                } else {
                    oldEo.setEntityPropCode("department");
                }
                // The main root is attached to ORG_ROOT_ID; other roots hang under the main root;
                // non-root units keep their parent.
                if (oldEo.getId().equals(rootOrg.getId())) {
                    oldEo.setParentId(OrgUserConstants.ORG_ROOT_ID);
                } else if (rootIds.contains(oldEo.getId())) {
                    oldEo.setParentId(rootOrg.getId());
                }

                // A blank status defaults to "1"; an existing status is kept.
                if (StringUtils.isBlank(oldEo.getStatus())) {
                    oldEo.setStatus("1");
                }

                // The type is overwritten with "2" only after the company/department decision,
                // which reads the legacy type.
                oldEo.setType("2");
                organizationDas.updateSelective(oldEo);

                OrgFuncTypeRelationEo orgFuncTypeRelationEo = new OrgFuncTypeRelationEo();
                orgFuncTypeRelationEo.setOrgId(oldEo.getId());

                // Upsert of the unit's function-type link: the first existing link for the unit is
                // rewritten to human_resource, otherwise a new one is inserted, so reruns do not
                // duplicate links.
                List<OrgFuncTypeRelationEo> dbOrgFuncTypeRelationEos = orgFuncTypeRelationDas.select(orgFuncTypeRelationEo, 1, 1);
                if (CollectionUtils.isNotEmpty(dbOrgFuncTypeRelationEos)) {
                    orgFuncTypeRelationEo.setId(dbOrgFuncTypeRelationEos.get(0).getId());
                }
                orgFuncTypeRelationEo.setFuncTypeCode("human_resource");
                orgFuncTypeRelationEo.setTenantId(tenantId);
                orgFuncTypeRelationEo.setInstanceId(oldEo.getInstanceId());
                orgFuncTypeRelationEo.setExtension(StringUtils.EMPTY);
                if (orgFuncTypeRelationEo.getId() != null) {
                    orgFuncTypeRelationDas.updateSelective(orgFuncTypeRelationEo);
                } else {
                    orgFuncTypeRelationDas.insert(orgFuncTypeRelationEo);
                }

                // Legacy posts are found by the unit's code within the tenant and the unit's
                // instance; each gets an OrgPost row linking it to the unit and the new group.
                PostEo queryPostEo = new PostEo();
                queryPostEo.setOrgCode(oldEo.getCode());
                queryPostEo.setTenantId(tenantId);
                queryPostEo.setInstanceId(oldEo.getInstanceId());
                int postCount = postDas.count(queryPostEo);
                if (postCount > 0) {
                    List<PostEo> dbPostEos = postDas.select(queryPostEo, 1, postCount);
                    Set<Long> postIds = dbPostEos.stream().map(PostEo::getId).collect(Collectors.toSet());

                    OrgPostEo queryEo = new OrgPostEo();
                    List<SqlFilter> sqlFilters = new ArrayList<>();
                    // Existing OrgPost rows for those posts are loaded, so already-linked posts
                    // are updated in place and only the rest are batch-inserted.
                    sqlFilters.add(SqlFilter.in("post_id", StringUtils.join(postIds, ",")));
                    queryEo.setSqlFilters(sqlFilters);

                    List<OrgPostEo> dbOrgPostEos = orgPostDas.select(queryEo, 1, postIds.size());
                    Map<Long, Long> dbPostId2OrgPostId = new HashMap<>();
                    if (CollectionUtils.isNotEmpty(dbOrgPostEos)) {
                        // Collectors.toMap has no merge function here, so two OrgPost rows with
                        // the same post id make it throw and roll back nothing already committed
                        // outside a transaction.
                        dbPostId2OrgPostId = dbOrgPostEos.stream().collect(Collectors.toMap(OrgPostEo::getPostId, OrgPostEo::getId));
                    }

                    List<OrgPostEo> orgPostEos = new ArrayList<>();
                    for (PostEo postEo : dbPostEos) {
                        OrgPostEo orgPostEo = new OrgPostEo();
                        orgPostEo.setOrgGroupId(orgGroupId);
                        orgPostEo.setOrgId(oldEo.getId());
                        orgPostEo.setPostId(postEo.getId());
                        orgPostEo.setTenantId(tenantId);
                        orgPostEo.setInstanceId(oldEo.getInstanceId());
                        orgPostEo.setExtension(StringUtils.EMPTY);
                        // Posts already linked keep their OrgPost id and are rewritten with the
                        // current unit and group; new ones are collected for a single batch
                        // insert.
                        if (dbPostId2OrgPostId.get(postEo.getId()) != null) {
                            orgPostEo.setId(dbPostId2OrgPostId.get(postEo.getId()));
                            orgPostDas.updateSelective(orgPostEo);
                        } else {
                            orgPostEos.add(orgPostEo);
                        }
                    }
                    orgPostDas.insertBatch(orgPostEos);
                }
            }

            // Runs for every unit, converted or not, so all of the tenant's employee-org rows end
            // up pointing at the new group.
            EmployeeOrgEo queryEmployeeOrgEo = new EmployeeOrgEo();
            queryEmployeeOrgEo.setOrganizationId(oldEo.getId());
            int employOrgCount = employeeOrgDas.count(queryEmployeeOrgEo);
            if (employOrgCount > 0) {
                List<EmployeeOrgEo> dbEmployeeOrgEos = employeeOrgDas.select(queryEmployeeOrgEo, 1, employOrgCount);
                for (EmployeeOrgEo employeeOrgEo : dbEmployeeOrgEos) {
                    employeeOrgEo.setOrgGroupId(orgGroupId);
                    employeeOrgDas.updateSelective(employeeOrgEo);
                }
            }
        }

        // Employee-post rows of this tenant and instance only carry an employee number and post
        // code; their numeric ids are resolved below, per instance.
        EmployeePostEo queryEmployeePostEo = new EmployeePostEo();
        queryEmployeePostEo.setTenantId(tenantId);
        queryEmployeePostEo.setInstanceId(instanceId);
        int employeePostEoCount = employeePostDas.count(queryEmployeePostEo);
        if (employeePostEoCount > 0) {
            List<EmployeePostEo> dbEmployeePostEos = employeePostDas.select(queryEmployeePostEo, 1, employeePostEoCount);
            // Grouping by instance keeps number and code lookups inside the instance the row
            // belongs to.
            Map<Long, List<EmployeePostEo>> instance2EmployeePostEoMap = dbEmployeePostEos.stream().collect(Collectors.groupingBy(EmployeePostEo::getInstanceId));
            for (Long instanceIdDb : instance2EmployeePostEoMap.keySet()) {
                List<EmployeePostEo> dbEmployeePostValue = instance2EmployeePostEoMap.get(instanceIdDb);
                Set<String> employNoSet = new HashSet<>();
                Set<String> postCodeSet = new HashSet<>();
                for (EmployeePostEo employeePostEo : dbEmployeePostValue) {
                    employNoSet.add(employeePostEo.getEmployeeNo());
                    postCodeSet.add(employeePostEo.getPostCode());
                }
                EmployeeEo queryEmployeeEo = new EmployeeEo();
                queryEmployeeEo.setTenantId(tenantId);
                queryEmployeeEo.setInstanceId(instanceIdDb);
                List<SqlFilter> sqlFilters = new ArrayList<>();
                // Employees are fetched with an IN over the distinct numbers, with the page size
                // equal to the number count.
                sqlFilters.add(SqlFilter.in("employee_no", StringUtils.join(employNoSet, ",")));
                queryEmployeeEo.setSqlFilters(sqlFilters);
                List<EmployeeEo> dbEmployeeList = employeeDas.select(queryEmployeeEo, 1, employNoSet.size());
                Map<String, Long> employeeNoToIdMap = new HashMap<>();
                if (CollectionUtils.isNotEmpty(dbEmployeeList)) {
                    // If two employees share a number, the first one read wins; posts sharing a
                    // code are resolved the same way below.
                    employeeNoToIdMap = dbEmployeeList.stream().collect(Collectors.toMap(EmployeeEo::getEmployeeNo, EmployeeEo::getId, (k1, k2) -> k1));
                }
                PostEo queryPostEo = new PostEo();
                queryPostEo.setTenantId(tenantId);
                queryPostEo.setInstanceId(instanceIdDb);
                sqlFilters = new ArrayList<>();
                sqlFilters.add(SqlFilter.in("code", StringUtils.join(postCodeSet, ",")));
                queryPostEo.setSqlFilters(sqlFilters);
                List<PostEo> dbPostList = postDas.select(queryPostEo, 1, postCodeSet.size());
                Map<String, Long> postCodeToIdMap = new HashMap<>();
                if (CollectionUtils.isNotEmpty(dbPostList)) {
                    postCodeToIdMap = dbPostList.stream().collect(Collectors.toMap(PostEo::getCode, PostEo::getId, (k1, k2) -> k1));
                }
                for (EmployeePostEo dbEo : dbEmployeePostValue) {
                    String employeeNo = dbEo.getEmployeeNo();
                    String postCode = dbEo.getPostCode();
                    Long employeeId = employeeNoToIdMap.get(employeeNo);
                    Long postId = postCodeToIdMap.get(postCode);
                    // A number or code with no match yields null for that id on the row before it
                    // is written.
                    dbEo.setPostId(postId);
                    dbEo.setEmployeeId(employeeId);
                    employeePostDas.updateSelective(dbEo);
                }
            }
        }
    }


    /**
     * 获取根组织架构节点
     */
    private List<OrganizationEo> getRootEo(List<OrganizationEo> oldEoValues) {
        // 查询数组构建成id为key的map
        Map<Long, OrganizationEo> id2OrgMap = oldEoValues.stream().collect(Collectors.toMap(OrganizationEo::getId, Function.identity(), (k1, k2) -> k1));
        // 用于返回显示的组织架构的节点
        List<OrganizationEo> rootEos = new ArrayList<>();
        // HashMap.get on a null parentId returns null, so units without a parent id are also
        // treated as roots; duplicate ids keep the first unit.
        for (OrganizationEo orgEo : oldEoValues) {
            Long parentId = orgEo.getParentId();
            // 如果找不到父id，则这个节点为根节点
            if (id2OrgMap.get(parentId) == null) {
                rootEos.add(orgEo);
            }
        }
        return rootEos;
    }


    /**
     * Swaps a unit with its neighbour among siblings of the same parent and tenant, ordered by
     * sortno, then rewrites sortno 1..n for all siblings. Example: siblings [A, B, C] with
     * downOrg(A) become [B, A, C] with sortno 1, 2, 3. Moving the first up, the last down, or a
     * unit not found among the siblings writes nothing.
     */
    private void processSort(OrganizationEo currentEo, Long tenantId, String sortType) {
        OrganizationEo selectEo = new OrganizationEo();
        selectEo.setParentId(currentEo.getParentId());
        selectEo.setOrderBy("sortno");
        selectEo.setTenantId(tenantId);
        List<OrganizationEo> eoList = organizationDas.select(selectEo);
        // A unit alone under its parent has nothing to swap with.
        if (CollectionUtils.isEmpty(eoList) || eoList.size() == 1) {
            return;
        }
        List<OrganizationEo> newSortEoList = new ArrayList<>();
        for (int i = 0, size = eoList.size(); i < size; i++) {
            OrganizationEo eo = eoList.get(i);
            // The swap happens in eoList itself; newSortEoList is filled only after a swap, and it
            // is what triggers the renumbering below.
            if (eo.getId().equals(currentEo.getId())) {
                if (UP.equals(sortType)) {
                    // Already first: break without filling newSortEoList, so no rows are updated.
                    if (i == 0) {
                        break;
                    }
                    int relatedIndex = i - 1;
                    eoList.set(i, eoList.get(relatedIndex));
                    eoList.set(relatedIndex, eo);
                    newSortEoList.addAll(eoList);
                    break;
                }
                if (DOWN.equals(sortType)) {
                    // Already last: same no-op as moving the first unit up.
                    if (i == size - 1) {
                        break;
                    }
                    int relatedIndex = i + 1;
                    eoList.set(i, eoList.get(relatedIndex));
                    eoList.set(relatedIndex, eo);
                    newSortEoList.addAll(eoList);
                    break;
                }
            }
        }
        // Every sibling is renumbered, not only the two swapped, which also compacts any gaps or
        // duplicate sortno values into 1..n.
        if (CollectionUtils.isNotEmpty(newSortEoList)) {
            int sortno = 1;
            for (OrganizationEo eo : newSortEoList) {
                eo.setSortNO(sortno++);
                organizationDas.updateSelective(eo);
            }
        }
    }

    /**
     * Always attaches an OrgAdvInfoRespDto; when no company information exists for the unit's code
     * it stays empty rather than null.
     */
    private void setOrgAdvInfo(Long tenantId, OrganizationEo eo, OrgAdvDetailRespDto orgAdvDetailRespDto) {
        OrganizationInfoEo dbEo = organizationInfoDas.queryByCode(eo.getCode(), tenantId);

        OrgAdvInfoRespDto orgAdvInfoRespDto = new OrgAdvInfoRespDto();
        if (dbEo != null) {
            DtoHelper.eo2Dto(dbEo, orgAdvInfoRespDto);
            orgAdvInfoRespDto.setOrgCode(eo.getCode());
        }
        orgAdvDetailRespDto.setOrgAdvInfoRespDto(orgAdvInfoRespDto);
    }


    /**
     * Builds the detail view: the unit fields, its function types, parent name, entity-property
     * name, property values for those function types, and company information.
     */
    @Override
    public OrgAdvDetailRespDto queryById(Long id) {
        OrganizationEo eo = organizationDas.selectByPrimaryKey(id);
        // Spring's Assert throws IllegalArgumentException here, not BizException, when the id is
        // unknown.
        Assert.isTrue(eo != null, "组织单元不存在: [" + id + "]");
        OrgAdvDetailRespDto orgAdvDetailRespDto = new OrgAdvDetailRespDto();
        DtoHelper.eo2Dto(eo, orgAdvDetailRespDto);

        // A unit without function-type links gets an empty list, and that empty list is also what
        // drives the property lookup below.
        List<String> orgfuncTypeCodes = getOrgFuncTypeCodeList(id, eo.getTenantId());
        if (CollectionUtils.isEmpty(orgfuncTypeCodes)) {
            orgfuncTypeCodes = new ArrayList<>();
        }
        orgAdvDetailRespDto.setFuncTypeCodes(orgfuncTypeCodes);
        orgAdvDetailRespDto.setParentName(getParentOrgName(eo.getParentId()));

        orgAdvDetailRespDto.setEntityPropName(getOrgEntityName(eo.getEntityPropCode()));

        // Which properties are shown depends on the unit's function types; stored values are then
        // matched onto them.
        List<OrgAdvPropRespDto> orgAdvPropRespDtos = getOrgPropValueDto(eo.getId(), orgfuncTypeCodes, eo.getTenantId());
        orgAdvDetailRespDto.setOrgAdvPropRespDtos(orgAdvPropRespDtos);

        setOrgAdvInfo(eo.getTenantId(), eo, orgAdvDetailRespDto);

        return orgAdvDetailRespDto;
    }

    /**
     * Pages units in a tenant with an exact code filter, a LIKE name filter and an optional
     * company-name filter that is turned into a set of company codes. Parent and entity-property
     * names are then filled in per row from batched lookups.
     */
    @Override
    public PageInfo<OrgAdvRespDto> queryOrgAdvPage(OrgAdvQueryReqDto orgAdvQueryReqDto, Integer pageNum, Integer pageSize) {
        OrganizationEo organizationEo = new OrganizationEo();
        DtoHelper.dto2Eo(orgAdvQueryReqDto, organizationEo);

        Long tenantId = getTenantId(orgAdvQueryReqDto.getTenantId());

        organizationEo.setTenantId(tenantId);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The copied code field is cleared and replaced by an explicit equality filter, so the
        // code is not applied twice.
        if (StringUtils.isNotBlank(orgAdvQueryReqDto.getCode())) {
            organizationEo.setCode(null);

            sqlFilters.add(SqlFilter.eq("code", orgAdvQueryReqDto.getCode()));
        }
        if (StringUtils.isNotBlank(orgAdvQueryReqDto.getName())) {
            organizationEo.setName(null);
            // The name becomes a contains-match: "ab" is sent as "%ab%".
            sqlFilters.add(SqlFilter.like("name", "%" + orgAdvQueryReqDto.getName() + "%"));
        }
        organizationEo.setSqlFilters(sqlFilters);
        // The company name is first resolved to company codes through queryOrgInfo, and the result
        // is applied as an IN filter on company_org_code.
        if (StringUtils.isNotBlank(orgAdvQueryReqDto.getCompanyOrgName())) {

            Set<String> companyOrgCodeSet = getCompanyOrgCodesByName(orgAdvQueryReqDto.getCompanyOrgName(), tenantId);
            if (CollectionUtils.isEmpty(companyOrgCodeSet)) {
                companyOrgCodeSet = new HashSet<>();
            }
            // The request code, when present, is added to that set of allowed company codes.
            if (StringUtils.isNotBlank(orgAdvQueryReqDto.getCode())) {
                companyOrgCodeSet.add(orgAdvQueryReqDto.getCode());
            }
            // The IN filter is added only for a non-empty set; when no company matches and no code
            // was given, no company filter is applied.
            if (CollectionUtils.isNotEmpty(companyOrgCodeSet)) {
                organizationEo.setCompanyOrgCode(null);
                sqlFilters.add(SqlFilter.in("company_org_code", StringUtils.join(companyOrgCodeSet, ",")));
            }

        }

        PageInfo<OrganizationEo> eoPageInfo = organizationDas.selectPage(organizationEo, pageNum, pageSize);

        PageInfo<OrgAdvRespDto> dtoPageInfo = new PageInfo<>();
        List<OrgAdvRespDto> orgAdvRespDtos = new ArrayList<>();
        if (eoPageInfo != null && CollectionUtils.isNotEmpty(eoPageInfo.getList())) {
            // Page metadata is copied from the entity page except the list and navigatepageNums;
            // with no rows, the returned page keeps its defaults and an empty list.
            CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});

            // Parent ids of the page are collected once, so parent names come from one IN query
            // instead of one query per row.
            Set<Long> parentIds = eoPageInfo.getList().stream().filter(eo -> (eo.getParentId() != null)).map(OrganizationEo::getParentId).collect(Collectors.toSet());
            Map<Long, String> parentId2Name = getParentOrgId2Name(parentIds, tenantId);
            Map<String, String> entityCode2Name = getOrgEntityName();

            for (OrganizationEo eo : eoPageInfo.getList()) {
                OrgAdvRespDto dto = new OrgAdvRespDto();
                DtoHelper.eo2Dto(eo, dto);
                dto.setParentName(parentId2Name.get(eo.getParentId()));
                dto.setEntityPropName(entityCode2Name.get(eo.getEntityPropCode()));

                orgAdvRespDtos.add(dto);
            }
        }
        dtoPageInfo.setList(orgAdvRespDtos);
        return dtoPageInfo;
    }

    /**
     * Loads up to 5000 units matching the request fields, builds a parent-keyed tree ordered by
     * sortNO with nulls last, and returns only the first root, or null when no tree is built.
     */
    @Override
    public OrgAdvTreeRespDto queryTree(OrgAdvTreeReqDto orgAdvTreeReqDto) {
        Long tenantId = getTenantId(orgAdvTreeReqDto.getTenantId());

        OrganizationEo queryEo = new OrganizationEo();
        DtoHelper.dto2Eo(orgAdvTreeReqDto, queryEo);
        queryEo.setTenantId(tenantId);
        // Units beyond the first 5000 rows are not part of the tree.
        List<OrganizationEo> organizationEos = organizationDas.select(queryEo, 1, 5000);
        List<OrgAdvTreeRespDto> orgAdvTreeRespDtos = new ArrayList<>();
        for (OrganizationEo eo : organizationEos) {
            OrgAdvTreeRespDto dto = new OrgAdvTreeRespDto();
            DtoHelper.eo2Dto(eo, dto);
            orgAdvTreeRespDtos.add(dto);
        }

        TreeBuilder<OrgAdvTreeRespDto> treeBuilder = new TreeBuilder<>();
        // Units without a sortNO sort after all numbered siblings.
        Comparator<OrgAdvTreeRespDto> bySortASC = Comparator.comparing(OrgAdvTreeRespDto::getSortNO, Comparator.nullsLast(Integer::compareTo));
        List<OrgAdvTreeRespDto> results = treeBuilder.buildByParentKey(orgAdvTreeRespDtos, false, bySortASC);
        if (CollectionUtils.isEmpty(results)) {
            return null;
        }

        return results.get(0);
    }

    /**
     * Lists distinct company code/name pairs found on type "2" and "3" units, matched by LIKE on
     * company code and name and paged over unit rows.
     */
    @Override
    public PageInfo<OrgInfoAdvRespDto> queryOrgInfo(OrgInfoAdvReqDto orgInfoAdvReqDto, Integer pageNum, Integer pageSize) {
        OrganizationEo queryEo = new OrganizationEo();
        Long tenantId = getTenantId(null);
        // An explicit tenant id overrides the request-context tenant.
        if (null != orgInfoAdvReqDto.getTenantId()) {
            tenantId = orgInfoAdvReqDto.getTenantId();
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.isNotBlank(orgInfoAdvReqDto.getCompanyOrgCode())) {
            queryEo.setCompanyOrgCode(null);
            sqlFilters.add(SqlFilter.like("company_org_code", "%" + orgInfoAdvReqDto.getCompanyOrgCode() + "%"));
        }
        if (StringUtils.isNotBlank(orgInfoAdvReqDto.getCompanyOrgName())) {
            queryEo.setCompanyOrgName(null);
            sqlFilters.add(SqlFilter.like("company_org_name", "%" + orgInfoAdvReqDto.getCompanyOrgName() + "%"));
        }
        // Only unit types "2" and "3" contribute company data.
        sqlFilters.add(SqlFilter.in("type", Arrays.asList("2", "3")));
        queryEo.setSqlFilters(sqlFilters);
        queryEo.setTenantId(tenantId);

        PageInfo<OrganizationEo> eoPageInfo = organizationDas.selectPage(queryEo, pageNum, pageSize);

        PageInfo<OrgInfoAdvRespDto> dtoPageInfo = new PageInfo<>();
        List<OrgInfoAdvRespDto> dtoList = new ArrayList<>();
        // Totals and page numbers describe unit rows, while the list holds distinct company names,
        // so one page of rows named X, X, Y gives two entries.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        if (null != eoPageInfo && CollectionUtils.isNotEmpty(eoPageInfo.getList())) {
            // Units with a blank company name are skipped; for a name that appears more than once,
            // the first code read is kept.
            Map<String, String> name2Code = eoPageInfo.getList().stream().filter(e ->
                    StringUtils.isNotBlank(e.getCompanyOrgName())
            ).collect(Collectors.toMap(OrganizationEo::getCompanyOrgName, OrganizationEo::getCompanyOrgCode, (k1, k2) -> k1));
            for (String name : name2Code.keySet()) {
                OrgInfoAdvRespDto dto = new OrgInfoAdvRespDto();
                dto.setCompanyOrgName(name);
                dto.setCompanyOrgCode(name2Code.get(name));
                dtoList.add(dto);
            }
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Returns distinct, non-blank unit names matching a contains filter among type "2" and "3"
     * units of the request tenant. Paging is applied to unit rows before deduplication, so a page
     * can hold fewer names than pageSize.
     */
    @Override
    public PageInfo<String> queryOrgName(String orgName, Integer pageNum, Integer pageSize) {
        OrganizationEo organizationEo = new OrganizationEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.isNotBlank(orgName)) {
            organizationEo.setName(null);
            sqlFilters.add(SqlFilter.like("name", "%" + orgName + "%"));
        }
        sqlFilters.add(SqlFilter.in("type", Arrays.asList("2", "3")));
        organizationEo.setSqlFilters(sqlFilters);
        organizationEo.setTenantId(getTenantId(null));

        // A plain select is used here, so the returned PageInfo is built from the reduced name
        // list rather than from a database page.
        List<OrganizationEo> results = organizationDas.select(organizationEo, pageNum, pageSize);

        if (CollectionUtils.isEmpty(results)) {
            return new PageInfo<>();
        }
        // Blank names are dropped after deduplication.
        return new PageInfo(results.stream().map(OrganizationEo::getName).distinct().filter(StringUtils::isNotBlank).collect(Collectors.toList()));
    }

    /**
     * Same as queryOrgName, matching and returning unit codes instead of names.
     */
    @Override
    public PageInfo<String> queryOrgCode(String orgCode, Integer pageNum, Integer pageSize) {
        OrganizationEo organizationEo = new OrganizationEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.isNotBlank(orgCode)) {
            organizationEo.setName(null);
            sqlFilters.add(SqlFilter.like("code", "%" + orgCode + "%"));
        }
        sqlFilters.add(SqlFilter.in("type", Arrays.asList("2", "3")));
        organizationEo.setSqlFilters(sqlFilters);
        organizationEo.setTenantId(getTenantId(null));

        List<OrganizationEo> results = organizationDas.select(organizationEo, pageNum, pageSize);

        if (CollectionUtils.isEmpty(results)) {
            return new PageInfo<>();
        }
        return new PageInfo(results.stream().map(OrganizationEo::getCode).distinct().filter(StringUtils::isNotBlank).collect(Collectors.toList()));
    }

    /**
     * Parses the entity-property configuration into DTOs. A blank value, an unparsable object or
     * an empty "rows" array gives an empty page.
     */
    @Override
    public PageInfo<OrgEntityPropertyRespDto> queryOrgEntityProperty() {
        String value = orgEntityPropertyParam.getValue();
        if (StringUtils.isBlank(value)) {
            return new PageInfo<>();
        }
        JSONObject jsonObject = JSONObject.parseObject(value);
        if (jsonObject == null) {
            return new PageInfo<>();
        }

        // "rows" must be a JSON array; the cast fails for any other JSON type.
        JSONArray rows = (JSONArray) jsonObject.get("rows");
        if (CollectionUtils.isEmpty(rows)) {
            return new PageInfo<>();
        }
        // Each row is mapped onto OrgEntityPropertyRespDto by field name.
        List<OrgEntityPropertyRespDto> orgEntityPropertyRespDtos = rows.toJavaList(OrgEntityPropertyRespDto.class);


        return new PageInfo(orgEntityPropertyRespDtos);
    }

    /**
     * Returns the function types on offer: only human_resource when the org model is on, otherwise
     * the rows from the function-type configuration.
     */
    @Override
    public PageInfo<OrgFuncTypeRespDto> queryOrgFuncType() {
        // With the org model on the configuration is not read at all, so its content has no
        // effect.
        if (queryOrgModel()) {
            OrgFuncTypeRespDto orgFuncType = new OrgFuncTypeRespDto();

            orgFuncType.setCode("human_resource");
            orgFuncType.setValue("人力");
            return new PageInfo(Collections.singletonList(orgFuncType));
        }
        String value = orgFuncTypeParam.getValue();
        if (StringUtils.isBlank(value)) {
            return new PageInfo<>();
        }
        JSONObject jsonObject = JSONObject.parseObject(value);
        if (jsonObject == null) {
            return new PageInfo<>();
        }

        JSONArray rows = (JSONArray) jsonObject.get("rows");
        if (CollectionUtils.isEmpty(rows)) {
            return new PageInfo<>();
        }
        List<OrgFuncTypeRespDto> orgFuncTypeDtos = rows.toJavaList(OrgFuncTypeRespDto.class);


        return new PageInfo(orgFuncTypeDtos);
    }

    /**
     * Reports whether the org model is on; both null and true count as on.
     */
    @Override
    public Boolean queryOrgModel() {
        Boolean orgModel = orgModelParam.getValue();
        return orgModel == null || orgModel == true;
    }

    @Override
    public Boolean isHumanResourceOrg(Long id) {
        OrganizationEo organizationEo = organizationDas.selectByPrimaryKey(id);
        return isHumanResourceOrg(organizationEo);
    }

    /**
     * A unit counts as human-resource only if it exists, is of type "2", and has a human_resource
     * function-type link in its own tenant; each refusal is logged at info level.
     */
    private boolean isHumanResourceOrg(OrganizationEo organizationEo) {
        if (organizationEo == null) {
            return false;
        }
        if (organizationEo.getType() == null) {
            logger.info("组织类型为空，不进行组织数据同步！");
            return false;
        }
        // Any type other than "2", including virtual "3", is excluded from synchronisation.
        if (!"2".equals(organizationEo.getType())) {
            logger.info("虚拟组织节点，不进行组织数据同步！");
            return false;
        }
        OrgFuncTypeRelationEo orgFuncTypeRelationEo = new OrgFuncTypeRelationEo();
        orgFuncTypeRelationEo.setOrgId(organizationEo.getId());
        orgFuncTypeRelationEo.setTenantId(organizationEo.getTenantId());
        orgFuncTypeRelationEo.setFuncTypeCode("human_resource");
        // The link count is filtered by both unit id and tenant, so a link stored under another
        // tenant does not count.
        if (orgFuncTypeRelationDas.count(orgFuncTypeRelationEo) == 0) {
            logger.info("非人力组织，不进行组织数据同步！");
            return false;
        }
        return true;
    }


    /**
     * Finds the nearest human-resource ancestor of a human-resource unit. It returns null if the
     * unit is not human-resource, and -1 if its parent is null, 0 or -1.
     */
    @Override
    public Long getHumanResourceParentOrgId(Long id) {
        OrganizationEo organizationEo = organizationDas.selectByPrimaryKey(id);
        if (!isHumanResourceOrg(organizationEo)) {
            return null;
        }
        // 父id为空、0或-1时，当前节点视为根节点
        if (organizationEo.getParentId() == null || organizationEo.getParentId() == 0 || organizationEo.getParentId() == -1) {
            // -1 marks the unit as a top of the human-resource tree for setOrgVoList.
            logger.info("当前节点为人力组织父节点，返回-1L");
            return -1L;
        }
        // The climb starts at the direct parent with a step counter of 0.
        return getHumanResourceParentOrgId(organizationEo.getParentId(), 0);
    }

    /**
     * Recursive climb: a null, 0 or -1 id gives -1; a human-resource ancestor gives its id; a
     * missing ancestor gives null. The counter is checked before each further step, so ancestors
     * are examined for counter values 0 to 10, which is at most eleven levels, and after that the
     * result is null.
     */
    private Long getHumanResourceParentOrgId(Long id, int num) {
        if (id == null || id == 0 || id == -1) {
            logger.info("未查询到人力组织父节点，返回-1L");
            return -1L;
        }
        OrganizationEo parentEo = organizationDas.selectByPrimaryKey(id);
        if (isHumanResourceOrg(parentEo)) {
            return parentEo.getId();
        } else if (parentEo != null && num < 10) {
            // Each non-human-resource ancestor raises the counter by one before the climb
            // continues to its own parent.
            num++;
            return getHumanResourceParentOrgId(parentEo.getParentId(), num);
        }
        return null;
    }




    /**
     * Collects the tenant's human-resource units and their employees for synchronisation; it
     * returns null when there are no human_resource links or none of the linked units is found.
     */
    @Override
    public SyncOrgAndEmployeeVo getOrgAndEmployeeVo(SyncOrgAndEmployeeReqVo reqVo) {
        Long tenantId = reqVo.getTenantId() == null ? ServiceContext.getContext().getRequestTenantId() : reqVo.getTenantId();
        // 获取人力标识的组织树
        OrgFuncTypeRelationEo orgFuncTypeRelationEo = new OrgFuncTypeRelationEo();
        orgFuncTypeRelationEo.setTenantId(tenantId);
        orgFuncTypeRelationEo.setFuncTypeCode("human_resource");
        // At most 1000 links are read, so at most that many units take part.
        List<OrgFuncTypeRelationEo> relationEoList = orgFuncTypeRelationDas.select(orgFuncTypeRelationEo, 1, 1000);
        if (CollectionUtil.isEmpty(relationEoList)) {
            logger.info("未查询到人力组织");
            return null;
        }
        // Function-type links come as StdOrgFuncTypeRelationEo; their unit ids are deduplicated
        // before the IN query.
        Set<Long> queryOrgIds = relationEoList.parallelStream().map(StdOrgFuncTypeRelationEo::getOrgId).collect(Collectors.toSet());

        OrganizationEo queryOrgEo = new OrganizationEo();
        queryOrgEo.setTenantId(tenantId);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Units are loaded by id within the tenant; the link rows alone decide which units count
        // as human-resource here.
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(queryOrgIds, ",")));
        queryOrgEo.setSqlFilters(sqlFilters);

        List<OrganizationEo> organizationEoList = organizationDas.select(queryOrgEo, 1, 1000);
        if (CollectionUtil.isEmpty(organizationEoList)) {
            logger.info("未查询到人力组织");
            return null;
        }
        // Organisations are filled in first; employees are then attached using the same unit list.
        SyncOrgAndEmployeeVo syncVo = new SyncOrgAndEmployeeVo();
        // 封装组织信息
        setOrgVoList(organizationEoList, syncVo);

        // 封装员工信息
        setEmployeeVoList(tenantId, organizationEoList, syncVo);

        return syncVo;
    }

    /**
     * Builds one SyncEmployeeVo per employee linked to any of the units, carrying its unit ids and
     * post names. An empty link or employee result leaves the employee list unset on syncVo.
     */
    private void setEmployeeVoList(Long tenantId, List<OrganizationEo> organizationEoList, SyncOrgAndEmployeeVo syncVo) {
        List<Long> allOrgIdList = organizationEoList.stream().map(OrganizationEo::getId).collect(Collectors.toList());
        // 获取员工组织关联信息
        EmployeeOrgEo employeeOrgEo = new EmployeeOrgEo();
        employeeOrgEo.setTenantId(tenantId);
        List<SqlFilter> filters = new ArrayList<>();
        // Employee-org links are read with an IN over every unit id, up to 20000 rows.
        filters.add(SqlFilter.in("organization_id", StringUtils.join(allOrgIdList, ",")));
        employeeOrgEo.setSqlFilters(filters);
        // Links that point at the same employee several times collapse into one employee id set
        // below.
        List<EmployeeOrgEo> employeeOrgEoList = employeeOrgDas.select(employeeOrgEo, 1, 20000);
        if (CollectionUtil.isEmpty(employeeOrgEoList)) {
            return;
        }
        // Employee details are loaded for those ids, up to 10000 rows.
        Set<Long> employeeIds = employeeOrgEoList.parallelStream().map(EmployeeOrgEo::getEmployeeId).collect(Collectors.toSet());
        // 获取员工基本信息
        EmployeeEo employeeEo = new EmployeeEo();
        employeeEo.setTenantId(tenantId);
        List<SqlFilter> employeeFilters = new ArrayList<>();
        employeeFilters.add(SqlFilter.in("id", StringUtils.join(employeeIds, ",")));
        employeeEo.setSqlFilters(employeeFilters);

        // An employee linked only through a row beyond these limits does not appear.
        List<EmployeeEo> employeeEoList = employeeDas.select(employeeEo, 1, 10000);
        if (CollectionUtil.isEmpty(employeeEoList)) {
            return;
        }
        // 声明员工在对应组织Map
        Map<Long, List<EmployeeOrgEo>> employeeId2EmployeeOrgEoMap = employeeOrgEoList.parallelStream().collect(Collectors.groupingBy(EmployeeOrgEo::getEmployeeId));
        // 根据员工id查询员工岗位关联信息
        EmployeePostEo employeePostEo = new EmployeePostEo();
        employeePostEo.setTenantId(tenantId);
        List<SqlFilter> employeePostFilters = new ArrayList<>();
        employeePostFilters.add(SqlFilter.in("employee_id", StringUtils.join(employeeIds, ",")));
        employeePostEo.setSqlFilters(employeePostFilters);
        // Post links are read only for the employees found, grouped by employee id.
        List<EmployeePostEo> employeePostEoList = employeePostDas.select(employeePostEo, 1, 20000);
        // 封装员工在岗位Map
        Map<Long, List<EmployeePostEo>> employeeId2EmployeePostEoMap = employeePostEoList.parallelStream().collect(Collectors.groupingBy(EmployeePostEo::getEmployeeId));

        PostEo queryPostEo = new PostEo();
        queryPostEo.setTenantId(tenantId);
        // Post names are looked up from up to 1000 posts of the tenant, by post id.
        List<PostEo> postEoList = postDas.select(queryPostEo, 1, 1000);
        // 岗位ID和岗位名称Map
        Map<Long, String> postId2PostNameMap = postEoList.parallelStream().collect(Collectors.toMap(PostEo::getId, PostEo::getName));

        List<SyncEmployeeVo> employeeVoList = new ArrayList<>();
        // Each employee copies its base fields, then gets its unit ids and post names; employees
        // without links keep those lists unset.
        employeeEoList.forEach(eo -> {
            SyncEmployeeVo syncEmployeeVo = new SyncEmployeeVo();
            CubeBeanUtils.copyProperties(syncEmployeeVo, eo);

            // 员工所在组织Id
            List<EmployeeOrgEo> orgEos = employeeId2EmployeeOrgEoMap.get(eo.getId());
            // Null unit ids on link rows are skipped.
            if (CollectionUtil.isNotEmpty(orgEos)) {
                List<Long> orgIds = new ArrayList<>();
                orgEos.forEach(orgEo -> {
                    Long orgId = orgEo.getOrganizationId();
                    if (orgId != null) {
                        orgIds.add(orgId);
                    }
                });
                syncEmployeeVo.setOrgIds(orgIds);
            }

            // 员工所在岗位名称
            List<EmployeePostEo> postEos = employeeId2EmployeePostEoMap.get(eo.getId());
            if (CollectionUtil.isNotEmpty(postEos)) {
                List<String> postNames = new ArrayList<>();
                postEos.forEach(postEo -> {
                    // A post id not among the loaded posts adds no name.
                    String postName = postId2PostNameMap.get(postEo.getPostId());
                    if (postName != null) {
                        postNames.add(postName);
                    }
                });
                syncEmployeeVo.setPostNames(postNames);
            }
            employeeVoList.add(syncEmployeeVo);
        });
        syncVo.setEmployeeVoList(employeeVoList);
    }

    /**
     * Turns the unit list into a forest of SyncOrgVo nodes whose parent is the nearest
     * human-resource ancestor, and records every unit id in orgIdList.
     */
    private void setOrgVoList(List<OrganizationEo> organizationEoList, SyncOrgAndEmployeeVo syncVo) {
        List<SyncOrgVo> orgVoList = new ArrayList<>();
        // Entities are copied into SyncOrgVo instances of the same order before the parents are
        // reassigned.
        CubeBeanUtils.copyCollection(orgVoList, organizationEoList, SyncOrgVo.class);

        List<Long> allOrgIdList = organizationEoList.stream().map(OrganizationEo::getId).collect(Collectors.toList());
        orgVoList.forEach(orgVo -> {
            // A parent that is null, 0, -1 or outside the loaded set becomes -1, making the unit a
            // top-level node.
            if (orgVo.getParentId() == null || orgVo.getParentId() == 0 || orgVo.getParentId() == -1 || !allOrgIdList.contains(orgVo.getParentId())) {
                orgVo.setParentId(-1L);
            } else {
                // Otherwise the parent is the nearest human-resource ancestor, found by a database
                // climb per unit; that climb can also return -1 or null.
                orgVo.setParentId(getHumanResourceParentOrgId(orgVo.getId()));
            }
        });

        // Only positive parent ids index children, so -1 and null never act as parents.
        Map<Long, List<SyncOrgVo>> childrenMap = orgVoList.stream().filter(dto -> dto.getParentId() != null && dto.getParentId() > 0).collect(Collectors.groupingBy(SyncOrgVo::getParentId));

        List<SyncOrgVo> orgVos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(orgVoList)) {
            for (SyncOrgVo dto : orgVoList) {
                // Units whose reassigned parent is null, 0, -1 or outside the set start trees;
                // with roots R and child K (parent R), R is a root and K sits under R through
                // childrenMap.
                if (dto.getParentId() == null || dto.getParentId() == 0 || dto.getParentId() == -1 || !allOrgIdList.contains(dto.getParentId())) {
                    buildDtoTreeRespDto(dto, childrenMap);
                    orgVos.add(dto);
                }
            }
        }
        syncVo.setOrgVoList(orgVos);
        syncVo.setOrgIdList(allOrgIdList);
    }

    /**
     * Attaches each node's children list from the map and recurses into every child, building the
     * whole subtree beneath the given node.
     */
    private void buildDtoTreeRespDto(SyncOrgVo syncOrgVo, Map<Long, List<SyncOrgVo>> childrenMap) {

        List<SyncOrgVo> children = childrenMap.get(syncOrgVo.getId());
        if (CollectionUtils.isNotEmpty(children)) {
            syncOrgVo.setChildren(children);
            for (SyncOrgVo dto : children) {
                buildDtoTreeRespDto(dto, childrenMap);
            }
        }
    }

    /**
     * Replaces a unit's function-type links: all existing links are deleted and the given codes
     * are inserted. With the org model on, the codes are forced to human_resource only; with it
     * off, dropping human_resource is allowed only if humanResourceDeleteCheck passes. A null
     * orgId does nothing.
     */
    private void processOrgFuncTypeRelation(Long orgId, List<String> funcTypeCodes, Long tenantId) {
        if (orgId == null) {
            return;
        }
        // 组织模式开启时，只设置默认的人力职能
        if (queryOrgModel()) {
            // Any codes passed in are discarded in this mode, including null from the delete path.
            funcTypeCodes = new ArrayList<>(1);
            funcTypeCodes.add("human_resource");
        }
        // 从人力修改为其他职能需判断是否存在子节点、员工/岗位关联
        else {
            OrgFuncTypeRelationEo orgFuncTypeRelationEo = new OrgFuncTypeRelationEo();
            orgFuncTypeRelationEo.setOrgId(orgId);
            orgFuncTypeRelationEo.setTenantId(tenantId);
            orgFuncTypeRelationEo.setFuncTypeCode("human_resource");
            // The check runs only for a unit that currently has a human_resource link.
            if (orgFuncTypeRelationDas.count(orgFuncTypeRelationEo) > 0) {
                logger.info("多组织包含人力职能，修改职能类型判断");
                // Null or empty codes also count as dropping human_resource.
                if (CollectionUtil.isEmpty(funcTypeCodes) || !funcTypeCodes.contains("human_resource"))  {
                    humanResourceDeleteCheck(tenantId, orgId);
                }
            }
        }
        OrgFuncTypeRelationEo orgFuncTypeRelationEo = new OrgFuncTypeRelationEo();
        orgFuncTypeRelationEo.setOrgId(orgId);
        orgFuncTypeRelationEo.setTenantId(tenantId);
        // Deletion happens after the checks, so a failed check leaves the current links in place.
        orgFuncTypeRelationDas.delete(orgFuncTypeRelationEo);
        if (CollectionUtils.isNotEmpty(funcTypeCodes)) {
            List<OrgFuncTypeRelationEo> insertEos = new ArrayList<>();
            for (String funcTypeCode : funcTypeCodes) {
                OrgFuncTypeRelationEo insertEo = new OrgFuncTypeRelationEo();
                insertEo.setOrgId(orgId);
                insertEo.setFuncTypeCode(funcTypeCode);
                insertEo.setExtension(StringUtils.EMPTY);
                insertEo.setTenantId(tenantId);
                insertEos.add(insertEo);
            }

            // One link row per given code, inserted in a single batch; duplicate codes in the
            // request are not merged.
            orgFuncTypeRelationDas.insertBatch(insertEos);
        }
    }

    /**
     * Blocks removing the human_resource function while the unit has child units, employee links
     * or post links; each case throws its own business error.
     */
    private void humanResourceDeleteCheck(Long tenantId, Long orgId) {

        //存在子组织
        OrganizationEo child = new OrganizationEo();
        child.setTenantId(tenantId);
        child.setParentId(orgId);
        if (organizationDas.count(child) > 0) {
            throw new BizException("500", "该业务单元存在子组织单元，不可删除“人力”职能。");
        }

        // 存在员工
        EmployeeOrgEo employeeOrgEo = new EmployeeOrgEo();
        employeeOrgEo.setTenantId(tenantId);
        employeeOrgEo.setOrganizationId(orgId);
        if (employeeOrgDas.count(employeeOrgEo) > 0) {
            throw new BizException("500", "该业务单元已关联员工，不可删除“人力”职能。");
        }

        // 存在岗位
        OrgPostEo orgPostEo = new OrgPostEo();
        orgPostEo.setTenantId(tenantId);
        orgPostEo.setOrgId(orgId);
        if (orgPostDas.count(orgPostEo) > 0) {
            throw new BizException("500", "该业务单元已关联岗位，不可删除“人力”职能。");
        }
    }

    /**
     * Replaces a unit's property values: every existing value for the unit and tenant is logically
     * deleted, then one row is inserted per value of each entry. An empty or null list only
     * deletes.
     */
    private void processOrgPropValue(Long orgId, List<OrgAdvPropReqDto> orgAdvPropReqDtos, Long tenantId) {
        OrgPropValueEo deleteEo = new OrgPropValueEo();
        deleteEo.setOrgId(orgId);
        deleteEo.setTenantId(tenantId);
        // The delete runs first, so sending an empty list clears all stored values.
        orgPropValueDas.logicDelete(deleteEo);

        if (CollectionUtils.isEmpty(orgAdvPropReqDtos)) {
            return;
        }

        List<OrgPropValueEo> insertEos = new ArrayList<>();
        for (OrgAdvPropReqDto orgAdvPropReqDto : orgAdvPropReqDtos) {
            // Entries without a property id or without values are skipped rather than rejected.
            if (orgAdvPropReqDto.getPropId() == null || CollectionUtils.isEmpty(orgAdvPropReqDto.getValue())) {
                continue;
            }
            for (String propValue : orgAdvPropReqDto.getValue()) {
                OrgPropValueEo insertEo = new OrgPropValueEo();
                insertEo.setOrgId(orgId);
                insertEo.setPropId(orgAdvPropReqDto.getPropId());
                insertEo.setValue(propValue);
                insertEo.setFuncTypeCode(orgAdvPropReqDto.getFuncTypeCode());
                insertEo.setExtension(StringUtils.EMPTY);
                insertEo.setTenantId(tenantId);
                insertEos.add(insertEo);
            }
        }
        // A multi-value property with values ["a", "b"] produces two rows for the same propId.
        orgPropValueDas.insertBatch(insertEos);
    }

    /**
     * Deletes function-type links whose "code" column is in a comma-separated list, within the
     * tenant; a blank list does nothing.
     */
    private void removeOrgFuncTypeRelation(String orgCodes, Long tenantId) {
        if (StringUtils.isBlank(orgCodes)) {
            return;
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("code", orgCodes));
        OrgFuncTypeRelationEo orgFuncTypeRelationEo = new OrgFuncTypeRelationEo();
        orgFuncTypeRelationEo.setSqlFilters(sqlFilters);

        orgFuncTypeRelationEo.setTenantId(tenantId);

        orgFuncTypeRelationDas.delete(orgFuncTypeRelationEo);
    }

    /**
     * Logically deletes property values whose "code" column is in a comma-separated list, within
     * the tenant; a blank list does nothing.
     */
    private void removeOrgPropValue(String orgCodes, Long tenantId) {
        if (StringUtils.isBlank(orgCodes)) {
            return;
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("code", orgCodes));
        OrgPropValueEo deleteEo = new OrgPropValueEo();
        deleteEo.setSqlFilters(sqlFilters);
        deleteEo.setTenantId(tenantId);
        orgPropValueDas.logicDelete(deleteEo);
    }

    /**
     * Returns the distinct function-type codes linked to a unit, reading up to 1000 links, or null
     * when orgId is null or no link exists.
     */
    private List<String> getOrgFuncTypeCodeList(Long orgId, Long tenantId) {
        if (orgId == null) {
            return null;
        }
        OrgFuncTypeRelationEo queryEo = new OrgFuncTypeRelationEo();
        queryEo.setOrgId(orgId);
        queryEo.setTenantId(tenantId);
        List<OrgFuncTypeRelationEo> results = orgFuncTypeRelationDas.select(queryEo, 1, 1000);
        if (CollectionUtils.isEmpty(results)) {
            return null;
        }
        // Distinct keeps the first-seen order of the codes.
        return results.stream().map(OrgFuncTypeRelationEo::getFuncTypeCode).distinct().collect(Collectors.toList());
    }

    /**
     * Returns the parent unit's name, or null for a null id or a missing row; root ids with no
     * stored row therefore give null.
     */
    private String getParentOrgName(Long parentOrgId) {
        if (parentOrgId == null) {
            return null;
        }
        OrganizationEo parentEo = organizationDas.selectByPrimaryKey(parentOrgId);
        if (parentEo == null) {
            return null;
        }
        return parentEo.getName();
    }

    /**
     * Looks up a single entity-property name; a blank code returns null without reading the
     * configuration.
     */
    private String getOrgEntityName(String entityPropCode) {
        if (StringUtils.isBlank(entityPropCode)) {
            return null;
        }
        Map<String, String> entityCode2Name = getOrgEntityName();
        return entityCode2Name.get(entityPropCode);
    }

    /**
     * Builds a code-to-name map from the entity-property configuration, which is reparsed on every
     * call; an empty configuration gives an empty map.
     */
    private Map<String, String> getOrgEntityName() {
        Map<String, String> entityCode2Name = new HashMap<>();
        PageInfo<OrgEntityPropertyRespDto> pageInfo = queryOrgEntityProperty();
        if (null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            List<OrgEntityPropertyRespDto> entityPropertyRespDtos = pageInfo.getList();
            // Duplicate codes in the configuration keep the first value.
            entityCode2Name = entityPropertyRespDtos.stream().collect(Collectors.toMap(OrgEntityPropertyRespDto::getCode, OrgEntityPropertyRespDto::getValue, (k1, k2) -> k1));
        }
        return entityCode2Name;
    }

    /**
     * Builds the property view for a unit: each property defined for the given function types,
     * with either a single filled value or an option list marked selected or not.
     */
    private List<OrgAdvPropRespDto> getOrgPropValueDto(Long orgId, List<String> funcTypeCodes, Long tenantId) {

        // The property definitions come from organizationPropService for the unit's function
        // types; none gives an empty list.
        List<OrganizationPropRespDto> orgPropDtos = organizationPropService.queryEoByFuncType(funcTypeCodes, tenantId);
        if (CollectionUtils.isEmpty(orgPropDtos)) {
            return new ArrayList<>();
        }
        List<OrgPropValueEo> orgPropValueEos = getOrgPropValue(orgId, tenantId);
        Map<Long, List<String>> propCode2Values = new HashMap<>();
        if (!CollectionUtils.isEmpty(orgPropValueEos)) {
            // Stored values are grouped by property id; a multi-select property can hold several
            // values.
            propCode2Values = orgPropValueEos.stream().collect(Collectors.groupingBy(OrgPropValueEo::getPropId, Collectors.mapping(OrgPropValueEo::getValue, Collectors.toList())));
        }
        List<OrgAdvPropRespDto> orgAdvPropRespDtos = new ArrayList<>();
        for (OrganizationPropRespDto propDto : orgPropDtos) {
            OrgAdvPropRespDto propResult = new OrgAdvPropRespDto();
            CubeBeanUtils.copyProperties(propResult, propDto);

            List<String> valueResults = new ArrayList<>();
            if (propCode2Values != null && CollectionUtils.isNotEmpty(propCode2Values.get(propDto.getId()))) {
                valueResults = propCode2Values.get(propDto.getId());
            }
            // A fill-type property with stored values shows only the first one; a fill-type
            // property without stored values goes through the option branch instead.
            if (propDto.getEditType().equals(OrgUserConstants.PROP_EDIT_TYPE_FILL) && CollectionUtils.isNotEmpty(valueResults)) {
                propResult.setValue(valueResults.get(0));
            } else {
                List<OrgAdvPropRespDto.OrgAdvPropOption> optionResults = new ArrayList<>();
                List<OrgPropOptionRespDto> options = propDto.getOptions();
                for (OrgPropOptionRespDto option : options) {
                    OrgAdvPropRespDto.OrgAdvPropOption optionResult = new OrgAdvPropRespDto.OrgAdvPropOption();
                    optionResult.setValue(option.getValue());

                    // Options are marked by value membership: options [A, B, C] with stored [B]
                    // give isSelected 0, 1, 0.
                    if (CollectionUtils.isNotEmpty(valueResults) && valueResults.contains(option.getValue())) {
                        optionResult.setIsSelected(1);
                    } else {
                        optionResult.setIsSelected(0);
                    }
                    optionResults.add(optionResult);
                }
                propResult.setOrgAdvPropOptions(optionResults);
            }
            orgAdvPropRespDtos.add(propResult);
        }
        return orgAdvPropRespDtos;
    }

    /**
     * Reads up to 3000 stored property values of a unit in the tenant; a null orgId returns null.
     */
    private List<OrgPropValueEo> getOrgPropValue(Long orgId, Long tenantId) {
        if (orgId == null) {
            return null;
        }
        OrgPropValueEo queryEo = new OrgPropValueEo();
        queryEo.setOrgId(orgId);
        queryEo.setTenantId(tenantId);

        return orgPropValueDas.select(queryEo, 1, 3000);
    }

    // 根据公司机构码查询公司名称
    private Map<String, String> getCompanyOrgCode2Name(Set<String> companyOrgCodes) {
        // Maps company codes to names from company-information rows; blank codes are dropped
        // before the IN query, an empty input gives an empty map, and duplicate codes keep the
        // first name.
        if (CollectionUtils.isEmpty(companyOrgCodes)) {
            return new HashMap<>();
        }
        companyOrgCodes = companyOrgCodes.stream().filter(StringUtils::isNotBlank).collect(Collectors.toSet());
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("org_code", StringUtils.join(companyOrgCodes, ",")));

        OrganizationInfoEo organizationInfoEo = new OrganizationInfoEo();
        organizationInfoEo.setSqlFilters(sqlFilters);
        List<OrganizationInfoEo> results = organizationInfoDas.select(organizationInfoEo, 1, companyOrgCodes.size());
        if (CollectionUtils.isEmpty(results)) {
            return new HashMap<>();
        }
        return results.stream().collect(Collectors.toMap(OrganizationInfoEo::getOrgCode, OrganizationInfoEo::getOrgName, (k1, k2) -> k1));
    }

    // 根据父组织id查询父组织名称
    private Map<Long, String> getParentOrgId2Name(Set<Long> orgIds, Long tenantId) {
        // Maps parent ids to names with one IN query in the tenant; ids with no row are absent
        // from the map, so callers get null names for them.
        if (CollectionUtils.isEmpty(orgIds)) {
            return new HashMap<>();
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(orgIds, ",")));

        OrganizationEo organizationEo = new OrganizationEo();
        organizationEo.setSqlFilters(sqlFilters);
        organizationEo.setTenantId(tenantId);
        List<OrganizationEo> results = organizationDas.select(organizationEo, 1, orgIds.size());
        if (CollectionUtils.isEmpty(results)) {
            return new HashMap<>();
        }
        return results.stream().collect(Collectors.toMap(OrganizationEo::getId, OrganizationEo::getName, (k1, k2) -> k1));
    }

    // 根据公司名称查询公司机构码
    private Set<String> getCompanyOrgCodesByName(String companyOrgName, Long tenantId) {

        // Resolves a company name to codes by calling queryOrgInfo for up to 1000 unit rows; blank
        // codes are dropped and no match returns null, which queryOrgAdvPage replaces with an
        // empty set.
        OrgInfoAdvReqDto orgInfoAdvReqDto = new OrgInfoAdvReqDto();
        orgInfoAdvReqDto.setCompanyOrgName(companyOrgName);
        orgInfoAdvReqDto.setTenantId(tenantId);
        PageInfo<OrgInfoAdvRespDto> dtoPageInfo = queryOrgInfo(orgInfoAdvReqDto, 1, 1000);
        if (dtoPageInfo != null && CollectionUtils.isNotEmpty(dtoPageInfo.getList())) {
            return dtoPageInfo.getList().stream().map(OrgInfoAdvRespDto::getCompanyOrgCode).filter(StringUtils::isNotBlank).collect(Collectors.toSet());
        }
        return null;
    }

    // 校验公司机构码和公司名称，是否唯一
    private OrgAdvOpRespDto validCompanyCodeAndNameUNIQUE(Integer updateOrgCompanyMsg, String companyCode, String companyName, Long tenantId) {

        // 都为空的情况，不做验证
        if (StringUtils.isBlank(companyCode) && StringUtils.isBlank(companyName)) {
            // With neither code nor name supplied there is nothing to compare, so the save goes
            // ahead.
            return new OrgAdvOpRespDto(1, "保存成功");
        }

        // Flags start as unique. A failed code check clears nameUnique, because the code already
        // has a different name; a failed name check clears codeUnique, because the name already
        // has a different code. With mode 0 or null a failure returns resultCode 0 with a prompt;
        // with mode 1 the other units are rewritten; any other mode value skips both checks and
        // succeeds.
        int codeUnique = 1;
        int nameUnique = 1;

        // 未确认更改时，只做校验并返回提示
        if (null == updateOrgCompanyMsg || updateOrgCompanyMsg == 0) {

            // 校验“公司机构码公司名称的关系”传递的正确性
            if (StringUtils.isNotBlank(companyCode)) {
                // Example: existing units hold code C1 with name N1 and the request sends C1/N2.
                // The names under C1 are {N1}, which lacks N2, so the code check fails and
                // nameUnique becomes 0.
                OrgValidCompanyVo vo = validCompanyMsg(companyCode, companyName, tenantId, COMPANY_CODE_UNIQUE);
                OrgAdvOpRespDto resultByCodeDto = vo.getOrgAdvOpRespDto();
                Integer resultByCode = resultByCodeDto.getResultCode();
                // resultCode is an Integer compared with ==, which unboxes it; validCompanyMsg
                // always sets it to 0 or 1.
                if (resultByCode == 0) {
                    nameUnique = 0;
                }
            }
            if (StringUtils.isNotBlank(companyName)) {
                // Arguments are swapped for the name check, so the codes held under the requested
                // name are compared with the requested code.
                OrgValidCompanyVo vo = validCompanyMsg(companyName, companyCode, tenantId, COMPANY_NAME_UNIQUE);
                OrgAdvOpRespDto resultByNameDto = vo.getOrgAdvOpRespDto();
                Integer resultName = resultByNameDto.getResultCode();
                if (resultName == 0) {
                    codeUnique = 0;
                }
            }

            // 校验结果的处理
            // 1。都不唯一
            // 2。公司机构码不唯一
            // 3。公司名称不唯一
            int resultCode = 1;
            String resultMsg = "";
            // Both flags cleared means code and name conflict at once; the prompt is built with
            // the code-name sign type.
            if (codeUnique == 0 && nameUnique == 0) {
                resultCode = 0;
                resultMsg = getResultMsgByCompanySign(COMPANY_CODE_NAME_UNIQUE, companyCode, companyName);
            } else if (codeUnique == 1 && nameUnique == 0) {
                // Only the name under this code differs: the prompt names the code and the new
                // company name.
                resultCode = 0;
                resultMsg = getResultMsgByCompanySign(COMPANY_CODE_UNIQUE, companyCode, companyName);
            } else if (codeUnique == 0) {
                // Only the code under this name differs: the name is passed first, so the prompt
                // reads as name then new code.
                resultCode = 0;
                resultMsg = getResultMsgByCompanySign(COMPANY_NAME_UNIQUE, companyName, companyCode);
            }
            // Any conflict returns before saving; the caller skips all writes when it sees
            // resultCode 0.
            if (resultCode == 0) {
                return new OrgAdvOpRespDto(resultCode, resultMsg);
            }

        } else if (updateOrgCompanyMsg == 1) {
            // 将更改应用到所有相关的组织单元

            Set<Long> orgIdByNameUniqueSet = new HashSet<>();
            // In mode 1 the unit ids found by each check are kept, so the conflicting units can be
            // rewritten to the requested values.
            Set<Long> orgIdByCodeUniqueSet = new HashSet<>();

            // 判断公司机构码关联公司名称是否唯一
            if (StringUtils.isNotBlank(companyCode)) {
                OrgValidCompanyVo vo = validCompanyMsg(companyCode, companyName, tenantId, COMPANY_CODE_UNIQUE);
                OrgAdvOpRespDto resultByCodeDto = vo.getOrgAdvOpRespDto();
                Integer resultByCode = resultByCodeDto.getResultCode();
                if (resultByCode == 0) {
                    nameUnique = 0;
                    orgIdByNameUniqueSet.addAll(vo.getOrgIdSet());
                }
            }

            // 判断公司名称关联公司机构码是否唯一
            if (StringUtils.isNotBlank(companyName)) {
                OrgValidCompanyVo vo = validCompanyMsg(companyName, companyCode, tenantId, COMPANY_NAME_UNIQUE);
                OrgAdvOpRespDto resultByNameDto = vo.getOrgAdvOpRespDto();
                Integer resultName = resultByNameDto.getResultCode();
                if (resultName == 0) {
                    codeUnique = 0;
                    orgIdByCodeUniqueSet.addAll(vo.getOrgIdSet());
                }
            }

            // Units found under the requested code receive the new company name, and units found
            // under the requested name receive the new code. In the C1/N2 example every unit
            // holding C1 is renamed to N2.
            if (codeUnique == 0 && nameUnique == 0) {
                // 更改公司名称，更改公司机构码
                updateCompanyName(orgIdByNameUniqueSet, companyName);
                // These rewrites run inside the caller's transaction, so they roll back if the
                // unit save that follows fails.
                updateCompanyCode(orgIdByCodeUniqueSet, companyCode);
            } else if (codeUnique == 1 && nameUnique == 0) {
                // 只更改公司名称
                updateCompanyName(orgIdByNameUniqueSet, companyName);
            } else if (codeUnique == 0) {
                // 只更改公司机构码
                updateCompanyCode(orgIdByCodeUniqueSet, companyCode);
            }
        }

        // 校验成功
        return new OrgAdvOpRespDto(1, "保存成功");
    }

    // 根据“公司机构码和公司名称的关系”，判断输入的公司机构码，或者公司名称是否唯一
    private OrgValidCompanyVo validCompanyMsg(String signName, String comparedSign, Long tenantId, String signType) {

        // Decides whether signName is bound to exactly comparedSign. Unique when nothing is stored
        // under signName; not unique when several values are stored, or one value is stored but
        // comparedSign is blank or different. The result code is 1 for unique and 0 otherwise,
        // returned with the stored values and unit ids.
        int resultCode = 1;
        OrgAdvOpRespDto orgAdvOpRespDto = new OrgAdvOpRespDto(resultCode, "");

        // 都为空的情况，不做验证
        if (StringUtils.isBlank(signName) && StringUtils.isBlank(comparedSign)) {
            // Both blank returns unique with null sets; validCompanyCodeAndNameUNIQUE only calls
            // this with a non-blank signName.
            return new OrgValidCompanyVo(orgAdvOpRespDto, null, null);
        }

        // comparedSign可能为空，表示唯一，后面不用根据它来判断
        // 只有signName为空，需要抛异常
        if (StringUtils.isBlank(signName)) {
            // A blank signName with a comparedSign present cannot be checked and is reported as a
            // business error.
            throw new BizException("业务逻辑错误，请检查");
        }

        int resultUnique = 1;

        // The sign type decides which column is searched and which column fills signSet.
        OrgValidCompanyVo vo = getByCompanySign(signName, signType, tenantId);

        Set<String> signSet = vo.getSignSet();

        // Example: for name N2 with stored codes {C1, C3}, two values make it not unique whatever
        // code was requested.
        if (CollectionUtils.isNotEmpty(signSet)) {
            if (signSet.size() > 1) {
                resultUnique = 0;
            } else {
                if (StringUtils.isBlank(comparedSign)) {
                    // 只有一个但是为空，即新增或者更改公司名称，则强制认为不唯一
                    resultUnique = 0;
                } else if (!signSet.contains(comparedSign)) {
                    // 只有一个但是不在名称的set中，即认为不唯一
                    resultUnique = 0;
                }
            }
        }

        if ((1 != resultUnique)) {
            resultCode = 0;
        }

        orgAdvOpRespDto.setResultCode(resultCode);

        // The unit ids are returned even when the result is unique; callers only use them when the
        // check failed.
        return new OrgValidCompanyVo(orgAdvOpRespDto, signSet, vo.getOrgIdSet());
    }

    /**
     * Collects the other side of the code/name relation together with the ids of the units holding
     * it; an unknown sign type returns two empty sets.
     */
    private OrgValidCompanyVo getByCompanySign(String signName, String signType, Long tenantId) {
        Set<String> signSet = new HashSet<>();
        Set<Long> signIdSet = new HashSet<>();

        if (COMPANY_CODE_UNIQUE.equals(signType)) {
            // 根据公司机构码获取对应的公司名称集合
            List<OrganizationEo> results = organizationDas.selectOrgCompanyNameUnique(signName, tenantId);
            // For a code, the matching units contribute their company names, so several units with
            // the same name still count once.
            if (CollectionUtils.isNotEmpty(results)) {
                for (OrganizationEo eo : results) {
                    signIdSet.add(eo.getId());
                    signSet.add(eo.getCompanyOrgName());
                }
            }
        } else if (COMPANY_NAME_UNIQUE.equals(signType)) {
            // 根据公司名称获取对应的公司机构码集合
            List<OrganizationEo> results = organizationDas.selectOrgCompanyCodeUnique(signName, tenantId);
            // For a name, the matching units contribute their company codes.
            if (CollectionUtils.isNotEmpty(results)) {
                for (OrganizationEo eo : results) {
                    signIdSet.add(eo.getId());
                    signSet.add(eo.getCompanyOrgCode());
                }
            }
        }

        OrgValidCompanyVo orgValidCompanyVo = new OrgValidCompanyVo();
        orgValidCompanyVo.setOrgIdSet(signIdSet);
        orgValidCompanyVo.setSignSet(signSet);

        return orgValidCompanyVo;
    }

    // 根据“公司机构码和公司名称的关系”，获取返回的message
    private String getResultMsgByCompanySign(String signType, String signName, String comparedSign) {
        // Builds the confirmation prompt for a conflict; the code and code-and-name sign types use
        // the same text, and an unknown type gives an empty string.
        String resultMsg = "";
        if (COMPANY_CODE_UNIQUE.equals(signType)) {
            resultMsg = "您更改了组织机构码[" + signName + "]的公司名称为[" + comparedSign + "],是否将这一更改应用到所有业务单元？";
        } else if (COMPANY_NAME_UNIQUE.equals(signType)) {
            resultMsg = "您更改了公司名称[" + signName + "]的组织机构码为[" + comparedSign + "],是否将这一更改应用到所有业务单元？";
        } else if (COMPANY_CODE_NAME_UNIQUE.equals(signType)) {
            // The caller passes the code and the new company name here, so this prompt reports the
            // name change under the code.
            resultMsg = "您更改了组织机构码[" + signName + "]的公司名称为[" + comparedSign + "],是否将这一更改应用到所有业务单元？";
        }
        return resultMsg;
    }

    // 更改公司名称
    private void updateCompanyName(Set<Long> orgIdSet, String updateNameStr) {
        // Writes the new company name to each listed unit one row at a time; null ids are skipped
        // and an empty set does nothing.
        if (CollectionUtils.isEmpty(orgIdSet)) {
            return;
        }

        OrganizationEo updateEo = null;
        for (Long id : orgIdSet) {
            if (id != null) {
                updateEo = new OrganizationEo();
                updateEo.setId(id);
                updateEo.setCompanyOrgName(updateNameStr);
                organizationDas.updateSelective(updateEo);
            }
        }
    }

    // 更改公司机构码
    private void updateCompanyCode(Set<Long> orgIdSet, String updateCodeStr) {
        // Writes the new company code to each listed unit one row at a time; null ids are skipped
        // and an empty set does nothing.
        if (CollectionUtils.isEmpty(orgIdSet)) {
            return;
        }

        OrganizationEo updateEo = null;
        for (Long id : orgIdSet) {
            if (id != null) {
                updateEo = new OrganizationEo();
                updateEo.setId(id);
                updateEo.setCompanyOrgCode(updateCodeStr);
                organizationDas.updateSelective(updateEo);
            }
        }
    }

    /**
     * Inserts a batch of department units in one transaction, each with a human_resource link,
     * after paramCheck rejects duplicate or existing codes and names. The tenant always comes from
     * the request context.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBatchOrg(List<OrganizationEo> organizationEoList) {
        if (CollectionUtil.isEmpty(organizationEoList)) {
            throw new BizException("500", "组织单元信息为空！");
        }
        Long tenantId = ServiceContext.getContext().getRequestTenantId();

        // All validation happens before any insert, so a failing batch writes nothing.
        paramCheck(organizationEoList, tenantId);

        List<OrgFuncTypeRelationEo> orgFuncTypeRelationEoList = new ArrayList<>();
        organizationEoList.forEach(organizationEo -> {
            // Units without a parent go under ORG_ROOT_ID; type, entity property, tenant and
            // extension are overwritten for every unit.
            if (organizationEo.getParentId() == null) {
                organizationEo.setParentId(OrgUserConstants.ORG_ROOT_ID);
            }
            organizationEo.setType("2");
            organizationEo.setEntityPropCode("department");
            organizationEo.setTenantId(tenantId);
            organizationEo.setExtension(StringUtils.EMPTY);

            // Link rows are built in the same order as the units; their org ids are unknown at
            // this point and are filled in after the insert.
            OrgFuncTypeRelationEo insertEo = new OrgFuncTypeRelationEo();
            insertEo.setOrgId(organizationEo.getId());
            insertEo.setFuncTypeCode("human_resource");
            insertEo.setExtension(StringUtils.EMPTY);
            insertEo.setTenantId(tenantId);
            orgFuncTypeRelationEoList.add(insertEo);
        });

        // After the batch insert the ids are read back from the entities, so the link list must
        // keep the same order and size as the unit list.
        organizationDas.insertBatch(organizationEoList);
        // Index i pairs the i-th link with the i-th unit: the link for the third unit gets the
        // third unit's generated id.
        for (int i = 0; i < organizationEoList.size(); i++) {
            orgFuncTypeRelationEoList.get(i).setOrgId(organizationEoList.get(i).getId());
        }

        // Links are written in one batch after every org id has been set.
        orgFuncTypeRelationDas.insertBatch(orgFuncTypeRelationEoList);
    }

    @Override
    public List<OrgAdvDetailRespDto> queryUserId(Long userId) {
        return null;
    }

    /**
     * Finds company information by credit code within the tenant and instance, both defaulted from
     * the request context, and adds the id of the unit that has the same code; no match gives
     * null.
     */
    @Override
    public OrgAdvInfoRespDto queryOrgAdvInfoByCreditCode(String creditCode, Long tenantId, Long instanceId) {
        tenantId = getTenantId(tenantId);
        instanceId = getInstanceId(instanceId);
        // The lookup is scoped by tenant and instance, unlike the list variant below.
        OrganizationInfoEo organizationInfoEo = organizationInfoDas.queryByCreditCode(creditCode, tenantId, instanceId);
        if (Objects.isNull(organizationInfoEo)) {
            return null;
        }
        OrgAdvInfoRespDto orgAdvInfoRespDto = new OrgAdvInfoRespDto();
        DtoHelper.eo2Dto(organizationInfoEo, orgAdvInfoRespDto);

        // The org id stays unset when no unit carries the info row's code.
        OrganizationEo organizationEo = organizationDas.queryByCode(organizationInfoEo.getOrgCode(), tenantId);
        if (Objects.nonNull(organizationEo)) {
            orgAdvInfoRespDto.setOrgId(organizationEo.getId());
        }

        return orgAdvInfoRespDto;
    }

    /**
     * Lists company information for a credit code across all tenants and resolves each row's unit
     * within the row's own tenant; a null list from the DAS returns null.
     */
    @Override
    public List<OrgAdvInfoRespDto> queryOrgAdvInfoListByCreditCode(String creditCode) {
        List<OrganizationInfoEo> organizationInfoEoList = organizationInfoDas.queryListByCreditCode(creditCode);

        // An empty list is returned as an empty result, not null.
        if (Objects.isNull(organizationInfoEoList)) {
            return null;
        }
        logger.info("根据信用代码" + creditCode + "查询的组织信息为:{}", JSONArray.toJSONString(organizationInfoEoList));

        return organizationInfoEoList.stream().map(organizationInfoEo -> {
            OrgAdvInfoRespDto syncOrgVo = new OrgAdvInfoRespDto();
            CubeBeanUtils.copyProperties(syncOrgVo, organizationInfoEo);
            // One unit lookup per info row, using the row's tenant.
            OrganizationEo organizationEo = organizationDas.queryByCode(organizationInfoEo.getOrgCode(), organizationInfoEo.getTenantId());
            if (Objects.nonNull(organizationEo)) {
                syncOrgVo.setOrgId(organizationEo.getId());
            }
            return syncOrgVo;
        }).collect(Collectors.toList());
    }

    /**
     * Inserts company information from the request, with tenant and instance defaulted from the
     * request context, and returns it with the matching unit id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public OrgAdvInfoRespDto addOrgInfo(OrganizationInfoReqDto reqDto) {
        OrganizationInfoEo organizationInfoEo = new OrganizationInfoEo();
        DtoHelper.dto2Eo(reqDto, organizationInfoEo);
        // Any id in the request is cleared, so this always inserts a new row.
        organizationInfoEo.setId(null);
        organizationInfoEo.setTenantId(getTenantId(reqDto.getTenantId()));
        organizationInfoEo.setInstanceId(getInstanceId(reqDto.getInstanceId()));
        organizationInfoDas.insert(organizationInfoEo);
        return toOrgAdvInfoRespDto(organizationInfoEo);
    }

    /**
     * Updates an existing company-information row by id; a missing id or an unknown row is
     * rejected before anything is written.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public OrgAdvInfoRespDto modifyOrgInfo(OrganizationInfoReqDto reqDto) {
        AssertUtil.isTrue(reqDto.getId() != null, "公司信息id不能为空");
        // The stored row is loaded first and the request is copied onto it, so the update starts
        // from the saved values.
        OrganizationInfoEo dbEo = organizationInfoDas.selectByPrimaryKey(reqDto.getId());
        if (dbEo == null) {
            throw new BizException("公司信息[id=" + reqDto.getId() + "]不存在");
        }
        DtoHelper.dto2Eo(reqDto, dbEo, "tenantId", "instanceId");
        organizationInfoDas.updateSelective(dbEo);
        return toOrgAdvInfoRespDto(dbEo);
    }

    /**
     * Converts an info row to its DTO and adds the id of the unit with the same code in the same
     * tenant, when one exists.
     */
    private OrgAdvInfoRespDto toOrgAdvInfoRespDto(OrganizationInfoEo organizationInfoEo) {
        OrgAdvInfoRespDto orgAdvInfoRespDto = new OrgAdvInfoRespDto();
        DtoHelper.eo2Dto(organizationInfoEo, orgAdvInfoRespDto);
        OrganizationEo organizationEo = organizationDas.queryByCode(organizationInfoEo.getOrgCode(), organizationInfoEo.getTenantId());
        if (Objects.nonNull(organizationEo)) {
            orgAdvInfoRespDto.setOrgId(organizationEo.getId());
        }
        return orgAdvInfoRespDto;
    }

    /**
     * Logically deletes only the company-information row; units still carrying its code keep their
     * company fields.
     */
    @Override
    public void removeOrgInfoById(Long id) {
        organizationInfoDas.logicDeleteById(id);
    }

    /**
     * Creates one company-information row per tenant and company code found on type "2" and "3"
     * units of the request tenant, reading up to 5000 units. Codes that already have an info row
     * are skipped, so reruns add nothing new.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void mergeOrgInfo() {
        // 3.20.3.0之前公司信息只存在业务单元的公司机构码、公司名称上，按租户和机构码各迁一条到公司信息表
        OrganizationEo queryEo = new OrganizationEo();
        queryEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        queryEo.setSqlFilters(Collections.singletonList(SqlFilter.in("type", Arrays.asList("2", "3"))));
        // The merged set prevents a second insert for the same tenant and code within one run.
        Set<String> merged = new HashSet<>();
        for (OrganizationEo eo : organizationDas.select(queryEo, 1, 5000)) {
            String code = eo.getCompanyOrgCode();
            // Order matters: a blank code is skipped first, then a repeat, and the database lookup
            // runs only for the first unit with each code.
            if (StringUtils.isBlank(code) || !merged.add(eo.getTenantId() + ":" + code)
                    || organizationInfoDas.queryByCode(code, eo.getTenantId()) != null) {
                continue;
            }
            OrganizationInfoEo organizationInfoEo = new OrganizationInfoEo();
            organizationInfoEo.setOrgCode(code);
            // The name comes from the first unit seen with that code; other units with different
            // names for the same code are not consulted.
            organizationInfoEo.setOrgName(eo.getCompanyOrgName());
            organizationInfoEo.setTenantId(eo.getTenantId());
            organizationInfoEo.setInstanceId(eo.getInstanceId());
            organizationInfoDas.insert(organizationInfoEo);
        }
    }

    /**
     * Pages company-information rows in a tenant, with contains filters on org code and org name.
     */
    @Override
    public PageInfo<OrganizationInfoDto> queryOrgInfoPage(OrgInfoAdvReqDto orgInfoAdvReqDto, Integer pageNum, Integer pageSize) {
        OrganizationInfoEo queryEo = new OrganizationInfoEo();
        queryEo.setTenantId(getTenantId(orgInfoAdvReqDto.getTenantId()));
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.isNotBlank(orgInfoAdvReqDto.getCompanyOrgCode())) {
            sqlFilters.add(SqlFilter.like("org_code", "%" + orgInfoAdvReqDto.getCompanyOrgCode() + "%"));
        }
        if (StringUtils.isNotBlank(orgInfoAdvReqDto.getCompanyOrgName())) {
            sqlFilters.add(SqlFilter.like("org_name", "%" + orgInfoAdvReqDto.getCompanyOrgName() + "%"));
        }
        queryEo.setSqlFilters(sqlFilters);
        // Page metadata is copied from the entity page except list and navigatepageNums, and the
        // list is mapped to OrganizationInfoDto.
        PageInfo<OrganizationInfoEo> eoPageInfo = organizationInfoDas.selectPage(queryEo, pageNum, pageSize);
        PageInfo<OrganizationInfoDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<OrganizationInfoDto> dtoList = new ArrayList<>();
        // The DTO list follows the order of the entity page.
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, OrganizationInfoDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Lists units tied to a company-information row: those whose company code equals its org code,
     * plus the unit whose own code equals it. An unknown id gives an empty list.
     */
    @Override
    public List<OrgAdvRespDto> queryByOrgInfoId(Long orgInfoId) {
        List<OrgAdvRespDto> orgAdvRespDtos = new ArrayList<>();
        OrganizationInfoEo organizationInfoEo = organizationInfoDas.selectByPrimaryKey(orgInfoId);
        if (organizationInfoEo == null) {
            return orgAdvRespDtos;
        }
        // 关联该公司的组织单元：公司机构码指向它的业务单元，以及以它为公司信息的组织单元本身
        OrganizationEo queryEo = new OrganizationEo();
        // Up to 5000 units referencing the company are read within the row's tenant.
        queryEo.setTenantId(organizationInfoEo.getTenantId());
        queryEo.setCompanyOrgCode(organizationInfoEo.getOrgCode());
        List<OrganizationEo> eos = new ArrayList<>(organizationDas.select(queryEo, 1, 5000));
        // The unit owning the code is added only when not already present, compared by id.
        OrganizationEo self = organizationDas.queryByCode(organizationInfoEo.getOrgCode(), organizationInfoEo.getTenantId());
        // A unit that both owns the code and references it therefore appears once.
        if (self != null && eos.stream().noneMatch(e -> e.getId().equals(self.getId()))) {
            eos.add(self);
        }
        DtoHelper.eoList2DtoList(eos, orgAdvRespDtos, OrgAdvRespDto.class);
        return orgAdvRespDtos;
    }

    /**
     * Exposes every ChannelAccountTypeEnum constant as a key/value pair, in declaration order,
     * with the key as a string.
     */
    @Override
    public List<EnumRespDto> queryOrgChannelAccountType() {
        List<EnumRespDto> enumRespDtos = new ArrayList<>();
        for (ChannelAccountTypeEnum typeEnum : ChannelAccountTypeEnum.values()) {
            EnumRespDto enumRespDto = new EnumRespDto();
            enumRespDto.setKey(String.valueOf(typeEnum.getKey()));
            enumRespDto.setValue(typeEnum.getValue());
            enumRespDtos.add(enumRespDto);
        }
        return enumRespDtos;
    }

    /**
     * Fetches channel accounts of one type from the channel service and copies them into response
     * DTOs; a null response, null data or empty list gives an empty result.
     */
    @Override
    public List<OrgChannelAccountRespDto> queryOrgChannelAccount(Integer accountType) {
        ChannelAccountQueryReqDto queryReqDto = new ChannelAccountQueryReqDto();
        queryReqDto.setType(accountType);
        // Only the first page of up to 1000 accounts is requested.
        queryReqDto.setPageSize(1000);
        RestResponse<PageInfo<ChannelAccountReqDto>> restResponse = channelAccountQueryApi.queryByPage(queryReqDto);
        List<OrgChannelAccountRespDto> respDtos = new ArrayList<>();
        // Every layer of the remote response is null-checked before the list is read.
        if (restResponse != null && restResponse.getData() != null && CollectionUtils.isNotEmpty(restResponse.getData().getList())) {
            for (ChannelAccountReqDto channelAccountReqDto : restResponse.getData().getList()) {
                OrgChannelAccountRespDto respDto = new OrgChannelAccountRespDto();
                CubeBeanUtils.copyProperties(respDto, channelAccountReqDto);
                respDtos.add(respDto);
            }
        }
        return respDtos;
    }

    /**
     * Rejects a batch whose codes or names repeat within the batch, or already exist among the
     * tenant's units. Blank codes and names are left out of the sets, so they count as repeats.
     */
    private void paramCheck(List<OrganizationEo> organizationEoList, Long tenantId) {
        Set<String> codeSet = organizationEoList.stream().filter(e -> StrUtil.isNotBlank(e.getCode())).map(OrganizationEo::getCode).collect(Collectors.toSet());
        Set<String> nameSet = organizationEoList.stream().filter(e -> StrUtil.isNotBlank(e.getName())).map(OrganizationEo::getName).collect(Collectors.toSet());
        // Example: three units with codes a, a, b give a set of size 2, which is less than 3, so
        // the batch is rejected.
        if (codeSet.size() < organizationEoList.size()) {
            throw new BizException("500", "组织单元编码重复！");
        }
        OrganizationEo codeQueryEo = new OrganizationEo();
        codeQueryEo.setTenantId(tenantId);
        // One IN count over all codes checks the tenant's existing units; any match rejects the
        // whole batch.
        codeQueryEo.setSqlFilters(Collections.singletonList(SqlFilter.in("code", codeSet)));
        if (organizationDas.count(codeQueryEo) > 0) {
            throw new BizException("500", "组织单元编码已存在！");
        }

        // Names go through the same two checks, after the code checks have passed.
        if (nameSet.size() < organizationEoList.size()) {
            throw new BizException("500", "组织单元名称重复！");
        }
        OrganizationEo nameQueryEo = new OrganizationEo();
        nameQueryEo.setTenantId(tenantId);
        nameQueryEo.setSqlFilters(Collections.singletonList(SqlFilter.in("name", nameSet)));
        if (organizationDas.count(nameQueryEo) > 0) {
            throw new BizException("500", "组织单元名称已存在！");
        }

    }

}
