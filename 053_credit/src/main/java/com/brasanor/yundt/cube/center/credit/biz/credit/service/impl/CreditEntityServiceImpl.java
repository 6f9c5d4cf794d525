/*
 * Manages credit entities (customer entities and credit groups) and the detail rows that link them
 * to customers. Data passes between the local entity, detail and account tables and the remote
 * customer query service. Paging either passes through to the DAS or is driven by the customer
 * service, with local rows merged in by id. Adds and renames check for duplicates before writing;
 * delete and add cooperate through the allowAdd flag. When a caller gives no organisation, it is
 * resolved from the current user through creditAccountService, and tenant and instance ids come
 * from the injected context.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityCustomerReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityCustomerSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityCustomerPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.AllowAddEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditAccountStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.EntityStatusEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.EntityTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.GeneralRuleCodeType;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditEntityService;
import com.brasanor.yundt.cube.center.credit.biz.credit.untils.GenerateCode;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditAccountDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditApplyDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditEntityDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditEntityDetailDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditAccountEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditEntityDetailEo;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditEntityEo;
import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditEntityEo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("creditEntity")
public class CreditEntityServiceImpl implements ICreditEntityService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Used only by buildRegionName, which looks up a customer's region names through the
     * JSON-string queryByPage call.
     */
    @Resource
    private ICustomerQueryApi iCustomerQueryApi;

    @Resource
    private CreditEntityDas creditEntityDas;

    @Resource
    private CreditEntityDetailDas creditEntityDetailDas;

    @Autowired
    private IContext iContext;

    @Autowired
    private CreditAccountDas creditAccountDas;

    @Resource
    private GenerateCode generateCode;

    /**
     * Bound from configuration and defaults to 1 when the property is absent.
     */
    @Value("${brasanor.cube.credit.entity.allow.add:1}")
    private Integer allowAdd;

    @Resource
    private CreditApplyDas creditApplyDas;

    @Resource
    private ICustomerExtQueryApi iCustomerExtQueryApi;

    /**
     * A second reference to the customer query API, used for the POST-based paged customer search
     * in pageCreditEntityCustomer.
     */
    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private ICreditAccountService creditAccountService;

    /**
     * Fills in the organisation before delegating to the DAS. The org id is written back into the
     * caller's request object, so the caller sees it changed after the call.
     */
    @Override
    public PageInfo<CreditEntityPageRespDto> pageCreditEntity(CreditEntitySearchReqDto creditEntitySearchReqDto,Integer pageNum,Integer pageSize) {

        //设置商家
        if (creditEntitySearchReqDto.getOrgInfoId() == null) {
            Long orgId = creditAccountService.queryOrgIdByUserId();
            creditEntitySearchReqDto.setOrgInfoId(orgId);
        }
        return creditEntityDas.pageCreditEntity(creditEntitySearchReqDto, pageNum, pageSize);
    }

    /**
     * Paging is driven by the customer service, not by local rows. Local entities of the
     * organisation are loaded unpaged and used as a lookup by id. Customers of the organisation
     * that have no entity row still appear, with only their customer fields filled. An empty page
     * is returned when the organisation is unknown, when it has no undeleted entities, or when the
     * customer search returns nothing.
     */
    @Override
    public PageInfo<CreditEntityCustomerPageRespDto> pageCreditEntityCustomer(CreditEntityCustomerSearchReqDto pageRequest, Integer pageNum, Integer pageSize) {

        Long orgId = creditAccountService.queryOrgIdByUserId();
        if (orgId == null) {
            return new PageInfo<>();
        }

        //查询

        CreditEntityEo creditEntityEo = new CreditEntityEo();
        // Request fields with the same names are copied onto the entity, and the wrapper built
        // from that entity turns its non-null fields into equality conditions.
        DtoHelper.dto2Eo(pageRequest, creditEntityEo);
        creditEntityEo.setOrgInfoId(orgId);
        //去除状态是4班的值
        LambdaQueryWrapper<CreditEntityEo> queryWrapper = new LambdaQueryWrapper<>(creditEntityEo);
        queryWrapper.ne(StdCreditEntityEo::getEntityStatus, EntityStatusEnum.DELETE.getCode());
        // When both entityIds and ids are given, both IN conditions apply together, so only ids
        // present in both lists match.
        if (CollUtil.isNotEmpty(pageRequest.getEntityIds())) {
            queryWrapper.in(BaseEo::getId, pageRequest.getEntityIds());
        }
        if (CollUtil.isNotEmpty(pageRequest.getIds())) {
            queryWrapper.in(BaseEo::getId, pageRequest.getIds());
        }
        // Not paged: every matching entity of the organisation is loaded into memory for the
        // lookup map below.
        List<CreditEntityEo> creditEntityEos = creditEntityDas.getMapper().selectList(queryWrapper);
        if (CollUtil.isEmpty(creditEntityEos)) {
            return new PageInfo<>();
        }
        //查询客户
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        // Restricts customers to those whose merchant is the current organisation; the optional
        // filters below are passed on only when set.
        searchReqDto.setMerchantIds(Lists.newArrayList(orgId));
        if (StrUtil.isNotBlank(pageRequest.getKeyword())) {
            searchReqDto.setKeyword(pageRequest.getKeyword());
        }
        if (CollUtil.isNotEmpty(pageRequest.getRegionCodes())) {
            searchReqDto.setRegionCodes(pageRequest.getRegionCodes());
        }
        if (CollUtil.isNotEmpty(pageRequest.getCustomerTypeIds())) {
            searchReqDto.setCustomerTypeIds(pageRequest.getCustomerTypeIds());
        }
        if (CollUtil.isNotEmpty(pageRequest.getCustomerGroupIds())) {
            searchReqDto.setCustomerGroupIds(pageRequest.getCustomerGroupIds());
        }
        if (Objects.nonNull(pageRequest.getStatusId())) {
            searchReqDto.setStatusId(pageRequest.getStatusId());
        }

        RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse = customerQueryApi.queryByPageOnPost(searchReqDto,
                                                                                                          pageNum,
                                                                                                          pageSize);
        PageInfo<CustomerRespDto> data = pageInfoRestResponse.getData();
        if (Objects.isNull(data) || CollUtil.isEmpty(data.getList())) {
            return new PageInfo<>();
        }
        // The merge function keeps the later row if two rows share an id, so toMap does not throw
        // IllegalStateException on duplicates.
        Map<Long, CreditEntityEo> creditEntityMap = creditEntityEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (oldValue, newValue) -> newValue));
        CreditAccountEo creditAccountEo=new CreditAccountEo();
        // Only account rows with dr equal to 0 are counted, because the entity-based wrapper adds
        // dr as an equality condition.
        creditAccountEo.setDr(0);
        QueryWrapper<CreditAccountEo> queryGroupWrapper = new QueryWrapper<>(creditAccountEo);
        List<Long> customerIds = data.getList().stream().map(BaseRespDto::getId).collect(Collectors.toList());
        // Customer ids are matched against credit_entity_id, so the account counts are keyed by
        // customer id.
        queryGroupWrapper.in("credit_entity_id", customerIds);
        queryGroupWrapper.groupBy("credit_entity_id");
        // The COUNT is aliased to creditAccountStatus so it lands in that Integer field of
        // CreditAccountEo. Example: customer 101 with three rows at dr 0 yields one row,
        // creditEntityId 101 and creditAccountStatus 3.
        queryGroupWrapper.select("credit_entity_id AS creditEntityId, COUNT(1) AS creditAccountStatus");
        List<CreditAccountEo> creditAccountEos = creditAccountDas.getMapper().selectList(queryGroupWrapper);
        // No merge function is needed here because the GROUP BY gives one row per
        // credit_entity_id.
        Map<Long, Integer> creditAccountMap = creditAccountEos.stream().collect(Collectors.toMap(CreditAccountEo::getCreditEntityId, CreditAccountEo::getCreditAccountStatus));

        List<CreditEntityCustomerPageRespDto> pageRespDtos = data.getList().stream().map(item -> {
            CreditEntityCustomerPageRespDto creditEntityCustomerPageRespDto = new CreditEntityCustomerPageRespDto();
            creditEntityCustomerPageRespDto.setId(item.getId());
            // Entity fields are filled only when a local entity has the same id as the customer;
            // id and customerId are both the customer's id.
            if (creditEntityMap.containsKey(item.getId())) {
                CreditEntityEo entityEo = creditEntityMap.get(item.getId());
                creditEntityCustomerPageRespDto.setCode(entityEo.getCode());
                creditEntityCustomerPageRespDto.setType(entityEo.getType());
                creditEntityCustomerPageRespDto.setRemark(entityEo.getRemark());
                creditEntityCustomerPageRespDto.setStatus(entityEo.getEntityStatus());
            }
            creditEntityCustomerPageRespDto.setCustomerName(item.getName());
            creditEntityCustomerPageRespDto.setName(item.getName());
            creditEntityCustomerPageRespDto.setCustomerId(item.getId());
            creditEntityCustomerPageRespDto.setCustomerCode(item.getCode());
            creditEntityCustomerPageRespDto.setRegionCode(item.getRegionCodes());
            creditEntityCustomerPageRespDto.setRegion(item.getRegionNames());
            creditEntityCustomerPageRespDto.setCustomerTypeId(item.getCustomerTypeId());
            creditEntityCustomerPageRespDto.setCustomerTypeName(item.getCustomerTypeName());
            creditEntityCustomerPageRespDto.setCustomerStatusName(item.getStatusName());
            creditEntityCustomerPageRespDto.setCustomerGroupId(item.getCustomerGroupId());
            creditEntityCustomerPageRespDto.setCustomerGroupName(item.getCustomerGroupName());
            // Customers with no counted accounts keep 0; with the example above, customer 101 gets
            // accountNum 3.
            creditEntityCustomerPageRespDto.setAccountNum(0);
            if (creditAccountMap.containsKey(item.getId())) {
                creditEntityCustomerPageRespDto.setAccountNum(creditAccountMap.get(item.getId()));
            }

            return creditEntityCustomerPageRespDto;
        }).collect(Collectors.toList());

        // A list-based PageInfo would report only this list's own size. Its paging fields are
        // overwritten with the customer service's page data so totals reflect the remote search.
        PageInfo<CreditEntityCustomerPageRespDto> pageInfo = new PageInfo<>(pageRespDtos);
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        pageInfo.setPages(data.getPages());
        pageInfo.setTotal(data.getTotal());

        return pageInfo;
    }

    /**
     * Pages through PageHelper when both pageNum and pageSize are given, and returns all rows when
     * either is null.
     */
    @Override
    public PageInfo<CreditEntityCustomerPageRespDto> pageCreditEntityGroup(CreditEntityCustomerSearchReqDto pageRequest, Integer pageNum, Integer pageSize) {

        if (pageNum != null && pageSize != null) {
            // PageHelper applies to the next query on the current thread, so startPage must stay
            // directly before the DAS call.
            PageHelper.startPage(pageNum, pageSize);
        }
        List<CreditEntityCustomerPageRespDto> pageRespDtos = creditEntityDetailDas.pageCreditEntityGroup(pageRequest);

        for (CreditEntityCustomerPageRespDto pageRespDto : pageRespDtos) {
            pageRespDto.setQuotaCanUse(BigDecimal.valueOf(12));
            pageRespDto.setQuotaPlan(BigDecimal.valueOf(12));
        }
        return new PageInfo<>(pageRespDtos);
    }

    /**
     * An empty or null id list returns a new empty list without querying.
     */
    @Override
    public List<CreditEntityCustomerPageRespDto> findBaseInfosByIds(List<Long> entityIds) {
        if (CollectionUtils.isEmpty(entityIds)) {
            return Lists.newArrayList();
        }
        return creditEntityDetailDas.findCodesByIds(entityIds);
    }

    /**
     * Takes the first credit list item as the customer detail, so getCreditList must be non-empty;
     * get(0) throws on an empty list. If the request carries an id, the entity is checked and
     * updated, otherwise a new entity with a generated code is inserted. In both cases a single
     * detail row keyed by the entity id is then inserted or updated.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addCreditCustomerEntity(CreditEntitySaveReqDto creditEntitySaveReqDto) {//填写后保存 CUSTOMER 引入客户
        //直接加入规则是新增，其他的情况则是更新
        CreditEntityDetailSaveReqDto creditEntityDetailSaveReqDto = creditEntitySaveReqDto.getCreditList().get(0);

        CreditEntityEo creditEntityDate = getCreditEntityDate(creditEntitySaveReqDto);
        // Without an id the checkData lookup is skipped and the request is treated as a new
        // entity.
        CreditEntityEo creditEntityEo1 = creditEntityDate.getId() == null ? null : checkData(creditEntitySaveReqDto, creditEntityDate);
        //添加信用组
        creditEntityDate.setAllowAdd(AllowAddEnum.NO.getCode());//将新增加的信用组设置成  不可重复加入
        //判断是啊否更新  同一个商家里面不能有重复的信用组与信用分组
        if (creditEntityEo1 != null) {//不应该出现禁用的状态 全部是激活
            // An existing entity that passed checkData is set to ENABLED and written back through
            // updateSelective.
            creditEntityDate.setEntityStatus(StringUtils.isEmpty(creditEntityDate.getCode()) ? EntityStatusEnum.ENABLED.getCode() : EntityStatusEnum.ENABLED.getCode());
            creditEntityDas.updateSelective(creditEntityDate);
        } else {
            //生成对应主体和分组的编号
            Long orgId = creditEntitySaveReqDto.getOrgInfoId();
            if (orgId == null) {
                orgId = creditAccountService.queryOrgIdByUserId();
            }
            // The entity code comes from the SXZT rule of the code generator.
            String code = generateCode.createCode(GeneralRuleCodeType.SXZT);
            creditEntityDate.setCode(code);
            creditEntityDate.setOrgInfoId(orgId);
            // Instance and tenant ids are copied only when the request supplies them, leaving the
            // entity's own values otherwise.
            if (creditEntitySaveReqDto.getInstanceId() != null) {
                creditEntityDate.setInstanceId(creditEntitySaveReqDto.getInstanceId());
            }
            if (creditEntitySaveReqDto.getTenantId() != null) {
                creditEntityDate.setTenantId(creditEntitySaveReqDto.getTenantId());
            }
            //添加至数据库
            creditEntityDas.insert(creditEntityDate);
        }

        // The detail step below reads creditEntityDate.getId(), so for a new entity that id comes
        // from the insert just above.
        if (creditEntityDetailSaveReqDto != null) {
            //添加至详情表   与客户的关系表
            CreditEntityDetailEo creditEntityDetailEo = new CreditEntityDetailEo();
            creditEntityDetailEo.setCreditEntityId(creditEntityDate.getId());
            // Looks up detail rows already linked to this entity, so one entity keeps a single
            // detail row that is updated rather than duplicated.
            List<CreditEntityDetailEo> select = creditEntityDetailDas
                    .select(creditEntityDetailEo);
            CreditEntityDetailEo newEo = getCreditEntityDetailEo(creditEntityDetailSaveReqDto, creditEntityDate.getId());
            // The id that getCreditEntityDetailEo copied from the request is replaced here.
            // Example: if entity 55 already has detail row 900, newEo gets id 900 and is updated;
            // with no rows it gets null and is inserted.
            newEo.setId(CollectionUtils.isEmpty(select) ? null : select.get(0).getId());
            if (newEo.getId() == null) {
                creditEntityDetailDas.insert(newEo);
            } else {
                creditEntityDetailDas.updateSelective(newEo);
            }
        }

        return creditEntityDate.getId();
    }

    /**
     * Loads the entity by the request id and passes when no row exists, when its status is 4, or
     * when allowAdd is 1. Example: a row with status 1 and allowAdd 0 makes Assert.isTrue throw
     * IllegalArgumentException with "无法重复加入". The found row, or null, tells the caller whether to
     * update or insert.
     */
    private CreditEntityEo checkData(CreditEntitySaveReqDto creditEntitySaveReqDto, CreditEntityEo creditEntityDate) {
        CreditEntityEo creditEntityEo = new CreditEntityEo();
        creditEntityEo.setId(creditEntitySaveReqDto.getId());
        CreditEntityEo creditEntityEo1 = creditEntityDate.getId() == null ? null : creditEntityDas
                .selectOne(creditEntityEo);
        Assert.isTrue(creditEntityEo1 == null || creditEntityEo1.getEntityStatus() == 4 || creditEntityEo1.getAllowAdd() == 1, "无法重复加入");

        return creditEntityEo1;
    }

    /**
     * Counts entities of the request type that the customer already belongs to within the current
     * tenant and instance, and asserts the count is at most 0. The loop breaks after one pass, so
     * only the first credit list item is checked.
     */
    private void checkData(CreditEntitySaveReqDto creditEntitySaveReqDto) {
        for (CreditEntityDetailSaveReqDto creditEntityDetailSaveReqDto : creditEntitySaveReqDto.getCreditList()) {
            //如果已经加入其他主体,不允许加入,现有业务,一个客户,只能加入一个主体.
            CreditEntityCustomerReqDto creditEntityCustomerReqDto = new CreditEntityCustomerReqDto();
            creditEntityCustomerReqDto.setCustomerId(creditEntityDetailSaveReqDto.getCustomerId());
            creditEntityCustomerReqDto.setEntityType(creditEntitySaveReqDto.getType());
            creditEntityCustomerReqDto.setInstanceId(iContext.instanceId());
            creditEntityCustomerReqDto.setTenantId(iContext.tenantId());
            Integer integer = creditEntityDas.countByCustomerIdAndDrAndEntityType(creditEntityCustomerReqDto);
            Assert.isTrue(integer <= 0, "客户:" + creditEntitySaveReqDto.getName() + " 已加入:" + EntityTypeEnum.toName(creditEntitySaveReqDto.getType()) + "主体,无法重复加入");
            break;
        }
    }

    /**
     * The id must be non-null and the entity must exist, or Assert throws
     * IllegalArgumentException. Entities that are not of CUSTOMER type are logically deleted,
     * while customer entities keep their row. Every type then gets allowAdd YES, so a later
     * addCreditCustomerEntity passes checkData for this id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(Long id) {
        Assert.notNull(id, " id不能为空");
        CreditEntityEo creditEntityEo1 = creditEntityDas.selectByPrimaryKey(id);
        Assert.notNull(creditEntityEo1, " 找不到信用组/分组id:" + id);
        if (!EntityTypeEnum.CUSTOMER.getCode().equals(creditEntityEo1.getType())) {
            //不是客户进行逻辑删除  信用组/信用分组 客户等等  ==》不在进行逻辑删除  '是否允许添加' 变成是
            creditEntityDas.logicDeleteById(id);
        }
        //更新客户 信用组与信用分组的  可多次添加状态改成可以添加
        CreditEntityEo creditEntityEo = new CreditEntityEo();
        creditEntityEo.setAllowAdd(AllowAddEnum.YES.getCode());
        creditEntityEo.setId(id);
        creditEntityDas.updateSelective(creditEntityEo);

    }

    /**
     * A type of 1 sets the entity to DISABLED and any other value sets it to ENABLED. The loaded
     * row is written back whole through update, not updateSelective.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void disable(Long type, Long id) {
        CreditEntityEo creditEntityEo = creditEntityDas.selectByPrimaryKey(id);
        Assert.notNull(creditEntityEo, "主体不存在.主体id:" + id);

        creditEntityEo.setEntityStatus(type == 1L ? EntityStatusEnum.DISABLED.getCode() :
                EntityStatusEnum.ENABLED.getCode());
        creditEntityDas.update(creditEntityEo);

        // 不去修改客户属性
    }

    /**
     * Renames an entity after checking that the name is non-empty and not held by another entity
     * of the same type. Example: renaming id 7 to "A" throws BizException if the first entity of
     * that type named "A" is id 9, but passes if it is id 7 itself. The target row is then loaded
     * within the current tenant and instance and must exist.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateCreditEntityName(CreditEntityReqDto creditEntitySaveReqDto) {
        Assert.isTrue(!StringUtils.isEmpty(creditEntitySaveReqDto.getName()), "名称不能为空.主体id:" + creditEntitySaveReqDto.getId());
        CreditEntityEo selectItemCreditEntity = new CreditEntityEo();
        selectItemCreditEntity.setName(creditEntitySaveReqDto.getName());
        selectItemCreditEntity.setType(creditEntitySaveReqDto.getType());
        List<CreditEntityEo> creditEntityEos = creditEntityDas.selectList(selectItemCreditEntity);

        // Only the first match is compared, so the check relies on at most one entity per name and
        // type.
        if (!CollectionUtils.isEmpty(creditEntityEos) && (!creditEntityEos.get(0).getId().equals(creditEntitySaveReqDto.getId()))) {
            throw new BizException(creditEntitySaveReqDto.getName() + "名称重复,请更换");
        }

        CreditEntityEo selectItemCreditEntity1 = new CreditEntityEo();
        selectItemCreditEntity1.setId(creditEntitySaveReqDto.getId());
        selectItemCreditEntity1.setInstanceId(iContext.instanceId());
        selectItemCreditEntity1.setTenantId(iContext.tenantId());
        CreditEntityEo creditEntityEo = creditEntityDas.selectOne(selectItemCreditEntity1);

        Assert.notNull(creditEntityEo, "主体不存在.主体id:" + creditEntitySaveReqDto.getId());
        creditEntityEo.setName(creditEntitySaveReqDto.getName());

        creditEntityDas.updateSelective(creditEntityEo);
    }

    /**
     * Resolves the current user's organisation and passes it with the context's tenant and
     * instance to the DAS query.
     */
    @Override
    public List<Long> getEnableCustomerIds(String entityType) {
        Long orgId = creditAccountService.queryOrgIdByUserId();
        return creditEntityDas.getEnableCustomerIds(orgId, entityType, iContext.tenantId(), iContext.instanceId());
    }

    /**
     * Looks up entities of the given type and name. If the first match has status 4 it is revived:
     * it becomes WAIT_ENABLED when it has no code and ENABLED when it has one. Any other match is
     * a duplicate and throws BizException. Without a match a new ENABLED entity is inserted with a
     * generated code, and the new or revived id is returned.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addCreditGroupEntity(Integer type, String name) {

        CreditEntityEo selectItemCreditEntity = new CreditEntityEo();
        selectItemCreditEntity.setType(EntityTypeEnum.toCode(type));
        selectItemCreditEntity.setName(name);
        List<CreditEntityEo> creditEntityEos = creditEntityDas.selectList(selectItemCreditEntity);

        if (!CollectionUtils.isEmpty(creditEntityEos) && creditEntityEos.get(0).getEntityStatus() == 4) {
            CreditEntityEo creditEntityEo = creditEntityEos.get(0);
            creditEntityEo.setEntityStatus(StringUtils.isEmpty(creditEntityEo.getCode()) ? EntityStatusEnum.WAIT_ENABLED.getCode() : EntityStatusEnum.ENABLED.getCode());
            creditEntityDas.updateSelective(creditEntityEo);
            return creditEntityEo.getId();
        } else if (!CollectionUtils.isEmpty(creditEntityEos)) {
            throw new BizException("主体名称重复");
        } else {
            CreditEntityEo creditEntityEo = new CreditEntityEo();
            creditEntityEo.setName(name);
            creditEntityEo.setType(EntityTypeEnum.toCode(type));
            creditEntityEo.setEntityStatus(EntityStatusEnum.ENABLED.getCode());
            //信用组与信用组分组应该有自己的编号
            String code = generateCode.createCode(EntityTypeEnum.CREDIT_GROUP == EntityTypeEnum.fromCode(type) ? GeneralRuleCodeType.XYZ : GeneralRuleCodeType.GXZ);
            creditEntityEo.setCode(code);
            creditEntityDas.insert(creditEntityEo);
            return creditEntityEo.getId();
        }

    }

    /**
     * Returns the basic fields of an entity that must exist. The three quota figures are set to
     * zero here rather than computed from accounts, unlike getEntityDetail.
     */
    @Override
    public CreditEntityDetailReqDto getEntityGroupDetail(Long id) {
        CreditEntityDetailReqDto creditEntityDetailReqDto = new CreditEntityDetailReqDto();

        //根据id查询基本信息
        Assert.notNull(id, " 主体id不能为空");
        CreditEntityEo creditEntityEo = creditEntityDas.selectByPrimaryKey(id);
        Assert.notNull(creditEntityEo, " 找不到信用组/分组id:" + id);
        // 基础数据赋值
        creditEntityDetailReqDto.setId(id);
        creditEntityDetailReqDto.setCode(creditEntityEo.getCode());
        creditEntityDetailReqDto.setName(creditEntityEo.getName());
        creditEntityDetailReqDto.setType(creditEntityEo.getType());
        creditEntityDetailReqDto.setStatus(creditEntityEo.getEntityStatus());
        creditEntityDetailReqDto.setAccountUsedQuota(BigDecimal.ZERO);
        creditEntityDetailReqDto.setQuotaUpper(BigDecimal.ZERO);
        creditEntityDetailReqDto.setQuotaShare(BigDecimal.ZERO);

        return creditEntityDetailReqDto;
    }

    /**
     * Starts from the ids the DAS returns for limit flag 1 and removes the customers already
     * linked to the given group. Example: DAS ids {1, 2, 3} and group customers {2} give {1, 3}.
     * The set returned by the DAS is changed in place.
     */
    @Override
    public Set<Long> getFilterEntityIds(Long entityGroupId) {
        Integer limitAdd = 1;
        Set<Long> ids = creditEntityDas.getFilterEntityIds(limitAdd);
        Set<Long> groupCustomerIds = creditEntityDetailDas.getCustomerId(entityGroupId);
        ids.removeAll(groupCustomerIds);
        return ids;
    }

    /**
     * Combines the entity, its first detail row and its GOOD-status accounts into one DTO. A
     * missing entity or detail row is replaced by an empty object, so the result then carries
     * nulls instead of throwing.
     */
    @Override
    public CreditEntityDetailReqDto getEntityDetail(Long id) {
        //获取主体信息
        Assert.notNull(id, " 主体id不能为空");
        //合并查询详情
        CreditEntityDetailReqDto creditEntityDetailReqDto = new CreditEntityDetailReqDto();
        CreditEntityEo creditEntityEo = creditEntityDas.selectByPrimaryKey(id);
        creditEntityEo = creditEntityEo == null ? new CreditEntityEo() : creditEntityEo;
        DtoHelper.eo2Dto(creditEntityEo, creditEntityDetailReqDto);

        CreditEntityDetailEo selectItemCreditEntityDetail = new CreditEntityDetailEo();
        selectItemCreditEntityDetail.setCreditEntityId(id);

        List<CreditEntityDetailEo> creditEntityDetailEos = creditEntityDetailDas.selectList(selectItemCreditEntityDetail);
        CreditEntityDetailEo creditEntityDetailEo = CollectionUtils.isEmpty(creditEntityDetailEos) ? new CreditEntityDetailEo() : creditEntityDetailEos.get(0);
        // The detail is copied onto the same DTO after the entity, so it is applied second; this
        // also supplies the customerId that buildRegionName reads.
        DtoHelper.eo2Dto(creditEntityDetailEo, creditEntityDetailReqDto);
        //查询对应状态为良好的账户的信用额度。
        //1.查询  信用账户
        CreditAccountEo selectItemCreditAccount = new CreditAccountEo();
        selectItemCreditAccount.setCreditEntityId(id);
        selectItemCreditAccount.setCreditAccountStatus(CreditAccountStatusEnum.GOOD.getCode());

        // Accounts are fetched as page 1 with a page size of 999999, so practically every GOOD
        // account of the entity is summed.
        List<CreditAccountEo> creditAccountEos = creditAccountDas.selectList(selectItemCreditAccount, 1, 999999);
        //1.1 统计信用额度，已用额度，有效额度
        BigDecimal accountQuota = BigDecimal.ZERO;
        BigDecimal accountUsedQuota = BigDecimal.ZERO;
        // Runs before the quota sums; any failure inside it sets the region name to "空" instead of
        // aborting the detail.
        buildRegionName(creditEntityDetailReqDto);
        if (!CollectionUtils.isEmpty(creditAccountEos)) {
            for (CreditAccountEo creditAccountEo : creditAccountEos) {
                // Null quota or used-quota values count as zero in the sums.
                accountQuota = accountQuota.add(creditAccountEo.getAccountQuota() == null ? BigDecimal.ZERO : creditAccountEo.getAccountQuota());
                accountUsedQuota = accountUsedQuota.add(creditAccountEo.getAccountUsedQuota() == null ? BigDecimal.ZERO : creditAccountEo.getAccountUsedQuota());
            }
        }
        //累加账户额度 1.已用额度 2.信用额度
        creditEntityDetailReqDto.setAccountQuota(accountQuota);
        creditEntityDetailReqDto.setAccountUsedQuota(accountUsedQuota);
        // The valid quota is the quota minus the used amount, floored at zero. Example: quota 1000
        // and used 300 give 700; quota 1000 and used 1200 give 0, not -200.
        creditEntityDetailReqDto.setValidCreditQuota(accountQuota.subtract(accountUsedQuota).max(BigDecimal.ZERO));
        return creditEntityDetailReqDto;
    }

    /**
     * Searches the customer service by the detail's customerId, taking page 1 of size 10, and uses
     * the first hit's region names. Any exception, such as null data, an empty list or a failed
     * remote call, sets the region name to "空".
     */
    private void buildRegionName(CreditEntityDetailReqDto creditEntityDetailReqDto) {
        //设置省份
        try {
            CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
            searchReqDto.setId(creditEntityDetailReqDto.getCustomerId());
            PageInfo<CustomerRespDto> data = iCustomerQueryApi.queryByPage(JSONObject.toJSONString(searchReqDto), 1,
                                                                           10).getData();
            creditEntityDetailReqDto.setRegionName(data.getList().get(0).getRegionNames());
        } catch (Exception e) {
            creditEntityDetailReqDto.setRegionName("空");
        }
    }

    /**
     * Maps the request item to a detail row linked to entityId, with isCustomer fixed at 1. The id
     * copied from the request is replaced by addCreditCustomerEntity before saving.
     */
    private CreditEntityDetailEo getCreditEntityDetailEo(CreditEntityDetailSaveReqDto creditEntityDetailSaveReqDto, Long entityId) {
        CreditEntityDetailEo creditEntityDetailEo = new CreditEntityDetailEo();
        creditEntityDetailEo.setCreditEntityId(entityId);
        creditEntityDetailEo.setCustomerId(creditEntityDetailSaveReqDto.getCustomerId());
        creditEntityDetailEo.setCustomerCode(creditEntityDetailSaveReqDto.getCustomerCode());
        creditEntityDetailEo.setCustomerName(creditEntityDetailSaveReqDto.getCustomerName());
        creditEntityDetailEo.setExtension(creditEntityDetailSaveReqDto.getExtension());
        creditEntityDetailEo.setId(creditEntityDetailSaveReqDto.getId());
        creditEntityDetailEo.setTenantId(creditEntityDetailSaveReqDto.getTenantId());
        creditEntityDetailEo.setInstanceId(creditEntityDetailSaveReqDto.getInstanceId());
        creditEntityDetailEo.setCreatePerson(creditEntityDetailSaveReqDto.getCreatePerson());
        creditEntityDetailEo.setCustomerTypeName(creditEntityDetailSaveReqDto.getCustomerTypeName());
        creditEntityDetailEo.setCustomerTypeId(creditEntityDetailSaveReqDto.getCustomerTypeId());
        creditEntityDetailEo.setRegionCode(creditEntityDetailSaveReqDto.getRegionCode());
        creditEntityDetailEo.setRegion(creditEntityDetailSaveReqDto.getRegion());
        creditEntityDetailEo.setStatusId(creditEntityDetailSaveReqDto.getStatusId());
        creditEntityDetailEo.setStatusName(creditEntityDetailSaveReqDto.getStatusName());
        creditEntityDetailEo.setCustomerId(creditEntityDetailSaveReqDto.getCustomerId());
        creditEntityDetailEo.setIsCustomer(1);
        creditEntityDetailEo.setCustomerGroupId(creditEntityDetailSaveReqDto.getCustomerGroupId());
        creditEntityDetailEo.setCustomerGroupName(creditEntityDetailSaveReqDto.getCustomerGroupName());
        return creditEntityDetailEo;
    }

    /**
     * Copies the request's entity fields, including its id, which decides insert or update in
     * addCreditCustomerEntity. Sets dr to 0 on the entity being saved.
     */
    private CreditEntityEo getCreditEntityDate(CreditEntitySaveReqDto creditEntitySaveReqDto) {
        CreditEntityEo creditEntityEo = new CreditEntityEo();
        creditEntityEo.setCode(creditEntitySaveReqDto.getCode());
        creditEntityEo.setName(creditEntitySaveReqDto.getName());
        creditEntityEo.setType(creditEntitySaveReqDto.getType());
        creditEntityEo.setEntityStatus(creditEntitySaveReqDto.getEntityStatus());
        creditEntityEo.setRemark(creditEntitySaveReqDto.getRemark());
        creditEntityEo.setExtension(creditEntitySaveReqDto.getExtension());
        creditEntityEo.setId(creditEntitySaveReqDto.getId());
        creditEntityEo.setDr(Integer.valueOf(0));
        return creditEntityEo;
    }
}
