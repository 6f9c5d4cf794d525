/*
 * Mapper for ItemEo rows that adds custom queries beside the operations inherited from BaseMapper,
 * returning view objects, response DTOs or bare ids. Methods with more than one argument name each
 * argument with @Param, so statements refer to the arguments by those names, while pageItemOnSelf
 * takes a single unnamed ItemSearchVo. The queries cover keyword lookup, paging of items on sale
 * with a matching count, listing of self-operated items, SKU lookup by directory and lookups by
 * code.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRelRespDto;
import com.brasanor.yundt.cube.center.item.dao.base.vo.DirShelfItemVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemSearchVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ShelfItemVo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ItemMapper extends BaseMapper<ItemEo> {

    /**
     * 根据关键字 获取详情
     */
    List<ShelfItemVo> selectByKeyword(
            @Param("keyword") String keyword,
            @Param("type") Integer type,
            @Param("dirIds") List<Long> dirIds,
            @Param("brandId") Long brandId,
            @Param("itemIds") List<Long> itemIds,
            @Param("skuIds") List<Long> skuIds,
            @Param("sellerId") Long sellerId,
            @Param("shopId") Long shopId,
            @Param("shopIds") List<Long> shopIds,
            @Param("sellerIds") List<Long> sellerIds,
            @Param("organizationIds") List<Long> organizationIds,
            @Param("instanceId") Long instanceId,
            @Param("tenantId") Long tenantId,
            @Param("subType") Integer subType,
            @Param("subTypeList") List<Integer> subTypeList,
            @Param("busType") Integer busType,
            @Param("status") Integer status
    );


    /**
     * 查询出售中的商品
     */
    List<Long> querySaleOut(@Param("point") ItemEo point, @Param("offset") int offset, @Param("size") int size, @Param("dirIdList") List<Long> dirIdList);

    /**
     * Takes the same point and dirIdList as querySaleOut but no offset or size, so it can report
     * the total from which the paged list is drawn.
     */
    int querySaleOutCount(@Param("point") ItemEo point, @Param("dirIdList") List<Long> dirIdList);


    /**
     * 根据条件查询自营商品信息
     */
    List<ShelfItemVo> selectSelfItemByPage(@Param("shelfItemVo") ShelfItemVo shelfItemVo,@Param("pageNum") Integer pageNum, @Param("pageSize")Integer pageSize);

   /**
     * 根据条件查询自营商品信息
     */
    List<ShelfItemVo> selectSelfItems(@Param("shelfItemVo") ShelfItemVo shelfItemVo);


    /**
     * 分页查询商品
     */
    List<ItemVo> pageItemOnSelf(ItemSearchVo itemSearchVo);


    /**
     * 根据目录查询SKU信息
     */
    List<DirShelfItemVo> querySkuByDirId(@Param("name")String name, @Param("dirIds")List<Long> dirIds);

    /**
     * 根据 ItemCode 查询
     */
    List<ItemRespDto> queryByItemLongCodes(@Param("itemCodes") List<String> itemCodes);

    /**
     * The argument is bound as itemCodes, which is the name statements see, not codes.
     */
    List<ItemSkuRelRespDto> queryItemSkuRelByCodes(@Param("itemCodes") List<String> codes);

    List<ItemSkuRelRespDto> queryItemSkuByItemCodes(@Param("itemCodes") List<String> codes);

    /**
     * Has the same shape as the two methods above but binds its list as skuCodes.
     */
    List<ItemSkuRelRespDto> queryItemSkuBySkuCodes(@Param("skuCodes") List<String> codes);

    List<Long> queryItemIdByKeywordAndItemIds(@Param("keyword")String keyword, @Param("itemIds")List<Long> itemIds);

}
