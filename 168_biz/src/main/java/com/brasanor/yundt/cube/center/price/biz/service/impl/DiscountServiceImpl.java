/*
 * Manages discount records through a status lifecycle and keeps their sku items, customer
 * condition and search-index entry in step. A new discount is saved as DRAFT or WAIT_AUDIT
 * together with its items and one customer condition. Before saving, the code checks that no other
 * discount returned by findAllEffectValid already pairs a requested customer ID with a requested
 * sku. Editing a discount that is not AUDIT_PASS rewrites it in place. Editing an AUDIT_PASS
 * discount instead adds a new record with the same code through addDiscount, and approving that
 * record later in auditPrice turns the original into CHANGED. discountPolicyEsService is called
 * after adding, cancelling and auditing, each time after the database write.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.com.google.common.collect.Lists;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.data.api.query.IAreaGroupQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.AuditResultEnum;
import com.brasanor.yundt.cube.center.price.api.constants.CustomerDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.constants.GeneralRuleTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.ItemDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.CustomerConditionRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.CustomerInfoDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.IDiscountService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IDiscountPolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.utils.CommonUtils;
import com.brasanor.yundt.cube.center.price.biz.utils.GenerateCode;
import com.brasanor.yundt.cube.center.price.dao.das.CustomerConditionDas;
import com.brasanor.yundt.cube.center.price.dao.das.DiscountDas;
import com.brasanor.yundt.cube.center.price.dao.das.DiscountItemDas;
import com.brasanor.yundt.cube.center.price.dao.eo.CustomerConditionEo;
import com.brasanor.yundt.cube.center.price.dao.eo.DiscountEo;
import com.brasanor.yundt.cube.center.price.dao.eo.DiscountItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdDiscountItemEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Spring service whose collaborators are all injected; the instance and tenant IDs from iContext
 * scope the id lookups in getDiscountEo, queryDiscountById and cancelPrice.
 */
@Service
public class DiscountServiceImpl implements IDiscountService {

    @Resource
    private IAreaGroupQueryApi areaGroupQueryApi;

    @Resource
    private IPriceService priceService;

    @Resource
    private DiscountDas discountDas;

    @Resource
    private DiscountItemDas discountItemDas;

    @Resource
    private CustomerConditionDas customerConditionDas;

    /**
     * Supplies the instance and tenant IDs set on probe entities, so id lookups only match rows of
     * the current context.
     */
    @Resource
    private IContext iContext;

    /**
     * Produces a new discount code from the KHZK rule when a request carries none; see
     * insertDiscount.
     */
    @Resource
    private GenerateCode generateCode;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    /**
     * Search-index side of a discount; it is called with a discount id after the matching row has
     * been inserted or updated.
     */
    @Autowired
    private IDiscountPolicyEsService discountPolicyEsService;

