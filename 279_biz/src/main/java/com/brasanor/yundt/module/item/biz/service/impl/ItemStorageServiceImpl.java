/*
 * Reads and resets available stock for one SKU in one shop, scoping each request with the tenant
 * and instance from the current context. reset first calls queryStorage for the current available
 * amount, then sends that amount negated followed by the target quantity, both through the same
 * storage operation.
 */
package com.brasanor.yundt.module.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.item.api.base.IItemStorageApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemStorageQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.biz.service.IItemStorageService;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class ItemStorageServiceImpl implements IItemStorageService {
  @Resource
  private IContext context;
  @Resource
  private IItemStorageApi itemStorageApi;
  @Resource
  private IItemStorageQueryApi itemStorageQueryApi;

  /**
   * 库存同步
   *
   * @param skuId
   * @param quantity
   */
  @Override
  public void reset(Long shopId, Long skuId, Long quantity) {
    // Current available stock; queryStorage returns 0 when no record exists.
    Long storage = this.queryStorage(shopId, skuId);

    ItemStorageReqDto storageReqDto = new ItemStorageReqDto();
    storageReqDto.setInstanceId(context.instanceId());
    storageReqDto.setTenantId(context.tenantId());

    storageReqDto.setSkuId(skuId);
    storageReqDto.setShopId(shopId);
    // Zero stock skips the subtraction, so only the quantity is sent.
    if (storage != 0) {
      storageReqDto.setBalance(-1 * storage);
      itemStorageApi.operatingItemStorage(storageReqDto);
    }
    // The same request object is reused, so the second call differs from the first only in its
    // balance.
    storageReqDto.setBalance(quantity);
    itemStorageApi.operatingItemStorage(storageReqDto);
  }

  /**
   * 查询库存
   *
   * @param skuId
   * @return
   */
  @Override
  public Long queryStorage(Long shopId, Long skuId) {
    ItemStorageQueryReqDto queryReqDto = new ItemStorageQueryReqDto();
    queryReqDto.setSkuIds(Lists.newArrayList(skuId));
    queryReqDto.setTenantId(context.tenantId());
    queryReqDto.setInstanceId(context.instanceId());
    queryReqDto.setShopId(shopId);
    // The query API takes the request as a JSON string rather than the DTO itself.
    List<ItemStorageQueryRespDto> storageList = itemStorageQueryApi.queryItemStorage(JSON.toJSONString(queryReqDto)).getData();
    // No storage record counts as zero available stock.
    if (CollectionUtils.isEmpty(storageList)) {
      return 0l;
    }
    // Only the first entry is read; one SKU id is queried, so one row per shop is expected.
    return storageList.get(0).getAvaNum();
  }
}
