/*
 * Creates, edits, cancels, deletes and reads price policies. On a save, createPrice checks the
 * request against the price model's switches, then builds the policy's item rows and its customer
 * and item condition rows, plus exclusion lists and brand discounts. It runs a duplicate-dimension
 * check for policies pending audit, writes the policy row first, then writes the child rows keyed
 * by its id, and finally asks pricePolicyEsService to refresh its copy. The read methods rebuild
 * responses from the stored rows and the comma-joined condition strings. They enrich the results
 * through the shop, customer, SKU and audit helpers and decode the JSON extension that holds the
 * relation counts. The class keeps no mutable state of its own beyond its injected collaborators,
 * so every call carries its data through parameters and the entity it builds.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.util.StrUtil;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.AbleStatusEnum;
import com.brasanor.yundt.cube.center.price.api.constants.CustomerDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.constants.DiscountTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.GeneralRuleTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.ItemDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceBasicConfigEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceCommonEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.AttachementAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ItemSkuPriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAddReqV2Dto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBrandReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModifyReqV2Dto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqV2Dto;
import com.brasanor.yundt.cube.center.price.dto.item.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.price.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.CustomerConditionRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.CustomerInfoDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceInfoRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceBasicConfigRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceBrandRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceInfoRespV2Dto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemConditionRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRejectCustomerRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRejectItemRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceRespV2Dto;
import com.brasanor.yundt.cube.center.price.dto.item.PriceItemSkuLimitRespDto;
import com.brasanor.yundt.cube.center.price.dto.item.PriceItemSkuSectionRespDto;
import com.brasanor.yundt.cube.center.price.dto.vo.RelationCustomerInfoVo;
import com.brasanor.yundt.cube.center.price.api.dto.vo.RelationInfoVo;
import com.brasanor.yundt.cube.center.price.dto.vo.RelationItemInfoVo;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceRelatedNum;
import com.brasanor.yundt.cube.center.price.biz.event.PriceModifyEvent;
import com.brasanor.yundt.cube.center.price.biz.helper.CheckRepeatHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.CustomerHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.PriceHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.ShopHelper;
import com.brasanor.yundt.cube.center.price.biz.helper.SkuHelper;
import com.brasanor.yundt.cube.center.price.biz.service.IAttachementService;
import com.brasanor.yundt.cube.center.price.biz.service.IAuditService;
import com.brasanor.yundt.cube.center.price.biz.service.IBasePriceApplyItemService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceBasicConfigService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceRejectCustomerService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceRejectItemService;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceV2Service;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPricePolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.biz.utils.AssertUtils;
import com.brasanor.yundt.cube.center.price.biz.utils.GenerateCode;
import com.brasanor.yundt.cube.center.price.biz.utils.PriceStatusUtils;
import com.brasanor.yundt.cube.center.price.biz.vo.CheckDimensionVo;
import com.brasanor.yundt.cube.center.price.biz.vo.CheckRepeatInfoVo;
import com.brasanor.yundt.cube.center.price.dao.das.CustomerConditionDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceBrandDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceItemConditionDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceItemDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceModelDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceRejectCustomerDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceRejectItemDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceTypeDas;
import com.brasanor.yundt.cube.center.price.dao.eo.CustomerConditionEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceBrandEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemConditionEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceModelEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceRejectCustomerEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceRejectItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceTypeEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdPriceItemEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 价格策略表 服务实现类
 * </p>
 *
 */
@Service
public class PriceV2ServiceImpl implements IPriceV2Service {

    private static final Logger logger = LoggerFactory.getLogger(PriceV2ServiceImpl.class);

    @Resource
    private PriceDas priceDas;
    @Resource
    private PriceItemDas priceItemDas;
    @Resource
    private IAttachementService attachementService;
    @Resource
    private CustomerConditionDas customerConditionDas;
    @Resource
    private PriceTypeDas priceTypeDas;
    @Resource
    private PriceModelDas priceModelDas;
    @Resource
    private IPricePolicyEsService pricePolicyEsService;
    @Resource
    private IPriceRejectItemService priceRejectItemService;
    @Resource
    private IPriceRejectCustomerService priceRejectCustomerService;
    @Resource
    private IAuditService auditService;
    @Resource
    private ShopHelper shopHelper;
    @Resource
    private CustomerHelper customerHelper;
    @Resource
    private PriceHelper priceHelper;
    @Resource
    private SkuHelper skuHelper;
    /**
     * Produces the business code for a newly inserted policy, using the JGZC rule type; edits keep
     * their existing code.
     */
    @Resource
    private GenerateCode<PriceEo> generateCode;
    @Resource
    private PriceRejectCustomerDas priceRejectCustomerDas;
    @Resource
    private PriceItemConditionDas priceItemConditionDas;
    @Resource
    private PriceRejectItemDas priceRejectItemDas;
    @Resource
    private IBasePriceApplyItemService basePriceApplyItemService;
    /**
     * Expands the chosen customer area codes into all their sub-area codes, which are stored next
     * to the raw codes on the customer condition.
     */
    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;
    /**
     * Expands the chosen back-end directory ids into linked and child directory ids, which are
     * stored as the extended directory list on the item condition.
     */
    @Resource
    private IDirectoryQueryApi directoryQueryApi;
    @Resource
    private IPriceBasicConfigService priceBasicConfigService;
    /**
     * Runs the cross-policy duplicate check for customer and item dimensions; it is only reached
     * from checkDimension, for policies pending audit.
     */
    @Resource
    private CheckRepeatHelper checkRepeatHelper;

    @Autowired
    private PriceBrandDas priceBrandDas;
    /**
     * Used only by modifyPrice, to announce a PriceModifyEvent after an edit has been saved.
     */
    @Autowired
    private ApplicationEventPublisher publisher;

    private static final String STR = "]的sku编码[";

    /**
     * 添加价格策略
     *
     * @param reqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addPrice(PriceAddReqV2Dto reqDto) {
        // A null id makes createPrice build a fresh PriceEo and take the insert path. That path
        // generates a code, bumps the model and type counters and sets firstPriceId.
        return createPrice(reqDto, null);
    }

    /**
     * 根据客户的选择，设定价格策略的生效时间
     *
     * @param price 创建或修改的价格策略数据
     */
    private void setPriceEffectiveTime(PriceAddReqV2Dto reqDto, PriceEo price) {
        // 长期有效
        boolean effectiveStatus = reqDto.isEffectiveStatus();
        // When effectiveStatus is true, the policy is open-ended. An effective time is required
        // and the invalid time is forced to null, and queryPriceById relies on that null to
        // rebuild effectiveStatus.
        if (effectiveStatus) {
            // 长期有效需要设置生效时间，同时失效时间为空
            AssertUtils.isNonNull(reqDto.getEffectiveTime(), PriceExceptionCode.INVALID_PRICE_TIME);
            price.setEffectiveTime(reqDto.getEffectiveTime());
            price.setInvalidTime(null);
        } else {
            // Both times are copied before they are checked, but a failed check throws a
            // BizException and the transactional createPrice rolls back, so the half-set entity is
            // never saved.
            price.setEffectiveTime(reqDto.getEffectiveTime());
            price.setInvalidTime(reqDto.getInvalidTime());
            // 检验起止时间是否符合规则
            if (Objects.isNull(reqDto.getEffectiveTime()) || Objects.isNull(reqDto.getInvalidTime())
                    || reqDto.getInvalidTime().getTime() < reqDto.getEffectiveTime().getTime()) {
                // The comparison uses getTime(), so equal instants pass. Effective 5000 ms and
                // invalid 5000 ms is accepted, while effective 5000 ms and invalid 4000 ms throws
                // INVALID_PRICE_TIME. A missing time on either side also throws.
                logger.info("[价格政策] >>> 非长期生效的政策，需要设置开始时间[{}]与结束时间[{}]，并且结束时间不允许小于开始时间"
                        , reqDto.getEffectiveTime(), reqDto.getInvalidTime());
                BizExceptionHelper.throwBizException(PriceExceptionCode.INVALID_PRICE_TIME);
            }
        }
    }

    /**
     * 通过ID查询价格策略，ID为空会抛异常
     *
     * @param id 编号
     * @return 价格策略
     */
    private PriceEo getPrice(Long id) {
        // A null id fails with INVALID_PRICE before any query is issued, so callers do not need
        // their own null check on the id.
        AssertUtils.isNonNull(id, PriceExceptionCode.INVALID_PRICE);
        return priceDas.selectByPrimaryKey(id);
    }

    /**
     * 构建新的价格策略或者当前编号的价格策略
     * @param id 已有的价格策略编号
     * @return 价格策略
     */
    private PriceEo buildPrice(Long id) {
        // New policies start as an empty entity. Edits start from the stored row, so its id, code,
        // tenant, organization and stored status survive until createPrice overwrites the editable
        // fields.
        return Objects.isNull(id) ? new PriceEo() : getPrice(id);
    }

