/*
 * Reacts to SHOP_CHANGE messages by putting every on-shelf item of the changed shop back on shelf.
 * It reads the shop's on-shelf items page by page. For each item it loads its shelf records and
 * directory placements, pairs them by SKU and business type, and builds one shelf request per
 * placement through getItemShelfReqDto. That helper can add distribution settings and
 * cash-integral data. The whole list goes to onShelfItem with the reshelf flag set, plus cycle-buy
 * settings when the item is of type 2. Failures are logged per item or for the whole message, and
 * the method still reports success.
 */
package com.brasanor.yundt.cube.center.item.biz.base.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemCycleBuyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOnShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirsItemsRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfIntegralRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDistributionSetService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemCycleBuyService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.shop.api.dto.message.ShopChangeMessageDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>店铺变更消息</p>
 *
 */
@Service
@MQDesc(tag = "SHOP_CHANGE")
public class ShopChangeProcess implements IMessageProcessor<MessageVo> {

    private Logger logger = LoggerFactory.getLogger(ShopChangeProcess.class);
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private IItemApi itemApi;
    @Resource
    private IItemService itemService;
    @Resource
    private IDistributionSetService distributionSetService;
    @Resource
    private IItemCycleBuyService itemCycleBuyService;

    @Override
    public MessageResponse process(MessageVo message) {
        logger.info("收到店铺区域变更消息:{}", JSON.toJSONString(message));
        try {
            // The payload is the JSON text of message.getData(). If it cannot be parsed, or it has
            // no shop id, the outer catch logs the error and the message still returns SUCCESS.
            ShopChangeMessageDto shopChangeMessageDto = JSON.parseObject(message.getData().toString(), ShopChangeMessageDto.class);
            int itemTotalNum = 0;
            // 查询店铺已上架商品
            int pageNum = 1;
            // Items are fetched 1000 per page. The loop ends at the first page that comes back
            // empty.
            int pageSize = 1000;
            Long shopId = Long.valueOf(shopChangeMessageDto.getShopId());
            ItemShelfQueryReqDto queryReqDto = new ItemShelfQueryReqDto();
            queryReqDto.setShopId(shopId);
            queryReqDto.setItemStatus(ItemStatus.ITEM_ONSHELF.getStatus());
            // Only items whose status is ITEM_ONSHELF are queried, so only those are re-shelved.
            PageInfo<ItemShelfQueryRespDto> pageInfo = itemQueryApi.queryShelfItemByPage(queryReqDto, pageNum, pageSize).getData();
            while (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                List<ItemShelfQueryRespDto> respDtoList = pageInfo.getList();
                for (ItemShelfQueryRespDto itemShelfDto : respDtoList) {
                    try {
                        // 查询商品上架参数
                        ShelfReqDto shelfReqDto = new ShelfReqDto();
                        shelfReqDto.setShopId(shopId);
                        shelfReqDto.setItemId(itemShelfDto.getItemId());
                        List<ItemShelfRespDto> shelfRespDtos = itemService.queryItemShelfList(shelfReqDto);
                        // 重新上架参数映射
                        List<DirsItemsRespDto> dirItems = itemService.queryDirsItems(shopId, itemShelfDto.getItemId());
                        Map<String, List<DirsItemsRespDto>> dirItemMap = dirItems.stream().collect(Collectors.groupingBy(dto -> {
                            return String.valueOf(dto.getSkuId()) + String.valueOf(dto.getBusType());
                        }));
                        List<ItemShelfReqDto> itemShelfReqDtos = Lists.newArrayList();
                        // 按商品SKu重新构建请求参数
                        for (ItemShelfRespDto itemShelfRespDto : shelfRespDtos) {
                            List<DirsItemsRespDto> skuDirList = dirItemMap.get(String.valueOf(itemShelfRespDto.getSkuId()) + String.valueOf(itemShelfRespDto.getBusType()));
                            // Each shelf record expands into one request per directory placement
                            // of its SKU and business type. For example, a SKU in two directories
                            // yields two requests.
                            for (DirsItemsRespDto dirItem : skuDirList) {
                                ItemShelfReqDto itemShelfReqDto = getItemShelfReqDto(itemShelfRespDto, dirItem.getDirId(), dirItem.getDirType());
                                itemShelfReqDtos.add(itemShelfReqDto);
                            }
                        }
                        ItemOnShelfReqListDto itemOnShelfReqListDto = new ItemOnShelfReqListDto();
                        //周期购业务特殊处理
                        if (Integer.valueOf(2).equals(shelfRespDtos.get(0).getType())) {
                            List<ItemCycleBuyRespDto> cycleBuyRespDtos = itemCycleBuyService.getCycleBuyByShopItem(shopId, itemShelfDto.getItemId());
                            List<ItemCycleBuyReqDto> cycleBuyReqDtoList = Lists.newArrayList();
                            CubeBeanUtils.copyCollection(cycleBuyReqDtoList, cycleBuyRespDtos, ItemCycleBuyReqDto.class);
                            itemOnShelfReqListDto.setCycleBuyReqDtos(cycleBuyReqDtoList);
                        }
                        // 重新上架
                        itemOnShelfReqListDto.setReshelf(true);
                        itemOnShelfReqListDto.setItemShelfReqDtos(itemShelfReqDtos);
                        itemApi.onShelfItem(itemOnShelfReqListDto);
                        // Counts only items whose on-shelf call returned without throwing. Failed
                        // items go to the catch below and are not counted.
                        itemTotalNum++;
                    } catch (Exception e) {
                        logger.error("店铺变更商品重新上架失败，shopId={},itemId={}", shopId, itemShelfDto.getItemId(), e);
                    }
                }
                // 下一页
                pageNum++;
                pageInfo = itemQueryApi.queryShelfItemByPage(queryReqDto, pageNum, pageSize).getData();
            }
            logger.info("店铺区域变更重新上架商品的总数：{}，shopId={}，", itemTotalNum, shopId);
        } catch (Exception e) {
            logger.error("店铺区域变更消息重新上架商品处理失败", e);
        }
        // SUCCESS is returned even when the outer catch has logged a failure, so a failed run is
        // visible only in the logs.
        return MessageResponse.SUCCESS;
    }

