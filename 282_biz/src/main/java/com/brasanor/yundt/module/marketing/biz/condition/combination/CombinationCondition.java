/*
 * Converts a combination activity between its DTO and a condition request whose params are a JSON
 * object with the single key "CombinationCondition.rule". convertToCondition flattens the DTO's
 * promotion content into a CombinationRule, recomputing the total price when the threshold type is
 * 1. parse reads that rule back and enriches it with live data: price, virtual stock, subtype and
 * shop name for each item, and production, expiry and quantity data for each batch from the
 * organization's main warehouse. Services are fetched through SpringBeanUtil on each call, and the
 * logger is the only field, so calls share no state. Both methods cast the DTO to
 * CombinationActivityDto, so any other subtype fails with a ClassCastException.
 */
package com.brasanor.yundt.module.marketing.biz.condition.combination;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryActReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.ComBatch;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.ComItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.ComRuleContentDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.CombinationRule;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.combination.CombinationActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.combination.CombinationBatch;
import com.brasanor.yundt.module.marketing.api.dto.request.combination.CombinationRuleContent;
import com.brasanor.yundt.module.marketing.api.dto.request.combination.GCombination;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CombinationCondition extends AbstractBaseTemplate {
    private static Logger logger = LoggerFactory.getLogger(CombinationCondition.class);

    /**
     * Rebuilds the promotion content from the stored rule and fills in the fields that
     * convertToCondition does not persist, such as sell and retail price, stock, shop name and
     * batch inventory data.
     */
    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T baseActivityDto) {
        CombinationActivityDto combinationActivityDto = (CombinationActivityDto) baseActivityDto;

        ITcbjInventoryApi tcbjInventoryApi = SpringBeanUtil.getBean(ITcbjInventoryApi.class);

        IShopQueryApi shopQueryApi = SpringBeanUtil.getBean(IShopQueryApi.class);

        // Throws BizException when the organization has no matching main warehouse. This runs
        // before the rule is read, so it also throws for rules that have no content.
        List<WarehouseRespDto> warehouseRespDtos = queryWarehouseByOrgIds(Lists.newArrayList(combinationActivityDto.getOrganizationId()));

        // Only the first warehouse returned is used. Its id scopes every batch inventory query and
        // its name is copied onto each enriched batch.
        WarehouseRespDto warehouse = warehouseRespDtos.get(0);

        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        // The key must match the one written in convertToCondition, which is the simple class name
        // plus ".rule".
        CombinationRule combinationRule = JSON.parseObject(jsonObject.getString(CombinationCondition.class.getSimpleName() + ".rule"), CombinationRule.class);
        combinationActivityDto.setThresholdType(combinationRule.getThresholdType());
        combinationActivityDto.setPromotionType(combinationRule.getPromotionType());
        // When the stored rule has no content, the promotion content on the DTO is left unset.
        ComRuleContentDto contents = combinationRule.getComRuleContent();
        if (Objects.nonNull(contents)) {
            TcbjInventoryActReqDto inventoryActReqDto = new TcbjInventoryActReqDto();
            inventoryActReqDto.setActivityId(combinationActivityDto.getId());
            CombinationRuleContent combinationRuleContent = new CombinationRuleContent();
            // Copies the content's scalar values such as totalPrice. The item list is rebuilt
            // below and set on this object after enrichment.
            CubeBeanUtils.copyProperties(combinationRuleContent, contents);
            List<GCombination> combinationItems = Lists.newArrayList();
            // A stored rule without a combinationItems list yields no items.
            if (Objects.nonNull(contents.getCombinationItems())) {
            // Each stored ComItemDto becomes a GCombination, and its batches are copied into
            // CombinationBatch objects so later steps can set warehouse fields on them.
            contents.getCombinationItems().forEach(comItemDto -> {
                GCombination gCombination = new GCombination();
                CubeBeanUtils.copyProperties(gCombination, comItemDto);
                logger.info("comItemDto:{},{}", comItemDto, gCombination);
                List<CombinationBatch> batchs = Lists.newArrayList();
                CubeBeanUtils.copyCollection(batchs, comItemDto.getBatchs(), CombinationBatch.class);
                gCombination.setBatchs(batchs);
                combinationItems.add(gCombination);
            });
            }
            // The shop of the first item is used for every item: it drives the price and stock
            // queries and the shop name. For example, with items from shops 7 and 9, both items
            // get shop 7's prices and name.
            Long shopId = null;
            if (CollectionUtils.isNotEmpty(combinationItems)) {
                shopId = combinationItems.get(0).getShopId();
            }
            ShopBaseDto shopDto = null;
            if (null != shopId) {
                shopDto = shopQueryApi.queryBaseById(combinationItems.get(0).getShopId()).getData();
            }
            IItemQueryApi itemQueryApi = SpringBeanUtil.getBean(IItemQueryApi.class);
            IBitemService itemService = SpringBeanUtil.getBean(IBitemService.class);
            // Indexed loop over the items. Each item is enriched in place, and the same objects
            // are set back on the rule content at the end.
            for(int j = 0;j<combinationItems.size();j++){
                GCombination gItem = combinationItems.get(j);
                // Lists all SKUs of the item and acts only on the one whose id equals the stored
                // skuId. If none matches, price, stock and subtype keep the values copied from the
                // stored rule.
                List<ItemSkuRespDto> skuList = itemQueryApi.queryItemSkuByItemId(gItem.getItemId()).getData();
                for(ItemSkuRespDto sku : skuList){
                    if(!sku.getId().equals(gItem.getSkuId())){
                        continue;
                    }
                    // 查询商品价格
                    BigDecimal price = itemService.queryItemPrice(shopId, gItem.getItemId(), gItem.getSkuId());
                    // The one queried price fills both the sell price and the retail price.
                    gItem.setSellPrice(price);
                    gItem.setRetailPrice(price);
                    // 查询虚拟库存
                    Long stock = itemService.queryVirStorage(shopId, gItem.getItemId(), gItem.getSkuId());
                    gItem.setStock(stock);
                    ItemDetailRespDto itemDetailRespDto = RestResponseHelper.extractData(itemQueryApi.queryItemDetail(gItem.getItemId(), "sku", null));
                    // The subtype is set only when the detail response has an item. Otherwise the
                    // stored subtype is kept.
                    if(itemDetailRespDto!=null&&itemDetailRespDto.getItem()!=null){
                        ItemRespDto item = itemDetailRespDto.getItem();
                        gItem.setSubType(item.getSubType());
                    }
                    // At most one SKU can match, so the scan stops after the first hit.
                    break;
                }
                gItem.setShopName(null == shopDto ? null : shopDto.getName());
                logger.info("商品批次参数前:{}", JSON.toJSONString(gItem));
                // Each batch is looked up by cargo id and batch code in the main warehouse,
                // reading a single page of up to 1000 rows. Only the first row is used. An empty
                // result leaves the batch's warehouse name, dates and quantities as copied.
                gItem.getBatchs().stream().forEach(batchObj -> {
                    CargoStorageDto queryDto = new CargoStorageDto();
                    queryDto.setCargoId(gItem.getCargoId());
                    queryDto.setBatch(batchObj.getBatch());
                    queryDto.setWarehouseId(warehouse.getId());
                    queryDto.setPageSize(1000);
                    queryDto.setPageNum(1);
                    logger.info("库存查询参数：{}", JSON.toJSONString(queryDto));
                    PageInfo<? extends CargoStorageDto> pageCargo = RestResponseHelper.extractData(tcbjInventoryApi.queryCargoStorage(queryDto));
                    logger.info("库存查询结果：{}", JSON.toJSONString(pageCargo));
                    if (CollectionUtils.isNotEmpty(pageCargo.getList())) {
                        CargoStorageDto cargoStorage = pageCargo.getList().get(0);
                        batchObj.setWarehouseName(warehouse.getName());
                        batchObj.setProduceTime(cargoStorage.getProduceTime());
                        batchObj.setExpireTime(cargoStorage.getExpireTime());
                        // Balance and available quantities are narrowed to int with intValue.
                        batchObj.setBalance(cargoStorage.getBalance().intValue());
                        batchObj.setAvailable(cargoStorage.getAvailable().intValue());
                    }
                });
                logger.info("商品批次参数后:{}", JSON.toJSONString(gItem.getBatchs()));
            }
            combinationRuleContent.setCombinationItems(combinationItems);
            // The enriched items replace whatever item list copyProperties may have set on the
            // content.
            combinationActivityDto.setPromotionContent(combinationRuleContent);
        }
    }

    @Override
    public long getConditionTemplateId() {
        return 1196944223312880296L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType activityType) {
        // Accepts only COMBINATION_ACTIVITY.
        return ActivityType.COMBINATION_ACTIVITY.equals(activityType);
    }

    /**
     * Serializes the DTO's promotion type, threshold type and content into the condition params.
     * Only the listed item fields and each batch's code and quantity are kept. Prices other than
     * combinationPrice, as well as stock and warehouse data, are dropped, and parse queries them
     * again.
     */
    @Override
    public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T baseActivityDto) {

        CombinationActivityDto combinationActivityDto = (CombinationActivityDto) baseActivityDto;
        ConditionReqDto conditionReqDto = this.getConditionReqDto();
        // The content is required: a null content throws BizException before anything is built.
        if (Objects.isNull(combinationActivityDto.getPromotionContent())) {
            throw new BizException("促销条件不能为空");
        }
        CombinationRule rule = new CombinationRule();
        rule.setPromotionType(combinationActivityDto.getPromotionType());
        rule.setThresholdType(combinationActivityDto.getThresholdType());
        CombinationRuleContent combinationRule = combinationActivityDto.getPromotionContent();
        ComRuleContentDto ruleContentDto = new ComRuleContentDto();
        // The client-sent total price is kept unless the threshold type is 1 and there are items,
        // in which case it is recomputed below.
        ruleContentDto.setTotalPrice(combinationRule.getTotalPrice());
        if (CollectionUtils.isNotEmpty(combinationRule.getCombinationItems())) {
            List<ComItemDto> combinationItems = new ArrayList<>();
            combinationRule.getCombinationItems().forEach(eItem -> {
                ComItemDto excItemDto = new ComItemDto();
                excItemDto.setSubType(eItem.getSubType());
                excItemDto.setItemId(eItem.getItemId());
                excItemDto.setItemName(eItem.getItemName());
                excItemDto.setItemCode(eItem.getItemCode());
                excItemDto.setShopId(eItem.getShopId());
                excItemDto.setShopName(eItem.getShopName());
                excItemDto.setSkuId(eItem.getSkuId());
                excItemDto.setSkuCode(eItem.getSkuCode());
                excItemDto.setAttr(eItem.getAttr());
                excItemDto.setBrand(eItem.getBrand());
                excItemDto.setDirName(eItem.getDirName());
                excItemDto.setCombinationPrice(eItem.getCombinationPrice());
                excItemDto.setCombinationNum(eItem.getCombinationNum());
                excItemDto.setSupportSingleBuy(eItem.getSupportSingleBuy());

                // An item with an empty or null batch list gets no batch list on the ComItemDto.
                if (CollectionUtils.isNotEmpty(eItem.getBatchs())) {
                    List<ComBatch> batchs = Lists.newArrayList();
                    eItem.getBatchs().forEach(batch -> {
                        ComBatch comBatch = new ComBatch();
                        comBatch.setBatch(batch.getBatch());
                        comBatch.setNum(batch.getNum());
                        batchs.add(comBatch);
                    });
                    excItemDto.setBatchs(batchs);
                }
                excItemDto.setCargoId(eItem.getCargoId());
                combinationItems.add(excItemDto);
            });
            ruleContentDto.setCombinationItems(combinationItems);
            // For threshold type 1 the total is the sum of combinationPrice times combinationNum
            // over all items. For example, 10.00 x 2 plus 5.50 x 1 gives 25.50. An empty item list
            // never reaches this branch, so the total stays as sent.
            if (combinationActivityDto.getThresholdType().intValue() == 1) {
                BigDecimal totalPrice = combinationItems.stream().map(e -> e.getCombinationPrice().multiply(BigDecimal.valueOf(e.getCombinationNum().longValue()))).reduce(BigDecimal.ZERO, BigDecimal::add);
                ruleContentDto.setTotalPrice(totalPrice);
            }
        }
        rule.setComRuleContent(ruleContentDto);

        Map<String, Object> conditionParam = Maps.newHashMap();
        // The same key is read back in parse, so both places must change together.
        conditionParam.put(CombinationCondition.class.getSimpleName() + ".rule", rule);
        logger.info("优惠套装适用商品条件参数={}", JSON.toJSONString(conditionParam));
        conditionReqDto.setConditionParams(JSON.toJSONString(conditionParam));

        return conditionReqDto;
    }


    /**
     * Finds the main warehouses (mainWarehouse 1, type "0") of the given organizations. Page size
     * Integer.MAX_VALUE requests every match in a single page. Throws BizException when the
     * response data is null or the list is empty, so callers can always take the first element.
     */
    public List<WarehouseRespDto> queryWarehouseByOrgIds(List<Long> orgIds) {
        IWarehouseQueryApi warehouseQueryApi = SpringBeanUtil.getBean(IWarehouseQueryApi.class);
        WarehouseQueryReqDto warehouseQueryReqDto = new WarehouseQueryReqDto();
        warehouseQueryReqDto.setOrganizationIds(orgIds);
        warehouseQueryReqDto.setType("0");
        warehouseQueryReqDto.setMainWarehouse(1);
        RestResponse<PageInfo<WarehouseRespDto>> pageInfoRestResp = warehouseQueryApi.queryWarehousePage(warehouseQueryReqDto, 1, Integer.MAX_VALUE);
        PageInfo<WarehouseRespDto> warehousePageInfo = RestResponseHelper.extractData(pageInfoRestResp);
        if (Objects.isNull(warehousePageInfo) || CollectionUtils.isEmpty(warehousePageInfo.getList())) {
            throw new BizException("商家对应的产品主仓库信息不存在");
        }
        return warehousePageInfo.getList();
    }
}
