/*
 * Manages coupon templates and the promotion activity bound to each one. Create and modify first
 * turn the request into an activity request, save the activity through activityService, then write
 * the template row under that activity id, and on create also write item mappings under the new
 * template id. The other methods load the row, check its status or validity type, write a sparse
 * update, and clear the template list cache and the row's logic cache; some also finish or delete
 * the activity, or clear its condition cache. Stock methods walk every effective template and hand
 * off to the stock service, while the task-customer methods work on a separate table.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.util.DateUtil;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.BizActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.CouponRangeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponCategoryEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateErrorEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateCreateExtReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateDelayReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateUpdateExtReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.TaskCustomerCouponTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBusinessRuntimeException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityRelationService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IConditionCacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.config.CouponConfig;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateCacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateStockService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponItemMappingDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponTemplateDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.TaskCustomerCouponTemplateDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponItemMappingEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.TaskCustomerCouponTemplateEo;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stateless Spring service; every method reads its inputs from the arguments and the injected
 * services, so calls need no set order, except that a template must exist before any id-based
 * method is called on it.
 */
@Service
public class CouponTemplateExtServiceImpl implements ICouponTemplateExtService {

    @Autowired
    private CouponTemplateDas couponTemplateDas;
    @Autowired
    private IActivityService activityService;
    @Autowired
    private IActivityExtService activityExtService;
    @Autowired
    private CouponItemMappingDas couponItemMappingDas;
    @Autowired
    private IConditionService conditionService;
    @Autowired
    private ICouponTemplateExtQueryService couponTemplateExtQueryService;
    @Autowired
    private ICouponTemplateStockService couponTemplateStockService;
    /**
     * Supplies the condition template ids that editCouponTemplate compares against to decide which
     * activity condition receives which request field.
     */
    @Autowired
    private CouponConfig couponConfig;
    @Autowired
    private IConditionCacheService conditionCacheService;
    @Autowired
    private ICouponTemplateCacheService couponTemplateCacheService;
    @Resource
    private IActivityRelationService activityRelationService;
    @Resource
    private TaskCustomerCouponTemplateDas taskCustomerCouponTemplateDas;

