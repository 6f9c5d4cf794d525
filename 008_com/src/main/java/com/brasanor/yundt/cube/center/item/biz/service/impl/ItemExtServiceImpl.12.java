package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.com.google.common.collect.Maps;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.SignatureUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.common.enums.BusType;
import com.brasanor.yundt.cube.center.item.api.common.enums.FileType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemConstant;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemChannelService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.biz.service.ItemExtShelfService;
import com.brasanor.yundt.cube.center.item.biz.utils.HttpUtil;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemBundleDas;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdShelfEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;
import com.google.common.collect.Lists;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ItemExtServiceImpl extends JoinServiceImpl<ItemExtMapper, ItemEo> implements IItemExtService {

    private static Logger logger = LoggerFactory.getLogger(ItemExtServiceImpl.class);

    @Autowired
    private ItemDas itemDas;

    @Autowired
    private ShelfDas shelfDas;

    @Autowired
    private ItemSkuDas itemSkuDas;

    @Autowired
    private ItemMediasDas itemMediasDas;

    @Autowired
    private DirDas dirDas;

    @Resource
    private ItemExtShelfService itemExtShelfService;

    @Resource
    private RItemBundleDas rItemBundleDas;

    @Resource
    private ICacheService cacheService;

    @Resource
    private IItemChannelService iItemChannelService;

    @Value("${channel.officialmall.appKey:APP_KEY_PLACEHOLDER}")
    private  String appKey;

    @Value("${channel.officialmall.appSecret:APP_SECRET_PLACEHOLDER}")
    private  String appSecret;

    @Value("${channel.officialmall.tokenUrl:https://token-service.example/v1/order/get-token}")
    private String tokenUrl;

    @Value("${item.dir.frontId:1287289350349201415}")
    private Long FRONT_CATEGORY_ID;

    /**
     * Requests an access token from tokenUrl, signed with appKey and appSecret. Returns null when
     * the call throws IOException or when the response state is anything other than "2000".
     */
    public String getAccessToken() {
        String appKey = this.appKey;
        String appSecret = this.appSecret;
        // 请求URL
        String url = tokenUrl;

        // 请求参数
        long timestamp = System.currentTimeMillis() / 1000; // UNIX时间戳
        // Nonce is an integer from 1 to 10 inclusive, and the timestamp above is in seconds, not
        // milliseconds.
        Integer nonce = (int) (Math.random() * 10 + 1); // 随机数

        // 生成签名
        String signParams = "appKey=" + appKey + "&timeStamp=" + timestamp + "&nonce=" + nonce;
        // The signed string is also the query string sent, so its parameter order and spelling
        // have to match exactly or the signature will not match what was sent.
        String sign = "&signer=" + SignatureUtil.sign(signParams, appSecret);
        // 构造完整的URL
        url = url + "?" + signParams + sign;
        // Stays null on any failure, so callers must handle a missing token.
        String token = null;
        try {
            // 发送请求并获取响应数据
            String tokenData = HttpUtil.get(url);
            JSONObject jsonObject = JSON.parseObject(tokenData);

            // access_token is read only when state is exactly the string "2000".
            if( "2000".equals(jsonObject.getString("state"))){
                token = jsonObject.getJSONObject("data").getString("access_token");
            }
        } catch (IOException e) {
            logger.error("获取token失败", e.getMessage());
        }
        return token;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void pullBuydeemItemData(List<String> itemCodes) {
        logger.info("商品请求参数：{}", JSON.toJSONString(itemCodes));
        List<ItemEo> itemEoList = Lists.newArrayList();
        if (!CollUtil.isEmpty(itemCodes)){
            itemEoList = itemDas.filter().isNotNull("code").in("code",itemCodes).list();
        }else {
            itemEoList = itemDas.filter().isNotNull("code").list();
        }
        Set<String> codes = itemEoList.stream().map(StdItemEo::getCode).collect(Collectors.toSet());
        List<Long> itemIds = itemEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        // Requested codes are added even when no item row matched them. updateItemDetailData
        // therefore gets codes that have no entry in itemEoMap, and it must cope with a missing
        // item.
        if (!CollUtil.isEmpty(itemCodes)){
            codes.addAll(itemCodes);
        }
        // If two rows share a code, the first row returned wins. With items A and B both coded
        // "X", only A is kept.
        Map<String, ItemEo> itemEoMap = itemEoList.stream().collect(Collectors.toMap(StdItemEo::getCode, Function.identity(),(k1,k2) -> k1));
        Map<Long, List<ItemSkuEo>> itemSkuEoMap = itemSkuDas.filter().in("item_id",itemIds).list().stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));
        Map<Long, List<ItemMediasEo>> mediasEoMap =  itemMediasDas.filter().in("item_id",itemIds).list().stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
        updateItemDetailData(new ArrayList<>(codes),itemEoMap,mediasEoMap,itemSkuEoMap);
    }

    /**
     * For each found item, returns its earliest ITEM_PIC by create_time. Items without a picture
     * are left out, so the result can be shorter than itemIds and is not index-aligned with it.
     */
    @Override
    public List<ItemMediasRespDto> batchQueryItemMedias(List<Long> itemIds) {
        List<ItemMediasRespDto> itemMediasRespDtos = Lists.newArrayList();

        List<ItemEo> itemEoList =  itemDas.filter().in("id",itemIds).list();
        if (CollUtil.isEmpty(itemEoList)){
            return itemMediasRespDtos;
        }
        List<ItemMediasEo> itemMediasEos = itemMediasDas.filter().in("item_id",itemIds)
                                                                                              .eq("file_type",FileType.ITEM_PIC.getStatus())
                                                                                              .orderByAsc("create_time")
                                                                                              .list();
        if (CollUtil.isEmpty(itemMediasEos)){
            return itemMediasRespDtos;
        }
        Map<Long,List<ItemMediasEo>> itemMediasEoMap = itemMediasEos.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
        itemEoList.forEach(v -> {
            ItemMediasRespDto itemMediasRespDto = new ItemMediasRespDto();
            List<ItemMediasEo> itemMediasEoList = itemMediasEoMap.get(v.getId());
            if (!CollUtil.isEmpty(itemMediasEoList)){
                CubeBeanUtils.copyProperties(itemMediasRespDto,itemMediasEoList.get(0));
                itemMediasRespDtos.add(itemMediasRespDto);
            }
        });
        return itemMediasRespDtos;
    }

    @Override
    public List<ItemMediasRespDto> batchQueryItemImage(List<String> itemCodes) {
        List<ItemMediasRespDto> itemMediasRespDtos = Lists.newArrayList();

        List<ItemEo> itemEoList =  itemDas.filter().in("code",itemCodes).list();
        if (CollUtil.isEmpty(itemEoList)){
            return itemMediasRespDtos;
        }
        List<Long> itemIds = itemEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        List<ItemMediasEo> itemMediasEos = itemMediasDas.filter().in("item_id",itemIds)
                .eq("file_type",FileType.ITEM_PIC.getStatus())
                .orderByAsc("create_time")
                .list();
        if (CollUtil.isEmpty(itemMediasEos)){
            return itemMediasRespDtos;
        }
        Map<Long,List<ItemMediasEo>> itemMediasEoMap = itemMediasEos.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
        itemEoList.forEach(v -> {
            ItemMediasRespDto itemMediasRespDto = new ItemMediasRespDto();
            List<ItemMediasEo> itemMediasEoList = itemMediasEoMap.get(v.getId());
            if (!CollUtil.isEmpty(itemMediasEoList)){
                CubeBeanUtils.copyProperties(itemMediasRespDto,itemMediasEoList.get(0));
                itemMediasRespDtos.add(itemMediasRespDto);
            }
        });
        return itemMediasRespDtos;
    }

    @Override
    public List<Map<String, ItemMediasRespDto>> queryItemImageList(List<String> itemCodes) {
        List<Map<String, ItemMediasRespDto>> list =  Lists.newArrayList();
        List<ItemEo> itemEoList =  itemDas.filter().in("code",itemCodes).list();
        if (CollUtil.isEmpty(itemEoList)){
            return Lists.newArrayList();
        }
        List<Long> itemIds = itemEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        List<ItemMediasEo> itemMediasEos = itemMediasDas.filter().in("item_id",itemIds)
                .eq("file_type",FileType.ITEM_PIC.getStatus())
                .orderByAsc("create_time")
                .list();
        if (CollUtil.isEmpty(itemMediasEos)){
            return Lists.newArrayList();
        }
        Map<Long,List<ItemMediasEo>> itemMediasEoMap = itemMediasEos.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
        itemEoList.forEach(v -> {
            Map<String, ItemMediasRespDto> itemMediasRespDtoMap = Maps.newHashMap();
            ItemMediasRespDto itemMediasRespDto = new ItemMediasRespDto();
            List<ItemMediasEo> itemMediasEoList = itemMediasEoMap.get(v.getId());
            if (!CollUtil.isEmpty(itemMediasEoList)){
                CubeBeanUtils.copyProperties(itemMediasRespDto,itemMediasEoList.get(0));
                itemMediasRespDtoMap.put(v.getCode(),itemMediasRespDto);
            }
            list.add(itemMediasRespDtoMap);
        });
        return list;
    }

    @Override
    public List<ItemRespDto> batchQueryItem(List<String> itemCodes) {

        List<ItemRespDto> itemReqDtos = Lists.newArrayList();
        List<ItemEo> itemEoList = itemDas.filter().in("code",itemCodes).list();
        if (CollUtil.isEmpty(itemEoList)){
            return itemReqDtos;
        }
        // DTOs are built from the item rows, so itemId, itemName and itemCode below mirror id,
        // name and code.
        DtoHelper.eoList2DtoList(itemEoList,itemReqDtos,ItemRespDto.class);
        List<Long> itemIds = itemEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("item_id",itemIds).list();
        Map<Long,List<ItemSkuEo>> itemSkuEoMap = null;
        if (!CollUtil.isEmpty(itemSkuEoList)){
            itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));
        }
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.filter().in("item_id",itemIds).list();
        Map<Long,List<ItemMediasEo>> itemMediasEoMap = null;
        if (!CollUtil.isEmpty(itemMediasEoList)){
            itemMediasEoMap = itemMediasEoList.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
        }

        Map<Long,List<ItemSkuEo>> finalItemSkuEoMap = itemSkuEoMap;
        Map<Long,List<ItemMediasEo>> finalItemMediasEoMap = itemMediasEoMap;
        itemReqDtos.forEach(v ->{
            v.setItemId(v.getId());
            v.setItemName(v.getName());
            v.setItemCode(v.getCode());
            // SKU lists are set only when at least one of the queried items has SKUs. Otherwise
            // itemSkuList is left as copied from the item row.
            if (!CollUtil.isEmpty(finalItemSkuEoMap)){
                List<ItemSkuRespDto> itemSkuRespDtos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(itemSkuRespDtos, finalItemSkuEoMap.get(v.getId()),ItemSkuRespDto.class);
                v.setItemSkuList(itemSkuRespDtos);
            }
            // Media here is every file type, unlike the picture-only queries above.
            if (!CollUtil.isEmpty(finalItemMediasEoMap)){
                List<ItemMediasRespDto> itemMediasRespDtos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(itemMediasRespDtos, finalItemMediasEoMap.get(v.getId()), ItemMediasRespDto.class);
                v.setItemMediasList(itemMediasRespDtos);
            }
        });
        return itemReqDtos;
    }

    /**
     * Puts each found item on shelf at every address in ItemConstant.SHELF_ADDRESS, sets it
     * online, registers its shelves with the channel service, then clears the item_trade_ cache.
     * The early returns below skip the cache clear.
     */
    @Override
    public void batchOnShelfItem(List<String> itemCodes) {
        if (CollUtil.isEmpty(itemCodes)){
            return;
        }

        List<ItemEo> itemEoList = itemDas.filter().in("code",itemCodes).isNotNull("code").list();
        if (CollUtil.isEmpty(itemEoList)){
            return;
        }
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("item_id",  itemEoList.stream().map(BaseEo::getId).collect(Collectors.toList())).list();
        if (CollUtil.isEmpty(itemSkuEoList)){
            return;
        }
        // Keyed by SKU code and looked up by item code, so an item is shelved with the SKU whose
        // code equals its own. The first SKU wins on duplicate codes.
        Map<String,ItemSkuEo> itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.toMap(StdItemSkuEo::getCode,Function.identity(),(k1,k2) -> k1));
        List<ItemShelfReqDto> lists = new ArrayList<>();
        if (!CollUtil.isEmpty(itemEoList)) {
            // Every shelf request uses this one front directory from item.dir.frontId.
            DirEo dirEo = dirDas.selectByPrimaryKey(FRONT_CATEGORY_ID);
            itemEoList.forEach(v -> {
                // Produces one request per item per shelf address. For example, 3 items and 2
                // addresses give 6 requests.
                ItemConstant.SHELF_ADDRESS.forEach(i -> {
                    ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
                    itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
                    itemShelfReqDto.setBusType(BusType.COMMON_ITEM.getCode());
                    itemShelfReqDto.setItemId(v.getId());
                    itemShelfReqDto.setItemType(v.getType());
                    itemShelfReqDto.setShopId(ItemConstant.SHOP_ID);
                    itemShelfReqDto.setSellerId(ItemConstant.SELLER_ID);
                    itemShelfReqDto.setShelfAddress(i);
                    itemShelfReqDto.setDirId(dirEo.getId());
                    itemShelfReqDto.setSkuId( itemSkuEoMap.get(v.getCode()).getId());
                    lists.add(itemShelfReqDto);
                });
            });
            if (!CollUtil.isEmpty(lists)){
                itemExtShelfService.onShelfOperation(lists, false, null);
            }

            // Runs after shelving so that items are marked online only once their shelf requests
            // have been submitted.
            itemEoList.forEach(v -> {
                v.setShopId(ItemConstant.SHOP_ID);
                v.setStatus(ItemStatus.ON_LINE.getStatus());
                itemDas.updateSelective(v);
            });

            // Must come after onShelfOperation, because it reads the shelf rows for each item and
            // passes their ids to batchAddItemPlatform. Items with no shelf row are skipped.
            itemEoList.forEach(v -> {
                List<ShelfEo> shelfEos = shelfDas.filter().in("item_id",v.getId()).list();
                if(!CollUtil.isEmpty(shelfEos)){
                      iItemChannelService.batchAddItemPlatform(v.getId(),itemSkuEoMap.get(v.getCode()).getId(),shelfEos.stream().map(BaseEo::getId).collect(Collectors.toList()));
                }
            });

        }
        // Reached only when items and SKUs were found. Clears every cached key matching
        // item_trade_*.
        cacheService.delCacheByPattern("item_trade_","*");
    }

    @Override
    public List<ItemRespDto> batchQueryShelfItem(List<Long> skuIds, Long shopId, String shelfAddress) {
        List<ItemRespDto> shelfInfoDtos = Lists.newArrayList();

        List<ItemSkuEo> itemSkuEos = itemSkuDas.filter().in("id", skuIds).list();
        if (CollUtil.isEmpty(itemSkuEos)) {
            return shelfInfoDtos;
        }
        List<Long> itemIds = itemSkuEos.stream().map(StdItemSkuEo::getItemId).collect(Collectors.toList());
        List<ItemEo> itemEos = itemDas.filter().in("id", itemIds).list();
        if (CollUtil.isEmpty(itemEos)) {
            return shelfInfoDtos;
        }
        Map<Long, ItemEo> itemEoMap = itemEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
        // Shelf status is scoped to the given shop and shelf address. The same item can have other
        // shelf records elsewhere.
        List<ShelfEo> shelfEos = shelfDas.filter().in("item_id", itemIds).eq("shop_id", shopId).eq("shelf_address", shelfAddress).list();
        Map<Long, List<ShelfEo>> shelEoMap = shelfEos.stream().collect(Collectors.groupingBy(StdShelfEo::getItemId));
        List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().in("item_id", itemIds).list();
        Map<Long, List<RItemBundleEo>> bundleEoMap = rItemBundleEos.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));
        itemEoMap.forEach((k, v) -> {
            ItemRespDto itemRespDto = new ItemRespDto();
            CubeBeanUtils.copyProperties(itemRespDto, v);
            // When no item has a shelf record here, status is left as copied from the item row.
            // When only some items have one, the rest get 2.
            if (!CollUtil.isEmpty(shelEoMap)) {
                List<ShelfEo> shelfEoList = shelEoMap.get(k);
                // 2: no shelf record for this item in the given shop and address
                itemRespDto.setStatus(!CollUtil.isEmpty(shelfEoList) ? shelfEoList.get(0).getStatus().intValue() : 2);
            }
            // Bundle DTOs are attached only when at least one queried item has bundles.
            if (!CollUtil.isEmpty(bundleEoMap)) {
                List<RItemBundleEo> rItemBundleEoList = bundleEoMap.get(k);
                List<RItemBundleRespDto> rItemBundleRespDtos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(rItemBundleRespDtos, rItemBundleEoList, RItemBundleRespDto.class);
                itemRespDto.setBundleRespDtos(rItemBundleRespDtos);
            }
            shelfInfoDtos.add(itemRespDto);
        });

        return shelfInfoDtos;
    }


    @Override
    public List<ItemSkuRespDto> queryByItemIds(List<Long> itemIds) {
        List<ItemSkuRespDto> itemSkuRespDtos = Lists.newArrayList();
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("item_id",itemIds).list();
        CubeBeanUtils.copyCollection(itemSkuRespDtos,itemSkuEoList,ItemSkuRespDto.class);
        return itemSkuRespDtos;
    }

    @Override
    public List<String> getItemCodes() {
        // Returns distinct, non-null item codes in no defined order.
        List<ItemEo> itemEoList = itemDas.filter().isNotNull("code").list();
        Set<String> codes = itemEoList.stream().map(StdItemEo::getCode).collect(Collectors.toSet());
        return new ArrayList<>(codes);
    }

}
