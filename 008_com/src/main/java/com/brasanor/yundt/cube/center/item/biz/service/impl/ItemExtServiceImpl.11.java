package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageRespDto;
import com.brasanor.yundt.cube.center.item.api.common.enums.FileType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ShelfAddressEnum;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEffectiveReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExternalReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BuydeemItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OrderItemPopularRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.biz.utils.HttpUtil;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtShelfDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemBundleDas;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;
import com.brasanor.yundt.cube.center.item.dao.vo.OrderItemPopularRespVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ItemExtServiceImpl extends JoinServiceImpl<ItemExtMapper, ItemEo> implements IItemExtService {

    private static Logger logger = LoggerFactory.getLogger(ItemExtServiceImpl.class);


    @Autowired
    private ItemDas itemDas;

    @Autowired
    private ItemSkuDas itemSkuDas;

    @Autowired
    private ItemMediasDas itemMediasDas;

    @Resource
    private ItemExtShelfDas itemExtShelfDas;

    @Resource
    private RItemBundleDas rItemBundleDas;

    @Resource
    private ItemStorageDas itemStorageDas;

    /**
     * Default of 50 rows when the property is absent. It is passed straight to the popular-item
     * query.
     */
    @Value("${item.popluar.size:50}")
    private Integer POPULAR_SIZE;

    @Value("${channel.officialmall.buydeemUrl:https://cdp-api.example/v1/order/get-goods-info}")
    private String buydeemUrl;

    /**
     * Chooses how getPopularItem handles combination items: true computes a stock figure from the
     * component stock, false only attaches a per-component quantity map.
     */
    @Value("${item.storage.isVirStorage:false}")
    private boolean isVirStorage;


    @Override
    public List<ItemStorageRespDto> queryItemStorageByItemIds(List<Long> itemIds) {
        // Newest rows first, so the first entry of each item's group below is that item's latest
        // storage record.
        ExtQueryChainWrapper<ItemStorageEo> sqlFilters = itemStorageDas.filter().orderByDesc("update_time");
        sqlFilters.in("item_id",itemIds);

        List<ItemStorageEo> storageEos = sqlFilters.list();

        List<ItemStorageRespDto> storageRespDtos = new ArrayList<ItemStorageRespDto>();
        CubeBeanUtils.copyCollection(storageRespDtos,storageEos,ItemStorageRespDto.class);

        List<ItemStorageRespDto> resultList = new ArrayList<ItemStorageRespDto>();
        //根据item_id 分组
        Map<Long , List<ItemStorageRespDto>> map =  storageRespDtos.stream()
                .collect(Collectors.groupingBy(e-> e.getItemId()) );
        // Keeps one record per item_id, the most recently updated. Result order follows the
        // HashMap from groupingBy, not update_time.
        for (Map.Entry<Long , List<ItemStorageRespDto>> entry : map.entrySet()){
            resultList.add(entry.getValue().get(0));
        }

        return resultList;
    }


    @Override
    public PageInfo<ItemRespDto> externalByPage(ItemExternalReqDto reqDto) {
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        if(StringUtils.isNotBlank(reqDto.getItemCode())){
            sqlFilters.like("code", "%"+ reqDto.getItemCode() + "%");
        }
        if(StringUtils.isNotBlank(reqDto.getItemName())){
            sqlFilters.like("name", "%"+ reqDto.getItemName() + "%");
        }
        // Time window is half-open: startTime is inclusive and endTime is exclusive.
        if(StringUtils.isNotBlank(reqDto.getStartTime())){
            sqlFilters.ge("update_time", reqDto.getStartTime());
        }
        if(StringUtils.isNotBlank(reqDto.getEndTime())){
            sqlFilters.lt("update_time", reqDto.getEndTime());
        }

        PageInfo<ItemEo> eoPageInfo = sqlFilters.page(reqDto.getPageNum(), reqDto.getPageSize());
        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>();
        // The list and page-number array are skipped because the element types differ. The list is
        // set after the entities are converted.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,new String[]{"list","navigatepageNums"});
        List<ItemRespDto> dtoList = new ArrayList<>();

        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,ItemRespDto.class);

        // An empty page returns only the copied paging metadata, with no list set.
        if(CollUtil.isEmpty(dtoList)){
            return dtoPageInfo;
        }

        //商品sku映射
        List<Long> itemIds = dtoList.stream().map(ItemRespDto::getId).collect(Collectors.toList());
        List<ItemSkuEo> skuEoList = itemSkuDas.selectByItemIds(itemIds);

        // These maps stay null when the lookups return no rows. Every use below checks with
        // CollUtil.isEmpty first.
        Map<Long, List<ItemSkuEo>> itemSkuMap = null;
        if (!CollUtil.isEmpty(skuEoList)) {
            itemSkuMap =  skuEoList.stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));
        }
        //商品媒体信息映射
        List<ItemMediasEo> mediasEos = itemMediasDas.selectByItemIds(itemIds);
        Map<Long, List<ItemMediasEo>> mediasEoMap = null;
        if (!CollUtil.isEmpty(mediasEos)) {
            mediasEoMap =  mediasEos.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
        }

        //先筛出组合商品id
        List<Long> commItemIds = dtoList.stream().filter(i -> Objects.equals(ItemType.COMB_ITEM.getStatus(), i.getType())).map(ItemRespDto::getId).collect(Collectors.toList());
        Map<Long, ItemEo> subItemMap = null;
        Map<Long, List<RItemBundleEo>> sonItemMap = null;
            if (!CollUtil.isEmpty(commItemIds)) {
            //查询子商品
                List<RItemBundleEo> itemBundle = rItemBundleDas.filter().in("item_id", commItemIds).list();

                if (!CollUtil.isEmpty(itemBundle)) {
                    //商品信息
                    List<Long> subItemIds = itemBundle.stream().map(RItemBundleEo::getSubItemId).collect(Collectors.toList());
                    List<ItemEo> subItemList = itemDas.filter().in("id", subItemIds).list();
                    List<ItemMediasEo> itemMediasEos = itemMediasDas.filter().in("item_id", subItemIds).list();

                    // On a duplicate id the first entity wins, so toMap does not throw.
                    subItemMap = subItemList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
                    sonItemMap = itemBundle.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));
                }
        }


        // Effectively final copies are needed because the lambda below cannot capture the
        // reassigned locals.
        Map<Long, List<ItemSkuEo>> finalItemSkuMap = itemSkuMap;
        Map<Long, List<RItemBundleEo>> finalSonItemMap = sonItemMap;
        Map<Long, ItemEo> finalSubItemMap = subItemMap;
        Map<Long, List<ItemMediasEo>> finalMediasEoMap = mediasEoMap;
        dtoList.stream().forEach(v-> {
            if(!CollUtil.isEmpty(finalMediasEoMap)){
                List<ItemMediasRespDto> mediasList = new ArrayList<>();
                List<ItemMediasEo> mediasEoList = finalMediasEoMap.get(v.getId());
                CubeBeanUtils.copyCollection(mediasList,mediasEoList,ItemMediasRespDto.class);
                v.setItemMediasList(mediasList);
            }
            if(!CollUtil.isEmpty(finalItemSkuMap)){
                List<ItemSkuRespDto> skuRespDtos = new ArrayList<>();
                List<ItemSkuEo> skuEos = finalItemSkuMap.get(v.getId());
                CubeBeanUtils.copyCollection(skuRespDtos,skuEos,ItemSkuRespDto.class);
                v.setItemSkuList(skuRespDtos);
            }

            v.setItemId(v.getId());
            v.setItemCode(v.getCode());
            v.setItemName(v.getName());



            if (!CollUtil.isEmpty(finalSonItemMap)) {
                List<ItemRespDto> list = new ArrayList<>();
                if (finalSonItemMap.get(v.getId()) != null) {
                    finalSonItemMap.get(v.getId()).forEach(j -> {
                                ItemRespDto itemDto = new ItemRespDto();
                                List<ItemMediasRespDto> mediasList = new ArrayList<>();
                                // A bundle row whose sub item was not found still adds an empty
                                // ItemRespDto, so sonItems keeps one entry per bundle row.
                                if(finalSubItemMap.get(j.getSubItemId())!=null){
                                    DtoHelper.eo2Dto(finalSubItemMap.get(j.getSubItemId()),itemDto);
                                    // Name and code come from the bundle row and override the
                                    // values copied from the sub item's entity.
                                    itemDto.setItemName(j.getSubItemName());
                                    itemDto.setItemCode(j.getSubItemCode());
                                    itemDto.setItemId(j.getSubItemId());
                                }
                                list.add(itemDto);
                            }
                    );
                    v.setSonItems(list);
                }
            }
        });

        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    @Override
    public List<OrderItemPopularRespDto> getPopularItem(ItemEffectiveReqDto itemEffectiveReqDto) {
        List<OrderItemPopularRespDto> popularRespDtos = Lists.newArrayList();

        Long customerId = itemEffectiveReqDto.getCustomerId();
        // A blank shelf address falls back to the INTERNAL shelf.
        List<OrderItemPopularRespVo> list = itemExtShelfDas.getPopularItem(customerId, StringUtils.isBlank(itemEffectiveReqDto.getShelfAddress())?ShelfAddressEnum.INTERNAL.getCode():itemEffectiveReqDto.getShelfAddress() ,POPULAR_SIZE);
        if(CollUtil.isEmpty(list)){
            return popularRespDtos;
        }

        // The JSON round trip maps the VO onto the response DTO by matching field names.
        popularRespDtos = JSON.parseArray(JSON.toJSONString(list), OrderItemPopularRespDto.class);
        List<Long> itemIds = popularRespDtos.stream().map(OrderItemPopularRespDto::getItemId).collect(Collectors.toList());

        List<ItemMediasRespDto> itemMediasRespDtoList = Lists.newArrayList();
        Map<Long,List<ItemMediasRespDto>> itemMediasRespDtoMap = null;
        if(!CollUtil.isEmpty(itemIds)){
            // Only item pictures are loaded, so the image path below is always a picture.
            List<ItemMediasEo> itemMediasEoList = itemMediasDas.filter().in("item_id", itemIds).eq("file_type",FileType.ITEM_PIC.getStatus()).list();
            CubeBeanUtils.copyCollection(itemMediasRespDtoList,itemMediasEoList,ItemMediasRespDto.class);
            itemMediasRespDtoMap = itemMediasRespDtoList.stream().collect(Collectors.groupingBy(ItemMediasRespDto::getItemId));
        }


        Map<Long,List<ItemMediasRespDto>> finalItemMediasRespDtoMap = itemMediasRespDtoMap;
        popularRespDtos.forEach(v -> {
            if(!CollUtil.isEmpty(finalItemMediasRespDtoMap)){
                List<ItemMediasRespDto> mediasRespDtoList = finalItemMediasRespDtoMap.get(v.getItemId());
                v.setMedias(mediasRespDtoList);
                // The first picture's path1 becomes the cover image. It is null when the item has
                // no pictures.
                v.setImagePath(!CollUtil.isEmpty(mediasRespDtoList)?mediasRespDtoList.get(0).getPath1():null);
            }
            String itemType = v.getItemType();
            // Null, blank or non-digit types give null. At most 9 digits keeps Integer.valueOf
            // from overflowing, since 999,999,999 is below 2,147,483,647.
            v.setType(StringUtils.isNumeric(itemType) && itemType.length() < 10 ? Integer.valueOf(itemType) : null);

            if (isVirStorage) {
                // 组合商品（查询子商品库存）
                if(String.valueOf(ItemType.COMB_ITEM.getStatus()).equals(v.getItemType())){
                    //查询子商品
                    List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().eq("item_id", v.getItemId()).list();
                    // 子商品显示库存信息
                    if(!CollUtil.isEmpty(rItemBundleEos)){
                        rItemBundleEos.forEach(i ->{
                            // Takes the stock row for this shop, component item and component SKU
                            // with the latest inventory_effective_date.
                            List<ItemStorageEo> itemStorageEos = itemStorageDas.filter().eq("shop_id", v.getShopId())
                                    .eq("item_id", i.getSubItemId()).eq("sku_id", i.getSubSkuId())
                                    .orderByDesc("inventory_effective_date").list();
                            ItemStorageEo itemStorageEo = new ItemStorageEo();
                            // 可用库存字段为balance
                            if(!CollUtil.isEmpty(itemStorageEos)) {
                                itemStorageEo = itemStorageEos.get(0);
                                // Number of whole bundles this component can supply. For example,
                                // a balance of 10 with 3 needed per bundle gives 3. Integer
                                // division truncates, and a num of 0 makes this throw
                                // ArithmeticException.
                                Long num = itemStorageEo.getBalance() / i.getNum();
                                // Overwrites the bundle row's num in memory with the bundle count.
                                // The rows are then reused only for the minimum below.
                                i.setNum(num.intValue());
                            } else {
                                // A component with no stock row limits the bundle to 0.
                                i.setNum(0);
                            }
                        });
                        // Ascending sort puts the scarcest component first. Its count is the
                        // bundle's available quantity, so the bundle is capped by its smallest
                        // component.
                        rItemBundleEos = rItemBundleEos.stream().sorted(Comparator.comparing(RItemBundleEo::getNum)).collect(Collectors.toList());
                        v.setInventoryQuantity((long) rItemBundleEos.get(0).getNum());
                    }
                }
            } else {
                //查询组合商品子商品提示信息
                if (ItemType.COMB_ITEM.getStatus().toString().equals(v.getItemType())) {
                    // Without virtual storage, combination items only get the number of units of
                    // each component, with no stock figure.
                    List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().eq("item_id", v.getItemId()).list();
                    if (!CollUtil.isEmpty(rItemBundleEos)) {
                        //子商品件数map
                        Map<String, Integer> subItemCodeMap = rItemBundleEos.stream().collect(Collectors.toMap(eo -> eo.getSubItemCode(), eo -> eo.getNum(), (s, a) -> s + a));
                        v.setSubItemCodeMap(subItemCodeMap);
                    }
                }
            }
        });

        return popularRespDtos;
    }

    @Override
    public BuydeemItemDetailRespDto getBuydeemItemDetailByItemCode(String itemCode) {
        // The code must exist locally before the remote call. Its id is copied onto the response.
        ItemEo itemEo = itemDas.filter().eq("code", itemCode).one();
        if(null==itemEo){
            throw new BizException("商品信息不存在");
        }
        logger.info("请求商品编码：{}",itemCode);

        String accessToken = getAccessToken();
        Map<String, String> headMap = new HashMap<>(1);
        headMap.put("access-token", accessToken);
        BuydeemItemDetailRespDto buydeemItemDetailRespDto = new BuydeemItemDetailRespDto();
        try {
            // The item code goes into the query string as goods_sn. The access-token header
            // carries the token from getAccessToken.
            String result = HttpUtil.get(buydeemUrl + "?goods_sn=" + itemCode, headMap);
            logger.info("拉取青禾商品详情返回结果：{}", JSON.toJSONString(result));
            JSONObject jsonObject = JSONObject.parseObject(result);
            // A state of "2000" marks success. Any other state becomes a BizException carrying the
            // remote msg.
            if("2000".equals(jsonObject.getString("state"))){
                buydeemItemDetailRespDto = JSONObject.parseObject(jsonObject.getString("data"), BuydeemItemDetailRespDto.class);
                buydeemItemDetailRespDto.setGoodsImg(buydeemItemDetailRespDto != null ?(CollUtil.isNotEmpty(buydeemItemDetailRespDto.getGoodsImg()) ? buydeemItemDetailRespDto.getGoodsImg() : buydeemItemDetailRespDto.getGoodsImg()) : null);
                // HTML entities in the description are unescaped. A blank description becomes
                // null.
                buydeemItemDetailRespDto.setGoodsDesc(buydeemItemDetailRespDto != null ? (StringUtils.isNotBlank(buydeemItemDetailRespDto.getGoodsDesc())?StringEscapeUtils.unescapeHtml(buydeemItemDetailRespDto.getGoodsDesc()):null) : null);
                buydeemItemDetailRespDto.setItemId(itemEo.getId());
            }else{
                throw new BizException("拉取青禾商品详情出错:"+jsonObject.getString("msg"));
            }

            logger.info("青禾商品详情转换：{}", JSON.toJSONString(buydeemItemDetailRespDto));
        } catch (IOException e) {
            e.printStackTrace();
            // I/O failures are rethrown as BizException, so callers see only business exceptions.
            throw new BizException("拉取青禾商品详情出错:"+e.getMessage());
        }
        return buydeemItemDetailRespDto;
    }

    @Override
    public List<BuydeemItemDetailRespDto> batchQuerBuydeemItemDetail(Integer size) {
        List<BuydeemItemDetailRespDto> itemDetailRespDtos = Lists.newArrayList();
        // Reads only the first page of size items with a non-null code. Page numbers start at 1.
        List<ItemEo> itemEoList = itemDas.filter().isNotNull("code").page(1,size).getList();
        // Blank codes are dropped and duplicates removed, so each code is requested once.
        List<String> itemCodes = itemEoList.stream().filter(s->StringUtils.isNotBlank(s.getCode())).map(StdItemEo::getCode).distinct().collect(Collectors.toList());
        if (CollUtil.isEmpty(itemCodes)) {
            return itemDetailRespDtos;
        }
        // One token is fetched and reused for every request in the loop.
        String accessToken = getAccessToken();
        Map<String, String> headMap = new HashMap<>(1);
        headMap.put("access-token", accessToken);
        // On a duplicate code the first item wins.
        Map<String, ItemEo> itemEoMap = itemEoList.stream().collect(Collectors.toMap(StdItemEo::getCode,Function.identity(),(k1,k2)->k1));

        for (String itemCode : itemCodes) {
            logger.info("请求商品编码：{}",itemCode);
            BuydeemItemDetailRespDto buydeemItemDetailRespDto = new BuydeemItemDetailRespDto();
            try {
                String result = HttpUtil.get(buydeemUrl + "?goods_sn=" + itemCode, headMap);
                logger.info("拉取青禾商品详情返回结果：{}", JSON.toJSONString(result));
                JSONObject jsonObject = JSONObject.parseObject(result);
                // Non-success states are skipped without error, so the result can be shorter than
                // the code list.
                if("2000".equals(jsonObject.getString("state"))){
                    buydeemItemDetailRespDto = JSONObject.parseObject(jsonObject.getString("data"), BuydeemItemDetailRespDto.class);
                    // itemId is set only when the returned goods_sn matches a local code.
                    // Otherwise it stays unset.
                    if(null!=itemEoMap.get(buydeemItemDetailRespDto.getGoodsSn())){
                        buydeemItemDetailRespDto.setItemId(itemEoMap.get(buydeemItemDetailRespDto.getGoodsSn()).getId());
                    }
                    itemDetailRespDtos.add(buydeemItemDetailRespDto);
                }

            } catch (IOException e) {
                e.printStackTrace();
                logger.error("拉取青禾商品详情出错:{}",e.getMessage());
            }
        }


        return itemDetailRespDtos;
    }


}
