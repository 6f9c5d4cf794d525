package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemRelationSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfSkuSearchReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirShelfItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRelationSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuCodeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.dao.base.doc.ItemSkuDoc;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 商品SKU服务类
 * <p>
 */
public interface IItemSkuService {
    /**
     * 根据ID删除商品sku
     *
     * @param itemSkuEo
     * @return
     */
    Integer removeItemSku(ItemSkuEo itemSkuEo);

    /**
     * 修改商品sku信息
     *
     * @param itemSkuEo
     */
    void modifySku(ItemSkuEo itemSkuEo);

    /**
     * 商品组合
     *
     * @param reqDto
     */
    void modifyBatchItemSku(List<ItemBundleReqDto> reqDto);
    /**
     * 保存商品目录中间表
     * @param shopId
     * @param dirId
     * @param itemId
     * @return
     */

    void modifyDirItemRelation(Long shopId, Long dirId, Long itemId);

    /**
     * 修改商品sku详情
     *
     * @param itemSkuReqDtos
     * @param shopId
     * @param itemId
     */
    void modifyItemSkuDetail(List<ItemSkuReqDto> itemSkuReqDtos, Long shopId, Long itemId);

    /**
     * 保存sku
     *
     * @param itemSkuEo
     * @return
     */
    Long saveSku(ItemSkuEo itemSkuEo);

    /**
     * 按条件查询商品sku
     *
     * @param itemSkuEo
     * @return r
     */
    List<ItemSkuEo> queryItemSku(ItemSkuEo itemSkuEo);

    /**
     * 按照sku code 查询
     *
     * @param skuCode
     * @return
     */

    ItemSkuEo getBySkuCode(String skuCode);

    /**
     * 通过商品id队列查询sku商品
     *
     * @param itemIds
     * @return
     */
    List<ItemSkuEo> queryByItemIds(List<Long> itemIds);

    /**
     * addBatchItemSku
     * @param reqDto
     */
    void addBatchItemSku(List<ItemBundleReqDto> reqDto);

    /**
     * Batch overload of removeItemSku. It returns void, unlike removeItemSku(ItemSkuEo), which
     * returns an Integer, so callers get no count back.
     */
    void removeItemSku(List<Long> skuIds);

    /**
     * Returns ItemSkuEo entities for the given SKU ids; queryBySkuId takes the same ids and
     * returns ItemSkuRespDto instead.
     */
    List<ItemSkuEo> queryItemSkuByIds(List<Long> skuIds);

    /**
     * Returns one aggregate response for all codes, not one entry per code. It differs from
     * queryBySkuCode, which returns a List<ItemSkuRespDto>.
     */
    ItemSkuCodeQueryRespDto querySkuByCode(List<String> skuCodes);

    /**
     * 根据商品id，返回商品sku list
     * 
     * @param itemId 商品 id
     * @return list itemSkuDoc
     */
    List<ItemSkuDoc> queryItemSku(Long itemId);


    /**
     * 下架某个货架的sku
     *
     * @param skuId     sku id
     * @param available 可售状态
     */
    void updateAvailableOffline(Long skuId, Integer available);

    /**
     * 通过sku商品id查询sku商品
     *
     * @param itemSkuReqDto
     * @return
     */
    ItemSkuDetailRespDto getSkuDetail(ItemSkuReqDto itemSkuReqDto);

    /**
     * Amounts come back as BigDecimal, so compare them with compareTo, not equals. For example,
     * 1.0 and 1.00 are compareTo-equal but not equals-equal because their scales differ.
     */
    BigDecimal getSkuCostPrice(Long skuId);

    /**
     * 批量根据skuCode查询sku，如果skuCode多个则取第一个匹配的值
     *
     * @param skuCodes
     * @return
     */
    List<ItemSkuRespDto> queryBySkuCode(List<String> skuCodes);

    /**
     * 根据货品编号集合查询sku，如果货品编号有多个则取第一条匹配的值
     * @param cargoCodes 货品编号集合
     * @return 列表
     */
    List<ItemSkuExtRespDto> queryByCargoCode(List<String> cargoCodes);

    /**
     * 通过SKU获取sku扩展信息
     * @param skuIds skuIds
     * @return list ItemSkuExtRespDto
     */
    List<ItemSkuExtRespDto> querySkuExtBySkuId(List<Long> skuIds);

    /**
     * DTO counterpart of queryItemSkuByIds; it takes the same List<Long> of SKU ids.
     */
    List<ItemSkuRespDto> queryBySkuId(List<Long> skuIds);

    /**
     * 根据商品id列表查询所有sku商品
     *
     * @param itemIds
     * @return
     */
    List<ItemSkuRespDto> queryByItemIdList(List<Long> itemIds);

    /**
     * 商品组合分页查询
     *
     * @param itemRelationSkuReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemRelationSkuRespDto> queryItemRelationSku(ItemRelationSkuReqDto itemRelationSkuReqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据目录ID查询商品SKU信息
     *
     * @param dirId
     * @param name
     * @return
     */
    List<DirShelfItemRespDto> queryByDirId(Long dirId, String name);

    /**
     * 分页查询商品SKU信息
     *
     * @param itemShelfSkuSearchReqDto
     * @return
     */
    PageInfo<DirShelfItemRespDto> querySkuPageByDirId(ItemShelfSkuSearchReqDto itemShelfSkuSearchReqDto);

    /**
     * 查询商品对应的所有sku商品
     *
     * @param skuIds
     * @return
     */
    List<ItemSkuRespDto> queryItemSkuList(List<Long> skuIds);

    /**
     * 根据商品id查询对应sku商品
     *
     * @param id
     * @return
     */
    List<ItemSkuRespDto> queryByItemId(Long id);

    /**
     * 修改成本价
     * @param itemSkuReqDto
     */
    String updateCostPrice(ItemSkuReqDto itemSkuReqDto);

    /**
     * 根据商品id，批量查询sku商品详情
     *
     * @param itemIds
     * @return
     */
    List<ItemSkuRespDto> queryDetailsByItemIds(List<Long> itemIds);
    
    /**
     * 获取SKU销售价格
     *
     * @param skuIds SKUid列表
     * @return SKU销售价格
     */
    Map<Long, List<ItemPriceRespDto>> getItemSkuPriceMapBySkuIds(List<Long> skuIds);

    /**
     * skus分页查询
     *
     * @param skuQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemSkuQueryRespDto> querySkuPage(ItemSkuQueryReqDto skuQueryReqDto, Integer pageNum, Integer pageSize);
}
