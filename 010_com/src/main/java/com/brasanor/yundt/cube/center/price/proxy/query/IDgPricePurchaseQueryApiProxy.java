package com.brasanor.yundt.cube.center.price.proxy.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqV2Dto;
import com.brasanor.yundt.cube.center.price.dto.request.SkuPurchasePolicyPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.dto.request.SkuPurchasePriceSupplierQueryReqDto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceInfoRespV2Dto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceRespV2Dto;
import com.brasanor.yundt.cube.center.price.dto.response.SkuPolicyPriceRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 采购价格查询 api proxy接口
 * </p>
 *
 */
public interface IDgPricePurchaseQueryApiProxy {
    /**
     * 查询价格单
     *
     * @param id
     * @return
     */
    RestResponse<PriceInfoRespV2Dto> queryPriceById(Long id);

    /**
     * 查询价格列表
     */
    RestResponse<PageInfo<PriceRespV2Dto>> queryPriceByPage(PriceQueryReqV2Dto reqDto);

    /**
     * 根据组织ID，商品ID集合，查询
     *
     * @param reqDto
     * @return
     */
    RestResponse<PageInfo<SkuPolicyPriceRespDto>> querySkuPurchasePolicyPriceByPage(SkuPurchasePolicyPriceQueryReqDto reqDto);


    /**
     * 根据销售公司行政编码，商品ID集合，查询
     *
     * @param reqDto
     * @return
     */
    RestResponse<List<SkuPolicyPriceRespDto>>
    querySaleCompanySkuPolicyPurchasePrice(SkuPurchasePriceSupplierQueryReqDto reqDto);
}
