/*
 * Coupon-template service. It turns an admin-side CouponTemplate into an activity create request,
 * and it serves listing, detail, status changes, granting and member-side claiming by delegating
 * to remote template, coupon, activity, shop, brand, directory, member and organization APIs.
 * Creation runs validateParam first, then builds fixed action and condition lists whose JSON
 * parameters encode limits, ranges, amounts, audience, exchange items and receive rules, and then
 * sends one request. Most queries build SqlFilter lists wrapped in a Criteria that carries the
 * context's instance and tenant ids, serialize it to JSON and send it; queryWithActivity sends a
 * query DTO instead. Results are copied back into CouponTemplate or response DTOs, and every read
 * path except query deserializes use-time data in place. One static date formatter, locked in
 * formatNow, supplies the current-time string for the "not yet ended" filters.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.condition.Criteria;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ExchangeItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionTemplateType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponCategoryEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponHierarchyEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponItemRange;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponMutexTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateErrorEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateGenerateTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplatePurposeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateShopTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.GroupPurchaseTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBatchSendReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponSendTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateCreateExtReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPushErrorDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPushRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateBrandDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateShopDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ReceiveRuleDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.ICouponExtApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.ICouponTemplateExtApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponTemplateExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.ConditionAmount;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.ConditionBrand;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.ConditionItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.CouponTemplateExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponUseTimeDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.PopulationDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponBrandRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponDirRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponGrantReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponShopBaseDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponTemplateExtQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponTemplateDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IActivityAggService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.ICouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ActivityFactory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.coupon.CouponItemCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.exchangecoupon.ReceiveCondition;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.constant.CouponTemplateConstant;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.constant.MarketingConstant;
import com.brasanor.yundt.module.marketing.biz.enums.CollectionMethodEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.CouponRangeEnum;
import com.brasanor.yundt.module.marketing.biz.enums.ItemRangeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.enums.MarketingModuleExcpCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.enums.QueryCouponTpStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl.serializa.SerializeCouPonUseTimeValueDistribute;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl.validate.ValidateCouPonUseTimeParamDistribute;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.util.PageInfoUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 优惠券
 */
@Service
public class CouponTemplateImpl implements ICouponTemplate {

    private static Logger logger = LoggerFactory.getLogger(CouponTemplateImpl.class);
    /**
     * Shared by every thread using this singleton service. SimpleDateFormat keeps mutable parse
     * and format state and is not thread-safe, so it is only touched inside the synchronized block
     * in formatNow.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Returns the current time as a yyyy-MM-dd HH:mm:ss string, used as the right-hand side of the
     * receive_end_time and invalid_time ">=" filters. Locking on dateFormat serializes concurrent
     * callers, so two requests formatting at once cannot corrupt each other's output.
     */
    private static String formatNow() {
        synchronized (dateFormat) {
            return dateFormat.format(new Date());
        }
    }

    /**
     * Write side of templates: create, batch activation, status change and invalidation.
     */
    @Resource
    private ICouponTemplateExtApi couponTemplateExtApi;
    /**
     * Read side of templates: lookup by id, paged lookup by a JSON Criteria string, and the joined
     * template-plus-activity query.
     */
    @Resource(name = "couponTemplateExtQueryApi")
    private ICouponTemplateExtQueryApi couponTemplateExtQueryApi;
    /**
     * Supplies the instance and tenant ids stamped on every create request and on most query
     * Criteria objects.
     */
    @Resource
    private IContext context;
    /**
     * Pushes coupons to members, both for admin grants and for a member claiming one coupon.
     */
    @Resource(name = "couponExtApi")
    private ICouponExtApi couponExtApi;
    /**
     * Injected by the bean name couponEsQueryApi, so the bean it receives differs from the field
     * name. It serves coupon counts for the detail view and paged coupon records.
     */
    @Resource(name = "couponEsQueryApi")
    private ICouponExtQueryApi couponExtQueryApi;
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private IBrandQueryApi brandQueryApi;
    @Resource
    private IDirectoryQueryApi directoryQueryApi;
    @Resource
    private IItemQueryApi itemQueryApi;
    /**
     * Generates template codes from a prefix and resolves the member id of the current caller.
     */
    @Autowired
    private MarketingModuleHelper marketingModuleHelper;
    /**
     * Resolves a phone number to a member, and a member id to its details, for the receive-record
     * listing.
     */
    @Autowired
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;
    @Resource(name = "activityApiImpl")
    private IActivityApi activityApi;
    /**
     * Read for activity tags, for parsed activity conditions in the detail view and for receive
     * rules of EXTRACT coupons.
     */
    @Resource(name = "activityQueryApiImpl")
    private IActivityQueryApi activityQueryApi;
    /**
     * Source of the organization ids placed on the detail response.
     */
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    /**
     * Its queryAllItem fills the item condition when a template lists no explicit items.
     */
    @Resource
    private IActivityAggService activityService;


    /**
     * Validation runs before the request builder mutates the template, so the checks see the
     * caller's own values. Null limits become 0 and a null threshold amount becomes zero only
     * afterwards. The id returned inside the addCouponTemplate response is handed back to the
     * caller.
     */
    @Override
    public Long create(CouponTemplate couponTemplate) {
        this.validateParam(couponTemplate);
        CouponTemplateCreateExtReqDto createExtReqDto = getCouponTemplateCreateExtReqDto(couponTemplate);
        logger.debug("新增优惠券参数：{}", ObjectHelper.bean2Json(createExtReqDto));
        RestResponse<Long> restResponse= couponTemplateExtApi.addCouponTemplate(createExtReqDto);
        return RestResponseHelper.extractData(restResponse);
    }

    /**
     * Step order matters here. getConditionList runs before the property copy because it writes
     * defaults into the template: limit counts, an empty directory list and a zero amount.
     * serialize runs before both copies, so the serialized use-time value reaches both the request
     * and the extension map. CubeBeanUtils.copyProperties takes the target first, whereas Spring
     * BeanUtils further down takes the source first; swapping them would silently copy in the
     * wrong direction.
     */
    private CouponTemplateCreateExtReqDto getCouponTemplateCreateExtReqDto(CouponTemplate couponTemplate) {
        Long sellerId = null;
        List<ActionReqDto> actionList = this.getActionList();
        List<ConditionReqDto> conditionList = this.getConditionList(couponTemplate);
        // A code is requested on every call with the template-code prefix and replaces any code
        // the property copy brings from the template.
        String couponCode = marketingModuleHelper.generateCode(MarketingConstant.COUPON_TEMPLATE_CODE_PRIFIX);
        CouponTemplateCreateExtReqDto createExtReqDto = new CouponTemplateCreateExtReqDto();
        SerializeCouPonUseTimeValueDistribute.serialize(couponTemplate);
        // Every readable property of the template that matches by name lands on the request. The
        // explicit setters that follow run later and therefore override copied values such as
        // status, code and coupon type.
        CubeBeanUtils.copyProperties(createExtReqDto, couponTemplate);
        createExtReqDto.setCouponCode(couponCode);
        // New templates start as a NEW activity waiting for audit, with CREATE template status.
        // enable later branches on exactly this CREATE status to decide between batch activation
        // and a plain status change.
        createExtReqDto.setActivityStatusEnum(ActivityStatusEnum.NEW);
        createExtReqDto.setMarketingCode("");
        createExtReqDto.setConditions(conditionList);
        createExtReqDto.setActions(actionList);
        createExtReqDto.setActivityTemplateId(MarketingConstant.ACTIVITY_TP_ID);
        createExtReqDto.setAuditStatusEnum(AuditStatusEnum.WAIT_AUDIT);
        createExtReqDto.setCouponTemplateStatus(CouponTemplateStatusEnum.CREATE.getStatus());
        //默认不是生码
        createExtReqDto.setIsGenerateCode(CouponTemplateGenerateTypeEnum.IS_NOT_GENERATE.getType());
        // Group purchase, store mutex and directional flags are fixed off for templates made here,
        // and the group price is set to zero further down to match.
        createExtReqDto.setIsGroupPurchase(GroupPurchaseTypeEnum.IS_NOT_GROUP.getType());
        createExtReqDto.setIsStoreMutex(0);
        createExtReqDto.setIsDirectional(0);

        // Shop type is custom only when the item range equals the CouponItemRange.SHOP key. Any
        // other range, including null, is treated as all shops.
        if (CouponItemRange.SHOP.getKey().equals(couponTemplate.getItemRange())) {
            createExtReqDto.setShopType(CouponTemplateShopTypeEnum.CUSTOM_SHOP.getType());
        }else{
            createExtReqDto.setShopType(CouponTemplateShopTypeEnum.ALL_SHOP.getType());
        }
        // The collection method picks the coupon type: PRIVATE gives a pushed coupon, and anything
        // else, including null, gives an ordinary claimable coupon. queryWithActivity and
        // getSqlFilters translate these two types back to collection methods.
        if (CollectionMethodEnum.PRIVATE.getKey().equals(couponTemplate.getCollectionMethod())) {
            createExtReqDto.setCouponType(CouponTypeEnum.COUPON_PUSHED.getType());
        } else {
            createExtReqDto.setCouponType(CouponTypeEnum.COUPON.getType());
        }
        // Only EXTRACT coupons get the seller coupon range here; other categories keep whatever
        // range the property copy brought in.
        if (CouponCategoryEnum.EXTRACT.getCategory().equals(couponTemplate.getCouponCategory())) {
            createExtReqDto.setCouponRange(CouponRangeEnum.SELLER.getKey());
        }
        createExtReqDto.setHierarchy(CouponHierarchyEnum.GENERAL.getHierarchy());
        createExtReqDto.setMutexType(CouponMutexTypeEnum.NO_MUTEX.getMutex());
        createExtReqDto.setPurpose(CouponTemplatePurposeEnum.OTHER.getPurpose());
        createExtReqDto.setGroupPurchasePrice(BigDecimal.ZERO);
        // Instance and tenant come from the request context, not from the caller's template.
        createExtReqDto.setInstanceId(context.instanceId());
        createExtReqDto.setTenantId(context.tenantId());

        // Use-time begin and end are stored as effective and invalid time; every read path maps
        // them back the other way.
        createExtReqDto.setEffectiveTime(couponTemplate.getCouponUseBeginTime());
        createExtReqDto.setInvalidTime(couponTemplate.getCouponUseEndTime());

        // The whole template is also copied into an extension object and stored as a map.
        // getDetail and query read collection method, audience, shared discounts and limits back
        // from this extension, not from separate columns.
        CouponTemplateExtDto extension = new CouponTemplateExtDto();
        //扩展信息
        BeanUtils.copyProperties(couponTemplate, extension);
        createExtReqDto.setExtFields(ObjectHelper.bean2Map(extension));
        // Relation DTOs are passed through exactly as the caller supplied them.
        createExtReqDto.setActivityRelations(couponTemplate.getRelationReqDtos());
        return createExtReqDto;
    }

