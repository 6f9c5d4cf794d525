/*
 * Mapper for ItemExtRelationComparisonEo rows with lookups keyed by channel item codes, channel
 * SKU codes, shop code and channel code, plus a state update by id list and a batch upsert. Paging
 * is passed in as plain pageNum and pageSize parameters next to the filter object.
 */
package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtRelationComparisonEo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemRelationComparsionRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemRelationQueryReqVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemRelationRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemShopRelationRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemSkuPriceRespVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ItemExtRelationComparisonMapper extends BaseMapper<ItemExtRelationComparisonEo> {
    /**
     * Paged form: pageNum and pageSize are bound next to reqVo for the statement to use.
     */
    List<ItemRelationComparsionRespVo> queryItemRelationPage(@Param("reqVo") ItemRelationQueryReqVo reqVo,
                                                             @Param("pageNum") Integer pageNum,
                                                             @Param("pageSize") Integer pageSize);

    /**
     * Shares its name with the paged overload, and MyBatis resolves statements by method name, so
     * both overloads run one statement; only reqVo is bound here.
     */
    List<ItemRelationComparsionRespVo> queryItemRelationPage(@Param("reqVo") ItemRelationQueryReqVo reqVo);

    List<ItemRelationRespVo> getItemCodes(@Param("channelItemCodes") List<String> channelItemCodes, @Param("shopCode") String shopCode, @Param("channelCode") String channelCode);

    /**
     * Each of the four filters is bound separately, so the statement decides how a null one is
     * treated.
     */
    List<ItemShopRelationRespVo> getItemShopRelation(@Param("channelCode") String channelCode,
                                                     @Param("channelItemCode") String channelItemCode,
                                                     @Param("shopCode") String shopCode,
                                                     @Param("itemCode") String itemCode);


    /**
     * Takes the same three arguments under the same names as getItemCodes.
     */
    List<ItemRelationRespVo> getItemMappingCodes(@Param("channelItemCodes") List<String> channelItemCodes, @Param("shopCode") String shopCode, @Param("channelCode") String channelCode);

    /**
     * The id list is bound as ids for the statement.
     */
    void updateRelationStateNo(@Param("ids") List<Long> ids);

    List<ItemSkuPriceRespVo> queryItemSkuPriceByChnSkuCodeList(@Param("channelSkuCodeList") List<String> channelSkuCodeList);

    void updateOrInsertItemRelation(@Param(value = "list") List<ItemExtRelationComparisonReqDto> list);

    /**
     * codeType is bound next to codeList, so one statement serves more than one kind of code.
     */
    List<ItemSkuPriceRespVo> queryItemSkuByCodeList(@Param("codeType") String codeType, @Param("codeList") List<String> codeList);

    /**
     * Like queryItemSkuByCodeList, but also binds shopCode.
     */
    List<ItemSkuPriceRespVo> queryItemSkuByCodeListNew(@Param("codeType") String codeType, @Param("codeList") List<String> codeList, @Param(value = "shopCode") String shopCode);

    List<ItemSkuPriceRespVo> queryItemSkuByItemKeysAndShopCode(@Param("channelItemKeyList") List<String> channelItemKeyList,@Param("shopCode") String shopCode);
}
