/*
 * Implements the purchase price queries by trying the object returned by the inherited proxy()
 * first and, when that is null or returns null, calling the API chosen by api(). api() prefers the
 * base class's instance and falls back to the injected field. All four queries share this two-step
 * lookup.
 */
package com.brasanor.yundt.cube.center.price.proxy.query.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.query.IDgPricePurchaseQueryApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqV2Dto;
import com.brasanor.yundt.cube.center.price.dto.request.SkuPurchasePolicyPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.dto.request.SkuPurchasePriceSupplierQueryReqDto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceInfoRespV2Dto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceRespV2Dto;
import com.brasanor.yundt.cube.center.price.dto.response.SkuPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.proxy.query.IDgPricePurchaseQueryApiProxy;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

/**
 * <p>
 * 运营中心-商品中心-采购政策
 * </p>
 *
 */
public class DgPricePurchaseQueryApiProxyImpl extends AbstractApiProxyImpl<IDgPricePurchaseQueryApi, IDgPricePurchaseQueryApiProxy> implements IDgPricePurchaseQueryApiProxy {


    /**
     * Injected API, used only when the base class's api() yields null.
     */
    @Resource
    private IDgPricePurchaseQueryApi api;

    @Override
    public IDgPricePurchaseQueryApi api() {
        // Optional keeps the inherited instance when present; the field is read only as the
        // fallback.
        return Optional.ofNullable(super.api()).orElse(this.api);
    }

    /**
     * 查询价格单
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<PriceInfoRespV2Dto> queryPriceById(Long id) {
        // A missing proxy and a null response from it both fall through to api(), so a delegate
        // that returns null means the request goes out twice: first to the delegate, then to the
        // API.
        return Optional.ofNullable(proxy())
            .flatMap(proxy -> Optional.ofNullable(proxy.queryPriceById(id)))
            .orElseGet(() -> this.api().queryPriceById(id));
    }

    /**
     * 查询价格列表
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<PriceRespV2Dto>> queryPriceByPage(PriceQueryReqV2Dto reqDto) {
        // Same fallback order as queryPriceById; the request DTO is passed unchanged to whichever
        // target answers.
        return Optional.ofNullable(proxy())
            .flatMap(proxy -> Optional.ofNullable(proxy.queryPriceByPage(reqDto)))
            .orElseGet(() -> this.api().queryPriceByPage(reqDto));
    }

    /**
     * 根据组织ID，商品ID集合，查询
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<SkuPolicyPriceRespDto>> querySkuPurchasePolicyPriceByPage(SkuPurchasePolicyPriceQueryReqDto reqDto) {
        // The paged result comes from the first non-null source, in the same order as above.
        return Optional.ofNullable(proxy())
                .flatMap(proxy -> Optional.ofNullable(proxy.querySkuPurchasePolicyPriceByPage(reqDto)))
                .orElseGet(() -> this.api().querySkuPurchasePolicyPriceByPage(reqDto));
    }

    /**
     * 根据销售公司行政编码，商品ID集合，查询（包括采购金额，供应商等信息）执行相应政策价
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<List<SkuPolicyPriceRespDto>> querySaleCompanySkuPolicyPurchasePrice(SkuPurchasePriceSupplierQueryReqDto reqDto) {
        return Optional.ofNullable(proxy())
                .flatMap(proxy -> Optional.ofNullable(proxy.querySaleCompanySkuPolicyPurchasePrice(reqDto)))
                .orElseGet(() -> this.api().querySaleCompanySkuPolicyPurchasePrice(reqDto));
    }
}