    /**
     * 修改价格策略
     *
     * @param reqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long modifyPrice(PriceModifyReqV2Dto reqDto) {
        // The edit reuses the whole create pipeline with the request's id, so every check and
        // child-table rewrite in createPrice applies to edits as well.
        Long id = createPrice(reqDto, reqDto.getId());
        if (id != null) {
            // The event is only published when createPrice returned an id; it carries the id of
            // the saved policy.
            publisher.publishEvent(new PriceModifyEvent(id));
        }
        return id;
    }

    /**
     * 创建或修改价格策略。
     *
     * @param reqDto 价格策略参数
     * @param id 已有的价格策略编号
     * @return 价格策略编号
     */
    @Transactional(rollbackFor = Exception.class)
    public <D extends PriceAddReqV2Dto> Long createPrice(D reqDto, Long id) {

        // 以生效状态提交时保存为审核通过
        if (PriceStatusEnum.EFFECT.getCode().equals(reqDto.getStatus())){
            // A request submitted as EFFECT is stored as AUDIT_PASS. Whether the policy is waiting
            // or in effect is derived later from its times by PriceStatusUtils.convertStatus, in
            // cancelPrice, checkOriginalPrice and both query methods.
            reqDto.setStatus(PriceStatusEnum.AUDIT_PASS.getCode());
        }

        // 参数校验
        verifyParam(reqDto);

        if (Objects.isNull(reqDto)) {
            return null;
        }

        // 构建数据
        PriceEo price = buildPrice(id);

        // 设置通用信息
        MybatisPlusUtils.setCommonInfo(price);

        // The organization comes from the current context, not from the request. Tenant and
        // instance ids are read from the entity only after setCommonInfo has run, and are then
        // reused for attachments, exclusions and child rows.
        Long orgId = customerHelper.getOrgId();
        Long tenantId = price.getTenantId();
        Long instanceId = price.getInstanceId();
        // 关联类型
        final String relateType = RelateTypeEnum.PRICE.getType();

        Long typeId = reqDto.getTypeId();
        // Checks that the stored status allows editing (edits only), that any referenced original
        // policy is in effect or waiting, and that the policy type belongs to the organization. It
        // also copies the type's category code onto the price.
        checkCondition(reqDto, id, price, orgId, typeId);

        // Validates that the model belongs to the organization and is not disabled. For item
        // dimension 0 it converts the request's item prices, with the interval check; for any
        // other dimension it instead copies the policy-level discount rate and gift-box surcharge
        // onto the price.
        List<PriceItemEo> priceItemList = getPriceItemList(orgId, reqDto.getModelId(), price, reqDto);

        RelationInfoVo relationInfoVo = new RelationInfoVo();
        // 定价详细 - 适用客户
        Integer relationCustomerType = reqDto.getRelationCustomerType();
        // When editing, this loads the existing customer condition, so that
        // savePriceCustomerCondition updates that row through its id instead of inserting a second
        // one; for a new policy it is null.
        CustomerConditionEo customerConditionEo = getCustomerConditionEo(id, relateType);
        // Exclusions stay empty unless the customer-range branch fills them.
        // savePriceRejectCustomer still clears old exclusions on edits, so switching away from
        // range mode drops them.
        List<PriceRejectCustomerEo> priceRejectCustomerlist = ListUtil.toList();
        // 适用客户 - 条件
        CustomerConditionAddReqDto customerConditionReqDto = reqDto.getCustomerConditionReqDto();
        // Brand discount rows are only collected in the item-range branch. saveItemBrands later
        // replaces the stored brands with this list, even when it is empty.
        List<PriceBrandEo> priceBrandEoList = Lists.newArrayList();
        RelationCustomerInfoVo relationCustomerInfo = null;
        // Specified-customer mode requires a non-empty customer id list; it stores only those ids
        // and computes no area, type or exclusion data.
        if (Objects.equals(Integer.valueOf(CustomerDimensionEnum.CUSTOMER_SPECIFIED_ENUM.getType()), relationCustomerType)) {
            // 校验客户限制条件是否设置
            checkCustomerLimit(customerConditionReqDto);

            List<String> customerIds = customerConditionReqDto.getCustomerIds();
            customerConditionEo = getCustomerConditionEo(customerConditionEo);
            // Nulls are dropped and duplicates removed before joining. ["7","7",null,"9"] is
            // stored as "7,9".
            customerConditionEo.setCustomerIds(customerIds.stream().filter(Objects::nonNull).distinct().collect(Collectors.joining(",")));
            // 关联的客户信息
            relationCustomerInfo = new RelationCustomerInfoVo();
            // The count is taken from the joined string, so the example above records
            // customerIdNum 2, not the four entries sent.
            relationCustomerInfo.setCustomerIdNum(customerConditionEo.getCustomerIds().split(",").length);
        } else if (Objects.equals(Integer.valueOf(CustomerDimensionEnum.CUSTOMER_RANGE_ENUM.getType()), relationCustomerType)) {
            // 校验客户限制条件是否设置
            AssertUtils.isNonNull(customerConditionReqDto, PriceExceptionCode.CUSTOMER_RANGE_EMPTY);

            List<String> customerTypeIds = customerConditionReqDto.getCustomerTypeIds();
            List<String> customerAreaCodes = customerConditionReqDto.getCustomerAreaCodes();
            // 排除客户ID
            List<Long> rejectCustomerIdList = reqDto.getRejectCustomerIdList();

            // Range mode needs at least one of customer types or area codes; the exclusion list on
            // its own does not satisfy this check.
            checkCustomerRangeLimit(customerTypeIds, customerAreaCodes);

            // 关联的客户信息
            relationCustomerInfo = new RelationCustomerInfoVo();

            customerConditionEo = getCustomerConditionEo(customerConditionEo);

            // Each builder either writes its joined list and count or nulls the column, so a range
            // that is edited to drop areas or types clears the old values.
            buildCustomerAreaLimit(customerConditionEo, relationCustomerInfo, customerAreaCodes);
            buildCustomerTypeLimit(customerConditionEo, relationCustomerInfo, customerTypeIds);
            // Exclusions are only built in range mode. The exclusion count goes into the same
            // relation info that is later saved as the extension JSON.
            priceRejectCustomerlist = getPriceRejectCustomerEos(price, relateType, priceRejectCustomerlist
                    , relationCustomerInfo, rejectCustomerIdList);
        }

        // 定价详细 - 适用商品
        Integer relationItemType = reqDto.getRelationItemType();
        // Same reuse as the customer condition: an edit loads the stored item condition, so the
        // later save updates it by id.
        PriceItemConditionEo priceItemConditionEo = getPriceItemConditionEo(id, relateType);
        List<PriceRejectItemEo> priceRejectItemList = ListUtil.toList();
        // 适用商品 - 条件
        PriceItemConditionAddReqDto itemConditionReqDto = reqDto.getItemConditionReqDto();
        RelationItemInfoVo relationItemInfoVo = null;
        // Specified-item mode accepts either explicit item price rows or bare SKU ids from the
        // condition, and fails only when both are missing.
        if (Objects.equals(Integer.valueOf(ItemDimensionEnum.ITEM_SPECIAL_ENUM.getType()), relationItemType)) {
            // 校验商品限制条件是否设置
            checkItemLimit(priceItemList, itemConditionReqDto);

            // Price rows take precedence: when present, their distinct SKU ids define the
            // condition. Otherwise the request's SKU ids are used as sent and are cleaned just
            // below.
            List<String> skuIds = getSkuIdList(priceItemList, itemConditionReqDto);
            priceItemConditionEo = getPriceItemConditionEo(priceItemConditionEo);
            priceItemConditionEo.setSkuIds(skuIds.stream().filter(Objects::nonNull).distinct().collect(Collectors.joining(",")));
            // 关联的商品信息
            relationItemInfoVo = new RelationItemInfoVo();
            // The count comes from the deduplicated joined string. For example, rows for SKUs 11,
            // 11 and 12 give skuIdNum 2.
            relationItemInfoVo.setSkuIdNum(priceItemConditionEo.getSkuIds().split(",").length);

            // With no explicit prices, one bare item row is created per SKU in the joined string,
            // without interval checking. The SKU strings must parse as Long.
            priceItemList = getPriceItemEos(reqDto, priceItemList, priceItemConditionEo);
        } else if (Objects.equals(Integer.valueOf(ItemDimensionEnum.ITEM_RANGE_ENUM.getType()), relationItemType)) {
            // 校验商品限制条件是否设置
            AssertUtils.isNonNull(itemConditionReqDto, PriceExceptionCode.ITEM_RANGE_EMPTY);

            List<String> itemBackDirIds = itemConditionReqDto.getItemBackDirIds();
            List<String> itemTypes = itemConditionReqDto.getItemTypes();
            // A missing brand list is treated as empty, so a range defined only by directories or
            // item types still passes through here.
            List<PriceBrandReqDto> priceBrandReqDtos = Optional.ofNullable(itemConditionReqDto.getPriceBrandReqDtos()).orElse(Lists.newArrayList());
            // Brand ids become strings through concatenation, to match the string-based joins used
            // for directories and types.
            List<String> itemBrandIds = priceBrandReqDtos.stream().map(e -> e.getBrandId() + "").collect(Collectors.toList());
            // 暂存逻辑判断后落表
            CubeBeanUtils.copyCollection(priceBrandEoList, priceBrandReqDtos, PriceBrandEo.class);
            // 排除商品ID
            List<Long> rejectItemSkuIdList = reqDto.getRejectItemSkuIdList();

            // Item range mode needs at least one of directories, item types or brands, otherwise
            // ITEM_RANGE_EMPTY is thrown.
            checkItemRangeLimit(itemBackDirIds, itemTypes, itemBrandIds);

            priceItemConditionEo = getPriceItemConditionEo(priceItemConditionEo);
            // 关联的商品信息
            relationItemInfoVo = new RelationItemInfoVo();

            buildItemDirLimit(priceItemConditionEo, relationItemInfoVo, itemBackDirIds);
            buildItemTypeLimit(priceItemConditionEo, relationItemInfoVo, itemTypes);
            buildItemBrandLimit(priceItemConditionEo, relationItemInfoVo, itemBrandIds);
            // The exclusion rows carry the context organization, tenant and instance. Their relate
            // id is filled in only when they are saved.
            priceRejectItemList = getPriceRejectItemEos(orgId, tenantId, instanceId, relateType, priceRejectItemList
                    , relationItemInfoVo, rejectItemSkuIdList);
        }

        // 业务附件
        List<AttachementAddReqDto> attachementList = attachementService.convertAttachementDto(reqDto.getAttachementList(),
                tenantId, instanceId);

        // 初始化价格策略的生效时间
        setPriceEffectiveTime(reqDto, price);

        relationInfoVo.setRelationCustomerInfo(relationCustomerInfo);
        relationInfoVo.setRelationItemInfo(relationItemInfoVo);

        // 保存价格策略表
        price.setName(reqDto.getName());
        price.setShopId(reqDto.getShopId());
        price.setStatus(reqDto.getStatus());
        price.setModelId(reqDto.getModelId());
        price.setRelationCustomerType(relationCustomerType);
        price.setRelationItemType(relationItemType);
        price.setTypeId(typeId);
        // The relation counts are stored as JSON in the extension column. Both query methods parse
        // them back out into relationCustomerInfo and relationItemInfo and then blank the raw
        // column.
        price.setExtension(JSON.toJsonString(relationInfoVo));
        price.setRemark(reqDto.getRemark());
        // An edit keeps the organization already stored on the row; only a row without one takes
        // the current context organization.
        if (Objects.isNull(price.getOrganizationId())) {
            price.setOrganizationId(orgId);
        }
        Long originalPriceId = reqDto.getOriginalPriceId();
        // 校验4个维度 - 客户ID + 客户范围 + 商品ID + 商品范围 - 是否有重复设价
        checkDimension(price, customerConditionEo, priceItemConditionEo, originalPriceId);
        if (reqDto.getOriginalPriceId() != null) {
            PriceEo priceEo = priceDas.selectByPrimaryKey(reqDto.getOriginalPriceId());
            // firstPriceId points to the root of a chain of revisions. If A is the root (first=A)
            // and B revises A (first=A), then C revising B copies A. If the original row has no
            // firstPriceId, the original's own id is used.
            price.setFirstPriceId(priceEo != null && priceEo.getFirstPriceId() != null ? priceEo.getFirstPriceId() :reqDto.getOriginalPriceId());
        }
        if (Objects.isNull(id)) {
            // 存在被修改的价格政策，不允许再次修改
            if (reqDto.getOriginalPriceId() != null) {
                // Only one pending revision per original is allowed. If any policy already names
                // this original, the new revision is refused and the message shows the existing
                // revision's code.
                PriceEo waitAuditPriceEo = priceDas.filter().select("id", "code")
                        .eq("original_price_id", reqDto.getOriginalPriceId()).one();
                if (waitAuditPriceEo != null) {
                    throw new BizException("该价格政策存在被修改的价格政策，不允许再次修改,价格政策：" + waitAuditPriceEo.getCode());
                }
            }
            price.setOriginalPriceId(reqDto.getOriginalPriceId());
            price.setDr(PriceCommonEnum.Dr.VALID.getCode());
            price.setTenantId(tenantId);
            price.setInstanceId(instanceId);
            // Only new policies receive a generated code; edits keep the code already loaded from
            // the row.
            price.setCode(generateCode.createCode(GeneralRuleTypeEnum.JGZC));
            priceDas.insert(price);
            id = price.getId();
            // 没有首级政策时，首级政策ID取自身ID
            if (price.getFirstPriceId() == null) {
                price.setFirstPriceId(id);
                priceDas.updateSelective(price);
            }

            // The counters are raised only when a policy is inserted; removePrice lowers the same
            // two counters by the same amount.
            saveRelatedNum(price);
        } else {
            // An edit writes the whole entity back, including fields copied from the stored row.
            priceDas.update(price);
        }

        // 保存附件
        saveAttachement(id, price, attachementList);

        // 保存客户条件表 - 适用客户
        savePriceCustomerCondition(id, price, relateType, customerConditionEo);

        // 保存价格策略排除客户表
        savePriceRejectCustomer(id, price, relateType, priceRejectCustomerlist);

        // 保存商品条件表 - 适用商品
        savePriceItemCondition(id, price, relateType, priceItemList, priceItemConditionEo);

        // 保存品牌扩展表 - 适用品牌
        saveItemBrands(id, priceBrandEoList);

        // 保存排除商品 - 排除商品
        savePriceRejectItem(id, price, relateType, priceRejectItemList);
        // 保存商品
        savePriceItem(id, price, priceItemList);
        // The refresh runs after all child tables are written, so the refreshed entry is built
        // from the complete saved policy.
        pricePolicyEsService.updatePricePolicy(price.getId());
        return price.getId();
    }

    private void saveItemBrands(Long id, List<PriceBrandEo> priceBrandEoList) {

        // Existing brand rows for the policy are logically deleted first, so the insert below
        // replaces them instead of adding to them.
        if (id != null) {
            PriceBrandEo priceBrandEo = new PriceBrandEo();
            priceBrandEo.setPriceId(id);
            priceBrandDas.logicDeleteByExample(priceBrandEo);
        }
        if (CollectionUtil.isNotEmpty(priceBrandEoList)) {
            for (PriceBrandEo e : priceBrandEoList) {
                // Ids are cleared because the rows were copied from request DTOs; each one must
                // insert as a new row tied to this policy.
                e.setId(null);
                e.setPriceId(id);
            }
            priceBrandDas.insertBatch(priceBrandEoList);
        }

    }

