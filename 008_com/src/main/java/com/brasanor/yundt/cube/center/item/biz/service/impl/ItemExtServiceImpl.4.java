package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.convert.Convert;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ShelfAddressEnum;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtListReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemEmpowerRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtListRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemListInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemListRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSplitRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemEmpowerService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemBundleDas;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;
import com.google.common.collect.Lists;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ItemExtServiceImpl extends JoinServiceImpl<ItemExtMapper, ItemEo> implements IItemExtService {

    @Autowired
    private ItemDas itemDas;
    @Autowired
    private ShelfDas shelfDas;
    @Autowired
    private ItemSkuDas itemSkuDas;
    @Autowired
    private ItemMediasDas itemMediasDas;
    @Resource
    private IItemEmpowerService itemEmpowerService;
    @Resource
    private RItemBundleDas rItemBundleDas;
    @Resource
    private ItemStorageDas itemStorageDas;

    /**
     * 查询商品列表
     * @param reqDto 查询条件
     * @return 商品列表
     */
    @Override
    public List<ItemExtListRespDto> queryItem(ItemExtListReqDto reqDto) {
        List<ItemExtListRespDto> respDtoList = Lists.newArrayList();

        // The result list follows this create_time order.
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByAsc("create_time");

        if (reqDto.getItemId() != null) {
            // The ids are split on commas without trimming, so "1, 2" gives "1" and " 2".
            sqlFilters.in("id", Arrays.asList(reqDto.getItemId().split(",")));
        }

        if (StringUtils.isNotBlank(reqDto.getItemCode())) {
            sqlFilters.in("code", Arrays.asList(reqDto.getItemCode().split(",")));
        }

        List<ItemEo> extEoList = sqlFilters.list();

        // If no item matches, an empty list is returned before any empower or storage lookup.
        if (CollUtil.isEmpty(extEoList)) {
            return respDtoList;
        }

        //授权过的商品列表
        Long customerId = reqDto.getCustomerId();
        List<ItemEmpowerRespDto> itemEmpowerRespDtoList = itemEmpowerService.queryItemEmpower(customerId, reqDto.getItemId(), reqDto.getItemCode());

        // This map is only checked for presence by item code. When codes repeat, the last entry
        // wins.
        Map<String, ItemEmpowerRespDto> itemEmpowerRespDtoMap = itemEmpowerRespDtoList.stream().collect(Collectors.toMap(ItemEmpowerRespDto::getItemCode, Function.identity(),
                (oldVal, newVal) -> newVal));

        //商品库存
        List<ItemStorageEo> storageEos  = itemStorageDas.filter().in("item_id", extEoList.stream().map(
                BaseEo::getId).collect(Collectors.toList())).list();

        // This map stays null when no storage rows exist, and each item's balance is then left
        // unset.
        Map<Long, ItemStorageEo> itemStorageMap = null;
        if (!CollUtil.isEmpty(storageEos)) {
            // When an item has several storage rows, the first one supplies the balance.
            itemStorageMap = storageEos.stream().collect(Collectors.toMap(StdItemStorageEo::getItemId,Function.identity(),(k1, k2)->k1));
        }

        // The lambda needs an effectively final copy, because itemStorageMap is assigned
        // conditionally.
        Map<Long, ItemStorageEo> finalItemStorageMap = itemStorageMap;
        extEoList.stream().forEach((v) -> {
            ItemExtListRespDto dto = new ItemExtListRespDto();
            dto.setItemId(v.getId());
            dto.setItemCode(v.getCode());
            dto.setItemName(v.getName());

            //商品状态取货架上（架）商品状态
            List<ShelfEo> shelfEoList = shelfDas.filter().eq("item_id", v.getId())
                    .eq("shelf_address", StringUtils.isBlank(reqDto.getShelfAddress())? ShelfAddressEnum.INTERNAL.getCode():reqDto.getShelfAddress()).list();

            if (!CollUtil.isEmpty(shelfEoList)) {
                ShelfEo shelfEo = shelfEoList.get(0);
                dto.setStatus(shelfEo.getStatus());
            } else {
                dto.setStatus(v.getStatus());
            }

            //查询商品路径
            ItemMediasEo itemMediasEo = new ItemMediasEo();
            itemMediasEo.setItemId(v.getId());
            // Shelf and media are queried once per item here, so a list of n items costs 2n extra
            // queries.
            List<ItemMediasEo> mediasEo =  itemMediasDas.select(itemMediasEo);
            if (!CollUtil.isEmpty(mediasEo)) {
                dto.setImagePath(mediasEo.get(0).getPath1());
            }

            ItemEmpowerRespDto itemEmpowerRespDto = itemEmpowerRespDtoMap.get(dto.getItemCode());
            // Allow is true exactly when the empowered list contains this item's code.
            dto.setAllow(itemEmpowerRespDto != null);

            //商品可用库存
            if (!CollUtil.isEmpty(finalItemStorageMap)) {
                ItemStorageEo itemStorageEo = finalItemStorageMap.get(dto.getItemId());
                if (itemStorageEo != null) {
                    dto.setBalance(itemStorageEo.getBalance());
                }
            }

            respDtoList.add(dto);
        });

        return respDtoList;
    }

    /**
     * 根据商品id获取sku
     * @param itemId 商品的id
     * @return sku列表
     */
    @Override
    public List<ItemSkuRespDto> queryItemSkuByItemId(Long itemId) {
        List<ItemSkuRespDto> respDtoList = Lists.newArrayList();
        // The single id is wrapped in a list to reuse the batch lookup by item ids.
        List<ItemSkuEo> skuEoList = this.itemSkuDas.selectByItemIds(Lists.newArrayList(itemId));
        DtoHelper.eoList2DtoList(skuEoList, respDtoList, ItemSkuRespDto.class);
        return respDtoList;
    }

    /**
     * 查询上架商品列表
     * @param itemEo 商品信息
     * @return List<ItemListRespDto>
     */
    @Override
    public List<ItemListRespDto> queryItemList(ItemEo itemEo) {
        // This overwrites the status on the caller's object, so any status the caller set is
        // replaced by ON_LINE.
        itemEo.setStatus(ItemStatus.ON_LINE.getStatus());
        List<ItemEo> itemEoList = itemDas.select(itemEo);
        if (CollUtil.isEmpty(itemEoList)) {
            return Lists.newArrayList();
        }
        List<ItemListRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, itemEoList, ItemListRespDto.class);
        return dtoList;
    }

    /**
     * 查询商品拆分
     *
     * @param channelItemCodes 渠道skuCodes
     * @return ItemSplitRespDto
     */
    @Override
    public ItemSplitRespDto queryItemSplit(List<String> channelItemCodes) {

        ItemSplitRespDto itemSplitRespDto = new ItemSplitRespDto();
        List<ItemListInfoRespDto> listInfoRespDtos = Lists.newArrayList();
        //1.查询所有渠道商品是否存在
        List<ItemEo> itemEos =
            itemDas.filter().in("code", channelItemCodes).list();

        // When no code matches, every input code is returned as a leftover and the item list is
        // never set.
        if (CollUtil.isEmpty(itemEos)) {
            itemSplitRespDto.setChannelItemCodes(channelItemCodes);
            return itemSplitRespDto;
        }

        List<String> itemCodes = itemEos.stream().map(StdItemEo::getCode).collect(Collectors.toList());
        // Codes with no matching item are passed back as leftovers. Input order and duplicates are
        // kept. For example, input [A, B, C] with items found for A and C gives [B].
        List<String> channelSkuCodes = channelItemCodes.stream().filter(t-> !itemCodes.contains(t)).collect(Collectors.toList());

        itemSplitRespDto.setChannelItemCodes(channelSkuCodes);

        //2.查询渠道商品对应的sku信息
        List<Long> itemIds = itemEos.stream().map(BaseEo::getId).collect(Collectors.toList());
        List<ItemSkuEo> itemSkuEos = itemSkuDas.filter().in("item_id", itemIds).list();

        Map<String, ItemSkuEo> itemSkuEoMap = null;
        if (!CollUtil.isEmpty(itemSkuEos)) {
            itemSkuEoMap =
                itemSkuEos.stream().collect(
                    Collectors.toMap(StdItemSkuEo::getCode, Function.identity(), (k1, k2) -> k1));
        }

        //3.查询对应的商品图片信息
        List<ItemMediasEo> itemMediasEos =
            itemMediasDas.filter().in("item_id", itemIds).list();
        // Media rows are grouped per item id. Both branches below take the first row's path1.
        Map<Long, List<ItemMediasEo>> itemMediasEosMap =
            itemMediasEos.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));

        //4.查询关联商品信息
        List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().in("item_id", itemIds).list();
        // Sub items and their SKUs are each loaded with one batch query for all bundles, not one
        // query per relation.
        List<Long> subItemIds = rItemBundleEos.stream().map(RItemBundleEo::getSubItemId).collect(Collectors.toList());

        Map<Long, ItemEo> subItemEoMap = null;
        Map<Long, List<ItemSkuEo>> subItemSkuEoMap = null;
        if (!CollUtil.isEmpty(subItemIds)) {
            //4.1查询子商品信息
            List<ItemEo> subItemEoList = itemDas.filter().in("id", subItemIds).list();
            // If an id occurs twice, the first row is kept.
            subItemEoMap =
                subItemEoList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));

            //4.2查询子商品SKU信息
            List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("item_id", subItemIds).list();
            subItemSkuEoMap = itemSkuEoList.stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));
        }

        //4.3按组合商品分组关联关系
        Map<Long, List<RItemBundleEo>> rItemBundleEoMap =
            rItemBundleEos.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));

        // These effectively final copies let the forEach lambda read maps that were assigned
        // conditionally.
        Map<Long, ItemEo> finalSubItemEoMap = subItemEoMap;
        Map<String, ItemSkuEo> finalItemSkuEoMap = itemSkuEoMap;
        Map<Long, List<ItemSkuEo>> finalSubItemSkuEoMap = subItemSkuEoMap;
        itemEos.forEach(v -> {
            // A combination item expands into one row per bundle relation, with the sub item's
            // data. Any other type yields exactly one row for the item itself.
            if (ItemType.COMB_ITEM.getStatus() == v.getType()) {//组合商品
                if (!CollUtil.isEmpty(rItemBundleEoMap)) {
                    List<RItemBundleEo> rItemBundleEoList = rItemBundleEoMap.get(v.getId());
                    //拆分商品
                    rItemBundleEoList.forEach(i -> {

                        ItemListInfoRespDto itemListInfoRespDto1 = new ItemListInfoRespDto();
                        itemListInfoRespDto1.setItemId(i.getSubItemId());

                        //设置子组商品信息
                        if (!CollUtil.isEmpty(finalSubItemEoMap)) {
                            // The bulk copy runs first, and the explicit setters after it decide
                            // the code, name and virtual type.
                            CubeBeanUtils.copyProperties(itemListInfoRespDto1, finalSubItemEoMap.get(i.getSubItemId()));
                            itemListInfoRespDto1.setItemCode(finalSubItemEoMap.get(i.getSubItemId()) != null
                                ? finalSubItemEoMap.get(i.getSubItemId()).getCode() : null);
                            itemListInfoRespDto1.setItemName(finalSubItemEoMap.get(i.getSubItemId()) != null
                                ? finalSubItemEoMap.get(i.getSubItemId()).getName() : null);
                            itemListInfoRespDto1.setVirtualType(finalSubItemEoMap.get(i.getSubItemId()) != null
                                ? finalSubItemEoMap.get(i.getSubItemId()).getVirtualType() : null);
                            // The quantity comes from the bundle relation, not from the sub item.
                            itemListInfoRespDto1.setNum(i.getNum());

                            //设置子商品图片信息
                            if (!CollUtil.isEmpty(itemMediasEosMap) && finalSubItemEoMap.get(i.getSubItemId()) != null) {
                                List<ItemMediasEo> itemMediasEoList = itemMediasEosMap.get(i.getSubItemId());
                                itemListInfoRespDto1.setImgPath(CollUtil.isEmpty(itemMediasEoList) ? null : itemMediasEoList.get(0).getPath1());
                            }
                        }

                        //设置子商品sku信息
                        if (!CollUtil.isEmpty(finalSubItemSkuEoMap)) {
                            List<ItemSkuEo> itemSkuEoList = finalSubItemSkuEoMap.get(i.getSubItemId());

                            // Each SKU field comes from the sub item's first SKU row. All of them
                            // are null when the sub item has no SKU.
                            itemListInfoRespDto1.setSkuSerial(CollUtil.isEmpty(itemSkuEoList) ? null : Convert.toStr(itemSkuEoList.get(0).getId()));
                            itemListInfoRespDto1.setSkuCode(CollUtil.isEmpty(itemSkuEoList) ? null : itemSkuEoList.get(0).getCode());
                            itemListInfoRespDto1.setUnit(CollUtil.isEmpty(itemSkuEoList) ? null : itemSkuEoList.get(0).getUnit());
                            itemListInfoRespDto1.setWeightUnit(CollUtil.isEmpty(itemSkuEoList) ? null : itemSkuEoList.get(0).getWeightUnit());
                            itemListInfoRespDto1.setSpecsUnit(CollUtil.isEmpty(itemSkuEoList) ? null : itemSkuEoList.get(0).getSpecsUnit());
                            itemListInfoRespDto1.setGrossWeight(CollUtil.isEmpty(itemSkuEoList) ? null : Convert.toStr(itemSkuEoList.get(0).getGrossWeight()));
                        }

                        //设置组商品信息
                        itemListInfoRespDto1.setComposeItemId(v.getId());
                        itemListInfoRespDto1.setComposeItemCode(v.getCode());
                        itemListInfoRespDto1.setComposeItemName(v.getName());
                        itemListInfoRespDto1.setType(ItemType.COMB_ITEM.getStatus());
                        // The channel SKU code is the combination item's code, so every expanded
                        // row traces back to the input code that produced it.
                        itemListInfoRespDto1.setChannelSkuCode(v.getCode());
                        listInfoRespDtos.add(itemListInfoRespDto1);
                    });
                }
            } else {//标准商品
                ItemListInfoRespDto itemListInfoRespDto = new ItemListInfoRespDto();
                // The bulk copy runs first, and the explicit id, code and name setters after it
                // decide those fields.
                CubeBeanUtils.copyProperties(itemListInfoRespDto, v);
                itemListInfoRespDto.setItemId(v.getId());
                itemListInfoRespDto.setItemCode(v.getCode());
                itemListInfoRespDto.setItemName(v.getName());

                //设置商品sku信息
                if (!CollUtil.isEmpty(finalItemSkuEoMap)) {
                    itemListInfoRespDto.setSkuSerial(finalItemSkuEoMap.get(v.getCode()) != null
                        ? Convert.toStr(finalItemSkuEoMap.get(v.getCode()).getId()) : null);
                    itemListInfoRespDto.setSkuCode(finalItemSkuEoMap.get(v.getCode()) != null
                        ? finalItemSkuEoMap.get(v.getCode()).getCode() : null);
                    itemListInfoRespDto.setUnit(finalItemSkuEoMap.get(v.getCode()) != null
                        ? finalItemSkuEoMap.get(v.getCode()).getUnit() : null);
                    itemListInfoRespDto.setWeightUnit(finalItemSkuEoMap.get(v.getCode()) != null
                        ? finalItemSkuEoMap.get(v.getCode()).getWeightUnit() : null);
                    itemListInfoRespDto.setSpecsUnit(finalItemSkuEoMap.get(v.getCode()) != null
                        ? finalItemSkuEoMap.get(v.getCode()).getSpecsUnit() : null);
                    itemListInfoRespDto.setWeightUnit(finalItemSkuEoMap.get(v.getCode()) != null
                        ? finalItemSkuEoMap.get(v.getCode()).getWeightUnit() : null);
                    itemListInfoRespDto.setGrossWeight(finalItemSkuEoMap.get(v.getCode()) != null
                        ? Convert.toStr(finalItemSkuEoMap.get(v.getCode()).getGrossWeight()) : null);
                }

                //设置商品图片信息
                if (!CollUtil.isEmpty(itemMediasEosMap)) {
                    List<ItemMediasEo> itemMediasEoList = itemMediasEosMap.get(v.getId());
                    itemListInfoRespDto.setImgPath(CollUtil.isEmpty(itemMediasEoList) ? null : itemMediasEoList.get(0).getPath1());
                }

                // For a standard item, the channel SKU code is its own code.
                itemListInfoRespDto.setChannelSkuCode(v.getCode());

                listInfoRespDtos.add(itemListInfoRespDto);
            }
        });
        itemSplitRespDto.setItemListInfoRespDtos(listInfoRespDtos);

        return itemSplitRespDto;
    }
}
