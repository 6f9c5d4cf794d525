/*
 * Manages field-limit rules, each made of a header row in the data-limit rule table, links to
 * identities (roles by default) and per-field detail rows that record how a field is limited.
 * Create and modify run in one transaction each: they validate, write the header, replace the
 * identity links, then rebuild the custom-field details, resolving each field's desensitization
 * rule along the way. queryById rebuilds one rule for editing, and queryUserFieldLimitRule
 * resolves a user's active roles to the enabled rules linked to them, merging fields restricted by
 * more than one rule. The role-listing methods flag roles already linked to a given rule. Besides
 * the injected DAS objects and services, the only state is the optional common-field
 * configuration, which supplies global desensitization rules.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.data.limit.api.constant.DataLimitConstant;
import com.brasanor.yundt.cube.center.data.limit.api.constant.DesenRuleEnum;
import com.brasanor.yundt.cube.center.data.limit.api.constant.FieldTypeEnum;
import com.brasanor.yundt.cube.center.data.limit.api.constant.IdentityTypeEnum;
import com.brasanor.yundt.cube.center.data.limit.api.constant.LimitWayEnum;
import com.brasanor.yundt.cube.center.data.limit.api.constant.RuleTypeEnum;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.CommonFieldReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.CustomFieldReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitDetailReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RoleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RoleQueryRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RuleIdLinkReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.UserFieldLimitRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.AppInstanceAndRoleRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.CommonFieldRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.FieldLimitRuleDetailRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.FieldLimitRuleRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.UserFieldLimitRuleQueryRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.exception.DataLimitExceptionCode;
import com.brasanor.yundt.cube.center.data.limit.biz.config.CommonFieldProperties;
import com.brasanor.yundt.cube.center.data.limit.biz.service.IDataLimitRuleIdlinkService;
import com.brasanor.yundt.cube.center.data.limit.biz.service.IFieldLimitRuleService;
import com.brasanor.yundt.cube.center.data.limit.biz.util.BeanValidatorUtil;
import com.brasanor.yundt.cube.center.data.limit.biz.vo.CommonFieldVo;
import com.brasanor.yundt.cube.center.data.limit.biz.vo.FieldLimitDetailVo;
import com.brasanor.yundt.cube.center.data.limit.dao.das.DataLimitRuleDas;
import com.brasanor.yundt.cube.center.data.limit.dao.das.DataLimitRuleIdlinkDas;
import com.brasanor.yundt.cube.center.data.limit.dao.das.FieldLimitDetailDas;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleEo;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleIdlinkEo;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.FieldLimitDetailEo;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.StdDataLimitRuleIdlinkEo;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.StdFieldLimitDetailEo;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRoleRespDto;
import com.brasanor.yundt.cube.center.user.biz.constant.RoleStatus;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.vo.RoleQueryVo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 字段限制规则服务实现类
 *
 */
@EnableConfigurationProperties(CommonFieldProperties.class)
@Service
public class FieldLimitRuleServiceImpl implements IFieldLimitRuleService {

    /**
     * Optional bean, so it may be null; queryCommonField checks for null and returns an empty
     * list, which leaves getDetailEos with no global desensitization rules.
     */
    @Autowired(required = false)
    private CommonFieldProperties commonFieldProperties;
    @Resource
    private FieldLimitDetailDas fieldLimitDetailDas;
    @Resource
    private DataLimitRuleDas dataLimitRuleDas;
    @Resource
    private DataLimitRuleIdlinkDas dataLimitRuleIdlinkDas;
    @Resource
    private IDataLimitRuleIdlinkService dataLimitRuleIdlinkService;
    @Resource
    private IApplicationService applicationService;
    @Resource
    private IRoleService roleService;
    @Resource
    private IAccessService accessService;

