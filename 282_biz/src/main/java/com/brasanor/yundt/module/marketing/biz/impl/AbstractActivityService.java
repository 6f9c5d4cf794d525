/*
 * Creates or edits a marketing activity. addActivity first validates the request's times and, in
 * one storage mode, its per-item stock. It then fills the organization from the chosen shop. Next
 * it builds an ActivityCreateReqDto from the request, the hooks that subclasses override (mainly
 * getActivityItems), and the condition and action templates that the factories hold for the
 * request's activity type. The request id and the stored activity's status decide whether the
 * remote activity API gets an add or a modify. An add is followed by saving single items for the
 * new id.
 */
package com.brasanor.yundt.module.marketing.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.IItemStorageApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BatchItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BatchItemStorageRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRuleItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityExtApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.enums.ActivityCodePreEnum;
import com.brasanor.yundt.module.marketing.biz.action.ActionFactory;
import com.brasanor.yundt.module.marketing.biz.condition.ActivityFactory;
import com.brasanor.yundt.module.marketing.biz.config.MarketingTobConfig;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Subclasses override the protected hooks to supply per-type data. The hooks that have a default
 * body return null.
 */
public abstract class AbstractActivityService {
    private static Logger logger = LoggerFactory.getLogger(AbstractActivityService.class);

    /**
     * Used only after an add, to save single items under the newly created activity id.
     */
    @Autowired
    private IActivityExtApi activityExtApi;

    /**
     * Generates a fresh activity code when an edit of a started activity has to become a new
     * activity.
     */
    @Autowired
    private MarketingModuleHelper marketingModuleHelper;

    /**子类重写此方法，保存参与活动的商品信息*/
    protected abstract <T extends BaseActivityTobDto> List<ActivityItemReqDto> getActivityItems(T activityReqDto);
    /**默认不处理*/
    protected  <T extends BaseActivityTobDto> List<ActivityRuleItemReqDto> getActivityRuleItems(T activityReqDto){
        // addActivity places this null result directly into the create request's rule items.
        return null;
    }
    /**默认不处理*/
    protected <T extends BaseActivityTobDto> List<Long> getUserIds(T activityReqDto){
        return null;
    }
    /**默认不处理*/
    protected <T extends BaseActivityTobDto> List<Long> getCustomerTypes(T activityReqDto){
        return null;
    }
    /**默认不处理*/
    protected <T extends BaseActivityTobDto> List<String> getCustomerAreaCodes(T activityReqDto){
        return null;
    }