    /**
     * The activity is saved first because the template row stores its id, and the template is
     * inserted before the mappings because each mapping needs the template's id. A duplicate
     * coupon code found in createCouponTemplate throws after the activity call, and this method's
     * transaction is then rolled back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public CouponTemplateEo addCouponTemplate(CouponTemplateCreateExtReqDto couponCreateReqExtDto) {
        //创建活动
        ActivityCreateReqDto activityDto = createActivityCreateReqDto(couponCreateReqExtDto);
        // The returned id becomes the template's activityId, which links the two rows for every
        // later edit, status change and delete.
        long activityId = activityService.createActivityByOneStep(activityDto);
        //创建优惠券模板
        CouponTemplateEo couponTemplate = createCouponTemplate(couponCreateReqExtDto, activityId);
        //创建优惠券商品关联
        createCouponItemMapping(couponCreateReqExtDto.getActivityItems(), couponTemplate.getId());
        // The id used for the mappings is read from this object after insert, so the caller
        // receives the same entity with its id filled.
        return couponTemplate;
    }

    /**
     * Rebuilds the activity from the same request used for creation and rewrites it, then rewrites
     * the template. Caches are cleared only after both writes, so a failure in either write throws
     * before any cache is touched.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyCouponTemplateById(Long id, CouponTemplateCreateExtReqDto couponCreateReqExtDto) {
        CouponTemplateEo eo = couponTemplateDas.selectByPrimaryKey(id);
        if (eo == null) {
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("该优惠券模板id对应的记录不存在").format(id + ""));
        }
        //修改活动
        ActivityCreateReqDto activityDto = createActivityCreateReqDto(couponCreateReqExtDto);
        // The request built by createActivityCreateReqDto carries no id, so the stored activity id
        // is set here to aim the update at the existing activity. Its begin and end are rebuilt as
        // well, so a modify resets the activity window to now through now plus three years.
        activityDto.getActivityDto().setId(eo.getActivityId());
        activityService.modifyActivityByOneStep(eo.getActivityId(), activityDto);
        // 修改优惠券模板
        modifyCouponTemplate(couponCreateReqExtDto, eo.getActivityId(), id);
        // Conditions are cached per activity id and the template list per template id, so both
        // keys are cleared. The logic cache is cleared with the row loaded before the update.
        conditionCacheService.deleteConditionListCache(eo.getActivityId());
        couponTemplateCacheService.deleteCouponTemplateListCache(id);
        couponTemplateDas.removeLogicCache(eo);
    }

    /**
     * Edits only templates in ACTIVATE status and never lets the validity type change. It writes a
     * sparse template update, mirrors fixed dates onto the activity, then walks every condition of
     * the activity and replaces the params of those whose template id matches a config id and
     * whose request field is present.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void editCouponTemplate(CouponTemplateUpdateExtReqDto couponTemplateUpdateExtReqDto) {
        //校验优惠券记录是否存在
        Long couponTemplateId = couponTemplateUpdateExtReqDto.getId();
        // Throws when no row has this id, so every later step can rely on couponTemplateEo being
        // non-null.
        CouponTemplateEo couponTemplateEo = validateCouponTemplateExist(couponTemplateId);
        if (!couponTemplateEo.getCouponTemplateStatus().equals(CouponTemplateStatusEnum.ACTIVATE.getStatus())) {
            throw new ProBizException("模板状态未启用");
        }
        //优惠券时限类型不可修改
        if (!couponTemplateEo.getValidityType().equals(couponTemplateUpdateExtReqDto.getValidityType())) {
            // Because of this check, the validity type set below always equals the stored one.
            throw new ProBizException(CouponTemplateErrorEnum.OUPON_TEMPLATE_VALIDITY_TYPE_NO_CHANGE.getMsg());
        }

        // 优惠券模板数据
        Long activityId = couponTemplateEo.getActivityId();
        // Loaded before any write, because its condition list drives the loop at the end of this
        // method.
        ActivityRespDto activityRespDto = activityService.getActivity(couponTemplateEo.getActivityId());
        
        // Carries only the id and the fields edited in this call; fields not set here are not put
        // on this object.
        CouponTemplateEo couponTempateUpdate = new CouponTemplateEo();
        couponTempateUpdate.setId(couponTemplateId);
        couponTempateUpdate.setRemark(couponTemplateUpdateExtReqDto.getRemark());
        couponTempateUpdate.setRuleExplain(couponTemplateUpdateExtReqDto.getRuleExplain());
        couponTempateUpdate.setValidityType(couponTemplateUpdateExtReqDto.getValidityType());
        CouponValidityTypeEnum couponValidityTypeEnum = CouponValidityTypeEnum.findEnum(couponTemplateUpdateExtReqDto.getValidityType());
        // Only FIXED_DATE and DYNAMIC_DATE are handled; for any other type, neither the dates nor
        // the day count are set on the update.
        if (couponValidityTypeEnum == CouponValidityTypeEnum.FIXED_DATE) {
            //设置生效时间和失效时间
            couponTempateUpdate.setEffectiveTime(couponTemplateUpdateExtReqDto.getEffectiveTime());
            couponTempateUpdate.setInvalidTime(couponTemplateUpdateExtReqDto.getInvalidTime());
            // For fixed-date templates the activity's begin and end follow the template's
            // effective and invalid time, keeping both windows equal after the edit.
            ActivityEo activityUpdate = new ActivityEo();
            activityUpdate.setId(activityId);
            activityUpdate.setBeginTime(couponTemplateUpdateExtReqDto.getEffectiveTime());
            activityUpdate.setEndTime(couponTemplateUpdateExtReqDto.getInvalidTime());
            activityExtService.updateSelective(activityUpdate);
        } else if (couponValidityTypeEnum == CouponValidityTypeEnum.DYNAMIC_DATE) {
            //设置有效日期(天数)
            couponTempateUpdate.setDynamicDate(couponTemplateUpdateExtReqDto.getDynamicDate());
        }

        // 修改店铺类型
        if(couponTemplateUpdateExtReqDto.getShopType() != null){
            // A null shop type leaves the stored value out of the update.
            couponTempateUpdate.setShopType(couponTemplateUpdateExtReqDto.getShopType());
        }
        couponTemplateDas.updateSelective(couponTempateUpdate);

        // 对应活动数据
        activityRespDto.getConditionDtos().forEach(condition -> {
            // Starts from the condition id alone. If no branch below matches, the params stay
            // unset but modifyCondition is still called for this condition.
            ConditionReqDto conditionUpdate = new ConditionReqDto();
            conditionUpdate.setId(condition.getId());
            // Entered when the request holds either a shop range type or a non-empty shop list.
            // Both keys are always put, so one of them may hold null. Example: shopList [11, 12]
            // with no range type gives a map with shopRangeType null and shopIds [11, 12].
            if (condition.getConditionTemplateId().equals(couponConfig.getShopConditionTemplateId()) && (couponTemplateUpdateExtReqDto.getShopRangeType() != null || CollectionUtils.isNotEmpty(couponTemplateUpdateExtReqDto.getShopList()))) {
                Map<String, Object> shopConditionMap = new HashMap<>();
                shopConditionMap.put("CouponShopCondition.shopRangeType", couponTemplateUpdateExtReqDto.getShopRangeType());
                shopConditionMap.put("CouponShopCondition.shopIds", couponTemplateUpdateExtReqDto.getShopList());
                conditionUpdate.setConditionParams(JSON.toJSONString(shopConditionMap));
            }else if (condition.getConditionTemplateId().equals(couponConfig.getItemCondtionTemplateId()) && CollectionUtils.isNotEmpty(couponTemplateUpdateExtReqDto.getItemList())) {
                Map<String, Object> itemConditionMap = new HashMap<>();
                itemConditionMap.put("CouponItemsCondition.items", couponTemplateUpdateExtReqDto.getItemList());
                conditionUpdate.setConditionParams(JSON.toJSONString(itemConditionMap));
            }else if (condition.getConditionTemplateId().equals(couponConfig.getCategoryConditionTemplateId()) && CollectionUtils.isNotEmpty(couponTemplateUpdateExtReqDto.getCatalogIds())) {
                Map<String, Object> catalogMap = Maps.newHashMap();
                catalogMap.put("CouponCategoryCondition.categories", couponTemplateUpdateExtReqDto.getCatalogIds());
                conditionUpdate.setConditionParams(JSON.toJSONString(catalogMap));
            }else if (condition.getConditionTemplateId().equals(couponConfig.getBrandCondtionTemplateId()) && CollectionUtils.isNotEmpty(couponTemplateUpdateExtReqDto.getBrandList())) {
                Map<String, Object> brandMap = Maps.newHashMap();
                brandMap.put("CouponBrandCondition.brands", couponTemplateUpdateExtReqDto.getBrandList());
                conditionUpdate.setConditionParams(JSON.toJSONString(brandMap));
            }else if (condition.getConditionTemplateId().equals(couponConfig.getCouponMoneyOffTemplateId()) && couponTemplateUpdateExtReqDto.getCouponMoneyOffDto() != null) {
                Map<String, Object> moneyMap = Maps.newHashMap();
                // The money-off type comes from the stored couponRange, not from the request,
                // because this method never changes the range.
                moneyMap.put("CouponMoneyOffCondition.type",  couponTemplateEo.getCouponRange());
                moneyMap.put("CouponMoneyOffCondition.condition", couponTemplateUpdateExtReqDto.getCouponMoneyOffDto());
                conditionUpdate.setConditionParams(JSON.toJSONString(moneyMap));
            }
            // Each condition is updated in its own call, and the condition cache for the same
            // activity id is cleared after every one.
            conditionService.modifyCondition(conditionUpdate);
            conditionCacheService.deleteConditionListCache(activityId);
        });

        couponTemplateCacheService.deleteCouponTemplateListCache(couponTemplateId);
        // Uses the row loaded before the update, matching the other mutators in this class.
        couponTemplateDas.removeLogicCache(couponTemplateEo);
    }

    /**
     * Copies the shared fields of the coupon request onto a new activity request. The coupon name
     * becomes the activity name and the coupon code becomes the activity code. Actions, conditions
     * and relations are passed through unchanged.
     */
    private ActivityCreateReqDto createActivityCreateReqDto(CouponTemplateCreateExtReqDto couponCreateReqExtDto) {
        ActivityCreateReqDto activityDto = new ActivityCreateReqDto();
        ActivityDto acDto = new ActivityDto();
        acDto.setFirstActivityId(couponCreateReqExtDto.getFirstActivityId());
        acDto.setOriginalActivityId(couponCreateReqExtDto.getOriginalActivityId());
        acDto.setActivityName(couponCreateReqExtDto.getCouponName());
        acDto.setActivityStatusEnum(couponCreateReqExtDto.getActivityStatusEnum());
        acDto.setActivityTemplateId(couponCreateReqExtDto.getActivityTemplateId());
        acDto.setAuditStatusEnum(couponCreateReqExtDto.getAuditStatusEnum());
        acDto.setTag(couponCreateReqExtDto.getTag());
        // Both ends of the activity window are computed at call time and ignore the template's
        // effective and invalid time. Example: built now, the window runs from now to three years
        // from now.
        acDto.setBeginTime(new Date());
        Integer years=3;
        acDto.setEndTime(DateUtil.addYear(new Date(),years));
        acDto.setExecExpression(couponCreateReqExtDto.getExecExpression());
        acDto.setRemark(couponCreateReqExtDto.getRemark());
        acDto.setInstanceId(couponCreateReqExtDto.getInstanceId());
        acDto.setTenantId(couponCreateReqExtDto.getTenantId());
        acDto.setSellerId(couponCreateReqExtDto.getSellerId());
        acDto.setShopId(couponCreateReqExtDto.getShopId());
        acDto.setActivityCode(couponCreateReqExtDto.getCouponCode());
        acDto.setOrganizationId(couponCreateReqExtDto.getOrganizationId());
        acDto.setOrganizationName(couponCreateReqExtDto.getOrganizationName());
        acDto.setSelectType(couponCreateReqExtDto.getSelectType());
        acDto.setSelectCustomer(couponCreateReqExtDto.getSelectCustomer());

        activityDto.setActivityDto(acDto);
        activityDto.setActions(couponCreateReqExtDto.getActions());
        activityDto.setConditions(couponCreateReqExtDto.getConditions());
        activityDto.setActivityRelations(couponCreateReqExtDto.getActivityRelations());

        BizActivityType bizType = getBizActivityType(couponCreateReqExtDto);
        activityDto.setBizActivityType(bizType);
        return activityDto;
    }