    /**
     * Creates a discount in one transaction: name check, customer/sku overlap check, then the
     * discount row, its items, its customer condition and finally the index entry. A failed
     * assertion or any exception rolls back every insert. extractedCopy also calls this with the
     * code of an AUDIT_PASS discount; the name may then repeat, the overlap check ignores that
     * original, and the code is kept rather than generated.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addDiscount(DiscountAddReqDto dto) {
        Assert.isTrue(StringUtils.isBlank(dto.getName()) == false, "名称不能为空");
        // Only discounts whose status is not AUDIT_REJECT, CHANGED or INVALID hold a name, so a
        // rejected, replaced or cancelled discount frees its name for reuse.
        List<DiscountEo> discountsByName = discountDas.getMapper().selectList(
                new QueryWrapper<DiscountEo>().eq("name", dto.getName())
                        .ne("status", PriceStatusEnum.AUDIT_REJECT.getCode())
                        .ne("status", PriceStatusEnum.CHANGED.getCode())
                        .ne("status", PriceStatusEnum.INVALID.getCode()));
        // A blank code means a brand-new discount, whose name must be unused; a request with a
        // code skips this check, which lets the copy built by extractedCopy keep the name of the
        // discount it replaces.
        if (StringUtils.isBlank(dto.getCode())) {
            Assert.isTrue((CollectionUtils.isEmpty(discountsByName)), "该名称已重复");
        }
        List<String> reqCustomerIds = dto.getCustomerConditionAddReqDto().getCustomerIds();
        // The audit-passed record with this code is the one a copy replaces; its id goes to
        // validRepeat so the copy is not rejected for overlapping its own original.
        DiscountEo discountByCode = StringUtils.isBlank(dto.getCode()) ? null : discountDas.findAuditPassOriginalByCode(dto.getCode());
        // The overlap check runs only when explicit customer IDs are given; conditions by customer
        // type, group or area are not compared here.
        if (!CollectionUtils.isEmpty(reqCustomerIds)) {
            List<Long> reqSkuIds = dto.getDiscountItemAddReqDtos().stream().map(DiscountItemAddReqDto::getSkuId).collect(Collectors.toList());
            this.validRepeat(reqSkuIds, reqCustomerIds, discountByCode == null ? null : discountByCode.getId());
        }
        // The discount row must be inserted first, because the items, the customer condition and
        // the index entry all use its id.
        DiscountEo discountEo = insertDiscount(dto);
        saveDiscountPriceItem(dto.getDiscountItemAddReqDtos(), discountEo.getId());
        insertCustomerCondition(dto, discountEo);
        discountPolicyEsService.createPricePolicy(discountEo.getId());

        return discountEo.getId();
    }

    /**
     * Writes the discount's single customer condition row, linked through relateId and relate type
     * DISCOUNT. Each non-empty list is stored as a comma-joined string; for example, customer IDs
     * ["7","9"] become "7,9", the form getCustomerIdAndDiscountMap later splits and parses as
     * longs. Empty lists leave the field as dto2Eo set it, and nothing is written when the request
     * has no condition.
     */
    private void insertCustomerCondition(DiscountAddReqDto dto, DiscountEo discountEo) {
        CustomerConditionAddReqDto customerConditionReqDto = dto.getCustomerConditionAddReqDto();
        if (null != customerConditionReqDto) {
            CustomerConditionEo customerConditionEo = new CustomerConditionEo();
            DtoHelper.dto2Eo(customerConditionReqDto, customerConditionEo);
            customerConditionEo.setRelateId(discountEo.getId());
            if (CollectionUtils.isNotEmpty(customerConditionReqDto.getCustomerIds())) {
                customerConditionEo.setCustomerIds(StringUtils.join(customerConditionReqDto.getCustomerIds(), ","));
            }
            if (CollectionUtils.isNotEmpty(customerConditionReqDto.getCustomerTypeIds())) {
                customerConditionEo.setCustomerTypeIds(StringUtils.join(customerConditionReqDto.getCustomerTypeIds(), ","));
            }
            if (CollectionUtils.isNotEmpty(customerConditionReqDto.getCustomerGroupIds())) {
                customerConditionEo.setCustomerGroupIds(StringUtils.join(customerConditionReqDto.getCustomerGroupIds(), ","));
            }
            if (CollectionUtils.isNotEmpty(customerConditionReqDto.getCustomerAreaCodes())) {
                customerConditionEo.setCustomerAreaCodes(StringUtils.join(customerConditionReqDto.getCustomerAreaCodes(), ","));
            }
            customerConditionEo.setRelateType(RelateTypeEnum.DISCOUNT.getType());
            customerConditionDas.insert(customerConditionEo);
        }
    }

