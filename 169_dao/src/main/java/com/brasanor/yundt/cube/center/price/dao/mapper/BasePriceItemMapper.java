/*
 * Mapper for base price item entities. It adds a SKU price query built from a request DTO, a
 * lookup of the SKU codes whose stored price matches the given SKU/price pairs, a batch upsert
 * keyed by SKU id that returns an int count, and a batch delete by item ids.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.vo.SkuPriceVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BasePriceItemMapper extends BaseMapper<BasePriceItemEo> {
    /**
     * 查询价格
     *
     * @param reqDto
     * @return
     */
    List<BasePriceItemSkuQueryRespDto> querySetPriceListByCondition(BasePriceItemSkuQueryReqDto reqDto);


    /**
     * 跟查询到的值作相应变更才能更新
     *
     * @param voList
     * @return
     */
    List<String> querySamePriceSkuCodes(@Param("voList") List<SkuPriceVo> voList);


    /**
     * 查询skuID集合，存在则更新，不存在则插入
     *
     * @param eoList
     * @return
     */
    int updateOrInsert(@Param("list") List<BasePriceItemEo> eoList);

    /**
     * 批量删除
     *
     * @param priceItemIds
     */
    void deleteBatch(@Param("ids") List<Long> priceItemIds);
}
