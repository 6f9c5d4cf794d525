/*
 * Runs shelf, authorised-item, category and popular-item queries through the shelf mapper and
 * shapes the results. The paged queries arm PageHelper on the current thread right before their
 * mapper call when both page values are given, then wrap the result in PageInfo. Category and
 * popular-item rows arrive as maps and become view objects through a fastjson round trip.
 */
package com.brasanor.yundt.cube.center.item.dao.das;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtShelfMapper;
import com.brasanor.yundt.cube.center.item.dao.vo.DirCategoryRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.EmpowerItemReqVo;
import com.brasanor.yundt.cube.center.item.dao.vo.EmpowerQueryVo;
import com.brasanor.yundt.cube.center.item.dao.vo.OrderItemPopularRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ShelfItemVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ShelfListRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ShelfQueryReqVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ItemExtShelfDas extends AbstractBaseDas<ShelfEo, String> {
    @Resource
    ItemExtShelfMapper itemExtShelfMapper;

    /**
     * 查询货架下商品列表分页
     * @param reqVo
     * @param pageNum
     * @param pageSize
     * @return
     */
    public PageInfo<ShelfListRespVo> queryShelfPage(ShelfQueryReqVo reqVo, Integer pageNum, Integer pageSize) {
        // startPage leaves the page request in a thread-local that the next query on this thread
        // consumes, so it must stay directly before the mapper call; a null pageNum or pageSize
        // skips PageHelper paging.
        if (pageNum != null && pageSize != null) {
            PageHelper.startPage(pageNum, pageSize);
        }
        List<ShelfListRespVo> shelfItemVoList = itemExtShelfMapper.queryShelfPage(reqVo, pageNum, pageSize);

        // Example: pageNum 3 and pageSize 10 over 25 matching rows give 5 items, total 25 and 3
        // pages; unpaged, PageInfo treats the whole list as one page.
        return new PageInfo<>(shelfItemVoList);
    }

    public PageInfo<ShelfItemVo> selectSelfItemByPage(ShelfItemVo shelfItemVo, Integer pageNum, Integer pageSize) {
        if (pageNum != null && pageSize != null) {
            PageHelper.startPage(pageNum, pageSize);
        }
        List<ShelfItemVo> shelfItemVoList = itemExtShelfMapper.selectSelfItemByPage(shelfItemVo, pageNum, pageSize);

        return new PageInfo<>(shelfItemVoList);
    }

    /**
     * Counts by loading every row selectSelfItems returns and taking the list size. The cast
     * requires the base mapper to be an ItemExtShelfMapper, or a ClassCastException is thrown.
     */
    public Long selectSelfItemCount(@Param("shelfItemVo") ShelfItemVo shelfItemVo) {
        ItemExtShelfMapper shelfMapper = (ItemExtShelfMapper) getMapper();
        return (long)shelfMapper.selectSelfItems(shelfItemVo).size();
    }

    /**
     * 根据货架id统计货架下商品已上架数量
     *
     * @param reqVo
     * @return
     */
    public List<ShelfListRespVo> countShelfItem(ShelfQueryReqVo reqVo) {
        return itemExtShelfMapper.countShelfItem(reqVo);
    }

    /**
     * 查询货架下未上架商品列表分页查询
     *
     * @param reqVo
     * @param pageNum
     * @param pageSize
     * @return
     */
    public PageInfo<ShelfListRespVo> notOnShelfItemPage(ShelfQueryReqVo reqVo, Integer pageNum, Integer pageSize) {
        if (pageNum != null && pageSize != null) {
            PageHelper.startPage(pageNum, pageSize);
        }
        List<ShelfListRespVo> notOnShelfItemList = itemExtShelfMapper.notOnShelfItemPage(reqVo, pageNum, pageSize);
        return new PageInfo<>(notOnShelfItemList);
    }

    /**
     * 查询授权商品列表分页
     *
     * @param queryVo
     * @return
     */
    public PageInfo<EmpowerItemReqVo> queryEmpowerItemPage(EmpowerQueryVo queryVo) {
        // queryVo must not be null, because both page values are read from it first.
        if (queryVo.getPageNum() != null && queryVo.getPageSize() != null) {
            PageHelper.startPage(queryVo.getPageNum(), queryVo.getPageSize());
        }
        List<EmpowerItemReqVo> itemReqVoList = itemExtShelfMapper.queryEmpowerItemPage(queryVo, queryVo.getPageNum(), queryVo.getPageSize());
        return new PageInfo<>(itemReqVoList);
    }

    /**
     * 查询所有父级
     * @param id
     * @return
     */

    public List<DirCategoryRespVo> queryParentCategorys(Long id) {
        List<Map<String, Object>> list = itemExtShelfMapper.queryParentCategorys(id);
        List<DirCategoryRespVo> respVoList = Lists.newArrayList();
        // A null or empty mapper result returns a new empty list instead of being converted.
        if (CollectionUtils.isEmpty(list)) {
            return new ArrayList<>();
        }
        // The row maps are serialized to JSON and parsed back as DirCategoryRespVo, so map keys
        // bind to matching properties and keys without a property are ignored.
        respVoList = JSONArray.parseArray(JSON.toJSONString(list), DirCategoryRespVo.class);
        return respVoList;
    }

    /**
     * 查询所有子级
     * @param id
     * @return
     */
    public List<DirCategoryRespVo> queryChildCategorys(Long id) {
        List<DirCategoryRespVo> respVoList = Lists.newArrayList();

        List<Map<String, Object>> list = itemExtShelfMapper.queryChildCategorys(id);
        if (CollectionUtils.isEmpty(list)) {
            return new ArrayList<>();
        }
        respVoList = JSONArray.parseArray(JSON.toJSONString(list), DirCategoryRespVo.class);
        return respVoList;
    }

    /**
     * 查询高频受欢迎商品
     * @param customerId
     * @param shelfAddress
     * @param size
     * @return
     */
    public List<OrderItemPopularRespVo> getPopularItem(Long customerId,String shelfAddress,Integer size){
        // size goes only to the mapper; this method applies no limit itself.
        List<Map<String, Object>> list = itemExtShelfMapper.getPopularItem(customerId,shelfAddress,size);
        if(CollectionUtils.isEmpty(list)){
            return new ArrayList<>();
        }
        return JSON.parseArray(JSON.toJSONString(list), OrderItemPopularRespVo.class);
    }

}