    /**
     * 参数校验
     *
     * @param reqDto 请求参数
     * @param <D> 价格数据
     */
    private <D extends PriceAddReqV2Dto> void verifyParam(D reqDto) {
        // 根据模型ID查询模型，获取模型开关
        PriceModelEo priceModelEo = priceModelDas.selectByPrimaryKey(reqDto.getModelId());
        logger.info("[新增策略校验]，当前价格模型配置：{}", JSON.toJsonString(priceModelEo));
        AssertUtils.isNonNull(priceModelEo, PriceExceptionCode.PRICE_MODULE_IS_EMPTY);

        // Relation item type 1 requires the model's discount setting. With brand rows, each brand
        // needs an id, a name and a discount type allowed by the model; without brand rows, a
        // policy-level discount type is mandatory instead.
        if (Objects.equals(1, reqDto.getRelationItemType())) {
            // 校验折扣设置
            AssertUtils.isTrue(Objects.equals(priceModelEo.getDiscountSet(), 1), PriceExceptionCode.DISCOUNT_SET_NOT_ENABLE);
            if (CollectionUtil.isNotEmpty(reqDto.getItemConditionReqDto().getPriceBrandReqDtos())) {
                for (PriceBrandReqDto priceBrandReqDto : reqDto.getItemConditionReqDto().getPriceBrandReqDtos()) {
                    if (priceBrandReqDto.getBrandId() == null) {
                        throw new BizException("品牌id不能为空");
                    } else if (priceBrandReqDto.getBrandName() == null) {
                        throw new BizException("品牌名称不能为空");
                    } else if (priceBrandReqDto.getDiscountType() == null) {
                        throw new BizException("折扣类型不能为空");
                    }
                    // Each brand's discount type is matched against the model's switches; a switch
                    // counts as enabled only when its value equals 1.
                    if (Objects.equals(priceBrandReqDto.getDiscountType(), DiscountTypeEnum.FIXED_DISCOUNT.getType())) {
                        AssertUtils.isTrue(Objects.equals(priceModelEo.getFixedDiscount(), 1), PriceExceptionCode.FIXED_DISCOUNT_NOT_ENABLE);
                    }
                    if (Objects.equals(priceBrandReqDto.getDiscountType(), DiscountTypeEnum.TEMPORARY_DISCOUNT.getType())) {
                        AssertUtils.isTrue(Objects.equals(priceModelEo.getTemporaryDiscount(), 1), PriceExceptionCode.TEMPORARY_DISCOUNT_NOT_ENABLE);
                    }
                }
            } else {
                if (reqDto.getDiscountType() == null) {
                    throw new BizException("折扣类型不能为空");
                }
            }
        } else if (Objects.equals(2, reqDto.getRelationItemType())) {
            // 校验折扣设置
            AssertUtils.isTrue(Objects.equals(priceModelEo.getDiscountSet(), 1), PriceExceptionCode.DISCOUNT_SET_NOT_ENABLE);
            if (Objects.equals(reqDto.getDiscountType(), DiscountTypeEnum.FIXED_DISCOUNT.getType())) {
                AssertUtils.isTrue(Objects.equals(priceModelEo.getFixedDiscount(), 1), PriceExceptionCode.FIXED_DISCOUNT_NOT_ENABLE);
            }
            if (Objects.equals(reqDto.getDiscountType(), DiscountTypeEnum.TEMPORARY_DISCOUNT.getType())) {
                AssertUtils.isTrue(Objects.equals(priceModelEo.getTemporaryDiscount(), 1), PriceExceptionCode.TEMPORARY_DISCOUNT_NOT_ENABLE);
            }
        } else {
            // Every other relation item type is validated per price row. Set type 0 means direct
            // pricing and needs the direct switch and a price; set type 1 means discounting and
            // needs the discount switches; any other set type is not checked.
            for (ItemPriceReqDto itemPriceReqDto : reqDto.getPriceItemList()) {
                if (Objects.equals(itemPriceReqDto.getPriceModelSetType(), 0)) {
                    // 校验直接定价配置是否开启
                    AssertUtils.isTrue(Objects.equals(priceModelEo.getDirectSet(), 1), PriceExceptionCode.DIRECT_SET_NOT_ENABLE);
                    AssertUtils.isNonNull(itemPriceReqDto.getItemPrice(), "直接定价，商品价格不能为空");
                }
                if (Objects.equals(itemPriceReqDto.getPriceModelSetType(), 1)) {
                    // 校验折扣设置
                    AssertUtils.isTrue(Objects.equals(priceModelEo.getDiscountSet(), 1), PriceExceptionCode.DISCOUNT_SET_NOT_ENABLE);
                    if (Objects.equals(itemPriceReqDto.getDiscountType(), DiscountTypeEnum.FIXED_DISCOUNT.getType())) {
                        AssertUtils.isTrue(Objects.equals(priceModelEo.getFixedDiscount(), 1), PriceExceptionCode.FIXED_DISCOUNT_NOT_ENABLE);
                    }
                    if (Objects.equals(itemPriceReqDto.getDiscountType(), DiscountTypeEnum.TEMPORARY_DISCOUNT.getType())) {
                        AssertUtils.isTrue(Objects.equals(priceModelEo.getTemporaryDiscount(), 1), PriceExceptionCode.TEMPORARY_DISCOUNT_NOT_ENABLE);
                    }
                }
            }
        }
    }

    /**
     * Reuses the loaded condition when editing and creates an empty one for new policies; either
     * way the caller can fill it in directly.
     */
    private PriceItemConditionEo getPriceItemConditionEo(PriceItemConditionEo priceItemConditionEo) {
        if (Objects.isNull(priceItemConditionEo)) {
            priceItemConditionEo = new PriceItemConditionEo();
        }
        return priceItemConditionEo;
    }

    /**
     * Same reuse-or-create step as for item conditions, so an edit updates the stored customer
     * condition row instead of inserting another.
     */
    private CustomerConditionEo getCustomerConditionEo(CustomerConditionEo customerConditionEo) {
        if (Objects.isNull(customerConditionEo)) {
            customerConditionEo = new CustomerConditionEo();
        }
        return customerConditionEo;
    }

    /**
     * 校验商品范围是否至少设置了3个限制条件中的一个
     *
     * @param itemBackDirIds
     * @param itemTypes
     * @param itemBrandIds
     */
    private void checkItemRangeLimit(List<String> itemBackDirIds, List<String> itemTypes, List<String> itemBrandIds) {
        // Throws ITEM_RANGE_EMPTY only when all three lists are null or empty; one non-empty list
        // is enough.
        AssertUtils.isFalse(CollUtil.isEmpty(itemBackDirIds) && CollUtil.isEmpty(itemTypes) && CollUtil.isEmpty(itemBrandIds),
                PriceExceptionCode.ITEM_RANGE_EMPTY);
    }

    /**
     * 校验商品限制条件是否设置
     *
     * @param priceItemList
     * @param itemConditionReqDto
     */
    private void checkItemLimit(List<PriceItemEo> priceItemList, PriceItemConditionAddReqDto itemConditionReqDto) {
        // Fails only when there are no price rows and the condition has no SKU ids, including the
        // case where the condition itself is null.
        AssertUtils.isFalse(CollUtil.isEmpty(priceItemList) && (Objects.isNull(itemConditionReqDto) || CollUtil.isEmpty(itemConditionReqDto.getSkuIds())),
                PriceExceptionCode.INVALID_ITEM_DATA);
    }

    /**
     * 校验客户范围是否至少设置了2个限制条件中的一个
     *
     * @param customerTypeIds  客户类型ID集合
     * @param customerAreaCodes 客户区域编码集合
     */
    private void checkCustomerRangeLimit(List<String> customerTypeIds, List<String> customerAreaCodes) {
        // Throws CUSTOMER_RANGE_EMPTY when both the type list and the area list are null or empty.
        AssertUtils.isFalse(CollUtil.isEmpty(customerTypeIds) && CollUtil.isEmpty(customerAreaCodes),
                PriceExceptionCode.CUSTOMER_RANGE_EMPTY);
    }

    /**
     * 校验客户限制条件是否设置
     *
     * @param customerConditionReqDto 客户条件
     */
    private void checkCustomerLimit(CustomerConditionAddReqDto customerConditionReqDto) {
        // A null condition and an empty customer id list both fail with CUSTOMER_IS_NULL.
        AssertUtils.isFalse(Objects.isNull(customerConditionReqDto) || CollUtil.isEmpty(customerConditionReqDto.getCustomerIds()),
                PriceExceptionCode.CUSTOMER_IS_NULL);
    }

    /**
     * 获取排除商品数据
     *
     * @param orgId
     * @param tenantId
     * @param instanceId
     * @param relateType
     * @param priceRejectItemList
     * @param relationItemInfoVo
     * @param rejectItemSkuIdList
     * @return 排除商品数据
     */
    private List<PriceRejectItemEo> getPriceRejectItemEos(Long orgId, Long tenantId, Long instanceId, String relateType
            , List<PriceRejectItemEo> priceRejectItemList, RelationItemInfoVo relationItemInfoVo
            , List<Long> rejectItemSkuIdList) {
        // With no excluded SKUs, the incoming list (empty here) is returned unchanged and the
        // exclusion count stays unset.
        if (CollUtil.isNotEmpty(rejectItemSkuIdList)) {
            // One batch lookup covers every excluded SKU, instead of one query per SKU.
            Map<Long, ItemSkuQueryRespDto> skuQueryRespDtoMap = skuHelper.querySkuMap(rejectItemSkuIdList);

            priceRejectItemList = rejectItemSkuIdList.stream().map(skuId -> {

                PriceRejectItemEo priceRejectItemEo = new PriceRejectItemEo();
                priceRejectItemEo.setSkuId(skuId);
                priceRejectItemEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
                priceRejectItemEo.setRelateType(relateType);
                priceRejectItemEo.setInstanceId(instanceId);
                priceRejectItemEo.setTenantId(tenantId);
                priceRejectItemEo.setOrganizationId(orgId);

                // A SKU missing from the lookup still gets an exclusion row, just without its item
                // name, organization, code or type.
                if (skuQueryRespDtoMap.containsKey(skuId)) {
                    ItemSkuQueryRespDto itemSkuQueryRespDto = skuQueryRespDtoMap.get(skuId);
                    priceRejectItemEo.setItemName(itemSkuQueryRespDto.getItemName());
                    priceRejectItemEo.setItemOrgId(itemSkuQueryRespDto.getItemOrgId());
                    priceRejectItemEo.setItemCode(itemSkuQueryRespDto.getItemCode());
                    // The SKU subtype is stored as a string, or null when the SKU has none.
                    priceRejectItemEo.setItemType(Objects.isNull(itemSkuQueryRespDto.getSubType()) ? null : String.valueOf(itemSkuQueryRespDto.getSubType()));
                }
                return priceRejectItemEo;
            }).collect(Collectors.toList());
            // The count is the size of the list as sent, so repeated SKU ids are both stored and
            // counted.
            relationItemInfoVo.setRejectItemCount(priceRejectItemList.size());
        }
        return priceRejectItemList;
    }

    /**
     * 构建品牌限制条件
     *
     * @param priceItemConditionEo
     * @param relationItemInfoVo
     * @param itemBrandIds
     */
    private void buildItemBrandLimit(PriceItemConditionEo priceItemConditionEo, RelationItemInfoVo relationItemInfoVo
            , List<String> itemBrandIds) {
        // An empty brand list nulls the column, which clears stale brands when an edited range
        // drops them.
        if (CollUtil.isNotEmpty(itemBrandIds)) {
            priceItemConditionEo.setItemBrandIds(itemBrandIds.stream().filter(Objects::nonNull).distinct().collect(Collectors.joining(",")));
            // 关联的商品信息
            relationItemInfoVo.setItemBrandIdNum(priceItemConditionEo.getItemBrandIds().split(",").length);
        } else {
            priceItemConditionEo.setItemBrandIds(null);
        }
    }

    /**
     * 构建商品类型限制条件
     *
     * @param priceItemConditionEo
     * @param relationItemInfoVo
     * @param itemTypes
     */
    private void buildItemTypeLimit(PriceItemConditionEo priceItemConditionEo, RelationItemInfoVo relationItemInfoVo
            , List<String> itemTypes) {
        if (CollUtil.isNotEmpty(itemTypes)) {
            priceItemConditionEo.setItemTypes(itemTypes.stream().filter(Objects::nonNull).distinct().collect(Collectors.joining(",")));
            // 关联的商品信息
            relationItemInfoVo.setItemTypeNum(priceItemConditionEo.getItemTypes().split(",").length);
        } else {
            priceItemConditionEo.setItemTypes(null);
        }
    }