    /**
     * Picks the business activity type by precedence: extract category first, then seller range,
     * then the ToB activity template id, else plain coupon. Example: a request with category
     * EXTRACT and range SELLER gets EXCHANGE_COUPON_ACTIVITY. The constant is on the left of each
     * equals, so null request fields simply fall through.
     */
    private BizActivityType getBizActivityType(CouponTemplateCreateExtReqDto couponCreateReqExtDto) {
        // 领券 券活动
        if (CouponCategoryEnum.EXTRACT.getCategory().equals(couponCreateReqExtDto.getCouponCategory())) {
            return BizActivityType.EXCHANGE_COUPON_ACTIVITY;
        }
        // seller券
        else if (CouponRangeEnum.SELLER.getKey().equals(couponCreateReqExtDto.getCouponRange())) {
            return BizActivityType.SHOP_COUPON_ACTIVITY;
        }
        // tob券
        else if(Objects.nonNull(couponCreateReqExtDto.getActivityTemplateId()) && couponCreateReqExtDto.getActivityTemplateId().equals(BizActivityType.COUPON_TOB_ACTIVITY.getId())){
            return BizActivityType.COUPON_TOB_ACTIVITY;
        }
        // 普通券
        return BizActivityType.COUPON_ACTIVITY;
    }

    /**
     * Rejects a code already in use, then copies the request onto the entity and sets the derived
     * fields before insert. Remaining quantity starts at the total issue quantity; for example,
     * total 500 gives remaining 500. New templates are always saved with status ENABLE.
     */
    private CouponTemplateEo createCouponTemplate(CouponTemplateCreateExtReqDto couponCreateReqExtDto, Long activityId) {
        CouponTemplateEo couponTemplateEo = new CouponTemplateEo();

        couponTemplateEo.setCouponCode(couponCreateReqExtDto.getCouponCode());
        // The probe holds only the coupon code, so any existing row with that code counts as a
        // clash.
        if (couponTemplateDas.count(couponTemplateEo) > 0) {
            throw new ProBusinessRuntimeException(ProExceptionCode.COUPON_CODE_EXISTS);
        }

        // Copied onto the same probe object, so the code set above stays; the explicit sets after
        // this line win over whatever dto2Eo copied.
        DtoHelper.dto2Eo(couponCreateReqExtDto, couponTemplateEo);
        couponTemplateEo.setRemainingQuantity(couponCreateReqExtDto.getTotalIssueQuantity());
        couponTemplateEo.setInstanceId(couponCreateReqExtDto.getInstanceId());
        couponTemplateEo.setTenantId(couponCreateReqExtDto.getTenantId());

        couponTemplateEo.setAmount(couponCreateReqExtDto.getAmount());
        couponTemplateEo.setActivityId(activityId);
        couponTemplateEo.setInvalidTime(couponCreateReqExtDto.getInvalidTime());
        couponTemplateEo.setEffectiveTime(couponCreateReqExtDto.getEffectiveTime());
        couponTemplateEo.setStatus(EnableStatusEnum.ENABLE.getKey());

        // Extension is written only when extFields is present, as its JSON form.
        if (couponCreateReqExtDto.getExtFields() != null) {
            couponTemplateEo.setExtension(JacksonUtil.toJson(couponCreateReqExtDto.getExtFields()));
        }
        couponTemplateDas.insert(couponTemplateEo);
        return couponTemplateEo;
    }

