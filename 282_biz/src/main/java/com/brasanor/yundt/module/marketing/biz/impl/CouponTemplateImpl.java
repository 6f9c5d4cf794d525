/*
 * Manages coupon templates and customer coupons for the marketing module by turning its own DTOs
 * into requests for remote promotion, shop, item, customer and organization APIs, then mapping the
 * answers back. Writes run validateParam and then getCouponTemplateCreateExtReqDto. That step
 * builds a fixed action list and a condition list whose JSON parameters carry limits, item scope,
 * target customers, discount values and exchange items, then stamps status, shop and tenant
 * fields. Reads build SqlFilter lists, wrap them in a Criteria sent as JSON, page through the
 * remote query APIs, and enrich rows with shop names, tags, organization data or parsed
 * conditions. Tenant and instance IDs come from the injected context, and the shared date
 * formatter is only used under the lock in formatNow.
 */
package com.brasanor.yundt.module.marketing.biz.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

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
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.condition.Criteria;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizOrganizationRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.CouponTemplateItemSkuDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.TargetCustomerInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ExchangeItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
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
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.constant.UserConstant;
import com.brasanor.yundt.module.marketing.api.IActivityService;
import com.brasanor.yundt.module.marketing.api.ICouponTemplate;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.common.CouponUseTimeTobDto;
import com.brasanor.yundt.module.marketing.api.dto.ConditionAmount;
import com.brasanor.yundt.module.marketing.api.dto.ConditionBrand;
import com.brasanor.yundt.module.marketing.api.dto.ConditionItem;
import com.brasanor.yundt.module.marketing.api.dto.CouponTemplateExtDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ActivityCustomerDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponGrantReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponReceiveRecordReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponTemplateExtQueryReqDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponExtTobRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponTemplateDetailRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CustomerCouponRespDto;
import com.brasanor.yundt.module.marketing.api.enums.SelectTypeEnum;
import com.brasanor.yundt.module.marketing.biz.condition.ActivityFactory;
import com.brasanor.yundt.module.marketing.biz.condition.ConditionTemplate;
import com.brasanor.yundt.module.marketing.biz.condition.exchange.ReceiveCondition;
import com.brasanor.yundt.module.marketing.biz.constant.CouponTemplateConstant;
import com.brasanor.yundt.module.marketing.biz.constant.MarketingConstant;
import com.brasanor.yundt.module.marketing.biz.enums.CollectionMethodEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.CouponRangeEnum;
import com.brasanor.yundt.module.marketing.biz.enums.CouponUseTypeEnum;
import com.brasanor.yundt.module.marketing.biz.enums.ItemRangeEnum;
import com.brasanor.yundt.module.marketing.biz.enums.MarketingModuleExcpCode;
import com.brasanor.yundt.module.marketing.biz.enums.QueryCouponTpStatusEnum;
import com.brasanor.yundt.module.marketing.biz.impl.serializa.SerializeCouPonUseTimeValueDistribute;
import com.brasanor.yundt.module.marketing.biz.impl.validate.ValidateCouPonUseTimeParamDistribute;
import com.brasanor.yundt.module.marketing.biz.util.PageInfoUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 优惠券模板接口实现类
 *
 */
@Service
public class CouponTemplateImpl implements ICouponTemplate {

    private static Logger logger = LoggerFactory.getLogger(CouponTemplateImpl.class);

    /**
     * SimpleDateFormat is not thread-safe, and this one static instance is shared by every request
     * thread of the singleton service. All formatting therefore goes through formatNow, which
     * locks on it. The text it produces is what the receive_end_time and invalid_time filters
     * compare against.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Returns the current time as text under the formatter's lock. Every query here that compares
     * a stored time with now uses it, so all of them see the same second-precision pattern.
     */
    private static String formatNow() {
        synchronized (dateFormat) {
            return dateFormat.format(new Date());
        }
    }

    /**
     * Remote write API for templates: add, modify by ID, delete, status changes, batch activation
     * and invalidation all go through it.
     */
    @Resource
    private ICouponTemplateExtApi couponTemplateExtApi;

    /**
     * Remote template reads: single template by ID, criteria-JSON paging and the activity-joined
     * page used by queryWithActivity.
     */
    @Resource
    private ICouponTemplateExtQueryApi couponTemplateExtQueryApi;

    /**
     * Supplies the instanceId and tenantId stamped on criteria and create requests, and the userId
     * used to find the current user's organization in queryWithActivity.
     */
    @Resource
    private IContext context;

    /**
     * Pushes coupons to members, both for staff grants and for a customer receiving a coupon.
     */
    @Resource
    private ICouponExtApi couponExtApi;

    /**
     * Coupon instance reads: criteria-JSON paging for customer and receive-record lists, and the
     * counts shown in getDetail.
     */
    @Resource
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
     * Source of the caller's role, the merchant seller ID, the member or organization ID taken
     * from the request context, and generated template codes.
     */
    @Autowired
    private MarketingModuleHelper marketingModuleHelper;

    @Autowired
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;

    @Resource
    private IActivityApi activityApi;

    /**
     * Activity reads: plain detail for tags and for the status check in modify, and the full
     * detail with stored conditions for getDetail and exchange send points.
     */
    @Resource
    private IActivityQueryApi activityQueryApi;
    
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    
    @Resource
    private IBitemService itemService;

    /**
     * Provides every item of a shop when the select type is ALL, and the organization ID of the
     * current user for queryWithActivity.
     */
    @Resource
    private IActivityService activityService;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IShopExtQueryApi shopExtQueryApi;

    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;


    /**
     * 创建优惠券
     * @param couponTemplateTobDto
     */
    @Override
    public Long create(CouponTemplateTobDto couponTemplateTobDto) {
        // Validation sees the caller's raw values first. getCouponTemplateCreateExtReqDto writes
        // defaults into the same DTO, such as zero limits, empty lists and a zero amount. If it
        // ran first, it would hide missing public-coupon limits from the null check.
        validateParam(couponTemplateTobDto);

        // Assembly generates a coupon code when the DTO has none and writes it back onto
        // couponTemplateTobDto, so the caller's object carries the code after this call.
        CouponTemplateCreateExtReqDto createExtReqDto = getCouponTemplateCreateExtReqDto(couponTemplateTobDto);
        logger.info("新增优惠券参数：{}", ObjectHelper.bean2Json(createExtReqDto));
        // The full request is logged as JSON before the remote add, and the new template's ID is
        // taken from the response data.
        RestResponse<Long> restResponse = couponTemplateExtApi.addCouponTemplate(createExtReqDto);

        return RestResponseHelper.extractData(restResponse);
    }

    /**
     * 修改优惠券
     * @param couponTemplateTobDto
     */
    @Override
    public void modify(CouponTemplateTobDto couponTemplateTobDto) {
        // 查询活动
        ActivityRespDto activityRespDto = RestResponseHelper.extractData(activityQueryApi.queryActivityDetail(couponTemplateTobDto.getActivityId()));
        // 当前活动为待生效或生效状态，则拷贝后重新创建新活动
        if (ActivityStatusEnum.READY.getKey().equals(activityRespDto.getActivityStatus()) || ActivityStatusEnum.ACTIVATE.getKey().equals(activityRespDto.getActivityStatus())) {
            // 保留第一次创建的活动
            couponTemplateTobDto.setFirstActivityId(activityRespDto.getFirstActivityId() != null ? activityRespDto.getFirstActivityId() : couponTemplateTobDto.getActivityId());
            // 添加最后编辑的活动
            couponTemplateTobDto.setOriginalActivityId(couponTemplateTobDto.getActivityId());
            // Clearing ID and code makes create treat this as a new template, so a fresh coupon
            // code is generated. Example: editing active activity 7 with no first activity sets
            // first 7 and original 7. Editing copy 9 later, if it reports first activity 7, keeps
            // first 7 and sets original 9.
            couponTemplateTobDto.setId(null);
            couponTemplateTobDto.setCouponCode(null);

            // create runs full validation and assembly itself. The return right after it keeps the
            // old template from also being modified in place.
            this.create(couponTemplateTobDto);

            return;
        } else {
            // Only templates whose activity is neither ready nor active are changed in place, and
            // that needs the stored template ID and code. Passing the existing non-empty code
            // through keeps assembly from generating a new one.
            Assert.notNull(couponTemplateTobDto.getId(), "优惠券模板ID不能为空");
            Assert.notNull(couponTemplateTobDto.getCouponCode(), "优惠券模板编码不能为空");

            // Validation runs after the assertions and before assembly, for the same reason as in
            // create: defaults written during assembly would hide missing values.
            validateParam(couponTemplateTobDto);

            CouponTemplateCreateExtReqDto createExtReqDto = getCouponTemplateCreateExtReqDto(couponTemplateTobDto);
            logger.info("修改优惠券参数：{}>>>{}", couponTemplateTobDto.getId(), ObjectHelper.bean2Json(createExtReqDto));

            // The in-place update sends the whole rebuilt request, including the NEW activity
            // status, WAIT_AUDIT audit status and CREATE template status that assembly always
            // sets. checkOrThrow turns a failed response into an exception, since no data comes
            // back.
            RestResponse<Void> restResponse = couponTemplateExtApi.modifyCouponTemplateById(couponTemplateTobDto.getId(), createExtReqDto);
            RestResponseHelper.checkOrThrow(restResponse);
        }
    }

    /**
     * 删除优惠券
     * @param id
     */
    @Override
    public void delete(Long id) {
        // A null ID is rejected before any remote call, and a failed delete response is raised as
        // an exception by checkOrThrow.
        Assert.notNull(id, "优惠券模板ID不能为空");
        RestResponse<Void> restResponse = couponTemplateExtApi.delete(id);
        RestResponseHelper.checkOrThrow(restResponse);
    }

    @Override
    public PageInfo<CouponRespDto> queryCustomerCouponPage(Long customerId, Long shopId, String couponName, Integer type, Integer pageNum, Integer pageSize) {

        // Loads the usable, used and expired lists in one call, then pages only the chosen list in
        // memory. Each page request therefore re-reads every coupon of the customer.
        CustomerCouponRespDto customerCouponRespDto = this.queryCustomerCouponList(customerId, shopId, couponName);

        // type picks the list. A value that maps to no enum constant, or one outside the three
        // cases, leaves result as the initial empty list, giving an empty page with total 0.
        CouponUseTypeEnum typeEnum = CouponUseTypeEnum.toCouponUseTypeEnum(type);
        List<CouponRespDto> result = ListUtil.toList();
        if (ObjectUtil.isNotEmpty(typeEnum)) {
            switch (typeEnum) {
                case USABLE:
                    result = customerCouponRespDto.getNormalCouponList();
                    break;
                case USED:
                    result = customerCouponRespDto.getUsedCouponList();
                    break;
                case EXPIRED:
                    result = customerCouponRespDto.getExpiredCouponList();
                    break;
                default:
                    break;
            }
        }

        PageInfo pageInfo = new PageInfo();

        // Positions are 1-based. pageNum 2 with pageSize 10 gives startPage 11, so the loop reads
        // positions 11 to 20, which are indexes 10 to 19. With 15 coupons, only indexes 10 to 14
        // are added.
        int startPage = (pageNum - 1) * pageSize + 1;
        List<CouponRespDto> respDtoList = new ArrayList<>(pageSize);
        for (int i = startPage; i <= pageNum * pageSize; i++) {
            // Positions past the end of the list are skipped, so the last page can be shorter than
            // pageSize and a page beyond the end comes back empty.
            if (result.size() >= i) {
                // Covers pageNum 0 or below, where positions are zero or negative and the size
                // check alone would let them through. pageNum 0 with pageSize 10 loops over -9 to
                // 0 and adds nothing.
                if (i - 1 < 0) {
                    continue;
                }
                respDtoList.add(result.get(i - 1));
            }
        }

        pageInfo.setList(respDtoList);
        // Total is the size of the whole selected list, not of the returned page, so callers can
        // work out the page count from it and pageSize.
        pageInfo.setTotal(result.size());
        pageInfo.setPageSize(pageSize);
        pageInfo.setPageNum(pageNum);

        return pageInfo;
    }

