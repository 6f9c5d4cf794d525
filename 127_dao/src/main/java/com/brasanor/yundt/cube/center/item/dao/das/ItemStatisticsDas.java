/*
 * Forwards item statistics queries to ItemStatisticsMapper: the highest sort value, the item IDs
 * already under statistics, and the top and sort-ordered lists filtered by the same
 * ItemStatisticsReqVo type. No method transforms the mapper's result.
 */
package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemStatisticsEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemStatisticsMapper;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemStatisticsReqVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemStatisticsRespVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemStatisticsDas extends AbstractBaseDas<ItemStatisticsEo, String> {

    @Resource
    private ItemStatisticsMapper statisticsMapper;

    /**
     * 查询最大排序值
     *
     * @return 最大排序值
     */
    public Integer getMaxSort() {
        // The boxed Integer is returned unchanged; a caller that adds to it must unbox it, so any
        // null from the mapper surfaces at that point.
        return statisticsMapper.selectMaxSort();
    }

    /**
     * 查询所有已经添加统计的商品ID
     *
     * @return 所有商品ID
     */
    public List<Long> getAllItemStatisticId() {
        return statisticsMapper.selectAllItemStatisticId();
    }

    /**
     * 查询统计TOP商品
     *
     * @return
     */
    public List<ItemStatisticsRespVo> queryStatisticesTop(ItemStatisticsReqVo reqVo) {
        // No paging or limit is applied here; how many rows count as top is decided by reqVo and
        // the mapper.
        return statisticsMapper.queryStatisticesTop(reqVo);
    }

    /**
     * 查询排序数量表
     *
     * @param reqVo
     * @return
     */
    public List<ItemStatisticsRespVo> queryStatisticesSortList(ItemStatisticsReqVo reqVo) {
        return statisticsMapper.queryStatisticesSortList(reqVo);
    }

}
