/*
 * Manages customer check pattern records and the store check relations that depend on them, for
 * one business line. addCustomerCheckPattern validates the requested pattern type, the customer
 * and the customer's business channel. For SEPARATE_CHECK and ALONE_CHECK it replaces the
 * customer's rows with one new row. For MERGE_CHECK it checks the partners, clears store relations
 * according to the customer's old pattern, and writes one row per partner. Both branches share the
 * snapshot of old rows read at the start, which then drives deleteCheckRelationsByNotPatternType.
 * All removals go through logicDeleteById, and the remaining methods are thin CRUD and query
 * wrappers over CustomerCheckPatternDas.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.customer.api.constants.BizChannelEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.CheckPatternTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.constants.CustomerCheckStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckPatternReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckPatternRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckRelationRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerCheckRelationService;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerCheckPatternService;
import com.brasanor.yundt.cube.center.customer.biz.utils.StoreAndSalesmanHelper;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerCheckPatternDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerCheckRelationDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerCheckPatternEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.biz.service.ICustomerQueryService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * The bean name carries a prefix, in the same way the services below are injected by a
 * project-prefixed name.
 */
@Service("tcbj_small_ICustomerCheckPatternService")
public class TcbjSmallCustomerCheckPatternServiceImpl extends AbstractCustomerCheckPatternService {
    private static final Logger log = LoggerFactory.getLogger(TcbjSmallCustomerCheckPatternServiceImpl.class);
    @Resource
    private CustomerCheckPatternDas customerCheckPatternDas;
    @Resource
    private CustomerCheckRelationDas customerCheckRelationDas;

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so the implementation
     * picked depends on configuration.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerQueryService")
    private ICustomerQueryService customerQueryService;

    @Resource
    private StoreAndSalesmanHelper storeAndSalesmanHelper;

    @Resource(name = "${ralrorix.dg.base.project}_ICustomerCheckRelationService")
    private ICustomerCheckRelationService customerCheckRelationService;

