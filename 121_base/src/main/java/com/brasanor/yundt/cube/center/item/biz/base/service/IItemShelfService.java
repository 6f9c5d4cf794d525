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
     * @param shelfTaskIds
     */
    void deleteDirItemByIds(List<Long> shelfTaskIds);

    /**
     * 商品上下架多条件查询接口
     * @param itemId
     * @param shopId
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<DirItemRelationEo> queryByItemId(Long itemId, Long shopId, Integer pageNum, Integer pageSize);

    /**
     * 根据目录id或所有子目录进行查询 dirId
     * @param dirId
     * @param itemId
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<DirItemRelationEo> queryByDirId(Long dirId, Long itemId, Integer pageNum, Integer pageSize);

    /**
     *通过目录id或者所有子目录查找商品数量 shopId 如果所有商家共享数据 传入null
     * @param dirId
     * @param shopId
     * @return
     */
    int countByDirId(Long dirId, Long shopId,Long itemId);

    /**
     * 根据目录ID列表查询商品数据(含子目录) 如果所有商家共享数据 传入shopId null
     * @param shopId
     * @param dirIds
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<DirItemRelationEo> queryByDirIds(Long shopId, Long itemId, List<Long> dirIds, Integer pageNum, Integer pageSize);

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
     * @param dirId
     * @param itemCode
     * @param itemId
     * @param shopId
     */
    void addItemDir(Long dirId, String itemCode, Long itemId, Long shopId);

    /**
     * 商品上下架任务修改
     * @param shelfTaskUpdateReqDto
     */
    void modifyShelfTask(List<ShelfTaskUpdateReqDto> shelfTaskUpdateReqDto);

    /**
     * Removes shelf tasks by id. shopId and dirId are passed separately from the id list, so every
     * id in one call shares the same shop and directory arguments.
     */
    void removeShelfTask(List<Long> ids, Long shopId, Long dirId);

    /**
     * 商品上架操作
     *
     * @param reqDtos  批量上架商品
     * @param isBackUp 是否备份
     * @param handler  上下架操作人 id
     */
    void onShelfOperation(List<ItemShelfReqDto> reqDtos, boolean isBackUp, Long handler);

    /**
     * Off-shelf counterpart of onShelfOperation, with the same isBackUp flag and handler id
     * parameters. It takes OffItemReqDto entries, the same type offShelfItem accepts.
     */
    void offShelfOperation(List<OffItemReqDto> options, boolean isBackUp, Long handler);

    /**
     * 保存货架信息，返回shelf对象
     *
     * @param reqDtos shelf req dto list
     * @return
     */
    List<ShelfEo> saveShelf(List<ShelfReqDto> reqDtos, Integer publishStatus);

    /**
     * 批量删除货架信息
     *
     * @param shelFids
     */
    void removeShelf(List<Long> shelFids);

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
     * @param shopId 店铺 id
     * @return true --> 是
     */
    boolean allOffShelf(Long itemId, Long shopId);

    /**
     * Same itemId/shopId parameters and boolean result as allOffShelf, but it is a separate
     * contract. Check the implementation before switching a caller from one to the other.
     */
    boolean allOffShelf2(Long itemId, Long shopId);


    /**
     * Unlike allOffShelf and isOnShelf, this takes no shopId or dirId, so a caller cannot narrow
     * the answer to one shop or directory.
     */
    boolean hasOnShelf(Long itemId);

    /**
     * 判断商品在某目录下是否上架
     *
     * @param itemId 商品 id
     * @param shopId 店铺 id
     * @param dirID 目录 id
     * @return true --> 商品在目录下已上架
     */
    boolean isOnShelf(Long itemId, Long shopId, Long dirID);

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
