package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.BatchItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageBranchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageDetailQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReturnReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageSubReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BatchItemStorageRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemStorageDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageDetailQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品库存表 服务类
 * </p>
 */
public interface IItemStorageService {

    /**
     * 商品库存回退,新增或扣减
     * @param reqDto
     * @return
     */
    Long operatingItemStorage(ItemStorageReqDto reqDto);

    /**
     * 批量商品库存回退,新增或扣减
     * @param reqDto
     * @return
     */
    BatchItemStorageRespDto batchOperatingItemStorage(BatchItemStorageReqDto reqDto);

    /**
     * 扣减库存
     * @param itemStorageSubReqDto
     */
    void subItemStorage(ItemStorageSubReqDto itemStorageSubReqDto);

    /**
     * 增加库存
     * @param itemStorageReturnReqDto
     */
    void returnItemStorage(ItemStorageReturnReqDto itemStorageReturnReqDto);

    /**
     * 查询库存
     * @param itemStorageQueryReqDtoList
     * @return
     */
    List<ItemStorageQueryRespDto> queryItemStorage(List<ItemStorageQueryReqDto> itemStorageQueryReqDtoList,Long instanceId, Long tenantId);


    /**
     * Returns a boxed Long, so unboxing the result into a long throws NullPointerException if an
     * implementation returns null.
     */
    public Long getBundleItemSkuStorage(Long shopId, Long skuId);

    /**
     * 分页查询库存
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemStorageDetailQueryRespDto> queryItemStorageDetail(ItemStorageDetailQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询商品独占库存
     * @param id
     * @param instanceId
     * @return
     */
    ItemStorageDetailQueryRespDto queryItemStorageDetail(Long id, Long instanceId, Long tenantId);

    /**
     * 根据仓库查询
     * @param reqDto
     * @return
     */
    List<ItemStorageQueryRespDto> queryBranchItemStorage(ItemStorageBranchQueryReqDto reqDto);

    /**
     * Scoped by the bundle's item id and a shop id. Each SKU's amount comes from
     * getBundleItemSkuStorage, which takes that shopId and the skuId.
     */
    List<BundleItemStorageDto> queryBundleItemStorage( Long itemId, Long shopId);
}
