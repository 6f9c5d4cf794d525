/*
 * Exposes coupon-template operations as REST responses, mostly by handing each request straight to
 * ICouponTemplateExtService and wrapping the result. Creating a template is always followed by
 * initialising stock for the new id, and modifying one by adjusting stock for the same id.
 * syncCouponTemplate turns a JSON array of external template records into create requests, adding
 * shop, item and receive-limit conditions and actions built from CouponConfig. It creates each
 * template and initialises its stock in turn, then returns the stored templates for the collected
 * ids. Any exception during the sync loop is logged and rethrown as ProBizException, so no ids are
 * returned for that call.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.apiimpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.Bool;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponCategoryEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponHierarchyEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponMutexTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateErrorEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplatePurposeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateShopTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateCreateExtReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateDelayReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateUpdateExtReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.TaskCustomerCouponTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateShopDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.ICouponTemplateExtApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.config.CouponConfig;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateStockService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *  优惠券模板服务
 *
 */
@Service("couponTemplateExtApi")
public class CouponTemplateExtApiImpl implements ICouponTemplateExtApi {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private ICouponExtService couponExtService;

    @Autowired
    private ICouponTemplateExtService couponTemplateExtService;

    @Autowired
    private ICouponTemplateExtQueryService couponTemplateExtQueryService;

    @Autowired
    private ICouponTemplateStockService couponTemplateStockService;

    /**
     * Supplies the activity, condition and rule template ids and the action-trigger map that
     * syncCouponTemplate copies into each create request.
     */
    @Autowired
    private CouponConfig couponConfig;

    @Autowired
    private IActivityService activityService;

    @Override
    public RestResponse<Long> addCouponTemplate(CouponTemplateCreateExtReqDto couponCreateReqExtDto) {
        // The template must exist first because stock is initialised using the id the create call
        // returns.
        CouponTemplateEo couponTemplateEo = couponTemplateExtService.addCouponTemplate(couponCreateReqExtDto);
        // 初始化库存
        couponTemplateStockService.initStock(couponTemplateEo.getId());
        return new RestResponse<>(couponTemplateEo.getId());
    }

    public RestResponse<Void> modifyCouponTemplateById(Long id, CouponTemplateCreateExtReqDto couponCreateReqExtDto) {
        // The stock change runs only after the template update has returned, with the same id.
        couponTemplateExtService.modifyCouponTemplateById(id, couponCreateReqExtDto);
        // 修改库存
        couponTemplateStockService.modifyStock(id);
        return RestResponse.VOID;
    }