    /**
     * Preconditions, in order: patternType maps to an enum constant, customerCode is non-empty,
     * the customer exists, and the customer's channel allows the type. Any failed assertion stops
     * the method before the first write.
     */
    @Override
    public void addCustomerCheckPattern(CustomerCheckPatternReqDto addReqDto) {
        // log : 方法进入
        log.info("添加经销商考核方式 params => {} ", JSON.toJSONString(addReqDto));

        // step1 : 枚举 : 通过类型获取考核方式
        CheckPatternTypeEnum reqCheckPatternTypeEnum = CheckPatternTypeEnum.enumOfType(addReqDto.getPatternType());
        // If the type lookup gives null, ObjectUtils.isEmpty(null) is true and the request is
        // rejected.
        AssertUtil.isTrue(!ObjectUtils.isEmpty(reqCheckPatternTypeEnum), "考核方式不存在！");

        // step2 : 校验 : 请求中的客户编码是否存在
        AssertUtil.isTrue(!StringUtils.isEmpty(addReqDto.getCustomerCode()), "客户编码不能为空！");

        // step3 ：查询 : 客户信息 : 通过客户编码
        List<CustomerRespDto> customerRespDtoList = customerQueryService.queryCustomerListByCodes(Arrays.asList(addReqDto.getCustomerCode()));
        AssertUtil.isTrue(!CollectionUtils.isEmpty(customerRespDtoList), "客户信息不存在！");
        // Only the first customer returned for the code is used. The non-empty assertion above
        // makes get() safe here.
        CustomerRespDto customerRespDto = customerRespDtoList.stream().findFirst().get();

        // step4 ： 查询 : 已经存在的customerCheckPattern
        CustomerCheckPatternReqDto reqDto = new CustomerCheckPatternReqDto();
        reqDto.setCustomerCodes(Lists.newArrayList(addReqDto.getCustomerCode()));
        // Snapshot of the customer's old rows, taken before any deletion. The merge helpers and
        // the final relation cleanup all read this in-memory list, not the database, so it must be
        // loaded here.
        List<CustomerCheckPatternEo> customerCheckPatternList = customerCheckPatternDas.selectCustomerCheckPatternByCode(reqDto);

        // step5 : 判断支持的考核请求
        BizChannelEnum bizChannelEnum = storeAndSalesmanHelper.calculateBizChannel(customerRespDto.getThirdPartyId());
        // The channel is derived from the customer's thirdPartyId, and each channel lists the
        // pattern types it accepts.
        AssertUtil.isTrue(bizChannelEnum.getCheckPatternTypes().contains(reqCheckPatternTypeEnum), "当前业务线不存在该考核模式");


        // An enum constant that passes the channel check but has no case here falls to default and
        // throws.
        switch (reqCheckPatternTypeEnum) {
            case SEPARATE_CHECK:
            case ALONE_CHECK: {
                // 【经销商】-拆分商品考核和单独考核
                // 逻辑删除customerCheckPatternList列表
                customerCheckPatternLogicDeleteBatch(customerCheckPatternList);

                // 经销商数据 + 考核方式
                CustomerCheckPatternEo customerCheckPattern = new CustomerCheckPatternEo();
                // The new row carries only the customer's own fields and leaves the merge fields
                // unset, which is why later code has to skip null merge codes.
                customerCheckPattern.setPatternType(reqCheckPatternTypeEnum.getType());
                customerCheckPattern.setCustomerCode(customerRespDto.getCode());
                customerCheckPattern.setCustomerName(customerRespDto.getName());
                customerCheckPattern.setOrgId(customerRespDto.getOrgInfoId());

                // A non-positive insert count aborts with an assertion error after the old rows
                // have already been logically deleted.
                int result = customerCheckPatternDas.insert(customerCheckPattern);
                AssertUtil.isTrue(result > 0, "新增考核规则失败！");
            }
            break;

            case MERGE_CHECK: {
                // 【经销商】合并考核 : 校验被合并的经销商
                AssertUtil.isTrue(!StringUtils.isEmpty(addReqDto.getMergeCustomerCodes()), "合并考核客户编码不能为空！");
                List<CustomerRespDto> mergeCustomerRespDtoList = customerQueryService.queryCustomerListByCodes(addReqDto.getMergeCustomerCodes());
                AssertUtil.isTrue(!CollectionUtils.isEmpty(mergeCustomerRespDtoList), "绑定客户信息不存在！");

                // Each partner must have a different customer code from the main customer, so a
                // customer cannot merge with itself.
                mergeCustomerRespDtoList.forEach(c -> AssertUtil.isTrue(!c.getCode().equals(addReqDto.getCustomerCode()), "同租户无法进行绑定，请检查！"));
                // Each partner must also belong to a different merchantId than the main customer.
                mergeCustomerRespDtoList.forEach(c -> AssertUtil.isTrue(!c.getMerchantId().equals(customerRespDto.getMerchantId()), "相同业务线无法进行绑定，请检查！"));

                // 【经销商】 合并考核只能绑定一次, 经销商已经存在合并规则, 禁止操作
                mergeCheckBefore(addReqDto, customerCheckPatternList);

                // 按经销商已有的考核方式清理考核关系
                mergeCheckBefore_v1(customerRespDto, customerCheckPatternList, mergeCustomerRespDtoList);

                // 逻辑删除customerCheckPatternList列表
                customerCheckPatternLogicDeleteBatch(customerCheckPatternList);

                // 判断被合并的经销商是否有考核方式, 如果是 "非 合并考核" 考核, 那么要将当前被合并的经销商上的 [customer_check_pattern ： 经销商考核方式] 表删除
                CustomerCheckPatternReqDto partnerPatternReqDto = new CustomerCheckPatternReqDto();
                // The partners' rows are re-read here because mergeCheckBefore may have logically
                // deleted some of them already.
                partnerPatternReqDto.setCustomerCodes(mergeCustomerRespDtoList.stream().map(CustomerRespDto::getCode).collect(Collectors.toList()));
                List<CustomerCheckPatternEo> list = customerCheckPatternDas.selectCustomerCheckPatternByCode(partnerPatternReqDto);

                if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(list)) {

                    // Only non-merge rows of the partners are removed. Partner MERGE_CHECK rows
                    // stay in place.
                    List<CustomerCheckPatternEo> eoList = list.stream().filter(a -> !CheckPatternTypeEnum.MERGE_CHECK.getType().equals(a.getPatternType())).collect(Collectors.toList());
                    customerCheckPatternLogicDeleteBatch(eoList);
                }

                // 新增被合并的经销商的数据
                List<CustomerCheckPatternEo> addCustomerCheckPatterns = mergeCustomerRespDtoList.stream().map(c -> {
                    // Each row pairs the main customer with one partner. Example: customer A
                    // merging B and C produces rows (A, merge B) and (A, merge C), both with
                    // patternType MERGE_CHECK.
                    CustomerCheckPatternEo customerCheckPatternEo = new CustomerCheckPatternEo();

                    customerCheckPatternEo.setPatternType(reqCheckPatternTypeEnum.getType());
                    customerCheckPatternEo.setCustomerCode(customerRespDto.getCode());
                    customerCheckPatternEo.setCustomerName(customerRespDto.getName());
                    customerCheckPatternEo.setOrgId(customerRespDto.getOrgInfoId());

                    customerCheckPatternEo.setMergeCustomerCode(c.getCode());
                    customerCheckPatternEo.setMergeCustomerName(c.getName());
                    customerCheckPatternEo.setMergeOrgId(c.getOrgInfoId());

                    return customerCheckPatternEo;
                }).collect(Collectors.toList());

                // Every partner row is written in one batch insert, and a non-positive count
                // aborts.
                int results = customerCheckPatternDas.insertBatch(addCustomerCheckPatterns);
                AssertUtil.isTrue(results > 0, "新增考核规则失败！");
            }
            break;
            default:
                // Business error code 0001 marks an operation type with no handling.
                throw new BizException("0001", "不存在当前操作类型");
        }