    /**
     * 构建商品分类限制条件
     *
     * @param priceItemConditionEo 商品条件
     * @param relationItemInfoVo   扩展属性
     * @param itemBackDirIds       商品分类
     */
    private void buildItemDirLimit(PriceItemConditionEo priceItemConditionEo, RelationItemInfoVo relationItemInfoVo
            , List<String> itemBackDirIds) {
        // Unlike the other builders, this one drops no nulls. Every directory id must be a numeric
        // string, because each is parsed with Long.valueOf for the directory query.
        if (CollUtil.isNotEmpty(itemBackDirIds)) {
            priceItemConditionEo.setItemBackDirIds(itemBackDirIds.stream()
                    .distinct().collect(Collectors.joining(",")));
            // 关联的商品信息
            relationItemInfoVo.setItemBackDirIdNum(priceItemConditionEo.getItemBackDirIds().split(",").length);

            // 获取所有所属真实节点
            DirectoryReqDto directoryReqDto = new DirectoryReqDto();
            // Only directories with status 1 are requested. The raw ids are kept in itemBackDirIds
            // and the linked and child ids from the query go to itemBackDirIdsExt.
            directoryReqDto.setStatus(1);
            directoryReqDto.setIds(Arrays.stream(priceItemConditionEo.getItemBackDirIds().split(",")).map(Long::valueOf).collect(Collectors.toList()));
            // The expansion is parsed from the joined, deduplicated string rather than the raw
            // list, so a repeated id is only sent once.
            List<Long> dirIdList = RestResponseHelper.extractData(directoryQueryApi.queryLinkAndChildDirIdListByDirId(directoryReqDto));
            // 保留扩展属性ID
            priceItemConditionEo.setItemBackDirIdsExt(CollUtil.isNotEmpty(dirIdList) ? dirIdList.stream().map(String::valueOf).collect(Collectors.joining(",")) : null);
        } else {
            // 商品后台分类参数清理
            priceItemConditionEo.setItemBackDirIds(null);
            // Both the raw and the extended directory columns are cleared together, so they never
            // disagree after a range is edited.
            priceItemConditionEo.setItemBackDirIdsExt(null);
        }
    }

    /**
     * 指定商品时，未设置商品价格则根据条件中的sku编号构建商品数据
     *
     * @param reqDto               请求参数
     * @param priceItemList        商品价格
     * @param priceItemConditionEo 商品条件
     * @param <D>                  商品数据
     * @return 商品数据
     */
    private <D extends PriceAddReqV2Dto> List<PriceItemEo> getPriceItemEos(D reqDto, List<PriceItemEo> priceItemList
            , PriceItemConditionEo priceItemConditionEo) {
        // Explicit price rows win. Bare rows are only made from the condition's SKU ids when the
        // request carried no prices; they have no price or limits and are not interval-checked.
        if (CollUtil.isEmpty(priceItemList)) {
            List<ItemPriceReqDto> itemList = Arrays.stream(priceItemConditionEo.getSkuIds().split(","))
                    .map(skuIdStr -> {
                        ItemPriceReqDto itemPriceReqDto = new ItemPriceReqDto();
                        itemPriceReqDto.setSkuId(Long.valueOf(skuIdStr));
                        return itemPriceReqDto;
                    })
                    .collect(Collectors.toList());

            priceItemList = convertPriceItemList(itemList, reqDto.getShopId(), Boolean.FALSE);
        }
        return priceItemList;
    }

    /**
     * 获取最终skuID集合
     *
     * @param priceItemList       商品价格
     * @param itemConditionReqDto 商品条件
     * @return skuID集合
     */
    private List<String> getSkuIdList(List<PriceItemEo> priceItemList, PriceItemConditionAddReqDto itemConditionReqDto) {
        // Without price rows, the request's SKU ids come back exactly as sent; the caller removes
        // nulls and duplicates when joining them.
        if (CollUtil.isEmpty(priceItemList)) {
            return itemConditionReqDto.getSkuIds();
        }
        // With price rows, the SKU ids are taken from those rows and deduplicated, because a
        // single SKU may have several interval rows.
        return priceItemList.stream().map(sku -> String.valueOf(sku.getSkuId())).distinct().collect(Collectors.toList());
    }

    /**
     * 获取商品条件
     *
     * @param id
     * @param relateType
     * @return
     */
    private PriceItemConditionEo getPriceItemConditionEo(Long id, String relateType) {
        // Returns null for a new policy. For an edit it looks up the single condition row matching
        // this policy id and relate type.
        PriceItemConditionEo priceItemConditionEo = null;
        if (Objects.nonNull(id)) {
            priceItemConditionEo = new PriceItemConditionEo();
            priceItemConditionEo.setRelateId(id);
            priceItemConditionEo.setRelateType(relateType);
            priceItemConditionEo = priceItemConditionDas.selectOne(priceItemConditionEo);
        }
        return priceItemConditionEo;
    }

    /**
     * 获取排除客户ID
     *
     * @param price
     * @param relateType
     * @param priceRejectCustomerlist
     * @param relationCustomerInfo
     * @param rejectCustomerIdList
     * @return
     */
    private List<PriceRejectCustomerEo> getPriceRejectCustomerEos(PriceEo price, String relateType
            , List<PriceRejectCustomerEo> priceRejectCustomerlist, RelationCustomerInfoVo relationCustomerInfo
            , List<Long> rejectCustomerIdList) {
        // An empty or null exclusion list leaves the incoming list and the exclusion count
        // untouched.
        if (CollUtil.isNotEmpty(rejectCustomerIdList)) {
            // One batch customer lookup fills in codes and names; customers it does not return
            // still get rows that carry only their id.
            Map<Long, CustomerRespDto> customerMap = customerHelper.getCustomerMap(rejectCustomerIdList);
            priceRejectCustomerlist = rejectCustomerIdList.stream().map(customerId -> {
                PriceRejectCustomerEo priceRejectCustomerEo = new PriceRejectCustomerEo();
                priceRejectCustomerEo.setCustomerId(customerId);
                priceRejectCustomerEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
                priceRejectCustomerEo.setRelateType(relateType);
                priceRejectCustomerEo.setInstanceId(price.getInstanceId());
                priceRejectCustomerEo.setTenantId(price.getTenantId());
                if (customerMap.containsKey(customerId)) {
                    CustomerRespDto customerRespDto = customerMap.get(customerId);
                    priceRejectCustomerEo.setCustomerCode(customerRespDto.getCode());
                    priceRejectCustomerEo.setCustomerName(customerRespDto.getName());
                }
                return priceRejectCustomerEo;
            }).collect(Collectors.toList());
            // The count is the size of the list as sent, duplicates included, and matches the
            // number of rows that will be inserted.
            relationCustomerInfo.setRejectCustomerCount(rejectCustomerIdList.size());
        }
        return priceRejectCustomerlist;
    }

    /**
     * 构建客户类型限制条件
     *
     * @param customerConditionEo
     * @param relationCustomerInfo
     * @param customerTypeIds
     */
    private void buildCustomerTypeLimit(CustomerConditionEo customerConditionEo, RelationCustomerInfoVo relationCustomerInfo
            , List<String> customerTypeIds) {
        // Nulls are dropped and duplicates removed before joining, and an empty type list nulls
        // the column so an edit clears old types.
        if (CollUtil.isNotEmpty(customerTypeIds)) {
            customerConditionEo.setCustomerTypeIds(
                    customerTypeIds.stream().filter(Objects::nonNull).distinct().collect(Collectors.joining(",")));
            // 关联的客户信息
            relationCustomerInfo.setCustomerTypeIdNum(customerConditionEo.getCustomerTypeIds().split(",").length);
        } else {
            customerConditionEo.setCustomerTypeIds(null);
        }
    }

    /**
     * 构建客户范围限制条件 - 区域
     *
     * @param customerConditionEo  客户条件
     * @param relationCustomerInfo 客户关联的信息
     * @param customerAreaCodes    客户区域限制
     */
    private void buildCustomerAreaLimit(CustomerConditionEo customerConditionEo, RelationCustomerInfoVo relationCustomerInfo
            , List<String> customerAreaCodes) {

        // Codes are deduplicated for the stored column and for the count, but the sub-area query
        // below receives the original list.
        if (CollUtil.isNotEmpty(customerAreaCodes)) {
            customerConditionEo.setCustomerAreaCodes(customerAreaCodes.stream()
                    .distinct().collect(Collectors.joining(",")));
            // 关联的客户信息
            relationCustomerInfo.setCustomerAreaCodeNum(customerConditionEo.getCustomerAreaCodes().split(",").length);

            // 查询所有下级区域编码
            CustomerAreaListReqDto areaReqDto = new CustomerAreaListReqDto();
            areaReqDto.setCodes(customerAreaCodes);
            // Every sub-area code under the chosen areas is stored in customerAreaCodeExt; an
            // empty result stores null.
            List<String> subAreaCodes = RestResponseHelper.extractData(customerAreaQueryApi.querySubCodeAll(areaReqDto));
            // 扩展获取所属的子编码节点
            customerConditionEo.setCustomerAreaCodeExt(CollUtil.isNotEmpty(subAreaCodes) ? String.join(",", subAreaCodes) : null);
        } else {
            customerConditionEo.setCustomerAreaCodes(null);
            // Both area columns are cleared together when no areas are chosen, so the raw and
            // expanded values stay consistent.
            customerConditionEo.setCustomerAreaCodeExt(null);
        }
    }

    /**
     * 获取适用客户数据
     *
     * @param id
     * @param relateType
     * @return
     */
    private CustomerConditionEo getCustomerConditionEo(Long id, String relateType) {
        // New policies get null here; edits load their one condition row by relate type and policy
        // id.
        CustomerConditionEo customerConditionEo = null;
        if (Objects.nonNull(id)) {
            customerConditionEo = new CustomerConditionEo();
            customerConditionEo.setRelateType(relateType);
            customerConditionEo.setRelateId(id);
            customerConditionEo = customerConditionDas.selectOne(customerConditionEo);
        }
        return customerConditionEo;
    }

    /**
     * @param reqDto       请求参数
     * @param id           价格ID
     * @param price        价格数据
     * @param orgId        组织ID
     * @param typeId       类型ID
     * @param <D>
     */
    private <D extends PriceAddReqV2Dto> void checkCondition(D reqDto, Long id, PriceEo price, Long orgId, Long typeId) {

        // 校验策略状态 - 自定义状态扭转
        if (Objects.nonNull(id)) {
            // The status checked is the one on the stored row (loaded by buildPrice), not the
            // status in the request. DRAFT, AUDIT_REJECT, WAIT_AUDIT and AUDIT_PASS are the
            // statuses handed to checkStatus.
            PriceStatusUtils.checkStatus(PriceStatusEnum.getByCode(price.getStatus())
                    , id, PriceStatusEnum.DRAFT, PriceStatusEnum.AUDIT_REJECT, PriceStatusEnum.WAIT_AUDIT, PriceStatusEnum.AUDIT_PASS);
        }

        // 校验关联原始策略数据
        checkOriginalPrice(reqDto.getOriginalPriceId());

        // 校验策略类型
        setPriceCategoryCode(orgId, typeId, price);

        String status = reqDto.getStatus();
        if (Objects.equals(status, PriceStatusEnum.DRAFT.getCode())) {
            return;
        }

    }

    /**
     * 保存附件
     *
     * @param id          主键
     * @param price       价格策略
     * @param attachementList 附件
     */
    private void saveAttachement(Long id, PriceEo price, List<AttachementAddReqDto> attachementList) {
        // Each attachment is bound to the saved policy's id before it is written.
        if (CollUtil.isNotEmpty(attachementList)) {
            attachementList.forEach(info -> info.setBusinessId(price.getId()));
        }

        // A null id adds the attachments as a new batch; otherwise coverAttachement is given the
        // list and the existing policy id.
        if (Objects.isNull(id)) {
            attachementService.batchAttachement(attachementList);
        } else {
            attachementService.coverAttachement(attachementList, id);
        }
    }

    /**
     * 保存客户条件表 - 适用客户
     *
     * @param id                   价格ID
     * @param price                价格
     * @param relateType           关联类型
     * @param customerConditionEo 客户条件
     */
    private void savePriceCustomerCondition(Long id, PriceEo price, String relateType, CustomerConditionEo customerConditionEo) {
        // A null condition means none was loaded or built, for example all-customer mode on a new
        // policy, and nothing is written.
        if (Objects.nonNull(customerConditionEo)) {
            customerConditionEo.setRelateType(relateType);
            customerConditionEo.setRelateId(id);
            customerConditionEo.setTenantId(price.getTenantId());
            customerConditionEo.setInstanceId(price.getInstanceId());
            customerConditionEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
            // A condition loaded for an edit keeps its id and is updated; a new one is inserted.
            if (Objects.isNull(customerConditionEo.getId())) {
                customerConditionDas.insert(customerConditionEo);
            } else {
                customerConditionDas.update(customerConditionEo);
            }
        }
    }