    /**
     * 优惠券模板同步
     *
     * @param json
     * @return
     */
    public RestResponse<List<CouponTemplateExtRespDto>> syncCouponTemplate(String json) {
        // The whole payload is logged before parsing, so malformed input can still be traced.
        logger.info("优惠券模板同步, json={}", json);
        List<Long> ids = new ArrayList<>();
        try {
            // The payload must be a JSON array of objects; other input throws here and is reported
            // through the catch below as a sync error.
            JSONArray jsonArray = JSON.parseArray(json);
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Boolean shareNy = jsonObject.getBoolean("shareNy");
                Boolean saleNy = jsonObject.getBoolean("saleNy");
                String notes = jsonObject.getString("notes");
                String cpnTptId = jsonObject.getString("cpnTptId");
                String campaignId = jsonObject.getString("campaignId");
                String content = jsonObject.getString("content");
                String couponType = jsonObject.getString("couponType");
                Long limitQty = jsonObject.getLong("limitQty");
                BigDecimal minOrderAmt = jsonObject.getBigDecimal("minOrderAmt");
                BigDecimal dcAmt = jsonObject.getBigDecimal("dcAmt");
                Integer discount = jsonObject.getInteger("discount");
                // A missing discount counts as 1, which later sets isStoreMutex to 0.
                discount = discount == null ? 1 : discount;
                BigDecimal saleAmt = jsonObject.getBigDecimal("saleAmt");
                String issueDept = jsonObject.getString("issueDept");
                String bukrs = jsonObject.getString("bukrs");
                Integer limitFlag = jsonObject.getInteger("limitFlag");
                Integer storeAll = jsonObject.getInteger("storeAll");
                jsonObject.getString("produceAll");
                Integer fctType = jsonObject.getInteger("fctType");
                String cpnLevel = jsonObject.getString("cpnLevel");
                Integer type = jsonObject.getInteger("type");
                jsonObject.getString("noShareRule");
                String validtyMode = jsonObject.getString("validtyMode");
                Date validDate = jsonObject.getDate("validDate");
                String invalidDateStr = jsonObject.getString("invalidDate");
                // Only a non-blank value is rewritten, so a midnight end time becomes the last
                // second of that day (…00:00:00 becomes …23:59:59) and the coupon stays valid
                // through the whole day.
                if (StringUtils.isNotBlank(invalidDateStr)) {
                    invalidDateStr = invalidDateStr.replace("00:00:00", "23:59:59");
                }
                String fixedDays = jsonObject.getString("fixedDays");
                String prevCoupon = jsonObject.getString("prevCoupon");
                Integer createdCode = jsonObject.getInteger("createdCode");
                jsonObject.getString("validFlag");
                String supplier = jsonObject.getString("zsupplier");
                String applicantNo = jsonObject.getString("applicantNo");
                String applicantName = jsonObject.getString("applicantName");

                CouponTemplateCreateExtReqDto couponTemplateCreateExtReqDto = new CouponTemplateCreateExtReqDto();
                couponTemplateCreateExtReqDto.setCouponCode(cpnTptId);
                couponTemplateCreateExtReqDto.setCouponName(content);
                // Synced templates are created already active rather than waiting for a separate
                // activation step.
                couponTemplateCreateExtReqDto.setCouponTemplateStatus(CouponTemplateStatusEnum.ACTIVATE.getStatus());
                // A blank couponType defaults to COUPON; otherwise the code is resolved through
                // CouponTypeEnum.findEnum.
                couponTemplateCreateExtReqDto.setCouponType(StringUtils.isBlank(couponType) ? CouponTypeEnum.COUPON.getType() : CouponTypeEnum.findEnum(couponType).getType());

                // cpnLevel "X" gives ORDER, "Y" gives CATEGORY, and anything else, including a
                // missing value, gives ITEM.
                String hierarchy = "X".equals(cpnLevel) ? CouponHierarchyEnum.ORDER.getHierarchy() : ("Y".equals(cpnLevel) ? CouponHierarchyEnum.CATEGORY.getHierarchy() : CouponHierarchyEnum.ITEM.getHierarchy());
                couponTemplateCreateExtReqDto.setHierarchy(hierarchy);

                couponTemplateCreateExtReqDto.setTotalIssueQuantity(limitQty);
                // The booleans shareNy and saleNy become 1/0 flags for directional and
                // group-purchase coupons.
                couponTemplateCreateExtReqDto.setIsDirectional(shareNy ? 1 : 0);
                couponTemplateCreateExtReqDto.setIsGroupPurchase(saleNy ? 1 : 0);
                couponTemplateCreateExtReqDto.setGroupPurchasePrice(saleAmt);
                // The numeric codes type, storeAll and fctType are each resolved through their
                // enum's findEnum before the stored value is taken.
                couponTemplateCreateExtReqDto.setCouponCategory(CouponCategoryEnum.findEnum(type).getCategory());
                couponTemplateCreateExtReqDto.setAmount(minOrderAmt);
                couponTemplateCreateExtReqDto.setCouponValue(dcAmt);
                couponTemplateCreateExtReqDto.setShopType(CouponTemplateShopTypeEnum.findEnum(storeAll).getType());
                couponTemplateCreateExtReqDto.setPurpose(CouponTemplatePurposeEnum.findEnum(fctType).getPurpose());

                // validtyMode "X" selects dynamic validity described by a JSON string; any other
                // value uses the fixed start and end dates.
                if ("X".equals(validtyMode)) { // 动态时间
                    couponTemplateCreateExtReqDto.setValidityType(CouponValidityTypeEnum.DYNAMIC_DATE.getType());
                    // A blank or "0" prevCoupon becomes "1"; for example prevCoupon "0" with
                    // fixedDays "30" gives {"afterDate":"1","day":"30"}.
                    String afterDate = StringUtils.isBlank(prevCoupon) || "0".equals(prevCoupon) ? "1" : prevCoupon;
                    String dynamicDate = "{\"afterDate\":\"" + afterDate + "\",\"day\":\"" + fixedDays + "\"}";
                    couponTemplateCreateExtReqDto.setDynamicDate(dynamicDate);
                } else {
                    couponTemplateCreateExtReqDto.setEffectiveTime(validDate);
                    // Parses the end-of-day adjusted string with the pattern yyyy-MM-dd HH:mm:ss.
                    couponTemplateCreateExtReqDto.setInvalidTime(DateUtil.parseDate(invalidDateStr, "yyyy-MM-dd HH:mm:ss"));
                    couponTemplateCreateExtReqDto.setValidityType(CouponValidityTypeEnum.FIXED_DATE.getType());
                }

                // A limitFlag with no matching enum makes findEnum return null, and the template
                // then falls back to NO_MUTEX.
                CouponMutexTypeEnum mutexTypeEnum = CouponMutexTypeEnum.findEnum(limitFlag);
                couponTemplateCreateExtReqDto.setMutexType(mutexTypeEnum == null ? CouponMutexTypeEnum.NO_MUTEX.getMutex() : mutexTypeEnum.getMutex());
                couponTemplateCreateExtReqDto.setMarketingCode(campaignId);
                couponTemplateCreateExtReqDto.setRuleExplain(notes);
                couponTemplateCreateExtReqDto.setRemark(content);
                // createdCode 0 maps to Bool.YES for generating codes; any other value maps to
                // Bool.NO.
                couponTemplateCreateExtReqDto.setIsGenerateCode(createdCode == 0 ? Bool.YES.getKey() : Bool.NO.getKey());
                couponTemplateCreateExtReqDto.setIssueDept(issueDept);
                couponTemplateCreateExtReqDto.setBukrs(bukrs);
                // discount 1 gives isStoreMutex 0; any other discount value gives 1.
                couponTemplateCreateExtReqDto.setIsStoreMutex(discount == 1 ? 0 : 1);
                couponTemplateCreateExtReqDto.setSupplier(supplier);
                couponTemplateCreateExtReqDto.setApplicantNo(applicantNo);
                couponTemplateCreateExtReqDto.setApplicantName(applicantName);

                // Every synced template gets exactly three conditions in this order (shop, item,
                // receive limit), all under the configured rule id.
                List<ConditionReqDto> conditionList = new ArrayList<>();
                ConditionReqDto shopCondition = parseShopCondition(jsonObject.getJSONArray("cpnChnls"));
                ConditionReqDto itemCondition = parseItemCondition(jsonObject.getJSONArray("cpnProds"));
                ConditionReqDto limitCondition = createLimitCondition();
                conditionList.add(shopCondition);
                conditionList.add(itemCondition);
                conditionList.add(limitCondition);
                couponTemplateCreateExtReqDto.setConditions(conditionList);

                // Actions do not depend on the record; every template gets the same list built
                // from configuration.
                List<ActionReqDto> actionList = createActionList();
                couponTemplateCreateExtReqDto.setActions(actionList);

                // Audit status and activity status are set to passed and active, so the created
                // activity is already approved.
                couponTemplateCreateExtReqDto.setActivityTemplateId(couponConfig.getActivityTemplateId());
                couponTemplateCreateExtReqDto.setAuditStatusEnum(AuditStatusEnum.AUDIT_PASS);
                couponTemplateCreateExtReqDto.setActivityStatusEnum(ActivityStatusEnum.ACTIVATE);

                // Creation and stock initialisation happen per record inside the loop, and ids are
                // collected in input order for the final lookup.
                CouponTemplateEo couponTemplateEo = couponTemplateExtService.addCouponTemplate(couponTemplateCreateExtReqDto);
                // 初始化库存
                couponTemplateStockService.initStock(couponTemplateEo.getId());
                ids.add(couponTemplateEo.getId());
            }
        } catch (Exception e) {
            // The catch covers parsing, mapping and service failures alike; the real message goes
            // only to the log, while the caller gets the generic sync error message.
            logger.error("OA优惠券模板同步error, message={}", e.getMessage(), e);
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_SYNC_ERROR.getMsg());
        }
        // Reloads the created templates by id so the response reflects what was stored, not the
        // raw request values.
        return new RestResponse<>(couponTemplateExtQueryService.listByIds(ids));
    }

    /**
     * Unlike modifyCouponTemplateById, editing makes no stock call.
     */
    public RestResponse<Void> editCouponTemplate(CouponTemplateUpdateExtReqDto couponTemplateUpdateExtReqDto) {
        couponTemplateExtService.editCouponTemplate(couponTemplateUpdateExtReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> invalid(Long id) {
        couponTemplateExtService.invalid(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> setStatus(Long id, String status) {
        couponTemplateExtService.setStatus(id, status);
        return RestResponse.VOID;
    }

    /**
     * The delay request object is handed on as is.
     */
    public RestResponse<Void> delay(CouponTemplateDelayReqDto couponTemplateDelayReqDto) {
        couponTemplateExtService.delay(couponTemplateDelayReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchActivate(@Valid List<Long> ids) {
        couponTemplateExtService.batchActivate(ids);
        return RestResponse.VOID;
    }

    /**
     * Deletion is delegated with no stock handling here.
     */
    public RestResponse<Void> delete(Long id) {
        couponTemplateExtService.delete(id);
        return RestResponse.VOID;
    }

    /**
     * The no-argument service call is separate from the per-template initStock used after
     * creation.
     */
    public RestResponse<Void> initStock() {
        couponTemplateExtService.initStock();
        return RestResponse.VOID;
    }

    /**
     * Returns the Long that the service produces for the batch of task-customer templates.
     */
    public RestResponse<Long> addCustTmplByMember(List<TaskCustomerCouponTemplateReqDto> taskCustomerCouponTemplateReqDtos) {
        return new RestResponse<>(couponTemplateExtService.addCustTmplByMember(taskCustomerCouponTemplateReqDtos));
    }

    /**
     * Removes the customer templates tied to the given task id through the service.
     */
    public RestResponse<Void> deleteCustTmplByTaskId(Long taskId) {
        couponTemplateExtService.deleteCustTmplByTaskId(taskId);
        return RestResponse.VOID;
    }

    /**
     * Builds the receive-limit condition with a fixed parameter string that sets
     * CouponReceiveLimitCondition.limit to 1.
     */
    private ConditionReqDto createLimitCondition() {
        ConditionReqDto condition = new ConditionReqDto();
        condition.setConditionTemplateId(couponConfig.getLimitConditionTemplateId());
        condition.setRuleId(couponConfig.getRuleId());
        condition.setConditionParams("{'CouponReceiveLimitCondition.limit':1}");
        return condition;
    }

    /**
     * A null or empty array still yields a condition with an empty shop list, so the template
     * always carries a shop condition. A shop is effective only when validFlag is exactly "X".
     * Parameters serialise as {"CouponShopCondition.shopIds":[...]}.
     */
    private ConditionReqDto parseShopCondition(JSONArray shops) {
        List<CouponTemplateShopDto> shopList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(shops)) {
            for (int i = 0; i < shops.size(); i++) {
                JSONObject shopObject = shops.getJSONObject(i);
                String shopCode = shopObject.getString("storeId");
                String validFlag = shopObject.getString("validFlag");
                boolean effective = StringUtils.isNotBlank(validFlag) && "X".equals(validFlag);
                shopList.add(new CouponTemplateShopDto(shopCode, effective));
            }
        }
        ConditionReqDto condition = new ConditionReqDto();
        condition.setConditionTemplateId(couponConfig.getShopConditionTemplateId());
        condition.setRuleId(couponConfig.getRuleId());
        Map<String, Object> params = new HashMap<>();
        params.put("CouponShopCondition.shopIds", shopList);
        condition.setConditionParams(JSON.toJSONString(params));
        return condition;
    }

    /**
     * Each product becomes one item entry. exclude is false when notYn is blank or "10" and true
     * for any other value (for example "20"), and effective is true only when validFlag is "X". A
     * null or empty array gives an empty item list.
     */
    private ConditionReqDto parseItemCondition(JSONArray items) {
        List<CouponTemplateItemDto> itemList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                JSONObject itemObject = items.getJSONObject(i);
                String itemCode = itemObject.getString("productId");
                String notYn = itemObject.getString("notYn");
                boolean exclude = StringUtils.isBlank(notYn) || "10".equals(notYn) ? false : true;
                String validFlag = itemObject.getString("validFlag");
                boolean effective = StringUtils.isNotBlank(validFlag) && "X".equals(validFlag);
                itemList.add(new CouponTemplateItemDto(itemCode, exclude, effective));
            }
        }
        ConditionReqDto condition = new ConditionReqDto();
        condition.setConditionTemplateId(couponConfig.getItemCondtionTemplateId());
        condition.setRuleId(couponConfig.getRuleId());
        Map<String, Object> params = new HashMap<>();
        params.put("CouponItemsCondition.items", itemList);
        condition.setConditionParams(JSON.toJSONString(params));
        return condition;
    }

    /**
     * Emits one action per (action template id, trigger id) pair; for example a map {A:[t1,t2],
     * B:[t3]} yields three actions in the map's iteration order, each with empty params.
     */
    private List<ActionReqDto> createActionList() {
        List<ActionReqDto> actionList = new ArrayList<>();
        couponConfig.getActionTriggerMap().forEach((actionTempateId, triggerIds) ->
                triggerIds.forEach(triggerId -> {
                    ActionReqDto actionReqDto = new ActionReqDto();
                    actionReqDto.setActionTemplateId(actionTempateId);
                    actionReqDto.setTriggerId(triggerId);
                    actionReqDto.setActionParams("");
                    actionList.add(actionReqDto);
                }));
        return actionList;
    }
}