    /**
     * 组装优惠券创建对象
     *
     * @param couponTemplateTobDto
     * @return
     */
    private CouponTemplateCreateExtReqDto getCouponTemplateCreateExtReqDto(CouponTemplateTobDto couponTemplateTobDto) {
        Long sellerId = null;
        // sellerId is only filled for merchant-role callers, and other roles create templates with
        // a null seller. getSqlFilters mirrors this by filtering on seller_id only for merchants.
        Integer roleType = marketingModuleHelper.getRoleType();
        if (UserConstant.MERCHANT.equals(roleType)) {
            sellerId = marketingModuleHelper.getSellerId();
        }

        // Every template gets the same fixed action list. Only the conditions depend on the input.
        List<ActionReqDto> actionList = getActionList();

        // 构建条件
        List<ConditionReqDto> conditionList = getConditionList(couponTemplateTobDto);

        // A code is generated only when the DTO's code is empty. create and the copy branch of
        // modify therefore get a fresh prefixed code, while the in-place branch keeps its stored
        // code. The generated code is written back onto the DTO.
        if (StringUtils.isEmpty(couponTemplateTobDto.getCouponCode())) {
            String couponCode = marketingModuleHelper.generateCode(MarketingConstant.COUPON_TEMPLATE_CODE_PRIFIX);
            couponTemplateTobDto.setCouponCode(couponCode);
        }

        CouponTemplateCreateExtReqDto createExtReqDto = new CouponTemplateCreateExtReqDto();
        // Use-time settings are serialized into the DTO before any copy, so whatever the
        // serializer writes is carried into both the request properties and the extension map
        // built below.
        SerializeCouPonUseTimeValueDistribute.serialize(couponTemplateTobDto);
        // Copies matching properties from the DTO into the request. The explicit setters that
        // follow overwrite any copied values for code, statuses, flags, seller, shop, type and
        // times.
        CubeBeanUtils.copyProperties(createExtReqDto, couponTemplateTobDto);
        createExtReqDto.setCouponCode(couponTemplateTobDto.getCouponCode());
        // Every template assembled here starts as a NEW activity awaiting audit, with template
        // status CREATE and no generated codes or group buying. enable later sends CREATE
        // templates through batch activation.
        createExtReqDto.setActivityStatusEnum(ActivityStatusEnum.NEW);
        createExtReqDto.setMarketingCode("");
        createExtReqDto.setConditions(conditionList);
        createExtReqDto.setActions(actionList);
        createExtReqDto.setActivityTemplateId(MarketingConstant.ACTIVITY_TP_ID);
        createExtReqDto.setAuditStatusEnum(AuditStatusEnum.WAIT_AUDIT);
        createExtReqDto.setCouponTemplateStatus(CouponTemplateStatusEnum.CREATE.getStatus());
        createExtReqDto.setIsGenerateCode(CouponTemplateGenerateTypeEnum.IS_NOT_GENERATE.getType());
        createExtReqDto.setIsGroupPurchase(GroupPurchaseTypeEnum.IS_NOT_GROUP.getType());
        createExtReqDto.setIsStoreMutex(0);
        createExtReqDto.setIsDirectional(0);
        createExtReqDto.setSellerId(sellerId);
        createExtReqDto.setShopId(couponTemplateTobDto.getShopId());
        // When a shop is chosen, its organization ID and name are copied onto the template. A shop
        // that no longer resolves stops assembly with a business error before any remote write is
        // made.
        if (Objects.nonNull(couponTemplateTobDto.getShopId())) {
            RestResponse<ShopDto> shopDtoRestResponse = shopExtQueryApi.queryBaseById(couponTemplateTobDto.getShopId());
            ShopDto shopDto = RestResponseHelper.extractData(shopDtoRestResponse);
            if (shopDto == null) {
                throw new BizException("选择店铺已被禁用或删除，请重新检查");
            }
            createExtReqDto.setOrganizationId(shopDto.getOrganizationId());
            createExtReqDto.setOrganizationName(shopDto.getOrganizationName());
        }

        // An item range equal to the SHOP key means a custom shop list. Any other range, including
        // null, is sent as all shops.
        if (CouponItemRange.SHOP.getKey().equals(couponTemplateTobDto.getItemRange())) {
            createExtReqDto.setShopType(CouponTemplateShopTypeEnum.CUSTOM_SHOP.getType());
        } else {
            createExtReqDto.setShopType(CouponTemplateShopTypeEnum.ALL_SHOP.getType());
        }
        // Private collection becomes the pushed coupon type, and anything else becomes the
        // ordinary coupon type. getSqlFilters and queryWithActivity rely on the same pairing to
        // turn collection method into coupon type and back.
        if (CollectionMethodEnum.PRIVATE.getKey().equals(couponTemplateTobDto.getCollectionMethod())) {
            createExtReqDto.setCouponType(CouponTypeEnum.COUPON_PUSHED.getType());
        } else {
            createExtReqDto.setCouponType(CouponTypeEnum.COUPON.getType());
        }
        // 兑换券设置使用范围为仅供卖家使用
        if (CouponCategoryEnum.EXTRACT.getCategory().equals(couponTemplateTobDto.getCouponCategory())) {
            // Exchange coupons are forced to seller-only use. Other categories keep whatever
            // couponRange the property copy brought in.
            createExtReqDto.setCouponRange(CouponRangeEnum.SELLER.getKey());
        }
        // Hierarchy, mutex type, purpose and zero group price are the same for every template,
        // matching the non-group flag set above.
        createExtReqDto.setHierarchy(CouponHierarchyEnum.GENERAL.getHierarchy());
        createExtReqDto.setMutexType(CouponMutexTypeEnum.NO_MUTEX.getMutex());
        createExtReqDto.setPurpose(CouponTemplatePurposeEnum.OTHER.getPurpose());
        createExtReqDto.setGroupPurchasePrice(BigDecimal.ZERO);
        // Instance and tenant come from the request context, not from the DTO, so a caller cannot
        // create a template for another tenant through these fields.
        createExtReqDto.setInstanceId(context.instanceId());
        createExtReqDto.setTenantId(context.tenantId());
        // The template's effective and invalid times are the coupon use begin and end times as
        // they stand after serialization. query, getDetail and the conversion helpers map them
        // back the other way.
        createExtReqDto.setEffectiveTime(couponTemplateTobDto.getCouponUseBeginTime());
        createExtReqDto.setInvalidTime(couponTemplateTobDto.getCouponUseEndTime());

        // 设置扩展字段
        CouponTemplateExtDto extension = new CouponTemplateExtDto();
        // Spring's BeanUtils takes the source first, so this copies DTO fields into the extension
        // object. The extension is stored as a map and later read back from the template's
        // extension JSON in query and getDetail for collection method, audience, limits and shared
        // discounts.
        BeanUtils.copyProperties(couponTemplateTobDto, extension);
        createExtReqDto.setExtFields(ObjectHelper.bean2Map(extension));
        // 添加活动关联
        List<ActivityRelationReqDto> activityRelations = Lists.newArrayList();
        // Relations are converted into new ActivityRelationReqDto instances in a separate list, so
        // the request does not share the DTO's own list objects.
        CubeBeanUtils.copyCollection(activityRelations, couponTemplateTobDto.getActivityRelations(), ActivityRelationReqDto.class);
        createExtReqDto.setActivityRelations(activityRelations);

        return createExtReqDto;
    }

