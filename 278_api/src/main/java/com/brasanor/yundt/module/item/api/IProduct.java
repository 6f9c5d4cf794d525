package com.brasanor.yundt.module.item.api;

import com.brasanor.yundt.module.item.api.dto.ProductInfoDto;
import com.brasanor.yundt.module.item.api.dto.request.ProductQueryDto;
import com.github.pagehelper.PageInfo;

import java.util.Map;

/**
 * 商品接口
 *
 */
public interface IProduct {

    /**
     * Returns the identifier of the created product.
     */
    Long create(ProductInfoDto productInfoDto);

    /**
     * Also returns a Long identifier, the same as create.
     */
    Long modify(ProductInfoDto productInfoDto);

    /**
     * 发布
     *
     * @param productCode 商品编码
     */
    void publish(String productCode);

    /**
     * 更新状态
     *
     * @param productCode 商品编码
     * @param value       状态
     */
    void updateStatus(String productCode, Integer value);

    /**
     * 获取详情
     *
     * @param productId 商品 ID
     * @return 商品信息详情
     */
    ProductInfoDto getDetail(Long productId);

    /**
     * 信息分页查询
     *
     * @param productQueryDto 查询条件
     * @param pageNum         页数
     * @param pageSize        分页大小
     * @return 商品信息分页列表
     */
    PageInfo<ProductInfoDto> pageQuery(ProductQueryDto productQueryDto, Integer pageNum, Integer pageSize);

    /**
     * Takes the same query type as pageQuery and maps status keys to counts. This lets the counts
     * line up with the paged results.
     */
    Map<String, Long> getStatusCount(ProductQueryDto productQueryDto);

    /**
     * 修改关联商品信息
     *
     * @param productInfoDto
     */
    void batchModifyItem(ProductInfoDto productInfoDto);

}