    /**添加活动通用逻辑*/
    public <T extends BaseActivityTobDto> Long addActivity(T activityReqDto) {
        //校验时间
        validateTime(activityReqDto);
        //校验库存
        validateStorage(activityReqDto);

        // Runs after both validations, so a bad time window or missing stock fails before any
        // remote call. When a shop is chosen, its organization id and name overwrite what the
        // request carried. A null shop lookup result stops the save.
        if(activityReqDto.getShopId() != null) {
            IShopExtQueryApi shopExtQueryApi = SpringBeanUtil.getBean(IShopExtQueryApi.class);
            RestResponse<ShopDto> shopDtoRestResponse = shopExtQueryApi.queryBaseById(activityReqDto.getShopId());
            ShopDto shopDto = RestResponseHelper.extractData(shopDtoRestResponse);
            if (shopDto == null) {
                throw new BizException("选择店铺已被禁用或删除，请重新检查");
            }
            activityReqDto.setOrganizationId(shopDto.getOrganizationId());
            activityReqDto.setOrganizationName(shopDto.getOrganizationName());
        }

        //添加活动
        ActivityCreateReqDto activityCreateReqDto = new ActivityCreateReqDto();

        IActivityApi activityApi = SpringBeanUtil.getBean(IActivityApi.class);
        ActivityDto activityDto = new ActivityDto();

        // Copies the shared request fields first. The unconditional setters after it then override
        // the template id, audit status, activity status and shop id, so a saved activity restarts
        // as waiting for audit and NEW.
        CubeBeanUtils.copyProperties(activityDto, activityReqDto);
        activityDto.setActivityTemplateId(activityReqDto.getActivityType().getId());
        activityDto.setAuditStatusEnum(AuditStatusEnum.WAIT_AUDIT);
        activityDto.setActivityStatusEnum(ActivityStatusEnum.NEW);
        activityDto.setShopId(activityReqDto.getShopId());

        // Subclass hook. For buy-give requests this is the list of specified items, which may be
        // empty.
        List<ActivityItemReqDto> activityItems = getActivityItems(activityReqDto);

        // Each condition template registered for the activity type converts the request into one
        // condition. Each action template contributes its own action request. Both lists keep the
        // factory's order and size.
        List<ConditionReqDto> conditions = ActivityFactory.getActivityTemplate(activityReqDto.getActivityType()).stream().map(conditionTemplate -> conditionTemplate.convertToCondition(activityReqDto)).collect(Collectors.toList());
        List<ActionReqDto> actions = ActionFactory.getActionTemplate(activityReqDto.getActivityType()).stream().map(abstractActionTemplate -> abstractActionTemplate.getActionReqDto()).collect(Collectors.toList());
        List<ActivityRelationReqDto> activityRelations = Lists.newArrayList();
        CubeBeanUtils.copyCollection(activityRelations, activityReqDto.getActivityRelations(), ActivityRelationReqDto.class);

        activityCreateReqDto.setActivityRuleItems(getActivityRuleItems(activityReqDto));
        activityCreateReqDto.setActivityRelations(activityRelations);
        activityCreateReqDto.setActivityDto(activityDto);
        activityCreateReqDto.setActivityItems(activityItems);
        activityCreateReqDto.setConditions(conditions);
        activityCreateReqDto.setActions(actions);

        // Decides create versus edit. A non-null id without the DB flag set is an ordinary edit:
        // the stored activity is read. If its status is READY or ACTIVATE, the id is cleared and a
        // new code, original id and first id are set, so the save below creates a replacement.
        // Example: editing ACTIVATE activity 10 whose first id is null gives a new activity with
        // original id 10 and first id 10. With the flag true, the request id is kept.
        Long activityId = activityReqDto.getId();
        if(activityReqDto.getId() != null && (activityReqDto.getDBActivityFlag()==null || !activityReqDto.getDBActivityFlag())){
            logger.info("非大b换购活动修改");
            IActivityExtQueryApi activityExtQueryApi = SpringBeanUtil.getBean(IActivityExtQueryApi.class);
            ActivityRespDto activityRespDto = RestResponseHelper.extractData(activityExtQueryApi.queryActivityById(activityId));
            if(ActivityStatusEnum.READY.getKey().equals(activityRespDto.getActivityStatus())||ActivityStatusEnum.ACTIVATE.getKey().equals(activityRespDto.getActivityStatus())){
                //如果原活动开始，需要重新生成活动，活动编码也需要重新生成
                activityDto.setId(null);
                // The code prefix is chosen from the template id. It replaces any code set
                // earlier, such as a subclass's own prefix.
                activityDto.setActivityCode(marketingModuleHelper.generateCode(ActivityCodePreEnum.getCodePre(activityDto.getActivityTemplateId())));
                //原始活动的id
                activityDto.setOriginalActivityId(activityId);
                //第一个编辑的活动id
                activityDto.setFirstActivityId(activityRespDto.getFirstActivityId()!=null?activityRespDto.getFirstActivityId():activityId);
            }
        }else if(activityReqDto.getId() != null){
            logger.info("大b换购活动修改");
        }

        // A null id here leads to the remote add. The id it returns is returned to the caller.
        if(activityDto.getId() == null){
            logger.info("AbstractActivityService addActivity:{}", JSON.toJSONString(activityCreateReqDto));
            RestResponse<Long> restResponse = activityApi.add(activityCreateReqDto);
            Long id = RestResponseHelper.extractData(restResponse);

            // Saves single items for the new activity before its id is returned. The data this
            // call returns is not kept.
            RestResponseHelper.extractData(activityExtApi.saveSingleItemByActivity(id));
            return id;
        }else{
            logger.info("AbstractActivityService modifyActivity:{}", JSON.toJSONString(activityCreateReqDto));
            // Edits return null instead of an id. The modify is keyed by the request id, and
            // checkOrThrow raises a failed response.
            RestResponse<String> restResponse = activityApi.modifyById(activityReqDto.getId(), activityCreateReqDto);
            RestResponseHelper.checkOrThrow(restResponse);
            return null;
        }
    }