        // 对原考核方式涉及的经销商的门店绑定关系进行处理
        this.deleteCheckRelationsByNotPatternType(customerCheckPatternList);
    }

    /**
     * 原考核方式涉及的经销商若已不存在考核方式, 则删除其门店考核关系
     */
    private void deleteCheckRelationsByNotPatternType(List<CustomerCheckPatternEo> customerCheckPatternList) {
        // 收集考核方式中的经销商编码和被合并经销商编码
        Set<String> collectCustomerCodeSets = new HashSet<>(16);
        // Both the customer codes and the merge codes of the old rows are collected. On non-merge
        // rows the merge code is unset, so the set can hold null; the isNotBlank filter below
        // drops it.
        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(customerCheckPatternList)) {
            collectCustomerCodeSets.addAll(customerCheckPatternList.stream().map(CustomerCheckPatternEo::getCustomerCode).collect(Collectors.toList()));
            collectCustomerCodeSets.addAll(customerCheckPatternList.stream().map(CustomerCheckPatternEo::getMergeCustomerCode).collect(Collectors.toList()));
        }

        // 赛选出来老的绑定ID集合
        List<String> customerCodeList = new ArrayList<>(collectCustomerCodeSets);
        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(customerCodeList)) {

            // Example: old rows (A, merge B) and (A, merge C) give the codes A, B and C, and each
            // code is handled on its own.
            customerCodeList.stream().filter(org.apache.commons.lang3.StringUtils::isNotBlank).forEach(c -> {

                // Each code is looked up separately, and a code with no customer aborts the whole
                // operation.
                List<CustomerRespDto> customerRespDtos = customerQueryService.queryCustomerListByCodes(Lists.newArrayList(c));
                AssertUtil.isTrue(!CollectionUtils.isEmpty(customerRespDtos), "客户信息不存在！");
                CustomerRespDto customer = customerRespDtos.stream().findFirst().get();

                // 查询该经销商当前的考核方式
                CustomerCheckPatternReqDto customerPatternReqDto = new CustomerCheckPatternReqDto();
                customerPatternReqDto.setCustomerCodes(Lists.newArrayList(c));
                // This reads the current database state, after the new rows were inserted. The
                // main customer now has rows and keeps its relations; only codes left with no
                // pattern lose theirs.
                List<CustomerCheckPatternEo> patternEoList = customerCheckPatternDas.selectCustomerCheckPatternByCode(customerPatternReqDto);
                if (org.apache.commons.collections4.CollectionUtils.isEmpty(patternEoList)){

                    // 根据customerCode可以获取客户ID => 赛选门店
                    CustomerCheckRelationReqDto relationReqDto = new CustomerCheckRelationReqDto();
                    // Only the org id is set on this request, so the lookup is narrowed by the
                    // customer's org and not by status.
                    relationReqDto.setOrgId(customer.getOrgInfoId());
                    List<CustomerCheckRelationRespDto> checkRelationList= customerCheckRelationService.queryByStoreIds(relationReqDto);
                    if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(checkRelationList)) {
                        checkRelationList.forEach(d -> {
                            customerCheckRelationDas.logicDeleteById(d.getId());
                        });
                    }
                }

            });
        }
    }
    /**
     * Runs only when the customer already had rows. It branches on the pattern type of the first
     * old row, so all old rows are taken to share one type.
     */
    private void mergeCheckBefore_v1(CustomerRespDto customerRespDto, List<CustomerCheckPatternEo> customerCheckPatternList, List<CustomerRespDto> mergeCustomerRespDtoList) {
        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(customerCheckPatternList)) {
            // 获取当前经销商已有的考核方式
            CheckPatternTypeEnum currCheckPatternTypeEnum = CheckPatternTypeEnum.enumOfType(customerCheckPatternList.stream().findFirst().get().getPatternType());
            AssertUtil.assertNotNull(currCheckPatternTypeEnum, "当前经销商的考核方式不存在！");

            switch (currCheckPatternTypeEnum) {

                // 1. 拆分考核
                case SEPARATE_CHECK: {

                    // 查询 : 根据orgInfoId 进行比对
                    List<Long> currCustomerOrgIdList = new ArrayList<>(); // 当前经销商数据
                    // The org ids of the customer and of the partners are used to gather their
                    // relations in BOUND status.
                    currCustomerOrgIdList.add(customerRespDto.getOrgInfoId());

                    // 当前endCustomer中的[绑定]场景下的数据
                    CustomerCheckRelationReqDto customerCheckRelationReqDto = new CustomerCheckRelationReqDto();
                    customerCheckRelationReqDto.setOrgIds(currCustomerOrgIdList);
                    customerCheckRelationReqDto.setStatus(CustomerCheckStatusEnum.BOUND.getStatus());
                    List<CustomerCheckRelationRespDto> currList = customerCheckRelationService.queryByStoreIds(customerCheckRelationReqDto);

                    // 生命的集合 : 获取到了当前所有的门店场景的绑定关系
                    List<CustomerCheckRelationRespDto> needHandlerList = new ArrayList<>();
                    if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(currList)) {
                        needHandlerList.addAll(currList);
                    }

                    // 等待合并的endCustomer中的[绑定]场景下的数据
                    List<Long> mergerCustomerOrgIdList = mergeCustomerRespDtoList.stream().map(CustomerRespDto::getOrgInfoId).collect(Collectors.toList());
                    CustomerCheckRelationReqDto mergerCheckRelationReqDto = new CustomerCheckRelationReqDto();
                    mergerCheckRelationReqDto.setOrgIds(mergerCustomerOrgIdList);
                    mergerCheckRelationReqDto.setStatus(CustomerCheckStatusEnum.BOUND.getStatus());
                    List<CustomerCheckRelationRespDto> mergerList = customerCheckRelationService.queryByStoreIds(mergerCheckRelationReqDto);
                    if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(mergerList)) {
                        needHandlerList.addAll(mergerList);
                    }

                    List<CustomerCheckRelationRespDto> storeIdsRespList = new ArrayList<>();
                    if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(needHandlerList)) {

                        // 1. 同一门店存在多条绑定关系时, 删除其中生活空间场景的关系
                        Map<String, List<CustomerCheckRelationRespDto>> map = needHandlerList.stream().collect(Collectors.groupingBy(CustomerCheckRelationRespDto::getStoreId));
                        map.forEach((storeId, list) -> {
                            if (list.size() > 1) {
                                list.forEach(c -> {
                                    // bizType is compared as a string against the channel code,
                                    // with String.valueOf turning null into "null".
                                    if (BizChannelEnum.LIFE_SPACE.getChannelCode().equals(String.valueOf(c.getBizType()))) {
                                        customerCheckRelationDas.logicDeleteById(c.getId());
                                    }
                                });
                            }
                        });

                        // 2. 按门店查询当前所有[绑定]场景下的关系
                        Set<String> storeIdSets = new HashSet<>(16);
                        // The distinct store ids are re-queried in BOUND status, which can bring
                        // back relations of orgs outside the merge group that share those stores.
                        storeIdSets.addAll(needHandlerList.stream().map(CustomerCheckRelationRespDto::getStoreId).collect(Collectors.toList()));
                        List<String> storeIds = new ArrayList<>(storeIdSets); // storeId
                        CustomerCheckRelationReqDto reqDto = new CustomerCheckRelationReqDto();
                        reqDto.setStatus(CustomerCheckStatusEnum.BOUND.getStatus());
                        reqDto.setStoreIds(storeIds);
                        storeIdsRespList.addAll(customerCheckRelationService.queryByStoreIds(reqDto));
                    }

                    if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(storeIdsRespList)) {

                        // 【合并销售】 需要注意过滤掉搭建健康经销商的合并
                        List<Long> orgIds = needHandlerList.stream().map(CustomerCheckRelationRespDto::getOrgId).collect(Collectors.toList());
                        // Relations whose bizType equals the BY_HEALTH channel code are dropped
                        // from the grouping and are never deleted by the step below.
                        Map<String, List<CustomerCheckRelationRespDto>> map = storeIdsRespList.stream().filter(a -> !BizChannelEnum.BY_HEALTH.getChannelCode().equals(a.getBizType().toString()))
                                .collect(Collectors.groupingBy(CustomerCheckRelationRespDto::getStoreId));
                        if (map.entrySet().size() > 0) {
                            map.forEach((storeId, list) -> {
                                // For a store that still has more than one relation, only those
                                // owned by orgs in the merge group are deleted. Example: store S
                                // with relations from A (in the group) and D (outside it) loses
                                // A's and keeps D's.
                                if (list.size() > 1) {
                                    list.stream().filter(a -> orgIds.contains(a.getOrgId())).forEach(c -> {
                                        customerCheckRelationDas.logicDeleteById(c.getId());
                                        log.warn("合并考核==>删除合并关系内的门店考核关系:"+JSON.toJSONString(c));
                                    });

                                }
                            });
                        }
                    }
                }
                break;

                // 2. 合并考核
                case MERGE_CHECK: {

                    // 删除被合并的经销商中拆分考核的考核关系
                    CustomerCheckPatternReqDto partnerPatternReqDto = new CustomerCheckPatternReqDto();
                    partnerPatternReqDto.setCustomerCodes(mergeCustomerRespDtoList.stream().map(CustomerRespDto::getCode).collect(Collectors.toList()));
                    List<CustomerCheckPatternEo> patternList = customerCheckPatternDas.selectCustomerCheckPatternByCode(partnerPatternReqDto);
                    List<CustomerCheckPatternEo> separateCheckTypeList = new ArrayList<>();
                    if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(patternList)) {
                        // Only SEPARATE_CHECK rows are kept, and their orgId fields become the
                        // orgs whose relations are removed.
                        separateCheckTypeList = patternList.stream().filter(p -> CheckPatternTypeEnum.SEPARATE_CHECK.getType().equals(p.getPatternType())).collect(Collectors.toList());
                    }

                    List<Long> separateOrgIds = new ArrayList<>();
                    if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(separateCheckTypeList)) {
                        separateOrgIds = separateCheckTypeList.stream().map(CustomerCheckPatternEo::getOrgId).collect(Collectors.toList());
                    }

                    List<CustomerCheckRelationRespDto> separateRelationRespDtoList = new ArrayList<>();
                    if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(separateOrgIds)) {
                        CustomerCheckRelationReqDto relationReqDto = new CustomerCheckRelationReqDto();
                        relationReqDto.setOrgIds(separateOrgIds);
                        // Only org ids are set on this request, with no status filter.
                        separateRelationRespDtoList = customerCheckRelationService.queryByStoreIds(relationReqDto);
                    }

                    if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(separateRelationRespDtoList)) {
                        separateRelationRespDtoList.forEach(c -> {
                            customerCheckRelationDas.logicDeleteById(c.getId());
                        });
                    }

                }
                break;

                // Any other current pattern type leaves the store relations as they are.
                default:
                    break;
            }
        }
    }

    /**
     * Rejects a merge when a partner already has a merge row outside the customer's own group, and
     * otherwise logically deletes the partners' remaining rows. Rows touching any code in the
     * customer's old group are ignored. Example: A had (A, merge B) and now merges B and C; B's
     * rows mentioning A are skipped, while a MERGE_CHECK row of C with E causes rejection.
     */
    private void mergeCheckBefore(CustomerCheckPatternReqDto addReqDto, List<CustomerCheckPatternEo> customerCheckPatternList) {
        Set<String> collectCustomerCodeSets = new HashSet<>(16);
        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(customerCheckPatternList)) {
            collectCustomerCodeSets.addAll(customerCheckPatternList.stream().map(CustomerCheckPatternEo::getCustomerCode).collect(Collectors.toList()));
            collectCustomerCodeSets.addAll(customerCheckPatternList.stream().map(CustomerCheckPatternEo::getMergeCustomerCode).collect(Collectors.toList()));
        }

        // 【合并考核】, 合并范围至少一个, 多选
        AssertUtil.isTrue(org.apache.commons.collections4.CollectionUtils.isNotEmpty(addReqDto.getMergeCustomerCodes()), "新增[合并考核]关系,指定经销商列表为空,请检查!");
        List<CustomerCheckPatternEo> customerCheckPatternLists = new ArrayList<>();
        CustomerCheckPatternReqDto checkPatternReqDto = new CustomerCheckPatternReqDto();
        checkPatternReqDto.setCustomerCodes(addReqDto.getMergeCustomerCodes());
        List<CustomerCheckPatternEo> mergeCustomerCodesPatternList = customerCheckPatternDas.selectCustomerCheckPatternByCode(checkPatternReqDto);
        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(mergeCustomerCodesPatternList)) {
            // Rows are excluded when either their customer code or their merge code belongs to the
            // customer's old group.
            customerCheckPatternLists = mergeCustomerCodesPatternList.stream().filter(a -> !collectCustomerCodeSets.contains(a.getCustomerCode()) && !collectCustomerCodeSets.contains(a.getMergeCustomerCode())).collect(Collectors.toList());
        }

        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(customerCheckPatternLists)) {
            List<CustomerCheckPatternEo> mergeCheckPatternEoList = customerCheckPatternLists.stream().filter(a -> CheckPatternTypeEnum.MERGE_CHECK.getType().equals(a.getPatternType())).collect(Collectors.toList());

            // 被选中的经销商已存在合并考核关系时禁止再次合并
            AssertUtil.isTrue(org.apache.commons.collections4.CollectionUtils.isEmpty(mergeCheckPatternEoList), "当前选中关联经销商已存在合并考核关系,请检查");

            // This point is reached only when none of the remaining rows are MERGE_CHECK, so all
            // rows deleted here are non-merge partner rows.
            customerCheckPatternLists.forEach(c -> {
                // 历史的合并关系过滤
                customerCheckPatternDas.logicDeleteById(c.getId());
            });
        }
    }

    /**
     * Null or empty input does nothing; otherwise each row is logically deleted by id, one call
     * per row.
     */
    private void customerCheckPatternLogicDeleteBatch(List<CustomerCheckPatternEo> customerCheckPatternList) {
        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(customerCheckPatternList)) {
            customerCheckPatternList.forEach(c -> {
                customerCheckPatternDas.logicDeleteById(c.getId());
            });
        }
    }


    /**
     * Applies only when the current first row is SEPARATE_CHECK and the request is MERGE_CHECK.
     * Partners are grouped by the channel derived from thirdPartyId, and every relation of the
     * LIFE_SPACE partners' orgs is logically deleted. Empty input returns at once.
     */
    private void extracted(CheckPatternTypeEnum reqCheckPatternTypeEnum, List<CustomerRespDto> mergeCustomerRespDtoList, List<CustomerCheckPatternEo> customerCheckPatterns) {
        if (CollectionUtils.isEmpty(customerCheckPatterns)) {
            return;
        }
        CustomerCheckPatternEo customerCheckPattern = customerCheckPatterns.stream().findFirst().get();
        CheckPatternTypeEnum checkPatternTypeEnum = CheckPatternTypeEnum.enumOfType(customerCheckPattern.getPatternType());
        AssertUtil.assertNotNull(checkPatternTypeEnum, "当前考核方式不存在！");
        if (checkPatternTypeEnum.equals(CheckPatternTypeEnum.SEPARATE_CHECK) && reqCheckPatternTypeEnum.equals(CheckPatternTypeEnum.MERGE_CHECK)) {
            Map<BizChannelEnum, List<CustomerRespDto>> customerGroupByChannel = mergeCustomerRespDtoList.stream()
                    .collect(Collectors.groupingBy(key -> storeAndSalesmanHelper.calculateBizChannel(key.getThirdPartyId())));
            // A missing LIFE_SPACE group becomes an empty list, so the query below then receives
            // no org ids.
            List<CustomerRespDto> lifeSpaceCustomers = customerGroupByChannel.getOrDefault(BizChannelEnum.LIFE_SPACE, Lists.newArrayList());
            List<Long> orgIds = lifeSpaceCustomers.stream().map(CustomerRespDto::getOrgInfoId).collect(Collectors.toList());

            CustomerCheckRelationReqDto customerCheckRelationReqDto = new CustomerCheckRelationReqDto();
            customerCheckRelationReqDto.setOrgIds(orgIds);
            List<CustomerCheckRelationRespDto> customerCheckRelationRespDtos = customerCheckRelationService.queryByStoreIds(customerCheckRelationReqDto);
            if (!CollectionUtils.isEmpty(customerCheckRelationRespDtos)) {
                customerCheckRelationRespDtos.forEach(c -> {
                    customerCheckRelationDas.logicDeleteById(c.getId());
                });
            }
        }
    }

    @Override
    public void modifyCustomerCheckPattern(CustomerCheckPatternReqDto modifyReqDto) {
        // A fresh entity is built from the request and passed to updateSelective, with no lookup
        // or validation first.
        CustomerCheckPatternEo customerCheckPatternEo = new CustomerCheckPatternEo();
        DtoHelper.dto2Eo(modifyReqDto, customerCheckPatternEo);
        customerCheckPatternDas.updateSelective(customerCheckPatternEo);
    }

    /**
     * The ids are comma-separated, for example "3,5" removes 3 and then 5. A segment that is not a
     * number makes Long.valueOf throw, and rollbackFor = Exception rolls back the deletions
     * already made.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCustomerCheckPattern(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for(String id : removeIds) {
            customerCheckPatternDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CustomerCheckPatternRespDto queryById(Long id) {
        // The stored entity is copied into a new response DTO.
        CustomerCheckPatternEo customerCheckPatternEo = customerCheckPatternDas.selectByPrimaryKey(id);
        CustomerCheckPatternRespDto customerCheckPatternRespDto = new CustomerCheckPatternRespDto();
        DtoHelper.eo2Dto(customerCheckPatternEo, customerCheckPatternRespDto);
        return customerCheckPatternRespDto;
    }

    @Override
    public PageInfo<CustomerCheckPatternRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON is parsed into the request DTO and copied into an entity, which the DAS
        // uses as the query condition.
        CustomerCheckPatternReqDto customerCheckPatternReqDto = JSON.parseObject(filter, CustomerCheckPatternReqDto.class);
        CustomerCheckPatternEo customerCheckPatternEo = new CustomerCheckPatternEo();
        DtoHelper.dto2Eo(customerCheckPatternReqDto, customerCheckPatternEo);
        PageInfo<CustomerCheckPatternEo> eoPageInfo = customerCheckPatternDas.selectPage(customerCheckPatternEo, pageNum, pageSize);
        PageInfo<CustomerCheckPatternRespDto> dtoPageInfo = new PageInfo();
        // Paging metadata is copied across except list and navigatepageNums. The list is converted
        // entity by entity into response DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerCheckPatternRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerCheckPatternRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<CustomerCheckPatternRespDto> selectCustomerCheckPatternByCode(CustomerCheckPatternReqDto customerCheckPatternReqDto) {
        // The request goes straight to the DAS, and the matching entities are converted into
        // response DTOs.
        List<CustomerCheckPatternEo> customerCheckPatternEos = customerCheckPatternDas.selectCustomerCheckPatternByCode(customerCheckPatternReqDto);
        List<CustomerCheckPatternRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(customerCheckPatternEos, dtoList, CustomerCheckPatternRespDto.class);
        return dtoList;
    }
}
