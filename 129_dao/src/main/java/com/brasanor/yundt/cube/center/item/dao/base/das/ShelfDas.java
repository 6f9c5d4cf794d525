/*
 * Reads shelf records for goods, mainly for the self-service item screens. The two selectByParam
 * overloads build an example ShelfEo, either with IN filters over id lists or with single id
 * fields, and call the inherited select. The remaining methods cast getMapper to ShelfMapper and
 * delegate a joined or paged query to it. The paged query depends on PageHelper arming the next
 * mapper call on the same thread, and the two count methods differ: one counts a loaded list in
 * memory, the other returns the mapper's number.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.base.mapper.ShelfMapper;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ShelfItemSkuVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ShelfItemVo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 商品货架 DAS
 * </p>
 *
 */
@Repository
public class ShelfDas extends AbstractBaseDas<ShelfEo, String> {

    /**
     * 通过参数获取商品货架信息
     *
     * @param shopIds
     * @param itemIds
     * @param skuIds
     * @param busType
     * @return
     */
    public List<ShelfEo> selectByParam(List<Long> shopIds, List<Long> itemIds, List<Long> skuIds, Integer busType) {
        // The guard looks only at the three lists: with all of them null or empty the result is an
        // empty list even when busType is set.
        if (CollectionUtils.isEmpty(shopIds) && CollectionUtils.isEmpty(itemIds) && CollectionUtils.isEmpty(skuIds)) {
            return Lists.newArrayList();
        }
        ShelfEo param = ShelfEo.newInstance();
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(shopIds)) {
            sqlFilterList.add(SqlFilter.in("shop_id", shopIds));
        }
        if (CollectionUtils.isNotEmpty(itemIds)) {
            sqlFilterList.add(SqlFilter.in("item_id", itemIds));
        }
        if (CollectionUtils.isNotEmpty(skuIds)) {
            sqlFilterList.add(SqlFilter.in("sku_id", skuIds));
        }
        // busType is set as a plain field on the example, not as a SqlFilter, and is skipped when
        // null.
        if (busType != null) {
            param.setBusType(busType);
        }
        if (CollectionUtils.isNotEmpty(sqlFilterList)) {
            param.setSqlFilters(sqlFilterList);
        }
        return this.select(param);
    }

    /**
     * <p>
     * 自助商品管理查询
     * </p>
     *
     */
    public PageInfo<ShelfItemVo> selectSelfItemByPage(ShelfItemVo shelfItemVo, Integer pageNum, Integer pageSize) {
        ShelfMapper shelfMapper = (ShelfMapper) this.getMapper();
        // startPage arms paging for the next query on this thread, so the mapper call must follow
        // directly; pageNum 2 with pageSize 10 selects rows 11 to 20. Without both values the
        // whole list is read. pageNum and pageSize are also handed to the mapper method itself.
        if (pageNum != null && pageSize != null) {
            PageHelper.startPage(pageNum, pageSize);
        }
        List<ShelfItemVo> shelfItemVoList = shelfMapper.selectSelfItemByPage(shelfItemVo, pageNum, pageSize);
        // PageInfo wraps the returned list and, when paging was armed, its total and page data.
        return new PageInfo(shelfItemVoList);
    }

    /**
     * 根据店铺ID 获取上架的SKU信息
     *
     * @param shopId
     * @return
     */
    public List<ShelfItemSkuVo> selectSelfItemSkuList(Long shopId, Long itemId, Integer busType) {
        ShelfMapper shelfMapper = (ShelfMapper) getMapper();
        return shelfMapper.selectSelfItemSkuList(shopId, itemId, busType);
    }

    /**
     * 根据商品ID 获取具体spu的商品货架信息
     *
     * @param itemId
     * @return
     */
    public List<ShelfItemSkuVo> selectSelfItemSkuListByItemId(Long itemId) {
        ShelfMapper shelfMapper = (ShelfMapper) getMapper();
        return shelfMapper.selectSelfItemSkuListByItemId(itemId);
    }

    /**
     * 根据长店铺id以及商品skuId 获取具体spu的商品货架信息
     *
     * @param shopId
     * @param skuId
     * @return
     */
    public List<ShelfItemSkuVo> selectSelfItemSkuListBySkuId(Long shopId, Long skuId) {
        ShelfMapper shelfMapper = (ShelfMapper) getMapper();
        return shelfMapper.selectSelfItemSkuListBySkuId(shopId, skuId);
    }

    /**
     * 店铺ID、商品ID、商品SKUID 最少要有一项
     *
     * @param shopId
     * @param itemId
     * @param skuId
     * @return
     */
    public List<ShelfEo> selectByParam(Long shopId, Long itemId, Long skuId) {
        // At least one of the three ids must be non-null, or a fresh empty list comes back and no
        // query runs. Each non-null id becomes a field on the example, e.g. shopId 3 and skuId 40
        // with itemId null set just those two.
        if (shopId == null && itemId == null && skuId == null) {
            return Lists.newArrayList();
        }
        ShelfEo param = ShelfEo.newInstance();
        if (shopId != null) {
            param.setShopId(shopId);
        }
        if (itemId != null) {
            param.setItemId(itemId);
        }
        if (skuId != null) {
            param.setSkuId(skuId);
        }
        return select(param);
    }

    /**
     * 根据商品sku id集合 获取具体spu的商品货架信息
     *
     * @param skuIds 商品sku id集合
     * @return
     */
    public List<ShelfItemSkuVo> selectSelfItemSkuListBySkuIds(List<Long> skuIds) {
        ShelfMapper shelfMapper = (ShelfMapper) getMapper();
        return shelfMapper.selectSelfItemSkuListBySkuIds(skuIds);
    }

    /**
     * <p>
     * 自助商品管理查询总计
     * </p>
     *
     */
    public Long selectSelfItemCount(@Param("shelfItemVo") ShelfItemVo shelfItemVo) {
        ShelfMapper shelfMapper = (ShelfMapper) getMapper();
        // The count is the size of the full list returned by selectSelfItems, loaded into memory
        // and widened to long.
        return (long) shelfMapper.selectSelfItems(shelfItemVo).size();
    }

    public List<ShelfItemVo> selectShelfList(ShelfItemVo shelfItemVo) {
        ShelfMapper shelfMapper = (ShelfMapper) getMapper();
        return shelfMapper.selectShelfList(shelfItemVo);
    }

    public List<ShelfItemVo> queryItemShelfSkuList(ShelfItemVo shelfItemVo) {
        ShelfMapper shelfMapper = (ShelfMapper) getMapper();
        return shelfMapper.queryItemShelfSkuList(shelfItemVo);
    }

    /**
     * 自助选品商品查询总计
     *
     * @param shelfItemVo
     * @return
     */
    public Long newSelectSelfItemCount(ShelfItemVo shelfItemVo) {
        ShelfMapper shelfMapper = (ShelfMapper) getMapper();
        // Unlike selectSelfItemCount, the mapper returns the count itself.
        return shelfMapper.newSelectSelfItems(shelfItemVo);
    }
}