    /**
     * 构建 DiscountEo，并保存
     *
     * @param dto DiscountAddReqDto
     * @return DiscountEo
     */
    private DiscountEo insertDiscount(DiscountAddReqDto dto) {
        DiscountEo discountEo = new DiscountEo();
        DtoHelper.dto2Eo(dto, discountEo);
        // Draft requests start as DRAFT and need submitPrice before auditPrice accepts them; all
        // other requests go straight to WAIT_AUDIT.
        discountEo.setStatus(dto.isDraft() ? PriceStatusEnum.DRAFT.getCode() : PriceStatusEnum.WAIT_AUDIT.getCode());
        // A supplied code is kept so that a copy shares its original's code, which
        // findWaitAuditCopyByCode and findAuditPassOriginalByCode later look up.
        discountEo.setCode(StringUtils.isBlank(dto.getCode()) ? generateCode.createCode(GeneralRuleTypeEnum.KHZK) : dto.getCode());
        discountDas.insert(discountEo);
        return discountEo;
    }

    /**
     * Rejects the request when a requested customer already has a requested sku through another
     * discount from findAllEffectValid. Example: customers ["7","9"] and skus [100,200] are
     * requested, and discount 5 lists customers "7,8" with items for skus 200 and 300. The maps
     * below become {7:[discount 5]}, {5:[its items]} and {7:{200,300}}; if getDuplicateElements
     * reports 200 as shared with [100,200], the assertion fails. discountId is left out of the
     * comparison.
     */
    private void validRepeat(List<Long> reqSkuIds, List<String> reqCustomerIds, Long discountId) {
        HashMap<Long, List<DiscountEo>> customerIdAndDiscountEos = this.getCustomerIdAndDiscountMap(reqCustomerIds, discountId);
        Map<Long, List<DiscountItemEo>> discountIdAndDiscountItems = this.getDiscountIdAndDiscountItemsMap(customerIdAndDiscountEos);
        HashMap<Long, Set<Long>> customerIdAndSkus = this.getCustomerIdAndSkusMap(customerIdAndDiscountEos, discountIdAndDiscountItems);
        // Null means there was no other discount to compare against, so nothing can overlap.
        if (customerIdAndSkus == null) {
            return;
        }
        for (Long customerId : customerIdAndSkus.keySet()) {
            Set<Long> skuIds = customerIdAndSkus.get(customerId);
            // 获取重复商品skuId
            List<Long> duplicateSkuIds = CommonUtils.getDuplicateElements(new ArrayList<>(skuIds), reqSkuIds);
            Assert.isTrue(CollectionUtils.isEmpty(duplicateSkuIds), "同一客户维度/同一层级，同一商品sku不能同时存在于多条待审核、生效中、待生效的折扣");
        }
    }

    /**
     * Merges, per customer, the sku IDs of every discount linked to that customer. Example:
     * customer 7 is linked to discounts 5 and 6 with skus {200,300} and {300,400}, giving 7 ->
     * {200,300,400}. A discount without items is absent from the item map and adds nothing, so a
     * customer whose discounts have no items gets no entry. Null input passes through as null.
     */
    private HashMap<Long, Set<Long>> getCustomerIdAndSkusMap(HashMap<Long, List<DiscountEo>> customerIdAndDiscountEos, Map<Long, List<DiscountItemEo>> discountIdAndDiscountItems) {
        if (discountIdAndDiscountItems == null) {
            return null;
        }
        HashMap<Long, Set<Long>> customerIdAndSkus = new HashMap<>();

        for (Long customerId : customerIdAndDiscountEos.keySet()) {
            List<DiscountEo> discountEos = customerIdAndDiscountEos.get(customerId);
            List<Long> discountEoIds = discountEos.stream().map(DiscountEo::getId).collect(Collectors.toList());
            for (Map.Entry<Long, List<DiscountItemEo>> longListEntry : discountIdAndDiscountItems.entrySet()) {
                if (discountEoIds.contains(longListEntry.getKey())) {
                    List<DiscountItemEo> value = longListEntry.getValue();
                    Set<Long> valueSkuIds = !CollectionUtils.isEmpty(value) ? value.stream().map(StdDiscountItemEo::getSkuId).collect(Collectors.toSet()) : new HashSet<>();
                    Set<Long> skus = customerIdAndSkus.get(customerId);
                    // The new set takes in the skus already gathered for this customer before
                    // replacing the stored set, so skus accumulate across discounts instead of
                    // being overwritten.
                    skus = CollectionUtils.isEmpty(skus) ? new HashSet<>() : skus;
                    valueSkuIds.addAll(skus);
                    customerIdAndSkus.put(customerId, valueSkuIds);
                }
            }
        }
        return customerIdAndSkus;
    }

