package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOnShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfModifyShopAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTaskUpdateReqDto;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品货架表服务类
 * </p>
 */
public interface IItemShelfService {

    /**
     * 上架商品
     * @param shelfReqDtoList
     */
    void onShelfItem(List<ItemShelfReqDto> shelfReqDtoList);

    /**
     * 部分上架功能提供接口，
     * @param itemOnShelfReqListDto
     */
    void onShelfItemList(ItemOnShelfReqListDto itemOnShelfReqListDto);


    /**
     * 商品下架
     * @param offItemReqDto
     */
    void offShelfItem(List<OffItemReqDto>offItemReqDto);

    /**
     * 根据id批量删除目录商品关系
     * @param dirItemIds
     */
    void deleteDirItemByIds(List<Long> dirItemIds);

    /**
     * 商品上下架多条件查询接口
     * @param instanceId
     * @param itemId
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<DirItemRelationEo> queryByItemId(Long instanceId, Long itemId, Integer pageNum, Integer pageSize);

    /**
     * 根据目录id或所有子目录进行查询 dirId
     * @param instanceId
     * @param dirId
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<DirItemRelationEo> queryByDirId(Long instanceId, Long dirId, Integer pageNum, Integer pageSize);

    /**
     *通过目录id或者所有子目录查找商品数量 shopId 如果所有商家共享数据 传入null
     * @param instanceId
     * @param tenantId
     * @return
     */
    int countByDirId(Long instanceId, Long tenantId,Long dirId);

    /**
     * 根据目录ID列表查询商品数据(含子目录) 如果所有商家共享数据 传入shopId null
     * @param tenantId
     * @param dirIds
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<DirItemRelationEo> queryByDirIds(Long tenantId, Long instanceId, List<Long> dirIds, Integer pageNum, Integer pageSize);

    /**
     * 删除类目之后,该类目下所有子类目的商品下架
     * @param dirId
     */
    void offShelfByDirId(Long dirId);

    /**
     * 删除品牌之后 所有商品下架
     * @param brandId
     */
    void offShelfByBrandId(Long brandId);

    /**
     * 新增商品时同步sku>dir_item_relation表
     * @param itemId
     * @param dirIds
     * @param shopId
     * @param channelId
     */
    void addItemDir(Long itemId, String dirIds, Long shopId, Long channelId);

    /**
     * 商品上下架任务修改
     * @param shelfTaskUpdateReqDto
     */
    void modifyShelfTask(List<ShelfTaskUpdateReqDto> shelfTaskUpdateReqDto);

    /**
     * Removes shelf tasks by id. instanceId and tenantId are passed separately from the id list, so
     * every id in one call shares the same instance and tenant arguments.
     */
    void removeShelfTask(List<Long> ids, Long instanceId, Long tenantId);

    /**
     * 商品上架操作
     *
     * @param onShelfDtoList  批量上架商品
     * @param isManual
     * @param taskId
     */
    void onShelfOperation(List<ItemShelfReqDto> onShelfDtoList, boolean isManual, Long taskId);

    /**
     * Off-shelf counterpart of onShelfOperation, with the same isManual flag and task id
     * parameters. It takes OffItemReqDto entries, the same type offShelfItem accepts.
     */
    void offShelfOperation(List<OffItemReqDto> offItemReqDtos, boolean isManual, Long taskId);

    /**
     * 保存货架信息，返回shelf对象
     *
     * @param shelfReqDtos shelf req dto list
     * @return
     */
    List<ShelfEo> saveShelf(List<ShelfReqDto> shelfReqDtos, Integer itemStatus);

    /**
     * 批量删除货架信息
     *
     * @param skuIds
     */
    void removeShelf(List<Long> skuIds);

    /**
     * 批量新增货架数据
     *
     * @param shelfEoList
     */
    void batchAddShelf(List<ShelfEo> shelfEoList);

    /**
     * 是否将所有的商品都下架
     *
     * @param itemId 商品 id
     * @param sellerId
     * @return true --> 是
     */
    boolean allOffShelf(Long itemId, Long sellerId);

    /**
     * Takes a shopId where allOffShelf takes a sellerId, with the same boolean result, but it is a
     * separate contract. Check the implementation before switching a caller from one to the other.
     */
    boolean allOffShelf2(Long itemId, Long shopId);


    /**
     * Unlike allOffShelf and isOnShelf, this takes no sellerId, skuId or shopId, so a caller cannot
     * narrow the answer to one seller, SKU or shop.
     */
    boolean hasOnShelf(Long itemId);

    /**
     * 判断商品在某目录下是否上架
     *
     * @param itemId 商品 id
     * @param skuId
     * @param shopId 店铺 id
     * @return true --> 商品在目录下已上架
     */
    boolean isOnShelf(Long itemId, Long skuId, Long shopId);

    /**
     * 下架并从回收站删除
     *
     * @param shelfDto shelf dto list
     */
    void offAndDrop(List<ItemShelfReqDto> shelfDto);

    /**
     * 更新索引
     * @param itemId
     */
    void updateIndex(Long itemId);

    /**
     * countByFreightTemplateId
     *
     * @param templateId 运费模板id
     * @return 相关货架数量
     */
    Integer countByFreightTemplateId(Long templateId);

    /**
     * 批量修改分销授权标识
     * @param shelfBatchUpdateAuthReqDto
     */
    void batchModifyShelfShopAuth(ShelfModifyShopAuthReqDto shelfBatchUpdateAuthReqDto);
}