    private void validateParam(CouponTemplateTobDto couponTemplateTobDto) {

        // Use-time fields are checked first by their dedicated validator, before the range,
        // receive-time, value, limit and exchange rules below.
        ValidateCouPonUseTimeParamDistribute.validateParam(couponTemplateTobDto);

        // Each item range needs its own selection. SHOP needs shop IDs, CATEGORY needs at least
        // one of categories, brands or blacklisted items, and ITEM needs coupon items. Other
        // ranges need none.
        if (ItemRangeEnum.SHOP.getKey().equals(couponTemplateTobDto.getItemRange())) {
            if (CollectionUtils.isEmpty(couponTemplateTobDto.getShopIdList())) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.SHOP_NOT_EMPTY);
            }
        } else if (ItemRangeEnum.CATEGORY.getKey().equals(couponTemplateTobDto.getItemRange())) {
            // Only the all-empty case fails. For example, a category range with brands only and no
            // categories passes.
            if (CollectionUtils.isEmpty(couponTemplateTobDto.getDirIdList()) && CollectionUtils.isEmpty(couponTemplateTobDto.getBrandIdList()) && CollectionUtils.isEmpty(couponTemplateTobDto.getBlackItems())) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.DIT_OR_BRAND_NOT_EMPTY);
            }
        } else if (ItemRangeEnum.ITEM.getKey().equals(couponTemplateTobDto.getItemRange())) {
            if (CollectionUtils.isEmpty(couponTemplateTobDto.getCouponItems())) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.ITEM_NOT_EMPTY);
            }
            // Every coupon item must name a shop, because getConditionList copies shopId into each
            // item condition. The first item without one stops validation with an exception.
            couponTemplateTobDto.getCouponItems().forEach(couponItemDto -> {
                if (null == couponItemDto.getShopId()) {
                    BizExceptionHelper.throwBizException(MarketingModuleExcpCode.ITEM_SHOP_ID_NOT_EMPTY);
                }
            });
        }
        // 公开券
        if (CollectionMethodEnum.PUBLIC.getKey().equals(couponTemplateTobDto.getCollectionMethod())) {
            // The receive window must not run backwards. Equal start and end times pass this check
            // but are caught by the end-time check below if already reached.
            if (couponTemplateTobDto.getReceiveStartTime().after(couponTemplateTobDto.getReceiveEndTime())) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.RECEIVE_TIME_INVALID);
            }
            // 校验领取结束时间
            if (new Date().compareTo(couponTemplateTobDto.getReceiveEndTime()) > -1) {
                // compareTo returning more than -1 means now is at or after the receive end. A
                // window ending exactly now is rejected as well as one already past.
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.RECEIVE_END_TIME_GT_NOW_TIME);
            }
        }
        // 折扣券
        if (CouponCategoryEnum.DISCOUNT.getCategory().equals(couponTemplateTobDto.getCouponCategory())) {
            // Discount values lie in [1, 10): 8.5 passes, while 10 and 0.9 are rejected.
            // getConditionList later turns an accepted value into the fraction taken off the
            // price.
            if (couponTemplateTobDto.getCouponValue().compareTo(BigDecimal.ONE) < 0 || couponTemplateTobDto.getCouponValue().compareTo(BigDecimal.TEN) >= 0) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.DISCOUNT_VALUE_INVALID);
            }
        }
        // 公开券
        if (CollectionMethodEnum.PUBLIC.getKey().equals(couponTemplateTobDto.getCollectionMethod())) {
            // Public coupons must give both limits. For private coupons, missing limits are
            // defaulted to 0 later in getConditionList instead of being rejected.
            if (null == couponTemplateTobDto.getLimitNum() || null == couponTemplateTobDto.getDailyLimitNum()) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.LIMIT_NUM_NOT_EMPTY);
            }
            // Neither the total per-customer limit nor the daily limit may exceed the total issue
            // quantity. With 100 issued, a limit of 120 fails while 5 per day passes.
            if (couponTemplateTobDto.getLimitNum() > couponTemplateTobDto.getTotalIssueQuantity()) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.LIMIT_NUM_INVALID);
            }
            if (couponTemplateTobDto.getDailyLimitNum() > couponTemplateTobDto.getTotalIssueQuantity()) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.DAILY_LIMIT_NUM_INVALID);
            }
        }
        // 兑换券
        if (CouponCategoryEnum.EXTRACT.getCategory().equals(couponTemplateTobDto.getCouponCategory())) {
            // Exchange coupons need at least one item, each with at least one SKU that carries an
            // ID. getConditionList turns each SKU into its own ExchangeItemCondition entry.
            if (CollectionUtils.isEmpty(couponTemplateTobDto.getExchangeItems())) {
                throw new BizException("兑换商品不能不空");
            }
            couponTemplateTobDto.getExchangeItems().forEach(item -> {
                if (CollectionUtils.isEmpty(item.getSkus())) {
                    throw new BizException("兑换商品规格不能为空");
                }
                item.getSkus().forEach(sku -> {
                    if (null == sku.getSkuId()) {
                        throw new BizException("兑换商品规格ID不能为空");
                    }
                });
            });
            // 只能选择同一店铺下的商品
            Set<Long> shopIds = couponTemplateTobDto.getExchangeItems().stream().map(CouponItemDto::getShopId).collect(Collectors.toSet());
            // The shops of all exchange items are gathered into a set. Items from shops 1 and 2
            // give size 2 and fail, while two items from shop 1 give size 1 and pass. Items with
            // no shop add one more distinct value.
            if (shopIds.size() > 1) {
                throw new BizException("兑换商品只能选择同一店铺下的商品");
            }
        }
    }

    /**
     * 构建动作列表
     *
     * @return
     */
    private List<ActionReqDto> getActionList() {
        // Four actions are added in fixed order: receive, empty, write-off and group success. Each
        // has empty JSON parameters, and only the action template IDs differ.
        List<ActionReqDto> actionList = Lists.newArrayList();
        // 领取优惠券
        ActionReqDto receiveAction = new ActionReqDto();
        receiveAction.setActionParams("{}");
        receiveAction.setActionTemplateId(MarketingConstant.ACTION_RECEIVE_TP_ID);
        actionList.add(receiveAction);
        // 空动作
        ActionReqDto emptyAction = new ActionReqDto();
        emptyAction.setActionParams("{}");
        emptyAction.setActionTemplateId(MarketingConstant.ACTION_EMPTY_TP_ID);
        actionList.add(emptyAction);
        // 核销优惠券
        ActionReqDto writeOffAction = new ActionReqDto();
        writeOffAction.setActionParams("{}");
        writeOffAction.setActionTemplateId(MarketingConstant.ACTION_WRITE_OFF_TP_ID);
        actionList.add(writeOffAction);

        // 成团成功
        ActionReqDto joinSuccess = new ActionReqDto();
        joinSuccess.setActionParams("{}");
        joinSuccess.setActionTemplateId(MarketingConstant.ACTION_JOIN_SUCCESS_ID);
        actionList.add(joinSuccess);

        return actionList;
    }

    /**
     * 构建条件对象
     *
     * @param couponTemplateTobDto
     * @return
     */
    private List<ConditionReqDto> getConditionList(CouponTemplateTobDto couponTemplateTobDto) {
        // Adds one condition per condition template ID. Each parameter string is a JSON map keyed
        // by condition-class.field names, and those keys must match what the condition parsers
        // read. The method also writes defaults back into the DTO, which matters because the DTO
        // is copied into the request and extension afterwards.
        List<ConditionReqDto> conditionList = Lists.newArrayList();
        // 领取优惠券上限/领取优惠券每日上限
        ConditionReqDto limitCondition = new ConditionReqDto();
        Map<String, Object> limitConditionParam = Maps.newHashMap();
        // If either limit is missing, both become 0. A limit of 5 with no daily limit ends up as 0
        // and 0. Public coupons never reach here with nulls, because validateParam rejects them.
        if (null == couponTemplateTobDto.getLimitNum() || null == couponTemplateTobDto.getDailyLimitNum()) {
            couponTemplateTobDto.setLimitNum(0);
            couponTemplateTobDto.setDailyLimitNum(0);
        }
        limitConditionParam.put("CouponReceiveLimitCondition.limit", couponTemplateTobDto.getLimitNum());
        limitConditionParam.put("CouponReceiveLimitCondition.dayLimit", couponTemplateTobDto.getDailyLimitNum());
        limitCondition.setConditionParams(ObjectHelper.bean2Json(limitConditionParam));
        limitCondition.setConditionTemplateId(MarketingConstant.CONDITION_LIMIT_TP_ID);
        conditionList.add(limitCondition);
        // 商品分类
        ConditionReqDto categoriesCondition = new ConditionReqDto();
        Map<String, Object> categoriesConditionParam = Maps.newHashMap();
        // Categories default to an empty list so the JSON always carries an array under this key,
        // and the empty list is also left on the DTO.
        if (CollectionUtils.isEmpty(couponTemplateTobDto.getDirIdList())) {
            couponTemplateTobDto.setDirIdList(Lists.newArrayList());
        }
        categoriesConditionParam.put("CouponCategoryCondition.categories", couponTemplateTobDto.getDirIdList());
        categoriesCondition.setConditionParams(JSON.toJSONString(categoriesConditionParam));
        categoriesCondition.setConditionTemplateId(MarketingConstant.CONDITION_DIR_TP_ID);
        conditionList.add(categoriesCondition);
        // 品牌
        ConditionReqDto brandCondition = new ConditionReqDto();
        List<ConditionBrand> brandList = Lists.newArrayList();
        // Each brand ID is wrapped as a ConditionBrand. With no brands, the condition is still
        // added with an empty array.
        if (CollectionUtils.isNotEmpty(couponTemplateTobDto.getBrandIdList())) {
            couponTemplateTobDto.getBrandIdList().forEach(branId -> {
                ConditionBrand brand = new ConditionBrand();
                brand.setBrandId(branId);
                brandList.add(brand);
            });
        }
        Map<String, Object> brandConditionParam = Maps.newHashMap();
        brandConditionParam.put("CouponBrandCondition.brands", brandList);
        brandCondition.setConditionParams(JSON.toJSONString(brandConditionParam));
        brandCondition.setConditionTemplateId(MarketingConstant.CONDITION_BRAND_TP_ID);
        conditionList.add(brandCondition);
        // 黑名单
        ConditionReqDto blackCondition = new ConditionReqDto();
        List<CouponTemplateItemSkuDto> blackList = Lists.newArrayList();
        // Blacklisted SKUs are written with exclude set to true and the item ID turned into text
        // as the item code. An empty blacklist still adds the condition with an empty array.
        if (CollectionUtils.isNotEmpty(couponTemplateTobDto.getBlackItems())) {
            couponTemplateTobDto.getBlackItems().forEach(item -> {
                CouponTemplateItemSkuDto itemSkuDto = new CouponTemplateItemSkuDto();
                itemSkuDto.setItemCode(item.getItemId().toString());
                itemSkuDto.setShopId(item.getShopId());
                itemSkuDto.setSkuId(item.getSkuId());
                itemSkuDto.setExclude(true);
                blackList.add(itemSkuDto);
            });
        }
        Map<String, Object> blackConditionParam = Maps.newHashMap();
        blackConditionParam.put("CouponBlackSkuCondition.items", blackList);
        blackCondition.setConditionParams(JSON.toJSONString(blackConditionParam));
        blackCondition.setConditionTemplateId(MarketingConstant.CONDITION_BLACK_SKU_TP_ID);
        conditionList.add(blackCondition);
        // 商城类型
        ConditionReqDto mallCondition = new ConditionReqDto();
        Map<String, Object> mallConditionParam = Maps.newHashMap();
        // Mall types are passed through exactly as given, with no default.
        mallConditionParam.put("TargetMallCondition.mallTypes", couponTemplateTobDto.getMallTypes());
        mallCondition.setConditionParams(JSON.toJSONString(mallConditionParam));
        mallCondition.setConditionTemplateId(MarketingConstant.TARGET_MALL_TP_ID);
        conditionList.add(mallCondition);
        // 抵扣券数量
        ConditionReqDto disCountAmount = new ConditionReqDto();
        // Conditions with empty JSON parameters are still added, so the activity always carries
        // this full set of condition templates whatever the input.
        disCountAmount.setConditionTemplateId(MarketingConstant.CONDITION_COUPON_COUNT_ID);
        disCountAmount.setConditionParams("{}");
        conditionList.add(disCountAmount);
        // 指定 sku
        ConditionReqDto itemCondition = new ConditionReqDto();
        List<ConditionItem> itemList;
        // Explicit coupon items come first. Without them, select type ALL expands every
        // PRODUCT-subtype item of the template's shop into one entry per SKU, so an item with
        // three SKUs gives three entries sharing one item code. Any other select type leaves the
        // list empty.
        if (CollectionUtils.isNotEmpty(couponTemplateTobDto.getCouponItems())) {
            itemList = couponTemplateTobDto.getCouponItems().stream().map(couponItemDto -> {
                ConditionItem item = new ConditionItem();
                item.setItemCode(couponItemDto.getItemId().toString());
                item.setShopId(couponItemDto.getShopId());
                item.setSkuId(couponItemDto.getSkuId());
                return item;
            }).collect(Collectors.toList());
        } else {
            itemList = Lists.newArrayList();
            if (SelectTypeEnum.ALL.getCode().equals(couponTemplateTobDto.getSelectType())) {
                // Only the shop ID is passed to the item lookup. The result is captured when the
                // template is saved, so items added to the shop later are not in this condition.
                List<ItemShelfQueryRespDto> items = activityService.queryAllItem(couponTemplateTobDto.getShopId(), null, null, null);
                items = items.stream().filter(e -> Objects.equals(SubTypeEnum.PRODUCT.getType(), e.getSubType())).collect(Collectors.toList());
                for (ItemShelfQueryRespDto itemShelfRespDto : items) {
                    List<ItemShelfSkuRespDto> skuList = itemShelfRespDto.getSkuList();
                    for (ItemShelfSkuRespDto skuRespDto : skuList) {
                        ConditionItem item = new ConditionItem();
                        item.setItemCode(itemShelfRespDto.getItemId().toString());
                        item.setShopId(itemShelfRespDto.getShopId());
                        item.setSkuId(skuRespDto.getId());

                        itemList.add(item);
                    }
                }
            }
        }

        Map<String, Object> itemConditionParam = Maps.newHashMap();
        itemConditionParam.put("CouponItemSkusCondition.items", itemList);
        itemCondition.setConditionTemplateId(MarketingConstant.CONDITION_ITEM_TP_ID);
        itemCondition.setConditionParams(JSON.toJSONString(itemConditionParam));
        conditionList.add(itemCondition);
        // true
        ConditionReqDto trueCondition = new ConditionReqDto();
        // An always-true condition with no parameters, added for every template.
        trueCondition.setConditionTemplateId(MarketingConstant.CONDITION_TRUE_ID);
        trueCondition.setConditionParams("{}");
        conditionList.add(trueCondition);
        // 优惠券类型 现金/折扣
        BigDecimal discountValue = null;
        // Discount coupons store the fraction taken off: 8.5 becomes 0.85 (two decimals, half-up),
        // giving 0.15, and 8.75 rounds to 0.88, giving 0.12. Other categories pass the coupon
        // value through and default a missing threshold amount to 0. Discount coupons keep
        // whatever amount was given.
        if (CouponCategoryEnum.DISCOUNT.getCategory().equals(couponTemplateTobDto.getCouponCategory())) {
            BigDecimal discountRate = couponTemplateTobDto.getCouponValue().divide(BigDecimal.TEN, 2, BigDecimal.ROUND_HALF_UP);
            discountValue = BigDecimal.ONE.subtract(discountRate);
        } else {
            discountValue = couponTemplateTobDto.getCouponValue();
            if (null == couponTemplateTobDto.getAmount()) {
                couponTemplateTobDto.setAmount(BigDecimal.ZERO);
            }
        }
        ConditionReqDto amountCondition = new ConditionReqDto();
        Map<String, Object> amountConditionParam = Maps.newHashMap();
        ConditionAmount amount = new ConditionAmount();
        amount.setLimitAmount(couponTemplateTobDto.getAmount());
        amount.setDiscountValue(discountValue);
        // The type key holds the coupon category. It is the only marker in these parameters
        // showing whether discountValue is an off fraction or a cash value.
        amountConditionParam.put("CouponMoneyOffCondition.type", couponTemplateTobDto.getCouponCategory());
        amountConditionParam.put("CouponMoneyOffCondition.condition", amount);
        amountCondition.setConditionTemplateId(MarketingConstant.CONDITION_AMOUNT_TP_ID);
        amountCondition.setConditionParams(JSON.toJSONString(amountConditionParam));
        conditionList.add(amountCondition);
        // 固定有效时间
        ConditionReqDto effectiveCondition = new ConditionReqDto();
        // A fixed-validity condition with empty parameters. The actual times travel on the request
        // as effective and invalid time.
        effectiveCondition.setConditionTemplateId(MarketingConstant.CONDITION_EFFECTIVE_TP_ID);
        effectiveCondition.setConditionParams("{}");
        conditionList.add(effectiveCondition);
        // 目标客户
        ConditionReqDto memberCondition = new ConditionReqDto();
        // selectCustomer defaults to 0. It is written back to the DTO as well as into the
        // condition's type key.
        if (Objects.isNull(couponTemplateTobDto.getSelectCustomer())) {
            couponTemplateTobDto.setSelectCustomer(0);
        }
        // This condition template ID is written as a literal rather than taken from
        // MarketingConstant, as are the gift and mutex IDs further down.
        memberCondition.setConditionTemplateId(1196944771412880293L);
        Map<String, Object> param = Maps.newHashMap();
        TargetCustomerInfoDto customerInfoDto = new TargetCustomerInfoDto();
        if (CollectionUtils.isNotEmpty(couponTemplateTobDto.getActivityCustomers())) {
            // Only the customer IDs of the selected customers are stored. Other fields of
            // ActivityCustomerDto do not reach the condition.
            List<Long> customerIds = couponTemplateTobDto.getActivityCustomers().stream().map(ActivityCustomerDto::getCustomerId).collect(Collectors.toList());
            customerInfoDto.setCustomerIds(customerIds);
        }
        if (CollectionUtils.isNotEmpty(couponTemplateTobDto.getCustomerTypeIds())) {
            customerInfoDto.setCustomerTypeIds(couponTemplateTobDto.getCustomerTypeIds());
        }

        // 设置区域属性
        if (CollectionUtils.isNotEmpty(couponTemplateTobDto.getCustomerAreaCodes())) {
            customerInfoDto.setCustomerAreaCodes(couponTemplateTobDto.getCustomerAreaCodes());

            CustomerAreaListReqDto reqDto = new CustomerAreaListReqDto();
            reqDto.setCodes(couponTemplateTobDto.getCustomerAreaCodes());

            // The area API is fetched from the Spring context at call time instead of being
            // injected. The sub-area codes of the chosen areas are stored next to the chosen
            // codes, so the condition holds both levels.
            ICustomerAreaQueryApi customerAreaQueryApi = SpringBeanUtil.getBean(ICustomerAreaQueryApi.class);

            // 获取子区域code
            List<String> subAreaCodes = customerAreaQueryApi.querySubCodeAll(reqDto).getData();
            customerInfoDto.setSubAreaCodes(subAreaCodes);
        }

        // 黑名单客户
        if (CollectionUtils.isNotEmpty(couponTemplateTobDto.getBlackCustomers())) {
            // Blacklisted customers are reduced to their IDs and stored apart from the target IDs,
            // in the same customer-info value.
            List<Long> blackCustomerIds = couponTemplateTobDto.getBlackCustomers().stream().map(ActivityCustomerDto::getCustomerId).collect(Collectors.toList());
            customerInfoDto.setBlackCustomerIds(blackCustomerIds);
        }
        param.put("TargetCustomerCondition.type", couponTemplateTobDto.getSelectCustomer());
        param.put("TargetCustomerCondition.value", customerInfoDto);
        memberCondition.setConditionParams(JSON.toJSONString(param));
        conditionList.add(memberCondition);
        // 兑换商品
        ConditionReqDto exchangeItemCondition = new ConditionReqDto();
        List<ExchangeItemDto> exchangeItems = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(couponTemplateTobDto.getExchangeItems())) {
            // Exchange items are flattened per SKU. Item 10 with SKUs 1 and 2 gives two entries,
            // each with the item's ID and shop and that SKU's exchange number.
            couponTemplateTobDto.getExchangeItems().forEach(exchangeItem -> {
                exchangeItem.getSkus().forEach(sku -> {
                    ExchangeItemDto exItem = new ExchangeItemDto();
                    exItem.setItemId(exchangeItem.getItemId());
                    exItem.setShopId(exchangeItem.getShopId());
                    exItem.setSkuId(sku.getSkuId());
                    exItem.setExchangeNum(sku.getExchangeNum());
                    exchangeItems.add(exItem);
                });
            });
        }

        Map<String, Object> exchangeItemConditionParam = Maps.newHashMap();
        exchangeItemConditionParam.put("ExchangeItemCondition.items", exchangeItems);
        exchangeItemCondition.setConditionTemplateId(MarketingConstant.EXCHANGE_ITEM_TP_ID);
        exchangeItemCondition.setConditionParams(JSON.toJSONString(exchangeItemConditionParam));
        conditionList.add(exchangeItemCondition);

        //领取积分赠送
        ConditionReqDto receiveCondition = new ConditionReqDto();
        Map<String, Object> receiveConditionParam = Maps.newHashMap();
        ReceiveRuleDto receiveRuleDto = new ReceiveRuleDto();
        receiveRuleDto.setPoint(couponTemplateTobDto.getSendPoint());
        // The receive rule type is 1 when send points are given and 0 otherwise, and the point
        // value may be null. queryWithActivity reads it back through ReceiveCondition to fill
        // sendPoint.
        receiveRuleDto.setType(couponTemplateTobDto.getSendPoint() == null ? 0 : 1);
        receiveConditionParam.put("ReceiveCondition.rule", receiveRuleDto);
        receiveCondition.setConditionTemplateId(MarketingConstant.RECEIVE_TP_ID);
        receiveCondition.setConditionParams(JSON.toJSONString(receiveConditionParam));
        conditionList.add(receiveCondition);


        // 赠送优惠券
        ConditionReqDto couponGift = new ConditionReqDto();
        // Both gift conditions are built first and added together afterwards. Both carry empty
        // parameters, so their place in the list follows the receive-point condition.
        couponGift.setConditionTemplateId(1096944771412880289L);
        couponGift.setConditionParams("{}");
        // 按件赠送优惠券
        ConditionReqDto couponPieceGift = new ConditionReqDto();
        couponPieceGift.setConditionTemplateId(1096944771412880290L);
        couponPieceGift.setConditionParams("{}");
        conditionList.add(couponGift);
        conditionList.add(couponPieceGift);

        //优惠券互斥
        ConditionReqDto mutex = new ConditionReqDto();
        // The mutex condition is added last with empty parameters.
        mutex.setConditionTemplateId(5196944771412880295L);
        mutex.setConditionParams("{}");
        conditionList.add(mutex);

        // The list order is the order in which conditions are added above. Every call returns the
        // same set of condition templates, and only the parameters vary.
        return conditionList;
    }

    /**
     * 分页查询优惠券模板
     * @param couponTemplateTobDto
     * @param pageNum
     * @param pageSize
     */
    @Override
    public PageInfo<CouponTemplateTobDto> query(CouponTemplateTobDto couponTemplateTobDto, Integer pageNum, Integer pageSize) {

        PageInfo<CouponTemplateTobDto> result = new PageInfo<>();
        // Filters depend on the caller's role and on which query fields are set. getSqlFilters
        // also limits results to cash and discount templates when no category is given.
        List<SqlFilter> sqlFilters = getSqlFilters(couponTemplateTobDto);

        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilters);
        criteria.setInstanceId(context.instanceId());
        criteria.setTenantId(context.tenantId());
        // Newest templates come first, and instance and tenant scoping come from the request
        // context.
        criteria.setOrderByDesc("createTime");

        // The Criteria goes to the remote API as a JSON string and is logged in the same form.
        String filter = JSON.toJSONString(criteria);
        logger.info("查询优惠券模板参数：{}", filter);
        PageInfo<CouponTemplateExtRespDto> pageInfo = couponTemplateExtQueryApi.queryByPage(filter, pageNum, pageSize).getData();
        // A missing page gives an empty PageInfo. An empty list still returns the paging counters
        // copied just below.
        if (null == pageInfo) {
            return result;
        }
        // Spring's BeanUtils copies source into target, carrying totals and page numbers across.
        // The list is replaced at the end with the converted rows.
        BeanUtils.copyProperties(pageInfo, result);
        if (CollectionUtils.isEmpty(pageInfo.getList())) {
            return result;
        }
        // 转换模板信息
        List<CouponTemplateTobDto> list = pageInfo.getList().stream().map(couponTemplateExtRespDto -> {
            CouponTemplateTobDto template = new CouponTemplateTobDto();
            BeanUtils.copyProperties(couponTemplateExtRespDto, template);
            template.setCouponUseBeginTime(couponTemplateExtRespDto.getEffectiveTime());
            template.setCouponUseEndTime(couponTemplateExtRespDto.getInvalidTime());
            
            // The extension JSON stored at create time supplies collection method and audience.
            // When parsing yields null, those two fields stay as copied from the template.
            CouponTemplateExtDto couponTemplateExtDto = ObjectHelper.Json2Bean(couponTemplateExtRespDto.getExtension(),
            CouponTemplateExtDto.class);
            if(null != couponTemplateExtDto){
                template.setCollectionMethod(couponTemplateExtDto.getCollectionMethod());
                template.setForPeople(couponTemplateExtDto.getForPeople());
            }

            // Each row makes a separate activity-detail call to read its tag. A failing call gives
            // a null tag instead of failing the page.
            String tag = this.getTag(couponTemplateExtRespDto.getActivityId());
            template.setTag(tag);
            return template;
        }).collect(Collectors.toList());

        result.setList(list);

        return result;
    }


    /**
     * Turns stored use-time values back into the DTO's use-time form, in place. A null or empty
     * list does nothing.
     */
    private void trans2UseTimeDtoList(List<CouponTemplateTobDto> list) {

        if (null == list || list.isEmpty()) {
            return;
        }

        list.stream().forEach(o -> this.trans2UseTimeDto(o));
    }

    /**
     * Delegates to the use-time deserializer, which updates the given DTO in place.
     */
    private void trans2UseTimeDto(CouponTemplateTobDto couponTemplateTobDto) {

        SerializeCouPonUseTimeValueDistribute.deserialization(couponTemplateTobDto);

    }

    @Override
    public PageInfo<CouponTemplateTobDto> queryWithActivity(CouponTemplateTobDto couponTemplateTobDto, Integer pageNum,
                                                            Integer pageSize) {
        // All query fields are copied from the DTO first. The status, collection-method and
        // category handling below then overrides the copied values. A null DTO skips straight to
        // tenant and organization scoping, with no status or category limits.
        CouponTemplateQueryReqDto queryReqDto = new CouponTemplateQueryReqDto();
        if (null != couponTemplateTobDto) {
            CubeBeanUtils.copyProperties(queryReqDto, couponTemplateTobDto);
            queryReqDto.setReceiveStartTime(couponTemplateTobDto.getReceiveStartTime());
            queryReqDto.setReceiveEndTime(couponTemplateTobDto.getReceiveEndTime());

            // 状态的转换
            QueryCouponTpStatusEnum couponTpStatusEnum = QueryCouponTpStatusEnum.getByStatus(couponTemplateTobDto.getCouponTemplateStatus());
            // Status text goes through QueryCouponTpStatusEnum. The LOG status is sent alone, with
            // the status list cleared. Any other known status expands into a template status plus
            // an audit status. An unknown or empty status queries the full status list.
            if (null != couponTpStatusEnum) {
                if (QueryCouponTpStatusEnum.LOG.getCouponTemplateStatus().equals(couponTemplateTobDto.getCouponTemplateStatus())) {
                    queryReqDto.setCouponTemplateStatusList(null);
                    queryReqDto.setCouponTemplateStatus(QueryCouponTpStatusEnum.LOG.getCouponTemplateStatus());
                } else {
                    queryReqDto.setCouponTemplateStatus(couponTpStatusEnum.getCouponTemplateStatus());
                    queryReqDto.setAuditStatus(couponTpStatusEnum.getAuditStatus());
                }
            } else {
                // 优惠券全部
                queryReqDto.setCouponTemplateStatusList(QueryCouponTpStatusEnum.LIST_ALL_STATUS);
            }

            // Collection method becomes coupon type with the same pairing used at create time. Any
            // other value leaves the copied couponType as it is.
            if (CollectionMethodEnum.PUBLIC.getKey().equals(couponTemplateTobDto.getCollectionMethod())) {
                queryReqDto.setCouponType(CouponTypeEnum.COUPON.getType());
            } else if (CollectionMethodEnum.PRIVATE.getKey().equals(couponTemplateTobDto.getCollectionMethod())) {
                queryReqDto.setCouponType(CouponTypeEnum.COUPON_PUSHED.getType());
            }


            // With no category given, only cash-quota and discount templates are listed, so
            // exchange templates appear only when their category is asked for.
            if(couponTemplateTobDto.getCouponCategory() == null){
                //只显示 折扣和代金券
                List<Integer> categoryList = Lists.newArrayList(CouponCategoryEnum.QUOTA_CASH.getCategory(), CouponCategoryEnum.DISCOUNT.getCategory());
                queryReqDto.setCouponCategoryList(categoryList);
            }

        }

        queryReqDto.setInstanceId(context.instanceId());
        queryReqDto.setTenantId(context.tenantId());

        // Results are limited to the organization of the current user, looked up through
        // activityService.
        Long currentUserOrgId = activityService.getCurrentUserOrgId(context.userId());
        queryReqDto.setOrganizationId(currentUserOrgId);

        PageInfo<CouponTemplateQueryRespDto> pageInfo = couponTemplateExtQueryApi.queryWithActivity(queryReqDto, pageNum, pageSize).getData();
        PageInfo<CouponTemplateTobDto> result = new PageInfo();
        List<CouponTemplateTobDto> list = Lists.newArrayList();
        // Mapping runs only for a page with rows. Otherwise the list stays empty, and the counters
        // are still copied if a page came back.
        if (PageInfoUtil.isNotEmpty(pageInfo)) {
            list = pageInfo.getList().stream().map(template -> {
                CouponTemplateTobDto couponTp = new CouponTemplateTobDto();
                CubeBeanUtils.copyProperties(couponTp, template);
                couponTp.setCouponUseBeginTime(template.getEffectiveTime());
                couponTp.setCouponUseEndTime(template.getInvalidTime());
                // Remote template status and audit status are merged back into one query status,
                // the reverse of the request mapping above.
                couponTp.setCouponTemplateStatus(QueryCouponTpStatusEnum.getStatus(template.getCouponTemplateStatus(), template.getAuditStatus()));
                // Coupon type is turned back into collection method. Other types leave
                // collectionMethod as the copy set it.
                if (CouponTypeEnum.COUPON.getType().equals(template.getCouponType())) {
                    couponTp.setCollectionMethod(CollectionMethodEnum.PUBLIC.getKey());
                } else if (CouponTypeEnum.COUPON_PUSHED.getType().equals(template.getCouponType())) {
                    couponTp.setCollectionMethod(CollectionMethodEnum.PRIVATE.getKey());
                }

                // 兑换券返回积分
                if (CouponCategoryEnum.EXTRACT.getCategory().equals(template.getCouponCategory())) {
                    // Each exchange template costs one more full-activity call, used to parse the
                    // receive rule and return its sendPoint.
                    ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(template.getActivityId()).getData();
                    if (null != activityRespDto) {
                        ReceiveCondition receiveCondition = new ReceiveCondition();
                        CouponTemplateDetailRespDto detail = new CouponTemplateDetailRespDto();
                        receiveCondition.parseCondition(activityRespDto.getConditionDtos(), detail);
                        couponTp.setSendPoint(detail.getSendPoint());
                    }
                }

                return couponTp;
            }).collect(Collectors.toList());

            // Shop names come from one batch lookup over the distinct shop IDs of the page. Rows
            // without a shop, or whose shop the lookup does not return, keep a null name.
            List<Long> shopIds = list.stream().map(CouponTemplateTobDto ::getShopId).collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(shopIds)){
                RestResponse<List<ShopBaseDto>> response  = shopQueryApi.queryBaseListByIds((new HashSet<>(shopIds)));
                List<ShopBaseDto> shopBaseDtoList = RestResponseHelper.extractData(response);
                Map<Long,String> maps = shopBaseDtoList.stream().collect(Collectors.toMap(ShopBaseDto::getId, ShopBaseDto::getName));
                list.forEach(tobDto ->{
                    if(tobDto.getShopId() != null){
                        tobDto.setShopName(maps.get(tobDto.getShopId()));
                    }
                });
            }

        }

        // Counters are copied whenever a page came back. The copy also carries the raw list
        // across, which is why the converted list is set last.
        if (null != pageInfo) {
            BeanUtils.copyProperties(pageInfo, result);
        }
        // Use-time values are deserialized after shop names and send points are filled, just
        // before the list is placed on the result.
        this.trans2UseTimeDtoList(list);
        result.setList(list);
        return result;

    }

    /**
     * Returns the activity's tag, or null when the lookup throws for any reason, including a null
     * response payload.
     */
    private String getTag(Long activityId) {
        try {
            ActivityRespDto activityRespDto = activityQueryApi.queryActivityDetail(activityId).getData();
            return activityRespDto.getTag();
        } catch (Exception e) {
            return null;
        }
    }

    private List<SqlFilter> getSqlFilters(CouponTemplateTobDto couponTemplateTobDto) {
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        Integer roleType = marketingModuleHelper.getRoleType();
        // Merchants see only their own seller's templates. Other roles get no seller filter.
        if (UserConstant.MERCHANT.equals(roleType)) {
            Long sellerId = marketingModuleHelper.getSellerId();
            sqlFilterList.add(SqlFilter.eq("seller_id", sellerId));
        }
        if (StringUtils.isNotBlank(couponTemplateTobDto.getCouponTemplateStatus())) {
            sqlFilterList.add(SqlFilter.eq("coupon_template_status", couponTemplateTobDto.getCouponTemplateStatus()));
        }
        // Collection method becomes coupon_type with the same pairing used at create time.
        if (null != couponTemplateTobDto.getCollectionMethod()) {
            String couponType = null;
            if (CollectionMethodEnum.PUBLIC.getKey().equals(couponTemplateTobDto.getCollectionMethod())) {
                couponType = CouponTypeEnum.COUPON.getType();
            } else if (CollectionMethodEnum.PRIVATE.getKey().equals(couponTemplateTobDto.getCollectionMethod())) {
                couponType = CouponTypeEnum.COUPON_PUSHED.getType();
            }
            sqlFilterList.add(SqlFilter.eq("coupon_type", couponType));
        }
        // Name and code are prefix matches, so a name of abc is matched as abc%.
        if (StringUtils.isNotBlank(couponTemplateTobDto.getCouponName())) {
            sqlFilterList.add(SqlFilter.like("coupon_name", couponTemplateTobDto.getCouponName() + "%"));
        }
        if (StringUtils.isNotBlank(couponTemplateTobDto.getCouponCode())) {
            sqlFilterList.add(SqlFilter.like("coupon_code", couponTemplateTobDto.getCouponCode() + "%"));
        }
        if (null != couponTemplateTobDto.getCouponRange()) {
            sqlFilterList.add(SqlFilter.like("coupon_range", couponTemplateTobDto.getCouponRange()));
        }


        // A given category is matched exactly. With none, the IN filter limits results to
        // cash-quota and discount templates.
        if(couponTemplateTobDto.getCouponCategory() != null){
            sqlFilterList.add(SqlFilter.eq("coupon_category", couponTemplateTobDto.getCouponCategory()));
        }else{
            //只显示 折扣和代金券
            List<Integer> categoryList = Lists.newArrayList(CouponCategoryEnum.QUOTA_CASH.getCategory(), CouponCategoryEnum.DISCOUNT.getCategory());
            sqlFilterList.add(SqlFilter.in("coupon_category", categoryList));
        }

        return sqlFilterList;
    }

    /**
     * 获取优惠券模板详情
     * @param id
     */
    @Override
    public CouponTemplateDetailRespDto getDetail(Long id) {
        // Returns null when either the template or its activity is missing, so callers must handle
        // a null detail.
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
        // Limits, audience, collection method and shared discounts come from the extension JSON
        // written at create time, not from the activity's conditions.
        CouponTemplateExtDto couponTemplateExtDto = JSON.parseObject(couponTemplateExtRespDto.getExtension(), CouponTemplateExtDto.class);
        detail.setSharedDiscountList(couponTemplateExtDto.getSharedDiscountList());
        detail.setForPeople(couponTemplateExtDto.getForPeople());
        detail.setCollectionMethod(couponTemplateExtDto.getCollectionMethod());
        detail.setDailyLimitNum(couponTemplateExtDto.getDailyLimitNum());
        detail.setLimitNum(couponTemplateExtDto.getLimitNum());
        // 设置关联门店
        if (CollectionUtils.isNotEmpty(couponTemplateExtRespDto.getCouponShopList())) {
            // Linked shops are stored by shop-code text. Each code is parsed as a Long for the
            // batch shop lookup, so a non-numeric code throws NumberFormatException.
            Set<Long> shopIds = couponTemplateExtRespDto.getCouponShopList().stream().map(couponTemplateShopDto -> Long.valueOf(couponTemplateShopDto.getShopCode())).collect(Collectors.toSet());
            List<ShopBaseDto> shopDtoList = shopQueryApi.queryBaseListByIds(shopIds).getData();
            detail.setShopList(shopDtoList);
        }
        // 设置店铺
        if (couponTemplateExtRespDto.getShopId() != null) {
            // The owning shop's ID and name are set only when the shop still resolves. Otherwise
            // they stay as the property copy left them.
            ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopQueryApi.queryBaseById(couponTemplateExtRespDto.getShopId()));
            if (shopBaseDto != null) {
                detail.setShopId(couponTemplateExtRespDto.getShopId());
                detail.setShopName(shopBaseDto.getName());
            }
        }
        // 设置关联类目
        if (CollectionUtils.isNotEmpty(couponTemplateExtRespDto.getCouponTemplateCatalogDtoList())) {
            String dirIds = StringUtils.join(couponTemplateExtRespDto.getCouponTemplateCatalogDtoList(), ",");
            List<DirectoryItemRespDto> dirList = directoryQueryApi.queryDirByIds(dirIds).getData();
            detail.setDirList(dirList);
        }
        // 设置关联品牌
        if (CollectionUtils.isNotEmpty(couponTemplateExtRespDto.getCouponTemplateBrandDtoList())) {
            // 获取品牌
            List<Long> brandIdList = couponTemplateExtRespDto.getCouponTemplateBrandDtoList().stream().map(CouponTemplateBrandDto::getBrandId).collect(Collectors.toList());
            // Brand IDs are joined into a comma-separated string, the form
            // brandQueryApi.queryByIds takes.
            String brandIds = StringUtils.join(brandIdList, ",");
            List<BrandRespDto> brandRespDtoList = brandQueryApi.queryByIds(brandIds).getData();
            detail.setBrandList(brandRespDtoList);
        }
        // 解析活动条件，为detail赋值
        List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(ActivityType.COUPON_TOB_ACTIVITY);
        // Each condition template registered for the COUPON_TOB_ACTIVITY type reads the activity's
        // stored conditions and fills its own fields of the detail.
        templateList.forEach(conditionTemplate -> conditionTemplate.parseCondition(activityRespDto.getConditionDtos(), detail));
        // 已领优惠券数量
        CouponReqDto couponReqDto = new CouponReqDto();
        // One request object is reused. The first count has only the template ID, so it counts
        // every received coupon. The second adds STOP status to count used coupons. Swapping the
        // two calls would change the received count.
        couponReqDto.setCouponTemplateId(id);
        Integer receivedQuantity = couponExtQueryApi.countCouponNum(couponReqDto).getData();
        // 已使用优惠券数量
        couponReqDto.setCouponStatus(CouponStatusEnum.STOP.getStatus());
        Integer usedQuantity = couponExtQueryApi.countCouponNum(couponReqDto).getData();
        detail.setReceivedQuantity(receivedQuantity);
        detail.setUsedQuantity(usedQuantity);
        String tag = this.getTag(couponTemplateExtRespDto.getActivityId());
        detail.setTag(tag);
        // Adds the superior organization ID list returned by the organization API.
        detail.setOrganizationIds(RestResponseHelper.extractData(organizationQueryApi.queryAllSuperiorOrgIdList()));
        // 设置使用日期
        this.trans2UseTimeDto(detail);
        // Select type, customer selection and audit status are taken from the activity, overriding
        // any values the conditions or the copy set.
        detail.setSelectType(activityRespDto.getSelectType());
        detail.setSelectCustomer(activityRespDto.getSelectCustomer());
        detail.setAuditStatus(activityRespDto.getAuditStatus());
        // For select type ALL, the item list is cleared, because the stored item condition then
        // holds every SKU the shop had when the template was saved.
        if(SelectTypeEnum.ALL.getCode().equals(detail.getSelectType())){
            detail.setItemList(null);
        }
        return detail;
    }

    /**
     * 启用优惠券
     * @param id
     */
    @Override
    public void enable(Long id) {
        //1.查询优惠券模板是否存在
        CouponTemplateExtRespDto couponTemplateExtRespDto = couponTemplateExtQueryApi.queryById(id).getData();
        // A missing template stops with a not-exist error before any status change is attempted.
        if (null == couponTemplateExtRespDto) {
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_TP_NOT_EXIST);
        }
        //2.新建状态走批量激活，其他状态直接设置为激活
        RestResponse restResponse = null;
        // Templates still in CREATE status go through batch activation with a one-element list.
        // Any other status is switched straight to ACTIVATE.
        if(CouponTemplateStatusEnum.CREATE.getStatus().equals(couponTemplateExtRespDto.getCouponTemplateStatus())){
            restResponse = couponTemplateExtApi.batchActivate(Lists.newArrayList(id));
        }else{
            restResponse = couponTemplateExtApi.setStatus(id, CouponTemplateStatusEnum.ACTIVATE.getStatus());
        }
        RestResponseHelper.checkOrThrow(restResponse);
    }

    /**
     * 停用优惠券
     * @param id
     */
    @Override
    public void disable(Long id) {
        // Sets STOP status without first checking that the template exists; a failed response
        // becomes an exception.
        RestResponse restResponse = couponTemplateExtApi.setStatus(id, CouponTemplateStatusEnum.STOP.getStatus());
        RestResponseHelper.checkOrThrow(restResponse);
    }

    /**
     * 作废优惠券
     * @param ids
     */
    @Override
    public void invalid(String ids) {
        // IDs are comma-separated, and StringUtils.split drops empty tokens, so 1,,2 invalidates 1
        // and 2. Each ID gets its own call, and a failure throws and ends the loop, leaving
        // earlier IDs already invalidated.
        String[] idArr = StringUtils.split(ids.trim(),",");
        for (int i = 0; i < idArr.length; i++) {
            RestResponse restResponse = couponTemplateExtApi.invalid(Long.valueOf(idArr[i]));
            RestResponseHelper.checkOrThrow(restResponse);
        }
    }

    /**
     * 发放优惠券
     * @param couponGrantReqDto
     */
    @Override
    public void grant(CouponGrantReqDto couponGrantReqDto) {
        // At least one member must be given before the template or stock is looked at.
        if (CollectionUtils.isEmpty(couponGrantReqDto.getMemberIdList())) {
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.GRANT_MEMBER_NOT_NULL);
        }

        RestResponse<CouponTemplateExtRespDto> templateResponse = couponTemplateExtQueryApi.queryById(couponGrantReqDto.getTemplateId());
        CouponTemplateExtRespDto template = RestResponseHelper.extractData(templateResponse);

        // The total is the per-member count times the number of members. 3 coupons to 4 members
        // needs 12, which fails against 10 remaining. Stock is checked here against the template's
        // remaining quantity before pushing.
        Integer grantTotalNum = couponGrantReqDto.getGrantNum() * couponGrantReqDto.getMemberIdList().size();
        if (grantTotalNum > template.getRemainingQuantity()) {
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.GRANT_NUM_GT_THAN_STOCK);
        }

        CouponSendTemplateReqDto couponSendTemplateReqDto = new CouponSendTemplateReqDto();
        couponSendTemplateReqDto.setCouponTemplateId(couponGrantReqDto.getTemplateId());
        couponSendTemplateReqDto.setSendNum(couponGrantReqDto.getGrantNum());
        CouponBatchSendReqDto couponBatchSendReqDto = new CouponBatchSendReqDto();
        couponBatchSendReqDto.setMemberIds(couponGrantReqDto.getMemberIdList());
        // 不校验会员信息
        couponBatchSendReqDto.setIsValidate(false);
        // Member validation is switched off for this push, and the check point code names the
        // receive-coupon flow.
        couponBatchSendReqDto.setCheckPointCode("IC_RECEIVE_COUPON");
        couponBatchSendReqDto.setTemplates(Lists.newArrayList(couponSendTemplateReqDto));
        RestResponse<CouponPushRespDto> restResponse = couponExtApi.pushCoupon(couponBatchSendReqDto);
        CouponPushRespDto couponPushRespDto = RestResponseHelper.extractData(restResponse);
        // When any push fails, the failure for this template is raised with its own code and
        // message. If no failure matches the template, a generic grant error is thrown. This
        // method does not undo pushes that succeeded.
        if (couponPushRespDto.getFailNum() > 0) {
            CouponPushErrorDto errMsg = couponPushRespDto.getFailData().stream().filter(couponPushErrorDto -> couponGrantReqDto.getTemplateId().equals(couponPushErrorDto.getCouponTemplateId())).findFirst().orElseGet(() -> null);
            if (null == errMsg) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.GRANT_COUPON_FAIL);
            } else {
                BizExceptionHelper.throwBizException(errMsg.getErrorCode(), errMsg.getErrorMsg());
            }
        }
    }

    /**
     * 查询优惠券领取记录
     * @param couponReqDto
     * @param pageNum
     * @param pageSize
     */
    @Override
    public PageInfo<CouponExtTobRespDto> queryReceiveRecord(CouponReceiveRecordReqDto couponReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<CouponExtTobRespDto> pageInfo = new PageInfo<>();
        List<SqlFilter> sqlFilterList = Lists.newArrayList();

        couponReqDto.getUserPhone();
        // Receive-time bounds are inclusive and sent as text in the datetime pattern.
        if (null != couponReqDto.getReceiveTimeBegin()) {
            String receiveTimeBegin = DateUtil.formatDate(DatePattern.DATETIME_PATTERN, couponReqDto.getReceiveTimeBegin());
            sqlFilterList.add(SqlFilter.ge("receive_time", receiveTimeBegin));
        }

        if (null != couponReqDto.getReceiveTimeEnd()) {
            String receiveTimeEnd = DateUtil.formatDate(DatePattern.DATETIME_PATTERN, couponReqDto.getReceiveTimeEnd());
            sqlFilterList.add(SqlFilter.le("receive_time", receiveTimeEnd));
        }

        // Coupon status and coupon code are exact matches when given.
        if (StringUtils.isNotBlank(couponReqDto.getCouponStatus())) {
            sqlFilterList.add(SqlFilter.eq("coupon_status", couponReqDto.getCouponStatus()));
        }

        if (StringUtils.isNotBlank(couponReqDto.getCouponCode())) {
            sqlFilterList.add(SqlFilter.eq("coupon_code", couponReqDto.getCouponCode()));
        }
        // The template ID filter is always added, so records are scoped to one template.
        sqlFilterList.add(SqlFilter.eq("coupon_template_id", couponReqDto.getCouponTemplateId()));

        // A customer-name search first finds matching customers, limited to those downstream of
        // the current user, reading them all in one page of Integer.MAX_VALUE rows. No match
        // returns an empty page at once. Otherwise coupons are limited to those customers'
        // organization IDs.
        if (StringUtils.isNotEmpty(couponReqDto.getCustomerName())) {
            CustomerSearchReqDto queryReqDto = new CustomerSearchReqDto();
            queryReqDto.setTenantId(context.tenantId());
            queryReqDto.setInstanceId(context.instanceId());
            queryReqDto.setCustomerName(couponReqDto.getCustomerName());
            queryReqDto.setIsFilterDownstreamCustomersByCurrentUser(true);
            RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse = customerQueryApi.queryByPage(JSON.toJSONString(queryReqDto), 1, Integer.MAX_VALUE);
            PageInfo<CustomerRespDto> customerPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);

            if (Objects.isNull(customerPageInfo) || CollectionUtils.isEmpty(customerPageInfo.getList())) {
                return pageInfo;
            }
            List<Long> orgInfoIds = customerPageInfo.getList().stream().map(CustomerRespDto::getOrgInfoId).collect(Collectors.toList());
            sqlFilterList.add(SqlFilter.in("user_id", orgInfoIds));
        }

        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilterList);
        String filter = ObjectHelper.bean2Json(criteria);
        PageInfo<CouponExtRespDto> data = couponExtQueryApi.queryByPage(filter, pageNum, pageSize).getData();
        // A missing or empty result returns the empty page with no counters.
        if (null == data || CollectionUtils.isEmpty(data.getList())) {
            return pageInfo;

        }

        // Paging counters are copied with list and navigatepageNums excluded, so the converted
        // list can be set separately.
        CubeBeanUtils.copyProperties(pageInfo, data, "list", "navigatepageNums");
        List<CouponExtTobRespDto> respDtoList = new ArrayList<>(data.getList().size());
        CubeBeanUtils.copyCollection(respDtoList, data.getList(), CouponExtTobRespDto.class);
        pageInfo.setList(respDtoList);
        // Coupon user IDs are organization IDs. They are fetched in one page sized to the number
        // of distinct IDs so every organization fits, then matched back to fill customer code and
        // name. If an organization appears twice, the first is kept.
        Set<Long> orgIds = pageInfo.getList().stream().map(CouponExtTobRespDto::getUserId).collect(Collectors.toSet());
        JSONObject jsonObject = new JSONObject();
        List<SqlFilter> filters = Lists.newArrayList();
        filters.add(SqlFilter.in("id", orgIds));
        jsonObject.put("filters", filters);
        RestResponse<PageInfo<BizOrganizationRespDto>> pageInfoRestResp = bizOrganizationQueryApi.queryBizOrganizationByPage(jsonObject.toJSONString(), 1, orgIds.size());
        // 设置客户编码和名称
        PageInfo<BizOrganizationRespDto> bizOrgPageInfo = RestResponseHelper.extractData(pageInfoRestResp);
        if (CollectionUtils.isNotEmpty(bizOrgPageInfo.getList())) {
            Map<Long, BizOrganizationRespDto> orgMap = bizOrgPageInfo.getList().stream().collect(Collectors.toMap(BizOrganizationRespDto::getId, item -> item, (e1, e2) -> e1));
            pageInfo.getList().forEach(couponExtRespDto -> {
                BizOrganizationRespDto organizationRespDto = orgMap.get(couponExtRespDto.getUserId());
                if (Objects.nonNull(organizationRespDto)) {
                    couponExtRespDto.setCustomerCode(organizationRespDto.getCode());
                    couponExtRespDto.setCustomerName(organizationRespDto.getName());
                }
            });
        }
        return pageInfo;
    }

    @Override
    public PageInfo<CouponTemplateTobDto> platFormcouponGather(CouponTemplateExtQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {

        // Lists activated templates still open for receiving, optionally narrowed by coupon range
        // and an explicit ID list.
        Criteria criteria = getCouponTemplateReqDto(queryReqDto);

        PageInfo<CouponTemplateExtRespDto> couponTemplatePage = RestResponseHelper.extractData(couponTemplateExtQueryApi.queryByPage(JSON.toJSONString(criteria), pageNum, pageSize));
        PageInfo<CouponTemplateTobDto> pageInfo = convertToCouponTemplatePage(couponTemplatePage);
        this.trans2UseTimeDtoList(pageInfo.getList());
        return pageInfo;

    }

    private Criteria getCouponTemplateReqDto(CouponTemplateExtQueryReqDto queryReqDto) {
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Only activated templates whose receive end time is at or after now are returned. Range
        // and ID list are optional extras.
        sqlFilterList.add(SqlFilter.eq("coupon_template_status", CouponTemplateConstant.ACTIVATED));
        if (queryReqDto.getCouponRange() != null) {
            sqlFilterList.add(SqlFilter.eq("coupon_range", queryReqDto.getCouponRange()));
        }
        sqlFilterList.add(SqlFilter.ge("receive_end_time", formatNow()));
        logger.info("查询优惠券参数:{}", JSON.toJSONString(queryReqDto));
        if (StringUtils.isNotBlank(queryReqDto.getCouponTemplateIds())) {
            // IDs arrive comma-separated, with outer spaces trimmed and empty tokens dropped, and
            // go to the IN filter as strings.
            String[] idArr = StringUtils.split(queryReqDto.getCouponTemplateIds().trim(), ",");
            sqlFilterList.add(SqlFilter.in("id", idArr));
        }

        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilterList);
        criteria.setInstanceId(context.instanceId());
        criteria.setTenantId(context.tenantId());
        return criteria;
    }

    /**
     * 对象转换
     * @param couponTemplatePage
     * @return
     */
    private PageInfo<CouponTemplateTobDto> convertToCouponTemplatePage(PageInfo<CouponTemplateExtRespDto> couponTemplatePage) {
        PageInfo<CouponTemplateTobDto> pageInfo = new PageInfo<>();
        // Copies paging counters, and the list set at the end replaces the copied one. An empty
        // source list gives an empty list with the counters kept.
        BeanUtils.copyProperties(couponTemplatePage, pageInfo);
        CouponTemplateTobDto couponTemplateTobDto = null;
        List<CouponTemplateTobDto> couponTemplateTobDtoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(couponTemplatePage.getList())) {
            List<Long> activityIds = Lists.newArrayList();
            for (CouponTemplateExtRespDto templateExtRespDto : couponTemplatePage.getList()) {
                couponTemplateTobDto = new CouponTemplateTobDto();
                CubeBeanUtils.copyProperties(couponTemplateTobDto, templateExtRespDto);
                couponTemplateTobDto.setCouponUseBeginTime(templateExtRespDto.getEffectiveTime());
                couponTemplateTobDto.setCouponUseEndTime(templateExtRespDto.getInvalidTime());

                // The tag comes from the template's own activityTag field, so this conversion
                // makes no activity calls, unlike query.
                couponTemplateTobDto.setTag(templateExtRespDto.getActivityTag());

                activityIds.add(templateExtRespDto.getActivityId());

                couponTemplateTobDtoList.add(couponTemplateTobDto);
            }
        }
        pageInfo.setList(couponTemplateTobDtoList);
        return pageInfo;
    }

    /**
     * 优惠券汇总
     */
    @Override
    public List<CouponTemplateTobDto> couponGather(String shopId) {
        // The shop ID text must parse as a Long. A shop that does not resolve stops with an error.
        ShopBaseDto shopDto = RestResponseHelper.extractData(shopQueryApi.queryBaseById(Long.valueOf(shopId)));
        if (shopDto == null) {
            throw new BizException("查询不到店铺信息");
        }

        CouponTemplateTobDto couponTemplateTobDto = null;
        List<CouponTemplateTobDto> resultList = new ArrayList<>();

        CouponTemplateExtQueryReqDto queryReqDto = new CouponTemplateExtQueryReqDto();
        queryReqDto.setCouponRange(CouponTemplateConstant.SHOP_COUPON);
        Criteria criteria = getCouponTemplateReqDto(queryReqDto);
        // 限定该店铺所属卖家
        criteria.getFilters().add(SqlFilter.eq("seller_id", shopDto.getSellerId()));
        // A one-row query is made only to read the total count of matching templates.
        PageInfo<CouponTemplateExtRespDto> pageInfo = RestResponseHelper.extractData(couponTemplateExtQueryApi.queryByPage(JSON.toJSONString(criteria), 1, 1));
        int total = (int) pageInfo.getTotal();
        // The page count is the ceiling of total/100: 250 gives 3 pages, 200 gives 2, and 0 gives
        // none, so no further queries are made.
        int count = (total % 100 == 0 ? total / 100 : (total / 100) + 1);
        for (int pageNum = 1; pageNum <= count; pageNum++) {
            pageInfo = RestResponseHelper.extractData(couponTemplateExtQueryApi.queryByPage(JSON.toJSONString(criteria), pageNum, 100));
            if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                for (CouponTemplateExtRespDto couponExtDto : pageInfo.getList()) {
                    // Each template is fetched again by ID to check its shop list, so a full page
                    // of 100 costs 100 more calls. Only templates listing this shop's code are
                    // kept.
                    if (validBelongShop(shopId, couponExtDto.getId())) {
                        couponTemplateTobDto = new CouponTemplateTobDto();
                        CubeBeanUtils.copyProperties(couponTemplateTobDto, couponExtDto);
                        couponTemplateTobDto.setCouponUseBeginTime(couponExtDto.getEffectiveTime());
                        couponTemplateTobDto.setCouponUseEndTime(couponExtDto.getInvalidTime());
                        resultList.add(couponTemplateTobDto);
                    }
                }
            }
        }
        this.trans2UseTimeDtoList(resultList);
        return resultList;
    }


    /**
     * Returns true at the first linked shop whose code equals the shop ID text exactly. A missing
     * template or one with no linked shops gives false.
     */
    private boolean validBelongShop(String shopId, Long templateId) {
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
     * C端分页查询客户优惠券
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<CouponRespDto> queryCouponPage(Integer pageNum, Integer pageSize) {
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Coupons belong to the member resolved from the request context. Only those not yet
        // invalid and in status 10 are listed, newest ID first.
        Long memberId = marketingModuleHelper.getMemberIdByContext();
        sqlFilterList.add(SqlFilter.eq("user_id", memberId));
        // 失效时间不早于当前时间
        sqlFilterList.add(SqlFilter.ge("invalid_time", formatNow()));
        // 优惠券状态为10
        sqlFilterList.add(SqlFilter.eq("coupon_status", "10"));

        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilterList);
        criteria.setInstanceId(context.instanceId());
        criteria.setTenantId(context.tenantId());
        criteria.setOrderByDesc("id");
        PageInfo<CouponExtRespDto> couponExtPageInfo = RestResponseHelper.extractData(couponExtQueryApi.queryByPage(JSON.toJSONString(criteria), pageNum, pageSize));
        // Coupons whose template is INVALID are removed after the page is fetched, so a page can
        // hold fewer rows than pageSize while the copied total still counts them. Coupons with no
        // template pass this filter but are dropped in convertToCouponPage.
        if (CollectionUtils.isNotEmpty(couponExtPageInfo.getList())) {
            // 过滤模板状态为40的优惠券
            couponExtPageInfo.setList(couponExtPageInfo.getList().stream().filter(couponExtRespDto -> couponExtRespDto.getCouponTemplate() == null || !couponExtRespDto.getCouponTemplate().getCouponTemplateStatus().equals(CouponTemplateConstant.INVALID)).collect(Collectors.toList()));
        }
        PageInfo<CouponRespDto> pageInfo = convertToCouponPage(couponExtPageInfo);

        return pageInfo;
    }

    @Override
    public CustomerCouponRespDto queryCustomerCouponList(Long customerId, Long shopId, String couponName) {
        CustomerCouponRespDto customerCouponRespDto = new CustomerCouponRespDto();
        // The coupon owner is the organization ID from the request context, which replaces the
        // customerId argument.
        customerId = marketingModuleHelper.getOrgIdByContext();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.eq("user_id", customerId));
        // This first query reads status 10 coupons in one page of Integer.MAX_VALUE rows. They are
        // later split into usable, not yet effective and expired by their time window.
        sqlFilterList.add(SqlFilter.eq("coupon_status", "10"));
        if (StrUtil.isNotEmpty(couponName)) {
            // The name filter is a contains match, wrapped in % on both sides.
            sqlFilterList.add(SqlFilter.like("coupon_name", "%" + couponName + "%"));
        }

        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilterList);
        criteria.setInstanceId(context.instanceId());
        criteria.setTenantId(context.tenantId());
        criteria.setOrderByDesc("id");
        PageInfo<CouponExtRespDto> couponExtPageInfo = RestResponseHelper.extractData(couponExtQueryApi.queryByPage(JSON.toJSONString(criteria), 1, Integer.MAX_VALUE));
        if (CollectionUtils.isNotEmpty(couponExtPageInfo.getList())) {
            // 过滤模板状态为40的优惠券
            couponExtPageInfo.setList(couponExtPageInfo.getList().stream().filter(couponExtRespDto -> couponExtRespDto.getCouponTemplate() == null || !couponExtRespDto.getCouponTemplate().getCouponTemplateStatus().equals(CouponTemplateConstant.INVALID)).collect(Collectors.toList()));
        }

        //合并所有的店铺ID
        Set<Long> shopIds = new HashSet<>();

        //处理可用和过期数据
        if (CollectionUtils.isNotEmpty(couponExtPageInfo.getList())) {
            // With a shop given, only its coupons are kept and only that shop is looked up.
            // Otherwise the shop of every coupon is collected.
            if (ObjectUtil.isNotEmpty(shopId)) {
                List<CouponExtRespDto> respDtos = couponExtPageInfo.getList().stream().filter(bean -> shopId.equals(bean.getShopId())).collect(Collectors.toList());
                couponExtPageInfo.setList(respDtos);
                shopIds.add(shopId);
            } else {
                shopIds = couponExtPageInfo.getList().stream().map(CouponExtRespDto::getShopId).collect(Collectors.toSet());
            }
        }

        List<SqlFilter> usedSqlFilterList = new ArrayList<>();
        usedSqlFilterList.add(SqlFilter.eq("user_id", customerId));
        //查询状态为20、50的优惠券
        List<String> couponStatusList = Lists.newArrayList("20", "50");
        // The second query covers statuses 20 and 50, and every coupon it returns is shown as
        // used.
        usedSqlFilterList.add(SqlFilter.in("coupon_status", couponStatusList));
        if (StrUtil.isNotEmpty(couponName)) {
            usedSqlFilterList.add(SqlFilter.like("coupon_name", "%" + couponName + "%"));
        }

        Criteria usedCriteria = new Criteria();
        usedCriteria.setFilters(usedSqlFilterList);
        usedCriteria.setInstanceId(context.instanceId());
        usedCriteria.setTenantId(context.tenantId());
        usedCriteria.setOrderByDesc("id");
        PageInfo<CouponExtRespDto> usedCouponExtPageInfo = RestResponseHelper.extractData(couponExtQueryApi.queryByPage(JSON.toJSONString(usedCriteria), 1, Integer.MAX_VALUE));
        logger.info("tester->优惠券查询结果为[{}]", JSON.toJSONString(usedCouponExtPageInfo));
        if (CollectionUtils.isNotEmpty(usedCouponExtPageInfo.getList())) {
            // 过滤模板状态为40的优惠券
            usedCouponExtPageInfo.setList(usedCouponExtPageInfo.getList().stream().filter(couponExtRespDto -> couponExtRespDto.getCouponTemplate() == null || !couponExtRespDto.getCouponTemplate().getCouponTemplateStatus().equals(CouponTemplateConstant.INVALID)).collect(Collectors.toList()));
        }
        if (CollectionUtils.isNotEmpty(usedCouponExtPageInfo.getList())) {
            // Used coupons get the same shop narrowing, and their shops are added to the set so
            // one lookup serves both lists.
            if (ObjectUtil.isNotEmpty(shopId)) {
                logger.info("tester->请求的店铺信息为[{}]", shopId);
                List<CouponExtRespDto> respDtos = usedCouponExtPageInfo.getList().stream().filter(bean -> shopId.equals(bean.getShopId())).collect(Collectors.toList());
                logger.info("tester->根据店铺过滤后，优惠券查询结果为[{}]", JSON.toJSONString(respDtos));
                usedCouponExtPageInfo.setList(respDtos);
                shopIds.add(shopId);
            } else {
                shopIds.addAll(usedCouponExtPageInfo.getList().stream().map(CouponExtRespDto::getShopId).collect(Collectors.toSet()));
            }
        }

        Map<Long, ShopDto> shopMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(shopIds)) {
            RestResponse<List<ShopDto>> shopListResponse = shopQueryApi.queryByIds(shopIds);
            if (Objects.nonNull(shopListResponse) && CollUtil.isNotEmpty(shopListResponse.getData())) {
                // Shops are mapped by ID, with later duplicates winning. A null or empty response
                // leaves the map empty, and coupons then have no shop name.
                shopMap = shopListResponse.getData().stream().collect(Collectors.toMap(ShopDto::getId, Function.identity(), (o1, o2) -> o2));
            }
        }

        //处理 已使用优惠券
        List<CouponRespDto> usedCouponList = Lists.newArrayList();
        // Used coupons are converted first. The normal and expired split works only on the status
        // 10 list.
        createUsedCoupon(usedCouponExtPageInfo, usedCouponList, shopMap);

        //处理可用和过期数据
        List<CouponRespDto> normalCouponList = Lists.newArrayList();
        List<CouponRespDto> expiredCouponList = Lists.newArrayList();
        createNormalAndExpiredCoupon(couponExtPageInfo, normalCouponList, expiredCouponList, shopMap);

        customerCouponRespDto.setNormalCouponList(normalCouponList);
        customerCouponRespDto.setUsedCouponList(usedCouponList);
        customerCouponRespDto.setExpiredCouponList(expiredCouponList);

        return customerCouponRespDto;
    }

    /**
     * Template fields are copied except id, then the coupon's own ID, template ID and time window
     * are set, and every entry gets status flag 3. Coupons without a template are skipped.
     */
    private void createUsedCoupon(PageInfo<CouponExtRespDto> usedCouponExtPageInfo, List<CouponRespDto> usedCouponList, Map<Long, ShopDto> shopMap) {
        List<CouponExtRespDto> couuponExtList = usedCouponExtPageInfo.getList();
        if (CollectionUtils.isNotEmpty(couuponExtList)) {
            for (CouponExtRespDto couponExtRespDto : couuponExtList) {
                if (couponExtRespDto.getCouponTemplate() != null) {
                    CouponRespDto couponRespDto = new CouponRespDto();
                    CubeBeanUtils.copyProperties(couponRespDto, couponExtRespDto.getCouponTemplate(), "id");
                    couponRespDto.setId(couponExtRespDto.getId());
                    couponRespDto.setCouponTemplateId(couponExtRespDto.getCouponTemplateId());
                    couponRespDto.setCouponCategory(couponExtRespDto.getCouponTemplate().getCouponCategory());
                    couponRespDto.setCouponUseBeginTime(couponExtRespDto.getEffectiveTime());
                    couponRespDto.setCouponUseEndTime(couponExtRespDto.getInvalidTime());
                    this.setCouponUseTimeDto(couponRespDto, couponExtRespDto);
                    couponRespDto.setStatusFlag(3);

                    // Shop ID and name are set only when the shop was found in the batch lookup.
                    if (Objects.nonNull(couponExtRespDto.getShopId()) && (shopMap.containsKey(couponExtRespDto.getShopId()))) {
                        couponRespDto.setShopId(couponExtRespDto.getShopId());
                        couponRespDto.setShopName(shopMap.get(couponExtRespDto.getShopId()).getName());
                    }

                    usedCouponList.add(couponRespDto);
                }
            }
        }
    }

    /**
     * Uses the same conversion as the used list. Flag 1 means usable, 2 not yet effective and 4
     * expired, and flag-2 coupons still go into the normal list.
     */
    private void createNormalAndExpiredCoupon(PageInfo<CouponExtRespDto> couponExtPageInfo, List<CouponRespDto> normalCouponList, List<CouponRespDto> expiredCouponList, Map<Long, ShopDto> shopMap) {
        List<CouponExtRespDto> couuponExtList = couponExtPageInfo.getList();
        if (CollectionUtils.isNotEmpty(couuponExtList)) {
            for (CouponExtRespDto couponExtRespDto : couuponExtList) {
                if (couponExtRespDto.getCouponTemplate() != null) {
                    CouponRespDto couponRespDto = new CouponRespDto();
                    CubeBeanUtils.copyProperties(couponRespDto, couponExtRespDto.getCouponTemplate(), "id");
                    couponRespDto.setId(couponExtRespDto.getId());
                    couponRespDto.setCouponTemplateId(couponExtRespDto.getCouponTemplateId());
                    couponRespDto.setCouponCategory(couponExtRespDto.getCouponTemplate().getCouponCategory());
                    couponRespDto.setCouponUseBeginTime(couponExtRespDto.getEffectiveTime());
                    couponRespDto.setCouponUseEndTime(couponExtRespDto.getInvalidTime());
                    if (Objects.nonNull(couponExtRespDto.getShopId()) && (shopMap.containsKey(couponExtRespDto.getShopId()))) {
                        couponRespDto.setShopId(couponExtRespDto.getShopId());
                        couponRespDto.setShopName(shopMap.get(couponExtRespDto.getShopId()).getName());
                    }
                    this.setCouponUseTimeDto(couponRespDto, couponExtRespDto);

                    // 优惠券有效期判断，如果过期直接添加到过期集合，反之添加到可用集合
                    if (new Date().after(couponRespDto.getCouponUseEndTime())) {
                        // A coupon that ended before now gets 4 and goes to expired. One starting
                        // after now gets 2. One whose window contains now gets 1. The end check
                        // runs first, so a coupon that has ended counts as expired whatever its
                        // begin time.
                        couponRespDto.setStatusFlag(4);
                        expiredCouponList.add(couponRespDto);
                    } else if (new Date().before(couponRespDto.getCouponUseBeginTime())) {
                        couponRespDto.setStatusFlag(2);
                        //未到生效时间的优惠券标记为未生效
                        normalCouponList.add(couponRespDto);
                    } else {
                        couponRespDto.setStatusFlag(1);
                        normalCouponList.add(couponRespDto);
                    }

                }
            }
        }
    }

    /**
     * Either argument being null leaves the coupon without a use-time DTO.
     */
    private void setCouponUseTimeDto(CouponRespDto couponRespDto, CouponExtRespDto couponExtRespDto) {
        if (couponRespDto == null) {
            return;
        }
        if (couponExtRespDto == null) {
            return;
        }

        CouponUseTimeTobDto couponUseTimeTobDto = new CouponUseTimeTobDto();
        JSONObject value = new JSONObject();
        // The begin time is read from the response DTO, which callers set from the coupon's
        // effective time, and the end from the coupon's invalid time. Type 3 marks FOREVER_DATE
        // validity, and anything else is 0.
        value.put("couponUseBeginTime", couponRespDto.getCouponUseBeginTime());
        value.put("couponUseEndTime", couponExtRespDto.getInvalidTime());
        couponUseTimeTobDto.setValue(value);

        if (couponExtRespDto.getValidityType().equals(CouponValidityTypeEnum.FOREVER_DATE.getType())) {
            couponUseTimeTobDto.setType(3);
        } else {
            couponUseTimeTobDto.setType(0);
        }

        couponRespDto.setCouponUseTimeDto(couponUseTimeTobDto);
    }

    /**
     * 类型转换
     * @param couponExtPageInfo
     * @return
     */
    private PageInfo<CouponRespDto> convertToCouponPage(PageInfo<CouponExtRespDto> couponExtPageInfo) {
        PageInfo<CouponRespDto> pageInfo = new PageInfo<>();
        // Counters are copied with navigatepageNums and list excluded. Coupons without a template
        // are left out of the converted list.
        CubeBeanUtils.copyProperties(pageInfo, couponExtPageInfo, "navigatepageNums", "list");
        CouponRespDto couponRespDto = null;
        List<CouponRespDto> couponList = new ArrayList<>();
        List<CouponExtRespDto> couuponExtList = couponExtPageInfo.getList();
        if (CollectionUtils.isNotEmpty(couuponExtList)) {
            for (CouponExtRespDto couponExtRespDto : couuponExtList) {
                if (couponExtRespDto.getCouponTemplate() != null) {
                    couponRespDto = new CouponRespDto();
                    CubeBeanUtils.copyProperties(couponRespDto, couponExtRespDto.getCouponTemplate(), "id");
                    couponRespDto.setId(couponExtRespDto.getId());
                    couponRespDto.setCouponTemplateId(couponExtRespDto.getCouponTemplateId());
                    couponRespDto.setCouponCategory(couponExtRespDto.getCouponTemplate().getCouponCategory());
                    couponRespDto.setCouponUseBeginTime(couponExtRespDto.getEffectiveTime());
                    couponRespDto.setCouponUseEndTime(couponExtRespDto.getInvalidTime());
                    this.setCouponUseTimeDto(couponRespDto, couponExtRespDto);
                    couponList.add(couponRespDto);
                }
            }
        }
        pageInfo.setList(couponList);
        return pageInfo;
    }

    /**
     * 领取C端优惠券
     *
     * @param couponTemplateId
     * @param placeType
     * @param customerId
     * @return
     */
    @Override
    public CouponPushRespDto receiveCoupon(Long couponTemplateId, String placeType, Long customerId) {
        //优惠券推送
        CouponBatchSendReqDto example = new CouponBatchSendReqDto();
        // One coupon of the template is received for the organization taken from the request
        // context, with member validation switched off.
        example.setIsValidate(false);
        List<Long> memberIds = new ArrayList<>();
        memberIds.add(marketingModuleHelper.getOrgIdByContext());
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
        // The result code is checked before data is extracted, so a not-activated template maps to
        // the inventory-shortage error even when the response carries no data.
        if (restResponse.getResultCode().equals(CouponTemplateErrorEnum.COUPON_TEMPLATE_NOT_ACTIVATE.getCode())) {
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_INVENTORY_LACK);
        }

        CouponPushRespDto couponPushDto = RestResponseHelper.extractData(restResponse);
        // Only the first failure is examined. Not activated becomes inventory shortage,
        // insufficient receive count becomes the receive limit, expired becomes invalid receive
        // time, before-start becomes a not-yet-time message, and anything else is rethrown with
        // the remote code and message.
        if ((couponPushDto != null) && CollectionUtils.isNotEmpty(couponPushDto.getFailData())) {
            CouponPushErrorDto errorDto = couponPushDto.getFailData().get(0);
            if ((CouponTemplateErrorEnum.COUPON_TEMPLATE_NOT_ACTIVATE.getCode()).equals(errorDto.getErrorCode())) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_INVENTORY_LACK);
            } else if ((CouponTemplateErrorEnum.OUPON_TEMPLATE_RECEIVE_NUM_INSUFFICIENT.getCode()).equals(errorDto.getErrorCode())) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.RECEIVE_NUM_LIMIT);
            } else if (CouponTemplateErrorEnum.COUPON_TEMPLATE_IS_EXPIRE.getCode().equals(errorDto.getErrorCode())) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.RECEIVE_TIME_INVALID);
            } else if (CouponTemplateErrorEnum.COUPON_BEFORE_RECEIVE_START_TIME.getCode().equals(errorDto.getErrorCode())){
                String msg = "还未到领取时间";
                throw new BizException(msg);
            } else {
                //其他的错误需要抛给前端识别
                throw new BizException(errorDto.getErrorCode(), errorDto.getErrorMsg());
            }
        }
        return couponPushDto;
    }

    private CouponTemplateExtRespDto validReceiveTime(Long couponTemplateId) {
        CouponTemplateExtRespDto templateExtRespDto = RestResponseHelper.extractData(couponTemplateExtQueryApi.queryById(couponTemplateId));
        templateExtRespDto.getReceiveStartTime();
        Date endTime = templateExtRespDto.getReceiveEndTime();
        if (endTime.compareTo(new Date()) < 0) {
            BizExceptionHelper.throwBizException(MarketingModuleExcpCode.RECEIVE_TIME_INVALID);
        }
        return templateExtRespDto;
    }

    @Override
    public List<CouponTemplateTobDto> queryByActivityIds(List<Long> activityIds) {
        // Lists public templates of the given activities whose receive end is at or after now.
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // 领取结束时间未过
        sqlFilterList.add(SqlFilter.ge("receive_end_time", formatNow()));
        // 追加活动ID
        sqlFilterList.add(SqlFilter.in("activity_id", activityIds));
        sqlFilterList.add(SqlFilter.eq("coupon_type", CouponTypeEnum.COUPON.getType()));
        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilterList);
        criteria.setInstanceId(context.instanceId());
        criteria.setTenantId(context.tenantId());

        // One page of activityIds.size() rows is read, so at most that many templates come back.
        PageInfo<CouponTemplateExtRespDto> couponTpPage = couponTemplateExtQueryApi.queryByPage(JSON.toJSONString(criteria), 1, activityIds.size()).getData();

        PageInfo<CouponTemplateTobDto> pageInfo = convertToCouponTemplatePage(couponTpPage);
        this.trans2UseTimeDtoList(pageInfo.getList());
        return pageInfo.getList();
    }

    @Override
    public List<CouponTemplateTobDto> queryByIds(List<Long> ids) {
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("id", ids));
        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilterList);
        criteria.setInstanceId(context.instanceId());
        criteria.setTenantId(context.tenantId());

        // One page sized to the ID count is read, so every matching template fits. Results then go
        // through the shared conversion and use-time deserialization.
        PageInfo<CouponTemplateExtRespDto> couponTpPage = couponTemplateExtQueryApi.queryByPage(JSON.toJSONString(criteria), 1, ids.size()).getData();
        PageInfo<CouponTemplateTobDto> pageInfo = convertToCouponTemplatePage(couponTpPage);
        this.trans2UseTimeDtoList(pageInfo.getList());
        return pageInfo.getList();
    }

    private List<String> getCustomerIdsBySalesmanId(Long salesmanId) {
        List<String> customerIds = Lists.newArrayList();
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        searchReqDto.setSalesmanId(salesmanId);
        searchReqDto.setTenantId(context.tenantId());
        RestResponse<List<CustomerRespDto>> listRestResp = customerQueryApi.queryByList(JSON.toJSONString(searchReqDto));
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);
        if (CollectionUtils.isNotEmpty(customerRespDtos)) {
            customerIds = customerRespDtos.stream().map(o -> o.getId().toString()).collect(Collectors.toList());
        }
        return customerIds;
    }
}
