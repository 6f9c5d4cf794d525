/*
 * Enforces per-item purchase quantity limits for promotion engine activities. load caches each
 * item's limit in an activity-scoped hash when the activity takes effect. execute checks each item
 * of the request against the limits from the activity parameters and throws a BizException on the
 * first item whose quantity exceeds its limit. On success, execute leaves the exchange item limit
 * and the SKU-keyed limit map in the request's extension attributes for later steps of the same
 * evaluation; the SKU-keyed map is stored whatever the limit level.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.condition;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.model.ItemPurchaseLimit;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.constants.enums.ItemLimitLevel;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ILoadConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.util.SeckillKeyUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description: 商品限购数量条件
 *
 */
public class PurchaseLimitCondition extends ConditionTemplate implements ILoadConditionTemplate {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ICacheService commonCacheService;

    // 适用商品限购参数key
    private static final String CONFIG_PARAM_KEY_ITEMS = "PurchaseLimitCondition.items";


    /**
     *  规则执行接口，具体业务规则判断
     * @param define
     * @param conditionRespDto
     * @param params
     * @param activityParams
     * @param <T>
     * @return
     */
    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define,ConditionRespDto conditionRespDto,T params, Map<String, ?> activityParams){
        Param param = define.getParam(CONFIG_PARAM_KEY_ITEMS);
        if(null == param){
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("适用商品限购未配置"));
        }

        List<ItemPurchaseLimit> purchaseLimits = (List<ItemPurchaseLimit>)
                ConditionTemplate.converter(activityParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());

        // No configured limits means every item passes, and nothing is written to the extension
        // attributes.
        if (CollectionUtils.isEmpty(purchaseLimits)) {
            return true;
        }

        // Only the first entry decides whether limits apply per SPU or per SKU, so all entries of
        // an activity are treated as sharing one level.
        Integer itemLimitLevel = purchaseLimits.get(0).getLimitLevel();

        List<ItemVo> items = params.getItems();
        // Both maps key an entry by the shop id joined with the item id or the SKU id, and
        // duplicate keys keep the later entry. Collectors.toMap rejects null values, so every
        // entry needs a limitQuantitySingle; the toString calls also need a non-null item id and
        // SKU id on each entry.
        Map<String,Integer> spuLimitMap = purchaseLimits.stream()
                .collect(Collectors.toMap(limit -> limit.getShopId()+limit.getItemId().toString(), ItemPurchaseLimit::getLimitQuantitySingle, (e1, e2) -> e2));

        Map<String,Integer> skuLimitMap = purchaseLimits.stream()
                .collect(Collectors.toMap(limit -> limit.getShopId()+limit.getSkuId().toString(), ItemPurchaseLimit::getLimitQuantitySingle, (e1, e2) -> e2));

        for (ItemVo itemVo : items) {
            Integer limitNum;
            // At SPU level the lookup uses the item id, and otherwise it uses the SKU id, so a
            // SKU-level activity matches limits per variant.
            if (ItemLimitLevel.SPU.getLevel().equals(itemLimitLevel)){
                // 获取限购商品数量的条件
                limitNum = spuLimitMap.get(itemVo.getShopId() + itemVo.getItemId());
            }else {
                // 获取限购商品数量的条件
                limitNum = skuLimitMap.get(itemVo.getShopId() + itemVo.getSkuId());
            }
            // Items without a matching limit are not restricted.
            if (null == limitNum) {
                continue;
            }

            // 获取参与活动的商品数量
            int purchaseNum = itemVo.getNum();
            // The limit is inclusive: with a limit of 2, buying 2 passes and buying 3 throws.
            if(purchaseNum > limitNum){
                throw new BizException("已经超出活动的限购数量");
            }
        }

        // 换购商品限制
        params.getExtendsAttribute().put("exchangeItemLimit", purchaseLimits.get(0).getItemLimit());
        // 保存主商品限购信息
        params.getExtendsAttribute().put("limitQuantitySingle", skuLimitMap);
        return true;
    }

    /**
     *  条件参数加载接口，实现该接口后，活动有效后系统将自动将参数数据信息存储起来
     *
     * 如果返回的参数需要多次使用，则需要在该方法内实现参数数据的缓存
     *
     * @param define
     * @param conditionRespDto
     * @param activityParams
     * @param expire
     */
    @Override
    public void load(TemplateDefine define,ConditionRespDto conditionRespDto, Map<String, ?> activityParams, int expire) {
        logger.info("【activityId={}】活动加载商品限购数量开始=====", conditionRespDto.getActivityId());
        Param param = define.getParam(CONFIG_PARAM_KEY_ITEMS);

        // The value is converted from the same parameter key as in execute, using the template's
        // load class.
        List<ItemPurchaseLimit> purchaseLimits = (List<ItemPurchaseLimit>)ConditionTemplate.converter(activityParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());

        // Each entry is written as one hash field, named from its shop id and item id joined by
        // SeckillKeyUtil with "_", that holds its single-purchase limit. The expiry is passed on
        // every write, and an empty list caches nothing.
        if (CollectionUtils.isNotEmpty(purchaseLimits)){
            // 缓存商品ID和商品限购数量的信息
            purchaseLimits.forEach(itemPurchaseLimit -> commonCacheService.hset(SeckillKeyUtil.getCacheKey("activity_item_limit",conditionRespDto.getActivityId()),
                    SeckillKeyUtil.getKey("_",itemPurchaseLimit.getShopId(), itemPurchaseLimit.getItemId()),
                    itemPurchaseLimit.getLimitQuantitySingle(),expire));
        }

        logger.info("【activityId={}】活动加载商品限购数量结束=====", conditionRespDto.getActivityId());
    }
}
