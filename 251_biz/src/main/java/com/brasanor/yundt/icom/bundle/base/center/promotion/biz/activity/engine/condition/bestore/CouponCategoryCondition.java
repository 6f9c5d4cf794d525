/*
 * Applies a coupon's category restriction. execute removes items none of whose category IDs appear
 * in the configured list, stores the remainder on the context's activity coupon, and throws when
 * none are left. apply checks a single item on its own, without calling execute: it asks the item
 * query API for the item's directory relations and intersects their directory IDs with the
 * configured categories. getItems passes the configured categories through the directory service
 * to get directory IDs, then lists the activity's shelf items filtered by them. parseParams reads
 * the raw JSON list of category IDs.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirItemRelativeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityCoupon;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ItemConditionTemplate;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @Description : 优惠券-商品品类条件
 */
public class CouponCategoryCondition extends ItemConditionTemplate {

    /**
     * Used both to find the Param in TemplateDefine and to read the value from config maps and raw
     * JSON.
     */
    public static final String CONFIG_PARAM_KEY_CATEGORY = "CouponCategoryCondition.categories";
    private Logger logger = LoggerFactory.getLogger(CouponCategoryCondition.class);
    /**
     * Used by apply to fetch the directory relations of an item.
     */
    @Autowired
    private IItemQueryApi     itemQueryApi;
    @Resource
    private IItemActivityTagService itemActivityTagService;
    @Resource
    private IActivityService        activityService;
    /**
     * Used by getItems to turn configured category IDs into the directory ID list sent to the
     * shelf query.
     */
    @Resource
    private IDirectoryQueryApi      directoryQueryApi;

    /**
     * Throws with ENGINE_CONFIG_ERR when the Param is not defined. It mutates context.getItems()
     * in place and either returns true or throws.
     */
    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        Param param = define.getParam(CONFIG_PARAM_KEY_CATEGORY);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("商品品类限制未配置"));
        }
        // The cast is unchecked. The elements must be Long for the equals comparison below to
        // match.
        Collection<Long> categories = (Collection<Long>) ConditionTemplate.converter(configParams.get(CONFIG_PARAM_KEY_CATEGORY), param, define.getLoadClass());
        // 品类为空 条件通过
        if (CollectionUtils.isEmpty(categories)) {
            return true;
        }
        // An item is kept when any of its category IDs equals any configured category, compared by
        // Long.equals. Each item's category list must be non-null. Example: categories {10, 20};
        // an item with [5, 20] is kept, an item with [5] is removed.
        context.getItems().removeIf(itemVo -> itemVo.getItemCategory().parallelStream().noneMatch(dirId -> categories.parallelStream().anyMatch(category -> category.equals(dirId))));
        if (CollectionUtils.isEmpty(context.getItems())) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("品类券无对应的商品"));
        }
        // The coupon receives the same list object the context holds after filtering.
        ActivityCoupon activityCoupon = context.getCouponByActivityId(context.getActivityId());
        if (activityCoupon != null) {
            activityCoupon.setItems(context.getItems());
        }
        return true;
    }

    /**
     * Does not modify itemVo. It returns true when no categories are configured, and false when
     * the item has no directory relations or none of them is configured.
     */
    @Override
    public boolean apply(TemplateDefine define, ConditionRespDto conditionRespDto, ItemVo itemVo) {
        Map<String, ?> configParams = JSON.parseObject(conditionRespDto.getConditionParams());
        Param param = define.getParam(CONFIG_PARAM_KEY_CATEGORY);
        Collection<Long> categories = (Collection<Long>) ConditionTemplate.converter(configParams.get(CONFIG_PARAM_KEY_CATEGORY), param, define.getLoadClass());
        if (CollectionUtils.isEmpty(categories)) {
            return true;
        }

        DirItemRelativeReqDto reqDto = new DirItemRelativeReqDto();
        reqDto.setItemId(Long.valueOf(itemVo.getItemId()));
        reqDto.setShopId(Long.valueOf(itemVo.getShopId()));
        // The request is sent as a JSON string built from the item and shop IDs.
        RestResponse<List<DirItemRelativeQueryRespDto>> response = itemQueryApi.queryItemDirRelative(JSON.toJSONString(reqDto));
        List<DirItemRelativeQueryRespDto> dirItems = response.getData();
        if (CollectionUtils.isEmpty(dirItems)) {
            return false;
        }
        // A fresh list from collect, so retainAll's in-place intersection changes nothing shared.
        // Example: dirs [3, 7] and categories [7, 9] leave [7], so the result is true.
        List<Long> dirIdList = dirItems.stream().map(DirItemRelativeQueryRespDto::getDirId).collect(Collectors.toList());
        dirIdList.retainAll(categories);
        return !dirIdList.isEmpty();
    }

    /**
     * Returns an empty set when the activity does not exist. Without categories the shelf query
     * has no directory filter, so every shelf item of the activity's scope is returned.
     */
    @Override
    public Set<ActivityItemDto> getItems(TemplateDefine define, ConditionRespDto conditionRespDto, Map<String, ?> configParams) {
        Param param = define.getParam(CONFIG_PARAM_KEY_CATEGORY);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("商品品类限制未配置"));
        }
        // Cast to List here rather than Collection, because DirectoryReqDto.setIds receives it
        // directly.
        List<Long> categories = (List<Long>) ConditionTemplate.converter(configParams.get(CONFIG_PARAM_KEY_CATEGORY), param, define.getLoadClass());
        // 获取货盘关联商品
        ActivityRespDto activityRespDto = activityService.queryById(conditionRespDto.getActivityId());
        if (null == activityRespDto) {
            return Collections.EMPTY_SET;
        }
        ItemShelfQueryReqDto queryReqDto = new ItemShelfQueryReqDto();
        queryReqDto.setInstanceId(activityRespDto.getInstanceId());
        queryReqDto.setTenantId(activityRespDto.getTenantId());
        queryReqDto.setSellerId(activityRespDto.getSellerId());
        queryReqDto.setShopId(activityRespDto.getShopId());
        if (!CollectionUtils.isEmpty(categories)) {
            DirectoryReqDto directoryReqDto = new DirectoryReqDto();
            directoryReqDto.setIds(categories);
            RestResponse<List<Long>> response = directoryQueryApi.queryLinkAndChildDirIdListByDirId(directoryReqDto);
            queryReqDto.setDirIds(RestResponseHelper.extractData(response));
        }
        return itemActivityTagService.queryItemsForB2b(queryReqDto);
    }


    /**
     * Unlike the brand and item parsers, it returns a mutable empty list. It uses Spring's
     * isEmpty, so only null or "" count as empty and a whitespace-only string goes on to JSON
     * parsing.
     */
    public static List<Long> parseParams(String conditionParams) {
        if (StringUtils.isEmpty(conditionParams)) {
            return Lists.newArrayList();
        }
        JSONArray jsonArray = JSON.parseObject(conditionParams).getJSONArray(CONFIG_PARAM_KEY_CATEGORY);
        if (jsonArray != null) {
            return jsonArray.toJavaList(Long.class);
        }
        return Lists.newArrayList();
    }
}
