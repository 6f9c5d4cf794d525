package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ShelfItemSkuVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ShelfItemVo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 上下架表 Mapper 接口
 * </p>
 */
public interface ShelfMapper extends BaseMapper<ShelfEo> {

    /**
     * 分页查询货品列表
     *
     * @param itemVo
     * @param pageNum
     * @param pageSize
     * @return
     */
    List<ShelfItemVo> selectSelfItemByPage(
            @Param("shelfItemVo") ShelfItemVo itemVo,
            @Param("pageNum") Integer pageNum,
            @Param("pageSize") Integer pageSize);

    /**
     * 根据店铺ID，货品ID，业务类型，查询货品SKU
     *
     * @param shopId
     * @param itemId
     * @param busType
     * @return
     */
    List<ShelfItemSkuVo> selectSelfItemSkuList(@Param("shopId") Long shopId, @Param("itemId") Long itemId, @Param("busType") Integer busType);

    /**
     * 根据货品ID查询货品SKU列表
     * @param itemId
     * @return
     */
    List<ShelfItemSkuVo> selectSelfItemSkuListByItemId(@Param("itemId") Long itemId);

    /**
     * 根据店铺ID，SKU ID，查询货品SKU
     * @param shopId
     * @param skuId
     * @return
     */
    List<ShelfItemSkuVo> selectSelfItemSkuListBySkuId(@Param("shopId") Long shopId, @Param("skuId") Long skuId);

    /**
     * 根据SKU ID列表，查询货品SKU
     * @param skuIds
     * @return
     */
    List<ShelfItemSkuVo> selectSelfItemSkuListBySkuIds(@Param("skuIds") List<Long> skuIds);

    /**
     * 查询上下架货品总数
     *
     * @param vo
     * @return
     */
    Long selectSelfItemCount(@Param("shelfItemVo") ShelfItemVo vo);

    /**
     * 获取货品上下架商品列表
     *
     * @param vo
     * @return
     */
    List<ShelfItemVo> selectShelfList(@Param("shelfItemVo") ShelfItemVo vo);

    /**
     * 根据itemVo查询上下架商品详情
     *
     * @param vo
     * @return
     */
    List<ShelfItemVo> queryItemShelfSkuList(@Param("shelfItemVo") ShelfItemVo vo);

    /**
     * 查询可售商品
     *
     * @param shelfItemVo
     * @return
     */
    List<ShelfItemVo> selectSelfItems(@Param("shelfItemVo") ShelfItemVo shelfItemVo);

    /**
     * 查询可售商品数量
     *
     * @param shelfItemVo
     * @return
     */
    Long newSelectSelfItems(@Param("shelfItemVo") ShelfItemVo shelfItemVo);
}