    /**
     * Throws a business exception at the first rule broken, so a template with several faults
     * reports only the earliest. Checks run in this order: shared use-time checks, the list
     * required by the item range, the receive window for PUBLIC collection, the discount range,
     * per-member limits for PUBLIC collection, and exchange-item shape for EXTRACT coupons.
     */
    private void validateParam(CouponTemplate couponTemplate) {
        // 公用的
        ValidateCouPonUseTimeParamDistribute.validateParam(couponTemplate);
        // Item ranges other than shop, category and item need no list here; getConditionList then
        // fills the shop, brand and item conditions as unrestricted.
        if (ItemRangeEnum.SHOP.getKey().equals(couponTemplate.getItemRange())) {
            if (CollectionUtils.isEmpty(couponTemplate.getShopIdList())) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.SHOP_NOT_EMPTY);
            }
        } else if (ItemRangeEnum.CATEGORY.getKey().equals(couponTemplate.getItemRange())) {
            // The category range needs both a directory list and a brand list; an empty list on
            // either side fails.
            if(CollectionUtils.isEmpty(couponTemplate.getDirIdList()) || CollectionUtils.isEmpty(couponTemplate.getBrandIdList())) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.DIT_OR_BRAND_NOT_EMPTY);
            }
        }else if (ItemRangeEnum.ITEM.getKey().equals(couponTemplate.getItemRange())) {
            if(CollectionUtils.isEmpty(couponTemplate.getCouponItems())) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.ITEM_NOT_EMPTY);
            }
            // Every listed item must carry its shop id, because the item condition pairs item code
            // with shop id. The first item without one stops validation.
            couponTemplate.getCouponItems().forEach(couponItemDto -> {
                if (null == couponItemDto.getShopId()) {
                    BizExceptionHelper.throwBizException(MarketingModuleExcpCode.ITEM_SHOP_ID_NOT_EMPTY);
                }
            });
        }
        // 公开
        if (CollectionMethodEnum.PUBLIC.getKey().equals(couponTemplate.getCollectionMethod())
                && couponTemplate.getReceiveStartTime().after(couponTemplate.getReceiveEndTime())) {
            // Reached when the receive start is strictly after the receive end; equal start and
            // end times pass. Only PUBLIC templates are checked for the receive window.
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.RECEIVE_TIME_INVALID);
        }
        // 校验优惠券面值
        if (CouponCategoryEnum.DISCOUNT.getCategory().equals(couponTemplate.getCouponCategory())) {
            // A discount value must lie in [1, 10): 8.5 and 1 pass, while 10 and 0.5 fail.
            // getConditionList turns it into the share taken off, so 8.5 becomes 0.15.
            if (couponTemplate.getCouponValue().compareTo(BigDecimal.ONE) < 0
                    || couponTemplate.getCouponValue().compareTo(BigDecimal.TEN) >= 0) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.DISCOUNT_VALUE_INVALID);
            }
        }
        if(CollectionMethodEnum.PUBLIC.getKey().equals(couponTemplate.getCollectionMethod())){
            // PUBLIC coupons need both limits. Other collection methods may leave them null, and
            // getConditionList then writes 0 for both.
            if(null==couponTemplate.getLimitNum()||null==couponTemplate.getDailyLimitNum()){
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.LIMIT_NUM_NOT_EMPTY);
            }
            // Neither limit may exceed the total issue quantity. With 100 issued, a limit of 5 and
            // a daily limit of 100 pass, while a daily limit of 120 fails.
            if(couponTemplate.getLimitNum()>couponTemplate.getTotalIssueQuantity()){
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.LIMIT_NUM_INVALID);
            }
            if(couponTemplate.getDailyLimitNum()>couponTemplate.getTotalIssueQuantity()){
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.DAILY_LIMIT_NUM_INVALID);
            }
        }
        // EXTRACT coupons need at least one exchange item, each item at least one sku, and each
        // sku an id, because the exchange condition is built one entry per sku.
        if(CouponCategoryEnum.EXTRACT.getCategory().equals(couponTemplate.getCouponCategory())){
            if(CollectionUtils.isEmpty(couponTemplate.getExchangeItems())){
                throw new BizException("兑换商品不能不空");
            }else{
                couponTemplate.getExchangeItems().forEach(item->{
                    if(CollectionUtils.isEmpty(item.getSkus())){
                        throw new BizException("兑换商品规格不能为空");
                    }
                    item.getSkus().forEach(sku->{
                        if(null==sku.getSkuId()){
                            throw new BizException("兑换商品规格ID不能为空");
                        }
                    });
                });
                //兑换商品都在同一个店铺下
                Set<Long> shopIds = couponTemplate.getExchangeItems().stream().map(CouponItemDto::getShopId).collect(Collectors.toSet());
                // The set collapses duplicate shop ids. Three items from one shop give size 1 and
                // pass; items from two shops give size 2 and fail. A null shop id is kept by the
                // set, so mixing null with a real id also fails.
                if(shopIds.size()>1){
                    throw new BizException("兑换商品只能选择同一店铺下的商品");
                }
            }
        }
    }

    /**
     * Returns the same four actions on every create, in the order receive, empty, write-off and
     * team-join success. Each has an empty JSON object as its parameters, and the template ids
     * come from MarketingConstant.
     */
    private List<ActionReqDto> getActionList() {
        List<ActionReqDto> actionList = Lists.newArrayList();
        ActionReqDto receiveAction = new ActionReqDto();
        receiveAction.setActionParams("{}");
        receiveAction.setActionTemplateId(MarketingConstant.ACTION_RECEIVE_TP_ID);
        actionList.add(receiveAction);
        ActionReqDto emptyAction = new ActionReqDto();
        emptyAction.setActionParams("{}");
        emptyAction.setActionTemplateId(MarketingConstant.ACTION_EMPTY_TP_ID);
        actionList.add(emptyAction);
        ActionReqDto writeOffAction = new ActionReqDto();
        writeOffAction.setActionParams("{}");
        writeOffAction.setActionTemplateId(MarketingConstant.ACTION_WRITE_OFF_TP_ID);
        actionList.add(writeOffAction);
        //组队活动成功
        ActionReqDto joinSuccess=new ActionReqDto();
        joinSuccess.setActionParams("{}");
        joinSuccess.setActionTemplateId(MarketingConstant.ACTION_JOIN_SUCCESS_ID);
        actionList.add(joinSuccess);
        return actionList;
    }

    /**
     * Builds every condition the activity gets for a coupon template, always all of them and
     * always in the same order, even when a condition restricts nothing. Parameters are JSON maps
     * keyed "ConditionName.field". The method also writes defaults back into the caller's template
     * (limits, directory list and amount), and the property copies in the builder pick these up.
     */
    private List<ConditionReqDto> getConditionList(CouponTemplate couponTemplate) {
        List<ConditionReqDto> conditionList = Lists.newArrayList();

        ConditionReqDto limitCondition = new ConditionReqDto();
        Map<String, Object> limitConditionParam =Maps.newHashMap();
        // If either limit is null, both are reset to 0. A template with limit 5 and no daily limit
        // therefore ends up with both at 0.
        if(null==couponTemplate.getLimitNum()||null==couponTemplate.getDailyLimitNum()){
            couponTemplate.setLimitNum(0);
            couponTemplate.setDailyLimitNum(0);
        }
        limitConditionParam.put("CouponReceiveLimitCondition.limit", couponTemplate.getLimitNum());
        limitConditionParam.put("CouponReceiveLimitCondition.dayLimit", couponTemplate.getDailyLimitNum());
        limitCondition.setConditionParams(ObjectHelper.bean2Json(limitConditionParam));
        limitCondition.setConditionTemplateId(MarketingConstant.CONDITION_LIMIT_TP_ID);
        conditionList.add(limitCondition);

        ConditionReqDto categoriesCondition = new ConditionReqDto();
        Map<String, Object> categoriesConditionParam =Maps.newHashMap();
        // A null or empty directory list is replaced with a new empty list, so the JSON holds []
        // instead of null and the stored template carries the same empty list.
        if (CollectionUtils.isEmpty(couponTemplate.getDirIdList())) {
            couponTemplate.setDirIdList(Lists.newArrayList());
        }
        categoriesConditionParam.put("CouponCategoryCondition.categories", couponTemplate.getDirIdList());
        categoriesCondition.setConditionParams(JSON.toJSONString(categoriesConditionParam));
        categoriesCondition.setConditionTemplateId(MarketingConstant.CONDITION_DIR_TP_ID);
        conditionList.add(categoriesCondition);

        ConditionReqDto brandCondition = new ConditionReqDto();
        List<ConditionBrand> brandList = Lists.newArrayList();
        // Each brand id becomes one ConditionBrand; no brands gives an empty list rather than a
        // null entry.
        if (CollectionUtils.isNotEmpty(couponTemplate.getBrandIdList())) {
            couponTemplate.getBrandIdList().forEach(branId -> {
                ConditionBrand brand = new ConditionBrand();
                brand.setBrandId(branId);
                brandList.add(brand);
            });
        }
        Map<String, Object> brandConditionParam =Maps.newHashMap();
        brandConditionParam.put("CouponBrandCondition.brands", brandList);
        brandCondition.setConditionParams(JSON.toJSONString(brandConditionParam));
        brandCondition.setConditionTemplateId(MarketingConstant.CONDITION_BRAND_TP_ID);
        conditionList.add(brandCondition);

        ConditionReqDto shopCondition = new ConditionReqDto();
        List<CouponTemplateShopDto> shopList = Lists.newArrayList();
        // Each shop id is stored as its string form in shopCode and marked effective. getDetail
        // parses these codes back to Long ids, and validBelongShop matches a shop by comparing its
        // id string to this code.
        if (null != couponTemplate.getShopIdList()) {
            couponTemplate.getShopIdList().forEach(shopId -> {
                CouponTemplateShopDto shop = new CouponTemplateShopDto();
                shop.setShopCode(shopId.toString());
                shop.setEffective(true);
                shopList.add(shop);
            });
        }
        Map<String, Object> shopConditionParam =Maps.newHashMap();
        shopConditionParam.put("CouponShopCondition.shopIds", shopList);
        Integer shopRangeType;
        // The range type is 10 when no shop is listed and 60 when at least one is; both numbers
        // are passed on unchanged.
        if (CollectionUtils.isEmpty(shopList)) {
            shopRangeType = 10;
        } else {
            shopRangeType = 60;
        }
        shopConditionParam.put("CouponShopCondition.shopRangeType", shopRangeType);
        shopCondition.setConditionTemplateId(MarketingConstant.CONDITION_SHOP_TP_ID);
        shopCondition.setConditionParams(JSON.toJSONString(shopConditionParam));
        conditionList.add(shopCondition);

        ConditionReqDto disCountAmount = new ConditionReqDto();
        disCountAmount.setConditionTemplateId(MarketingConstant.CONDITION_COUPON_COUNT_ID);
        disCountAmount.setConditionParams("{}");
        conditionList.add(disCountAmount);

        ConditionReqDto itemCondition = new ConditionReqDto();
        List<ConditionItem> itemList;
        // Explicit coupon items become an item code (the item id as a string) plus the shop id
        // that validateParam required for the item range.
        if (CollectionUtils.isNotEmpty(couponTemplate.getCouponItems())) {
            itemList = couponTemplate.getCouponItems().stream().map(couponItemDto -> {
                ConditionItem item = new ConditionItem();
                item.setItemCode(couponItemDto.getItemId().toString());
                item.setShopId(couponItemDto.getShopId());
                return item;
            }).collect(Collectors.toList());
        } else {
            // Without explicit items, the condition lists every item returned by queryAllItem,
            // mapped the same way. The remote call runs on every such create.
            List<ItemShelfQueryRespDto> items = activityService.queryAllItem();
            itemList = items.stream().map(itemShelfQueryRespDto -> {
                ConditionItem item = new ConditionItem();
                item.setItemCode(itemShelfQueryRespDto.getItemId().toString());
                item.setShopId(itemShelfQueryRespDto.getShopId());
                return item;
            }).collect(Collectors.toList());

        }

        Map<String, Object> itemConditionParam =Maps.newHashMap();
        itemConditionParam.put("CouponItemsCondition.items", itemList);
        itemCondition.setConditionTemplateId(MarketingConstant.CONDITION_ITEM_TP_ID);
        itemCondition.setConditionParams(JSON.toJSONString(itemConditionParam));
        conditionList.add(itemCondition);

        ConditionReqDto trueCondition = new ConditionReqDto();
        trueCondition.setConditionTemplateId(MarketingConstant.CONDITION_TRUE_ID);
        trueCondition.setConditionParams("{}");
        conditionList.add(trueCondition);

        // For DISCOUNT, the value is converted from a tenths figure to the share taken off: 8.5 /
        // 10 = 0.85 at two decimals rounded half up, then 1 − 0.85 = 0.15. Other categories pass
        // the face value through and default a missing threshold amount to zero.
        BigDecimal discountValue = null;
        if (CouponCategoryEnum.DISCOUNT.getCategory().equals(couponTemplate.getCouponCategory())) {
            BigDecimal discountRate = couponTemplate.getCouponValue().divide(BigDecimal.TEN,2, RoundingMode.HALF_UP);
            discountValue = BigDecimal.ONE.subtract(discountRate);
        } else {
            discountValue = couponTemplate.getCouponValue();
            if(null==couponTemplate.getAmount()){
                couponTemplate.setAmount(BigDecimal.ZERO);
            }
        }

        ConditionReqDto amountCondition = new ConditionReqDto();
        Map<String, Object> amountConditionParam =Maps.newHashMap();
        ConditionAmount amount = new ConditionAmount();
        amount.setLimitAmount(couponTemplate.getAmount());
        amount.setDiscountValue(discountValue);
        // The coupon category number is sent as the money-off type, together with the threshold
        // and value object built above.
        amountConditionParam.put("CouponMoneyOffCondition.type", couponTemplate.getCouponCategory());
        amountConditionParam.put("CouponMoneyOffCondition.condition", amount);
        amountCondition.setConditionTemplateId(MarketingConstant.CONDITION_AMOUNT_TP_ID);
        amountCondition.setConditionParams(JSON.toJSONString(amountConditionParam));
        conditionList.add(amountCondition);

        ConditionReqDto effectiveCondition = new ConditionReqDto();
        effectiveCondition.setConditionTemplateId(MarketingConstant.CONDITION_EFFECTIVE_TP_ID);
        effectiveCondition.setConditionParams("{}");
        conditionList.add(effectiveCondition);

        ConditionReqDto memberCondition = new ConditionReqDto();
        memberCondition.setConditionTemplateId(ConditionTemplateType.TARGET_POPULATION.getId());
        Map<String, Object> param = Maps.newHashMap();
        PopulationDto populationDto = couponTemplate.getPopulation();
        // A missing audience or a missing audience type falls back to type 0 with no level ids.
        if (null == populationDto || null == populationDto.getType()) {
            populationDto = new PopulationDto();
            populationDto.setType(0);
        }
        param.put("PopulationCondition.type", populationDto.getType());
        param.put("PopulationCondition.value", populationDto.getLevelIds());
        memberCondition.setConditionParams(JSON.toJSONString(param));
        conditionList.add(memberCondition);

        ConditionReqDto exchangeItemCondition = new ConditionReqDto();
        List<ExchangeItemDto> exchangeItems = Lists.newArrayList();
        // Exchange items are flattened to one entry per sku. An item with three skus yields three
        // entries that share the item and shop id and carry their own sku id and exchange count.
        if (CollectionUtils.isNotEmpty(couponTemplate.getExchangeItems())) {
            couponTemplate.getExchangeItems().forEach(exchangeItem->{
                exchangeItem.getSkus().forEach(sku->{
                    ExchangeItemDto exItem = new ExchangeItemDto();
                    exItem.setItemId(exchangeItem.getItemId());
                    exItem.setShopId(exchangeItem.getShopId());
                    exItem.setSkuId(sku.getSkuId());
                    exItem.setExchangeNum(sku.getExchangeNum());
                    exchangeItems.add(exItem);
                });

            });
        }
        Map<String, Object> exchangeItemConditionParam =Maps.newHashMap();
        exchangeItemConditionParam.put("ExchangeItemCondition.items", exchangeItems);
        exchangeItemCondition.setConditionTemplateId(MarketingConstant.EXCHANGE_ITEM_TP_ID);
        exchangeItemCondition.setConditionParams(JSON.toJSONString(exchangeItemConditionParam));
        conditionList.add(exchangeItemCondition);

        ConditionReqDto receiveCondition = new ConditionReqDto();
        Map<String, Object> receiveConditionParam =Maps.newHashMap();
        ReceiveRuleDto receiveRuleDto = new ReceiveRuleDto();
        // The rule type is 1 when a send point is set and 0 otherwise. queryWithActivity reads the
        // point back through ReceiveCondition for EXTRACT coupons.
        receiveRuleDto.setPoint(couponTemplate.getSendPoint());
        receiveRuleDto.setType(couponTemplate.getSendPoint() == null ? 0 : 1);
        receiveConditionParam.put("ReceiveCondition.rule",receiveRuleDto);
        receiveCondition.setConditionTemplateId(MarketingConstant.RECEIVE_TP_ID);
        receiveCondition.setConditionParams(JSON.toJSONString(receiveConditionParam));
        conditionList.add(receiveCondition);


        //赠送优惠券条件
        ConditionReqDto couponGift = new ConditionReqDto();
        // These two condition template ids are literal values in this method rather than
        // MarketingConstant entries. They carry empty parameters and are appended after the
        // receive condition.
        couponGift.setConditionTemplateId(1096944771412880289L);
        couponGift.setConditionParams("{}");

        ConditionReqDto couponPieceGift = new ConditionReqDto();
        couponPieceGift.setConditionTemplateId(1096944771412880290L);
        couponPieceGift.setConditionParams("{}");

        conditionList.add(couponGift);
        conditionList.add(couponPieceGift);


        //优惠券互斥条件 1196944771412880280
        ConditionReqDto mutex=new ConditionReqDto();
        // The mutex condition is always last in the list and has no parameters.
        mutex.setConditionTemplateId(1196944771412880280L);
        mutex.setConditionParams("{}");
        conditionList.add(mutex);
        return conditionList;
    }

    /**
     * Pages raw templates through getSqlFilters with the newest createTime first, then maps each
     * row back. Effective and invalid times become use-time begin and end, the extension JSON
     * supplies collection method and audience, and the tag is read per row from the activity. A
     * null page returns an empty PageInfo, and an empty list returns only the copied page
     * metadata.
     */
    @Override
    public PageInfo<CouponTemplate> query(CouponTemplate couponTemplate, Integer pageNum, Integer pageSize) {

        PageInfo<CouponTemplate> result = new PageInfo<CouponTemplate>();
        List<SqlFilter> sqlFilters = this.getSqlFilters(couponTemplate);
        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilters);
        criteria.setInstanceId(context.instanceId());
        criteria.setTenantId(context.tenantId());
        criteria.setOrderByDesc("createTime");
        String filter = JSON.toJSONString(criteria);
        logger.info("查询优惠券模板参数：{}", filter);
        PageInfo<CouponTemplateExtRespDto> pageInfo = couponTemplateExtQueryApi.queryByPage(filter, pageNum, pageSize).getData();
        if (null == pageInfo) {
            return result;
        }
        // Page metadata is copied first; the converted list set at the end replaces whatever list
        // this copy carried.
        BeanUtils.copyProperties(pageInfo, result);
        if (CollectionUtils.isEmpty(pageInfo.getList())) {
            return result;
        }
        List<CouponTemplate> list = pageInfo.getList().stream().map(couponTemplateExtRespDto -> {
            CouponTemplate template = new CouponTemplate();
            BeanUtils.copyProperties(couponTemplateExtRespDto, template);
            template.setCouponUseBeginTime(couponTemplateExtRespDto.getEffectiveTime());
            template.setCouponUseEndTime(couponTemplateExtRespDto.getInvalidTime());
            // A null parse result leaves collection method and audience unset instead of failing
            // the whole page.
            CouponTemplateExtDto couponTemplateExtDto = ObjectHelper.Json2Bean(couponTemplateExtRespDto.getExtension(), CouponTemplateExtDto.class);
            if (null != couponTemplateExtDto) {
                template.setCollectionMethod(couponTemplateExtDto.getCollectionMethod());
                template.setForPeople(couponTemplateExtDto.getForPeople());
            }
            // One activity lookup is made per row, and getTag yields null when that lookup fails.
            String tag=this.getTag(couponTemplateExtRespDto.getActivityId());
            template.setTag(tag);
            return template;
        }).collect(Collectors.toList());
        result.setList(list);
        return result;
    }
    /**
     * Does nothing for a null or empty list; otherwise deserializes each template's use-time data
     * in place.
     */
    private void trans2UseTimeDtoList(List<CouponTemplate> list){
        if(null==list||list.isEmpty()){
            return;
        }
        list.stream().forEach(o-> {
            trans2UseTimeDto(o);
        });
    }
    /**
     * Counterpart of the serialize call made during create, applied in place to the given template
     * or detail object.
     */
    private void trans2UseTimeDto(CouponTemplate couponTemplate){
        SerializeCouPonUseTimeValueDistribute.deserialization(couponTemplate);
    }
    /**
     * 分页查询优惠券模板信息(带活动状态)
     *
     * @param couponTemplate
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<CouponTemplate> queryWithActivity(CouponTemplate couponTemplate, Integer pageNum, Integer pageSize) {
        // Copies the filter template into a query DTO. QueryCouponTpStatusEnum expands the
        // caller's single status value into a template status plus an audit status, and getStatus
        // maps them back per row. A status the enum does not know leaves whatever the copy set. A
        // null couponTemplate means only instance and tenant restrict the query, with no category
        // limit.
        CouponTemplateQueryReqDto queryReqDto = new CouponTemplateQueryReqDto();
        if (null != couponTemplate) {
            CubeBeanUtils.copyProperties(queryReqDto, couponTemplate);
            QueryCouponTpStatusEnum couponTpStatusEnum = QueryCouponTpStatusEnum.getByStatus(couponTemplate.getCouponTemplateStatus());
            if (null != couponTpStatusEnum) {
                queryReqDto.setCouponTemplateStatus(couponTpStatusEnum.getCouponTemplateStatus());
                queryReqDto.setAuditStatus(couponTpStatusEnum.getAuditStatus());
            }
            // Collection method maps to coupon type the same way create does; an unrecognised
            // method adds no type filter.
            if (CollectionMethodEnum.PUBLIC.getKey().equals(couponTemplate.getCollectionMethod())) {
                queryReqDto.setCouponType(CouponTypeEnum.COUPON.getType());
            } else if (CollectionMethodEnum.PRIVATE.getKey().equals(couponTemplate.getCollectionMethod())) {
                queryReqDto.setCouponType(CouponTypeEnum.COUPON_PUSHED.getType());
            }
            // 如果未指定券类型则指定只查询定额券和折扣券
            if(couponTemplate.getCouponCategory() == null) {
                List<Integer> categoryList = Lists.newArrayList(CouponCategoryEnum.QUOTA_CASH.getCategory(), CouponCategoryEnum.DISCOUNT.getCategory());
                queryReqDto.setCouponCategoryList(categoryList);
            }
        }
        queryReqDto.setInstanceId(context.instanceId());
        queryReqDto.setTenantId(context.tenantId());

        PageInfo<CouponTemplateQueryRespDto> pageInfo = couponTemplateExtQueryApi.queryWithActivity(queryReqDto, pageNum, pageSize).getData();
        PageInfo<CouponTemplate> result = new PageInfo<>();
        List<CouponTemplate> list = Lists.newArrayList();
        // Rows are converted only when the page has content; otherwise an empty list is returned
        // with whatever page metadata exists.
        if (PageInfoUtil.isNotEmpty(pageInfo)) {
            list = pageInfo.getList().stream().map(template -> {
                CouponTemplate couponTp = new CouponTemplate();
                CubeBeanUtils.copyProperties(couponTp, template);
                couponTp.setCouponUseBeginTime(template.getEffectiveTime());
                couponTp.setCouponUseEndTime(template.getInvalidTime());
                couponTp.setCouponTemplateStatus(QueryCouponTpStatusEnum.getStatus(template.getCouponTemplateStatus(), template.getAuditStatus()));
                // Coupon type maps back to collection method; any other type leaves it unset.
                if (CouponTypeEnum.COUPON.getType().equals(template.getCouponType())) {
                    couponTp.setCollectionMethod(CollectionMethodEnum.PUBLIC.getKey());
                } else if (CouponTypeEnum.COUPON_PUSHED.getType().equals(template.getCouponType())) {
                    couponTp.setCollectionMethod(CollectionMethodEnum.PRIVATE.getKey());
                }
                // Each EXTRACT template costs one extra activity detail call, parsed through
                // ReceiveCondition into a scratch detail object just to recover the send point. A
                // null activity leaves the point unset.
                if(CouponCategoryEnum.EXTRACT.getCategory().equals(template.getCouponCategory())){
                    ActivityRespDto activityRespDto=activityQueryApi.queryActivityFatDetail(template.getActivityId()).getData();
                    if(null!=activityRespDto){
                        ReceiveCondition receiveCondition = new ReceiveCondition();
                        CouponTemplateDetailRespDto detail = new CouponTemplateDetailRespDto();
                        receiveCondition.parseCondition(activityRespDto.getConditionDtos(), detail);
                        couponTp.setSendPoint(detail.getSendPoint());
                    }
                }
                return couponTp;
            }).collect(Collectors.toList());
        }
        // Metadata is copied after conversion; setList below then overwrites the list property
        // with the converted rows.
        if (null != pageInfo) {
            BeanUtils.copyProperties(pageInfo, result);
        }
        // Use-time data is deserialized before the list is attached, on the same objects the
        // result returns.
        trans2UseTimeDtoList(list);
        result.setList(list);
        return result;
    }

    /**
     * Returns the activity's tag, or null when the call throws for any reason, including a null
     * data payload. Callers store the null as "no tag".
     */
    private String getTag(Long activityId){
        try{
            ActivityRespDto activityRespDto=activityQueryApi.queryActivityDetail(activityId).getData();
            return activityRespDto.getTag();
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Only non-blank or non-null fields add filters. Name and code are prefix matches, so "SUM"
     * matches "SUMMER10". Collection method maps to coupon type as in create. With no category
     * given, the query is limited to cash and discount coupons.
     */
    private List<SqlFilter> getSqlFilters(CouponTemplate couponTemplate) {
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        if (StringUtils.isNotBlank(couponTemplate.getCouponTemplateStatus())) {
            sqlFilterList.add(SqlFilter.eq("coupon_template_status", couponTemplate.getCouponTemplateStatus()));
        }
        if (null != couponTemplate.getCollectionMethod()) {
            String couponType = null;
            if (CollectionMethodEnum.PUBLIC.getKey().equals(couponTemplate.getCollectionMethod())) {
                couponType = CouponTypeEnum.COUPON.getType();
            } else if (CollectionMethodEnum.PRIVATE.getKey().equals(couponTemplate.getCollectionMethod())) {
                couponType = CouponTypeEnum.COUPON_PUSHED.getType();
            }
            sqlFilterList.add(SqlFilter.eq("coupon_type", couponType));
        }
        if (StringUtils.isNotBlank(couponTemplate.getCouponName())) {
            sqlFilterList.add(SqlFilter.like("coupon_name", couponTemplate.getCouponName() + "%"));
        }
        if (StringUtils.isNotBlank(couponTemplate.getCouponCode())) {
            sqlFilterList.add(SqlFilter.like("coupon_code", couponTemplate.getCouponCode() + "%"));
        }
        if (null != couponTemplate.getCouponRange()) {
            sqlFilterList.add(SqlFilter.like("coupon_range", couponTemplate.getCouponRange()));
        }
        if (null != couponTemplate.getCouponCategory()) {
            sqlFilterList.add(SqlFilter.eq("coupon_category", couponTemplate.getCouponCategory()));
        } else {
            List<Integer> categoryList = Lists.newArrayList(CouponCategoryEnum.QUOTA_CASH.getCategory(), CouponCategoryEnum.DISCOUNT.getCategory());
            sqlFilterList.add(SqlFilter.in("coupon_category", categoryList));
        }
        return sqlFilterList;
    }

    /**
     * 查看详情
     *
     * @param id
     * @return
     */
    @Override
    public CouponTemplateDetailRespDto getDetail(Long id) {
        // Assembles the detail view from the template, its activity, shop, directory and brand
        // lookups, parsed activity conditions, coupon counts, the tag and organization ids. It
        // returns null when either the template or its activity is missing. The extension JSON
        // written at create fills audience, collection method, shared discounts and limits.
        CouponTemplateExtRespDto couponTemplateExtRespDto = RestResponseHelper.extractData(couponTemplateExtQueryApi.queryById(id));
        if (null == couponTemplateExtRespDto) {
            return null;
        }
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(couponTemplateExtRespDto.getActivityId()).getData();
        if (activityRespDto == null) {
            return null;
        }

        CouponTemplateDetailRespDto detail = new CouponTemplateDetailRespDto();
        BeanUtils.copyProperties(couponTemplateExtRespDto, detail);
        detail.setCouponUseBeginTime(couponTemplateExtRespDto.getEffectiveTime());
        detail.setCouponUseEndTime(couponTemplateExtRespDto.getInvalidTime());
        //扩展信息
        CouponTemplateExtDto couponTemplateExtDto = JSON.parseObject(couponTemplateExtRespDto.getExtension(), CouponTemplateExtDto.class);
        detail.setSharedDiscountList(couponTemplateExtDto.getSharedDiscountList());
        detail.setForPeople(couponTemplateExtDto.getForPeople());
        detail.setCollectionMethod(couponTemplateExtDto.getCollectionMethod());
        detail.setDailyLimitNum(couponTemplateExtDto.getDailyLimitNum());
        detail.setLimitNum(couponTemplateExtDto.getLimitNum());
        if (CollectionUtils.isNotEmpty(couponTemplateExtRespDto.getCouponShopList())) {
            // Shop codes were written as id strings at create, so they parse back to Long ids. The
            // set removes duplicates before one batch lookup.
            Set<Long> shopIds = couponTemplateExtRespDto.getCouponShopList().stream().map(couponTemplateShopDto -> Long.valueOf(couponTemplateShopDto.getShopCode())).collect(Collectors.toSet());
            List<ShopBaseDto> shopDtoList = shopQueryApi.queryBaseListByIds(shopIds).getData();
            if (CollectionUtils.isNotEmpty(shopDtoList)) {
                List<CouponShopBaseDto> shopList = new ArrayList<>();
                CubeBeanUtils.copyCollection(shopList, shopDtoList, CouponShopBaseDto.class);
                detail.setShopList(shopList);
            }
        }
        if (CollectionUtils.isNotEmpty(couponTemplateExtRespDto.getCouponTemplateCatalogDtoList())) {
            // Directory entries are joined into one comma-separated id string through each entry's
            // string form; brand ids are joined the same way below.
            String dirIds = StringUtils.join(couponTemplateExtRespDto.getCouponTemplateCatalogDtoList(), ",");
            List<DirectoryItemRespDto> dirList = directoryQueryApi.queryDirByIds(dirIds).getData();
            if (CollectionUtils.isNotEmpty(dirList)) {
                List<CouponDirRespDto> couponDirRespDtos = new ArrayList<>();
                CubeBeanUtils.copyCollection(couponDirRespDtos, dirList, CouponDirRespDto.class);
                detail.setDirList(couponDirRespDtos);
            }
        }
        if (CollectionUtils.isNotEmpty(couponTemplateExtRespDto.getCouponTemplateBrandDtoList())) {
            List<Long> brandIdList = couponTemplateExtRespDto.getCouponTemplateBrandDtoList().stream().map(CouponTemplateBrandDto::getBrandId).collect(Collectors.toList());
            String brandIds = StringUtils.join(brandIdList, ",");
            List<BrandRespDto> brandRespDtoList = brandQueryApi.queryByIds(brandIds).getData();
            if (CollectionUtils.isNotEmpty(brandRespDtoList)) {
                List<CouponBrandRespDto> brandList = new ArrayList<>();
                CubeBeanUtils.copyCollection(brandList, brandRespDtoList, CouponBrandRespDto.class);
                detail.setBrandList(brandList);
            }
        }
        // Conditions are parsed in the factory's order. For templates whose item range is not
        // ITEM, the loop ends at the item condition, so that condition and every one after it are
        // skipped.
        List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(ActivityType.COUPON_ACTIVITY);
        for (ConditionTemplate conditionTemplate : templateList) {
            //优惠券不是针对商品的，遇到商品条件即停止解析
            if (conditionTemplate instanceof CouponItemCondition && !CouponItemRange.ITEM.getKey().equals(couponTemplateExtRespDto.getItemRange())) {
                break;
            }
            conditionTemplate.parseCondition(activityRespDto.getConditionDtos(), detail);
        }
        //查询已领取数量
        CouponReqDto couponReqDto = new CouponReqDto();
        couponReqDto.setCouponTemplateId(id);
        Integer receivedQuantity = couponExtQueryApi.countCouponNum(couponReqDto).getData();
        //查询已使用数量
        couponReqDto.setCouponStatus(CouponStatusEnum.STOP.getStatus());
        Integer usedQuantity = couponExtQueryApi.countCouponNum(couponReqDto).getData();
        detail.setReceivedQuantity(receivedQuantity);
        detail.setUsedQuantity(usedQuantity);

        String tag= this.getTag(couponTemplateExtRespDto.getActivityId());
        detail.setTag(tag);

        //设置机构信息
        detail.setOrganizationIds(RestResponseHelper.extractData(organizationQueryApi.queryAllSuperiorOrgIdList()));
        // Use-time data is deserialized last, after all copies that could overwrite it.
        trans2UseTimeDto(detail);
        return detail;
    }

    /**
     * 启用
     *
     * @param id
     */
    @Override
    public void enable(Long id) {
        // A missing template fails with a not-exist error. A template still in CREATE status goes
        // through batchActivate with a one-element list; any other status is switched straight to
        // ACTIVATE. Either response is checked, and a failure is raised.
        CouponTemplateExtRespDto couponTemplateExtRespDto = couponTemplateExtQueryApi.queryById(id).getData();
        if (null == couponTemplateExtRespDto) {
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_NOT_EXIST);
        }
        RestResponse restResponse = null;
        if (CouponTemplateStatusEnum.CREATE.getStatus().equals(couponTemplateExtRespDto.getCouponTemplateStatus())) {
            restResponse = couponTemplateExtApi.batchActivate(Lists.newArrayList(id));
        } else {
            restResponse = couponTemplateExtApi.setStatus(id, CouponTemplateStatusEnum.ACTIVATE.getStatus());
        }
        RestResponseHelper.checkOrThrow(restResponse);
    }

    /**
     * 停用
     *
     * @param id
     */
    @Override
    public void disable(Long id) {
        // Sets STOP directly, without reading the template first as enable does; a failed response
        // is raised.
        RestResponse restResponse = couponTemplateExtApi.setStatus(id, CouponTemplateStatusEnum.STOP.getStatus());
        RestResponseHelper.checkOrThrow(restResponse);
    }

    /**
     * 作废
     *
     * @param ids
     */
    @Override
    public void invalid(String ids) {
        // Ids arrive as one comma-separated string, and trim only strips the outer ends, so each
        // piece must be a plain number: "3,5" works. Ids are invalidated one at a time, and the
        // first failed response throws, leaving ids earlier in the string already invalidated.
        String[] idArr = StringUtils.split(ids.trim(), ",");
        for (int i = 0; i < idArr.length; i++) {
            RestResponse restResponse = couponTemplateExtApi.invalid(Long.valueOf(idArr[i]));
            RestResponseHelper.checkOrThrow(restResponse);
        }
    }

    @Override
    public void grant(CouponGrantReqDto couponGrantReqDto) {
        // Needs a non-empty member list. Stock is checked against the total to send: 3 coupons for
        // each of 40 members is 120, which fails when the template has 100 remaining.
        if (CollectionUtils.isEmpty(couponGrantReqDto.getMemberIdList())) {
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.GRANT_MEMBER_NOT_NULL);
        }
        RestResponse<CouponTemplateExtRespDto> templateResponse = couponTemplateExtQueryApi.queryById(couponGrantReqDto.getTemplateId());
        CouponTemplateExtRespDto template = RestResponseHelper.extractData(templateResponse);
        Integer grantTotalNum = couponGrantReqDto.getGrantNum() * couponGrantReqDto.getMemberIdList().size();
        if (grantTotalNum > template.getRemainingQuantity()) {
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.GRANT_NUM_GT_THAN_STOCK);
        }
        CouponSendTemplateReqDto couponSendTemplateReqDto = new CouponSendTemplateReqDto();
        couponSendTemplateReqDto.setCouponTemplateId(couponGrantReqDto.getTemplateId());
        couponSendTemplateReqDto.setSendNum(couponGrantReqDto.getGrantNum());
        CouponBatchSendReqDto couponBatchSendReqDto = new CouponBatchSendReqDto();
        couponBatchSendReqDto.setMemberIds(couponGrantReqDto.getMemberIdList());
        // The push is sent with validation off; the stock check above is the only check this
        // method makes before sending.
        couponBatchSendReqDto.setIsValidate(false);
        couponBatchSendReqDto.setCheckPointCode("IC_RECEIVE_COUPON");
        couponBatchSendReqDto.setTemplates(Lists.newArrayList(couponSendTemplateReqDto));
        RestResponse<CouponPushRespDto> restResponse = couponExtApi.pushCoupon(couponBatchSendReqDto);
        CouponPushRespDto couponPushRespDto = RestResponseHelper.extractData(restResponse);
        // On any failure, the first failure entry for this template supplies the error code and
        // message. Without such an entry, a generic grant-failure error is raised.
        if (couponPushRespDto.getFailNum() > 0) {
            CouponPushErrorDto errMsg = couponPushRespDto.getFailData().stream().filter(couponPushErrorDto ->
                    couponGrantReqDto.getTemplateId().equals(couponPushErrorDto.getCouponTemplateId())).findFirst().orElseGet(() -> null);
            if (null == errMsg) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.GRANT_COUPON_FAIL);
            } else {
                BizExceptionHelper.throwBizException(errMsg.getErrorCode(), errMsg.getErrorMsg());
            }
        }
    }

    /**
     * 分页查询优惠卷领取记录
     *
     * @param couponReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<CouponExtRespDto> queryReceiveRecord(CouponReqDto couponReqDto, Integer pageNum, Integer pageSize) {
        // A phone filter is first resolved to a member id, and an unknown phone returns an empty
        // page without querying coupons. Receive-time bounds are inclusive and formatted as
        // date-time strings, and the template id filter is always added.
        PageInfo<CouponExtRespDto> pageInfo = new PageInfo<>();
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        String phone = couponReqDto.getUserPhone();
        if (StringUtils.isNotBlank(phone)) {
            MemberInfoDetailRespDto memberInfoDetailDto = memberInfoExtQueryApi.queryMemberInfoDetailByPhone(couponReqDto.getUserPhone()).getData();
            if (null == memberInfoDetailDto) {
                return pageInfo;
            }
            sqlFilterList.add(SqlFilter.eq("user_id", memberInfoDetailDto.getId()));
        }
        if (null != couponReqDto.getReceiveTimeBegin()) {
            String receiveTimeBegin = DateUtil.formatDate(DatePattern.DATETIME_PATTERN, couponReqDto.getReceiveTimeBegin());
            sqlFilterList.add(SqlFilter.ge("receive_time", receiveTimeBegin));
        }
        if (null != couponReqDto.getReceiveTimeEnd()) {
            String receiveTimeEnd = DateUtil.formatDate(DatePattern.DATETIME_PATTERN, couponReqDto.getReceiveTimeEnd());
            sqlFilterList.add(SqlFilter.le("receive_time", receiveTimeEnd));
        }
        if (StringUtils.isNotBlank(couponReqDto.getCouponStatus())) {
            sqlFilterList.add(SqlFilter.eq("coupon_status", couponReqDto.getCouponStatus()));
        }
        sqlFilterList.add(SqlFilter.eq("coupon_template_id", couponReqDto.getCouponTemplateId()));
        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilterList);
        String filter = ObjectHelper.bean2Json(criteria);

        pageInfo = couponExtQueryApi.queryByPage(filter, pageNum, pageSize).getData();
        if (null == pageInfo || CollectionUtils.isEmpty(pageInfo.getList())) {
            return pageInfo;
        }
        // Without a phone filter, each row costs one member lookup to fill the receiver's phone.
        // With one, every row gets the searched phone, because all rows were filtered to that
        // member.
        pageInfo.getList().forEach(couponExtRespDto -> {
            if (StringUtils.isBlank(phone)) {
                MemberInfoDetailRespDto memberInfoDetailRespDto = memberInfoExtQueryApi.queryMemberInfoDetail(couponExtRespDto.getUserId()).getData();
                if (null != memberInfoDetailRespDto) {
                    couponExtRespDto.setReceivePhone(memberInfoDetailRespDto.getMemberInfoRespDto().getPhone());
                }
            } else {
                couponExtRespDto.setReceivePhone(phone);
            }
        });
        return pageInfo;
    }

    /**
     * 优惠券汇总
     *
     * @param queryReqDto
     * @return
     */
    @Override
    public PageInfo<CouponTemplate> platFormcouponGather(CouponTemplateExtQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        // Lists activated templates whose receive window has not ended, optionally narrowed by
        // range and ids, then converts them and deserializes use-time data.
        Criteria criteria = getCouponTemplateReqDto(queryReqDto);
        PageInfo<CouponTemplateExtRespDto> couponTemplatePage = RestResponseHelper.extractData(couponTemplateExtQueryApi.queryByPage(JSON.toJSONString(criteria), pageNum, pageSize));
        PageInfo<CouponTemplate> pageInfo = convertToCouponTemplatePage(couponTemplatePage);
        trans2UseTimeDtoList(pageInfo.getList());
        return pageInfo;
    }

    /**
     * Builds a mutable filter list: activated status, an optional range, receive end at or after
     * now, and optional comma-separated ids. couponGather appends a seller filter to this same
     * list after the call, which works because the Criteria holds this list itself.
     */
    private Criteria getCouponTemplateReqDto(CouponTemplateExtQueryReqDto queryReqDto) {
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.eq("coupon_template_status", CouponTemplateConstant.ACTIVATED));//营销活动状态查询生效
        if (queryReqDto.getCouponRange() != null) {
            sqlFilterList.add(SqlFilter.eq("coupon_range", queryReqDto.getCouponRange()));
        }
        sqlFilterList.add(SqlFilter.ge("receive_end_time", formatNow()));//结束时间大于等于当前时间
        logger.info("查询优惠券参数:{}", JSON.toJSONString(queryReqDto));
        if (StringUtils.isNotBlank(queryReqDto.getCouponTemplateIds())) {
            String[] idArr = StringUtils.split(queryReqDto.getCouponTemplateIds().trim(), ",");
            // The split strings go into the IN filter as they are, so "3,5" yields the ids "3" and
            // "5".
            sqlFilterList.add(SqlFilter.in("id", idArr));
        }

        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilterList);
        criteria.setInstanceId(context.instanceId());
        criteria.setTenantId(context.tenantId());
        return criteria;
    }

    /**
     * 类型转换
     *
     * @param couponTemplatePage
     * @return
     */
    private PageInfo<CouponTemplate> convertToCouponTemplatePage(PageInfo<CouponTemplateExtRespDto> couponTemplatePage) {
        // Copies page metadata, then builds one CouponTemplate per row. Use times come from
        // effective and invalid time, and the tag comes from the row's own activity tag rather
        // than from a separate lookup. An empty list yields an empty result list.
        PageInfo<CouponTemplate> pageInfo = new PageInfo<>();
        BeanUtils.copyProperties(couponTemplatePage, pageInfo);
        CouponTemplate couponTemplate = null;
        List<CouponTemplate> couponTemplateList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(couponTemplatePage.getList())) {
            List<Long> activityIds = Lists.newArrayList();
            for (CouponTemplateExtRespDto templateExtRespDto : couponTemplatePage.getList()) {
                couponTemplate = new CouponTemplate();
                CubeBeanUtils.copyProperties(couponTemplate, templateExtRespDto);
                couponTemplate.setCouponUseBeginTime(templateExtRespDto.getEffectiveTime());
                couponTemplate.setCouponUseEndTime(templateExtRespDto.getInvalidTime());
                couponTemplate.setTag(templateExtRespDto.getActivityTag());
                activityIds.add(templateExtRespDto.getActivityId());
                couponTemplateList.add(couponTemplate);
            }
        }
        pageInfo.setList(couponTemplateList);
        return pageInfo;
    }

    /**
     * 可领取优惠券查询(通过店铺ID)
     *
     * @param shopId
     * @return
     */
    @Override
    public List<CouponTemplate> couponGather(String shopId) {
        // Looks up the shop and fails when it is missing. It then scans all activated,
        // still-receivable shop-range templates of the shop's seller in pages of 100, keeping
        // those whose shop list contains this shop.
        ShopBaseDto shopDto = RestResponseHelper.extractData(shopQueryApi.queryBaseById(Long.valueOf(shopId)));
        if (shopDto == null) {
            throw new BizException("查询不到店铺信息");
        }
        CouponTemplate couponTemplate = null;
        List<CouponTemplate> resultList = new ArrayList<>();

        //店铺优惠券
        CouponTemplateExtQueryReqDto queryReqDto = new CouponTemplateExtQueryReqDto();
        queryReqDto.setCouponRange(CouponTemplateConstant.SHOP_COUPON);
        Criteria criteria = getCouponTemplateReqDto(queryReqDto);
        criteria.getFilters().add(SqlFilter.eq("seller_id", shopDto.getSellerId()));
        // This first query, with page size 1, is made only to read the total count.
        PageInfo<CouponTemplateExtRespDto> pageInfo = RestResponseHelper.extractData(couponTemplateExtQueryApi.queryByPage(JSON.toJSONString(criteria), 1, 1));
        int total = (int) pageInfo.getTotal();
        // The number of pages is total / 100 rounded up: 250 gives 3, 200 gives 2, and 0 gives 0,
        // which skips the loop entirely.
        int count = total % 100 == 0 ? total / 100 : total / 100 + 1;
        for (int pageNum = 1; pageNum <= count; pageNum++) {
            pageInfo = RestResponseHelper.extractData(couponTemplateExtQueryApi.queryByPage(JSON.toJSONString(criteria), pageNum, 100));
            if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                for (CouponTemplateExtRespDto couponExtDto : pageInfo.getList()) {
                    //判断店铺优惠券是否属于该店铺
                    if (validBelongShop(shopId, couponExtDto.getId())) {
                        couponTemplate = new CouponTemplate();
                        CubeBeanUtils.copyProperties(couponTemplate, couponExtDto);
                        couponTemplate.setCouponUseBeginTime(couponExtDto.getEffectiveTime());
                        couponTemplate.setCouponUseEndTime(couponExtDto.getInvalidTime());
                        resultList.add(couponTemplate);
                    }

                }
            }
        }

        trans2UseTimeDtoList(resultList);
        return resultList;
    }

    /**
     * 判断店铺优惠券是否属于该店铺
     *
     * @param shopId
     * @param templateId
     * @return
     */
    private boolean validBelongShop(String shopId, Long templateId) {
        // Compares the shop id string to each stored shop code exactly, so "007" does not match
        // the code "7". A missing template or an empty shop list gives false.
        CouponTemplateExtRespDto templateExtRespDto = RestResponseHelper.extractData(couponTemplateExtQueryApi.queryById(templateId));
        if (templateExtRespDto != null && CollectionUtils.isNotEmpty(templateExtRespDto.getCouponShopList())) {
            for (CouponTemplateShopDto templateShopDto : templateExtRespDto.getCouponShopList()) {
                if (shopId.equals(templateShopDto.getShopCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 查询用户可用优惠券(分页)
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<CouponRespDto> queryCouponPage(Integer pageNum, Integer pageSize) {
        // Pages the current member's coupons that have not yet expired and are in status "10",
        // newest id first. It then drops rows by template status and converts the rest.
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        Long memberId = marketingModuleHelper.getMemberIdByContext();
        sqlFilterList.add(SqlFilter.eq("user_id", memberId));
        sqlFilterList.add(SqlFilter.ge("invalid_time", formatNow())); // 结束时间大于等于当前时间
        sqlFilterList.add(SqlFilter.eq("coupon_status", "10")); // 优惠卷状态为 已领取
        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilterList);
        criteria.setInstanceId(context.instanceId());
        criteria.setTenantId(context.tenantId());
        criteria.setOrderByDesc("id");
        PageInfo<CouponExtRespDto> couponExtPageInfo = RestResponseHelper.extractData(couponExtQueryApi.queryByPage(JSON.toJSONString(criteria), pageNum, pageSize));
        if(CollectionUtils.isNotEmpty(couponExtPageInfo.getList())) {
            // Rows whose template status is "40" are dropped after paging. A page can therefore
            // hold fewer than pageSize rows while the total still counts them. A coupon row
            // without a template is kept here and left out by the converter.
            couponExtPageInfo.setList(couponExtPageInfo.getList().stream().filter(couponExtRespDto -> {
                return couponExtRespDto.getCouponTemplate() == null
                        || !couponExtRespDto.getCouponTemplate().getCouponTemplateStatus().equals(CouponTemplateConstant.INVALID);
            }).collect(Collectors.toList()));
        }
        return convertToCouponPage(couponExtPageInfo);

    }

    /**
     * 针对 UseTimeDto 设置
     *
     * @param couponRespDto
     * @param couponExtRespDto
     */
    private void setCouponUseTimeDto(CouponRespDto couponRespDto, CouponExtRespDto couponExtRespDto) {
        // Builds a use-time DTO whose value holds the begin time already set on the response and
        // the coupon's invalid time, so it must run after the response's begin time is set. The
        // type is 3 for FOREVER_DATE validity and 0 otherwise. Nothing happens if either argument
        // is null.
        if (couponRespDto == null) {
            return;
        }
        if (couponExtRespDto == null) {
            return;
        }
        CouponUseTimeDto couponUseTimeDto = new CouponUseTimeDto();
        JSONObject value = new JSONObject();
        value.put("couponUseBeginTime", couponRespDto.getCouponUseBeginTime());
        value.put("couponUseEndTime", couponExtRespDto.getInvalidTime());
        couponUseTimeDto.setValue(value);
        if (couponExtRespDto.getValidityType() == CouponValidityTypeEnum.FOREVER_DATE.getType()) {
            couponUseTimeDto.setType(3);
        } else {
            couponUseTimeDto.setType(0);
        }
        couponRespDto.setCouponUseTimeDto(couponUseTimeDto);
    }

    /**
     * 优惠券商品转换
     *
     * @param couponExtPageInfo
     * @return
     */
    private PageInfo<CouponRespDto> convertToCouponPage(PageInfo<CouponExtRespDto> couponExtPageInfo) {
        PageInfo<CouponRespDto> pageInfo = new PageInfo<>();
        // All page properties except navigatepageNums and list are copied; the list is rebuilt
        // below.
        CubeBeanUtils.copyProperties(pageInfo, couponExtPageInfo, "navigatepageNums", "list");
        CouponRespDto couponRespDto = null;
        List<CouponRespDto> couponList = new ArrayList<>();
        List<CouponExtRespDto> couuponExtList = couponExtPageInfo.getList();
        if (CollectionUtils.isNotEmpty(couuponExtList)) {
            for (CouponExtRespDto couponExtRespDto : couuponExtList) {
                CouponTemplateExtRespDto template = couponExtRespDto.getCouponTemplate();
                // Rows without a template are skipped, so the result may hold fewer items than the
                // source page.
                if (template != null) {
                    couponRespDto = new CouponRespDto();
                    // The template's id is left out of the copy, so the coupon's own id set next
                    // is not replaced by the template id.
                    CubeBeanUtils.copyProperties(couponRespDto, template, "id");
                    couponRespDto.setId(couponExtRespDto.getId());
                    couponRespDto.setCouponTemplateId(couponExtRespDto.getCouponTemplateId());
                    couponRespDto.setCouponCategory(template.getCouponCategory());
                    // Begin and end times come from the coupon instance, not from the template, so
                    // two coupons of one template can show different windows.
                    couponRespDto.setCouponUseBeginTime(couponExtRespDto.getEffectiveTime());
                    couponRespDto.setCouponUseEndTime(couponExtRespDto.getInvalidTime());
                    // 针对 UseTimeDto 设置
                    setCouponUseTimeDto(couponRespDto, couponExtRespDto);
                    couponRespDto.setTag(template.getActivityTag());
                    couponList.add(couponRespDto);
                }
            }
        }
        pageInfo.setList(couponList);
        return pageInfo;
    }

    /**
     * 领取优惠券
     *
     * @param couponTemplateId
     * @return
     */
    @Override
    public CouponPushRespDto receiveCoupon(Long couponTemplateId) {
        // Sends one coupon of the template to the current member, with validation off and success
        // details requested. Remote error codes are then turned into this module's business
        // errors.
        CouponBatchSendReqDto example = new CouponBatchSendReqDto();
        example.setIsValidate(false);
        List<Long> memberIds = new ArrayList<>();
        memberIds.add(marketingModuleHelper.getMemberIdByContext());
        example.setMemberIds(memberIds);
        List<CouponSendTemplateReqDto> couponSendReqDtoList = new ArrayList<>();
        CouponSendTemplateReqDto couponSendDto = new CouponSendTemplateReqDto();
        couponSendDto.setCouponTemplateId(couponTemplateId);
        couponSendDto.setSendNum(1);
        couponSendReqDtoList.add(couponSendDto);
        example.setTemplates(couponSendReqDtoList);
        example.setCheckPointCode("IC_RECEIVE_COUPON");
        example.setReturnSucess(1);

        RestResponse<CouponPushRespDto> restResponse = couponExtApi.reviceCoupon2C(example);
        // The result code is checked before the data is extracted, so a not-activated code is
        // reported as inventory lack.
        if (restResponse.getResultCode().equals(CouponTemplateErrorEnum.COUPON_TEMPLATE_NOT_ACTIVATE.getCode())) {
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_INVENTORY_LACK);
        }
        CouponPushRespDto couponPushDto = RestResponseHelper.extractData(restResponse);
        // 转换业务错误
        if (couponPushDto != null && CollectionUtils.isNotEmpty(couponPushDto.getFailData())) {
            // Only the first failure entry decides the error. Not activated maps to inventory
            // lack, insufficient receive count to the receive limit, expired to invalid receive
            // time, and not yet started to a fixed message. Any other code is rethrown with its
            // own code and message.
            CouponPushErrorDto errorDto = couponPushDto.getFailData().get(0);
            if (CouponTemplateErrorEnum.COUPON_TEMPLATE_NOT_ACTIVATE.getCode().equals(errorDto.getErrorCode())) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_INVENTORY_LACK);
            } else if (CouponTemplateErrorEnum.OUPON_TEMPLATE_RECEIVE_NUM_INSUFFICIENT.getCode().equals(errorDto.getErrorCode())) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.RECEIVE_NUM_LIMIT);
            } else if (CouponTemplateErrorEnum.COUPON_TEMPLATE_IS_EXPIRE.getCode().equals(errorDto.getErrorCode())) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.RECEIVE_TIME_INVALID);
            } else if (CouponTemplateErrorEnum.COUPON_BEFORE_RECEIVE_START_TIME.getCode().equals(errorDto.getErrorCode())) {
                String msg = "还未到领取时间";
                throw new BizException(msg);
            } else {
                throw new BizException(errorDto.getErrorCode(), errorDto.getErrorMsg());
            }
        }

        return couponPushDto;
    }

    /**
     * 验证领取时间
     *
     * @param couponTemplateId
     * @return
     */
    private CouponTemplateExtRespDto validReceiveTime(Long couponTemplateId) {
        // Loads the template and throws when its receive end time is already past; a template
        // ending exactly now passes. The template is returned for further use.
        CouponTemplateExtRespDto templateExtRespDto = RestResponseHelper.extractData(couponTemplateExtQueryApi.queryById(couponTemplateId));
        templateExtRespDto.getReceiveStartTime();
        Date endTime = templateExtRespDto.getReceiveEndTime();
        if (endTime.compareTo(new Date()) < 0) {
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.RECEIVE_TIME_INVALID);
        }
        return templateExtRespDto;
    }

    /**
     * 根据活动id获取优惠券
     *
     * @param activityIds
     * @return
     */
    @Override
    public List<CouponTemplate> queryByActivityIds(List<Long> activityIds) {
        // Finds claimable (COUPON type) templates of the given activities whose receive window has
        // not ended. A single page sized to the number of activity ids is requested, so with 3
        // activities at most 3 templates are asked for.
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.ge("receive_end_time", formatNow()));//结束时间大于等于当前时间
        sqlFilterList.add(SqlFilter.in("activity_id", activityIds));
        sqlFilterList.add(SqlFilter.eq("coupon_type", CouponTypeEnum.COUPON.getType()));
        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilterList);
        criteria.setInstanceId(context.instanceId());
        criteria.setTenantId(context.tenantId());
        PageInfo<CouponTemplateExtRespDto> couponTpPage = couponTemplateExtQueryApi.queryByPage(JSON.toJSONString(criteria), 1, activityIds.size()).getData();
        PageInfo<CouponTemplate> pageInfo = convertToCouponTemplatePage(couponTpPage);

        trans2UseTimeDtoList(pageInfo.getList());
        return pageInfo.getList();
    }

    /**
     * 根据优惠券id获取优惠券
     *
     * @param ids
     * @return
     */
    @Override
    public List<CouponTemplate> queryByIds(List<Long> ids) {
        // Requests a single page sized to the id count, so with distinct ids every match fits on
        // the page. Unlike queryByActivityIds, there is no status, type or time filter.
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("id", ids));
        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilterList);
        criteria.setInstanceId(context.instanceId());
        criteria.setTenantId(context.tenantId());
        PageInfo<CouponTemplateExtRespDto> couponTpPage = couponTemplateExtQueryApi.queryByPage(JSON.toJSONString(criteria), 1, ids.size()).getData();
        PageInfo<CouponTemplate> pageInfo = convertToCouponTemplatePage(couponTpPage);


        trans2UseTimeDtoList(pageInfo.getList());
        return pageInfo.getList();
    }

}
