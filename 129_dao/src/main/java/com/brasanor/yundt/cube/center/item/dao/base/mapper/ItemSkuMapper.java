/*
 * Mapper for ItemSkuEo rows that adds a batch delete by parent ids, relation and condition
 * queries, a paged SKU query and an annotated price update.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemRelationSkuVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemSkuConditionVo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

public interface ItemSkuMapper extends BaseMapper<ItemSkuEo> {

    /**
     * 根据母id批量删除商品sku
     *
     * @param ids 母id
     */
    void deleteBatchItemSku(@Param("ids") List<Long> ids);

    /**
     * Takes one unnamed object, so statements read its properties directly by name.
     */
    List<ItemRelationSkuVo> queryItemRelationSku(ItemRelationSkuVo itemRelationSkuVo);

    List<ItemRelationSkuVo> queryItemSkuByCondition(ItemSkuConditionVo itemSkuConditionVo);

    /**
     * Writes the four price columns from stdItemSkuEo onto the row whose id matches and whose dr
     * is 0; the Integer returned is the affected-row count, which is 0 if no live row matches.
     */
    @Update("update it_item_sku set add_price_mode=#{stdItemSkuEo.addPriceMode},add_price_min=#{stdItemSkuEo.addPriceMin},"
            + "add_price_max=#{stdItemSkuEo.addPriceMax},cost_price=#{stdItemSkuEo.costPrice} where id=#{stdItemSkuEo.id} and dr=0")
    Integer updateByItemIdAndSkuId(@Param("stdItemSkuEo") StdItemSkuEo stdItemSkuEo);

    List<ItemSkuQueryRespDto> querySkuPage(ItemSkuQueryReqDto reqDto);
}
