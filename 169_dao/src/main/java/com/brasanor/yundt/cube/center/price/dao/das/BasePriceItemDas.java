/*
 * Repository bean for BasePriceItemEo records keyed by Long; its four methods forward their
 * arguments unchanged to BasePriceItemMapper and return whatever it returns.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.BasePriceItemMapper;
import com.brasanor.yundt.cube.center.price.dao.vo.SkuPriceVo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public class BasePriceItemDas extends AbstractBaseDas<BasePriceItemEo, Long> {

    @Resource
    private BasePriceItemMapper basePriceItemMapper;

    /**
     * Returns the SKU price rows that the mapper query builds from the request DTO.
     */
    public List<BasePriceItemSkuQueryRespDto> querySetPriceListByCondition(BasePriceItemSkuQueryReqDto dto) {
        return basePriceItemMapper.querySetPriceListByCondition(dto);
    }

    /**
     * Takes SKU and price pairs and returns the SKU codes that the mapper's query selects for
     * them.
     */
    public List<String> querySamePriceSkuCodes(List<SkuPriceVo> skuPriceVos) {
        return basePriceItemMapper.querySamePriceSkuCodes(skuPriceVos);
    }

    public int updateOrInsert(@Param("list") List<BasePriceItemEo> list) {
        return basePriceItemMapper.updateOrInsert(list);
    }

    /**
     * Deletes by id list through the mapper and returns nothing.
     */
    public void deleteBatch(@Param("ids") List<Long> ids){
        basePriceItemMapper.deleteBatch(ids);
    }

}
