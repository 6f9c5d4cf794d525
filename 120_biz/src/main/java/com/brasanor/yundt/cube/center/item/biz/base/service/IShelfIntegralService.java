/*
 * Declares create, update and query operations for the integral data attached to shelves. Lookups
 * are by shelf id, by tenant and SKU id, or by tenant and custom SKU string. There is also a
 * filtered list, either whole or paged.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfIntegralAddReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfIntegralModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfIntegralReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfIntegralRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IShelfIntegralService {

    Long add(ShelfIntegralAddReqDto shelfIntegralAddReqDto);

    /**
     * Takes the same DTO as modifySelective; the two differ only in implementations not declared
     * here.
     */
    void modify(ShelfIntegralModifyReqDto shelfIntegralModifyReqDto);

    void modifySelective(ShelfIntegralModifyReqDto shelfIntegralModifyReqDto);

    List<ShelfIntegralRespDto> queryList(ShelfIntegralReqDto shelfIntegralReqDto);

    ShelfIntegralRespDto queryByShelfId(Long shelfId);

    /**
     * Looks up by a tenant id plus numeric SKU id, whereas queryById uses the custom SKU string.
     */
    ShelfIntegralRespDto queryBySkuInfo(Long tenantId, Long skuId);

    /**
     * Paged overload of queryList with the same filter DTO, returned as a PageHelper PageInfo.
     */
    PageInfo<ShelfIntegralRespDto> queryList(ShelfIntegralReqDto shelfIntegralReqDto, Integer pageNum, Integer pageSize);

    /**
     * 自营商品对应的积分信息查询
     *
     * @param tenantId
     * @param customSku
     * @return
     */
    ShelfIntegralRespDto queryById(Long tenantId, String customSku);
}