    /**
     * Looks up the row holding the requested coupon code. A row with a different id means the code
     * is taken, so it throws. A row with the same id is reused as the update object. Example:
     * editing id 7 with a code held by id 9 throws, while a code held by id 7 or by nobody
     * proceeds.
     */
    private void modifyCouponTemplate(CouponTemplateCreateExtReqDto couponCreateReqExtDto, Long activityId, Long id) {
        CouponTemplateEo couponTemplateEo = new CouponTemplateEo();
        couponTemplateEo.setCouponCode(couponCreateReqExtDto.getCouponCode());
        couponTemplateEo = couponTemplateDas.selectOne(couponTemplateEo);
        if (Objects.nonNull(couponTemplateEo) && !couponTemplateEo.getId().equals(id)) {
            throw new ProBusinessRuntimeException(ProExceptionCode.COUPON_CODE_EXISTS);
        }
        // 券码未被占用时新建更新对象
        if (couponTemplateEo == null) {
            couponTemplateEo = new CouponTemplateEo();
        }
        DtoHelper.dto2Eo(couponCreateReqExtDto, couponTemplateEo);
        // Every modify resets remaining quantity to the request's total issue quantity.
        couponTemplateEo.setRemainingQuantity(couponCreateReqExtDto.getTotalIssueQuantity());
        couponTemplateEo.setInstanceId(couponCreateReqExtDto.getInstanceId());
        couponTemplateEo.setTenantId(couponCreateReqExtDto.getTenantId());

        couponTemplateEo.setAmount(couponCreateReqExtDto.getAmount());
        couponTemplateEo.setActivityId(activityId);
        couponTemplateEo.setInvalidTime(couponCreateReqExtDto.getInvalidTime());
        couponTemplateEo.setEffectiveTime(couponCreateReqExtDto.getEffectiveTime());
        couponTemplateEo.setStatus(EnableStatusEnum.ENABLE.getKey());
        // Set after dto2Eo so the copied fields cannot change which row is updated.
        couponTemplateEo.setId(id);
        if (couponCreateReqExtDto.getExtFields() != null) {
            couponTemplateEo.setExtension(JacksonUtil.toJson(couponCreateReqExtDto.getExtFields()));
        }
        couponTemplateDas.updateSelective(couponTemplateEo);
    }


