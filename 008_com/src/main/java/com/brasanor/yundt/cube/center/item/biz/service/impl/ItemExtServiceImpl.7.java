package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;
import com.brasanor.yundt.cube.center.item.api.common.enums.BusType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemConstant;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemExtExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtUpdateBySapReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendOnShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemOffReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSkuSapUpdateReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemChannelService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.biz.service.ItemExtShelfService;
import com.brasanor.yundt.cube.center.item.biz.utils.Assert;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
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
    private ICacheService cacheService;

    @Resource
    private IItemChannelService iItemChannelService;

    
    @Override
    public void hDOnShelf(ItemExtendOnShelfReqDto itemExtendOnShelfReqDto) {
        if (itemExtendOnShelfReqDto == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_ON_SHELF_NOT_EXIST.getCode(),ItemExtExceptionCode.ITEM_ON_SHELF_NOT_EXIST.getMsg());
        }

        // 1、获取商品是否存在
        ExtQueryChainWrapper<ItemEo> sqlFilterList = itemDas.filter();
        // itemId wins. Code is matched only when no itemId is given.
        if(itemExtendOnShelfReqDto.getItemId() != null){
            sqlFilterList.in("id", itemExtendOnShelfReqDto.getItemId());
        }else{
            sqlFilterList.in("code", itemExtendOnShelfReqDto.getItemCode());
        }

        List<ItemEo> itemList = sqlFilterList.list();
        // No matching item means nothing to put on shelf.
        if (CollUtil.isEmpty(itemList)){
            throw new BizException(ItemExtExceptionCode.NOT_ON_SHEL_ITEM.getCode(), ItemExtExceptionCode.NOT_ON_SHEL_ITEM.getMsg());
        }
        //2、补录itemEo数据
        ItemEo itemEo  = itemList.get(0);
        setItemEo(itemEo, itemExtendOnShelfReqDto);
        itemDas.updateSelective(itemEo);

        ItemSkuEo itemSkuEo = new ItemSkuEo();
        itemSkuEo.setItemId(itemEo.getId());
        List<ItemSkuEo> skuDataList = itemSkuDas.select(itemSkuEo);
        // At least one SKU is required before medias and shelves, which both need a SKU id.
        if (CollUtil.isEmpty(skuDataList)){
            throw new BizException(ItemExtExceptionCode.SKU_DATA_NOT_EXIST.getCode(), ItemExtExceptionCode.SKU_DATA_NOT_EXIST.getMsg());
        }
        //商品还有更新预览图情况
        if(!CollUtil.isEmpty(itemExtendOnShelfReqDto.getMedias())){
            //更新预览图之前，先删除已存在的
            ItemMediasEo mediasEo = new ItemMediasEo();
            mediasEo.setItemId(itemEo.getId());
            itemMediasDas.logicDelete(mediasEo);
            List<ItemMediasEo> mEoList = new ArrayList<>();
            CubeBeanUtils.copyCollection(mEoList,itemExtendOnShelfReqDto.getMedias(),ItemMediasEo.class );
            mEoList.forEach(v -> {v.setItemId(itemEo.getId());v.setSkuId(skuDataList.get(0).getId());});
            itemMediasDas.insertBatch(mEoList);
        }

        // Every SKU here shares the same itemId, so this map holds one key, and the merge keeps
        // the later SKU. For example, SKUs A and B of item 7 give {7: B}. Medias above are bound
        // to the first SKU instead.
        Map<Long, ItemSkuEo> skuMap = skuDataList.stream().collect(Collectors.toMap(StdItemSkuEo::getItemId, Function.identity(),(k1,k2) ->k2));
        //3、插入货架数据
        List<ItemShelfReqDto> lists = new ArrayList<>();
        // Without a shelf id a new shelf goes to address "0" with the request's directory. With
        // one, the old shelf's address is reused, falling back to the first configured address
        // when the shelf is not found.
        if (null == itemExtendOnShelfReqDto.getId()) {
            ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
            itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
            itemShelfReqDto.setBusType(BusType.COMMON_ITEM.getCode());
            itemShelfReqDto.setItemId(itemEo.getId());
            // Item type 5 is sent to the shelf as 1; every other type passes through unchanged.
            itemShelfReqDto.setItemType(itemEo.getType() == 5 ? 1 : itemEo.getType());
            itemShelfReqDto.setShopId(ItemConstant.SHOP_ID);
            itemShelfReqDto.setSellerId(ItemConstant.SELLER_ID);
            //默认上架 货架0
            itemShelfReqDto.setShelfAddress("0");
            itemShelfReqDto.setDirId(itemExtendOnShelfReqDto.getDirPrefixId());
            //根据SKU(这里也是多个),查询sku信息
            itemShelfReqDto.setSkuId(skuMap.get(itemEo.getId()).getId());
            lists.add(itemShelfReqDto);
            // lists holds exactly one entry at this point, so this check always passes.
            Assert.notEmpty(lists, ItemExtExceptionCode.NOT_ON_SHEL_ITEM);
            //上架操作
            itemExtShelfService.onShelfOperation(lists, false,null);
        } else {
            ShelfEo shelfEo = shelfDas.selectByPrimaryKey(itemExtendOnShelfReqDto.getId());
            // Gift-set shelf rows are hard-deleted before re-shelving; other shelf rows are left
            // to onShelfOperation.
            if (shelfEo != null && Objects.equals(ItemType.GIF_ITEM.getStatus(),shelfEo.getItemType())){
                //礼品套装，直接硬删除
                shelfDas.deleteById(shelfEo.getId());
            }

                ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
                itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
                itemShelfReqDto.setBusType(BusType.COMMON_ITEM.getCode());
                itemShelfReqDto.setItemId(itemEo.getId());
                itemShelfReqDto.setItemType(itemEo.getType() == 5 ? 1 : itemEo.getType());
                itemShelfReqDto.setShopId(ItemConstant.SHOP_ID);
                itemShelfReqDto.setSellerId(ItemConstant.SELLER_ID);
                itemShelfReqDto.setShelfAddress(shelfEo != null ? shelfEo.getShelfAddress() : ItemConstant.SHELF_ADDRESS.get(0));

                itemShelfReqDto.setDirId(itemEo.getDirPrefixId());
                itemShelfReqDto.setSkuId(skuMap.get(itemEo.getId()).getId());
                lists.add(itemShelfReqDto);

                Assert.notEmpty(lists, ItemExtExceptionCode.NOT_ON_SHEL_ITEM);
                itemExtShelfService.onShelfOperation(lists, false,null);

        }
      
        // Status goes ON_LINE only after the shelf operation returned without throwing.
        itemDas.updateStatusByIds(itemList.stream().map(BaseEo::getId).collect(Collectors.toList()),ItemStatus.ON_LINE.getStatus());
        // 清除item缓存
        cacheService.delCacheByPattern("item_","*");
        cacheService.delCacheByPattern("item_trade_","*");
        // 异步增加商品至线上平台
        ItemSkuEo finalItemSkuEo = itemSkuEo;
        // Runs on another thread after this method returns. Shelves are re-read here so the ones
        // just created are included.
        ExecutorUtils.execute(() -> {
            List<ShelfEo> shelfEos = shelfDas.filter().in("item_id", itemEo.getId()).list();
            if (!CollUtil.isEmpty(shelfEos)) {
                iItemChannelService.batchAddItemPlatform(itemEo.getId(), finalItemSkuEo.getId(),shelfEos.stream().map(BaseEo::getId).collect(Collectors.toList()));
            }
        });
    }

    
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void offShelfItem(List<ItemOffReqDto> offItemReqDtos) {
        List<OffItemReqDto> reqDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(reqDtoList, offItemReqDtos, OffItemReqDto.class);
        //1.处理传参
        List<Long> itemIds = reqDtoList.stream().map(OffItemReqDto::getItemId).collect(Collectors.toList());
        List<ItemEo> it = itemDas.filter().in("id",itemIds).list();
        // Same filter as above; zero matches aborts before any shelf is touched.
        Long total =  itemDas.filter().in("id",itemIds).count();
        if (total == 0){
            throw new BizException(ItemExtExceptionCode.NOT_OFF_SHEL_ITEM.getCode(), ItemExtExceptionCode.NOT_OFF_SHEL_ITEM.getMsg());
        }
        // Every request line gets the directory and SKU of the first loaded item, whatever its own
        // itemId is.
        reqDtoList.forEach(i -> {
            i.setShopId(ItemConstant.SHOP_ID);
            i.setDirId(it.get(0).getDirPrefixId());
            ItemSkuEo skuEo  = ItemSkuEo.newInstance();
            skuEo.setItemId(it.get(0).getId());
            ItemSkuEo itemSkuEo = itemSkuDas.selectOne(skuEo);
            i.setSkuId(itemSkuEo.getId());
        });
        //2.下架操作
        itemExtShelfService.offShelfOperation(reqDtoList, true,null);
        //3.更新商品表状态
        OffItemReqDto itemReqDto = reqDtoList.get(0);
        if (itemReqDto != null) {
            ExtQueryChainWrapper<ShelfEo> shelfEoFilters = shelfDas.filter();
            shelfEoFilters.in("item_id", itemReqDto.getItemId());
            List<ShelfEo> shelfEoList = shelfEoFilters.list();
            boolean flag = true;
            if (!CollUtil.isEmpty(shelfEoList)) {
                for (ShelfEo eo : shelfEoList) {
                    if (ItemStatus.ON_LINE.getStatus().equals(eo.getStatus())) {
                        flag = false;
                        break;
                    }
                }
                // The item goes OFF_SHELF only when none of its shelves is still ON_LINE. If it
                // has no shelves at all, its status is left as is.
                if(flag) {
                    itemDas.updateStatusByIds(Arrays.asList(itemReqDto.getItemId()),ItemStatus.OFF_SHELF.getStatus());
                }
            }
        }
        // 清除cn交易商品缓存
        cacheService.delCacheByPattern("item_trade_","*");

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void editItem(ItemExtendReqDto extendReqDto) {
        logger.info("扩展商品信息入参：{}", JSON.toJSONString(extendReqDto));
        ItemEo recordEo = ItemEo.newInstance();
        recordEo.setId(extendReqDto.getItemId());
        ItemEo itemEo = itemDas.selectOne(recordEo);
        if (null == itemEo) {
            throw new BizException("找不商品信息!");
        }
        logger.info("ItemEo exist info:{}", JSON.toJSONString(itemEo));
        itemEo.setDisplayName(extendReqDto.getItemName());
        itemEo.setName(extendReqDto.getItemName());
        itemEo.setDirPrefixId(extendReqDto.getDirPrefixId());
        DirEo prefixDirEo = dirDas.selectByPrimaryKey(extendReqDto.getDirPrefixId());
        itemEo.setDirPrefixName(prefixDirEo != null ? prefixDirEo.getName() : null);
        List<String> dirPrefixIds = extendReqDto.getDirPrefixIds();
        // dirPrefixIds, when present, overrides the directory set from dirPrefixId above.
        if (dirPrefixIds.size() == 1) {
            DirEo dirEo = dirDas.selectByPrimaryKey(Long.valueOf(dirPrefixIds.get(0)));
            if (dirEo != null) {
                itemEo.setDirPrefixId(dirEo.getId());
                itemEo.setDirPrefixName(dirEo.getName());
            }
        } else if (dirPrefixIds.size() > 1) {
            List<DirEo> dirEos = dirDas.selectByIds(dirPrefixIds.stream().map(s -> Long.parseLong(s.trim())).collect(Collectors.toList()));
            Map<Long, DirEo> dirEoMap = dirEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
            if (!CollUtil.isEmpty(dirEoMap)) {
                // With several ids, the last one in the path is taken as the leaf. For
                // ["10","20","30"], id and name come from dir 30, or are null when 30 was not
                // loaded.
                itemEo.setDirPrefixId(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))).getId() : null);
                itemEo.setDirPrefixName(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))).getName() : null);
            }
        }
        // Stores the raw path, e.g. "10,20,30", even when the leaf lookup above found nothing.
        itemEo.setDirPrefixLevel(String.join(",", extendReqDto.getDirPrefixIds()));
        itemEo.setDomesticB2b(extendReqDto.getDomesticB2b());
        itemEo.setInternalB2b(extendReqDto.getInternalB2b());
        itemEo.setSpecContent(extendReqDto.getSpecContent());

        itemEo.setBrief(extendReqDto.getBrief());
        itemEo.setDetail(extendReqDto.getBrief());

        // The version is bumped by hand on the loaded copy before the selective update.
        itemEo.setVersion(itemEo.getVersion() + 1);

        if (Objects.nonNull(extendReqDto.getVitrual())) {
            // Virtual is true only for "1"; any other non-null value sets false, and null leaves
            // the stored value.
            Boolean vitrual = Objects.equals("1", extendReqDto.getVitrual());
            itemEo.setVitrual(vitrual);
        }

        //更新预览图之前，先删除已存在的
        ItemMediasEo mediasEo = new ItemMediasEo();
        mediasEo.setItemId(itemEo.getId());
        // Existing previews are always dropped, so an empty or absent medias list leaves the item
        // with none.
        itemMediasDas.logicDelete(mediasEo);

        //商品预览图
        List<ItemMediasEo> mEoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(mEoList,extendReqDto.getMedias(), ItemMediasEo.class);
        mEoList.forEach(v -> {
            v.setItemId(itemEo.getId());
            // SKUs are re-read for each media; each preview is bound to the first SKU when one
            // exists.
            List<ItemSkuEo> itemSkuEoList = itemSkuDas.selectByItemId(itemEo.getId());
            if (!CollUtil.isEmpty(itemSkuEoList)) {
                v.setSkuId(itemSkuEoList.get(0).getId());
            }
        });

        itemMediasDas.insertBatch(mEoList);

        itemDas.updateSelective(itemEo);
        // 清除item缓存
        cacheService.delCacheByPattern("item_","*");
        cacheService.delCacheByPattern("item_trade_","*");

    }

    @Override
    public void updateItemExt(ItemExtUpdateReqDto addReqDto) {
        // A fresh entity holds only the request fields, so updateSelective writes just those.
        ItemEo itemExtEo = new ItemEo();
        Assert.notNull(addReqDto.getId(), ItemExtExceptionCode.ITEM_ID_NOT_EXIST);
        ItemEo itemEo = itemDas.selectByPrimaryKey(addReqDto.getId());
        Assert.notNull(itemEo,ItemExtExceptionCode.ITEM_DATA_NOT_EXIST);
        //重新拷贝ext对象
        DtoHelper.dto2Eo(addReqDto, itemExtEo);
        // Null or any value other than "1" becomes false, so this flag is always written.
        if (Objects.equals("1", addReqDto.getVitrual())) {
            itemExtEo.setVitrual(true);
        }else{
            itemExtEo.setVitrual(false);
        }
        //商品编码不做修改
        itemExtEo.setCode(null);
       //更新
        itemDas.updateSelective(itemExtEo);
        // one() assumes at most one SKU per item.
        ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("item_id", itemEo.getId()).one();
        if (Objects.nonNull(itemSkuEo)){
            //商品sku名字与商品名称同步更新
            ItemSkuEo updateItemSkuEo = new ItemSkuEo();
            updateItemSkuEo.setId(itemSkuEo.getId());
            // Keeps the SKU name equal to the item name just written.
            updateItemSkuEo.setName(itemExtEo.getName());
            itemSkuDas.updateSelective(updateItemSkuEo);
        }
        //更新商品预览图，按照商品ID 先删除原预览图，在新增编辑层提交的预览图
        Long skuId = Objects.nonNull(itemSkuEo) ? itemSkuEo.getId() : null;
        addItemMedias(addReqDto.getMedias(),itemExtEo.getId(),skuId);
       
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateItemExtBySap(ItemExtUpdateBySapReqDto sapUpdateReqDto) {
        //参数校验
        Assert.notNull(sapUpdateReqDto, ItemExtExceptionCode.METHOD_PARAM_EMPTY);
        //sap sku扩展信息
        ItemSkuSapUpdateReqDto itemSkuReqDto = sapUpdateReqDto.getItemSkuReqDto();
        //校验商品和sku信息
        ItemEo itemEo = itemDas.filter().eq("code",sapUpdateReqDto.getCode()).one();
        Assert.notNull(itemEo,ItemExtExceptionCode.ITEM_DATA_NOT_EXIST);
        ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("item_id", itemEo.getId()).one();
        //更新/保存 商品信息
        ItemSkuEo updateItemSkuEo = new ItemSkuEo();
        DtoHelper.dto2Eo(sapUpdateReqDto, itemEo);
        itemDas.updateSelective(itemEo);
        DtoHelper.dto2Eo(itemSkuReqDto, updateItemSkuEo);
        if(Objects.nonNull(itemSkuEo)){
            updateItemSkuEo.setId(itemSkuEo.getId());
            // The existing SKU code is kept; only the other SAP fields are updated.
            updateItemSkuEo.setCode(null);
            itemSkuDas.updateSelective(updateItemSkuEo);
        }else{
            // With no SKU yet, one is inserted from the SAP fields, keeping their code.
            updateItemSkuEo.setItemId(itemEo.getId());
            itemSkuDas.insert(updateItemSkuEo);

        }
    }

}