    /**
     * 添加字段限制规则
     *
     * @param addReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addFieldLimitRule(FieldLimitRuleCreateReqDto addReqDto) {
        // 获取实例ID 默认获取当前应用实例
        Long instanceId = addReqDto.getInstanceId() == null ? ServiceContext.getContext().getRequestInstanceId() : addReqDto.getInstanceId();
        // 获取租户ID 默认获取当前租户
        Long tenantId = addReqDto.getTenantId() == null ? ServiceContext.getContext().getRequestTenantId() : addReqDto.getTenantId();
        // The code is generated before the duplicate check because generating it also validates
        // the identity ids and the first role. The count is scoped to this instance and the
        // FIELD_LIMIT rule type, so the same code may exist under another instance.
        String ruleCode = this.generateRuleCode(addReqDto);
        // 判断规则是否存在
        int codeCount = dataLimitRuleDas.countByCodeAndRuleType(ruleCode, instanceId, RuleTypeEnum.FIELD_LIMIT.getType());
        AssertUtil.isTrue(codeCount == 0, DataLimitExceptionCode.FIELD_LIMIT_RULE_CODE_EXIST);

        // 构建数据限制规则Eo
        DataLimitRuleEo dataLimitRuleEo = buildDataLimitRuleEo(addReqDto, instanceId, tenantId, ruleCode);
        // The links and details below use the id read back from this Eo after the insert, so this
        // insert must run before them.
        dataLimitRuleDas.insert(dataLimitRuleEo);
        // 保存规则身份关联关系
        saveIdLink(addReqDto.getIdentityIds(), addReqDto.getIdentityType(), dataLimitRuleEo.getId());

        // 保存字段限制详情
        this.saveFieldLimitDetail(addReqDto.getCustomFields(), dataLimitRuleEo.getId());
        return dataLimitRuleEo.getId();
    }

    /**
     * 构建数据限制规则Eo对象
     *
     * @param addReqDto
     * @param instanceId
     * @param tenantId
     * @param ruleCode
     * @return
     */
    private DataLimitRuleEo buildDataLimitRuleEo(FieldLimitRuleCreateReqDto addReqDto, Long instanceId, Long tenantId, String ruleCode) {
        // A new rule always starts with normal status. The remark is the only value taken straight
        // from the request, and the other columns come from the caller's resolved values.
        DataLimitRuleEo dataLimitRuleEo = new DataLimitRuleEo();
        dataLimitRuleEo.setCode(ruleCode);
        dataLimitRuleEo.setRemark(addReqDto.getRemark());
        dataLimitRuleEo.setRuleType(RuleTypeEnum.FIELD_LIMIT.getType());
        dataLimitRuleEo.setStatus(DataLimitConstant.STATUS_NORMAL);
        dataLimitRuleEo.setTenantId(tenantId);
        dataLimitRuleEo.setInstanceId(instanceId);
        return dataLimitRuleEo;
    }

