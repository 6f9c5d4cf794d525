/*
 * Manages rebate usage rules. Each rule is stored as a rule row plus condition rows, and is
 * mirrored as one search-index document keyed by the rule id. The add, modify and enable paths
 * first check name uniqueness in the database and customer-scope overlap through the index. They
 * then write the rows and write the index document last, inside a transaction. rebateUseRuleEngine
 * reads only the index: it tries customer scopes in a fixed order and returns the first enabled
 * rule of the seller organisation. Customer-group and area hierarchies from remote query APIs are
 * expanded recursively into descendant or ancestor lists.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.opensearch.api.IOpenSearchService;
import com.brasanor.huieryun.opensearch.api.ISearchIndexService;
import com.brasanor.huieryun.opensearch.utils.CustomBeanUtils;
import com.brasanor.huieryun.opensearch.vo.IndexDocContentVo;
import com.brasanor.huieryun.opensearch.vo.IndexDocumentVo;
import com.brasanor.huieryun.opensearch.vo.OSSearchVo;
import com.brasanor.huieryun.opensearch.vo.SearchConditionVo;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ParentAreCodeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerGroupQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerTypeQueryApi;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaGroupQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.constants.CustomerDimensionEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateUseStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.RuleUseObjectTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CustomerDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderRebateAmountQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseRuleSearchDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseRuleSearchItemDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RuleRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.condition.ConditionTemplate;
import com.brasanor.yundt.cube.center.rebate.biz.condition.RuleFactory;
import com.brasanor.yundt.cube.center.rebate.biz.constant.ConditionBusinessType;
import com.brasanor.yundt.cube.center.rebate.biz.service.IRuleService;
import com.brasanor.yundt.cube.center.rebate.biz.service.impl.gateway.OrganizationGateway;
import com.brasanor.yundt.cube.center.rebate.biz.util.Assert;
import com.brasanor.yundt.cube.center.rebate.biz.util.ConvertUtil;
import com.brasanor.yundt.cube.center.rebate.dao.das.ConditionDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.RuleDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.ConditionEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RuleEo;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RuleServiceImpl implements IRuleService {

    private Logger logger = LoggerFactory.getLogger(RuleServiceImpl.class);

    /**
     * Holds the rule rows; name checks, paging, status changes and logical deletes all go through
     * it.
     */
    @Resource
    private RuleDas ruleDas;

    /**
     * Holds the condition rows of a rule, linked by business id and REBATE_RULE business type.
     */
    @Resource
    private ConditionDas conditionDas;

    /**
     * Same IContext type as the context field below. This one is read only by queryRuleByPage;
     * every other tenant and instance lookup uses context.
     */
    @Resource
    private IContext iContext;

    /**
     * Writes index documents (add, full update, status-only update, delete). openSearchService
     * below only reads the same index.
     */
    @Resource
    private ISearchIndexService searchIndexService;

    @Resource
    private IOpenSearchService openSearchService;

    /**
     * Supplies the full area list used to expand an area code into its descendant codes when a
     * document is built.
     */
    @Resource
    private IAreaGroupQueryApi areaGroupQueryApi;

    @Resource
    private IContext context;

    /**
     * Returns all customer groups of the tenant. Both the descendant list used for indexing and
     * the ancestor list used by the engine are derived from it.
     */
    @Resource
    private ICustomerGroupQueryApi customerGroupQueryApi;

    @Resource
    private ICustomerTypeQueryApi customerTypeQueryApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    /**
     * Suffix of the index name. Every read and write appends it to the same prefix, so they all
     * address the same profile-specific index.
     */
    @Value(value = "${cube.global.profile:}")
    private String globalProfile;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * Source of the current organisation id. Add, modify, enable, name validation and paging take
     * the organisation from here rather than trusting the request.
     */
    @Resource
    private OrganizationGateway organizationGateway;

    /**
     * Turns a customer's region codes into parent codes for the area stage of rebateUseRuleEngine.
     */
    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addRule(RuleAddReqDto addDto) {
        // The caller's organisation id is always replaced, so a rule can only be created for the
        // current organisation. validateRule filters overlaps by this value, so it must be set
        // first.
        addDto.setOrganizationId(organizationGateway.getOrganizationId());

        // 根据组织id查询组织信息
        RestResponse<OrgAndOrgInfoRespDto> orgAndOrgInfoRespDtoRestResponse = organizationQueryApi.queryOrgAndOrgInfo(addDto.getOrganizationId());

        OrgAndOrgInfoRespDto orgAndOrgInfoRespData = orgAndOrgInfoRespDtoRestResponse.getData();
        if (null != orgAndOrgInfoRespData && null != orgAndOrgInfoRespData.getOrganizationDto()) {
            addDto.setOrganizationName(orgAndOrgInfoRespData.getOrganizationDto().getName());
        }

        // 校验规则
        this.validateRule(addDto, null);

        // Must run after validateRule. Validation asserts that the dimension is non-null, and this
        // switch unboxes it, so a null would otherwise throw here. Clearing the other lists keeps
        // stale entries out of both the conditions and the index document.
        initCustomerDimensionData(addDto);

        // 保存规则
        RuleEo ruleEo = new RuleEo();
        // Copies matching properties into the entity; the generated id is read back from ruleEo
        // after the insert.
        DtoHelper.dto2Eo(addDto, ruleEo);
        ruleDas.insert(ruleEo);

        // 保存规则明细
        List<ConditionEo> conditions = dto2Condition(addDto);
        // Conditions can only be linked once the insert has assigned the rule id, so this must
        // stay after ruleDas.insert.
        conditions.forEach(conditionEo -> conditionEo.setBusinessId(ruleEo.getId()));
        conditionDas.insertBatch(conditions);

        // 同步ES搜索数据
        RebateUseRuleSearchDto searchDto = buildSearchBean(addDto, ruleEo.getId(), addDto.getStatus());
        // The index is written last. Because the method rolls back on any Exception, an exception
        // thrown here also undoes the rule and condition inserts.
        createSearchData(searchDto);

        return ruleEo.getId();
    }

    /**
     * Keeps only the customer list that belongs to the dimension code and replaces the rest with
     * empty lists. Code 0 keeps customers, 1 keeps type ids, 2 keeps area codes, 3 keeps group ids
     * and 5 keeps class ids. Code 4 empties all five lists, and any other code leaves the request
     * untouched. The dto is changed in place, and the same object then feeds dto2Condition and
     * buildSearchBean.
     */
    private void initCustomerDimensionData(RuleReqDto addDto) {
        switch (addDto.getCustomerDimension()) {
            case 0:
                addDto.setCustomerTypeIds(new ArrayList<>());
                addDto.setCustomerAreaCodes(new ArrayList<>());
                addDto.setCustomerGroupIds(new ArrayList<>());
                addDto.setCustomerClassIds(new ArrayList<>());
                break;
            case 1:
                addDto.setCustomers(new ArrayList<>());
                addDto.setCustomerAreaCodes(new ArrayList<>());
                addDto.setCustomerGroupIds(new ArrayList<>());
                addDto.setCustomerClassIds(new ArrayList<>());
                break;
            case 2:
                addDto.setCustomers(new ArrayList<>());
                addDto.setCustomerTypeIds(new ArrayList<>());
                addDto.setCustomerGroupIds(new ArrayList<>());
                addDto.setCustomerClassIds(new ArrayList<>());
                break;
            case 3:
                addDto.setCustomers(new ArrayList<>());
                addDto.setCustomerTypeIds(new ArrayList<>());
                addDto.setCustomerAreaCodes(new ArrayList<>());
                addDto.setCustomerClassIds(new ArrayList<>());
                break;
            case 4:
                addDto.setCustomers(new ArrayList<>());
                addDto.setCustomerTypeIds(new ArrayList<>());
                addDto.setCustomerAreaCodes(new ArrayList<>());
                addDto.setCustomerGroupIds(new ArrayList<>());
                addDto.setCustomerClassIds(new ArrayList<>());
                break;
            case 5:
                addDto.setCustomers(new ArrayList<>());
                addDto.setCustomerTypeIds(new ArrayList<>());
                addDto.setCustomerAreaCodes(new ArrayList<>());
                addDto.setCustomerGroupIds(new ArrayList<>());
                break;
            default:
                break;
        }
    }

    /**
     * Fails with INVALID_PARAM when the dimension is null or not a known enum code, or when the
     * list for that dimension is null or empty. Lists of other dimensions are not examined. ALL
     * has no case label, so it falls to default and needs no list.
     */
    private void validateCustomerDimension(RuleReqDto addDto) {
        // 校验生效客户维度
        Integer customerDimension = addDto.getCustomerDimension();
        Assert.notNull(customerDimension, ExceptionCode.INVALID_PARAM.getCode(), "客户维度值错误");

        CustomerDimensionEnum code = CustomerDimensionEnum.getByCode(customerDimension);
        Assert.notNull(code, ExceptionCode.INVALID_PARAM.getCode(), "客户维度值范围错误");

        switch (code) {
            case SPECIFIED:
                Assert.isTrue(CollUtil.isNotEmpty(addDto.getCustomers()), ExceptionCode.INVALID_PARAM.getCode(), "指定客户范围错误");
                break;
            case TYPE:
                Assert.isTrue(CollUtil.isNotEmpty(addDto.getCustomerTypeIds()), ExceptionCode.INVALID_PARAM.getCode(), "指定客户类型范围错误");
                break;
            case REGION:
                Assert.isTrue(CollUtil.isNotEmpty(addDto.getCustomerAreaCodes()), ExceptionCode.INVALID_PARAM.getCode(), "指定客户区域错误");
                break;
            case GROUP:
                Assert.isTrue(CollUtil.isNotEmpty(addDto.getCustomerGroupIds()), ExceptionCode.INVALID_PARAM.getCode(), "指定客户分组错误");
                break;
            case CLASS:
                Assert.isTrue(CollUtil.isNotEmpty(addDto.getCustomerClassIds()), ExceptionCode.INVALID_PARAM.getCode(), "指定客户级别错误");
                break;
            default:
                break;
        }
    }

    /**
     * Checks name uniqueness first, then looks for enabled rules in the index whose customer scope
     * overlaps this request. id is null when adding and is the rule's own id when modifying or
     * enabling, which lets an existing rule avoid clashing with itself.
     */
    private void validateRule(RuleReqDto addDto, Long id) {
        // 校验规则名称不能重复
        this.validateName(addDto, id);

        List<RebateUseRuleSearchDto> rebateUseRuleSearchDtos = this.searchRebateUseRule(addDto);
        // Only overlaps inside the same organisation count; an enabled rule of another
        // organisation covering the same customers is allowed.
        if (CollectionUtils.isNotEmpty(rebateUseRuleSearchDtos)) {
            // 过滤组织
            rebateUseRuleSearchDtos = rebateUseRuleSearchDtos.stream().filter(bean -> addDto.getOrganizationId().equals(bean.getOrganizationId())).collect(Collectors.toList());

            // 校验是否已经存在生效的规则
            List<RebateUseRuleSearchDto> enableList = rebateUseRuleSearchDtos.stream().filter(bean -> bean.getStatus() == 1).collect(Collectors.toList());
            // On add, any enabled overlapping rule in the organisation rejects the request, and
            // the message lists their names joined by commas.
            boolean enable = CollectionUtils.isNotEmpty(enableList) && enableList.size() > 0;
            if (null == id && enable) {
                throw new BizException("关联客户已存在。规则名称:" + enableList.stream().map(RebateUseRuleSearchDto::getName).collect(Collectors.joining(",")));
            }

            // On modify or enable, the rule's own document is excluded. Example: editing rule 7
            // when enabled documents 7 and 9 match leaves only 9, so the call fails naming rule 9;
            // if only 7 matches, the call passes.
            List<RebateUseRuleSearchDto> collect = rebateUseRuleSearchDtos.stream().filter(bean -> !bean.getRuleId().equals(id) && bean.getStatus() == 1).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(collect)) {
                throw new BizException("关联客户已存在。规则名称:" + collect.stream().map(RebateUseRuleSearchDto::getName).collect(Collectors.joining(",")));
            }
        }
    }

    /**
     * 检索相同客户维度下的使用规则
     * @param ruleReqDto
     */
    private List<RebateUseRuleSearchDto> searchRebateUseRule(RuleReqDto ruleReqDto) {
        // 校验客户维度
        validateCustomerDimension(ruleReqDto);


        // 构造es查询条件
        List<RebateUseRuleSearchDto> result = new ArrayList<>();

        // The query always filters on the same dimension, so only rules of that dimension are
        // compared. It then adds an in-filter on that dimension's list, and a stored rule whose
        // list shares any value is a hit.
        OSSearchVo osSearchVo = new OSSearchVo();
        osSearchVo.setIndexName("rebate_use_rule_" + globalProfile);
        osSearchVo.setTypeName("rebate_use_rule");
        if (null != ruleReqDto.getCustomerDimension()) {
            osSearchVo.addEqualFilter("customerDimension", String.valueOf(ruleReqDto.getCustomerDimension()));
        }

        // Each branch applies only when the dimension matches and its list is non-empty. For
        // dimensions that have a list, validateCustomerDimension has already made sure that list
        // is non-empty.
        if (CustomerDimensionEnum.SPECIFIED.getType().equals(ruleReqDto.getCustomerDimension()) && CollectionUtils.isNotEmpty(ruleReqDto.getCustomers())) {
            List<Long> customerIds = ruleReqDto.getCustomers().stream().map(CustomerDto::getCustomerId).collect(Collectors.toList());
            osSearchVo.addInFilter("customerIds.customerId", ConvertUtil.convert2Array(customerIds));
        }

        if (CustomerDimensionEnum.TYPE.getType().equals(ruleReqDto.getCustomerDimension()) && CollectionUtils.isNotEmpty(ruleReqDto.getCustomerTypeIds())) {
            osSearchVo.addInFilter("customerTypeIds.customerTypeId", ConvertUtil.convert2Array(ruleReqDto.getCustomerTypeIds()));
        }

        if (CustomerDimensionEnum.GROUP.getType().equals(ruleReqDto.getCustomerDimension()) && CollectionUtils.isNotEmpty(ruleReqDto.getCustomerGroupIds())) {
            osSearchVo.addInFilter("customerGroupIds.customerGroupId", ConvertUtil.convert2Array(ruleReqDto.getCustomerGroupIds()));
        }

        if (CustomerDimensionEnum.REGION.getType().equals(ruleReqDto.getCustomerDimension()) && CollectionUtils.isNotEmpty(ruleReqDto.getCustomerAreaCodes())) {
            osSearchVo.addInFilter("customerAreaCodes.customerAreaCode", ConvertUtil.convert2Array(ruleReqDto.getCustomerAreaCodes()));
        }
        if (CustomerDimensionEnum.CLASS.getType().equals(ruleReqDto.getCustomerDimension()) && CollectionUtils.isNotEmpty(ruleReqDto.getCustomerClassIds())) {
            osSearchVo.addInFilter("customerClasses.customerClassId", ConvertUtil.convert2Array(ruleReqDto.getCustomerClassIds()));
        }
        // The ALL dimension has no customer list, so overlap is judged by the object types in the
        // rule content instead.
        if (CustomerDimensionEnum.ALL.getType().equals(ruleReqDto.getCustomerDimension()) && CollectionUtils.isNotEmpty(ruleReqDto.getRuleContent())) {

            List<String> targetObjectType = new ArrayList<>();
            ruleReqDto.getRuleContent().forEach(ruleUseRuleContentReqDto -> {
                targetObjectType.add(ruleUseRuleContentReqDto.getType().toCode());
            });

            // If no content entry uses the ALL object type, the search matches stored rules with
            // any of the same types or the literal code ALL. Example: content of types X and Y
            // filters on X, Y and ALL. If ALL is present, every enum code is used, so any stored
            // all-customer rule with indexed types matches.
            if (!targetObjectType.contains(RuleUseObjectTypeEnum.ALL.toCode())) {
                targetObjectType.add("ALL");
                osSearchVo.addInFilter("ruleObjectType", ConvertUtil.convert2Array(targetObjectType));
            } else {
                List<String> allObjectType = new ArrayList<>();
                for (RuleUseObjectTypeEnum typeEnum: RuleUseObjectTypeEnum.values()){
                    allObjectType.add(typeEnum.toCode());
                }
                osSearchVo.addInFilter("ruleObjectType", ConvertUtil.convert2Array(allObjectType));
            }

        }

        // 查询ES
        SearchResultVo searchResultVo = openSearchService.search(osSearchVo);

        // 解析结果
        if (null != searchResultVo) {
            // When the search returns null, the empty list created above is returned, and
            // validateRule treats that as no conflict.
            result = searchResultVo.getDocValues(docValue -> BeanUtil.mapToBean(docValue, RebateUseRuleSearchDto.class, true));
        }

        return result;
    }

    /**
     * Counts rules whose name, tenant, instance and organisation equal the current ones and whose
     * dr is 0. With a non-null id that row is excluded, so a rule may keep its own name. Any count
     * above zero fails with FAIL.
     */
    private void validateName(RuleReqDto addDto, Long id) {
        RuleEo ruleEo = new RuleEo();
        ruleEo.setName(addDto.getName());
        ruleEo.setTenantId(context.tenantId());
        ruleEo.setInstanceId(context.instanceId());
        ruleEo.setDr(0);
        ruleEo.setOrganizationId(organizationGateway.getOrganizationId());


        QueryWrapper<RuleEo> queryWrapper = new QueryWrapper<>();
        // setEntity turns each non-null property of ruleEo into an equality condition, so all the
        // setters above become filters.
        queryWrapper.setEntity(ruleEo);
        if (Objects.nonNull(id)) {
            queryWrapper.ne("id", id);
        }

        int count = ruleDas.count(queryWrapper);
        Assert.isTrue(count == 0, ExceptionCode.FAIL.getCode(), "已存在相同使用规则名称: " + addDto.getName());
    }

    /**
     * Produces one ConditionEo per template registered for REBATE_RULE, each converted from the
     * same request, in the factory's list order. The business id is not set here; callers fill it
     * in once the rule id is known.
     */
    private <T extends RuleReqDto> List<ConditionEo> dto2Condition(T t) {
        List<ConditionTemplate> conditionTemplates = RuleFactory.getTemplate(ConditionBusinessType.REBATE_RULE);
        List<ConditionEo> result = new ArrayList<>();
        for (ConditionTemplate conditionTemplate : conditionTemplates) {
            ConditionReqDto conditionReqDto = conditionTemplate.convertToCondition(t);
            ConditionEo conditionEo = new ConditionEo();
            DtoHelper.dto2Eo(conditionReqDto, conditionEo);
            result.add(conditionEo);
        }
        return result;
    }

    /**
     * Inverse of dto2Condition. Stored conditions are copied into response DTOs, and every
     * template parses the whole list into one shared RuleReqDto. The rule row is not read here, so
     * name and organisation stay unset unless the caller adds them.
     */
    private RuleReqDto conditionEo2RuleReqDto(List<ConditionEo> conditionEoList) {
        List<ConditionTemplate> conditionTemplates = RuleFactory.getTemplate(ConditionBusinessType.REBATE_RULE);
        RuleReqDto reqDto = new RuleReqDto();

        List<ConditionRespDto> conditionRespDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(conditionRespDtoList, conditionEoList, ConditionRespDto.class);

        for (ConditionTemplate conditionTemplate : conditionTemplates) {
            conditionTemplate.parseCondition(conditionRespDtoList, reqDto);
        }
        return reqDto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyRule(RuleModifyReqDto reqDto) {

        // A missing or empty rule content is rejected before any lookup or write.
        if (CollectionUtils.isEmpty(reqDto.getRuleContent())) {
            throw new BizException("请设置使用条件。");
        }

        // Organisation comes from the gateway, as in addRule, so a request cannot move a rule to
        // another organisation.
        reqDto.setOrganizationId(organizationGateway.getOrganizationId());

        // 校验规则
        this.validateRule(reqDto, reqDto.getId());

        // Same ordering reason as in addRule: the switch unboxes the dimension, which validateRule
        // has already checked for null.
        initCustomerDimensionData(reqDto);

        // 保存规则
        RuleEo ruleEo = new RuleEo();
        DtoHelper.dto2Eo(reqDto, ruleEo);
        ruleDas.updateSelective(ruleEo);

        // 转换规则明细
        List<ConditionEo> conditions = dto2Condition(reqDto);
        // 删除使用规则明细
        ConditionEo deleteEo = new ConditionEo();
        deleteEo.setBusinessId(ruleEo.getId());
        deleteEo.setBusinessType(ConditionBusinessType.REBATE_RULE.getType());
        // Conditions are replaced, not merged. Rows matching this rule id and the REBATE_RULE type
        // are removed and the new set is inserted. Both run inside the transaction, so an
        // exception before commit leaves the old set.
        conditionDas.deleteByExample(deleteEo);
        // 保存规则明细
        conditions.forEach(conditionEo -> {
            conditionEo.setBusinessId(ruleEo.getId());
            // Business type is set explicitly so the new rows match the type used by the delete
            // above and by the selects in queryRuleById and modifyRuleStatus.
            conditionEo.setBusinessType(ConditionBusinessType.REBATE_RULE.getType());
        });
        conditionDas.insertBatch(conditions);

        // 校验后更新ES
        RebateUseRuleSearchDto searchDto = buildSearchBean(reqDto, reqDto.getId(), reqDto.getStatus());
        // Overwrites the index document keyed by the rule id with one built from the request, so
        // the index shows the same cleared lists as the conditions.
        updateSearchData(searchDto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRule(String ids) {
        // ids is a comma-separated list and each token is trimmed, so "3, 4" removes rules 3 and
        // 4. A non-numeric token throws NumberFormatException, and rollbackFor Exception then
        // undoes this call's database deletes. Condition rows are not touched here.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            ruleDas.logicDeleteById(Long.valueOf(id.trim()));
            deleteSearchByIndexId(id.trim());
        }
    }

    @Override
    public RuleRespDto queryRuleById(Long id) {
        RuleRespDto ruleRespDto = new RuleRespDto();
        ruleRespDto.setRuleContent(new ArrayList<>());
        // A missing row returns null rather than the empty response prepared above.
        RuleEo ruleEo = ruleDas.selectByPrimaryKey(id);
        if (ruleEo == null) {
            return null;
        }

        ConditionEo condition = new ConditionEo();
        condition.setBusinessId(id);
        condition.setBusinessType(ConditionBusinessType.REBATE_RULE.getType());
        List<ConditionEo> conditionEos = conditionDas.select(condition);

        RuleReqDto ruleReqDto = conditionEo2RuleReqDto(conditionEos);
        BeanUtils.copyProperties(ruleReqDto, ruleRespDto);
        // Applied after the condition copy, so wherever eo2Dto writes a property that both sources
        // share, the rule row's value is the one returned.
        DtoHelper.eo2Dto(ruleEo, ruleRespDto);

        return ruleRespDto;
    }

    @Override
    public PageInfo<RuleRespDto> queryRuleByPage(RuleQueryReqDto reqDto, Integer pageNum, Integer pageSize) {

        // Uses the gateway's organisation when it has one; otherwise the organisation id already
        // in the request is the filter.
        if (organizationGateway.getOrganizationId() != null) {
            reqDto.setOrganizationId(organizationGateway.getOrganizationId());

        }

        RuleEo ruleEo = new RuleEo();
        DtoHelper.dto2Eo(reqDto, ruleEo);

        // PageHelper applies paging to the next MyBatis query on this thread, so no other query
        // may run between this call and selectPageList. The setters in between are plain
        // assignments.
        PageHelper.startPage(pageNum, pageSize);

        // Tenant and instance always come from the context, overriding whatever the request held.
        reqDto.setTenantId(iContext.tenantId());
        reqDto.setInstanceId(iContext.instanceId());
        List<RuleRespDto> ruleEoList = ruleDas.selectPageList(reqDto);

        // PageInfo reads the total and page numbers from the paged list PageHelper returned.
        return new PageInfo<>(ruleEoList);
    }

    @Override
    public void stopRule(String ids) {
        // Uses the same comma-separated, trimmed id format as removeRule. Each rule is set to
        // DISABLE and its indexed status follows. The method has no @Transactional, so each update
        // stands on its own.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            RuleEo ruleEo = new RuleEo();
            ruleEo.setId(Long.valueOf(id.trim()));
            ruleEo.setStatus(RebateUseStatusEnum.DISABLE.getType());
            ruleDas.updateSelective(ruleEo);
            // 同步es状态
            updateESRuleStatus(id.trim(), RebateUseStatusEnum.DISABLE.getType());
        }
    }

    @Override
    public RebateUseRuleSearchDto rebateUseRuleEngine(OrderRebateAmountQueryReqDto queryReqDto) {

        // Finds the enabled rule for an order's customer and seller by querying the index in a
        // fixed order: specified customer, customer type, the customer's group and its ancestors,
        // region, customer level, then all-customer rules. Each stage returns the first hit whose
        // organisation equals sellerOrgId, so a narrower scope always wins over a broader one.
        // Null means no stage matched.
        RestResponse<CustomerRespDto> customer = customerQueryApi.queryById(queryReqDto.getCustomerId());
        CustomerRespDto customerRespDto = customer.getData();
        logger.info("客户信息[{}]", JSON.toJSONString(customerRespDto));
        OSSearchVo osSearchVo = new OSSearchVo();
        osSearchVo.setIndexName("rebate_use_rule_" + globalProfile);
        osSearchVo.setTypeName("rebate_use_rule");
        // The page size set here carries through every later stage because the same search object
        // is reused. Hits past 2000 are not examined.
        osSearchVo.setPageSize(2000);
        osSearchVo.addEqualFilter("status", "1");
        String[] customerIdArray = new String[]{queryReqDto.getCustomerId().toString()};
        osSearchVo.addInFilter("customerIds.customerId", customerIdArray);
        logger.info("指定客户es查询条件={}", JSON.toJSON(osSearchVo));
        // 查询ES
        SearchResultVo searchCustomerIdResultVo = openSearchService.search(osSearchVo);
        logger.info("指定客户es返回结果={}", JSON.toJSON(searchCustomerIdResultVo));
        // 解析结果
        if (null != searchCustomerIdResultVo) {
            List<RebateUseRuleSearchDto> result = searchCustomerIdResultVo.getDocValues(docValue -> BeanUtil.mapToBean(docValue, RebateUseRuleSearchDto.class, true));
            if (!result.isEmpty()) {
                for (RebateUseRuleSearchDto useRuleSearchDto : result) {
                    // Documents of other organisations, or without an organisation, are skipped;
                    // the first matching one in result order is returned.
                    if (useRuleSearchDto.getOrganizationId() != null && useRuleSearchDto.getOrganizationId().equals(queryReqDto.getSellerOrgId())) {
                        return useRuleSearchDto;
                    }
                }
            }
        }

        // setFilterFields(null) drops the previous stage's filters, so status must be added again.
        // Without the reset, the earlier stage's in-filter would stay in the query.
        osSearchVo.setFilterFields(null);
        osSearchVo.addEqualFilter("status", "1");
        // The customer's type is fetched by customer id; only that one type id is searched.
        RestResponse<CustomerTypeRespDto> customerTypeId = customerTypeQueryApi.queryByCustomerId(queryReqDto.getCustomerId());
        CustomerTypeRespDto customerTypeRespDto = customerTypeId.getData();
        String[] customerTypeIdArray = new String[]{customerTypeRespDto.getId().toString()};
        osSearchVo.addInFilter("customerTypeIds.customerTypeId", customerTypeIdArray);
        logger.info("客户分类es查询条件={}", JSON.toJSON(osSearchVo));
        // 查询ES
        SearchResultVo searchCustomerTypeResultVo = openSearchService.search(osSearchVo);
        logger.info("客户分类es返回结果={}", JSON.toJSON(searchCustomerTypeResultVo));
        // 解析结果
        if (null != searchCustomerTypeResultVo) {
            List<RebateUseRuleSearchDto> result = searchCustomerTypeResultVo.getDocValues(docValue -> BeanUtil.mapToBean(docValue, RebateUseRuleSearchDto.class, true));
            if (!result.isEmpty()) {
                for (RebateUseRuleSearchDto useRuleSearchDto : result) {
                    if (useRuleSearchDto.getOrganizationId() != null && useRuleSearchDto.getOrganizationId().equals(queryReqDto.getSellerOrgId())) {
                        return useRuleSearchDto;
                    }
                }
            }
        }

        osSearchVo.setFilterFields(null);
        osSearchVo.addEqualFilter("status", "1");
        // Searches the customer's own group plus every ancestor group, so a rule attached to a
        // parent group also reaches customers in its sub-groups. A customer without a group gets
        // an empty list and the stage is skipped.
        List<Long> groupIds=getParentGCustomerGroupIds(customerRespDto.getCustomerGroupId());
        if(!CollectionUtils.isEmpty(groupIds)){
            osSearchVo.addInFilter("customerGroupIds.customerGroupId", ConvertUtil.convert2Array(groupIds));
            logger.info("客户分组es查询条件={}", JSON.toJSON(osSearchVo));
            // 查询ES
            SearchResultVo searchCustomerGroupResultVo = openSearchService.search(osSearchVo);
            logger.info("客户分组es返回结果={}", JSON.toJSON(searchCustomerGroupResultVo));
            // 解析结果
            if (null != searchCustomerGroupResultVo) {
                List<RebateUseRuleSearchDto> result = searchCustomerGroupResultVo.getDocValues(docValue -> BeanUtil.mapToBean(docValue, RebateUseRuleSearchDto.class, true));
                if (!result.isEmpty()) {
                    for (RebateUseRuleSearchDto useRuleSearchDto : result) {
                        if (useRuleSearchDto.getOrganizationId() != null && useRuleSearchDto.getOrganizationId().equals(queryReqDto.getSellerOrgId())) {
                            return useRuleSearchDto;
                        }
                    }
                }
            }
        }


        osSearchVo.setFilterFields(null);
        osSearchVo.addEqualFilter("status", "1");
        List<String> areaCodes = new ArrayList<>();
        // Blank region codes are dropped before parent codes are requested. If none remain,
        // areaCodes stays empty and the area stage is skipped.
        if (CollectionUtils.isNotEmpty(customerRespDto.getRegionCodeList())) {
            List<String> regionCodeList = customerRespDto.getRegionCodeList().stream().filter(StringUtils::isNotEmpty).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(regionCodeList)) {
                ParentAreCodeReqDto parentAreCodeReqDto = new ParentAreCodeReqDto();
                parentAreCodeReqDto.setCodes(regionCodeList);
                logger.info("客户区域编码: {}", JSON.toJSONString(customerRespDto.getRegionCodeList()));
                RestResponse<List<String>> customerAreaResponse = customerAreaQueryApi.queryAllParentCode(parentAreCodeReqDto);
                areaCodes = RestResponseHelper.extractData(customerAreaResponse);

                logger.info("客户区域: {}", JSON.toJSONString(areaCodes));
            }
        }

        if (CollectionUtils.isNotEmpty(areaCodes)) {

            osSearchVo.addInFilter("customerAreaCodes.customerAreaCode", ConvertUtil.convert2Array(areaCodes));
            logger.info("客户区域es查询条件={}", JSON.toJSON(osSearchVo));
            // 查询ES
            SearchResultVo AreaCodeResultVo = openSearchService.search(osSearchVo);

            // 解析结果
            if (null != AreaCodeResultVo) {
                List<RebateUseRuleSearchDto> result = AreaCodeResultVo.getDocValues(docValue -> BeanUtil.mapToBean(docValue, RebateUseRuleSearchDto.class, true));
                logger.info("客户区域result: {}", JSON.toJSONString(result));
                if (!result.isEmpty()) {
                    for (RebateUseRuleSearchDto useRuleSearchDto : result) {
                        if (useRuleSearchDto.getOrganizationId() != null && useRuleSearchDto.getOrganizationId().equals(queryReqDto.getSellerOrgId())) {
                            return useRuleSearchDto;
                        }
                    }

                    logger.info("客户区域_无法匹配");
                }
            }
        }


        osSearchVo.setFilterFields(null);
        osSearchVo.addEqualFilter("status", "1");
        // The customer's level id is matched against the rules' class ids; customers without a
        // level skip this stage.
        if(customerRespDto.getLevelId()!=null){
            String[] customerClassIdArray = new String[]{customerRespDto.getLevelId().toString()};
            osSearchVo.addInFilter("customerClasses.customerClassId",customerClassIdArray);
            logger.info("客户级别es查询条件={}", JSON.toJSON(osSearchVo));
            // 查询ES
            SearchResultVo searchCustomerClassResultVo = openSearchService.search(osSearchVo);
            logger.info("客户级别es返回结果={}", JSON.toJSON(searchCustomerClassResultVo));
            // 解析结果
            if (null != searchCustomerClassResultVo) {
                List<RebateUseRuleSearchDto> result = searchCustomerClassResultVo.getDocValues(docValue -> BeanUtil.mapToBean(docValue, RebateUseRuleSearchDto.class, true));
                if (!result.isEmpty()) {
                    for (RebateUseRuleSearchDto useRuleSearchDto : result) {
                        if (useRuleSearchDto.getOrganizationId() != null && useRuleSearchDto.getOrganizationId().equals(queryReqDto.getSellerOrgId())) {
                            return useRuleSearchDto;
                        }
                    }
                }

            }
        }

        // Last stage: any enabled rule whose dimension is ALL, with no customer filter.
        osSearchVo.setFilterFields(null);
        osSearchVo.addEqualFilter("status", "1");
        osSearchVo.addEqualFilter("customerDimension", String.valueOf(CustomerDimensionEnum.ALL.getType()));
        logger.info("全部客户es查询条件={}", JSON.toJSON(osSearchVo));
        // 查询ES
        SearchResultVo searchAllCustomerResultVo = openSearchService.search(osSearchVo);
        logger.info("全部客户es返回结果={}", JSON.toJSON(searchAllCustomerResultVo));
        // 解析结果
        if (null != searchAllCustomerResultVo) {
            List<RebateUseRuleSearchDto> result = searchAllCustomerResultVo.getDocValues(docValue -> BeanUtil.mapToBean(docValue, RebateUseRuleSearchDto.class, true));
            if (!result.isEmpty()) {
                for (RebateUseRuleSearchDto useRuleSearchDto : result) {
                    if (useRuleSearchDto.getOrganizationId() != null && useRuleSearchDto.getOrganizationId().equals(queryReqDto.getSellerOrgId())) {
                        return useRuleSearchDto;
                    }
                }
            }
        }

        // No stage produced a rule for the seller organisation.
        return null;
    }

    @Override
    @Transactional(rollbackFor = BizException.class)
    public void modifyRuleStatus(Long id, Integer status) {
        // 如果需要启用使用规则
        if (RebateUseStatusEnum.ENABLE.getType().equals(status)) {
            // Only enabling is validated, because turning a rule on can create an overlap with
            // other enabled rules. Any other status goes straight to the update.
            ConditionEo condition = new ConditionEo();
            condition.setBusinessId(id);
            condition.setBusinessType(ConditionBusinessType.REBATE_RULE.getType());
            List<ConditionEo> conditionEos = conditionDas.select(condition);

            // The rule's scope and content are rebuilt from its stored conditions, because
            // validateRule expects the same shape as an add or modify request.
            RuleReqDto ruleReqDto = conditionEo2RuleReqDto(conditionEos);
            
            // Set from the gateway so the organisation filter in validateRule and validateName
            // uses the current organisation.
            ruleReqDto.setOrganizationId(organizationGateway.getOrganizationId());

            RuleEo storedRule = ruleDas.selectByPrimaryKey(id);
            if (storedRule != null) {
                // The stored name is copied in so validateName checks the rule's real name against
                // the others; if the row is missing, the name stays unset.
                ruleReqDto.setName(storedRule.getName());
            }

            // 校验规则名、关联客户
            this.validateRule(ruleReqDto, id);
        }

        // Reached only after validation passes; a validation exception leaves both the database
        // and the index unchanged.
        RuleEo ruleEo = new RuleEo();
        ruleEo.setId(id);
        ruleEo.setStatus(status);
        ruleDas.updateSelective(ruleEo);

        // 同步ES状态
        updateESRuleStatus(id.toString(), status);
    }

    /**
     * 修改ES规则状态
     *
     * @param id
     * @param status
     */
    private void updateESRuleStatus(String id, Integer status) {
        // Partial update: only the status field of the document whose id equals the rule id
        // changes, while the indexed scope and content stay as they were.
        SearchConditionVo conditionVo = new SearchConditionVo("rebate_use_rule_" + globalProfile, "rebate_use_rule");
        conditionVo.setIds(new String[]{id});
        Map<String, Object> docMap = new HashMap<>();
        docMap.put("status", status);
        searchIndexService.updateDataByCondition(conditionVo, docMap);
    }

    // 创建es搜索数据
    private void createSearchData(RebateUseRuleSearchDto searchDto) {
        // Builds a one-document batch for the rule index and adds it.
        IndexDocumentVo doc = newInstance();
        List<IndexDocContentVo> indexDocContents = getIndexDocContents(searchDto);
        doc.setContents(indexDocContents);

        logger.info("新增规则索引数据：{}", JSON.toJSONString(doc));

        searchIndexService.addData(doc);
    }

    /**
     * Flattens the search DTO into a property map and keys it by the rule id. That is the id later
     * status updates and deletes address, so the three must agree. Exactly one content entry is
     * returned.
     */
    private List<IndexDocContentVo> getIndexDocContents(RebateUseRuleSearchDto searchDto) {
        List<IndexDocContentVo> contents = Lists.newArrayList();
        IndexDocContentVo contentVo = new IndexDocContentVo();
        Map<String, Object> docValueMap = CustomBeanUtils.describe(searchDto);
        contentVo.setDocValueMap(docValueMap);
        contentVo.setIndexId(String.valueOf(searchDto.getRuleId()));
        contents.add(contentVo);
        return contents;
    }

    // 构建一个搜索对象
    private RebateUseRuleSearchDto buildSearchBean(RuleReqDto addDto, Long ruleId, Integer status) {
        // Projects a rule request into the index shape: identifiers, status and dimension as
        // longs, one item per content entry, and customer lists wrapped as nested objects. Null or
        // empty lists leave their fields unset instead of storing an empty list.
        RebateUseRuleSearchDto searchDto = new RebateUseRuleSearchDto();
        searchDto.setRuleId(ruleId);
        searchDto.setName(addDto.getName());
        searchDto.setTenantId(context.tenantId());
        searchDto.setInstanceId(context.instanceId());
        searchDto.setOrganizationId(addDto.getOrganizationId());

        // A null status leaves the field unset; otherwise the int is widened to long.
        if (null != status) {
            searchDto.setStatus((long) status);
        }

        if (CollectionUtils.isNotEmpty(addDto.getRuleContent())) {
            List<RebateUseRuleSearchItemDto> rules = new ArrayList<>();

            List<String> ruleObjectType = new ArrayList<>();
            addDto.getRuleContent().forEach(ruleUseRuleContentReqDto -> {
                RebateUseRuleSearchItemDto itemDto = new RebateUseRuleSearchItemDto();
                itemDto.setType(ruleUseRuleContentReqDto.getType().toCode());
                // The threshold is indexed only when its option flag is true; a false or null flag
                // stores null even if an amount was sent. Example: flag true with amount 100
                // stores 100, while flag false with amount 100 stores null.
                if (Objects.nonNull(ruleUseRuleContentReqDto.getReachAnAmountOption())
                        && ruleUseRuleContentReqDto.getReachAnAmountOption()) {
                    itemDto.setThresholdAmount(ruleUseRuleContentReqDto.getReachAnAmount());
                } else {
                    itemDto.setThresholdAmount(null);
                }
                // Same rule for the ratio: a value is stored only when its option flag is true,
                // otherwise null.
                if (Objects.nonNull(ruleUseRuleContentReqDto.getNoMoreThanOption())
                        && ruleUseRuleContentReqDto.getNoMoreThanOption()) {
                    itemDto.setUseRadio(ruleUseRuleContentReqDto.getNoMoreThan());
                } else {
                    itemDto.setUseRadio(null);
                }
                rules.add(itemDto);
                // Collects each entry's type code in content order, duplicates included.
                // searchRebateUseRule filters on this field for all-customer rules.
                ruleObjectType.add(ruleUseRuleContentReqDto.getType().toCode());
            });
            searchDto.setRules(rules);
            searchDto.setRuleObjectType(ruleObjectType);
        }

        if (null != addDto.getCustomerDimension()) {
            searchDto.setCustomerDimension((long) addDto.getCustomerDimension());
        }

        // Each customer becomes a nested object holding only its id, matching the
        // customerIds.customerId path used in searches.
        if (CollectionUtils.isNotEmpty(addDto.getCustomers())) {
            List<Long> customerIds = addDto.getCustomers().stream().map(CustomerDto::getCustomerId).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(customerIds)) {
                searchDto.setCustomerIds(customerIds.stream().map(bean -> {
                    RebateUseRuleSearchDto.RuleCustomer ruleCustomer = new RebateUseRuleSearchDto.RuleCustomer();
                    ruleCustomer.setCustomerId(bean);
                    return ruleCustomer;
                }).collect(Collectors.toList()));
            }
        }

        if (CollectionUtils.isNotEmpty(addDto.getCustomerTypeIds())) {
            List<RebateUseRuleSearchDto.CustomerType> customerTypes = new ArrayList<>();
            addDto.getCustomerTypeIds().forEach(bean -> {
                RebateUseRuleSearchDto.CustomerType customerType = new RebateUseRuleSearchDto.CustomerType();
                customerType.setCustomerTypeId(bean);
                customerTypes.add(customerType);
            });
            searchDto.setCustomerTypeIds(customerTypes);
        }

        if (CollectionUtils.isNotEmpty(addDto.getCustomerAreaCodes())) {
            List<RebateUseRuleSearchDto.CustomerAreaCode> customerAreaCodes = new ArrayList<>();
            // Each area code is stored together with all its descendant codes.
            // getChildrenAreaCodes reloads the whole area list for every code in this loop.
            addDto.getCustomerAreaCodes().forEach(bean -> {
                RebateUseRuleSearchDto.CustomerAreaCode customerAreaCode = new RebateUseRuleSearchDto.CustomerAreaCode();
                customerAreaCode.setCustomerAreaCode(bean);

                // 获取子集客户区域编码
                List<String> childrenAreaCodes = getChildrenAreaCodes(bean);

                if (CollectionUtils.isNotEmpty(childrenAreaCodes)) {
                    customerAreaCode.setChildrenCustomerAreaCodes(childrenAreaCodes.stream().map(child -> {
                        RebateUseRuleSearchDto.ChildrenCustomerAreaCode childrenCustomerAreaCode = new RebateUseRuleSearchDto.ChildrenCustomerAreaCode();
                        childrenCustomerAreaCode.setChildrenCustomerAreaCode(child);
                        return childrenCustomerAreaCode;
                    }).collect(Collectors.toList()));
                }
                customerAreaCodes.add(customerAreaCode);
            });
            searchDto.setCustomerAreaCodes(customerAreaCodes);
        }

        if (CollectionUtils.isNotEmpty(addDto.getCustomerGroupIds())) {
            List<RebateUseRuleSearchDto.CustomerGroup> customerGroups = new ArrayList<>();
            // Each group is stored with all its descendant group ids. getChildrenCustomerGroupIds
            // reloads the whole group list once per group.
            addDto.getCustomerGroupIds().forEach(bean -> {
                RebateUseRuleSearchDto.CustomerGroup customerGroup = new RebateUseRuleSearchDto.CustomerGroup();
                customerGroup.setCustomerGroupId(bean);

                // 获取子集客户分组id
                List<Long> childrenCustomerGroupIds = getChildrenCustomerGroupIds(bean);

                if (CollectionUtils.isNotEmpty(childrenCustomerGroupIds)) {
                    customerGroup.setChildrenCustomerGroupIds(childrenCustomerGroupIds.stream().map(child -> {
                        RebateUseRuleSearchDto.ChildrenCustomerGroup childrenCustomerGroup = new RebateUseRuleSearchDto.ChildrenCustomerGroup();
                        childrenCustomerGroup.setChildrenCustomerGroupId(child);
                        return childrenCustomerGroup;
                    }).collect(Collectors.toList()));
                }
                customerGroups.add(customerGroup);
            });
            searchDto.setCustomerGroupIds(customerGroups);
        }


        if (CollectionUtils.isNotEmpty(addDto.getCustomerClassIds())) {
            List<RebateUseRuleSearchDto.CustomerClass> customerClasses = new ArrayList<>();
            addDto.getCustomerClassIds().forEach(bean -> {
                RebateUseRuleSearchDto.CustomerClass customerType = new RebateUseRuleSearchDto.CustomerClass();
                customerType.setCustomerClassId(bean);
                customerClasses.add(customerType);
            });
            searchDto.setCustomerClasses(customerClasses);
        }


        // Blacklisted entries keep both item id and sku id.
        if (CollectionUtils.isNotEmpty(addDto.getBlacklistItem())) {
            List<RebateUseRuleSearchDto.BlackItem> blackItems = new ArrayList<>();
            addDto.getBlacklistItem().forEach(bean -> {
                RebateUseRuleSearchDto.BlackItem blackItem = new RebateUseRuleSearchDto.BlackItem();
                blackItem.setItemId(bean.getItemId());
                blackItem.setSkuId(bean.getSkuId());
                blackItems.add(blackItem);
            });
            searchDto.setBlackItems(blackItems);
        }


        return searchDto;
    }

    /**
     * 修改规则搜索数据
     *
     * @param searchDto
     */
    private void updateSearchData(RebateUseRuleSearchDto searchDto) {
        // Sends a full replacement of the document with the same index id as the one created in
        // createSearchData.
        IndexDocumentVo doc = newInstance();
        List<IndexDocContentVo> indexDocContents = getIndexDocContents(searchDto);
        doc.setContents(indexDocContents);

        logger.info("修改规则索引数据：{}", JSON.toJSONString(doc));
        searchIndexService.updateData(doc);
    }

    /**
     * 根据id删除es 搜索数据
     *
     * @param id
     */
    private void deleteSearchByIndexId(String id) {
        // A delete needs only the index id, so the content carries the rule id and no values.
        IndexDocumentVo indexDocumentVo = newInstance();
        List<IndexDocContentVo> contents = Lists.newArrayList();
        IndexDocContentVo indexDocContentVo = new IndexDocContentVo();
        indexDocContentVo.setIndexId(id);
        contents.add(indexDocContentVo);
        indexDocumentVo.setContents(contents);

        logger.info("删除规则索引数据：{}", JSON.toJSONString(indexDocumentVo));
        searchIndexService.deleteData(indexDocumentVo);
    }

    /**
     * 获取客户分组id的子集id
     *
     * @param parentGroupId
     * @return
     */
    private List<Long> getChildrenCustomerGroupIds(Long parentGroupId) {
        // Loads every customer group of the tenant and instance in one page of Integer.MAX_VALUE
        // rows, groups them by parent id with null parents under 0, and walks down from
        // parentGroupId. The start id itself is not included. Example: groups 1 (no parent), 2
        // (parent 1), 3 (parent 2) and 4 (parent 1) give 2, 3, 4 as the children of 1, in
        // depth-first order.
        List<Long> groupIds = Lists.newArrayList();
        CustomerGroupQueryReqDto customerGroupQueryReqDto = new CustomerGroupQueryReqDto();
        customerGroupQueryReqDto.setTenantId(context.tenantId());
        customerGroupQueryReqDto.setInstanceId(context.instanceId());
        PageInfo<CustomerGroupRespDto> pageInfoRestResponse = customerGroupQueryApi.queryByPage(customerGroupQueryReqDto, 1, Integer.MAX_VALUE).getData();
        if (null != pageInfoRestResponse && CollectionUtils.isNotEmpty(pageInfoRestResponse.getList())) {
            // Because null parents map to 0L, a call with parentGroupId 0 returns every group
            // reachable from a root.
            Map<Long, List<CustomerGroupRespDto>> customerGroupRespDtoMap = pageInfoRestResponse.getList().stream().collect(Collectors.groupingBy(bean -> null == bean.getParentGroupId() ? 0L : bean.getParentGroupId()));
            if (null != customerGroupRespDtoMap) {
                assembleChildrenCustomerGroupId(customerGroupRespDtoMap, parentGroupId, groupIds);
            }
        }
        return groupIds;
    }

    /**
     * 递归生成子客户分组id
     *
     * @param customerGroupRespDtoMap
     * @param groupIds
     */
    public void assembleChildrenCustomerGroupId(Map<Long, List<CustomerGroupRespDto>> customerGroupRespDtoMap, Long parentGroupId, List<Long> groupIds) {
        // Depth-first: each child is added before its own children. The caller's list collects
        // results from all levels.
        List<CustomerGroupRespDto> customerGroupRespDtos = customerGroupRespDtoMap.get(parentGroupId);
        if (CollectionUtils.isNotEmpty(customerGroupRespDtos)) {
            customerGroupRespDtos.stream().forEach(bean -> {
                groupIds.add(bean.getId());
                assembleChildrenCustomerGroupId(customerGroupRespDtoMap, bean.getId(), groupIds);
            });
        }
    }

    /**
     * 获取客户分组及其父级分组id
     */
    private List<Long> getParentGCustomerGroupIds(Long groupId) {
        // Returns the group id followed by its ancestors, nearest first. Example: group 3 with
        // parent 2, whose parent is 1, gives 3, 2, 1. A null id returns an empty list, and so does
        // an empty group list even when the id is non-null.
        List<Long> groupIds = Lists.newArrayList();
        if (groupId == null) {
            return groupIds;
        }
        CustomerGroupQueryReqDto customerGroupQueryReqDto = new CustomerGroupQueryReqDto();
        customerGroupQueryReqDto.setTenantId(context.tenantId());
        customerGroupQueryReqDto.setInstanceId(context.instanceId());
        PageInfo<CustomerGroupRespDto> pageInfoRestResponse = customerGroupQueryApi.queryByPage(customerGroupQueryReqDto, 1, Integer.MAX_VALUE).getData();
        if (null != pageInfoRestResponse && CollectionUtils.isNotEmpty(pageInfoRestResponse.getList())) {
            Map<Long, CustomerGroupRespDto> customerGroupMap = new HashMap<>();
            pageInfoRestResponse.getList().forEach(customerGroupRespDto -> customerGroupMap.put(customerGroupRespDto.getId(), customerGroupRespDto));

            groupIds.add(groupId);
            // The group's own record is fetched by id to learn its parent. A missing group throws
            // BizException, which also ends rebateUseRuleEngine.
            CustomerGroupRespDto customerGroupRespDto = customerGroupQueryApi.queryById(groupId).getData();
            if (null == customerGroupRespDto) {
                throw new BizException("客户分组不存在");
            }
            assembleParentGCustomerGroupIds(groupIds, customerGroupMap, customerGroupRespDto.getParentGroupId());
        }
        return groupIds;
    }

    /**
     * 递归获得父级组Id
     */
    private void assembleParentGCustomerGroupIds(List<Long> ids, Map<Long, CustomerGroupRespDto> customerGroupMap, Long parentId) {
        // The walk stops at a null or 0 parent, and also when the parent id is not among the
        // loaded groups.
        if (parentId == null || parentId == 0) {
            return;
        }
        CustomerGroupRespDto groupRespDto = customerGroupMap.get(parentId);
        if (null != groupRespDto) {
            ids.add(groupRespDto.getId());
            assembleParentGCustomerGroupIds(ids, customerGroupMap, groupRespDto.getParentGroupId());
        }
    }


    /**
     * 获取客户区域的子集编码
     */
    private List<String> getChildrenAreaCodes(String parentAreaCode) {
        // Works like the group children lookup but keyed by area code strings. All areas of the
        // tenant and instance are fetched, grouped by parent code with null parents under "0", and
        // walked down from parentAreaCode, which itself is not included.
        List<String> childrenAreaCodes = Lists.newArrayList();

        Map<String, Object> filterMap = new HashMap<>();
        filterMap.put("tenantId", context.tenantId());
        filterMap.put("instanceId", context.instanceId());
        // The filter goes to the API as a JSON string holding tenantId and instanceId.
        PageInfo<AreaGroupRespDto> pageInfo = areaGroupQueryApi.queryByPage(JSONObject.toJSONString(filterMap), 1, Integer.MAX_VALUE).getData();
        if (null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            Map<String, List<AreaGroupRespDto>> areaGroupRespDtoMap = pageInfo.getList().stream().collect(Collectors.groupingBy(bean -> null == bean.getParentCode() ? "0" : bean.getParentCode()));
            if (null != areaGroupRespDtoMap) {
                this.assembleChildrenAreaCode(areaGroupRespDtoMap, parentAreaCode, childrenAreaCodes);
            }
        }
        return childrenAreaCodes;
    }

    /**
     * 递归生成客户区域子集的编码
     *
     * @param parentCode
     * @param childrenAreaCodes
     */
    private void assembleChildrenAreaCode(Map<String, List<AreaGroupRespDto>> areaGroupRespDtoMap, String parentCode, List<String> childrenAreaCodes) {
        // Depth-first: each code is added before its own descendants, all into the one list passed
        // in.
        List<AreaGroupRespDto> areaGroupRespDtos = areaGroupRespDtoMap.get(parentCode);
        if (CollectionUtils.isNotEmpty(areaGroupRespDtos)) {
            areaGroupRespDtos.stream().forEach(bean -> {
                childrenAreaCodes.add(bean.getCode());
                assembleChildrenAreaCode(areaGroupRespDtoMap, bean.getCode(), childrenAreaCodes);
            });
        }
    }

    /**
     * Every document-based index write builds its target here. The reads and the status update
     * spell out the same index and type names separately, so a rename must change all of them.
     */
    private IndexDocumentVo newInstance() {
        return new IndexDocumentVo("rebate_use_rule_" + globalProfile, "rebate_use_rule");
    }
}