    /**
     * A null or empty list writes nothing. Otherwise each item is bean-copied, tagged with the
     * template id, and all rows go in one batch insert.
     */
    private void createCouponItemMapping(List<CouponItemReqDto> activityItemDtoList, Long couponTemplateId) {
        if (CollectionUtils.isNotEmpty(activityItemDtoList)) {
            List<CouponItemMappingEo> activityItemEoList = new ArrayList<>();
            activityItemDtoList.forEach(itemDto -> {
                CouponItemMappingEo couponItemMappingEo = BeanCopyUtil.copyProperties(CouponItemMappingEo.class, itemDto);
                couponItemMappingEo.setCouponTemplateId(couponTemplateId);
                activityItemEoList.add(couponItemMappingEo);
            });
            couponItemMappingDas.insertBatch(activityItemEoList);
        }
    }

    /**
     * Rejects rows whose stored status maps to no enum value or is already INVALID. It then writes
     * INVALID, clears both caches and finishes the bound activity.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void invalid(Long id) {
        // 校验优惠券模板是否存在
        CouponTemplateEo couponTemplateEo = validateCouponTemplateExist(id);
        CouponTemplateStatusEnum statusEnum = CouponTemplateStatusEnum.findEnum(couponTemplateEo.getCouponTemplateStatus());
        if (statusEnum == null) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_STATUS_EXIST.getMsg());
        }
        if (statusEnum == CouponTemplateStatusEnum.INVALID) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_STATUS_ALREADY_INVALID.getMsg());
        }
        CouponTemplateEo update = new CouponTemplateEo();
        update.setId(id);
        // 设置模板作废
        update.setCouponTemplateStatus(CouponTemplateStatusEnum.INVALID.getStatus());
        couponTemplateDas.updateSelective(update);
        couponTemplateDas.removeLogicCache(couponTemplateEo);
        couponTemplateCacheService.deleteCouponTemplateListCache(id);
        // Finishing the activity ties its life to the voided template; it runs last, after the
        // template row has been written.
        activityService.finish(couponTemplateEo.getActivityId());
    }

    /**
     * Mirrors invalid but targets LOG. The only status it refuses besides an unknown one is LOG
     * itself, so an INVALID template can still be moved to LOG.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void log(Long id) {
        CouponTemplateEo couponTemplateEo = validateCouponTemplateExist(id);
        CouponTemplateStatusEnum statusEnum = CouponTemplateStatusEnum.findEnum(couponTemplateEo.getCouponTemplateStatus());
        if (statusEnum == null) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_STATUS_EXIST.getMsg());
        }
        if (statusEnum == CouponTemplateStatusEnum.LOG) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_STATUS_ALREADY_LOG.getMsg());
        }
        CouponTemplateEo update = new CouponTemplateEo();
        update.setId(id);
        update.setCouponTemplateStatus(CouponTemplateStatusEnum.LOG.getStatus());
        couponTemplateDas.updateSelective(update);
        couponTemplateDas.removeLogicCache(couponTemplateEo);
        couponTemplateCacheService.deleteCouponTemplateListCache(id);
        activityService.finish(couponTemplateEo.getActivityId());
    }

    /**
     * Unlike invalid and log, this checks the requested status rather than the stored one, and it
     * neither finishes the activity nor runs in a declared transaction. A target of INVALID is
     * rejected, so within this class only invalid writes that status.
     */
    @Override
    public void setStatus(Long id, String status) {
        // 校验优惠券模板是否存在
        CouponTemplateEo couponTemplateEo = validateCouponTemplateExist(id); 
        CouponTemplateStatusEnum statusEnum = CouponTemplateStatusEnum.findEnum(status);
        if (statusEnum == null) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_STATUS_EXIST.getMsg());
        }
        if (statusEnum == CouponTemplateStatusEnum.INVALID) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_STATUS_ALREADY_INVALID.getMsg());
        }
        CouponTemplateEo update = new CouponTemplateEo();
        update.setId(id);
        // 设置模板状态
        update.setCouponTemplateStatus(statusEnum.getStatus());
        couponTemplateDas.updateSelective(update);
        couponTemplateDas.removeLogicCache(couponTemplateEo);
        couponTemplateCacheService.deleteCouponTemplateListCache(id);
    }
    
    
    /**
     * Moves only the template's invalid time; unlike editCouponTemplate, the activity end time is
     * left as it is.
     */
    @Override
    public void delay(CouponTemplateDelayReqDto couponTemplateDelayReqDto) {
        if (null == couponTemplateDelayReqDto) {
            throw new ProBizException(CouponTemplateErrorEnum.PARAMS_EXIST.getMsg());
        }
        if (null == couponTemplateDelayReqDto.getInvalidTime()) {
            throw new ProBizException(CouponTemplateErrorEnum.INVALIDTIME_EXIST.getMsg());
        }
        // 校验优惠券模板是否存在
        CouponTemplateEo couponTemplateEo = validateCouponTemplateExist(couponTemplateDelayReqDto.getId());
        // 时限类型为动态时间的，不需要延期
        if (CouponValidityTypeEnum.DYNAMIC_DATE.getType().equals(couponTemplateEo.getValidityType())) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_DYNAMIC_DATE_NOT_DELAY.getMsg());
        }
        // before is strict, so a new invalid time equal to the stored one passes and is written.
        if (couponTemplateDelayReqDto.getInvalidTime().before(couponTemplateEo.getInvalidTime())) {
            throw new ProBizException(CouponTemplateErrorEnum.INVALIDTIME_BEFORE.getMsg());
        }
        CouponTemplateEo update = new CouponTemplateEo();
        update.setId(couponTemplateDelayReqDto.getId());
        update.setInvalidTime(couponTemplateDelayReqDto.getInvalidTime());
        couponTemplateDas.updateSelective(update);
        couponTemplateDas.removeLogicCache(couponTemplateEo);
        couponTemplateCacheService.deleteCouponTemplateListCache(couponTemplateEo.getId());
    }

    
    /**
     * All-or-nothing checks come first: any template not in CREATE status, or any fixed-date
     * template whose invalid time has passed, rejects the whole batch before anything is written.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchActivate(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        // Returns response DTOs rather than entities, which is why the loop below reloads each row
        // before clearing its logic cache.
        List<CouponTemplateExtRespDto> couponTemplateEoList = couponTemplateExtQueryService.listByIds(ids);
        // 检测所有待启动的模板是否都是已创建状态
        List<String> couponTemplateNames = couponTemplateEoList.stream().filter(couponTemplateEo -> !couponTemplateEo.getCouponTemplateStatus().equals(CouponTemplateStatusEnum.CREATE.getStatus())).map(CouponTemplateExtRespDto::getCouponName).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(couponTemplateNames)) {
            throw new ProBizException("模板状态不是已创建");
        }
        //检测固定时限的模板是否已超过失效时间
        couponTemplateNames = couponTemplateEoList.stream().filter(couponTemplateEo -> {
            // A template with no invalid time is never counted as expired, whatever its validity
            // type.
            if (couponTemplateEo.getInvalidTime() == null) {
                return false;
            }
            return CouponValidityTypeEnum.FIXED_DATE.getType().equals(couponTemplateEo.getValidityType()) && new Date().after(couponTemplateEo.getInvalidTime());
        }).map(CouponTemplateExtRespDto::getCouponName).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(couponTemplateNames)) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_BATCH_ACTIVE_EXPIRE.getMsg());
        }
        // Only the status column is written here. Like the single-template methods, this loop
        // clears each template's caches after its write.
        couponTemplateEoList.forEach(couponTemplateEo -> {
            CouponTemplateEo update = new CouponTemplateEo();
            update.setId(couponTemplateEo.getId());
            update.setCouponTemplateStatus(CouponTemplateStatusEnum.ACTIVATE.getStatus());
            couponTemplateDas.updateSelective(update);
            // Reloaded after the status write, so the logic cache is cleared with the row as it
            // now stands.
            couponTemplateDas.removeLogicCache(couponTemplateDas.selectByPrimaryKey(couponTemplateEo.getId()));
            couponTemplateCacheService.deleteCouponTemplateListCache(couponTemplateEo.getId());
        });
    }
    
    /**
     * Checks only that the row exists, not its status. The activity is deleted before the template
     * is logically deleted, and no transaction is declared here.
     */
    @Override
    public void delete(Long id) {
        CouponTemplateEo eo = couponTemplateDas.selectByPrimaryKey(id);
        if (eo == null) {
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("该优惠券模板id对应的记录不存在").format(id + ""));
        }

        //删除活动
        activityService.delete(eo.getActivityId());
        couponTemplateDas.logicDeleteById(id);
        couponTemplateDas.removeLogicCache(eo);
        couponTemplateCacheService.deleteCouponTemplateListCache(id);
    }
    
    /**
     * For each effective template, copies the stock service's available stock into
     * remainingQuantity; for example, 120 available sets remainingQuantity to 120. A null result
     * leaves the row as it is. No cache is cleared after these writes.
     */
    @Override
    public void updateDbStockByJob() {
        List<CouponTemplateEo> couponTemplateList = couponTemplateExtQueryService.listAllEffective();
        couponTemplateList.forEach(couponTemplateEo -> {
            Long availableStock = couponTemplateStockService.getAvailableStock(couponTemplateEo.getId());
            //取到可用库存则更新，否则不处理
            if (null != availableStock) {
                CouponTemplateEo update = new CouponTemplateEo();
                update.setId(couponTemplateEo.getId());
                update.setRemainingQuantity(availableStock);
                couponTemplateDas.updateSelective(update);
            }
        });
    }
    
    /**
     * Asks the stock service to initialise stock for each template the query service lists as
     * effective.
     */
    @Override
    public void initStock() {
        List<CouponTemplateEo> couponTemplateList = couponTemplateExtQueryService.listAllEffective();
        couponTemplateList.forEach(couponTemplateEo -> {
            couponTemplateStockService.initStock(couponTemplateEo.getId());
        });
    }

    /**
     * Converts each DTO to an entity and inserts them in one batch. The return value signals only
     * whether input was given: 0L for a non-empty list, null for a null or empty one.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addCustTmplByMember(List<TaskCustomerCouponTemplateReqDto> taskCustomerCouponTemplateReqDtos) {
        if(CollectionUtils.isNotEmpty(taskCustomerCouponTemplateReqDtos)) {
            List<TaskCustomerCouponTemplateEo> taskCustomerCouponTemplateEos = new LinkedList<>();
            DtoHelper.dtoList2EoList(taskCustomerCouponTemplateReqDtos, taskCustomerCouponTemplateEos, TaskCustomerCouponTemplateEo.class);
            taskCustomerCouponTemplateDas.insertBatch(taskCustomerCouponTemplateEos);
            return 0L;
        }
        return null;
    }

    /**
     * Builds a probe holding only the task id and passes it to logicDelete.
     */
    @Override
    public void deleteCustTmplByTaskId(Long taskId) {
        TaskCustomerCouponTemplateEo logicDelete = new TaskCustomerCouponTemplateEo();
        logicDelete.setTaskId(taskId);
        taskCustomerCouponTemplateDas.logicDelete(logicDelete);
    }

    /**
     * Shared existence check for the edit, status and delay paths; modify and delete do their own
     * lookup with a different error message.
     */
    private CouponTemplateEo validateCouponTemplateExist(Long id) {
        CouponTemplateEo couponTemplateEo = couponTemplateDas.selectByPrimaryKey(id);
        if (null == couponTemplateEo) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_EXIST.getMsg());
        }
        return couponTemplateEo;
    }
}
