package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemExtExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.dto.ItemBrandInfo;
import com.brasanor.yundt.cube.center.item.api.dto.ItemExtListInfo;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BdItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBundlesDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDetailHdRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemShelfListRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ShelfListRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.dao.base.das.BrandDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtShelfDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.BrandEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;
import com.brasanor.yundt.cube.center.item.dao.vo.ShelfListRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ShelfQueryReqVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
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

    @Autowired
    private DirDas dirDas;

    @Resource
    private BrandDas brandDas;

    @Resource
    private ItemExtShelfDas itemExtShelfDas;

    @Override
    public ItemShelfListRespDto queryShelfPage(ItemShelfQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        ItemShelfListRespDto itemListInfo = new ItemShelfListRespDto();
        ShelfQueryReqVo reqVo = new ShelfQueryReqVo();
        CubeBeanUtils.copyProperties(reqVo, queryReqDto, new String[]{});
        reqVo.setSaleGroup(queryReqDto.getSaleGroup());

        // A null activitySearch counts as false, so only an explicit true switches the page query
        // to the "trade" flag.
        if (Objects.nonNull(queryReqDto.getActivitySearch()) && queryReqDto.getActivitySearch()) {
            reqVo.setTypeFlag("trade");
        }
            // The page query must run before the flag and status are overwritten below, because
            // reqVo is reused for the counts.
            PageInfo<ShelfListRespVo> shelfListRespVoPageInfo = itemExtShelfDas.queryShelfPage(reqVo, pageNum, pageSize);
            PageInfo<ShelfListRespDto> shelfPageInfo = new PageInfo<>();
            // Only paging metadata is copied here. The row list is mapped separately below, and
            // stays unset when the page is empty.
            CubeBeanUtils.copyProperties(shelfPageInfo, shelfListRespVoPageInfo, new String[]{"list", "navigatepageNums"});
            if (!CollUtil.isEmpty(shelfListRespVoPageInfo.getList())) {
                List<Long> itemIds = null;
                //活动查询时取商品、组合商品、赠品，否则只取组合商品
                if (Objects.nonNull(queryReqDto.getActivitySearch()) && queryReqDto.getActivitySearch()) {
                    // Activity searches attach bundle details for general, combination and gift
                    // items. Other searches attach them only for combination items.
                    itemIds = shelfListRespVoPageInfo.getList().stream().filter(i -> ItemType.COMB_ITEM.getStatus() == i.getType()
                            || ItemType.GENERAL_ITEM.getStatus() == i.getType() || ItemType.GIF_ITEM.getStatus() == i.getType()).map(ShelfListRespVo::getItemId).collect(Collectors.toList());
                    logger.info("ActivitySearch==true，过滤出商品、组合商品、赠品这3种类型的itemId：{}", JSON.toJSONString(itemIds));
                } else {
                    //处理组合商品
                    itemIds = shelfListRespVoPageInfo.getList().stream().filter(i -> ItemType.COMB_ITEM.getStatus() == i.getType()).map(ShelfListRespVo::getItemId).collect(Collectors.toList());
                    logger.info("ActivitySearch==false，只过滤出组合商品类型的itemId：{}", JSON.toJSONString(itemIds));
                }
                List<ItemBundlesDetailRespDto> bundlesDetailRespDtos = queryBundles(itemIds);
                // Grouping by item id lets each row pick up its own bundle entries. A row with no
                // entry gets null.
                Map<Long, List<ItemBundlesDetailRespDto>> detailRespDtoMap = bundlesDetailRespDtos.stream().collect(Collectors.groupingBy(ItemBundlesDetailRespDto::getItemId));
                List<ShelfListRespDto> shelfListRespDtoList = shelfListRespVoPageInfo.getList().stream().map(v -> {
                    ShelfListRespDto respDto = new ShelfListRespDto();
                    CubeBeanUtils.copyProperties(respDto, v, new String[]{});
                    // With no bundle details at all, the field is left unset rather than set to
                    // null.
                    if (!CollUtil.isEmpty(detailRespDtoMap)) {
                        respDto.setBundlesDetailRespDtos(detailRespDtoMap.get(v.getItemId()));
                    }
                    if (StrUtil.isNotBlank(v.getSaleGroup())) {
                        // The stored sale group is ";"-separated, e.g. "A;B" becomes ["A", "B"].
                        respDto.setSaleGroup(Arrays.asList(v.getSaleGroup().split(";")));
                    }
                    return respDto;
                }).collect(Collectors.toList());
                shelfPageInfo.setList(shelfListRespDtoList);
            }
            itemListInfo.setPageInfo(shelfPageInfo);
            Integer totalNum = 0;
            Integer onShelfNum = 0;
            Integer offShelfNum = 0;

            // Counts always use the "list" flag, whatever flag the page query used, and keep the
            // caller's other filters.
            reqVo.setTypeFlag("list");
            // A null status counts every status. 1 and 2 below give the on-shelf and off-shelf
            // totals.
            reqVo.setStatus(null);
            // Each count is the size of the returned list, so it is computed from fetched rows.
            totalNum = itemExtShelfDas.countShelfItem(reqVo).size();
            reqVo.setStatus(1);
            onShelfNum = itemExtShelfDas.countShelfItem(reqVo).size();
            reqVo.setStatus(2);
            offShelfNum = itemExtShelfDas.countShelfItem(reqVo).size();

            itemListInfo.setTotalNum(totalNum);
            itemListInfo.setOnShelfNum(onShelfNum);
            itemListInfo.setOffShelfNum(offShelfNum);
            return itemListInfo;
    }

    @Override
    public BdItemDetailRespDto getItemDetail(Long itemId) {
        BdItemDetailRespDto detailRespDto = new BdItemDetailRespDto();

        ItemEo itemEo = itemDas.filter().eq("id", itemId).one();
        if (itemEo == null) {
            throw new BizException(ItemExceptionCode.NON_EXIST_ITEM.getCode(), ItemExceptionCode.NON_EXIST_ITEM.getMsg());
        }

        //商品信息
        CubeBeanUtils.copyProperties(detailRespDto, itemEo, new String[]{});

        // Set after the bulk copy because the entity's code, name and id map to differently named
        // fields here.
        detailRespDto.setItemCode(itemEo.getCode());
        detailRespDto.setItemName(itemEo.getName());
        detailRespDto.setItemId(itemEo.getId());
        detailRespDto.setId(itemEo.getId());
        // A null virtual flag is reported as "0", the same as false.
        if(Objects.nonNull(itemEo.getVitrual()) && itemEo.getVitrual()){
            detailRespDto.setVitrual("1");
        }else{
            detailRespDto.setVitrual("0");
        }
        detailRespDto.setProdLargeClass(itemEo.getProdLargeClass());
        detailRespDto.setProdLargeCode(itemEo.getProdLargeCode());
        detailRespDto.setProdSecClassify(itemEo.getProdSecClassify());
        detailRespDto.setProdSecCode(itemEo.getProdSecCode());
        detailRespDto.setProdThrClassify(itemEo.getProdThrClassify());
        detailRespDto.setProdThrCode(itemEo.getProdThrCode());
        detailRespDto.setProdClassName(itemEo.getProdClassName());
        detailRespDto.setProdClassCode(itemEo.getProdClassCode());
        detailRespDto.setAccountingCategoryCode(itemEo.getAccountingCategoryCode());
        detailRespDto.setAccountingCategoryName(itemEo.getAccountingCategoryName());

        //商品目录
        DirEo dirEo = dirDas.filter().eq("id", itemEo.getDirId()).one();
        detailRespDto.setDirId(itemEo.getDirId());
        detailRespDto.setDirName(dirEo != null ? dirEo.getName() : null);
        // The directory path is stored comma-separated, e.g. "1,2,3" becomes ["1", "2", "3"]. A
        // null path stays null.
        detailRespDto.setDirIds(itemEo.getDirLevel() != null ? Arrays.asList(itemEo.getDirLevel().split(",")) : null);

        detailRespDto.setDirPrefixId(itemEo.getDirPrefixId());
        DirEo dirPrefixEo = dirDas.filter().eq("id", itemEo.getDirPrefixId()).one();
        detailRespDto.setDirPrefixId(itemEo.getDirPrefixId());
        detailRespDto.setDirPrefixName(dirPrefixEo != null ? dirPrefixEo.getName() : null);
        detailRespDto.setDirPrefixIds(itemEo.getDirPrefixLevel() != null ? Arrays.asList(itemEo.getDirPrefixLevel().split(",")) : null);

        //sku信息
        List<ItemSkuRespDto> skuExtRespDtos = new ArrayList<>();
        List<ItemSkuEo> skuEoList = itemSkuDas.filter().eq("item_id", itemEo.getId()).list();
        DtoHelper.eoList2DtoList(skuEoList, skuExtRespDtos, ItemSkuRespDto.class);
        detailRespDto.setSkuExtRespDtos(skuExtRespDtos);
        if (!CollUtil.isEmpty(skuExtRespDtos)) {
            // The bar code comes from the first SKU in query order only. An item with no SKUs has
            // no bar code.
            ItemSkuRespDto skuRespDto = skuExtRespDtos.get(0);
            //条形码
            detailRespDto.setBarCode(skuRespDto.getBarCode());
        }
        //商品媒体信息
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.filter().eq("item_id", itemEo.getId()).list();
        List<ItemMediasRespDto> itemMediasDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemMediasDtoList, itemMediasEoList, ItemMediasRespDto.class);
        detailRespDto.setMedias(itemMediasDtoList);

        return detailRespDto;
    }

    @Override
    public ItemDetailHdRespDto hdQueryItemDetail(Long itemId) {
        ItemDetailHdRespDto detailRespDto = new ItemDetailHdRespDto();

        ItemEo itemEo = itemDas.filter().eq("id", itemId).one();
        if (itemEo == null) {
            throw new BizException(ItemExceptionCode.NON_EXIST_ITEM.getCode(), ItemExceptionCode.NON_EXIST_ITEM.getMsg());
        }

        //商品信息
        CubeBeanUtils.copyProperties(detailRespDto, itemEo, new String[]{});

        detailRespDto.setItemCode(itemEo.getCode());
        detailRespDto.setItemName(itemEo.getName());
        detailRespDto.setItemId(itemEo.getId());
        // A null virtual flag is reported as "0".
        if(Objects.nonNull(itemEo.getVitrual()) && itemEo.getVitrual()){
            detailRespDto.setVitrualVaule("1");
        }else{
            detailRespDto.setVitrualVaule("0");
        }

        //商品目录
        DirEo dirEo = dirDas.filter().eq("id", itemEo.getDirId()).one();
        detailRespDto.setDirName(dirEo != null ? dirEo.getName() : null);
        detailRespDto.setDirIds(itemEo.getDirLevel() != null ? Arrays.asList(itemEo.getDirLevel().split(",")) : null);
        DirEo dirPrefixEo = dirDas.filter().eq("id", itemEo.getDirPrefixId()).one();
        detailRespDto.setDirPrefixName(dirPrefixEo != null ? dirPrefixEo.getName() : null);
        detailRespDto.setDirPrefixIds(itemEo.getDirPrefixLevel() != null ? Arrays.asList(itemEo.getDirPrefixLevel().split(",")) : null);

        //sku信息
        List<ItemSkuRespDto> skuExtRespDtos = new ArrayList<>();
        List<ItemSkuEo> skuEoList = itemSkuDas.filter().eq("item_id", itemEo.getId()).list();
        DtoHelper.eoList2DtoList(skuEoList, skuExtRespDtos, ItemSkuRespDto.class);
        detailRespDto.setSkuExtRespDtos(skuExtRespDtos);
        if (!CollUtil.isEmpty(skuExtRespDtos)) {
            ItemSkuRespDto skuRespDto = skuExtRespDtos.get(0);
            //条形码
            detailRespDto.setBarCode(skuRespDto.getBarCode());
        }
        //商品媒体信息
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.filter().eq("item_id", itemEo.getId()).list();
        List<ItemMediasRespDto> itemMediasDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemMediasDtoList, itemMediasEoList, ItemMediasRespDto.class);
        detailRespDto.setMedias(itemMediasDtoList);

        return detailRespDto;
    }

    @Override
    public List<ItemRespDto> queryItemDetails(List<Long> itemIds) {
        if (CollUtil.isEmpty(itemIds)) throw new BizException(ItemExtExceptionCode.METHOD_PARAM_EMPTY.getCode(), ItemExtExceptionCode.METHOD_PARAM_EMPTY.getMsg());
        List<ItemEo> itemEoList = itemDas.filter().in("id", itemIds).list();
        // Returns an empty list when none of the ids exist.
        if (CollUtil.isEmpty(itemEoList)) return new ArrayList<>();
        // Media are looked up only for the items actually found.
        List<Long> ids = itemEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.filter().in("item_id", ids).list();
        List<ItemRespDto> itemRespDtoList = Lists.newArrayList();
        List<ItemMediasRespDto> itemMediasRespDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemRespDtoList, itemEoList, ItemRespDto.class);
        CubeBeanUtils.copyCollection(itemMediasRespDtoList, itemMediasEoList, ItemMediasRespDto.class);
        Map<Long, List<ItemMediasRespDto>> mediasRespDtoMap = null;
        if (!CollUtil.isEmpty(itemMediasRespDtoList)) {
            // Media are grouped per item so each item gets only its own list.
            mediasRespDtoMap = itemMediasRespDtoList.stream().collect(Collectors.groupingBy(ItemMediasRespDto::getItemId));
        }
        Map<Long, List<ItemMediasRespDto>> finalMediasRespDtoMap = mediasRespDtoMap;
        itemRespDtoList.forEach(v -> {
            v.setItemId(v.getId());
            v.setItemCode(v.getCode());
            v.setItemName(v.getName());
            // When no item has media, itemMediasList is left unset on every item. Otherwise items
            // without media get null.
            if (!CollUtil.isEmpty(finalMediasRespDtoMap)){
                List<ItemMediasRespDto> mediasRespDtoList = finalMediasRespDtoMap.get(v.getId()) == null ? null: finalMediasRespDtoMap.get(v.getId());
                v.setItemMediasList(mediasRespDtoList);
            }
        });
        return itemRespDtoList;
    }

    @Override
    public PageInfo<ShelfListRespDto> notOnShelfItemPage(ItemShelfQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        ShelfQueryReqVo reqVo = new ShelfQueryReqVo();
        CubeBeanUtils.copyProperties(reqVo, queryReqDto, new String[]{});
        PageInfo<ShelfListRespVo> shelfListRespVoPageInfo = itemExtShelfDas.notOnShelfItemPage(reqVo, pageNum, pageSize);
        PageInfo<ShelfListRespDto> shelfPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(shelfPageInfo, shelfListRespVoPageInfo, new String[]{"list", "navigatepageNums"});
        if (!CollUtil.isEmpty(shelfListRespVoPageInfo.getList())) {
                List<ShelfListRespDto> shelfListRespDtoList = shelfListRespVoPageInfo.getList().stream().map(v -> {
                    ShelfListRespDto respDto = new ShelfListRespDto();
                    CubeBeanUtils.copyProperties(respDto, v, new String[]{});
                    return respDto;
                }).collect(Collectors.toList());
                shelfPageInfo.setList(shelfListRespDtoList);
            }

        return shelfPageInfo;
    }

    @Override
    public Map<String, String> addItemList(List<ItemExtReqDto> itemExtReqDtoList) {
        Map<String, String> itemMap = new HashMap<>(16);
        List<ItemEo> extEoList = Lists.newArrayList();
        itemExtReqDtoList.stream().forEach(v -> {
            ItemEo extEo = new ItemEo();
            DtoHelper.dto2Eo(v, extEo);

            // The tenant code is read for every item and fed into id generation.
            Long tenantCode = ServiceContext.getContext().getRequestTenantCode(); //获取租户编码
            // Ids are assigned before the insert so they are known when the result map is built.
            Long id = IdGenrator.nextId(Long.valueOf(1), tenantCode);
            extEo.setId(id);
            extEoList.add(extEo);
        });

        // Empty input skips the insert and returns an empty map.
        if (!CollUtil.isEmpty(extEoList)) {
            itemDas.insertBatch(extEoList);
            extEoList.stream().forEach(v ->{
                // If two items share a code, the later one replaces the earlier entry in the map.
                itemMap.put(v.getCode(), v.getId() + "," + v.getCode());
            });
        }

        return itemMap;
    }

    @Override
    public List<ItemExtListInfo> getItemList(String code) {
        List<ItemExtListInfo> listInfos = new ArrayList();
        ItemEo extEo = new ItemEo();
        extEo.setCode(code);
        List<ItemEo> extEoList = itemDas.select(extEo);
        extEoList.stream().forEach(v ->{
            ItemExtListInfo infos = new ItemExtListInfo();
            infos.setId(v.getId());
            infos.setCode(v.getCode());
            infos.setName(v.getName());
            ItemBrandInfo brandInfo = new ItemBrandInfo();
            // Brand details are fetched with one primary-key lookup per item.
            BrandEo brandEo = brandDas.selectByPrimaryKey(v.getBrandId());
            brandInfo.setCode(brandEo.getCode());
            brandInfo.setName(brandEo.getName());
            brandInfo.setLogoUrl(brandEo.getLogoUrl());
            brandInfo.setHomePageUrl(brandEo.getHomePageUrl());
            brandInfo.setStatus(brandEo.getStatus());
            brandInfo.setBrief(brandEo.getBrief());
            brandInfo.setDetail(brandEo.getDetail());
            brandInfo.setInstanceId(brandEo.getInstanceId());
            brandInfo.setOwnerId(brandEo.getOwnerId());
            infos.setBrandInfo(brandInfo);
            listInfos.add(infos);
        });
        return listInfos;
    }


}
