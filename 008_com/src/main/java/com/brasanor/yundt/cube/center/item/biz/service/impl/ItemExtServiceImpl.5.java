package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemListInfoRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemBundleRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtRelationComparisonDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemBundleDas;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemRelationRespVo;
import com.google.common.collect.Lists;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Builds ItemListInfoRespDto lists from items, SKUs, media and bundle relations. Combination items
 * are reported as one row per sub-item, other items as one row each.
 */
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
    private ItemExtRelationComparisonDas extRelationComparisonDas;

    @Resource
    private ItemBundleRelationDas itemBundleRelationDas;

    @Resource
    private RItemBundleDas rItemBundleDas;

    @Override
    public List<ItemListInfoRespDto> queryItemMapping(List<String> channelItemCodes, String shopCode, String channelCode) {
        List<ItemListInfoRespDto> listInfoRespDtos = Lists.newArrayList();
        List<ItemRelationRespVo> relationRespVos = extRelationComparisonDas.getItemMappingCodes(channelItemCodes,shopCode,channelCode);
        logger.info("匹配商品映射关系数据：{}", JSON.toJSONString(relationRespVos));
        if (CollUtil.isEmpty(relationRespVos)) {
            return listInfoRespDtos;
        }
        // Keyed by the internal item code; when several channel codes map to the same item, the
        // first relation row wins and its channel code is the one reported.
        Map<String, ItemRelationRespVo> channelSkuMap = relationRespVos.stream().collect(Collectors.toMap(ItemRelationRespVo::getItemCode, Function.identity(), (k1, k2) -> k1));
        List<String> itemCodes = relationRespVos.stream().map(ItemRelationRespVo::getItemCode).collect(Collectors.toList());
        List<ItemEo> itemEos = itemDas.filter().in("code", itemCodes).list();
        List<Long> itemIds = itemEos.stream().map(BaseEo::getId).collect(Collectors.toList());
        List<ItemMediasEo> itemMediasEos = null;
        List<ItemSkuEo> itemSkuEos = null;
        Map<Long, List<ItemMediasEo>> itemMediasEoMap = null;
        Map<String, ItemSkuEo> itemSkuEoMap = null;
        // Media and SKUs are queried only when at least one item was found; otherwise both maps
        // stay null and the rows below carry only item fields.
        if (!CollUtil.isEmpty(itemIds)) {
            itemMediasEos = itemMediasDas.filter().in("item_id", itemIds).list();
            itemSkuEos = itemSkuDas.filter().in("item_id", itemIds).list();
        }
        if (!CollUtil.isEmpty(itemMediasEos)) {
            itemMediasEoMap = itemMediasEos.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
        }
        if (!CollUtil.isEmpty(itemSkuEos)) {
            // Keyed by SKU code but looked up below with the item code, so SKU fields are filled
            // only for items whose SKU code equals the item code.
            itemSkuEoMap = itemSkuEos.stream().collect(Collectors.toMap(StdItemSkuEo::getCode, Function.identity(), (k1, k2) -> k1));
        }
        Map<String, ItemEo> itemEoMap = itemEos.stream().collect(Collectors.toMap(StdItemEo::getCode, Function.identity(), (k1, k2) -> k1));

        Map<String, ItemSkuEo> finalItemSkuEoMap = itemSkuEoMap;
        Map<Long, List<ItemMediasEo>> finalItemMediasEoMap = itemMediasEoMap;
        itemEos.forEach(v -> {
            ItemListInfoRespDto itemListInfoRespDto = new ItemListInfoRespDto();
            if (!CollUtil.isEmpty(itemEoMap)) {
                CubeBeanUtils.copyProperties(itemListInfoRespDto, itemEoMap.get(v.getCode()));
                itemListInfoRespDto.setItemId(itemEoMap.get(v.getCode()) != null ? itemEoMap.get(v.getCode()).getId() : null);
                itemListInfoRespDto.setItemName(itemEoMap.get(v.getCode()) !=null ? itemEoMap.get(v.getCode()).getName() : null);
                itemListInfoRespDto.setItemCode(v.getCode());
                if (!CollUtil.isEmpty(finalItemMediasEoMap) && itemEoMap.get(v.getCode()) != null) {
                    List<ItemMediasEo> itemMediasEoList = finalItemMediasEoMap.get(itemEoMap.get(v.getCode()).getId());
                    // The image is path1 of the first media row returned for the item; with no
                    // media rows it stays null.
                    itemListInfoRespDto.setImgPath(CollUtil.isEmpty(itemMediasEoList) ? null : itemMediasEoList.get(0).getPath1());
                }
            }
            if (!CollUtil.isEmpty(finalItemSkuEoMap)) {
                // The SKU serial is the SKU's numeric id rendered as a string.
                itemListInfoRespDto.setSkuSerial(finalItemSkuEoMap.get(v.getCode()) != null ? Convert.toStr(finalItemSkuEoMap.get(v.getCode()).getId()) : null);
                itemListInfoRespDto.setSkuCode(finalItemSkuEoMap.get(v.getCode()) != null ? finalItemSkuEoMap.get(v.getCode()).getCode() : null);
                itemListInfoRespDto.setUnit(finalItemSkuEoMap.get(v.getCode()) != null ? finalItemSkuEoMap.get(v.getCode()).getUnit() : null);
                itemListInfoRespDto.setWeightUnit(finalItemSkuEoMap.get(v.getCode()) != null ? finalItemSkuEoMap.get(v.getCode()).getWeightUnit() : null);
                itemListInfoRespDto.setSpecsUnit(finalItemSkuEoMap.get(v.getCode()) != null ? finalItemSkuEoMap.get(v.getCode()).getSpecsUnit() : null);
                itemListInfoRespDto.setWeightUnit(finalItemSkuEoMap.get(v.getCode()) != null ? finalItemSkuEoMap.get(v.getCode()).getWeightUnit() : null);
                itemListInfoRespDto.setGrossWeight(finalItemSkuEoMap.get(v.getCode()) != null ? Convert.toStr(finalItemSkuEoMap.get(v.getCode()).getGrossWeight()) : null);
            }
            //标品行项目映射
            if (channelSkuMap.get(v.getCode()) != null) {
                itemListInfoRespDto.setChannelSkuCode(channelSkuMap.get(v.getCode()).getChannelItemCode());
            }
            listInfoRespDtos.add(itemListInfoRespDto);
        });

        return listInfoRespDtos;
    }

    @Override
    public List<ItemListInfoRespDto> queryItems(List<String> skuCodes, String shopCode, String channelCode) {
        List<ItemListInfoRespDto> listInfoRespDtos = Lists.newArrayList();
        List<ItemRelationRespVo> relationRespVos = extRelationComparisonDas.getItemCodes(skuCodes, shopCode, channelCode);
        logger.info("匹配商品映射关系数据：{}", JSON.toJSONString(relationRespVos));
        // The map is built before the empty check; an empty relation list gives an empty map and
        // the method returns just below.
        Map<String, ItemRelationRespVo> channelSkuMap = relationRespVos.stream().collect(Collectors.toMap(ItemRelationRespVo::getItemCode, Function.identity(), (k1, k2) -> k1));
        if (CollUtil.isEmpty(relationRespVos)) {
            return Lists.newArrayList();
        }
        List<String> itemCodes = relationRespVos.stream().map(ItemRelationRespVo::getItemCode).collect(Collectors.toList());
        ExtQueryChainWrapper<ItemEo> itemEoFilter = itemDas.filter();
        itemEoFilter.in("code", itemCodes);
        List<ItemEo> itemEos = itemEoFilter.list();
        List<Long> itemIds = itemEos.stream().map(ItemEo::getId).collect(Collectors.toList());
        List<ItemMediasEo> itemMediasEos = itemMediasDas.filter().in("item_id", itemIds).list();
        Map<Long, List<ItemMediasEo>> itemMediasEoMap = null;
        if (!CollUtil.isEmpty(itemMediasEos)) {
            itemMediasEoMap = itemMediasEos.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
        }
        Map<Long, List<ItemMediasEo>> finalItemMediasEoMap = itemMediasEoMap;
        itemEos.forEach(v -> {
            // A combination item expands into one row per bundle relation, describing the
            // sub-item. Any other item yields exactly one row.
            if (ItemType.COMB_ITEM.getStatus().equals(v.getType())) {
                ItemBundleRelationEo relationEo = new ItemBundleRelationEo();
                relationEo.setItemId(v.getId());
                // This runs one query per combination item, and the loop below runs three more per
                // bundle row, so the cost grows with bundle size.
                List<ItemBundleRelationEo> bundleRelationEos = itemBundleRelationDas.select(relationEo);
                bundleRelationEos.stream().forEach(e -> {
                    ItemListInfoRespDto itemListInfoRespDto1 = new ItemListInfoRespDto();
                    ItemEo it = itemDas.filter().eq("id", e.getSubItemId()).one();
                    CubeBeanUtils.copyProperties(itemListInfoRespDto1, it);
                    itemListInfoRespDto1.setItemId(it.getId());
                    itemListInfoRespDto1.setItemCode(it.getCode());
                    itemListInfoRespDto1.setItemName(it.getName());
                    // The type is forced to the combination type even though the sub-item's own
                    // type was copied in above.
                    itemListInfoRespDto1.setType(ItemType.COMB_ITEM.getStatus());

                    ItemSkuEo sku = itemSkuDas.filter().eq("id", e.getSubSkuId()).one();
                    itemListInfoRespDto1.setSkuCode(sku != null ? sku.getCode() : null);
                    itemListInfoRespDto1.setUnit(sku != null ? sku.getUnit() : null);
                    itemListInfoRespDto1.setWeightUnit(sku != null ? sku.getWeightUnit() : null);

                    ItemEo compose = itemDas.filter().eq("id", e.getItemId()).one();

                    itemListInfoRespDto1.setComposeItemId(compose.getId());
                    itemListInfoRespDto1.setComposeItemCode(compose.getCode());
                    itemListInfoRespDto1.setComposeItemName(compose.getName());
                    if (!CollUtil.isEmpty(finalItemMediasEoMap)) {
                        // The image comes from the combination item's media, not the sub-item's.
                        List<ItemMediasEo> itemMediasEoList1 = finalItemMediasEoMap.get(compose.getId());
                        itemListInfoRespDto1.setImgPath(CollUtil.isEmpty(itemMediasEoList1) ? null : itemMediasEoList1.get(0).getPath1());
                    }
                    //标品行项目映射
                    if (channelSkuMap.get(v.getCode()) != null) {
                        itemListInfoRespDto1.setChannelSkuCode(channelSkuMap.get(v.getCode()).getChannelItemCode());
                    }
                    listInfoRespDtos.add(itemListInfoRespDto1);
                });
            } else {
                ItemSkuEo itemSkuEo = null;
                // Only the first SKU returned for the item is used.
                List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().eq("item_id", v.getId()).list();
                if (!CollUtil.isEmpty(itemSkuEoList)) {
                    itemSkuEo = itemSkuEoList.get(0);
                }
                ItemListInfoRespDto itemListInfoRespDto = new ItemListInfoRespDto();
                CubeBeanUtils.copyProperties(itemListInfoRespDto, v);
                itemListInfoRespDto.setItemId(v.getId());
                itemListInfoRespDto.setItemCode(v.getCode());
                itemListInfoRespDto.setItemName(v.getName());
                itemListInfoRespDto.setType(v.getType());
                itemListInfoRespDto.setSkuCode(itemSkuEo != null ? itemSkuEo.getCode() : null);
                itemListInfoRespDto.setUnit(itemSkuEo != null ? itemSkuEo.getUnit() : null);
                itemListInfoRespDto.setWeightUnit(itemSkuEo != null ? itemSkuEo.getWeightUnit() : null);
                if (!CollUtil.isEmpty(finalItemMediasEoMap)) {
                    List<ItemMediasEo> itemMediasEoList = finalItemMediasEoMap.get(v.getId());
                    itemListInfoRespDto.setImgPath(CollUtil.isEmpty(itemMediasEoList) ? null : itemMediasEoList.get(0).getPath1());
                }
                //标品行项目映射
                if (channelSkuMap.get(v.getCode()) != null) {
                    itemListInfoRespDto.setChannelSkuCode(channelSkuMap.get(v.getCode()).getChannelItemCode());
                }
                listInfoRespDtos.add(itemListInfoRespDto);
            }
        });
        return listInfoRespDtos;
    }

    @Override
    public List<ItemListInfoRespDto> getMiddleItemListByItemCode(List<String> itemCodes){
        // An empty code list, no matching items and no SKUs for those items each end in a distinct
        // BizException rather than an empty result.
        if (CollUtil.isEmpty(itemCodes)) {
            throw new BizException(ItemExceptionCode.NON_EXIST_PARAM.getCode(), ItemExceptionCode.NON_EXIST_PARAM.getMsg());
        }
        List<ItemListInfoRespDto> listInfoRespDtos = Lists.newArrayList();
        // Output rows follow this order, most recently updated item first, with sub-item rows kept
        // together under their combination item.
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        sqlFilters.in("code",itemCodes);
        List<ItemEo> itemEos = sqlFilters.list();
        if (CollUtil.isEmpty(itemEos)){
            throw new BizException(ItemExceptionCode.NON_EXIST_ITEM.getCode(), ItemExceptionCode.NON_EXIST_ITEM.getMsg());
        }
        List<Long> itemIds = itemEos.stream().map(BaseEo::getId).collect(Collectors.toList());
        List<ItemSkuEo> itemSkuEos = itemSkuDas.filter().in("item_id",itemIds).list();
        if (CollUtil.isEmpty(itemSkuEos)){
            throw new BizException(ItemExceptionCode.NON_EXIST_SKU.getCode(), ItemExceptionCode.NON_EXIST_SKU.getMsg());
        }
        // Keyed by item id; when an item has several SKUs, the last one in the query result wins,
        // unlike the first-wins merges elsewhere in this class.
        Map<Long, ItemSkuEo> itemSkuEoMap = itemSkuEos.stream().collect(Collectors.toMap(StdItemSkuEo::getItemId, Function.identity(), (k1, k2) -> k2));
        List<Long> skuIds = itemSkuEos.stream().map(BaseEo::getId).collect(Collectors.toList());

        // Bundle rows must match both an item id and a SKU id from this request, so a relation
        // tied to a SKU outside the loaded set is not returned.
        List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().in("item_id",itemIds).in("sku_id",skuIds).list();
        Map<Long, List<RItemBundleEo>> rItemBundleEoMap = null;
        Map<Long, ItemEo> subItemEoMap = null;
        Map<Long, ItemSkuEo> subItemSkuEoMap = null;
        if (!CollUtil.isEmpty(rItemBundleEos)){
            rItemBundleEoMap = rItemBundleEos.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));
            List<Long> subItemIds = rItemBundleEos.stream().map(RItemBundleEo::getSubItemId).collect(Collectors.toList());
            List<Long> subSkuIds = rItemBundleEos.stream().map(RItemBundleEo::getSubSkuId).collect(Collectors.toList());
            List<ItemEo> subItemEoList = itemDas.filter().in("id", subItemIds).list();
            List<ItemSkuEo> subItemSkuEoList = itemSkuDas.filter().in("id", subSkuIds).list();
            subItemEoMap = subItemEoList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
            subItemSkuEoMap = subItemSkuEoList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
        }

        Map<Long, List<RItemBundleEo>> finalRItemBundleEoMap = rItemBundleEoMap;
        Map<Long, ItemEo> finalSubItemEoMap = subItemEoMap;
        Map<Long, ItemSkuEo> finalSubItemSkuEoMap = subItemSkuEoMap;
        itemEos.forEach(v->{
            if (ItemType.COMB_ITEM.getStatus()==v.getType()){
                // 处理福袋、组合
                if (!CollUtil.isEmpty(finalRItemBundleEoMap)){
                    // 获取子品信息
                    List<RItemBundleEo> rItemBundleEoList = finalRItemBundleEoMap.get(v.getId());
                    // A combination item with no bundle rows produces no output; returning here
                    // only skips this item inside forEach.
                    if (rItemBundleEoList == null) {
                        return;
                    }
                    rItemBundleEoList.forEach(i->{
                        ItemListInfoRespDto itemListInfoRespDto1 = new ItemListInfoRespDto();
                        // This single-row lookup is copied first, and the copy from
                        // finalSubItemEoMap just below overwrites the same fields.
                        ItemEo it = itemDas.filter().eq("id", i.getSubItemId()).one();
                        CubeBeanUtils.copyProperties(itemListInfoRespDto1, it);
                        // The item id is the sub-item id from the bundle row even when neither
                        // lookup finds the sub-item.
                        itemListInfoRespDto1.setItemId(i.getSubItemId());
                        if (!CollUtil.isEmpty(finalSubItemEoMap)){
                            CubeBeanUtils.copyProperties(itemListInfoRespDto1,finalSubItemEoMap.get(i.getSubItemId()));

                            // 子品编码
                            itemListInfoRespDto1.setItemCode(finalSubItemEoMap.get(i.getSubItemId())!=null ?
                                    finalSubItemEoMap.get(i.getSubItemId()).getCode() : null);
                            // 子品名称
                            itemListInfoRespDto1.setItemName(finalSubItemEoMap.get(i.getSubItemId())!=null ?
                                    finalSubItemEoMap.get(i.getSubItemId()).getName() : null);
                        }

                        // 组合品ID
                        itemListInfoRespDto1.setComposeItemId(v.getId());
                        // 组合品编码
                        itemListInfoRespDto1.setComposeItemCode(v.getCode());
                        // 组合品名称
                        itemListInfoRespDto1.setComposeItemName(v.getName());
                        // Sub-item rows here carry no SKU, unit or image fields; only the sub-item
                        // and its combination item are described.
                        itemListInfoRespDto1.setType(ItemType.COMB_ITEM.getStatus());

                        listInfoRespDtos.add(itemListInfoRespDto1);
                    });
                }
            }else {
                // 处理标品
                ItemListInfoRespDto itemListInfoRespDto = new ItemListInfoRespDto();
                // Standard rows take SKU fields from itemSkuEoMap and are the only rows given
                // directory id and name.
                CubeBeanUtils.copyProperties(itemListInfoRespDto, v);
                itemListInfoRespDto.setItemId(v.getId());
                itemListInfoRespDto.setItemCode(v.getCode());
                itemListInfoRespDto.setItemName(v.getName());
                itemListInfoRespDto.setSkuCode(itemSkuEoMap.get(v.getId()) != null ? itemSkuEoMap.get(v.getId()).getCode() : null);
                itemListInfoRespDto.setUnit(itemSkuEoMap.get(v.getId()) != null ? itemSkuEoMap.get(v.getId()).getUnit() : null);
                itemListInfoRespDto.setWeightUnit(itemSkuEoMap.get(v.getId()) != null ? itemSkuEoMap.get(v.getId()).getWeightUnit() : null);
                itemListInfoRespDto.setDirId(v.getDirId());
                itemListInfoRespDto.setDirName(v.getDirName());
                itemListInfoRespDto.setType(v.getType());
                listInfoRespDtos.add(itemListInfoRespDto);
            }
        });
        return listInfoRespDtos;
    }
}
