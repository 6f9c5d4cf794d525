/*
 * Handles a message holding a JSON array of item shelf requests and saves links between points
 * deduction and target activity templates. It first looks up the listed shelves for the first
 * entry's item, shop and business type. It then maps each shelf to a shop-plus-SKU key. For each
 * entry with a custom points deduction and target templates, it builds one relation per target
 * template and sends all of them in a single add call.
 */
package com.brasanor.yundt.module.item.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityRelationApi;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 保存积分扣减配置信息的活动叠加关系
 */
@Component
@MQDesc(tag = "SAVE_POINTS_DEDUCTION_ACTIVITY_RELATION")
public class PointsDeductionActivityRelationProcess implements IMessageProcessor<String> {

    private static final Logger logger = LoggerFactory.getLogger(PointsDeductionActivityRelationProcess.class);

    /**
     * Injected and used to look up the shelf records that supply each relation's business id.
     */
    @Resource
    private IItemQueryApi itemQueryApi;
    /**
     * Injected and receives the built relations in one batch.
     */
    @Resource
    private IActivityRelationApi activityRelationApi;

    /**
     * Any exception, whether from parsing, lookup, key building or saving, is logged and returns
     * ERROR. Otherwise it returns SUCCESS, even when no relation was saved.
     */
    @Override
    public MessageResponse process(String message) {
        logger.info("处理保存积分扣减配置信息的活动叠加关系消息: {}", message);
        try {
            //积分抵扣商品上架列表
            List<ItemShelfReqDto> pointsDeductionItemShelfReqDtoList = JSON.parseArray(message, ItemShelfReqDto.class);
            logger.info("保存积分扣减配置信息的活动叠加关系: {}", JSON.toJSONString(pointsDeductionItemShelfReqDtoList));
            // The query uses only the first entry's item, shop and business type, so all entries
            // are taken to share them. An empty array makes get(0) throw, and the method returns
            // ERROR.
            ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
            shelfQueryReqDto.setItemId(pointsDeductionItemShelfReqDtoList.get(0).getItemId());
            shelfQueryReqDto.setShopId(pointsDeductionItemShelfReqDtoList.get(0).getShopId());
            // Status 1 is passed as a fixed filter on the shelves queried.
            shelfQueryReqDto.setStatus(1);
            shelfQueryReqDto.setBusType(pointsDeductionItemShelfReqDtoList.get(0).getBusType());
            List<ShelfQueryRespDto> shelfQueryRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryShelfList(shelfQueryReqDto));
            logger.info("查询积分抵扣商品上架基本信息返回: {}", JSON.toJSONString(shelfQueryRespDtoList));

            Map<String, Long> shelfIdMap = Maps.newHashMap();
            if(CollectionUtils.isNotEmpty(shelfQueryRespDtoList)) {
                // The key joins shop id and SKU id as text, so shop 12 with SKU 345 gives "12345".
                // Two rows with the same key make toMap throw, and the method returns ERROR.
                shelfIdMap = shelfQueryRespDtoList.stream().collect(Collectors.toMap(s -> {
                    return s.getShopId()+""+s.getSkuId();
                }, ShelfQueryRespDto::getId));
            }

            List<ActivityRelationReqDto> activityRelationReqDtoList = Lists.newArrayList();
            // The lambda below needs an effectively final variable, and shelfIdMap may be
            // reassigned above.
            Map<String, Long> finalShelfIdMap = shelfIdMap;
            // Only entries whose custom flag equals 1 pass.
            pointsDeductionItemShelfReqDtoList.stream().filter(itemShelfReqDto -> {
                // An entry whose custom flag is null is skipped.
                return itemShelfReqDto.getPointsDeductionReqDto() != null && itemShelfReqDto.getPointsDeductionReqDto().getCustom() != null && 1 == itemShelfReqDto.getPointsDeductionReqDto().getCustom().intValue();
            }).filter(itemShelfReqDto -> {
                // Entries with no target templates add no relations.
                return CollectionUtils.isNotEmpty(itemShelfReqDto.getPointsDeductionReqDto().getTargetTemplateIdList());
            }).forEach(itemShelfReqDto -> {
                // An entry with no matching shelf gets a null shelf id, and its relations are
                // still built with a null business id.
                Long shelfId = finalShelfIdMap.get(itemShelfReqDto.getShopId()+""+itemShelfReqDto.getSkuId());
                itemShelfReqDto.getPointsDeductionReqDto().getTargetTemplateIdList().forEach(targetTemplateId -> {
                    ActivityRelationReqDto activityRelationReqDto = new ActivityRelationReqDto();
                    activityRelationReqDto.setTargetTemplateId(targetTemplateId);
                    // Every relation gets relation type 1 and the same fixed source template id
                    // below. One entry with three target templates therefore yields three
                    // relations.
                    activityRelationReqDto.setRelation(1);
                    activityRelationReqDto.setBizId(shelfId);
                    activityRelationReqDto.setSourceTemplateId(1001775335858830003L);
                    activityRelationReqDtoList.add(activityRelationReqDto);
                });
            });
            logger.info("保存积分抵扣和活动关联关系: {}", JSON.toJSONString(activityRelationReqDtoList));
            // An empty list skips the remote call.
            if(CollectionUtils.isNotEmpty(activityRelationReqDtoList)) {
                activityRelationApi.add(activityRelationReqDtoList);
            }
        } catch (Exception e) {
            // The error is logged with its stack trace before failure is reported.
            logger.error("保存积分抵扣和活动关联关系失败: {}", e.getMessage(), e);
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }
}