    /**
     * 保存价格策略排除客户表
     *
     * @param id                       价格ID
     * @param price                    价格
     * @param relateType               关联类型
     * @param priceRejectCustomerlist 排除客户
     */
    private void savePriceRejectCustomer(Long id, PriceEo price, String relateType
            , List<PriceRejectCustomerEo> priceRejectCustomerlist) {
        // On edits, every existing exclusion row for this policy is found and logically deleted
        // one at a time before the new set is inserted.
        if (Objects.nonNull(id)) {
            // 删除原有排除客户数据
            PriceRejectCustomerEo priceRejectCustomerDel = new PriceRejectCustomerEo();
            priceRejectCustomerDel.setRelateType(relateType);
            priceRejectCustomerDel.setRelateId(id);
            List<PriceRejectCustomerEo> delList = priceRejectCustomerDas.select(priceRejectCustomerDel);
            if (CollUtil.isNotEmpty(delList)) {
                delList.forEach(del -> priceRejectCustomerDas.logicDeleteById(del.getId()));
            }
        }
        if (CollUtil.isNotEmpty(priceRejectCustomerlist)) {
            // The relate id comes from the saved policy, because exclusion rows were built before
            // the policy had been inserted.
            priceRejectCustomerlist.forEach(info -> info.setRelateId(price.getId()));
            priceRejectCustomerDas.insertBatch(priceRejectCustomerlist);
        }
    }

    /**
     * 保存商品条件表 - 适用商品
     *
     * @param id                 价格ID
     * @param price              价格
     * @param relateType         关联类型
     * @param priceItemList      商品数据
     * @param priceItemConditionEo 商品条件
     */
    private void savePriceItemCondition(Long id, PriceEo price, String relateType
            , List<PriceItemEo> priceItemList, PriceItemConditionEo priceItemConditionEo) {
        // The condition row takes its relate type, policy id, tenant, instance and organization
        // from the saved policy, so it always follows the policy's own organization.
        if (Objects.nonNull(priceItemConditionEo)) {
            priceItemConditionEo.setRelateType(relateType);
            priceItemConditionEo.setRelateId(id);
            priceItemConditionEo.setTenantId(price.getTenantId());
            priceItemConditionEo.setInstanceId(price.getInstanceId());
            priceItemConditionEo.setDr(PriceCommonEnum.Dr.VALID.getCode());
            priceItemConditionEo.setOrganizationId(price.getOrganizationId());

            // Item ids are derived from the price rows, deduplicated. With no rows, itemIds is
            // left as it was on the condition.
            if (CollUtil.isNotEmpty(priceItemList)) {
                priceItemConditionEo.setItemIds(
                        priceItemList.stream().map(sku -> String.valueOf(sku.getItemId()))
                                .distinct().collect(Collectors.joining(",")));
            }

            if (Objects.isNull(priceItemConditionEo.getId())) {
                priceItemConditionDas.insert(priceItemConditionEo);
            } else {
                priceItemConditionDas.update(priceItemConditionEo);
            }
        }
    }

    /**
     * 保存价格策略排除商品表
     *
     * @param id                   价格ID
     * @param price                价格
     * @param relateType           关联类型
     * @param priceRejectItemList 排除商品
     */
    private void savePriceRejectItem(Long id, PriceEo price, String relateType
            , List<PriceRejectItemEo> priceRejectItemList) {
        if (Objects.nonNull(id)) {
            // 删除原有商品排除数据
            PriceRejectItemEo priceRejectItemDel = new PriceRejectItemEo();
            priceRejectItemDel.setRelateType(relateType);
            priceRejectItemDel.setRelateId(id);
            List<PriceRejectItemEo> oldRejectItems = priceRejectItemDas.select(priceRejectItemDel);
            if (CollUtil.isNotEmpty(oldRejectItems)) {
                oldRejectItems.forEach(del -> priceRejectItemDas.logicDeleteById(del.getId()));
            }
        }
        if (CollUtil.isNotEmpty(priceRejectItemList)) {
            priceRejectItemList.forEach(info -> info.setRelateId(price.getId()));
            priceRejectItemDas.insertBatch(priceRejectItemList);
        }
    }

    /**
     * 保存商品
     *
     * @param id            价格政策ID
     * @param price         价格政策
     * @param priceItemList 商品列表
     */
    private void savePriceItem(Long id, PriceEo price, List<PriceItemEo> priceItemList) {
        // Old price rows are matched only by price id and logically deleted one by one, so each
        // save fully replaces the item rows.
        if (Objects.nonNull(id)) {
            // 删除原有商品数据
            PriceItemEo priceItemDel = new PriceItemEo();
            priceItemDel.setPriceId(id);
            List<PriceItemEo> priceItemDelList = priceItemDas.select(priceItemDel);
            if (CollUtil.isNotEmpty(priceItemDelList)) {
                priceItemDelList.forEach(del -> priceItemDas.logicDeleteById(del.getId()));
            }
        }
        if (CollUtil.isNotEmpty(priceItemList)) {
            // Price id, tenant and instance are stamped on each row here, because
            // convertPriceItemList builds the rows before the policy exists.
            priceItemList.forEach(info -> {
                info.setPriceId(price.getId());
                info.setTenantId(price.getTenantId());
                info.setInstanceId(price.getInstanceId());
            });
            priceItemDas.insertBatch(priceItemList);
        }
    }

    /**
     * 保存价格数量关联表
     *
     * @param price 价格策略数据
     */
    private void saveRelatedNum(PriceEo price) {
        // 更新模型关联策略的数量
        priceModelDas.modifyPriceModelRelatedNum(price.getModelId(), PriceRelatedNum.ADD);

        // 更新类型关联策略的数量
        priceTypeDas.modifyPriceTypeRelatedNum(price.getTypeId(), PriceRelatedNum.ADD);
    }

    /**
     * 根据修改的数据和已有的数据，检查是否存在维度重复。
     *
     * @param price 修改的数据
     * @param customerCondition 指定关联客户条件
     * @param itemCondition 指定商品条件
     * @param originalPriceId 原始策略编号
     */
    private void checkDimension(PriceEo price, CustomerConditionEo customerCondition, PriceItemConditionEo itemCondition, Long originalPriceId) {
        // 非待审核状态的单据不判断重复
        if (!Objects.equals(price.getStatus(), PriceStatusEnum.WAIT_AUDIT.getCode())) {
            return;
        }
        // 同维度规则配置为按创建时间倒序时，不校验重复
        PriceBasicConfigRespDto priceBasicConfigRespDto = priceBasicConfigService
                .getBasicConfigByOrgIdAndConfigType(price.getOrganizationId(), PriceBasicConfigEnum.ConfigType.BASIC_SETTINGS);
        // When the organization resolves rules of the same dimension by newest creation time,
        // overlapping policies are allowed and the check stops.
        if (Objects.nonNull(priceBasicConfigRespDto)
                && Objects.equals(priceBasicConfigRespDto.getRuleSameDim(), PriceBasicConfigEnum.RuleSameDim.CREATE_TIME_DESC.getCode())) {
            return;
        }
        // A policy not yet inserted has no originalPriceId on the entity, so it is copied from the
        // request before the candidate query uses the entity.
        if (Objects.isNull(price.getId())) {
            price.setOriginalPriceId(originalPriceId);
        }
        Integer relationItemType = price.getRelationItemType();
        Integer relationCustomerType = price.getRelationCustomerType();

        // The DAO returns candidate policies matching this policy and its two dimension types.
        // With none, there is nothing to compare.
        List<PriceEo> priceDimensionList = priceDas.queryEffectivePriceList(price, relationCustomerType, relationItemType);
        if (CollUtil.isEmpty(priceDimensionList)) {
            return;
        }
        // Only the code and id of each candidate are passed on; the helper works with these plus
        // the conditions built for the current policy.
        List<CheckRepeatInfoVo> checkRepeatInfoList = priceDimensionList.stream().map(priceInfo -> {
            CheckRepeatInfoVo checkRepeatInfoVo = new CheckRepeatInfoVo();
            checkRepeatInfoVo.setCode(priceInfo.getCode());
            checkRepeatInfoVo.setId(priceInfo.getId());
            return checkRepeatInfoVo;
        }).collect(Collectors.toList());

        CheckDimensionVo checkDimensionVo = new CheckDimensionVo();
        checkDimensionVo.setCheckRepeatInfoList(checkRepeatInfoList);
        checkDimensionVo.setCode(price.getCode());
        checkDimensionVo.setCustomerCondition(customerCondition);
        checkDimensionVo.setRelationCustomerType(relationCustomerType);
        checkDimensionVo.setItemCondition(itemCondition);
        checkDimensionVo.setRelationItemType(relationItemType);
        checkDimensionVo.setRelateTypeEnum(RelateTypeEnum.PRICE);

        // The helper is given the current policy's code, both conditions and both dimension types,
        // and fails with PRICE_POLICY_DUPLICATION when it finds a clash.
        checkRepeatHelper.checkDimension(checkDimensionVo, PriceExceptionCode.PRICE_POLICY_DUPLICATION);
    }

    /**
     * 检查原始策略。
     *
     * @param originalPriceId 原始策略编号
     */
    private void checkOriginalPrice(Long originalPriceId) {
        if (Objects.isNull(originalPriceId)) {
            return;
        }
        // The stored status is converted through its times, so only a policy that is currently in
        // effect or waiting to take effect can be revised. An AUDIT_PASS row past its invalid time
        // is refused.
        PriceEo price = getPrice(originalPriceId);
        String priceStatus = PriceStatusUtils.convertStatus(
                price.getStatus(), price.getEffectiveTime(), price.getInvalidTime());
        if (!Objects.equals(priceStatus, PriceStatusEnum.EFFECT.getCode()) &&
                !Objects.equals(priceStatus, PriceStatusEnum.WAIT_TAKE_EFFECT.getCode())) {
            logger.info("[价格政策] >>> 非待生效、生效中的政策[{}]不允许被引用", price.getCode());
            BizExceptionHelper.throwBizException(PriceExceptionCode.CANNOT_REFERENCE_PRICE);
        }
    }

    /**
     * 验证策略类型正确性，并且设置策略类型编码
     *
     * @param orgId   组织ID
     * @param typeId  策略类型ID
     * @param price   策略数据
     */
    private void setPriceCategoryCode(Long orgId, Long typeId, PriceEo price) {
        // The type must exist and belong to the current organization; both conditions are checked
        // in one assertion with the same INVALID_PRICE_TYPE code.
        PriceTypeEo priceTypeEo = priceTypeDas.selectByPrimaryKey(typeId);
        AssertUtils.isTrue(Objects.nonNull(priceTypeEo) &&
                Objects.equals(priceTypeEo.getOrganizationId(), orgId), PriceExceptionCode.INVALID_PRICE_TYPE);
        // A disabled type is refused even when it belongs to the organization, and the log records
        // its name.
        if (Objects.equals(AbleStatusEnum.DISABLE.getCode(), priceTypeEo.getStatus())) {
            logger.info("[价格政策] >>> 无效的价格类型[{}]，被禁用的价格类型，无法被价格政策使用", priceTypeEo.getTypeName());
            BizExceptionHelper.throwBizException(PriceExceptionCode.INVALID_PRICE_TYPE);
        }
        // The policy's category code is always taken from its type, never from the request.
        price.setCategoryCode(priceTypeEo.getCategoryCode());
    }

