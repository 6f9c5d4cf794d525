package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemMediasReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.common.enums.FileType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemExtExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemSubType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.dto.ItemExtDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBundlesDetailRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.biz.utils.Assert;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemControlDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemBundleDas;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Item queries and batch writes for item control status, bulk item and SKU import, media, bundles
 * and WMS push status.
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
    private RItemBundleDas rItemBundleDas;

    @Resource
    private ItemControlDas itemControlDas;

    /**
     * 根据商品ids获取商品图片，按商品id分组
     */
    private Map<Long, List<ItemMediasRespDto>> getItemMediasByItemIds(List<Long> itemIds) {
        Map<Long, List<ItemMediasRespDto>> itemMediasMap = new HashMap<>(16);
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.filter()
                .in("item_id", itemIds)
                .eq("dr", 00)
                .eq("file_type", FileType.ITEM_PIC.getStatus())
                .list();
        // No matching rows gives an empty map, never null.
        if (CollUtil.isEmpty(itemMediasEoList)) {
            return itemMediasMap;
        }

        List<ItemMediasRespDto> mediasDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemMediasEoList, mediasDtoList, ItemMediasRespDto.class);
        return mediasDtoList.stream().collect(Collectors.groupingBy(ItemMediasRespDto::getItemId));
    }

    /**
     * 设置子商品
     */
    private void setSonItem(List<ItemRespDto> dtoList, List<Long> itemIds) {
        List<RItemBundleEo> itemBundle = rItemBundleDas.filter().in("item_id", itemIds).list();
        if (!CollUtil.isEmpty(itemBundle)) {
            List<Long> subItemIds = itemBundle.stream().map(RItemBundleEo::getSubItemId).collect(Collectors.toList());
            List<ItemEo> subItemList = itemDas.filter().in("id",subItemIds).list();
            Map<Long, ItemEo> subItemMap = subItemList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
            Map<Long, List<RItemBundleEo>> sonItemMap = itemBundle.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));
            dtoList.stream().forEach(i -> {
                Long id = i.getId();
                List<ItemRespDto> list = new ArrayList<>();
                // Items with no bundle rows keep their sonItems untouched rather than getting an
                // empty list.
                if (sonItemMap.get(id) != null) {
                    sonItemMap.get(id).stream().forEach(j -> {
                        ItemRespDto itemDto = new ItemRespDto();
                        // Item fields are copied first, then name, code and itemId are overwritten
                        // from the bundle row, so the bundle row's values win.
                        DtoHelper.eo2Dto(subItemMap.get(j.getSubItemId()),itemDto);
                        itemDto.setItemName(j.getSubItemName());
                        itemDto.setItemCode(j.getSubItemCode());
                        itemDto.setItemId(j.getSubItemId());
                        list.add(itemDto);
                    });
                    i.setSonItems(list);
                }
            });

        }
    }

    private Long getId() {
        return IdGenrator.getDistributedId();
    }

    /**
     * 查询组合商品对应的子商品详情
     */
    private List<ItemBundlesDetailRespDto> queryBundles(List<Long> itemIds) {
        List<ItemBundlesDetailRespDto> detailRespDtos = Lists.newArrayList();
        if (CollUtil.isEmpty(itemIds)) {
            return detailRespDtos;
        }
        List<ItemEo> itemEos = itemDas.filter().in("id", itemIds).list();
        // Throws only when none of the ids exist. If some exist, the missing ones are ignored.
        if (CollUtil.isEmpty(itemEos)) {
            throw new BizException("商品信息不存在");
        }
        List<RItemBundleEo> bundleEos = rItemBundleDas.filter()
                .in("item_id", itemIds)
                .list();
        Map<Long, List<RItemBundleEo>> itemBundleEoMap = bundleEos.stream()
                .collect(Collectors.groupingBy(RItemBundleEo::getItemId));

        Map<Long, ItemEo> itemEoMap = null;
        if (!CollUtil.isEmpty(bundleEos)) {
            List<Long> subItemIds = bundleEos.stream().map(RItemBundleEo::getSubItemId)
                    .collect(Collectors.toList());
            List<ItemEo> itemEoList = itemDas.filter().in("id", subItemIds).list();
            itemEoMap = itemEoList.stream()
                    .collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
        }
        final Map<Long, ItemEo> finalItemEoMap = itemEoMap;
        itemBundleEoMap.forEach((k, v) -> {
            v.forEach(i -> {
                ItemBundlesDetailRespDto detailRespDto = new ItemBundlesDetailRespDto();
                detailRespDto.setId(i.getId());
                detailRespDto.setItemId(k);
                detailRespDto.setSubItemId(i.getSubItemId());
                // Missing prices are reported as zero, while num is passed through as stored.
                detailRespDto.setUnitPrice(Objects.isNull(i.getUnitPrice()) ? BigDecimal.ZERO : i.getUnitPrice());
                detailRespDto.setTotalPrice(Objects.isNull(i.getTotalPrice()) ? BigDecimal.ZERO : i.getTotalPrice());
                // Bundle rows whose sub-item is not found are dropped from the result rather than
                // returned without code and name.
                if (!CollUtil.isEmpty(finalItemEoMap) && null != finalItemEoMap.get(i.getSubItemId())) {
                    detailRespDto.setSubItemCode(finalItemEoMap.get(i.getSubItemId()).getCode());
                    detailRespDto.setSubItemName(finalItemEoMap.get(i.getSubItemId()).getName());
                    detailRespDto.setNum(i.getNum());
                    detailRespDtos.add(detailRespDto);
                }
            });
        });
        return detailRespDtos;
    }

    @Override
    public PageInfo<ItemRespDto>    queryItemControlByPage(ItemQueryConditionReqDto itemQueryConditionReqDto, Integer pageNum, Integer pageSize) {

        // Newest updates come first.
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        if (itemQueryConditionReqDto != null) {
            logger.info("itemQueryConditionReqDto.getItemCode()={}", itemQueryConditionReqDto.getItemCode());
            if (StringUtils.isNotBlank(itemQueryConditionReqDto.getItemCode())) {
                sqlFilters.like("code", itemQueryConditionReqDto.getItemCode());
            }
            logger.info("itemQueryConditionReqDto.getItemName()={}", itemQueryConditionReqDto.getItemName());
            if (StringUtils.isNotBlank(itemQueryConditionReqDto.getItemName())) {
                sqlFilters.like("name", itemQueryConditionReqDto.getItemName());
            }
            logger.info("itemQueryConditionReqDto.getItemControlStatus()={}", itemQueryConditionReqDto.getItemControlStatus());
            // A blank status limits the page to rows whose status is NULL or 'NO'. A null request
            // adds no status filter at all, so every row is returned.
            if( StringUtils.isNotBlank(itemQueryConditionReqDto.getItemControlStatus())){
                sqlFilters.eq("item_control_status", itemQueryConditionReqDto.getItemControlStatus());
            }else{
                // 未指定管控状态时，只查未管控的商品
                StringBuilder sql = new StringBuilder();
                sql.append(" ( ");
                sql.append("item_control_status IS NULL  or item_control_status = 'NO' ");
                sql.append(")");
                sqlFilters.apply(sql.toString());
            }
            if( !CollUtil.isEmpty(itemQueryConditionReqDto.getItemCodeList())){
                sqlFilters.in("code", itemQueryConditionReqDto.getItemCodeList());
            }

        }
        PageInfo<ItemEo> eoPageInfo = sqlFilters.page(pageNum, pageSize);
        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo();
        // Paging fields are copied except the list and page numbers. The list is replaced with
        // converted dtos.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemRespDto> dtoList = new ArrayList<ItemRespDto>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,ItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void batchUpdateItemControlStatus(ItemControlReqDto itemControlReqDto) {
        // Both the code list and the status are required before the batch update.
        if( CollUtil.isEmpty(itemControlReqDto.getCodeList())){
            throw new BizException("商品Code List 为空");
        }
        if( StringUtils.isEmpty(itemControlReqDto.getItemControlStatus())){
            throw new BizException("商品管控状态为 空 ");
        }
        this.itemControlDas.batchUpdateItemControlStatus(itemControlReqDto.getCodeList(),itemControlReqDto.getItemControlStatus());
    }

    @Override
    public List<String> getItemCodesByControlStatus(String itemControlStatus) {
        List<ItemEo> itemEoList = itemDas.filter().isNotNull("code").eq("item_control_status",itemControlStatus).list();
        // Codes are deduplicated through a set, so the returned order is not kept.
        Set<String> codes = itemEoList.stream().map(StdItemEo::getCode).collect(Collectors.toSet());
        return new ArrayList<>(codes);
    }


    public void checkParam(ItemExtDto addReqDto) {
        // The code is required and must not already be stored.
        Assert.notNull(addReqDto.getCode(), ItemExtExceptionCode.ITEM_CODE_NOT_EXIST);
        ItemEo itemEo = itemDas.filter().eq("code", addReqDto.getCode()).one();
        Assert.isTrue(Objects.isNull(itemEo), ItemExtExceptionCode.ITEM_CODE_IS_EXIST);
    }

    public void addItemMedias(List<ItemMediasReqDto> MediasList,Long itemId,Long skuId) {
        // Replaces the media set: rows for this itemId and skuId are logically deleted first, so
        // an empty list just clears them. A null itemId skips the delete but still inserts the
        // list with a null itemId.
        if (Objects.nonNull(itemId)) {
            ItemMediasEo mediasEo = new ItemMediasEo();
            mediasEo.setItemId(itemId);
            mediasEo.setSkuId(skuId);
            itemMediasDas.logicDelete(mediasEo);
        }
        if (CollectionUtil.isNotEmpty(MediasList)) {
            List<ItemMediasEo> itemMediasEos = new ArrayList<>();
            for (ItemMediasReqDto media : MediasList) {
                // A missing path or file type throws before insertBatch, so none of the new list
                // is inserted, though the delete above has already run.
                Assert.isTrue(Objects.nonNull(media.getPath1()), ItemExtExceptionCode.ITEM_MEDIAS_PATH_EMPTY);
                Assert.isTrue(Objects.nonNull(media.getFileType()), ItemExtExceptionCode.ITEM_MEDIAS_TYPE_EMPTY);
                ItemMediasEo itemMediasEo = new ItemMediasEo();
                BeanUtils.copyProperties(media, itemMediasEo);
                itemMediasEo.setItemId(itemId);
                itemMediasEo.setSkuId(skuId);
                itemMediasEos.add(itemMediasEo);
            }
            itemMediasDas.insertBatch(itemMediasEos);
        }
    }

    public void BatchCheckAndInsert(List<ItemExtDto> addReqDtos) {
        List<String> itemcodes = addReqDtos.stream().map(e -> {
            // Every dto must carry a code. The check runs while collecting codes, before any read
            // or write.
            Assert.notNull(e.getCode(), ItemExtExceptionCode.ITEM_CODE_NOT_EXIST);
            return e.getCode();
        }).collect(Collectors.toList());

        List<ItemEo> existItemEos = itemDas.filter()
                .in("code", itemcodes)
                .list();
        List<ItemEo> itemExtEos = new ArrayList<>();
        List<ItemSkuEo> itemSkuEos = new ArrayList<>();
        List<ItemSkuEo> updateItemSkuEos = new ArrayList<>();
        Map<String, ItemEo> maps = new HashMap<>();
        if (CollectionUtil.isNotEmpty(existItemEos)) {
            // If stored rows share a code, the later one wins, and its id is the one updated.
            maps = existItemEos.stream().collect(Collectors.toMap(StdItemEo::getCode,Function.identity(), (key1, key2) -> key2));
        }
        for (ItemExtDto addReqDto : addReqDtos) {
            getBatchParam(addReqDto, itemExtEos, itemSkuEos,updateItemSkuEos,maps);
        }
        itemDas.insertBatch(itemExtEos);
        // Item ids are read from the eos after insertBatch, so a SKU gets a null itemId unless the
        // id is on the eo by then. When the batch repeats a code, every copy is inserted but SKUs
        // attach to the last one.
        Map<String, ItemEo> itemEoMap = itemExtEos.stream().collect(Collectors.toMap(StdItemEo::getCode, Function.identity(), (key1, key2) -> key2));
        for (ItemSkuEo itemSkuEo : itemSkuEos) {
            itemSkuEo.setAttr(Objects.nonNull(itemSkuEo.getAttr())?itemSkuEo.getAttr():"1");
            ItemEo itemEo = itemEoMap.get(itemSkuEo.getCode());
                itemSkuEo.setItemId(null!=itemEo?itemEo.getId():null);

        }
        // Must run before insertBatch: updateItemSku appends to itemSkuEos the SKUs of existing
        // items that have no SKU row yet, so they get inserted here. Those appended SKUs missed
        // the attr default set in the loop above.
        updateItemSku(updateItemSkuEos,itemSkuEos);
        itemSkuDas.insertBatch(itemSkuEos);
    }

    public void getBatchParam(ItemExtDto addReqDto, List<ItemEo> itemExtEos, List<ItemSkuEo> itemSkuEos, List<ItemSkuEo> updateItemSkuEos, Map<String, ItemEo> maps) {
        ItemEo itemEo = new ItemEo();
        ItemSkuEo itemSkuEo = new ItemSkuEo();

        DtoHelper.dto2Eo(addReqDto, itemEo);
        DtoHelper.dto2Eo(addReqDto, itemSkuEo);
        // The SKU shares the item's code, which is how SKUs are matched back to items after
        // insert.
        itemSkuEo.setCode(itemEo.getCode());
        // Only the exact string "1" marks the item virtual. Null or any other value gives false.
        if(Objects.equals("1",addReqDto.getVitrual())){
            itemEo.setVitrual(true);
        }else{
            itemEo.setVitrual(false);
        }
        itemEo.setType(ItemType.GENERAL_ITEM.getStatus());
        itemEo.setSubType(ItemSubType.MATERIAL_ITEM.getStatus());
        // One weight unit is applied to both gross and net weight.
        if (Objects.nonNull(addReqDto.getWeightUnit())) {
            itemSkuEo.setGrossWeightUnit(addReqDto.getWeightUnit());
            itemSkuEo.setNetWeightUnit(addReqDto.getWeightUnit());
        }
        // Codes already stored are updated at once, one row per call, and their SKU is deferred to
        // updateItemSku. New codes are only collected here and written in BatchCheckAndInsert.
        if (Objects.isNull(maps.get(itemEo.getCode()))) {
            itemExtEos.add(itemEo);
            itemSkuEos.add(itemSkuEo);
        } else {
            itemEo.setId(maps.get(itemEo.getCode()).getId());
            itemSkuEo.setItemId(maps.get(itemEo.getCode()).getId());
            itemDas.updateSelective(itemEo);
            updateItemSkuEos.add(itemSkuEo);
        }
    }

    public void updateItemSku(List<ItemSkuEo> itemSkuEos,List<ItemSkuEo> insertItemSkuEos){
        if (CollectionUtil.isNotEmpty(itemSkuEos)){
            List<Long> itemIds = itemSkuEos.stream().map(StdItemSkuEo::getItemId).collect(Collectors.toList());
            List<ItemSkuEo> skuEos = itemSkuDas.filter().in("item_id", itemIds).list();
            if (CollectionUtil.isNotEmpty(skuEos)){
                // Keyed by item id with the later row winning, so an item with several SKU rows
                // has only one of them updated.
                Map<Long, ItemSkuEo> maps = skuEos.stream().collect(Collectors.toMap(StdItemSkuEo::getItemId, Function.identity(), (key1, key2) -> key2));
                for (ItemSkuEo itemSkuEo : itemSkuEos) {
                    ItemSkuEo skuEo = maps.get(itemSkuEo.getItemId());
                    if (Objects.isNull(maps.get(itemSkuEo.getItemId()))){
                        insertItemSkuEos.add(itemSkuEo);
                        continue;
                    }
                    itemSkuEo.setId(skuEo.getId());
                    itemSkuDas.updateSelective(itemSkuEo);
                }
            }else{
                insertItemSkuEos.addAll(itemSkuEos);
            }

        }
    }

    @Override
    public List<ItemRespDto> queryAllItems() {
        List<ItemRespDto> itemReqDtos = Lists.newArrayList();
        // Combination items are left out.
        List<ItemEo> itemEoList = itemDas.filter()
                .ne("type", ItemType.COMB_ITEM.getStatus())
                .list();
        if (CollUtil.isEmpty(itemEoList)) {
            return itemReqDtos;
        }
        CubeBeanUtils.copyCollection(itemReqDtos, itemEoList, ItemRespDto.class);

        // Ids are deduplicated before the SKU lookup.
        List<Long> itemIds = itemEoList.stream().map(BaseEo::getId).distinct().collect(Collectors.toList());
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("item_id", itemIds).list();
        Map<Long, List<ItemSkuEo>> itemSkuEoMap = null;
        if (!CollUtil.isEmpty(itemSkuEoList)) {
            itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));
        }
        final Map<Long, List<ItemSkuEo>> finalItemSkuEoMap = itemSkuEoMap;
        itemReqDtos.forEach(v -> {
            v.setItemId(v.getId());
            v.setItemName(v.getName());
            v.setItemCode(v.getCode());
            // When no item has a SKU, itemSkuList stays unset on every dto.
            if (!CollUtil.isEmpty(finalItemSkuEoMap)) {
                List<ItemSkuRespDto> itemSkuRespDtos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(itemSkuRespDtos, finalItemSkuEoMap.get(v.getId()),
                        ItemSkuRespDto.class);
                v.setItemSkuList(itemSkuRespDtos);
            }
        });
        return itemReqDtos;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchUpdatePushWmsStatus(List<Long> itemIds, Integer pushWms, String thirdSystem) {
        if(!CollUtil.isEmpty(itemIds)){
            List<ItemEo> itemEos = itemDas.filter().in("id", itemIds).list();
            if(!CollUtil.isEmpty(itemEos)){
                itemEos.forEach(v -> {
                    // A fresh eo carries only the id, pushWms and thirdSystem, so the update
                    // touches just these fields. Ids with no row are skipped without error.
                    ItemEo itemEo = new ItemEo();
                    itemEo.setId(v.getId());
                    itemEo.setPushWms(pushWms);
                    // A blank stored value is replaced. Otherwise the new system is appended and
                    // duplicates removed, keeping first-seen order: "A,B" plus "B" gives "A,B",
                    // and "A" plus "C" gives "A,C". The split does not trim, so "A, B" keeps " B"
                    // as its own entry.
                    if(StringUtils.isBlank(v.getThirdSystem())){
                        itemEo.setThirdSystem(thirdSystem);
                    }else{
                        // 追加第三方系统并去重，以逗号分隔
                        List<String> list = new ArrayList<>(Arrays.asList(v.getThirdSystem().split(",")));
                        list.add(thirdSystem);
                        itemEo.setThirdSystem(list.stream().distinct().collect(Collectors.joining(",")));
                    }
                    itemDas.updateSelective(itemEo);
                });
            }
        }
    }
}
