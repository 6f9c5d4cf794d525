/*
 * Provides the second-generation price endpoints under /v2/price, splitting calls between
 * IPriceV2Api for the add, modify, remove, cancel and submit lifecycle and IPriceQueryV2Api for
 * lookups. Each method returns the delegate's response untouched.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceV2Api;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAddReqV2Dto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModifyReqV2Dto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqV2Dto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceInfoRespV2Dto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceRespV2Dto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceQueryV2Api;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 定价 服务接口实现control层
 * </p>
 */
@RestController
@RequestMapping("/v2/price")
public class PriceV2Rest implements IPriceV2Api, IPriceQueryV2Api {
    @Resource
    private IPriceV2Api priceV2Api;
    @Resource
    private IPriceQueryV2Api priceQueryV2Api;

    @Override
    public RestResponse<Long> addPrice(@Valid @RequestBody PriceAddReqV2Dto reqDto) {
        return this.priceV2Api.addPrice(reqDto);
    }

    @Override
    public RestResponse<Long> modifyPrice(@Valid @RequestBody PriceModifyReqV2Dto reqDto) {
        return this.priceV2Api.modifyPrice(reqDto);
    }

    /**
     * The id parameters of remove, cancel, submit and query carry no binding annotations in this
     * class.
     */
    @Override
    public RestResponse<Void> removePrice(Long id) {
        return this.priceV2Api.removePrice(id);
    }

    @Override
    public RestResponse<Void> cancelPrice(Long id) {
        return this.priceV2Api.cancelPrice(id);
    }

    @Override
    public RestResponse<Void> submit(Long id) {
        return this.priceV2Api.submit(id);
    }

    @Override
    public RestResponse<PriceInfoRespV2Dto> queryPriceById(Long id) {
        return this.priceQueryV2Api.queryPriceById(id);
    }

    /**
     * There are no separate pageNum or pageSize parameters here, so any paging values reach the
     * delegate only inside PriceQueryReqV2Dto.
     */
    @Override
    public RestResponse<PageInfo<PriceRespV2Dto>> queryPriceByPage(PriceQueryReqV2Dto reqDto) {
        return this.priceQueryV2Api.queryPriceByPage(reqDto);
    }

}