    /**
     * 将数据转换为价格商品。
     *
     * @param itemList      商品价格数据
     * @param checkInterval 是否检验区间
     * @return 价格信息
     */
    private List<PriceItemEo> convertPriceItemList(List<ItemPriceReqDto> itemList, Long shopId, boolean checkInterval) {
        // An empty request list gives an empty result, which savePriceItem treats as no rows to
        // insert.
        if (CollUtil.isEmpty(itemList)) {
            return ListUtil.empty();
        }
        // SKU ids are deduplicated only for the lookup; the loop below still makes one row per
        // request entry, because a SKU can have several interval rows.
        List<Long> skuIdList = itemList.stream().map(ItemPriceReqDto::getSkuId)
                .distinct().collect(Collectors.toList());


        List<PriceItemEo> priceItemList = ListUtil.toList();

        Map<Long, ItemSkuQueryRespDto> skuQueryRespDtoMap = skuHelper.querySkuMap(skuIdList);
        for (ItemPriceReqDto itemInfo : itemList) {

            Long skuId = itemInfo.getSkuId();
            BigDecimal itemPrice = itemInfo.getItemPrice();
            Integer lowerLimit = itemInfo.getLowerLimit();
            Integer upperLimit = itemInfo.getUpperLimit();

            PriceItemEo priceItemEo = new PriceItemEo();
            priceItemEo.setItemPrice(itemPrice);
            priceItemEo.setLowerLimit(lowerLimit);
            priceItemEo.setUpperLimit(upperLimit);
            priceItemEo.setSkuId(skuId);
            priceItemEo.setShopId(shopId);
            priceItemEo.setPriceModelSetType(itemInfo.getPriceModelSetType());
            priceItemEo.setDiscountType(itemInfo.getDiscountType());
            priceItemEo.setDiscountRate(itemInfo.getDiscountRate());
            priceItemEo.setGiftboxIncrPrice(itemInfo.getGiftboxIncrPrice());

            // A SKU missing from the lookup keeps its request values but lacks item id, name,
            // code, brand and gift-box data.
            if (skuQueryRespDtoMap.containsKey(skuId)) {
                ItemSkuQueryRespDto itemSkuQueryRespDto = skuQueryRespDtoMap.get(skuId);
                priceItemEo.setItemId(itemSkuQueryRespDto.getItemId());
                priceItemEo.setItemName(itemSkuQueryRespDto.getItemName());
                priceItemEo.setSkuCode(itemSkuQueryRespDto.getSkuCode());
                priceItemEo.setSkuDesc(itemSkuQueryRespDto.getSkuAttr());
                priceItemEo.setItemBrand(itemSkuQueryRespDto.getBrandName());
                priceItemEo.setItemOrgId(itemSkuQueryRespDto.getItemOrgId());
                priceItemEo.setGiftBox(itemSkuQueryRespDto.getGiftBox());
            }
            priceItemList.add(priceItemEo);
        }

        // 校验区间是否正确
        if (checkInterval) {
            // Only the explicit item-dimension path asks for interval checking; rows made from
            // bare SKU ids skip it.
            checkSkuInterval(priceItemList);
        }

        return priceItemList;
    }

    /**
     * 校验sku的阶梯数量
     *
     * @param priceItemList 商品列表
     */
    @Override
    public void checkSkuInterval(List<PriceItemEo> priceItemList) {
        if (CollUtil.isEmpty(priceItemList)) {
            return;
        }
        // Rows are sorted by lower limit before grouping, and grouping keeps that order, so each
        // SKU's list runs from its lowest interval to its highest.
        Map<Long, List<PriceItemEo>> skuMap = priceItemList.stream()
                .sorted(Comparator.comparing(StdPriceItemEo::getLowerLimit))
                .collect(Collectors.groupingBy(StdPriceItemEo::getSkuId));
        skuMap.forEach((skuId, priceList) -> {
            int size = priceList.size();
            PriceItemEo startPrice = priceList.get(0);
            PriceItemEo endPrice = priceList.get(size - 1);
            Integer startLowerLimit = startPrice.getLowerLimit();
            Integer endUpperLimit = endPrice.getUpperLimit();
            // A SKU passes only when its first interval starts at 1 and its last has no upper
            // limit. A single row (1, null) passes at once.
            if (Objects.equals(startLowerLimit, 1) && Objects.isNull(endUpperLimit)) {
                // 连续值校验
                int lastValue = 0;
                for (int i = 0; i < size; i++) {
                    PriceItemEo skuPrice = priceList.get(i);
                    lastValue = checkPriceValueCoherent(skuId, size, startPrice, lastValue, i, skuPrice);
                }
                return;
            }

            // The log and the exception both describe the SKU by its first row's item name and SKU
            // code.
            logger.info("[价格政策] >>> skuId[{}]商品名字[{}]设置区间价格时，需要数量1开始[{}]，null结束[{}]"
                    , skuId, startPrice.getItemName(), startLowerLimit, endUpperLimit);
            throw new BizException("商品[" + startPrice.getItemName() + "]的sku编码[" + startPrice.getSkuCode() + "]不是数量1开始，不限结束");
        });
    }

    /**
     * 校验价格数量的连续性
     *
     * @param skuId      商品skuID
     * @param size       总数据量
     * @param startPrice 开始价格
     * @param lastValue  上一项的结束数量
     * @param i          索引
     * @param skuPrice   商品数据
     * @return 最新的结束数量
     */
    private int checkPriceValueCoherent(Long skuId, int size, PriceItemEo startPrice, int lastValue, int i, PriceItemEo skuPrice) {
        Integer lowerLimit = skuPrice.getLowerLimit();
        Integer upperLimit = skuPrice.getUpperLimit();

        // 最后一项
        if (i == size - 1) {
            // For the last row, only its start is checked: it must be one more than the previous
            // end. For (1,9),(11,null) the check expects 10, finds 11 and throws.
            if ((lastValue + 1) != lowerLimit) {
                // 最后一项的开始数量需要是上一项的结束数量加1
                logger.info("[价格政策] >>> skuId[{}]商品名字[{}]设置区间价格时，最后项设置的开始数量不正确，现在值为[{}]，应为[{}]", skuId, startPrice.getItemName(), lowerLimit, lastValue + 1);
                throw new BizException("商品[" + startPrice.getItemName() + "]的sku编码[" + startPrice.getSkuCode() + "]" + "最后项设置的开始数量不正确");
            }
        } else {
            // Only the last row may leave a limit open; a middle row with either limit missing is
            // rejected.
            if (Objects.isNull(lowerLimit) || Objects.isNull(upperLimit)) {
                // 必须在最后一项上设置不限
                logger.info("[价格政策] >>> skuId[{}]商品名字[{}]设置区间价格时，需要数量开始[{}]和结束[{}]不允许未结束不设置"
                        , skuId, startPrice.getItemName(), lowerLimit, upperLimit);
                throw new BizException("商品[" + startPrice.getItemName() + "]的sku编码[" + startPrice.getSkuCode() + "]" +
                        "未结束不允许设置为不限");
            }

            // Within a row the start must not exceed the end; (5,3) throws, while (5,5) is a valid
            // one-unit interval.
            if (lowerLimit > upperLimit) {
                logger.info("[价格政策] >>> skuId[{}]商品名字[{}]设置区间价格时，开始数量[{}]不允许大于结束数量[{}]", skuId, startPrice.getItemName(), lowerLimit, upperLimit);
                throw new BizException("商品[" + startPrice.getItemName() + "]的sku编码[" + startPrice.getSkuCode() + "]" + "开始数量[" + lowerLimit + "]不允许大于结束数量[" + upperLimit + "]");
            }

            // Intervals must join without gaps or overlaps. For (1,9),(10,49),(50,null), each
            // start equals the previous end plus 1, while (1,9),(9,20) fails because it expects 10
            // and finds 9.
            if ((lastValue + 1) != lowerLimit) {
                logger.info("[价格政策] >>> skuId[{}]商品名字[{}]设置区间价格时，上一项是[{}]，下一项应该是[{}]，现在是[{}]", skuId, startPrice.getItemName(), lastValue, lastValue + 1, lowerLimit);
                throw new BizException("商品[" + startPrice.getItemName() + "]的sku编码[" + startPrice.getSkuCode() + "]" +
                        "数量[" + lastValue + "]" +
                        "下一项的开始值不正确");
            }
            // 记录本项的结束数量
            lastValue = upperLimit;
        }
        // The returned end value is the lastValue that checkSkuInterval passes in for the next
        // row.
        return lastValue;
    }

    /**
     * 校验价格模型，转换商品数据，并且判断商品的区间数量是否存在间隙或者不从1开始。
     *
     * @param orgId        组织ID
     * @param modelId     模型编号
     * @param price       已经获取的数据库的价格策略
     * @param reqDto      请求参数
     * @param <D>         商品数据
     * @return 商品数据
     */
    private <D extends PriceAddReqV2Dto> List<PriceItemEo> getPriceItemList(Long orgId, Long modelId, PriceEo price, D reqDto) {
        // The model must exist, belong to the current organization and not be disabled before any
        // item rows are built.
        PriceModelEo priceModelEo = priceModelDas.selectByPrimaryKey(modelId);
        AssertUtils.isTrue(Objects.nonNull(priceModelEo) &&
                Objects.equals(priceModelEo.getOrganizationId(), orgId), PriceExceptionCode.INVALID_MODEL);
        if (Objects.equals(AbleStatusEnum.DISABLE.getCode(), priceModelEo.getStatus())) {
            logger.info("[价格政策] >>> 无效的价格模型[{}]，被禁用的价格模型，无法被价格政策使用", priceModelEo.getModelName());
            BizExceptionHelper.throwBizException(PriceExceptionCode.INVALID_MODEL);
        }

        List<PriceItemEo> priceItemList = ListUtil.toList();
        Integer relationItemType = reqDto.getRelationItemType();
        // 商品维度
        if (Objects.equals(relationItemType, 0) ) {
            List<ItemPriceReqDto> itemList = reqDto.getPriceItemList();
            if (CollUtil.isEmpty(itemList)) {
                logger.info("[价格政策] >>> 价格政策不允许不设置适用的商品");
                BizExceptionHelper.throwBizException(PriceExceptionCode.INVALID_ITEM_DATA);
            }
            //将商品维度相关的字段(商品id，起买量，上线量，定价/折扣方式，折扣率，礼盒加价)转换成PriceItemEo
            priceItemList = convertPriceItemList(itemList, reqDto.getShopId(), Boolean.TRUE);
        }else {
            // Non-item dimensions set one discount rate and gift-box surcharge on the policy
            // itself, and no per-item rows are returned.
            price.setDiscountRate(reqDto.getDiscountRate());
            price.setGiftboxIncrPrice(reqDto.getGiftboxIncrPrice());
        }
        return priceItemList;
    }

    /**
     * 检查是否存在相同名称的价格策略
     *
     * @param name        名称
     * @param id          名称对应的编号，修改时传入实际值，新增时传null值
     * @param orgId       组织ID
     * @param limitStatus 是否限制查询状态，true查询生效和待生效中
     */
    private void checkPriceNameUnique(String name, Long id, Long orgId, boolean limitStatus) {
        // Throws POLICY_NAME_EXISTS when the DAO finds a policy matching the name under the given
        // organization, id and status limit.
        PriceEo priceEo = priceDas.checkPriceNameUnique(orgId, id, name, limitStatus);
        AssertUtils.isNull(priceEo, PriceExceptionCode.POLICY_NAME_EXISTS);
    }

    /**
     * 删除价格策略（逻辑删除）
     *
     * @param id 主键
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePrice(Long id) {
        PriceEo price = getPrice(id);
        // Only policies in DRAFT or AUDIT_REJECT are handed to checkStatus as deletable.
        PriceStatusUtils.checkStatus(PriceStatusEnum.getByCode(price.getStatus())
                , id, PriceStatusEnum.DRAFT, PriceStatusEnum.AUDIT_REJECT);
        // The read status must equal 0; the message marks other values as default policies, which
        // cannot be deleted.
        AssertUtils.isTrue(Objects.equals(price.getReadStatus(), 0),"默认价格政策不允许删除");
        // The delete is logical. It is followed by decrementing the same model and type counters
        // that saveRelatedNum raised on insert, and by removing the index entry.
        priceDas.logicDeleteById(price.getId());

        // 更新模型关联策略的数量
        priceModelDas.modifyPriceModelRelatedNum(price.getModelId(), PriceRelatedNum.SUB);

        // 更新类型关联策略的数量
        priceTypeDas.modifyPriceTypeRelatedNum(price.getTypeId(), PriceRelatedNum.SUB);

        // 删除ES中的数据
        pricePolicyEsService.deletePricePolicy(id);
    }

    /**
     * 作废价格策略
     *
     * @param id 主键
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelPrice(Long id) {
        PriceEo price = getPrice(id);
        // Cancelling uses the status derived from the times, so only a policy currently waiting or
        // in effect can be voided.
        String priceStatus = PriceStatusUtils.convertStatus(
                price.getStatus(), price.getEffectiveTime(), price.getInvalidTime());
        if (!Objects.equals(priceStatus, PriceStatusEnum.WAIT_TAKE_EFFECT.getCode())
                && !Objects.equals(priceStatus, PriceStatusEnum.EFFECT.getCode())) {
            logger.info("[价格政策] >>> 非待生效和生效中的价格政策[{}]不允许作废操作", id);
            BizExceptionHelper.throwBizException(PriceExceptionCode.OPERATION_NOT_ALLOWED);
        }
        // The stored status is overwritten with INVALID; the index entry then gets only a status
        // update, not a full refresh.
        price.setStatus(PriceStatusEnum.INVALID.getCode());
        priceDas.update(price);

        // 更新ES中数据
        logger.info("[价格政策] >>> 价格政策[{}]已失效，同步到es", price.getCode());
        pricePolicyEsService.updatePriceStatus(id, PriceStatusEnum.INVALID.getCode());
    }

    /**
     * 提交审核
     *
     * @param id 主键
     */
    @Override
    public void submit(Long id) {

    }