    /**
     * 生成规则编码
     *
     * @param addReqDto
     * @return
     */
    private String generateRuleCode(FieldLimitRuleCreateReqDto addReqDto) {
        // 校验角色身份是否可以查到值
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(addReqDto.getIdentityIds()), DataLimitExceptionCode.DATA_LIMIT_RULE_ROLE_ID_IS_NULL);
        // 取第一个角色生成编码
        Long roleId = addReqDto.getIdentityIds().get(0);
        // Only the first identity id shapes the code, so two rules whose first role and referenced
        // app instance match get the same code, and the second create fails the existence check.
        RoleDto roleDto = roleService.queryRoleByRoleId(roleId);
        // 校验参数空值
        AssertUtil.isTrue(null != roleDto, DataLimitExceptionCode.DATA_LIMIT_RULE_ROLE_NOT_EXISTS);
        // Example: refAppInstId 12 and role code "sales" give "12:sales". A null refAppInstId is
        // formatted as the text "null".
        return String.format("%s:%s", addReqDto.getRefAppInstId(), roleDto.getCode());
    }

    /**
     * 保存字段限制详情
     *
     * @param customFields
     * @param ruleId 规则ID
     */
    private void saveFieldLimitDetail(List<CustomFieldReqDto> customFields, Long ruleId) {
        // Only the custom-field list is persisted here, and every copied entry is tagged with the
        // CUSTOM field type.
        List<FieldLimitDetailVo> voList = new ArrayList<FieldLimitDetailVo>();
        // 保存自定义字段信息
        if(CollectionUtil.isNotEmpty(customFields)) {
            // validateList returns field errors keyed by name. Any error makes Assert.isTrue throw
            // IllegalArgumentException with the errors as a JSON message, which rolls back the
            // surrounding transaction because it declares rollbackFor Exception.
            Map<String, String> validateResult = BeanValidatorUtil.validateList(customFields);
            Assert.isTrue(CollectionUtil.isEmpty(validateResult), JSON.toJSONString(validateResult));
            List<FieldLimitDetailVo> vos = new ArrayList<FieldLimitDetailVo>();
            CubeBeanUtils.copyCollection(vos, customFields, FieldLimitDetailVo.class);
            vos.forEach(commonField -> commonField.setFieldType(FieldTypeEnum.CUSTOM.getType()));
            voList.addAll(vos);
        }

        // getDetailEos returns null rather than an empty list when there are no custom fields, and
        // the emptiness check below also covers null.
        List<FieldLimitDetailEo> list = getDetailEos(voList, ruleId);
        // 批量插入
        if (CollectionUtil.isNotEmpty(list)) {
            fieldLimitDetailDas.insertBatch(list);
        }
    }

    /**
     * 获取详情List，组装脱敏规则
     *
     * @param voList
     * @param ruleId
     * @return
     */
    private List<FieldLimitDetailEo> getDetailEos(List<FieldLimitDetailVo> voList, Long ruleId) {
        // Global rules come from configured common fields whose status equals STATUS_DISABLE and
        // whose limit way is DESEN. When two entries share a code, the merge function keeps the
        // first one.
        List<CommonFieldRespDto> commonFieldRespDtos = this.queryCommonField();
        // 获取全局配置的脱敏规则Map
        Map<String, Integer> code2DesenRuleMap = commonFieldRespDtos.stream().filter(common -> DataLimitConstant.STATUS_DISABLE.equals(common.getStatus())
                && LimitWayEnum.DESEN.getType().equals(common.getLimitWay()))
                .collect(Collectors.toMap(CommonFieldRespDto::getCode, CommonFieldRespDto::getDesenRule, (s, a) -> s));

        List<FieldLimitDetailEo> customDetailEos = null;
        // 自定义字段详情
        if (CollectionUtil.isNotEmpty(voList)) {
            // The desensitization rule is resolved in priority order. Example: a field with its
            // own rule 3 keeps 3. A field "phone" with no rule takes the configured rule for
            // "phone" if one exists. Otherwise it falls back to ASTERISK_REPLACE, so every detail
            // row is stored with a non-null rule.
            customDetailEos = voList.stream().map(vo -> {
                //优先使用字段限制规则的脱敏规则
                Integer desenRule = vo.getDesenRule();
                //其次使用全局配置的脱敏规则
                if (desenRule == null) {
                    desenRule = code2DesenRuleMap.get(vo.getCode());
                }
                //最后脱敏规则为空则使用默认遮蔽
                if (desenRule == null) {
                    desenRule = DesenRuleEnum.ASTERISK_REPLACE.getType();
                }
                vo.setDesenRule(desenRule);
                FieldLimitDetailEo detailEo = new FieldLimitDetailEo();
                detailEo.setRuleId(ruleId);
                // ruleId and an empty extension are set first, and the vo's properties are then
                // copied onto the Eo.
                detailEo.setExtension("");
                CubeBeanUtils.copyProperties(detailEo, vo);
                return detailEo;
            }).collect(Collectors.toList());
        }
        return customDetailEos;
    }

    /**
     * 保存规则身份关联关系
     *
     * @param identityIds
     * @param identityType
     * @param ruleId
     */
    private void saveIdLink(List<Long> identityIds, String identityType, Long ruleId) {
        // 为空默认角色
        if (StringUtils.isEmpty(identityType)) {
            // An empty identity type defaults to the role code. A non-empty type that
            // getDescByCode cannot resolve is rejected with an IllegalArgumentException.
            identityType = IdentityTypeEnum.ROLE.getCode();
        } else {
            Assert.notNull(IdentityTypeEnum.getDescByCode(identityType), "身份类型错误！");
        }
        //保存关联信息
        if (CollectionUtil.isNotEmpty(identityIds)) {
            List<DataLimitRuleIdlinkEo> idLinkEoList = Lists.newArrayList();
            for (Long identityId : identityIds) {
                DataLimitRuleIdlinkEo idLinkEo = new DataLimitRuleIdlinkEo();
                idLinkEo.setRuleId(ruleId);
                idLinkEo.setIdentityId(identityId);
                idLinkEo.setIdentityType(identityType);
                idLinkEo.setSceneCode("");
                idLinkEo.setExtension("");
                idLinkEoList.add(idLinkEo);
            }
            // 删除原有关联
            dataLimitRuleIdlinkDas.deleteByRuleId(ruleId, identityType);
            dataLimitRuleIdlinkDas.insertBatch(idLinkEoList);
        }
    }


    /**
     * 修改字段限制规则
     *
     * @param modifyReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyFieldLimitRule(FieldLimitRuleModifyReqDto modifyReqDto) {
        // ruleParamCheck throws a BizException when the rule does not exist, so nothing is written
        // for an unknown id.
        Assert.notNull(modifyReqDto.getRuleId(), "规则ID不能为空！");
        DataLimitRuleEo ruleEo = this.ruleParamCheck(modifyReqDto.getRuleId());
        // A blank remark is treated as "no change", which means a remark cannot be cleared through
        // this method.
        if (StringUtils.isNotBlank(modifyReqDto.getRemark())) {
            ruleEo.setRemark(modifyReqDto.getRemark());
            dataLimitRuleDas.updateSelective(ruleEo);
        }
        // 保存规则身份关联关系
        this.saveIdLink(modifyReqDto.getIdentityIds(), modifyReqDto.getIdentityType(), modifyReqDto.getRuleId());

        // 先删除原有字段限制详情
        fieldLimitDetailDas.deleteByRuleId(modifyReqDto.getRuleId());
        // 保存字段限制详情
        this.saveFieldLimitDetail(modifyReqDto.getCustomFields(), modifyReqDto.getRuleId());
    }

    /**
     * Shared lookup for modify, queryById, enabled and disabled. It returns the Eo so callers can
     * update it in place.
     */
    private DataLimitRuleEo ruleParamCheck(Long ruleId) {
        DataLimitRuleEo ruleEo = dataLimitRuleDas.selectByPrimaryKey(ruleId);
        if (ruleEo == null) {
            throw new BizException(DataLimitExceptionCode.FIELD_LIMIT_RULE_NOT_EXIST.getCode(), DataLimitExceptionCode.FIELD_LIMIT_RULE_NOT_EXIST.getMsg());
        }
        return ruleEo;
    }

    /**
     * 删除字段限制规则
     *
     * @param id 规则ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeFieldLimitRule(Long id) {
        // 删除限制规则表数据
        dataLimitRuleDas.logicDeleteById(id);
        // 删除字段限制详情表数据
        FieldLimitDetailEo detailEo = new FieldLimitDetailEo();
        detailEo.setRuleId(id);
        // Header, details and links are logically deleted with no existence check first, so an
        // unknown id simply affects no rows. The details and links are matched by example on
        // ruleId alone.
        fieldLimitDetailDas.logicDeleteByExample(detailEo);

        //删除关联的身份
        DataLimitRuleIdlinkEo ruleIdlinkEo = new DataLimitRuleIdlinkEo();
        ruleIdlinkEo.setRuleId(id);
        dataLimitRuleIdlinkDas.logicDeleteByExample(ruleIdlinkEo);
    }

    /**
     * 删除字段详细信息
     *
     * @param ruleIdList 规则IDList
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void logicDeleteFieldDetail(List<Long> ruleIdList) {
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        SqlFilter sqlFilter = new SqlFilter();
        // A single IN filter on the rule_id column covers every id in the list in one logical
        // delete.
        sqlFilter.setProperty("rule_id");
        sqlFilter.setOperator(SqlFilter.Operator.in);
        sqlFilter.setValue(ruleIdList);
        sqlFilterList.add(sqlFilter);
        FieldLimitDetailEo fieldLimitDetailEo = new FieldLimitDetailEo();
        fieldLimitDetailEo.setSqlFilters(sqlFilterList);
        fieldLimitDetailDas.logicDeleteByExample(fieldLimitDetailEo);
    }

    /**
     * 根据ID查询字段限制详情
     *
     * @param reqDto
     * @return
     */
    @Override
    public FieldLimitRuleDetailRespDto queryById(FieldLimitRuleReqDto reqDto) {
        // The id is checked here because ruleParamCheck assumes a non-null key.
        Assert.notNull(reqDto.getId(), "规则ID不能为空！");
        DataLimitRuleEo ruleEo = this.ruleParamCheck(reqDto.getId());

        FieldLimitRuleDetailRespDto respDto = new FieldLimitRuleDetailRespDto();
        DtoHelper.eo2Dto(ruleEo, respDto);
        //默认查询角色关联关系
        String identityType = StringUtils.isEmpty(reqDto.getIdentityType()) ? IdentityTypeEnum.ROLE.getCode() : reqDto.getIdentityType();
        // Only links of the requested identity type are returned, with the role type used when
        // none is given.
        respDto.setIdentityIds(dataLimitRuleIdlinkService.queryIdentityIdList(reqDto.getId(), identityType));

        // 查询规则明细
        List<FieldLimitDetailEo> list = fieldLimitDetailDas.selectByRuleId(reqDto.getId());
        if (CollectionUtil.isNotEmpty(list)) {
            // Rows with a null field type are dropped before grouping, so they appear in neither
            // the common nor the custom list.
            Map<Integer, List<FieldLimitDetailEo>> detailGroupByFieldTypeMap = list.stream().filter(a -> a.getFieldType() != null)
                    .collect(Collectors.groupingBy(StdFieldLimitDetailEo::getFieldType));
            List<FieldLimitDetailEo> commonDetailEos = detailGroupByFieldTypeMap.get(FieldTypeEnum.COMMON.getType());
            // 常用字段详情
            if (CollectionUtil.isNotEmpty(commonDetailEos)) {
                List<CommonFieldReqDto> commonFields = new ArrayList<CommonFieldReqDto>(commonDetailEos.size());
                CubeBeanUtils.copyCollection(commonFields, commonDetailEos, CommonFieldReqDto.class);
                respDto.setCommonFields(commonFields);
            }

            List<FieldLimitDetailEo> customDetailEos = detailGroupByFieldTypeMap.get(FieldTypeEnum.CUSTOM.getType());
            // 自定义字段详情
            if (CollectionUtil.isNotEmpty(customDetailEos)) {
                List<CustomFieldReqDto> customFields = new ArrayList<CustomFieldReqDto>(customDetailEos.size());
                CubeBeanUtils.copyCollection(customFields, customDetailEos, CustomFieldReqDto.class);
                respDto.setCustomFields(customFields);
            }
        }
        return respDto;
    }

    /**
     * 分页查询字段限制规则
     *
     * @param reqDto 请求 DTO
     * @param pageNum
     * @param pageSize
     * @return 结果
     */
    @Override
    public PageInfo<FieldLimitRuleRespDto> queryByPage(FieldLimitRuleQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // 根据角色身份id查询关联的规则id
        Set<Long> ruleIdList = null;
        // identityIds is a comma-separated string such as "3,5". Long.valueOf throws
        // NumberFormatException for any part that is not a plain number, including one with
        // surrounding spaces.
        if (StringUtils.isNotBlank(reqDto.getIdentityIds())) {
            List<String> stringIds = Arrays.asList(reqDto.getIdentityIds().split(","));
            Set<Long> ids = stringIds.stream().map(Long::valueOf).collect(Collectors.toSet());
            // The lookup always uses the role identity type, whatever types the rules are also
            // linked with.
            List<DataLimitRuleIdlinkEo> idLinkEoList = dataLimitRuleIdlinkDas.select(null, ids, IdentityTypeEnum.ROLE.getCode());
            // When no rule is linked to the given identities, the method returns null instead of
            // an empty page.
            if (!CollectionUtils.isNotEmpty(idLinkEoList)) {
                return null;
            }
            ruleIdList = idLinkEoList.stream().map(StdDataLimitRuleIdlinkEo::getRuleId).collect(Collectors.toSet());
        }
        DataLimitRuleEo dataLimitRuleEo = new DataLimitRuleEo();
        DtoHelper.dto2Eo(reqDto, dataLimitRuleEo);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.isNotEmpty(reqDto.getName())) {
            sqlFilters.add(SqlFilter.like("name", "%" + reqDto.getName() + "%"));
        }
        if (CollectionUtils.isNotEmpty(ruleIdList)) {
            // The id copied from the request is cleared so it cannot narrow the query together
            // with the IN filter. Example: rule ids {3,5,8} produce the filter value "3,5,8".
            dataLimitRuleEo.setId(null);
            sqlFilters.add(SqlFilter.in("id", StringUtils.join(ruleIdList, ",")));
        }
        dataLimitRuleEo.setSqlFilters(sqlFilters);
        dataLimitRuleEo.setOrderByDesc("update_time");
        // The rule type is set after dto2Eo so the request cannot override it, and results are
        // restricted to field-limit rules, most recently updated first.
        dataLimitRuleEo.setRuleType(RuleTypeEnum.FIELD_LIMIT.getType());
        PageInfo<DataLimitRuleEo> eoPageInfo = dataLimitRuleDas.selectPage(dataLimitRuleEo, pageNum, pageSize);
        PageInfo<FieldLimitRuleRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied, but list and navigatepageNums are excluded because the list
        // has a different element type and is converted separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<FieldLimitRuleRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, FieldLimitRuleRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 分页查询字段详情
     *
     * @param reqDto 请求 DTO
     * @param pageNum
     * @param pageSize
     * @return 结果
     */
    @Override
    public PageInfo<FieldLimitRuleDetailRespDto> queryFieldLimitDetailByPage(FieldLimitDetailReqDto reqDto, Integer pageNum, Integer pageSize) {
        FieldLimitDetailEo fieldLimitDetailEo = new FieldLimitDetailEo();
        // The request's fields are copied onto the Eo, which serves as the query example.
        DtoHelper.dto2Eo(reqDto, fieldLimitDetailEo);
        PageInfo<FieldLimitDetailEo> eoPageInfo = fieldLimitDetailDas.selectPage(fieldLimitDetailEo, pageNum, pageSize);
        PageInfo<FieldLimitRuleDetailRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<FieldLimitRuleDetailRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, FieldLimitRuleDetailRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 查询常用字段信息
     *
     * @return
     */
    @Override
    public List<CommonFieldRespDto> queryCommonField() {
        // Never returns null. With no configuration bean or no configured fields, the result is an
        // empty list.
        List<CommonFieldRespDto> list = new ArrayList<>();
        if (commonFieldProperties != null && CollectionUtil.isNotEmpty(commonFieldProperties.getCommonFields())) {
            List<CommonFieldVo> commonFields = commonFieldProperties.getCommonFields();
            CubeBeanUtils.copyCollection(list, commonFields, CommonFieldRespDto.class);
        }
        return list;
    }

    /**
     * 根据租户ID查询应用实例和角色信息
     *
     * @param queryReqDto 查询条件
     * @return AppInstanceAndRoleRespDto
     */
    @Override
    public List<AppInstanceAndRoleRespDto> queryAppInstanceAndRole(FieldLimitRuleReqDto queryReqDto) {
        //获取租户id 默认当前租户
        Long tenantId = queryReqDto.getTenantId() == null ? ServiceContext.getContext().getRequestTenantId() : queryReqDto.getTenantId();
        // A null tenant, or the value -1, is rejected before any lookup is made.
        Assert.isTrue(tenantId != null && tenantId != -1, "租户id不能为空！");

        // 查询已经存在的角色ID
        List<Long> identityIdList = null;
        // Linked identities are looked up only when a rule id is given. Without one, every role
        // below stays selectable.
        if (queryReqDto.getId() != null) {
            String identityType = StringUtils.isEmpty(queryReqDto.getIdentityType()) ? IdentityTypeEnum.ROLE.getCode() : queryReqDto.getIdentityType();
            identityIdList = dataLimitRuleIdlinkService.queryIdentityIdList(queryReqDto.getId(), identityType);
        }

        List<AppInstanceAndRoleRespDto> respDtoList = Lists.newArrayList();
        // 查询当前租户下所有角色
        List<RoleEo> roleEoList = roleService.queryByTenantId(tenantId);
        // Roles are grouped by app instance id so each instance below can pick up its roles with
        // one map lookup.
        Map<Long, List<RoleEo>> instanceRoleMap = roleEoList.stream().collect(Collectors.groupingBy(RoleEo::getInstanceId));
        //根据租户id查询应用实例信息
        List<AppInstanceDto> appInstanceDtoList = applicationService.queryAppInstanceByTenantId(tenantId);
        // Every app instance of the tenant appears in the result. Instances with no roles have
        // their roles left unset.
        for (AppInstanceDto appInstanceDto : appInstanceDtoList) {
            AppInstanceAndRoleRespDto respDto = new AppInstanceAndRoleRespDto();
            CubeBeanUtils.copyProperties(respDto, appInstanceDto);

            List<RoleEo> roleEos = instanceRoleMap.get(appInstanceDto.getId());
            if (CollectionUtils.isNotEmpty(roleEos)) {
                List<AppInstanceAndRoleRespDto.RoleRespDto> roleRespDtos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(roleRespDtos, roleEos, AppInstanceAndRoleRespDto.RoleRespDto.class);
                for (AppInstanceAndRoleRespDto.RoleRespDto roleRespDto : roleRespDtos) {
                    // Roles already linked to the rule are marked unselectable. Example: with
                    // linked ids [7], role 7 gets false and role 8 gets true.
                    roleRespDto.setSelectable(true);
                    if (CollectionUtil.isNotEmpty(identityIdList) && identityIdList.contains(roleRespDto.getId())) {
                        roleRespDto.setSelectable(false);
                    }
                }
                respDto.setRoles(roleRespDtos);
            }
            respDtoList.add(respDto);
        }
        return respDtoList;
    }

    /**
     * 角色分页查询
     *
     * @param queryReqDto 请求参数
     * @param pageNum     page num
     * @param pageSize    page  size
     * @return 角色分页数据
     */
    @Override
    public PageInfo<RoleQueryRespDto> queryRoleByPage(RoleQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        //获取租户id 默认当前租户
        Long tenantId = queryReqDto.getTenantId() == null ? ServiceContext.getContext().getRequestTenantId() : queryReqDto.getTenantId();
        // This empty page is returned as is when neither branch of the switch runs a query.
        PageInfo<RoleQueryRespDto> dtoPageInfo = new PageInfo<>();
        // 查询已经存在的角色ID
        List<Long> identityIdList = dataLimitRuleIdlinkService.queryIdentityIdList(queryReqDto.getRuleId(), IdentityTypeEnum.ROLE.getCode());
        Set<Long> ids = null;
        if (CollectionUtil.isNotEmpty(identityIdList)) {
            ids = new HashSet<>(identityIdList);
        }
        PageInfo<RoleQueryVo> voPageInfo = null;
        // getStatus is unboxed by the switch, so a null status throws NullPointerException. Status
        // 0 lists roles not linked to the rule, status 1 lists roles that are linked, and any
        // other value yields the empty page.
        switch (queryReqDto.getStatus()) {
            // 查询除指定身份ID列表外的所有角色身份
            case 0:
                RoleEo roleEo = new RoleEo();
                roleEo.setName(queryReqDto.getRoleName());
                roleEo.setTenantId(tenantId);
                voPageInfo = roleService.queryRoleAndAppInstanceNotInIds(ids, roleEo, pageNum, pageSize);
                break;
            // 查询指定身份ID列表内的所有身份
            case 1:
                // With no linked roles, status 1 returns the empty page without querying.
                if (CollectionUtil.isNotEmpty(ids)) {
                    voPageInfo = roleService.queryRoleAndAppInstanceByIds(ids, queryReqDto.getRoleName(), pageNum, pageSize);
                }
                break;
            default:
                break;
        }
        if (voPageInfo != null) {
            CubeBeanUtils.copyProperties(dtoPageInfo, voPageInfo, "list", "navigatepageNums");
            List<RoleQueryRespDto> dtoList = new ArrayList<>();
            CubeBeanUtils.copyCollection(dtoList, voPageInfo.getList(), RoleQueryRespDto.class);
            dtoPageInfo.setList(dtoList);
        }
        return dtoPageInfo;
    }

    /**
     * 查询用户字段限制规则
     *
     * @param queryReqDto 查询用户字段限制规则
     * @return UserFieldLimitRuleQueryRespDto
     */
    @Override
    public UserFieldLimitRuleQueryRespDto queryUserFieldLimitRule(UserFieldLimitRuleQueryReqDto queryReqDto) {
        //用户id 默认为当前用户
        Long userId = queryReqDto.getUserId() == null ? ServiceContext.getContext().getRequestUserId() : queryReqDto.getUserId();
        // The user id falls back to the request context, and the method fails fast if neither
        // source provides one.
        Assert.notNull(userId, "用户ID不能为空！");
        UserFieldLimitRuleQueryRespDto respDto = new UserFieldLimitRuleQueryRespDto();
        // 查询用户角色
        UserRoleReqDto userRoleReqDto = new UserRoleReqDto();
        userRoleReqDto.setUserId(userId);
        //实例id 默认为当前实例
        Long instanceId = queryReqDto.getInstanceId() == null ? ServiceContext.getContext().getRequestInstanceId() : queryReqDto.getInstanceId();
        // Roles are looked up per instance, so the same user may get different rules in different
        // instances.
        userRoleReqDto.setInstanceId(instanceId);
        List<UserRoleRespDto> userRoleRespDtoList = accessService.queryUserRole(userRoleReqDto);
        if (CollectionUtils.isEmpty(userRoleRespDtoList)) {
            return respDto;
        }
        // 角色id列表
        Set<Long> roleIdList = userRoleRespDtoList.stream().filter(role -> RoleStatus.ACTIVE.equals(role.getStatus())).map(UserRoleRespDto::getRoleId).collect(Collectors.toSet());
        if (CollectionUtils.isEmpty(roleIdList)) {
            return respDto;
        }

        List<DataLimitRuleIdlinkEo> idlinkEoList = dataLimitRuleIdlinkDas.select(null, roleIdList, IdentityTypeEnum.ROLE.getCode());
        if (CollectionUtils.isNotEmpty(idlinkEoList)) {
            Set<Long> ruleIdList = idlinkEoList.stream().map(StdDataLimitRuleIdlinkEo::getRuleId).collect(Collectors.toSet());
            // Only rules of the field-limit type with normal status are kept, so a disabled rule
            // stops applying even while its role links remain.
            List<DataLimitRuleEo> ruleEoList = dataLimitRuleDas.select(ruleIdList, null, RuleTypeEnum.FIELD_LIMIT.getType(), DataLimitConstant.STATUS_NORMAL);
            if (CollectionUtils.isNotEmpty(ruleEoList)) {
                Set<Long> ruleIds = ruleEoList.stream().map(BaseEo::getId).collect(Collectors.toSet());
                // Detail rows of every matching rule are loaded together, and fields repeated
                // across rules are merged by setField.
                List<FieldLimitDetailEo> list = fieldLimitDetailDas.selectByRuleIds(ruleIds, DataLimitConstant.STATUS_DISABLE);
                this.setField(respDto, list);
            }
        }
        return respDto;
    }

    /**
     * 设置返回字段限制信息
     *
     * @param respDto 返回DTO
     * @param list 字段详情列表
     */
    private void setField(UserFieldLimitRuleQueryRespDto respDto, List<FieldLimitDetailEo> list) {
        // Common fields are deduplicated by field code alone. Custom fields use the concatenation
        // of domain, entity and field code as their key, for example "crm" + "order" + "phone"
        // gives "crmorderphone".
        if (CollectionUtil.isNotEmpty(list)) {
            Map<Integer, List<FieldLimitDetailEo>> detailGroupByFieldTypeMap = list.stream().filter(a -> a.getFieldType() != null)
                    .collect(Collectors.groupingBy(StdFieldLimitDetailEo::getFieldType));
            // 常用字段规则处理
            List<FieldLimitDetailEo> commonDetailEos = detailGroupByFieldTypeMap.get(FieldTypeEnum.COMMON.getType());
            if (CollectionUtil.isNotEmpty(commonDetailEos)) {
                Map<String, List<FieldLimitDetailEo>> detailGroupByCodeMap = commonDetailEos.stream().collect(Collectors.groupingBy(StdFieldLimitDetailEo::getCode));
                List<FieldLimitDetailEo> eos = getHandleDetailEos(detailGroupByCodeMap);
                List<CommonFieldReqDto> commonFields = new ArrayList<CommonFieldReqDto>(eos.size());
                CubeBeanUtils.copyCollection(commonFields, eos, CommonFieldReqDto.class);
                respDto.setCommonFields(commonFields);
            }
            // 自定义字段处理
            List<FieldLimitDetailEo> customDetailEos = detailGroupByFieldTypeMap.get(FieldTypeEnum.CUSTOM.getType());
            if (CollectionUtil.isNotEmpty(customDetailEos)) {
                Map<String, List<FieldLimitDetailEo>> detailGroupByDomainCodeMap = customDetailEos.stream().collect(Collectors.groupingBy(k -> k.getDomainCode() + k.getEntityCode() + k.getCode()));
                List<FieldLimitDetailEo> eos = getHandleDetailEos(detailGroupByDomainCodeMap);
                List<CustomFieldReqDto> customFields = new ArrayList<CustomFieldReqDto>(eos.size());
                CubeBeanUtils.copyCollection(customFields, eos, CustomFieldReqDto.class);
                respDto.setCustomFields(customFields);
            }
        }
    }

    /**
     * 处理出现相同字段时情况
     * # 限制方式不一致或均为隐藏时取隐藏；脱敏规则不一致时使用默认遮蔽
     *
     * @param detailGroupByCodeMap
     * @return
     */
    private List<FieldLimitDetailEo> getHandleDetailEos(Map<String, List<FieldLimitDetailEo>> detailGroupByCodeMap) {
        // Each group of rows for the same field collapses to one. A single row passes through
        // unchanged. For several rows, the first one is changed in place and returned, and the
        // others are dropped. Output order follows the iteration order of the grouping map, not
        // the input order.
        List<FieldLimitDetailEo> eos = new ArrayList<>();
        detailGroupByCodeMap.forEach((key, value) -> {
            if (value.size() > 1) {
                FieldLimitDetailEo eo = value.get(0);
                Set<Integer> limitWaySet = value.stream().map(StdFieldLimitDetailEo::getLimitWay).collect(Collectors.toSet());
                // Example: limit ways {DESEN, HIDDEN} or {HIDDEN} become HIDDEN with the
                // desensitization rule cleared. For {DESEN} with rules {1,2}, the rule becomes
                // ASTERISK_REPLACE. For {DESEN} with rules {2,2}, the first row is kept as is.
                if (limitWaySet.size() > 1 || (limitWaySet.size() == 1 && LimitWayEnum.HIDDEN.getType().equals(limitWaySet.iterator().next()))) {
                    eo.setLimitWay(LimitWayEnum.HIDDEN.getType());
                    eo.setDesenRule(null);
                } else {
                    Set<Integer> desenRuleSet = value.stream().map(StdFieldLimitDetailEo::getDesenRule).collect(Collectors.toSet());
                    if (desenRuleSet.size() > 1) {
                        eo.setDesenRule(DesenRuleEnum.ASTERISK_REPLACE.getType());
                    }
                }
                eos.add(eo);
            } else {
                eos.addAll(value);
            }
        });
        return eos;
    }

    /**
     * 启用状态
     *
     * @param id 字段限制规则ID
     */
    @Override
    public void enabled(Long id) {
        // The update runs only when the status actually changes, so repeated calls write nothing.
        // An unknown id throws through ruleParamCheck.
        DataLimitRuleEo eo = this.ruleParamCheck(id);
        if (!DataLimitConstant.STATUS_NORMAL.equals(eo.getStatus())) {
            eo.setStatus(DataLimitConstant.STATUS_NORMAL);
            dataLimitRuleDas.updateSelective(eo);
        }
    }

    /**
     * 禁用状态
     *
     * @param id 字段限制规则ID
     */
    @Override
    public void disabled(Long id) {
        // Same pattern as enabled: an unknown id throws through ruleParamCheck, and the row is
        // written only when it is not already disabled.
        DataLimitRuleEo eo = this.ruleParamCheck(id);
        if (!DataLimitConstant.STATUS_DISABLE.equals(eo.getStatus())) {
            eo.setStatus(DataLimitConstant.STATUS_DISABLE);
            dataLimitRuleDas.updateSelective(eo);
        }
    }

    /**
     * 修改关联角色
     *
     * @param reqDto 规则身份关联关系DTO
     */
    @Override
    public void modifyRuleIdLink(RuleIdLinkReqDto reqDto) {
        // The rule id, identity id and status are all required. The status selects the action, not
        // a stored value.
        Assert.notNull(reqDto.getRuleId(), "规则ID不能为空！");
        Assert.notNull(reqDto.getIdentityId(), "身份ID不能为空！");
        Assert.notNull(reqDto.getStatus(), "关联类型不能为空！");
        //默认查询角色关联关系
        String identityType = StringUtils.isEmpty(reqDto.getIdentityType()) ? IdentityTypeEnum.ROLE.getCode() : reqDto.getIdentityType();
        // 禁用状态取消关联，否则不存在时新增关联
        if (DataLimitConstant.STATUS_DISABLE.equals(reqDto.getStatus())) {
            // A status equal to STATUS_DISABLE removes the single link for this rule, identity
            // type and identity id.
            dataLimitRuleIdlinkDas.deleteByRuleId(reqDto.getRuleId(), identityType, reqDto.getIdentityId());
        } else {
            DataLimitRuleIdlinkEo idLinkEo = dataLimitRuleIdlinkDas.selectByRuleId(reqDto.getRuleId(), identityType, reqDto.getIdentityId());
            // Any other status adds the link only if it is missing, so a repeated call does not
            // insert the same link twice.
            if (idLinkEo == null) {
                dataLimitRuleIdlinkDas.insert(reqDto.getRuleId(), identityType, reqDto.getIdentityId());
            }
        }
    }
}
