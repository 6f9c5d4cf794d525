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
     * @param itemStorageQueryReqDtos
     * @return
     */
    List<ItemStorageQueryRespDto> queryItemStorage(List<ItemStorageQueryReqDto> itemStorageQueryReqDtos,Long shopId, Long warehouseId);


    /**
     * Returns a boxed Long, so unboxing the result into a long throws NullPointerException if an
     * implementation returns null.
     */
    public Long getBundleItemSkuStorage(Long skuId, Long shopId);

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
     * @param skuId
     * @param shopId
     * @return
     */
    ItemStorageDetailQueryRespDto queryItemStorageDetail(Long skuId, Long shopId, Long warehouseId);

    /**
     * 根据仓库查询
     * @param reqDto
     * @return
     */
    List<ItemStorageQueryRespDto> queryBranchItemStorage(ItemStorageBranchQueryReqDto reqDto);

    /**
     * Scoped by bundle id and warehouse id, with no shopId, unlike getBundleItemSkuStorage, which
     * takes a skuId and shopId.
     */
    List<BundleItemStorageDto> queryBundleItemStorage( Long bundleId, Long warehouseId);
}