    /**
     * 查询策略详情
     *
     * @param id 主键
     * @return
     */
    @Override
    public PriceInfoRespV2Dto queryPriceById(Long id) {
        // 根据ID直接查询，不做状态校验
        PriceEo price = priceDas.queryById(id);

        // 数据结构转化
        PriceInfoRespV2Dto priceRespV2Dto = new PriceInfoRespV2Dto();
        // Entity fields are copied onto the response first; everything after this fills in names,
        // conditions and derived values.
        DtoHelper.eo2Dto(price, priceRespV2Dto);

        Long originalPriceId = priceRespV2Dto.getOriginalPriceId();
        if (Objects.nonNull(originalPriceId)) {
            // Only the original policy's code is added, and it is skipped when no row is found.
            PriceEo originalPrice = getPrice(originalPriceId);
            if(originalPrice != null){
                priceRespV2Dto.setOriginalPriceCode(originalPrice.getCode());
            }
        }

        priceRespV2Dto.setShopName(shopHelper.getShopName(priceRespV2Dto.getShopId()));

        Long typeId = priceRespV2Dto.getTypeId();
        if (Objects.nonNull(typeId)) {
            PriceTypeEo priceTypeEo = priceTypeDas.selectByPrimaryKey(typeId);
            priceRespV2Dto.setTypeName(Objects.isNull(priceTypeEo) ? null : priceTypeEo.getTypeName());
        }

        buildPriceModel(priceRespV2Dto);

        // The long-term flag is rebuilt from a null invalid time, which mirrors
        // setPriceEffectiveTime clearing that field.
        priceRespV2Dto.setEffectiveStatus(Objects.isNull(priceRespV2Dto.getInvalidTime()));

        // 关联信息
        String extension = priceRespV2Dto.getExtension();
        if (StrUtil.isNotBlank(extension)) {
            // The relation counts written by createPrice are parsed back here, and the raw JSON is
            // then removed from the response.
            RelationInfoVo relationInfoVo = JSON.parseObject(extension, RelationInfoVo.class);
            if (Objects.nonNull(relationInfoVo)) {
                priceRespV2Dto.setRelationCustomerInfo(relationInfoVo.getRelationCustomerInfo());
                priceRespV2Dto.setRelationItemInfo(relationInfoVo.getRelationItemInfo());
            }
        }

        // 清空扩展属性
        priceRespV2Dto.setExtension(null);

        // 查询价格策略最新审核节点
        AuditRespDto auditLastOne = auditService.getAuditLastOne(RelateTypeEnum.PRICE, id);
        // The audit entry is attached only when its status equals the stored policy status. This
        // comparison has to run before the next line replaces the status with the derived one.
        if (Objects.nonNull(auditLastOne) && Objects.equals(auditLastOne.getAuditStatus(), priceRespV2Dto.getStatus())) {
            priceRespV2Dto.setAuditLog(auditLastOne);
        }

        // The status the caller sees is derived from the stored status and the two times, for
        // example an AUDIT_PASS row shown as waiting or in effect.
        priceRespV2Dto.setStatus(PriceStatusUtils.convertStatus(
                priceRespV2Dto.getStatus(), priceRespV2Dto.getEffectiveTime(), priceRespV2Dto.getInvalidTime()));

        // 查询对应的附件
        priceRespV2Dto.setAttachementList(attachementService.getAttachementListByBusinessId(id));

        // Item rows are grouped per SKU and combined with the SKU details and the reference prices
        // from basePriceApplyItemService.
        buildPriceItem(id, priceRespV2Dto);

        // The dimension codes are turned into strings to compare them with the enums' string
        // types; a null type becomes "null", which matches no enum type.
        String relationCustomerType = String.valueOf(priceRespV2Dto.getRelationCustomerType());
        String relationItemType = String.valueOf(priceRespV2Dto.getRelationItemType());
        String relateType = RelateTypeEnum.PRICE.getType();

        // 适用客户
        if (!Objects.equals(relationCustomerType, CustomerDimensionEnum.CUSTOMER_ALL_ENUM.getType())) {
            // Every customer mode except all-customers has a stored condition to show.
            buildCustomerCondition(id, priceRespV2Dto, relateType);
        }

        // 排除客户
        if (Objects.equals(relationCustomerType, CustomerDimensionEnum.CUSTOMER_RANGE_ENUM.getType())) {
            // Exclusions exist only in customer range mode, matching the single branch in
            // createPrice that builds them.
            priceRespV2Dto.setPriceRejectCustomerRespDtoList(buildRejectCustomerCondition(id, relateType));
        }

        // 适用商品
        if (!Objects.equals(relationItemType, ItemDimensionEnum.ITEM_ALL_ENUM.getType())) {
            // Every item mode except all-items has a stored condition, including its brand
            // discount rows.
            buildPriceItemCondition(id, priceRespV2Dto, relateType);
        }

        // 排除商品
        if (Objects.equals(relationItemType, ItemDimensionEnum.ITEM_RANGE_ENUM.getType())) {
            // Excluded SKUs are returned only in item range mode, the only mode in which
            // createPrice stores them.
            priceRespV2Dto.setPriceRejectItemRespDtoList(buildRejectItemCondition(id, relateType));
        }

        return priceRespV2Dto;
    }

    private List<PriceRejectCustomerRespDto> buildRejectCustomerCondition(Long id, String relateType) {
        // Stored exclusions are enriched with the customer's current type and region data, fetched
        // in one batch lookup.
        List<PriceRejectCustomerRespDto> priceRejectCustomerRespDtos = priceRejectCustomerService.queryByRelateIdAndType(id, relateType);
        if(CollectionUtil.isNotEmpty(priceRejectCustomerRespDtos)) {
            List<Long> customerIds = priceRejectCustomerRespDtos.stream().map(PriceRejectCustomerRespDto::getCustomerId).collect(Collectors.toList());
            Map<Long, CustomerRespDto> customerMap = customerHelper.getCustomerMap(customerIds);
            for (PriceRejectCustomerRespDto priceRejectCustomerRespDto : priceRejectCustomerRespDtos) {
                CustomerRespDto customerRespDto = customerMap.get(priceRejectCustomerRespDto.getCustomerId());
                // Customers the lookup does not return are kept as stored, without type or region
                // fields.
                if(customerRespDto != null) {
                    priceRejectCustomerRespDto.setCustomerTypeId(customerRespDto.getCustomerTypeId());
                    priceRejectCustomerRespDto.setCustomerTypeName(customerRespDto.getCustomerTypeName());
                    priceRejectCustomerRespDto.setRegionCodeList(customerRespDto.getRegionCodeList());
                    priceRejectCustomerRespDto.setRegionNames(customerRespDto.getRegionNames());
                }
            }
        }
        return priceRejectCustomerRespDtos;
    }

    private List<PriceRejectItemRespDto> buildRejectItemCondition(Long id, String relateType) {
        // Stored SKU exclusions are enriched with the current brand, spec and subtype from a
        // single batch SKU lookup.
        List<PriceRejectItemRespDto> priceRejectItemRespDtos = priceRejectItemService.queryByRelateIdAndType(id, relateType);
        if(CollectionUtil.isNotEmpty(priceRejectItemRespDtos)) {
            List<Long> skuIds = priceRejectItemRespDtos.stream().map(PriceRejectItemRespDto::getSkuId).collect(Collectors.toList());
            Map<Long, ItemSkuQueryRespDto> skuDtoMap = skuHelper.querySkuMap(skuIds);
            for (PriceRejectItemRespDto priceRejectItemRespDto : priceRejectItemRespDtos) {
                ItemSkuQueryRespDto itemSkuQueryRespDto = skuDtoMap.get(priceRejectItemRespDto.getSkuId());
                if(itemSkuQueryRespDto != null) {
                    priceRejectItemRespDto.setBrandName(itemSkuQueryRespDto.getBrandName());
                    priceRejectItemRespDto.setSkuSpec(itemSkuQueryRespDto.getSkuAttr());
                    priceRejectItemRespDto.setSubType(itemSkuQueryRespDto.getSubType());
                    // The subtype name is resolved from SubTypeEnum using the SKU's subtype code.
                    priceRejectItemRespDto.setSubTypeName(SubTypeEnum.getSubTypeDesc(itemSkuQueryRespDto.getSubType()));
                }
            }
        }
        return priceRejectItemRespDtos;
    }

    /**
     * Only the model name is added; a model id with no matching row leaves the name null.
     */
    private void buildPriceModel(PriceInfoRespV2Dto priceRespV2Dto) {
        Long modelId = priceRespV2Dto.getModelId();
        if (Objects.nonNull(modelId)) {
            PriceModelEo priceModelEo = priceModelDas.selectByPrimaryKey(modelId);
            priceRespV2Dto.setModelName(Objects.isNull(priceModelEo) ? null : priceModelEo.getModelName());
        }
    }

    private void buildCustomerCondition(Long id, PriceInfoRespV2Dto priceRespV2Dto, String relateType) {
        CustomerConditionEo customerConditionEo = new CustomerConditionEo();
        customerConditionEo.setRelateType(relateType);
        customerConditionEo.setRelateId(id);
        // Loads the single condition row for this policy and splits each comma-joined column back
        // into a list, undoing the joins done in createPrice.
        customerConditionEo = customerConditionDas.selectOne(customerConditionEo);
        if (Objects.nonNull(customerConditionEo)) {
            CustomerConditionRespDto customerConditionRespDto = new CustomerConditionRespDto();
            String customerTypeIds = customerConditionEo.getCustomerTypeIds();
            if (StrUtil.isNotBlank(customerTypeIds)) {
                customerConditionRespDto.setCustomerTypeIds(Arrays.asList(customerTypeIds.split(",")));
            }
            String customerGroupIds = customerConditionEo.getCustomerGroupIds();
            if (StrUtil.isNotBlank(customerGroupIds)) {
                customerConditionRespDto.setCustomerGroupIds(Arrays.asList(customerGroupIds.split(",")));
            }
            String customerAreaCodes = customerConditionEo.getCustomerAreaCodes();
            if (StrUtil.isNotBlank(customerAreaCodes)) {
                customerConditionRespDto.setCustomerAreaCodes(Arrays.asList(customerAreaCodes.split(",")));
            }
            String customerIds = customerConditionEo.getCustomerIds();
            if (StrUtil.isNotBlank(customerIds)) {
                customerConditionRespDto.setCustomerIds(Arrays.asList(customerIds.split(",")));
                // Stored customer ids are parsed as Long to look up their current details in one
                // batch call.
                List<Long> ids = customerConditionRespDto.getCustomerIds().stream().map(Long::valueOf).collect(Collectors.toList());
                Map<Long, CustomerRespDto> customerMap = customerHelper.getCustomerMap(ids);
                // The detail list is built from the lookup map's values, so customers it cannot
                // find are left out and the order follows the map, not the stored string.
                List<CustomerInfoDto> customerInfoDtos = customerMap.values().stream().map(customerInfo -> {
                    CustomerInfoDto customerInfoDto = new CustomerInfoDto();
                    customerInfoDto.setCustomerId(customerInfo.getId());
                    customerInfoDto.setCustomerName(customerInfo.getName());
                    customerInfoDto.setCustomerCode(customerInfo.getCode());
                    customerInfoDto.setCustomerTypeId(customerInfo.getCustomerTypeId());
                    customerInfoDto.setCustomerTypeName(customerInfo.getCustomerTypeName());
                    customerInfoDto.setRegionCodeList(customerInfo.getRegionCodeList());
                    customerInfoDto.setRegionNames(customerInfo.getRegionNames());
                    return customerInfoDto;
                }).collect(Collectors.toList());
                customerConditionRespDto.setCustomerInfoDtos(customerInfoDtos);
            }
            priceRespV2Dto.setCustomerConditionRespDto(customerConditionRespDto);
        }
    }

