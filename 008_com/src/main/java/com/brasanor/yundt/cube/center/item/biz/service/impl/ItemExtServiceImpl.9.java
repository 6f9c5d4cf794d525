package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.com.google.common.base.Throwables;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.item.api.base.constants.StorageChangeLogStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.common.enums.FileType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemConstant;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemExtExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInventoryDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemTradeInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.OnShelfAddressReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.StatDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.StorageChangeLogDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemStatisticsDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StatEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StorageChangeLogEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.primitives.Longs;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.lang3.StringUtils;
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

    @Resource
    private ItemStorageDas itemStorageDas;

    @Resource
    private ICacheService cacheService;

    @Resource
    private ItemStatisticsDas itemStatisticsDas;

    @Resource
    private StatDas statDas;

    @Resource
    private IContext context;
    
    @Resource
    private ILockService lockService;

    @Resource
    private StorageChangeLogDas storageChangeLogDas;

    @Override
    public PageInfo<ItemTradeInfoRespDto> queryTradeItem(ItemQueryConditionReqDto itemQueryConditionReqDto) {
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        if (StringUtils.isNotBlank(itemQueryConditionReqDto.getCode())) {
            sqlFilters.like("code", "%" + itemQueryConditionReqDto.getCode() + "%");
        }
        if (StringUtils.isNotBlank(itemQueryConditionReqDto.getName())) {
            sqlFilters.like("name", "%" + itemQueryConditionReqDto.getName() + "%");
        }
        // Only online items are listed.
        sqlFilters.in("status", ItemStatus.ON_LINE.getStatus());
        PageInfo<ItemEo> eoPageInfo = sqlFilters.page(itemQueryConditionReqDto.getPageNum(), itemQueryConditionReqDto.getPageSize());

        PageInfo<ItemTradeInfoRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied as is. The list is left out because its element type differs
        // and is filled below. It stays unset when the page is empty.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        if (!CollUtil.isEmpty(eoPageInfo.getList())) {
            List<ItemTradeInfoRespDto> tradeInfoRespDtos = eoPageInfo.getList().stream().map(v -> {
                ItemTradeInfoRespDto respDto = new ItemTradeInfoRespDto();
                respDto.setId(v.getId());
                respDto.setItemId(v.getId());
                respDto.setItemCode(v.getCode());
                respDto.setItemName(v.getName());
                respDto.setDirId(v.getDirId());
                respDto.setDirName(v.getDirName());
                respDto.setDirPrefixId(v.getDirPrefixId());
                respDto.setDirPrefixName(v.getDirPrefixName());

                //根据主商品id查询商品图片
                ExtQueryChainWrapper<ItemMediasEo> mediasFilters = itemMediasDas.filter();
                mediasFilters.eq("item_id", v.getId());
                mediasFilters.eq("file_type", FileType.ITEM_PIC.getStatus());
                List<ItemMediasEo> mediasEos = mediasFilters.list();
                if (!CollUtil.isEmpty(mediasEos)) {
                    List<ItemMediasRespDto> mediasRespDtos = new ArrayList<>();
                    CubeBeanUtils.copyCollection(mediasRespDtos, mediasEos, ItemMediasRespDto.class);
                    // Only the first picture row is kept. The query sets no order, so which row
                    // comes first is up to the database.
                    respDto.setMediasRespDto(mediasRespDtos.get(0));
                }

                return respDto;
            }).collect(Collectors.toList());
            dtoPageInfo.setList(tradeInfoRespDtos);
        }
        return dtoPageInfo;
    }

    @Override
    public PageInfo<ItemRespDto> queryItemTradeShopping(ItemQueryConditionReqDto itemQueryConditionReqDto) {
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        if (StringUtils.isNotBlank(itemQueryConditionReqDto.getItemCode())) {
            sqlFilters.like("code", "%" + itemQueryConditionReqDto.getItemCode() + "%");
        }
        if (StringUtils.isNotBlank(itemQueryConditionReqDto.getItemName())) {
            sqlFilters.like("name", "%" + itemQueryConditionReqDto.getItemName() + "%");
        }
        // Both the front and the back directory filter on dir_id. When both are given, both
        // conditions apply.
        if (itemQueryConditionReqDto.getDirId() != null) {
            sqlFilters.in("dir_id", itemQueryConditionReqDto.getDirId());
        }
        if (itemQueryConditionReqDto.getBackDirId() != null) {
            sqlFilters.in("dir_id", itemQueryConditionReqDto.getBackDirId());
        }
        if (StringUtils.isNotBlank(itemQueryConditionReqDto.getSpecContent())) {
            sqlFilters.like("spec_content", "%" + itemQueryConditionReqDto.getSpecContent() + "%");
        }
        sqlFilters.in("status", ItemStatus.ON_LINE.getStatus());
        // Items that appear in the statistics table are left out of the shopping list.
        List<Long> itemStatisticIds = itemStatisticsDas.getAllItemStatisticId();
        sqlFilters.notIn("id", itemStatisticIds);
        PageInfo<ItemEo> eoPageInfo = sqlFilters.page(itemQueryConditionReqDto.getPageNum(), itemQueryConditionReqDto.getPageSize());

        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<ItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemRespDto.class);
        // Id, code and name are mirrored into the item-prefixed fields that callers read.
        dtoList.stream().forEach(v -> {
            v.setItemId(v.getId());
            v.setItemCode(v.getCode());
            v.setItemName(v.getName());
        });
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor=Exception.class)
    public void saveChangeInventory(List<ItemInventoryDto> inventoryDtos) {
        logger.info("库存变动请求参数：{}",JSON.toJSONString(inventoryDtos));
        // A null or empty list returns before the cache is cleared.
        if (CollUtil.isEmpty(inventoryDtos)) {
            return;
        }
        for (ItemInventoryDto v : inventoryDtos) {
            Mutex mutex = null;
            try {
                ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("code", v.getSkuCode()).one();
                if (null == itemSkuEo) {
                    // SKU codes with no match are skipped without a log entry.
                    continue;
                }
                // The lock is keyed by SKU id, so concurrent changes to the same SKU are
                // serialized.
                mutex = lockService.lock("ITEM_INVENTORY_STORAGE", itemSkuEo.getId(), 5);
                if (null == mutex) {
                    throw new BizException("库存变动获取分布式锁失败");
                }
                Long stock = 0L;
                Long inventory = 0L;
                Long skuId = itemSkuEo.getId();
                Long shopId = ItemConstant.SHOP_ID;
                ItemEo itemEo = itemDas.filter().eq("id", itemSkuEo.getItemId()).one();
                // Only the most recently updated row for this shop, item and SKU is changed. Any
                // older rows stay as they are.
                List<ItemStorageEo> itemStorageEos = itemStorageDas.filter().eq("shop_id",shopId).eq("item_id",itemEo.getId()).eq("sku_id",skuId)
                        .orderByDesc("update_time").list();
                ItemStorageEo itemStorageEo = null;
                Date inventoryEffectiveDate = new Date();
                if (!CollUtil.isEmpty(itemStorageEos)) {
                    itemStorageEo = itemStorageEos.get(0);
                    itemStorageEo.setInventoryEffectiveDate(inventoryEffectiveDate);
                    // The new total starts from the SKU's own inventory quantity, not from the
                    // storage row's balance. The quantity is used only when the row's balance is
                    // non-null, otherwise it counts as 0.
                    stock = (itemStorageEo.getBalance() != null) ? itemSkuEo.getInventoryQuantity() : 0;
                    // The requested stock is a signed change. For example, a quantity of 10 with a
                    // change of -15 gives -5, which is raised to 0 below.
                    inventory = stock + v.getStock();
                    if (inventory <= 0) {
                        inventory = 0L;
                    }
                    itemStorageEo.setBalance(inventory);
                    itemStorageEo.setShopId(shopId);
                    itemStorageDas.updateSelective(itemStorageEo);
                } else {
                    itemStorageEo = new ItemStorageEo();
                    // A new storage row takes the requested change as its first balance.
                    inventory = (long)v.getStock();
                    itemStorageEo.setShelfId(0L);
                    itemStorageEo.setShopId(shopId);
                    itemStorageEo.setItemId(itemEo.getId());
                    itemStorageEo.setSkuId(skuId);
                    itemStorageEo.setBalance(inventory);
                    itemStorageEo.setInventoryEffectiveDate(inventoryEffectiveDate);
                    itemStorageDas.insert(itemStorageEo);
                }
                // The SKU quantity is set to the same value as the storage balance so the next
                // call starts from it.
                itemSkuEo.setInventoryQuantity(inventory);
                itemSkuDas.updateSelective(itemSkuEo);

                //记录库存变动日志
                StorageChangeLogEo changeLogEo = new StorageChangeLogEo();
                changeLogEo.setShelfId(0L);
                changeLogEo.setShopId(shopId);
                changeLogEo.setItemId(itemEo.getId());
                changeLogEo.setSkuId(skuId);
                // The order number is "ST" followed by a generated id.
                changeLogEo.setOrderNo("ST" + IdGenrator.nextId(0L,0L));
                changeLogEo.setStatus(StorageChangeLogStatusEnum.CHANGE_BALANCE.getStatus());
                changeLogEo.setPreemptionTime(new Date());
                changeLogEo.setInstanceId(context.instanceId());
                changeLogEo.setTenantId(context.tenantId());
                Map<String,Object> map = new HashMap<>();
                map.put("inventory_effective_date",inventoryEffectiveDate);
                // The log records the requested change, not the resulting balance.
                map.put("balance", v.getStock());
                changeLogEo.setExtension(JSON.toJSONString(map));
                storageChangeLogDas.insert(changeLogEo);
            }catch (Exception e) {
                logger.error("库存变动失败：{}", Throwables.getStackTraceAsString(e));
            }finally {
                // This runs on every path, including the skip for an unknown SKU code and a failed
                // lock, so the mutex may still be null here.
                lockService.unlock(mutex);
            }
        }
        // The storage cache is cleared once, after all entries, and only when the list was
        // non-empty.
        cacheService.delCacheByPattern("item_storage_", "*");
    }

    /**
     * A row with a positive id is updated. Any other row is filled in as a new row for the given
     * shop, item and SKU with shelf 0, then inserted.
     */
    @Transactional(rollbackFor = Exception.class)
    public void setVirStorage (ItemStorageEo itemStorageEo, Long shopId, Long itemId, Long skuId) {
        if (itemStorageEo.getId() != null && itemStorageEo.getId() > 0) {
            // Formatting and parsing again drops the time of day, so the effective date is
            // midnight of today.
            itemStorageEo.setInventoryEffectiveDate(DateUtil.parseDate(DateUtil.getDateFormat(new Date(), "yyyy-MM-dd"),"yyyy-MM-dd"));
            itemStorageDas.updateSelective(itemStorageEo);
        } else {
            itemStorageEo.setShelfId(0L);
            itemStorageEo.setShopId(shopId);
            itemStorageEo.setItemId(itemId);
            itemStorageEo.setSkuId(skuId);
            itemStorageEo.setInventoryEffectiveDate(DateUtil.parseDate(DateUtil.getDateFormat(new Date(), "yyyy-MM-dd"),"yyyy-MM-dd"));
            itemStorageDas.insert(itemStorageEo);
        }
    }

    @Override
    public void setOnShelfAddress(OnShelfAddressReqDto addressReqDto) {
        // A missing shelf is reported as a business error rather than ignored.
        ShelfEo shelfEo = shelfDas.selectByPrimaryKey(addressReqDto.getId());
        if (shelfEo == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_ON_SHELF_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_ON_SHELF_NOT_EXIST.getMsg());
        }
        shelfEo.setShelfAddress(addressReqDto.getShelfAddress());
        shelfDas.updateSelective(shelfEo);
    }

    @Override
    @Transactional(rollbackFor=Exception.class)
    public void addOrModifyItemSalesCount(ItemStatReqDto itemStatReqDto) {
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemStatReqDto.getItemId());
        // An unknown item id changes nothing.
        if (itemEo != null) {
            // The sales count is overwritten with the given value, not added to.
            itemEo.setSalesCount(itemStatReqDto.getSalesCount());
            itemDas.updateSelective(itemEo);
            List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().eq("item_id", itemEo.getId()).list();
            StatEo statEo = new StatEo();
            statEo.setItemId(itemStatReqDto.getItemId());
            // The stat row is keyed by item, the first SKU found (null when the item has none),
            // instance and tenant.
            statEo.setSkuId(CollUtil.isEmpty(itemSkuEoList)?null:itemSkuEoList.get(0).getId());
            statEo.setInstanceId(itemStatReqDto.getInstanceId());
            statEo.setTenantId(itemStatReqDto.getTenantId());
            StatEo selectEo = statDas.selectOne(statEo);
            if (selectEo == null) {
                statEo.setShopId(itemEo.getShopId());
                statEo.setSalesCount(itemStatReqDto.getSalesCount());
                statDas.insert(statEo);
            } else {
                // A fresh object carrying only id, shop and count is used, so the selective update
                // leaves the row's other columns unchanged.
                statEo = new StatEo();
                statEo.setId(selectEo.getId());
                statEo.setShopId(itemEo.getShopId());
                statEo.setSalesCount(itemStatReqDto.getSalesCount());
                statDas.updateSelective(statEo);
            }
        }
    }

    @Override
    public String getItemCreateTime() {
        String createTime = null;
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("create_time");
        sqlFilters.eq("type", ItemType.GENERAL_ITEM.getStatus());
        ItemEo itemEo = sqlFilters.one();
        if (itemEo != null) {
            createTime = DateUtil.getDateFormat(itemEo.getCreateTime(), "yyyy-MM-dd");
        }
        return createTime;
    }

    @Override
    public List<ItemMediasRespDto> queryMediasByItemId(Long itemId) {
        ItemMediasEo mediasEo = new ItemMediasEo();
        mediasEo.setItemId(itemId);
        mediasEo.setFileType(FileType.ITEM_PIC.getStatus());
        List<ItemMediasEo> mediasEos = itemMediasDas.select(mediasEo);
        List<ItemMediasRespDto> respDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(respDtoList, mediasEos, ItemMediasRespDto.class);
        return respDtoList;
    }

    @Override
    public List<ItemMediasRespDto> queryMedias(List<Long> itemIds, Integer fileType) {
        ExtQueryChainWrapper<ItemMediasEo> sqlFilters = itemMediasDas.filter();
        sqlFilters.in("item_id", itemIds);
        sqlFilters.eq("file_type", fileType);
        List<ItemMediasEo> mediasEos = sqlFilters.list();
        List<ItemMediasRespDto> respDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(respDtoList, mediasEos, ItemMediasRespDto.class);
        return respDtoList;
    }

    @Override
    public List<ItemRespDto> queryItemByDirIds(String dirIds) {
        List<Long> dirs = Lists.newArrayList();
        if(StringUtils.isNotEmpty(dirIds)) {
            // The input is a comma-separated list of directory ids, for example "3,7" gives [3,
            // 7].
            long[] longArray = (long[]) ConvertUtils.convert(StringUtils.split(dirIds,","), long.class);
            dirs = Longs.asList(longArray);
        }
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        // When dirIds is empty, an empty list is passed to the filter.
        sqlFilters.in("dir_id",dirs);
        sqlFilters.eq("type",ItemType.GENERAL_ITEM.getStatus());
        List<ItemEo> itemEoList = sqlFilters.list();
        List<ItemRespDto> itemRespDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemRespDtoList,itemEoList,ItemRespDto.class);
        return itemRespDtoList;
    }
}
