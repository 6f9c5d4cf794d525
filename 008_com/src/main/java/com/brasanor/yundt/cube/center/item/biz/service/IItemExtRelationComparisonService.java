package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemChannelRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemComparisonRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemRelationQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemCenterListRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemComparisonRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtRelationComparisonRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemRelationInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSkuPriceRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 对应服务接口
 * </p>
 */
public interface IItemExtRelationComparisonService {

    /**
     * 新增商品对应关系表
     *
     * @param itemExtRelationComparisonReqDto
     * @return
     */
    Long addItemRelationComparison(ItemExtRelationComparisonReqDto itemExtRelationComparisonReqDto);

    /**
     * 新增商品对应关系
     */
    Long addComparisonRelation(ItemComparisonRelationReqDto itemComparisonRelationReqDto);

    /**
     * 修改商品对应关系表
     *
     * @param itemExtRelationComparisonReqDto
     */
    void modifyItemRelationComparison(ItemExtRelationComparisonReqDto itemExtRelationComparisonReqDto);

    /**
     * 删除商品对应关系表
     *
     * @param code
     * @param id
     */
    void removeItemRelationComparison(String code, Long id);

    /**
     * 批量删除商品对应关系表
     *
     * @param ids
     */
    void removeItemRelationComparison(List<Long> ids);

    /**
     * 根据ID查询商品对应关系表
     *
     * @param id
     * @return
     */
    ItemExtRelationComparisonRespDto queryById(Long id);

    /**
     * 根据ID查询渠道商品对应关系表
     * @param id
     * @return
     */
    ItemComparisonRelationRespDto queryRelationById(Long id);

    /**
     * 分页排序查询
     *
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemExtRelationComparisonRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 商品因数据转移调用
     *
     * @param shopCodes
     * @return
     */
    List<ItemExtRelationComparisonRespDto> queryRelationByShopList(List<String> shopCodes);

    /**
     * 商品对应关系查询
     *
     * @param itemExtRelationComparisonRqDto
     * @return
     */
    PageInfo<ItemRelationInfoRespDto> queryItemRelationByPage(ItemRelationQueryConditionReqDto itemExtRelationComparisonRqDto);

    /**
     * 删除关系
     */
    void deleteRelationById(Long id);

    /**
     * 根据渠道SKU 批量添加对应关系
     *
     * @param reqDtoList
     */
    void addChannelItemRelation(List<ItemChannelRelationReqDto> reqDtoList);

    /**
     * 导入
     */
    void relationImport(List<ItemComparisonRelationReqDto> comparisonRelationReqDtos);

    /**
     * 导出
     */
    PageInfo<ItemRelationInfoRespDto> exportRelation(ItemRelationQueryConditionReqDto itemExtRelationComparisonRqDto, Integer startRow, Integer pageSize);

    /**
     * 导出查询总条数
     */
    String export(ItemRelationQueryConditionReqDto itemRelationQueryConditionReqDto);

    /**
     * 根据商品对应关系回查商品中心商品sku
     * @param itemSkuReqDtos
     * @return
     */
    List<ItemCenterListRespDto> getCenterItemByChannelItem(List<ItemChannelRelationReqDto> itemSkuReqDtos);

    /**
     * 根据ID批量修改状态
     * @param ids
     */
    void updateRelationStateNo(List<Long> ids);

    /**
     * 根据商品中心sku和渠道
     * 查询渠道sku对应关系
     * @param chnSkuCodes
     * @return
     */
    List<ItemSkuPriceRespDto> queryItemSkuPriceByChnSkuCodeList(List<String> chnSkuCodes);

    /**
     * 通过shopCode+shopSku,更新或插入数据
     * @param reqDtoList
     */
    void updateOrInsertItemRelation(List<ItemExtRelationComparisonReqDto> reqDtoList);

    /**
     * 渠道机构SKU七完善信息使用
     */
    List<ItemRelationInfoRespDto> queryByChannelItemCodes(List<String> chnSkuCodes);

    /**
     * 订单价格,商品中心sku编码回填
     * @param itemSkuCodes
     * @param typeCode
     * @return
     */
    List<ItemSkuPriceRespDto> queryRelationByTypeCodeList(List<String> itemSkuCodes, String typeCode);


    /**
     * 订单价格,商品中心sku编码回填
     * @param itemSkuCodes
     * @param typeCode
     * @return
     */
    List<ItemSkuPriceRespDto> queryRelationByTypeCodeListNew(List<String> itemSkuCodes, String typeCode, String shopCode);

    /**
     * 用于telesales客户的商品web成本价查询
     * @param chnSkuCodes chnSkuCodes
     * @param shopCode shopCode
     * @return List<ItemSkuPriceRespDto>
     */
    List<ItemSkuPriceRespDto> queryRelationByItemKeysAndShopCode(List<String> chnSkuCodes, String shopCode);
}