    /**
     * Loads the items of every discount found for any customer in one query and groups them by
     * discount id. An id may be collected more than once when several customers share a discount.
     * Null input returns null so validRepeat can stop early.
     */
    private Map<Long, List<DiscountItemEo>> getDiscountIdAndDiscountItemsMap(HashMap<Long, List<DiscountEo>> customerIdAndDiscountEos) {
        if (customerIdAndDiscountEos == null) {
            return null;
        }
        Collection<List<DiscountEo>> values = customerIdAndDiscountEos.values();
        List<Long> parentDiscountIds = new ArrayList<>();
        for (List<DiscountEo> value : values) {
            List<Long> sonDiscountIds = value.stream().map(DiscountEo::getId).collect(Collectors.toList());
            parentDiscountIds.addAll(sonDiscountIds);
        }
        // With no ids the query is skipped and the result is an empty map.
        List<DiscountItemEo> discountItems = CollectionUtils.isEmpty(parentDiscountIds) ? new ArrayList<>() : discountItemDas.getMapper().selectList(new QueryWrapper<DiscountItemEo>().in("discount_id", parentDiscountIds));
        return discountItems.stream().collect(Collectors.groupingBy(StdDiscountItemEo::getDiscountId, Collectors.toList()));
    }

    /**
     * Maps each requested customer ID to the other discounts whose customer condition lists it.
     * Returns null when findAllEffectValid yields nothing, or nothing but discountId. Returns an
     * empty map when none of those discounts has a customer condition.
     */
    private HashMap<Long, List<DiscountEo>> getCustomerIdAndDiscountMap(List<String> reqCustomerIds, Long discountId) {
        HashMap<Long, List<DiscountEo>> customerIdAndDiscountEos = new HashMap<>();
        // 查询待审核、生效中、待生效的折扣
        List<DiscountEo> discounts = discountDas.findAllEffectValid();
        if (CollectionUtils.isEmpty(discounts)) {
            return null;
        }
        // 过滤获取待审核、生效中、待生效中不包含此记录的其他记录；
        discounts = discounts.stream().filter(data -> !data.getId().equals(discountId)).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(discounts)) {
            return null;
        }
        // Grouped by id so each condition's relateId can be turned back into its discount.
        Map<Long, List<DiscountEo>> idAndDiscounts = discounts.stream().collect(Collectors.groupingBy(DiscountEo::getId, Collectors.toList()));
        List<Long> ids = discounts.stream().map(DiscountEo::getId).collect(Collectors.toList());
        // 查询记录对应的消费者条件
        List<CustomerConditionEo> customerConditionEos = customerConditionDas.getMapper().selectList(new QueryWrapper<CustomerConditionEo>().in("relate_id", ids));
        if (CollectionUtils.isEmpty(customerConditionEos)) {
            return customerIdAndDiscountEos;
        }
        for (CustomerConditionEo customerConditionEo : customerConditionEos) {
            if (StringUtils.isBlank(customerConditionEo.getCustomerIds())) {
                continue;
            }
            // Stored customer IDs are comma-joined by insertCustomerCondition and modifyDiscount;
            // a part that is not a number makes parseLong throw and aborts the whole request.
            String[] customerIds = customerConditionEo.getCustomerIds().split(",");
            List<Long> customerIdList = Arrays.stream(customerIds).map(Long::parseLong).collect(Collectors.toList());
            //获取存在重复的消费者iD
            List<Long> repeatCustomerIds = CommonUtils.getDuplicateElements(customerIdList, reqCustomerIds.stream().map(Long::valueOf).collect(Collectors.toList()));

            for (Long customerId : repeatCustomerIds) {
                List<DiscountEo> discountEos = customerIdAndDiscountEos.get(customerId);
                discountEos = !CollectionUtils.isEmpty(discountEos) ? discountEos : new ArrayList<>();
                // Appends rather than replaces, so a customer named in several discounts collects
                // all of them.
                discountEos.addAll(idAndDiscounts.get(customerConditionEo.getRelateId()));
                customerIdAndDiscountEos.put(customerId, discountEos);
            }
        }
        return customerIdAndDiscountEos;
    }

    /**
     * 保存折扣细项
     *
     * @param discountPriceItemAddReqDtos
     * @param priceId
     */
    private void saveDiscountPriceItem(List<DiscountItemAddReqDto> discountPriceItemAddReqDtos, Long priceId) {
        if (CollectionUtils.isNotEmpty(discountPriceItemAddReqDtos)) {
            List<DiscountItemEo> discountPriceItemEos = Lists.newArrayList();
            DtoHelper.dtoList2EoList(discountPriceItemAddReqDtos, discountPriceItemEos, DiscountItemEo.class);
            // Each item gets the owning discount id and is inserted one at a time; a null or empty
            // list writes nothing.
            discountPriceItemEos.forEach(bean -> {
                bean.setDiscountId(priceId);
                discountItemDas.insert(bean);
            });
        }
    }

    /**
     * Updates a discount. The name may repeat only when the first active match has the same code
     * as the record being edited, which covers the record itself and its copies. An AUDIT_PASS
     * discount is not edited in place: extractedCopy adds a new pending version and leaves the
     * approved one as it is until that version is approved. Any other discount has its items and
     * customer condition deleted and re-created, and its row updated with a reset status.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyDiscount(DiscountModifyReqDto dto) {
        Assert.isTrue(StringUtils.isBlank(dto.getName()) == false, "名称不能为空");
        List<DiscountEo> discountsByName = discountDas.getMapper().selectList(new QueryWrapper<DiscountEo>().eq("name", dto.getName())
                .ne("status", PriceStatusEnum.AUDIT_REJECT.getCode())
                .ne("status", PriceStatusEnum.CHANGED.getCode())
                .ne("status", PriceStatusEnum.INVALID.getCode()));
        DiscountEo discountEoFromId = getDiscountEo(dto.getId());
        Assert.isTrue((CollectionUtils.isEmpty(discountsByName) || discountsByName.get(0).getCode().equals(discountEoFromId.getCode())), "该名称已重复");

        DiscountEo discountEo = new DiscountEo();

        DtoHelper.dto2Eo(dto, discountEo);
        List<String> reqCustomerIds = dto.getCustomerConditionAddReqDto().getCustomerIds();
        // Same overlap check as in addDiscount, with the record being edited excluded.
        if (!CollectionUtils.isEmpty(reqCustomerIds)) {
            List<Long> reqSkuIds = dto.getDiscountItemAddReqDtos().stream().map(DiscountItemAddReqDto::getSkuId).collect(Collectors.toList());
            this.validRepeat(reqSkuIds, reqCustomerIds, dto.getId());
        }
        // Branches on the stored status, not on anything in the request.
        if (discountEoFromId.getStatus().equals(PriceStatusEnum.AUDIT_PASS.getCode())) {
            extractedCopy(dto, discountEoFromId);
            return;
        }

        //删除中间关联表
        discountItemDas.deleteByDiscountId(dto.getId());
        // Both deletions run before the re-inserts below; without them the old items and condition
        // would remain next to the new ones.
        customerConditionDas.extracted(dto.getId());
        //保存价格细项
        saveDiscountPriceItem(dto.getDiscountItemAddReqDtos(), discountEo.getId());
        //保存客户条件
        if (null != dto.getCustomerConditionAddReqDto()) {
            // Builds the condition the same way as insertCustomerCondition, linked to the id
            // carried by the request.
            CustomerConditionEo customerConditionEo = new CustomerConditionEo();
            DtoHelper.dto2Eo(dto.getCustomerConditionAddReqDto(), customerConditionEo);
            customerConditionEo.setRelateId(discountEo.getId());
            customerConditionEo.setRelateType(RelateTypeEnum.DISCOUNT.getType());
            CustomerConditionAddReqDto customerConditionAddReqDto = dto.getCustomerConditionAddReqDto();
            if (CollectionUtils.isNotEmpty(customerConditionAddReqDto.getCustomerIds())) {
                customerConditionEo.setCustomerIds(StringUtils.join(customerConditionAddReqDto.getCustomerIds(), ","));
            }
            if (CollectionUtils.isNotEmpty(customerConditionAddReqDto.getCustomerTypeIds())) {
                customerConditionEo.setCustomerTypeIds(StringUtils.join(customerConditionAddReqDto.getCustomerTypeIds(), ","));
            }
            if (CollectionUtils.isNotEmpty(customerConditionAddReqDto.getCustomerGroupIds())) {
                customerConditionEo.setCustomerGroupIds(StringUtils.join(customerConditionAddReqDto.getCustomerGroupIds(), ","));
            }
            if (CollectionUtils.isNotEmpty(customerConditionAddReqDto.getCustomerAreaCodes())) {
                customerConditionEo.setCustomerAreaCodes(StringUtils.join(customerConditionAddReqDto.getCustomerAreaCodes(), ","));
            }
            customerConditionDas.insert(customerConditionEo);
        }
        // Every in-place edit resets the status, so even an AUDIT_REJECT discount goes back to
        // DRAFT or WAIT_AUDIT and must pass audit again.
        discountEo.setStatus(dto.getDraft() ? PriceStatusEnum.DRAFT.getCode() : PriceStatusEnum.WAIT_AUDIT.getCode());
        discountDas.updateSelective(discountEo);
    }


    /**
     * Looks up a discount by id, restricted to the current instance and tenant from iContext.
     */
    private DiscountEo getDiscountEo(Long id) {
        DiscountEo selectItemDiscount = new DiscountEo();
        selectItemDiscount.setId(id);
        selectItemDiscount.setInstanceId(iContext.instanceId());
        selectItemDiscount.setTenantId(iContext.tenantId());
        return discountDas.selectOne(selectItemDiscount);
    }

    /**
     * Turns an edit of an approved discount into a new pending version with the same code. A
     * different pending copy of that code, if one exists, is set to INVALID first so the new
     * version supersedes it. The request is copied by matching property names into an add request
     * and passed to addDiscount, which runs inside modifyDiscount's transaction. Because the code
     * is set, addDiscount keeps it, skips the name check and ignores the original in the overlap
     * check.
     */
    private void extractedCopy(DiscountModifyReqDto dto, DiscountEo discountEo) {
        DiscountEo waitAuditCopy = discountDas.findWaitAuditCopyByCode(discountEo.getCode());
        if (waitAuditCopy != null && !waitAuditCopy.getId().equals(dto.getId())) {
            waitAuditCopy.setStatus(PriceStatusEnum.INVALID.getCode());
            discountDas.update(waitAuditCopy);
        }
        DiscountAddReqDto priceLimitAddReqDto = new DiscountAddReqDto();
        BeanUtils.copyProperties(dto, priceLimitAddReqDto);
        priceLimitAddReqDto.setCode(discountEo.getCode());
        addDiscount(priceLimitAddReqDto);

    }

    /**
     * Splits a comma-separated id string, for example "3, 4" into 3 and 4, and logically deletes
     * each discount. A part that is not a number makes Long.valueOf throw, and the transaction
     * then rolls back the deletions already made.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDiscount(String ids) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            discountDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    /**
     * Returns a discount with its customer condition and the details of the listed customers. A
     * null id or no matching row gives an empty DTO instead of an error, but a discount without a
     * customer condition fails the assertion.
     */
    @Override
    public DiscountRespDto queryDiscountById(Long id) {
        if (id == null) {
            return new DiscountRespDto();
        }

        DiscountEo discountEoSearch = new DiscountEo();
        discountEoSearch.setId(id);
        discountEoSearch.setInstanceId(iContext.instanceId());
        discountEoSearch.setTenantId(iContext.tenantId());
        discountEoSearch.setDr(0);
        List<DiscountEo> select = discountDas.select(discountEoSearch);
        if (CollectionUtils.isEmpty(select)) {
            return new DiscountRespDto();
        }
        DiscountEo discountEo = select.get(0);
        DiscountRespDto discountRespDto = new DiscountRespDto();
        DtoHelper.eo2Dto(discountEo, discountRespDto);
        //客户条件
        CustomerConditionEo customerConditionEo = customerConditionDas.findDiscountTypeByRelateId(id);
        Assert.notNull(customerConditionEo, " 客户条件不能为空");
        CustomerConditionRespDto customerConditionRespDto = new CustomerConditionRespDto();
        DtoHelper.eo2Dto(customerConditionEo, customerConditionRespDto);
        if (StringUtils.isNotEmpty(customerConditionEo.getCustomerIds())) {
            String[] customerIds = customerConditionEo.getCustomerIds().split(",");
            CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();
            List<Long> ids = Arrays.stream(customerIds).map(Long::parseLong).collect(Collectors.toList());
            customerSearchReqDto.setIdList(ids);
            // Customer details are fetched as one page of up to 1000, so beyond that only the
            // first page comes back; a null response or missing data leaves customer info unset.
            RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse = customerQueryApi.queryByPage(JSON.toJSONString(customerSearchReqDto), 1, 1000);
            if (null != pageInfoRestResponse && null != pageInfoRestResponse.getData()) {
                List<CustomerInfoDto> customerInfoDtos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(customerInfoDtos, pageInfoRestResponse.getData().getList(), CustomerInfoDto.class);
                // The API's customers are copied into CustomerInfoDto before priceService fills in
                // region names on them.
                priceService.buildConditionRegionNames(customerInfoDtos
                );
                customerConditionRespDto.setCustomerInfoDtos(customerInfoDtos);
            }
        }

        discountRespDto.setCustomerConditionRespDto(customerConditionRespDto);

        return discountRespDto;
    }


    @Override
    public PageInfo<DiscountRespDto> queryDiscountByPage(DiscountQueryReqDto reqDto, Integer pageNum, Integer pageSize) {

        // PageHelper applies paging to the next query on this thread, so selectPageList must
        // directly follow startPage; the list it returns carries the totals that new PageInfo
        // reads.
        PageHelper.startPage(pageNum, pageSize);
        List<DiscountRespDto> discountRespDtos = discountDas.selectPageList(reqDto);
        for (DiscountRespDto discountRespDto : discountRespDtos) {
            // Turns the status and dimension codes of each row into display names.
            discountRespDto.setStatusName(PriceStatusEnum.toName(discountRespDto.getStatus()));
            discountRespDto.setRelationCustomerTypeName(CustomerDimensionEnum.toName(discountRespDto.getRelationCustomerType()));
            discountRespDto.setRelationItemTypeName(ItemDimensionEnum.toName(discountRespDto.getRelationItemType()));
        }
        return new PageInfo<>(discountRespDtos);
    }

    /**
     * Sets any existing discount of this instance and tenant to INVALID, whatever its current
     * status, and then updates its index entry; an unknown id throws BizException.
     */
    @Override
    public void cancelPrice(Long id) {
        DiscountEo discountEo = new DiscountEo();
        discountEo.setId(id);
        discountEo.setInstanceId(iContext.instanceId());
        discountEo.setTenantId(iContext.tenantId());
        DiscountEo priceEo = discountDas.selectOne(discountEo);
        if (null == priceEo) {
            throw new BizException("折扣不存在");
        }
        priceEo.setStatus(PriceStatusEnum.INVALID.getCode());
        discountDas.updateSelective(priceEo);
        discountPolicyEsService.updatePricePolicy(priceEo.getId());
    }

    /**
     * Records an audit result for a WAIT_AUDIT discount; any result other than NOT_PASS counts as
     * approval. On approval, the AUDIT_PASS record with the same code becomes CHANGED first, so
     * the approved copy replaces its original. The discount then becomes AUDIT_PASS or
     * AUDIT_REJECT with the reviewer's remark. Each record whose status changed gets its index
     * entry updated.
     */
    @Override
    public void auditPrice(AuditReqDto reqDto) {
        DiscountEo priceEo = discountDas.selectByPrimaryKey(reqDto.getId());
        if (null == priceEo) {
            throw new BizException("折扣不存在");
        }
        if (!PriceStatusEnum.WAIT_AUDIT.getCode().equals(priceEo.getStatus())) {
            throw new BizException("状态异常,不允许审核");
        }

        if (!AuditResultEnum.NOT_PASS.toCode().equals(reqDto.getAuditResult())) {
            //变更已审批通过的价格为已变更 状态
            DiscountEo waitAuditCopyByCode = discountDas.findAuditPassOriginalByCode(priceEo.getCode());
            if (waitAuditCopyByCode != null && waitAuditCopyByCode.getStatus().equals(PriceStatusEnum.AUDIT_PASS.getCode())) {
                waitAuditCopyByCode.setStatus(PriceStatusEnum.CHANGED.getCode());
                discountDas.updateSelective(waitAuditCopyByCode);
                discountPolicyEsService.updatePricePolicy(waitAuditCopyByCode.getId());
            }
        }
        priceEo.setStatus(AuditResultEnum.NOT_PASS.toCode().equals(reqDto.getAuditResult()) ? PriceStatusEnum.AUDIT_REJECT.getCode() : PriceStatusEnum.AUDIT_PASS.getCode());
        priceEo.setRemark(reqDto.getRemark());
        discountDas.updateSelective(priceEo);
        discountPolicyEsService.updatePricePolicy(reqDto.getId());
    }

    /**
     * Pages the items of one discount. Paging numbers from the selectDiscountId query are copied
     * into a new PageInfo, skipping "list", and the list is then replaced by response DTOs.
     * Example: for a page of 10 out of 35 items, the result reports 35 in total but holds the 10
     * converted items. A null id or an empty page gives an empty PageInfo.
     */
    @Override
    public PageInfo<DiscountItemRespDto> queryDiscountItemByPage(Long discountId, Integer pageNum, Integer pageSize) {
        if (discountId == null) {
            return new PageInfo<>();
        }
        PageHelper.startPage(pageNum, pageSize);
        List<DiscountItemEo> select = discountItemDas.selectDiscountId(discountId);
        if (CollectionUtils.isEmpty(select)) {
            return new PageInfo<>();
        }
        List<DiscountItemRespDto> supplierReturnList = select.stream()
                .map(this::buildDiscountItemEo)
                .collect(Collectors.toList());
        PageInfo<DiscountItemRespDto> pageInfo = new PageInfo<>();
        BeanUtils.copyProperties(new PageInfo<>(select), pageInfo, "list");
        pageInfo.setList(supplierReturnList);
        return pageInfo;
    }

    /**
     * Moves a DRAFT discount to WAIT_AUDIT so that auditPrice will accept it; any other status, or
     * an unknown id, throws BizException.
     */
    @Override
    public void submitPrice(Long id) {
        DiscountEo priceEo = discountDas.selectByPrimaryKey(id);
        if (null == priceEo) {
            throw new BizException("折扣不存在");
        }
        if (!PriceStatusEnum.DRAFT.getCode().equals(priceEo.getStatus())) {
            throw new BizException("状态异常,不允许提交");
        }
        priceEo.setStatus(PriceStatusEnum.WAIT_AUDIT.getCode());
        discountDas.updateSelective(priceEo);
    }

    /**
     * Fills a response DTO from the item entity's matching properties.
     */
    private DiscountItemRespDto buildDiscountItemEo(DiscountItemEo discountItemEo) {
        DiscountItemRespDto discountItemRespDto = new DiscountItemRespDto();
        CubeBeanUtils.copyProperties(discountItemRespDto, discountItemEo);
        return discountItemRespDto;
    }


}
