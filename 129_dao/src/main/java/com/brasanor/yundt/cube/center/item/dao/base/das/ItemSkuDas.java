/*
 * Reads, deletes and updates SKU records. Simple lookups build an example ItemSkuEo, sometimes
 * with an IN filter made from comma-joined ids, and pass it to the inherited select. Joined, paged
 * and update queries go to ItemSkuMapper, reached either through the injected field or by casting
 * the inherited getMapper. The paged condition query relies on PageHelper arming the very next
 * mapper call on the same thread.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.base.mapper.ItemSkuMapper;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemRelationSkuVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemSkuConditionVo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品SKU DAS
 * </p>
 *
 */
@Service
public class ItemSkuDas extends AbstractBaseDas<ItemSkuEo, String> {

    /**
     * Container-injected mapper used by queryItemRelationSku, updateByItemIdAndSkuId and
     * querySkuPage; the other mapper calls in this class go through getMapper instead.
     */
    @Resource
    private ItemSkuMapper itemSkuMapper;

    /**
     * 根据商品ID 获取SKU集合
     *
     * @param itemId
     * @return
     */
    public List<ItemSkuEo> selectByItemId(Long itemId) {
        ItemSkuEo ex = ItemSkuEo.newInstance();
        ex.setItemId(itemId);
        return select(ex);
    }

    /**
     * 批量删除
     *
     * @param ids
     */
    public void deleteBatchItemSku(List<Long> ids) {
        // A null or empty id list returns early, so the mapper's batch delete is only reached with
        // at least one id.
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        ItemSkuMapper mapper = (ItemSkuMapper) this.getMapper();
        mapper.deleteBatchItemSku(ids);
    }

    /**
     * 根据商品skuid 获取sku集合
     *
     * @param skuIds
     * @return
     */
    public List<ItemSkuEo> selectItemSkuByIds(List<Long> skuIds) {
        if (CollectionUtils.isEmpty(skuIds)) {
            return Lists.newArrayList();
        }
        ItemSkuEo skuEo = ItemSkuEo.newInstance();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // No ordering is set here, unlike selectByItemIds; the ids are joined, e.g. [7, 8] into
        // "7,8", for an IN filter on the id column.
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(skuIds, ",")));
        skuEo.setSqlFilters(sqlFilters);
        return select(skuEo);
    }

    /**
     * 根据商品集合 获取商品sku
     *
     * @param itemIds
     * @return
     */
    public List<ItemSkuEo> selectByItemIds(List<Long> itemIds) {
        if (CollectionUtils.isEmpty(itemIds)) {
            return Lists.newArrayList();
        }
        ItemSkuEo skuEo = ItemSkuEo.newInstance();
        skuEo.setOrderBy("id");
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("item_id", StringUtils.join(itemIds, ",")));
        skuEo.setSqlFilters(sqlFilters);
        return select(skuEo);
    }

    public List<ItemRelationSkuVo> queryItemRelationSku(ItemRelationSkuVo itemRelationSkuVo) {
        return itemSkuMapper.queryItemRelationSku(itemRelationSkuVo);
    }

    public Integer updateByItemIdAndSkuId(StdItemSkuEo stdItemSkuEo) {
        return itemSkuMapper.updateByItemIdAndSkuId(stdItemSkuEo);
    }

    public PageInfo<ItemRelationSkuVo> queryItemSkuPageByCondition(ItemSkuConditionVo itemSkuConditionVo, Integer pageNum, Integer pageSize ){
        // This local shadows the injected field and is taken from getMapper with a cast.
        ItemSkuMapper itemSkuMapper = (ItemSkuMapper)this.getMapper();
        // PageHelper.startPage applies to the next query run on this thread, so it must come
        // directly before the mapper call; pageNum 3 with pageSize 20 gives rows 41 to 60. If
        // either value is null no paging is set and the whole result is returned.
        if (pageNum != null && pageSize != null){
            PageHelper.startPage(pageNum, pageSize);
        }
        List<ItemRelationSkuVo> itemSkuVoList = itemSkuMapper.queryItemSkuByCondition(itemSkuConditionVo);
        // PageInfo wraps the list; when paging was armed it also carries the total count and page
        // numbers.
        return new PageInfo(itemSkuVoList);
    }

    public List<ItemSkuQueryRespDto> querySkuPage(ItemSkuQueryReqDto itemSkuQueryReqDto){
        return itemSkuMapper.querySkuPage(itemSkuQueryReqDto);
    }

}