    /**减库存*/
    private void subStorage(List<ActivityItemReqDto> activityItems){

        // 校验是否开启独立库存模式
        MarketingTobConfig marketingTobConfig = SpringBeanUtil.getBean(MarketingTobConfig.class);
        if (2 == marketingTobConfig.getStorageShareType() && CollectionUtils.isNotEmpty(activityItems)){
            IItemStorageApi itemStorageApi = SpringBeanUtil.getBean(IItemStorageApi.class);
            List<ItemStorageReqDto> returnItemStockList = activityItems.stream().map(activityItemRespDto->{
                ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
                itemStorageReqDto.setSkuId(activityItemRespDto.getSkuId());
                itemStorageReqDto.setShopId(activityItemRespDto.getShopId());
                itemStorageReqDto.setBalance(-activityItemRespDto.getOriginalStock());
                return itemStorageReqDto;
            }).collect(Collectors.toList());

            // 批量扣减库存
            BatchItemStorageReqDto batchItemStorageReqDto = new BatchItemStorageReqDto();
            batchItemStorageReqDto.setItemStorageReqDtoList(returnItemStockList);
            batchItemStorageReqDto.setOpt(BatchItemStorageReqDto.SUB);
            RestResponse<BatchItemStorageRespDto> batchItemStorageRespDtoRestResponse = itemStorageApi.batchOperatingItemStorage(batchItemStorageReqDto);
            if (!"0".equals(batchItemStorageRespDtoRestResponse.getResultCode())) {
                throw new BizException(batchItemStorageRespDtoRestResponse.getResultCode(), batchItemStorageRespDtoRestResponse.getResultMsg());
            }
        }
    }

    /**校验活动库存*/
    private <T extends BaseActivityTobDto> void  validateStorage(T activityReqDto) {
        // Only storage share type 2 is checked; with any other type, or with no items, the request
        // passes. Example: in type 2 with two items where the second has no activity stock, the
        // loop throws on the second.
        MarketingTobConfig marketingTobConfig = SpringBeanUtil.getBean(MarketingTobConfig.class);
        if (2 == marketingTobConfig.getStorageShareType() && CollectionUtils.isNotEmpty(activityReqDto.getActivityItems())){
            activityReqDto.getActivityItems().stream().forEach(bean->{
                if (null == bean.getActivityStock()){
                    throw new BizException("独立库存模式下，活动库存不能为空");
                }
            });

        }
    }

    /**校验时间*/
    private <T extends BaseActivityTobDto> void  validateTime(T activityReqDto) {
        // Date.compareTo returns zero for equal times, so each test also rejects equality. It
        // rejects a begin equal to or after the end, an end at or before now, and a preheat start
        // at or after the begin. The preheat check runs only when a preheat start is given.
        if (activityReqDto.getBeginTime().compareTo(activityReqDto.getEndTime()) > -1) {
            throw new BizException("活动开始时间需小于活动结束时间");
        }
        if (new Date().compareTo(activityReqDto.getEndTime()) > -1){
            throw new BizException("活动结束时间需大于当前时间");
        }
        if (null != activityReqDto.getPreheatStartTime() && activityReqDto.getPreheatStartTime().compareTo(activityReqDto.getBeginTime()) > -1){
            throw new BizException("活动预热时间需小于活动开始时间");
        }
    }

}
