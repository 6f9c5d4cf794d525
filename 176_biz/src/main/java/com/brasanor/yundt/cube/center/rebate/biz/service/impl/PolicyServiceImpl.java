/*
 * Creates, edits, voids, audits, submits and queries rebate policies, and lists the selectable
 * constants for the policy screens. Add and modify first reject a duplicate name within the
 * tenant, then search the policy index for stored policies with the same customer and item filters
 * and reject the request if any of their validity windows overlaps its own. Each policy row is
 * stored with condition rows built by the RuleFactory templates for the policy rebate rule
 * business type: the account template gives one condition per segment, and on add each of those
 * also gets a settle-rule row. After each database write, the policy's index document is created,
 * updated or deleted, so later conflict searches see its current state. Detail reads rebuild the
 * rule DTO by letting every template parse the stored conditions.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.aliyun.openservices.shade.com.google.common.collect.Lists;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.opensearch.api.IOpenSearchService;
import com.brasanor.huieryun.opensearch.vo.OSSearchVo;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.rebate.api.constants.AccountingMethodEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.AccountingRuleEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.AuditStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.BusinessTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.CompareOpEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.CustomerDimensionEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.PolicyLogEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateCycleTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebatePolicyStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.PolicyEsDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CustomerDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ItemBaseDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyAuditReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyRebateRuleReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicySegmentReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyConstantsDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyListResDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyRebateRuleResDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.SelectDto;
import com.brasanor.yundt.cube.center.rebate.biz.condition.ConditionTemplate;
import com.brasanor.yundt.cube.center.rebate.biz.condition.RuleFactory;
import com.brasanor.yundt.cube.center.rebate.biz.condition.policy.PolicyAccountCondition;
import com.brasanor.yundt.cube.center.rebate.biz.constant.ConditionBusinessType;
import com.brasanor.yundt.cube.center.rebate.biz.service.IAttachmentService;
import com.brasanor.yundt.cube.center.rebate.biz.service.ICategoryService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicyEsService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicyLogService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicyService;
import com.brasanor.yundt.cube.center.rebate.biz.util.ConvertUtil;
import com.brasanor.yundt.cube.center.rebate.biz.util.RebateUtil;
import com.brasanor.yundt.cube.center.rebate.dao.das.ConditionDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.PolicyDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.PolicySettleRuleDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.ConditionEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PolicyEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PolicySettleRuleEo;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class PolicyServiceImpl implements IPolicyService {

    private static final Logger logger = LoggerFactory.getLogger(PolicyServiceImpl.class);

    /**
     * Used as the failure time of any window that has none, so an open-ended policy overlaps every
     * later start before 9999-01-01 UTC.
     */
    public static final DateTime END_OF_TIME = new DateTime(9999, 1, 1, 0, 0, 0, DateTimeZone.UTC);

    @Resource
    private PolicyDas policyDas;
    @Resource
    private ConditionDas conditionDas;
    @Resource
    private IContext iContext;
    @Resource
    private PolicySettleRuleDas policySettleRuleDas;
    @Resource
    private ICategoryService categoryService;
    @Resource
    private IOpenSearchService openSearchService;
    /**
     * Appended to "rebate_policy_" to name the index that the conflict search queries.
     */
    @Value("${cube.global.profile:}")
    private String globalProfile;
    @Resource
    private IPolicyLogService policyLogService;
    @Resource
    private IPolicyEsService policyEsService;
    @Resource
    private IAttachmentService attachmentService;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addPolicy(PolicyAddReqDto reqDto) {
        PolicyEo policyEo = new PolicyEo();
        DtoHelper.dto2Eo(reqDto, policyEo);
        // The id is assigned before validation and insert so the log entries, attachments,
        // conditions and settle rules written below can all reference it.
        policyEo.setId(IdGenrator.getDistributedId());
        //验证返利分类是否存在
        boolean isExist = categoryService.isExist(reqDto.getCategoryId());
        if (!isExist) {
            throw new BizException("不存在ID为:{} 的返利分类", reqDto.getCategoryId().toString());
        }
        //验证当前返利单的所属组织是否正确
        if (null != reqDto.getOrganizationId()) {
            // 校验组织信息
            RestResponse<OrgAndOrgInfoRespDto> result = organizationQueryApi.queryOrgAndOrgInfo(reqDto.getOrganizationId());
            // A response without data means the organization was not found, and the add is
            // rejected before anything is written.
            OrgAndOrgInfoRespDto orgInfoRespDto = result.getData();
            if (orgInfoRespDto == null) {
                throw new BizException("不存在ID为:{} 的所属组织", reqDto.getOrganizationId().toString());
            }
            // The organization name is copied onto the policy row itself, not looked up later.
            policyEo.setOrganizationName(orgInfoRespDto.getOrganizationDto().getName());
        }

        //验证政策名称是否重复
        this.checkPolicyName(null, reqDto.getName());
        //验证客户、商品和时间是否冲突
        this.validatePolicy(reqDto, null);

        // The draft flag alone chooses the starting status: drafts stay editable, and anything
        // else goes straight to waiting for audit, each with its own log entry.
        if (reqDto.getDraft()) {
            policyEo.setStatus(RebatePolicyStatusEnum.DRAFT.getCode());
            policyLogService.log(policyEo.getId(), BusinessTypeEnum.REBATE_POLICY.getType(), PolicyLogEnum.DRAFT.getDesc(), null);
        } else {
            policyEo.setStatus(RebatePolicyStatusEnum.WAIT_AUDIT.getCode());
            policyLogService.log(policyEo.getId(), BusinessTypeEnum.REBATE_POLICY.getType(), PolicyLogEnum.SAVE.getDesc(), null);
        }

        policyEo.setCode(RebateUtil.generateRebatePolicyNo("FLZZ"));
        policyDas.insert(policyEo);

        //新增附件
        if (!CollectionUtils.isEmpty(reqDto.getAttachment())) {
            attachmentService.addPolicyAttachment(reqDto.getAttachment(), policyEo.getId(), BusinessTypeEnum.REBATE_POLICY.getType(), policyEo.getName());
        }

        List<ConditionEo> conditions = this.dto2Condition(reqDto);
        // Every condition, including those from the account template, is tied to the new policy by
        // business id before it is inserted.
        for (ConditionEo conditionEo : conditions) {
            conditionEo.setBusinessId(policyEo.getId());
            conditionDas.insert(conditionEo);
            // Account conditions are recognised by comparing template ids with a new
            // PolicyAccountCondition; only these get a settle-rule row, linking the policy to the
            // condition id that the row has after insert.
            if (new PolicyAccountCondition().getConditionTemplateId() == conditionEo.getConditionTemplateId().longValue()) {
                PolicySettleRuleEo settleRuleEo = new PolicySettleRuleEo();
                settleRuleEo.setPolicyId(policyEo.getId());
                settleRuleEo.setConditionId(conditionEo.getId());
                policySettleRuleDas.insert(settleRuleEo);
            }
        }

        // The index document is created last, once the policy and all its conditions are stored.
        policyEsService.create(policyEo.getId());

        return policyEo.getId();
    }

    /**
     * Conflict check shared by add and modify; id is null on add, and on modify it removes the
     * policy's own index document from the hits so a policy never conflicts with itself.
     */
    private void validatePolicy(PolicyRebateRuleReqDto reqDto, Long id) {
        List<PolicyEsDto> policyEsDtos = this.searchRebatePolicy(reqDto);
        if (!CollectionUtils.isEmpty(policyEsDtos)) {
            if (null == id) {
                this.checkDate(reqDto, policyEsDtos);
            } else {
                policyEsDtos = policyEsDtos.stream().filter(bean -> !(bean.getPolicyId().equals(id))).collect(Collectors.toList());
                this.checkDate(reqDto, policyEsDtos);
            }
        }
    }

    /**
     * Treats both windows as closed intervals that overlap when each starts no later than the
     * other ends. Example: request 100 to 200 against a stored 200 to 300 gives 100<=300 and
     * 200>=200, so it throws because a shared endpoint counts; a stored policy starting at 201
     * with no failure time gives 200>=201 false, so it passes.
     */
    private void checkDate(PolicyRebateRuleReqDto reqDto, List<PolicyEsDto> policyEsDtos) {
        Date effectTime = reqDto.getEffectTime();
        Date failureTime = reqDto.getFailureTime();
        if (null == failureTime) {
            failureTime = END_OF_TIME.toDate();
        }
        for (PolicyEsDto policyEsDto : policyEsDtos) {
            Date effectTimeCom = policyEsDto.getEffectTime();
            Date failureTimeCom = policyEsDto.getFailureTime();
            if (null == failureTimeCom) {
                failureTimeCom = END_OF_TIME.toDate();
            }
            if (effectTime.getTime() <= failureTimeCom.getTime() && failureTime.getTime() >= effectTimeCom.getTime()) {
                throw new BizException("同一客户、同一商品sku、同一生效时间不能同时存在多条待审核/生效中/待生效的返利政策");
            }
        }
    }

    /**
     * Builds the index query from the request's customer and item fields and returns the matching
     * policies; a null search result yields an empty list, which validatePolicy treats as no
     * conflict.
     */
    private List<PolicyEsDto> searchRebatePolicy(PolicyRebateRuleReqDto reqDto) {
        List<PolicyEsDto> result = Lists.newArrayList();

        OSSearchVo osSearchVo = new OSSearchVo();
        osSearchVo.setIndexName("rebate_policy_" + globalProfile);
        osSearchVo.setTypeName("rebate_policy");

        // Customer dimension is matched by equality; each dimension-specific id filter below is
        // added only when it matches that dimension and its list is non-empty.
        if (null != reqDto.getCustomerDimension()) {
            osSearchVo.addEqualFilter("customerDimension", String.valueOf(reqDto.getCustomerDimension()));
        }
        if (CustomerDimensionEnum.SPECIFIED.getType().equals(reqDto.getCustomerDimension()) && !CollectionUtils.isEmpty(reqDto.getCustomers())) {
            List<Long> customerIds = reqDto.getCustomers().stream().map(CustomerDto::getCustomerId).collect(Collectors.toList());
            osSearchVo.addInFilter("customers.customerId", ConvertUtil.convert2Array(customerIds));
        }
        if (CustomerDimensionEnum.TYPE.getType().equals(reqDto.getCustomerDimension()) && !CollectionUtils.isEmpty(reqDto.getCustomerTypeIds())) {
            osSearchVo.addInFilter("customerTypeIds", ConvertUtil.convert2Array(reqDto.getCustomerTypeIds()));
        }
        if (CustomerDimensionEnum.GROUP.getType().equals(reqDto.getCustomerDimension()) && !CollectionUtils.isEmpty(reqDto.getCustomerGroupIds())) {
            osSearchVo.addInFilter("customerGroupIds", ConvertUtil.convert2Array(reqDto.getCustomerGroupIds()));
        }
        if (CustomerDimensionEnum.REGION.getType().equals(reqDto.getCustomerDimension()) && !CollectionUtils.isEmpty(reqDto.getCustomerAreaCodes())) {
            // Area codes are already strings, so they go in as an array without the numeric
            // conversion used for the other id lists.
            osSearchVo.addInFilter("customerAreaCodes", reqDto.getCustomerAreaCodes().toArray(new String[0]));
        }
        if (!CollectionUtils.isEmpty(reqDto.getPolicySegmentList())) {
            // Dimension types are taken from every segment, even segments that have no item, brand
            // or category ids.
            List<Integer> itemDimensionTypes = reqDto.getPolicySegmentList().stream().map(PolicySegmentReqDto::getItemDimensionType).collect(Collectors.toList());
            List<Long> skuIds = Lists.newArrayList();
            List<Long> brandIds = Lists.newArrayList();
            List<Long> categoryIds = Lists.newArrayList();
            // Sku, brand and category ids from all segments are pooled into one list per field, so
            // each field gets a single in-filter covering every segment.
            reqDto.getPolicySegmentList().stream().forEach(bean -> {
                if (!CollectionUtils.isEmpty(bean.getItems())) {
                    List<Long> collect = bean.getItems().stream().map(ItemBaseDto::getSkuId).collect(Collectors.toList());
                    skuIds.addAll(collect);
                }
                if (!CollectionUtils.isEmpty(bean.getItemBrandIds())) {
                    brandIds.addAll(bean.getItemBrandIds());
                }
                if (!CollectionUtils.isEmpty(bean.getItemCategoryIds())) {
                    categoryIds.addAll(bean.getItemCategoryIds());
                }
            });
            if (!CollectionUtils.isEmpty(itemDimensionTypes)) {
                osSearchVo.addInFilter("accountRules.itemDimensionType", ConvertUtil.convert2Array(itemDimensionTypes));
            }
            if (!CollectionUtils.isEmpty(skuIds)) {
                osSearchVo.addInFilter("items.skuId", ConvertUtil.convert2Array(skuIds));
            }
            if (!CollectionUtils.isEmpty(brandIds)) {
                osSearchVo.addInFilter("accountRules.itemBrandIds", ConvertUtil.convert2Array(brandIds));
            }
            if (!CollectionUtils.isEmpty(categoryIds)) {
                osSearchVo.addInFilter("accountRules.itemCategoryIds", ConvertUtil.convert2Array(categoryIds));
            }
        }

        SearchResultVo searchResultVo = openSearchService.search(osSearchVo);
        if (null != searchResultVo) {
            // Each hit's document values are mapped onto a PolicyEsDto, whose policy id and effect
            // and failure times are what the conflict checks read.
            result = searchResultVo.getDocValues(docValue -> BeanUtil.mapToBean(docValue, PolicyEsDto.class, true));
        }

        return result;
    }

    /**
     * Turns a request into condition rows by running every policy rebate rule template in the
     * order RuleFactory returns them.
     */
    private List<ConditionEo> dto2Condition(PolicyAddReqDto reqDto) {
        List<ConditionTemplate> conditionTemplates = RuleFactory.getTemplate(ConditionBusinessType.POLICY_REBATE_RULE);
        //当前返利的规则条件实体信息
        List<ConditionEo> result = new ArrayList<>();
        for (ConditionTemplate conditionTemplate : conditionTemplates) {
            //特殊处理多个返利 account
            if (conditionTemplate instanceof PolicyAccountCondition) {
                //多个返利规则
                List<PolicySegmentReqDto> policySegmentList = reqDto.getPolicySegmentList();
                for (PolicySegmentReqDto segmentReqDto : policySegmentList) {
                    ConditionReqDto conditionReqDto = conditionTemplate.convertToCondition(segmentReqDto);
                    ConditionEo conditionEo = new ConditionEo();
                    // The segment's condition id is carried over so that modifyPolicy can update
                    // an existing account condition by its id; a new segment leaves it null.
                    conditionEo.setId(segmentReqDto.getConditionId());
                    DtoHelper.dto2Eo(conditionReqDto, conditionEo);
                    result.add(conditionEo);
                }
            } else {
                ConditionReqDto conditionReqDto = conditionTemplate.convertToCondition(reqDto);
                ConditionEo conditionEo = new ConditionEo();
                DtoHelper.dto2Eo(conditionReqDto, conditionEo);
                result.add(conditionEo);
            }
        }
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyPolicy(PolicyModifyReqDto reqDto) {
        PolicyEo policyEo = policyDas.selectByPrimaryKey(reqDto.getId());
        if (policyEo == null) {
            throw new BizException("返利政策不存在");
        }
        //验证政策名称是否重复
        this.checkPolicyName(reqDto.getId(), reqDto.getName());
        //验证客户、商品和时间是否冲突
        this.validatePolicy(reqDto, reqDto.getId());
        boolean isCanModify = RebatePolicyStatusEnum.EFFECT.getCode().equals(policyEo.getStatus()) ||
                RebatePolicyStatusEnum.WAIT_TAKE_EFFECT.getCode().equals(policyEo.getStatus()) ||
                RebatePolicyStatusEnum.DRAFT.getCode().equals(policyEo.getStatus()) ||
                RebatePolicyStatusEnum.AUDIT_REJECT.getCode().equals(policyEo.getStatus());
        if (!isCanModify) {
            throw new BizException("非生效中、待生效、草稿、审核不通过状态，返利政策不可编辑！");
        }
        // The request fields are copied onto the loaded row so the selective update writes the
        // edited values over the stored ones.
        DtoHelper.dto2Eo(reqDto, policyEo);
        if (reqDto.getDraft()) {
            policyEo.setStatus(RebatePolicyStatusEnum.DRAFT.getCode());
        } else {
            policyEo.setStatus(RebatePolicyStatusEnum.WAIT_AUDIT.getCode());
        }
        policyDas.updateSelective(policyEo);

        //新增附件
        if (!CollectionUtils.isEmpty(reqDto.getAttachment())) {
            attachmentService.addPolicyAttachment(reqDto.getAttachment(), policyEo.getId(), BusinessTypeEnum.REBATE_POLICY.getType(), policyEo.getName());
        }
        policyLogService.log(policyEo.getId(), BusinessTypeEnum.REBATE_POLICY.getType(), PolicyLogEnum.EDIT.getDesc(), null);
        //更新返利规则条件
        PolicyAddReqDto policyAddReqDto = new PolicyAddReqDto();
        // Copies the modify request into an add DTO (target first) so that dto2Condition, which
        // takes an add request, can be reused.
        CubeBeanUtils.copyProperties(policyAddReqDto, reqDto);
        List<ConditionEo> conditions = this.dto2Condition(policyAddReqDto);
        conditions.forEach(conditionEo -> {
                    conditionEo.setBusinessId(policyEo.getId());
                    // Conditions with an id (account segments) are updated by that id; the rest
                    // are updated by policy id and business type, since the request carries no id
                    // for them.
                    if (conditionEo.getId() != null) {
                        conditionDas.updateSelective(conditionEo);
                    } else {
                        conditionDas.updateSelectiveByBusiness(conditionEo, ConditionBusinessType.POLICY_REBATE_RULE.getType());
                    }
                }
        );
        // The index document is refreshed so that later conflict checks see the edited customers,
        // items and dates.
        policyEsService.update(policyEo.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void toVoidPolicy(Long id) {
        PolicyEo policyEo = policyDas.selectByPrimaryKey(id);
        if (policyEo == null) {
            throw new BizException("返利政策不存在");
        }
        // Voiding works from any status: the policy becomes invalid, its settle rules are
        // logically deleted, a log entry is written, and its index document is removed so it no
        // longer blocks new policies.
        policyEo.setStatus(RebatePolicyStatusEnum.INVALID.getCode());
        policyDas.updateSelective(policyEo);
        PolicySettleRuleEo settleRuleEo = new PolicySettleRuleEo();
        settleRuleEo.setPolicyId(id);
        policySettleRuleDas.logicDeleteByExample(settleRuleEo);
        policyLogService.log(policyEo.getId(), BusinessTypeEnum.REBATE_POLICY.getType(), PolicyLogEnum.TO_VALID.getDesc(), null);
        policyEsService.delete(id);
    }

    @Override
    public PolicyDetailRespDto queryPolicyById(Long id) {
        // Returns null, not an exception, when the id is unknown.
        PolicyEo policyEo = policyDas.selectByPrimaryKey(id);
        if (policyEo == null) {
            return null;
        }
        ConditionEo condition = new ConditionEo();
        condition.setBusinessId(id);
        condition.setBusinessType(ConditionBusinessType.POLICY_REBATE_RULE.getType());
        // Only conditions of the policy rebate rule business type for this policy are loaded;
        // these are the rows that dto2Condition produced.
        List<ConditionEo> conditionEos = conditionDas.select(condition);

        PolicyRespDto policyRespDto = new PolicyRespDto();
        DtoHelper.eo2Dto(policyEo, policyRespDto);
        policyRespDto.setAttachment(attachmentService.getPolicyAttachment(policyEo.getId(), BusinessTypeEnum.REBATE_POLICY.getType()));
        PolicyRebateRuleResDto resDto = this.conditionEo2PolicyRebateRuleResDto(conditionEos);
        // The rebuilt rule fields are copied onto the response next to the policy's own fields.
        CubeBeanUtils.copyProperties(policyRespDto, resDto);
        policyRespDto.setCategory(categoryService.queryParentCategoryById(policyRespDto.getCategoryId()));
        PolicyDetailRespDto detailRespDto = new PolicyDetailRespDto();
        detailRespDto.setPolicy(policyRespDto);
        //日志
        detailRespDto.setLog(policyLogService.queryLog(id, BusinessTypeEnum.REBATE_POLICY.getType()));

        return detailRespDto;
    }

    /**
     * Inverse of dto2Condition: each template reads the conditions that concern it out of the full
     * list and fills its part of one shared rule DTO, which is then copied into the response type.
     */
    private PolicyRebateRuleResDto conditionEo2PolicyRebateRuleResDto(List<ConditionEo> conditionEoList) {
        List<ConditionTemplate> conditionTemplates = RuleFactory.getTemplate(ConditionBusinessType.POLICY_REBATE_RULE);
        PolicyRebateRuleReqDto reqDto = new PolicyRebateRuleReqDto();
        List<ConditionRespDto> conditionRespDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(conditionRespDtoList, conditionEoList, ConditionRespDto.class);
        for (ConditionTemplate conditionTemplate : conditionTemplates) {
            conditionTemplate.parseCondition(conditionRespDtoList, reqDto);
        }
        PolicyRebateRuleResDto resDto = new PolicyRebateRuleResDto();
        CubeBeanUtils.copyProperties(resDto, reqDto);
        return resDto;
    }

    @Override
    public PageInfo<PolicyListResDto> queryPolicyByPage(PolicyQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // Tenant and instance always come from the context and overwrite whatever the caller sent,
        // which limits each page to the current tenant.
        reqDto.setTenantId(this.iContext.tenantId());
        reqDto.setInstanceId(this.iContext.instanceId());
        // PageHelper applies to the next query on this thread, so startPage must come directly
        // before selectPageList; PageInfo.of then reads the total and page data from the returned
        // list.
        PageHelper.startPage(pageNum, pageSize);
        List<PolicyListResDto> policyListResDtoList = policyDas.selectPageList(reqDto);
        return PageInfo.of(policyListResDtoList);
    }

    /**
     * 审核
     *
     * @param id
     * @param reqDto
     */
    @Override
    public void audit(Long id, PolicyAuditReqDto reqDto) {
        // Only id and status are set, so the selective update changes the status and keeps every
        // other column.
        PolicyEo policyEo = new PolicyEo();
        policyEo.setId(id);
        // Only REJECT counts as a rejection; any other status is handled as a pass. A rejected
        // policy's index document is deleted so it stops blocking conflicts, while a passed one
        // has its document refreshed.
        if (reqDto.getStatus().equals(AuditStatusEnum.REJECT)) {
            policyEo.setStatus(RebatePolicyStatusEnum.AUDIT_REJECT.getCode());
            policyLogService.log(policyEo.getId(), BusinessTypeEnum.REBATE_POLICY.getType(), PolicyLogEnum.AUDIT_REJECT.getDesc(), reqDto.getSuggestion());
            policyEsService.delete(id);
            policyDas.updateSelective(policyEo);
        } else {
            policyEo.setStatus(RebatePolicyStatusEnum.AUDIT_PASS.getCode());
            policyLogService.log(policyEo.getId(), BusinessTypeEnum.REBATE_POLICY.getType(), PolicyLogEnum.AUDIT_PASS.getDesc(), reqDto.getSuggestion());
            policyDas.updateSelective(policyEo);
            policyEsService.update(policyEo.getId());
        }
    }

    /**
     * 固定值
     */
    @Override
    public PolicyConstantsDto constantList() {
        // Builds dropdown options from the enums. The status list leaves out AUDIT_PASS, status
        // and comparison keys use each enum's code as is, and the other lists use their numeric
        // type as a string.
        PolicyConstantsDto constantsDto = new PolicyConstantsDto();
        List<SelectDto> status = new ArrayList<>();
        for (RebatePolicyStatusEnum statusEnum : RebatePolicyStatusEnum.values()) {
            if (!statusEnum.equals(RebatePolicyStatusEnum.AUDIT_PASS)) {
                SelectDto selectDto = new SelectDto();
                selectDto.setKey(statusEnum.getCode());
                selectDto.setLabel(statusEnum.getDesc());
                status.add(selectDto);
            }
        }
        constantsDto.setStatus(status);
        List<SelectDto> accountingMethod = new ArrayList<>();
        for (AccountingMethodEnum accountingMethodEnum : AccountingMethodEnum.values()) {
            SelectDto selectDto = new SelectDto();
            selectDto.setKey(accountingMethodEnum.getType().toString());
            selectDto.setLabel(accountingMethodEnum.getDesc());
            accountingMethod.add(selectDto);
        }
        constantsDto.setAccountingMethod(accountingMethod);
        List<SelectDto> accountingRule = new ArrayList<>();
        for (AccountingRuleEnum accountingRuleEnum : AccountingRuleEnum.values()) {
            SelectDto selectDto = new SelectDto();
            selectDto.setKey(accountingRuleEnum.getType().toString());
            selectDto.setLabel(accountingRuleEnum.getDesc());
            accountingRule.add(selectDto);
        }
        constantsDto.setAccountingRule(accountingRule);
        List<SelectDto> cycleType = new ArrayList<>();
        for (RebateCycleTypeEnum cycleTypeEnum : RebateCycleTypeEnum.values()) {
            SelectDto selectDto = new SelectDto();
            selectDto.setKey(cycleTypeEnum.getType().toString());
            selectDto.setLabel(cycleTypeEnum.getDesc());
            cycleType.add(selectDto);
        }
        constantsDto.setCycleType(cycleType);

        List<SelectDto> compareOp = new ArrayList<>();
        for (CompareOpEnum compareOpEnum : CompareOpEnum.values()) {
            SelectDto selectDto = new SelectDto();
            selectDto.setKey(compareOpEnum.getCode());
            selectDto.setLabel(compareOpEnum.getName());
            compareOp.add(selectDto);
        }
        constantsDto.setCompareOp(compareOp);

        return constantsDto;
    }

    @Override
    public void submit(Long id) {
        // Moves a policy to waiting for audit by id with a selective update, writing the same SAVE
        // log entry as a non-draft add.
        PolicyEo policyEo = new PolicyEo();
        policyEo.setId(id);
        policyEo.setStatus(RebatePolicyStatusEnum.WAIT_AUDIT.getCode());
        policyDas.updateSelective(policyEo);
        policyLogService.log(policyEo.getId(), BusinessTypeEnum.REBATE_POLICY.getType(), PolicyLogEnum.SAVE.getDesc(), null);
    }

    /**
     * 校验 政策名称是否重复
     */
    private void checkPolicyName(Long id, String name) {
        // Matches policies by exact name within the current tenant.
        PolicyEo policyEo = new PolicyEo();
        policyEo.setName(name);
        policyEo.setTenantId(iContext.tenantId());
        List<PolicyEo> policyEos = policyDas.select(policyEo);
        // On add (id null), any match is a duplicate. On modify, only the first match is compared:
        // editing policy 5 passes if the first match is 5 and fails if it is 7.
        if (!CollectionUtils.isEmpty(policyEos) && id == null) {
            throw new BizException("返利政策名称重复");
        }
        if (id != null && !CollectionUtils.isEmpty(policyEos) && !policyEos.get(0).getId().equals(id)) {
            throw new BizException("返利政策名称重复");
        }
    }
}
