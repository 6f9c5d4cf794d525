/*
 * Answers virtual-stock queries for one shop and a list of SKUs, producing one response per SKU
 * entry. Each response is read from the cache first; on a miss it is built from the database and
 * then cached. queryItemStorage validates the request, then resolves each SKU and its item.
 * Ordinary items take the balance of the storage row with the latest inventory effective date.
 * Bundle items go through getBundleSkuStorage, which works out how many whole bundles the sub-item
 * stocks allow. A missing SKU, item or storage row gives an available number of 0, and that zero
 * is cached like any other result.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.service.IItemStorageExtService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemBundleDas;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * ItemStorageExtServiceImpl
 * 虚拟库存
 */
@Service
public class IItemStorageExtServiceImpl implements IItemStorageExtService {

    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ItemDas itemDas;

    @Resource
    private ItemSkuDas itemSkuDas;

    @Resource
    private ItemStorageDas itemStorageDas;

    @Resource
    private RItemBundleDas rItemBundleDas;

    @Resource
    private ICacheService cacheService;

    /**
     * Lifetime passed to setCache for every entry written here; it is 300 when the property is not
     * set.
     */
    @Value("${item.query.redis.timeout:300}")
    private Integer queryTimeout;

    @Override
    public List<ItemStorageQueryRespDto> queryItemStorage(ItemStorageQueryReqDto itemStorageQueryReqDto) {
        logger.info("查询虚拟库存请求参数：{}", JSON.toJSONString(itemStorageQueryReqDto));
        // The null check comes after the log line, so a null request is still logged before the
        // exception is thrown.
        if (null == itemStorageQueryReqDto) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        List<ItemStorageQueryRespDto> itemStorageQueryRespDtoList = new ArrayList<>();
        if (CollectionUtils.isEmpty(itemStorageQueryReqDto.getSkuIds())) {
            throw new BizException("商品sku信息不存在!");
        }
        if (null == itemStorageQueryReqDto.getShopId()) {
            throw new BizException("店铺ID不存在!");
        }
        Long shopId = itemStorageQueryReqDto.getShopId();
        itemStorageQueryReqDto.getSkuIds().forEach(skuId -> {
            // The key combines shop and SKU, e.g. shop 12 and SKU 345 give
            // "queryItemStorage_12_345" in the "item_storage_" group, so the same SKU is cached
            // separately for each shop.
            String cacheKey = "queryItemStorage"+"_"+Long.toString(shopId)+"_"+ Long.toString(skuId);
            ItemStorageQueryRespDto itemStorageQueryRespDto = cacheService.getCache("item_storage_",cacheKey,
                    ItemStorageQueryRespDto.class);
            // A cache hit is returned as stored, including a cached 0, so storage changes made
            // before the entry expires are not seen.
            if(null != itemStorageQueryRespDto){
                itemStorageQueryRespDtoList.add(itemStorageQueryRespDto);
            }else{
                itemStorageQueryRespDto = new ItemStorageQueryRespDto();
                itemStorageQueryRespDto.setShopId(shopId);
                itemStorageQueryRespDto.setSkuId(skuId);
                //查询sku 是否存在
                ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("id", skuId).one();
                if(null == itemSkuEo){
                    itemStorageQueryRespDto.setAvaNum(0l);
                }else{
                    //查询商品 是否存在
                    ItemEo itemEo = itemDas.filter().eq("id", itemSkuEo.getItemId()).one();
                    if(null == itemEo){
                        itemStorageQueryRespDto.setAvaNum(0l);
                    }else{
                        itemStorageQueryRespDto.setItemId(itemEo.getId());
                        //商品类型 默认普通类型
                        //组合商品类型
                        if(ItemTypeEnum.BUNDLE.getType() == itemEo.getType()){
                            Long avaNum = getBundleSkuStorage(shopId,skuId,itemEo.getId());
                            itemStorageQueryRespDto.setAvaNum(avaNum);
                        }else{
                            //查询虚拟库存
                            List<ItemStorageEo> itemStorageEos = itemStorageDas.filter().eq("shop_id", shopId)
                                    .eq("item_id", itemEo.getId()).eq("sku_id", skuId)
                                    .orderByDesc("inventory_effective_date")
                                    .list();
                            ItemStorageEo itemStorageEo  = new ItemStorageEo();
                            if (CollectionUtils.isNotEmpty(itemStorageEos)){
                                itemStorageEo  = itemStorageEos.get(0);
                                itemStorageQueryRespDto.setInventoryEffectiveDate(DateUtil.getDateFormat(itemStorageEo.getInventoryEffectiveDate(),"yyyy-MM-dd"));
                                // A null balance is reported as 0; the effective date is formatted
                                // as yyyy-MM-dd.
                                itemStorageQueryRespDto.setAvaNum(itemStorageEo.getBalance() == null ? 0l : itemStorageEo.getBalance());
                            }else{
                                itemStorageQueryRespDto.setAvaNum(0l);
                            }
                        }
                    }
                }
                //设置缓存
                cacheService.setCache("item_storage_",cacheKey,itemStorageQueryRespDto,queryTimeout);
                itemStorageQueryRespDtoList.add(itemStorageQueryRespDto);
            }
        });

        logger.info("虚拟库存数据itemStorageQueryRespDtoList：{}",JSON.toJSONString(itemStorageQueryRespDtoList));
        return itemStorageQueryRespDtoList;
    }

    /**
     * 组合商品可用库存：各子商品按组合数量可组成份数的最小值
     */
    private Long getBundleSkuStorage(Long shopId,Long skuId,Long itemId){
        Long avaNum = 0l;
        logger.info("查询组合商品库存：shopId={}, skuId={}, itemId={}",shopId,skuId,itemId);
        List<RItemBundleEo> itemBundleEos = rItemBundleDas.filter().in("item_id", itemId).list();
        itemBundleEos.forEach(bundleEo->{
            List<ItemStorageEo> itemStorageEos = itemStorageDas.filter().eq("shop_id", shopId)
                    .eq("item_id", bundleEo.getSubItemId()).eq("sku_id", bundleEo.getSubSkuId())
                    .orderByDesc("update_time")
                    .list();
            ItemStorageEo itemStorageEo  = new ItemStorageEo();;
            if (CollectionUtils.isNotEmpty(itemStorageEos)){
                itemStorageEo  = itemStorageEos.get(0);
                // Integer division floors, e.g. 7/2 gives 3, and a null balance gives 0. The
                // result overwrites num on the fetched row, so after the loop num holds a bundle
                // count, not units per bundle.
                Long num = itemStorageEo.getBalance() == null ? 0l : itemStorageEo.getBalance() / bundleEo.getNum();
                bundleEo.setNum(num.intValue());
            }else{
                bundleEo.setNum(0);
            }
        });

        //取出可购买的num最小值
        itemBundleEos = itemBundleEos.stream().sorted(Comparator.comparing(RItemBundleEo::getNum)).collect(Collectors.toList());
        if(CollectionUtils.isNotEmpty(itemBundleEos)){
            RItemBundleEo itemBundleEo = itemBundleEos.get(0);
            avaNum = itemBundleEo.getNum() == null ? 0l : Long.valueOf(itemBundleEo.getNum());

        }
        return avaNum;
    }

}
