package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.SellerSkuPriceRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.SellerSkuPriceEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p> 客户商品定制价格service </p>
 *
 */
public interface ISellerSkuPriceService {

    /**
     * 添加
     *
     * @param reqDto 实体
     */
    public Long addSellerSkuPrice(SellerSkuPriceReqDto reqDto);

    /**
     * 更新
     *
     * @param reqDto 实体
     */
    public void modifySellerSkuPrice(SellerSkuPriceReqDto reqDto);

    /**
     * 删除
     *
     * @param code
     * @param id
     */
    public void removeSellerSkuPrice(String code, Long id);

    /**
     * 查询单条对象
     *
     * @param id
     */
    public SellerSkuPriceRespDto queryById(Long id);

    /**
     * 根据编码,分页查询
     *
     * @param code
     */
    public PageInfo<SellerSkuPriceRespDto> queryByPage(String code, Integer pageNo, Integer pageSize);

    /**
     * 通过客户id和商品id查询价格
     *
     * @param customerId
     * @param itemId
     * @return 价格
     */
    BigDecimal queryPrice(Long customerId, Long itemId);

    /**
     * Looks up by item id alone, while queryPrice and queryListByCustomerIdAndItemId also take a
     * customer id. It returns one dao-layer SellerSkuPriceEo rather than a list or
     * SellerSkuPriceRespDto. The signature gives no way to choose a row if several match the item.
     */
    SellerSkuPriceEo queryByItemId(Long itemId);

    /**
     * 更新商品价格信息,并更新定制价
     */
    Long updatePrice(SellerSkuPriceReqDto reqDto);

    /**
     * 查询渠道商商品列表
     *
     * @param reqDto
     */
    List<SellerSkuPriceRespDto> queryList(SellerSkuPriceReqDto reqDto);

    /**
     * 根据客户id和商品id查询渠道商商品列表
     *
     * @param customerIds
     * @param itemIds
     */
    List<SellerSkuPriceRespDto> queryListByCustomerIdsAndItemIds(List<Long> customerIds, List<Long> itemIds);

    /**
     * 根据客户id和商品id查询渠道商商品
     *
     * @param customerId
     * @param itemId
     */
    SellerSkuPriceRespDto queryListByCustomerIdAndItemId(Long customerId, Long itemId);

    /**
     * 批量添加
     */
    void addBatchPriceList(List<SellerSkuPriceReqDto> list);

    /**
     * 批量添加
     */
    void addBatchPriceEoList(List<SellerSkuPriceEo> list);

    /**
     * 更新商品价格信息,并更新定制价
     */
    void updateBatchPrice(List<SellerSkuPriceReqDto> list);
}
