/*
 * Data access for comparison rows that link channel items and shops to platform items and SKUs.
 * Most methods pass their arguments straight to ItemExtRelationComparisonMapper, which holds the
 * matching logic. One query comes in a paged and an unpaged form. Writes either mark rows invalid
 * by id or insert-or-update a list of requests in one call.
 */
package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtRelationComparisonEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtRelationComparisonMapper;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemRelationComparsionRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemRelationQueryReqVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemRelationRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemShopRelationRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemSkuPriceRespVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemExtRelationComparisonDas extends AbstractBaseDas<ItemExtRelationComparisonEo, String> {

    /**
     * Package-private injected mapper; every method here delegates to it.
     */
    @Resource
    ItemExtRelationComparisonMapper relationComparisonMapper;

    /**
     * 根据条件分页查询
     *
     * @param reqVo
     * @param pageNum
     * @param pageSize
     * @return
     */
    public PageInfo<ItemRelationComparsionRespVo> queryItemRelationPage(ItemRelationQueryReqVo reqVo, Integer pageNum, Integer pageSize) {
        // Paging is started only when both values are present; otherwise the PageInfo wraps the
        // full list.
        if (pageNum != null && pageSize != null) {
            PageHelper.startPage(pageNum, pageSize);
        }
        // pageNum and pageSize are also passed to the mapper itself, alongside the PageHelper
        // paging started above.
        List<ItemRelationComparsionRespVo> comparsionRespVoList = relationComparisonMapper.queryItemRelationPage(
            reqVo, pageNum, pageSize);
        return new PageInfo<>(comparsionRespVoList);
    }

    /**
     * Unpaged overload that calls the mapper's single-argument form and returns every matching
     * row.
     */
    public List<ItemRelationComparsionRespVo> queryItemRelationPage(ItemRelationQueryReqVo reqVo) {
        return relationComparisonMapper.queryItemRelationPage(
            reqVo);
    }

    /**
     * 商品编码列表匹配
     *
     * @param channelItemCodes
     * @param shopCodeVo
     * @param channelCodeVo
     * @return
     */
    public List<ItemRelationRespVo> getItemCodes(List<String> channelItemCodes, String shopCodeVo, String channelCodeVo) {
        // The channel item codes are matched within the given shop and channel codes by the
        // mapper.
        return relationComparisonMapper.getItemCodes(channelItemCodes,shopCodeVo,channelCodeVo);
    }

    /**
     * 查渠道商与商品关系表
     * @param channelCode,channelItemCode,shopCode,itemCode
     * @return
     */
    public  List<ItemShopRelationRespVo> getItemShopRelation(String channelCode,String channelItemCode,String shopCode,String itemCode){
        // All four codes go to the mapper in this order: channel, channel item, shop, item.
        return  relationComparisonMapper.getItemShopRelation(channelCode,channelItemCode,shopCode,itemCode);
    }

    /**
     * 查渠道商与商品关系表
     * @param channelItemCodes,shopCode
     * @return
     */
    public  List<ItemRelationRespVo> getItemMappingCodes(List<String> channelItemCodes,String shopCode,String channelCode){
        // Note the argument order differs from getItemCodes: here the shop code comes before the
        // channel code.
        return  relationComparisonMapper.getItemMappingCodes(channelItemCodes,shopCode,channelCode);
    }


    /**
     * 修改状态为无效
     *
     * @param ids 必须ID
     */
    public void updateRelationStateNo(List<Long> ids) {
        // Marks the given ids invalid in one mapper call.
        relationComparisonMapper.updateRelationStateNo(ids);
    }

    /**
     * 根据渠道商商品SKU编码查询 渠道商与平台关系
     *
     * @param channelSkuCodeList
     * @return
     */
    public List<ItemSkuPriceRespVo> queryItemSkuPriceByChnSkuCodeList(List<String> channelSkuCodeList) {
        // Looks up relations and prices by channel SKU codes through a single mapper query.
        return relationComparisonMapper.queryItemSkuPriceByChnSkuCodeList(channelSkuCodeList);
    }



    /**
     * 根据类型code列表查询
     *
     * @param codeList
     * @param type
     * @return
     */
    public List<ItemSkuPriceRespVo> queryRelationByTypeCodeList(List<String> codeList, String type) {
        // The mapper takes type first and then the code list, the reverse of this method's
        // parameters.
        return relationComparisonMapper.queryItemSkuByCodeList(type,codeList);
    }

    /**
     * 根据类型code列表查询
     *
     * @param codeList
     * @param type
     * @param shopCode
     * @return
     */
    public List<ItemSkuPriceRespVo> queryRelationByTypeCodeListNew(List<String> codeList, String type ,String shopCode) {
        // Same lookup as queryRelationByTypeCodeList but also narrowed by shop code; the mapper
        // again takes type first.
        return relationComparisonMapper.queryItemSkuByCodeListNew(type,codeList,shopCode);
    }

    /**
     * 商品关系新增或修改
     * @param reqDtoList
     */
    public void updateOrInsertItemRelation(List<ItemExtRelationComparisonReqDto> reqDtoList) {
        // The whole request list goes to the mapper in one update-or-insert call.
        relationComparisonMapper.updateOrInsertItemRelation(reqDtoList);
    }

    /**
     * 根据商品长代码及店铺编码查询
     * @param channelItemKeyList
     * @param shopCode
     * @return
     */
    public List<ItemSkuPriceRespVo> queryRelationByItemKeysAndShopCode(List<String> channelItemKeyList, String shopCode){
       // Matches channel item keys within a single shop through the mapper.
       return relationComparisonMapper.queryItemSkuByItemKeysAndShopCode(channelItemKeyList,shopCode);
    }
}