    private void buildPriceItem(Long id, PriceInfoRespV2Dto priceRespV2Dto) {
        PriceItemEo priceItemEo = new PriceItemEo();
        priceItemEo.setPriceId(id);
        // Every stored item row for the policy is loaded, one or more per SKU, one per price
        // interval.
        List<PriceItemEo> priceItemList = priceItemDas.select(priceItemEo);
        if(CollUtil.isEmpty(priceItemList)) {

            // A policy without item rows returns an empty item list, and no SKU or reference price
            // lookups are made.
            priceRespV2Dto.setPriceItemList(ListUtil.empty());
            return;
        }

        // Rows are grouped by SKU so that each SKU gives one response entry carrying its
        // intervals.
        Map<Long, List<PriceItemEo>> skuLimitMap = priceItemList.stream()
                .collect(Collectors.groupingBy(StdPriceItemEo::getSkuId));

        List<Long> skuIdList = ListUtil.toList(skuLimitMap.keySet());
        // 商品显示信息从商品信息中查询
        Map<Long, ItemSkuQueryRespDto> skuDtoMap = skuHelper.querySkuMap(skuIdList);


        List<PriceItemSkuLimitRespDto> priceItemDtoList = skuLimitMap.entrySet().stream().map(map -> {

            Long skuId = map.getKey();

            ItemSkuQueryRespDto itemSkuQueryRespDto = skuDtoMap.get(skuId);

            PriceItemSkuLimitRespDto priceItemSkuLimitRespDto = new PriceItemSkuLimitRespDto();
            priceItemSkuLimitRespDto.setSkuId(skuId);

            if (Objects.nonNull(itemSkuQueryRespDto)) {
                priceItemSkuLimitRespDto.setItemId(itemSkuQueryRespDto.getItemId());
                priceItemSkuLimitRespDto.setBrandName(itemSkuQueryRespDto.getBrandName());
                priceItemSkuLimitRespDto.setGiftBox(itemSkuQueryRespDto.getGiftBox());
                priceItemSkuLimitRespDto.setItemOrgName(itemSkuQueryRespDto.getItemOrgName());
                priceItemSkuLimitRespDto.setSkuCode(itemSkuQueryRespDto.getSkuCode());
                priceItemSkuLimitRespDto.setSkuSpec(itemSkuQueryRespDto.getSkuAttr());
                priceItemSkuLimitRespDto.setItemCode(itemSkuQueryRespDto.getItemCode());
                priceItemSkuLimitRespDto.setItemName(itemSkuQueryRespDto.getItemName());
                priceItemSkuLimitRespDto.setSubType(itemSkuQueryRespDto.getSubType());
                priceItemSkuLimitRespDto.setSubTypeName(SubTypeEnum.getSubTypeDesc(itemSkuQueryRespDto.getSubType()));
            }

            List<PriceItemEo> priceItemEos = map.getValue();
            if (CollUtil.isNotEmpty(priceItemEos)) {

                // The set type, discount type, rate and gift-box surcharge are read from the SKU's
                // first row, because convertPriceItemList copies them to every interval row of
                // that SKU.
                PriceItemEo priceItem = priceItemEos.get(0);

                priceItemSkuLimitRespDto.setPriceModelSetType(priceItem.getPriceModelSetType());
                priceItemSkuLimitRespDto.setDiscountType(priceItem.getDiscountType());
                priceItemSkuLimitRespDto.setDiscountRate(priceItem.getDiscountRate());
                priceItemSkuLimitRespDto.setGiftboxIncrPrice(priceItem.getGiftboxIncrPrice());

                // Interval sections are built only from rows with a price, so discount-only or
                // bare SKU rows show no sections.
                List<PriceItemSkuSectionRespDto> skuSectionList = priceItemEos.stream()
                        .filter(sku -> Objects.nonNull(sku.getItemPrice()))
                        .map(sku -> {
                            PriceItemSkuSectionRespDto priceItemSkuSectionRespDto = new PriceItemSkuSectionRespDto();
                            priceItemSkuSectionRespDto.setItemPrice(sku.getItemPrice());
                            priceItemSkuSectionRespDto.setLowerLimit(sku.getLowerLimit());
                            priceItemSkuSectionRespDto.setUpperLimit(sku.getUpperLimit());
                            return priceItemSkuSectionRespDto;
                        })
                        .collect(Collectors.toList());
                priceItemSkuLimitRespDto.setSkuPriceLimitList(skuSectionList);
            } else {
                priceItemSkuLimitRespDto.setSkuPriceLimitList(ListUtil.empty());
            }
            return priceItemSkuLimitRespDto;
        }).collect(Collectors.toList());

        // 组装实际产品定价
        ItemSkuPriceLimitQueryReqDto itemSkuPriceLimitQueryReqDto = new ItemSkuPriceLimitQueryReqDto();
        itemSkuPriceLimitQueryReqDto.setSkuIdList(skuIdList);
        itemSkuPriceLimitQueryReqDto.setShopId(priceRespV2Dto.getShopId());
        itemSkuPriceLimitQueryReqDto.setPriceLimitStatus(Boolean.FALSE); //不查价格上下限
        // Reference prices are fetched for every listed SKU and this shop, in one call.
        ItemSkuPriceLimitRespDto itemSkuPriceLimitRespDto = basePriceApplyItemService.queryItemPriceList(itemSkuPriceLimitQueryReqDto);
        Map<Long, ItemSkuPriceInfoRespDto> skuPriceInfo = itemSkuPriceLimitRespDto.getSkuPriceInfo();
        for (PriceItemSkuLimitRespDto priceItemSkuLimitRespDto : priceItemDtoList) {
            Long skuId = priceItemSkuLimitRespDto.getSkuId();
            // Only SKUs found in the reference result get the limit, retail, dealer retail,
            // control and exchange prices; the rest keep those fields empty.
            if (skuPriceInfo.containsKey(skuId)) {
                ItemSkuPriceInfoRespDto itemSkuPriceInfoRespDto = skuPriceInfo.get(skuId);
                priceItemSkuLimitRespDto.setLowerLimitPrice(itemSkuPriceInfoRespDto.getLowerLimitPrice());
                priceItemSkuLimitRespDto.setUpperLimitPrice(itemSkuPriceInfoRespDto.getUpperLimitPrice());
                priceItemSkuLimitRespDto.setRetailPrice(itemSkuPriceInfoRespDto.getRetailPrice());
                priceItemSkuLimitRespDto.setDealerRetailPrice(itemSkuPriceInfoRespDto.getDealerRetailPrice());
                priceItemSkuLimitRespDto.setControlType(itemSkuPriceInfoRespDto.getControlType());
                priceItemSkuLimitRespDto.setExchangePrice(itemSkuPriceInfoRespDto.getExchangePrice());
            }
        }


        priceRespV2Dto.setPriceItemList(priceItemDtoList);
    }

    /**
     * 构建商品条件相关数据
     *
     * @param id         策略ID
     * @param priceRespV2Dto 策略数据
     * @param relateType 关联类型
     */
    private void buildPriceItemCondition(Long id, PriceInfoRespV2Dto priceRespV2Dto, String relateType) {
        PriceItemConditionEo priceItemConditionEo = new PriceItemConditionEo();
        priceItemConditionEo.setRelateType(relateType);
        priceItemConditionEo.setRelateId(id);
        // Reads the single item condition row and turns each comma-joined column back into a list;
        // itemIds stays a single string.
        priceItemConditionEo = priceItemConditionDas.selectOne(priceItemConditionEo);
        if (Objects.nonNull(priceItemConditionEo)) {
            PriceItemConditionRespDto priceItemConditionRespDto = new PriceItemConditionRespDto();
            String itemIds = priceItemConditionEo.getItemIds();
            if (StrUtil.isNotBlank(itemIds)) {
                priceItemConditionRespDto.setItemIds(itemIds);
            }
            String skuIds = priceItemConditionEo.getSkuIds();
            if (StrUtil.isNotBlank(skuIds)) {
                priceItemConditionRespDto.setSkuIds(ListUtil.toList(skuIds.split(",")));
            }
            String itemTypes = priceItemConditionEo.getItemTypes();
            if (StrUtil.isNotBlank(itemTypes)) {
                priceItemConditionRespDto.setItemTypes(ListUtil.toList(itemTypes.split(",")));
            }
            String itemBackDirIds = priceItemConditionEo.getItemBackDirIds();
            if (StrUtil.isNotBlank(itemBackDirIds)) {
                priceItemConditionRespDto.setItemBackDirIds(ListUtil.toList(itemBackDirIds.split(",")));
            }
            String itemBrandIds = priceItemConditionEo.getItemBrandIds();
            if (StrUtil.isNotBlank(itemBrandIds)) {
                priceItemConditionRespDto.setItemBrandIds(ListUtil.toList(itemBrandIds.split(",")));
            }
            // Brand discount rows are read by policy id, independently of whether the condition
            // stores any brand ids.
            List<PriceBrandEo> priceBrandEos = priceBrandDas.filter().eq("price_id", id).list();
            List<PriceBrandRespDto> priceBrandRespDtos = Lists.newArrayList();
            DtoHelper.eoList2DtoList(priceBrandEos, priceBrandRespDtos, PriceBrandRespDto.class);
            priceItemConditionRespDto.setPriceBrandRespDtos(priceBrandRespDtos);

            priceRespV2Dto.setPriceItemConditionRespDto(priceItemConditionRespDto);
        }
    }

    /**
     * 条件查询价格数据
     *
     * @param reqDto 请求参数
     * @return 价格数据
     */
    @Override
    public PageInfo<PriceRespV2Dto> queryPriceByPage(PriceQueryReqV2Dto reqDto) {
        // The organization is taken from the current context and the current time is added,
        // overriding whatever the caller put in those two request fields.
        reqDto.setOrganizationId(customerHelper.getOrgId());
        reqDto.setNowTime(new Date());
        List<PriceRespV2Dto> list = priceDas.queryPriceByPage(reqDto);
        if (CollUtil.isEmpty(list)) {
            // An empty result returns an empty page right away, before any shop or audit lookups.
            return PageInfo.of(ListUtil.empty());
        }
        RelateTypeEnum relateTypeEnum = RelateTypeEnum.PRICE;

        // Ids and distinct shop ids are gathered so that shop names and latest audits each come
        // from one batch call, not one call per row.
        List<Long> idList = list.stream().map(BaseRespDto::getId).collect(Collectors.toList());
        List<Long> shopIdList = list.stream().map(PriceRespV2Dto::getShopId)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());
        Map<Long, String> shopNameMap = shopHelper.getShopNameMap(shopIdList);
        Map<Long, AuditRespDto> auditLastOneMap = auditService.getAuditLastOneMap(relateTypeEnum, idList);

        for (PriceRespV2Dto priceRespV2Dto : list) {
            if (Objects.nonNull(priceRespV2Dto.getShopId()) &&
                    shopNameMap.containsKey(priceRespV2Dto.getShopId())) {
                priceRespV2Dto.setShopName(shopNameMap.get(priceRespV2Dto.getShopId()));
            }
            // Each row's status is derived from its stored status and times, the same conversion
            // queryPriceById applies.
            priceRespV2Dto.setStatus(PriceStatusUtils.convertStatus(
                    priceRespV2Dto.getStatus(), priceRespV2Dto.getEffectiveTime(), priceRespV2Dto.getInvalidTime()));
            if (auditLastOneMap.containsKey(priceRespV2Dto.getId())) {
                // The audit time is taken from the latest audit for each policy, when one exists.
                priceRespV2Dto.setAuditTime(auditLastOneMap.get(priceRespV2Dto.getId()).getAuditTime());
            }

            // 关联信息
            String extension = priceRespV2Dto.getExtension();
            // The relation counts are parsed from the extension JSON, and the raw extension is
            // then set to null on every row.
            if (StrUtil.isNotBlank(extension)) {
                RelationInfoVo relationInfoVo = JSON.parseObject(extension, RelationInfoVo.class);
                if (Objects.nonNull(relationInfoVo)) {
                    priceRespV2Dto.setRelationCustomerInfo(relationInfoVo.getRelationCustomerInfo());
                    priceRespV2Dto.setRelationItemInfo(relationInfoVo.getRelationItemInfo());
                }
            }

            // 清空扩展属性
            priceRespV2Dto.setExtension(null);
        }
        // The page is built from the DAO's list after it has been enriched in place.
        return PageInfo.of(list);
    }

}
