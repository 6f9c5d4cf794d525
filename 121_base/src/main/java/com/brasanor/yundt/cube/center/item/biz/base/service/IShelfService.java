package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PointsDeductionRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

/**
 * Shelf queries and removal. countItemShelf and newCountItemShelf both take ItemShelfQueryReqDto
 * and return a count; they are separate methods, so a caller must choose one.
 */
public interface IShelfService {

    /**
     * 货架搜索（分页）
     * C端的商品搜索，以及商品列表搜索
     *
     * @param queryRequest 搜索参数
     * @param pageNum 第几页
     * @param pageSize 每页数据量
     * @return 货架商品分页数据
     */
    PageInfo<ItemShelfQueryRespDto> getItemShelfPage(ItemShelfQueryReqDto queryRequest, Integer pageNum, Integer pageSize);

    /**
     * 根据货架id查询货架上的商品信息
     *
     * @param shelfId 货架id
     * @param itemStatus 商品状态
     * @return
     */
    List<ItemShelfSkuRespDto> queryShelfItemSkuList(Long shelfId, Long shopId, Integer itemStatus);

    /**
     * 获取货架内上架商品的数量
     *
     * @param query
     * @return
     */
    Long countItemShelf(ItemShelfQueryReqDto query);

    /**
     * 货架编码或id查询货架id
     * @param shelfRequest
     * @return
     */
    ItemShelfRespDto queryItemShelf(ShelfReqDto shelfRequest);

    /**
     * 刷新所有货架的缓存
     *
     * @param itemShelfRequest
     */
    void clearItemShelfCache(ShelfReqDto itemShelfRequest);

    /**
     * 删除货架
     *
     * @param id
     */
    void removeItemShelf(Long id);

    /**
     * 批量删除货架
     *
     * @param ids   格式："id1,id2,id3"
     */
    void batchRemoveShelf(String ids);

    /**
     * 获取货架积分抵扣信息
     *
     * @param shelfIds
     * @return
     */
    List<PointsDeductionRespDto> queryShelfItemPointsDeduction(Set<Long> shelfIds);

    /**
     * Unlike queryShelfItemPointsDeduction, which takes a Set of shelf ids, this takes a request
     * object.
     */
    List<ShelfQueryRespDto> queryShelfList(ShelfQueryReqDto reqDto);
    /**
     * 根据商品查询上架货架
     *
     * @param itemId
     * @return
     */
    List<ItemShelfRespDto> queryByItemId(Long itemId);
    
    /**
	 * 查询首页货架分类商品列表
	 *
	 * @param limit
	 * @return
	 */
	List<ItemShelfRespDto> queryHomepageList(Integer limit);

    /**
     * 货架搜索
     * C端的商品搜索，以及商品列表搜索
     *
     * @param queryRequest 搜索参数
     * @return 货架上架数量
     */
    Long newCountItemShelf(ItemShelfQueryReqDto queryRequest);
}