    /**
     * 构建商品上架参数请求
     *
     * @param itemShelfRespDto
     * @param dirId
     * @param dirType
     * @return
     */
    private ItemShelfReqDto getItemShelfReqDto(ItemShelfRespDto itemShelfRespDto, Long dirId, String dirType) {
        // Copies identity, owner, organization, price and type fields from the existing shelf
        // record. The directory id and directory type come from the given placement instead of the
        // record.
        ItemShelfReqDto shelfReqDto = new ItemShelfReqDto();
        shelfReqDto.setDirId(dirId);
        shelfReqDto.setItemId(itemShelfRespDto.getItemId());
        shelfReqDto.setSkuId(itemShelfRespDto.getSkuId());
        shelfReqDto.setInstanceId(itemShelfRespDto.getInstanceId());
        shelfReqDto.setTenantId(itemShelfRespDto.getTenantId());
        shelfReqDto.setShopId(itemShelfRespDto.getShopId());
        shelfReqDto.setSellerId(itemShelfRespDto.getSellerId());
        shelfReqDto.setOrganizationId(itemShelfRespDto.getOrganizationId());
        shelfReqDto.setOrganizationName(itemShelfRespDto.getOrganizationName());
        shelfReqDto.setPrice(itemShelfRespDto.getPrice());
        shelfReqDto.setDirType(dirType);
        shelfReqDto.setItemType(itemShelfRespDto.getItemType());
        shelfReqDto.setBusType(itemShelfRespDto.getBusType());
        shelfReqDto.setType(itemShelfRespDto.getType());
        shelfReqDto.setDistribution(itemShelfRespDto.getDistribution());
        // 构建分销商品对象
        if (Integer.valueOf(1).equals(itemShelfRespDto.getDistribution())) {
            DistributionSetReqDto setReqDto = new DistributionSetReqDto();
            setReqDto.setSkuId(itemShelfRespDto.getSkuId());
            setReqDto.setShopId(itemShelfRespDto.getShopId());
            List<DistributionSetRespDto> distributionSetRespDtos = distributionSetService.queryList(setReqDto);
            if (CollectionUtils.isNotEmpty(distributionSetRespDtos)) {
                DistributionSetReqDto distributionSet = new DistributionSetReqDto();
                CubeBeanUtils.copyProperties(distributionSet, distributionSetRespDtos.get(0));
                shelfReqDto.setDistributionSet(distributionSet);
            }
        }
        // 现金抵值积分
        ShelfIntegralRespDto integralRespDto = itemShelfRespDto.getShelfIntegral();
        // The cash-integral fields are copied only when the shelf record carries integral data.
        // Otherwise they stay unset on the request.
        if (null != integralRespDto) {
            shelfReqDto.setCashIntegral(integralRespDto.getCashIntegral());
            shelfReqDto.setCashLimit(integralRespDto.getCashLimit());
            shelfReqDto.setCashAmount(integralRespDto.getCashAmount());
            shelfReqDto.setCashType(integralRespDto.getCashType());
            shelfReqDto.setRuleRemark(integralRespDto.getRuleRemark());
        }
        return shelfReqDto;
    }

}
