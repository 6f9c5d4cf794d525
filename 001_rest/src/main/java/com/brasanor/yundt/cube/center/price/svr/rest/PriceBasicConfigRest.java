/*
 * Serves price basic configuration under /v1/price-basic-config. Adds, batch adds, modifies and
 * removals go to the IPriceBasicConfigApi bean. Paged, list, by-id, by-ids and single-config
 * queries go to the IPriceBasicConfigQueryApi bean. No parameter in this class has a binding or
 * validation annotation, so every argument reaches its delegate exactly as the framework bound it.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceBasicConfigApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBasicConfigAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBasicConfigModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBasicConfigQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceBasicConfigRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceBasicConfigQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/price-basic-config")
public class PriceBasicConfigRest implements IPriceBasicConfigApi, IPriceBasicConfigQueryApi {

    @Resource
    private IPriceBasicConfigApi priceBasicConfigApi;
    @Resource
    private IPriceBasicConfigQueryApi priceBasicConfigQueryApi;

    @Override
    public RestResponse<Long> addPriceBasicConfig(PriceBasicConfigAddReqDto priceBasicConfigAddReqDto) {
        // The add DTO is forwarded without @Valid, so any validation rests with the delegate.
        return priceBasicConfigApi.addPriceBasicConfig(priceBasicConfigAddReqDto);
    }

    @Override
    public RestResponse<List<Long>> batchPriceBasicConfig(List<PriceBasicConfigAddReqDto> reqDtoList) {
        // The whole list goes in one call, and the delegate returns a List<Long>. An empty list is
        // forwarded as is.
        return priceBasicConfigApi.batchPriceBasicConfig(reqDtoList);
    }

    @Override
    public RestResponse<Long> modifyPriceBasicConfig(PriceBasicConfigModifyReqDto priceBasicConfigModifyReqDto) {
        // Unlike the Void modify endpoints elsewhere, this one returns a Long supplied by the
        // delegate.
        return priceBasicConfigApi.modifyPriceBasicConfig(priceBasicConfigModifyReqDto);
    }

    @Override
    public RestResponse<Void> removePriceBasicConfigById(Long id) {
        // Removal by a single Long id and removal by a raw ids string go to separate delegate
        // methods.
        return priceBasicConfigApi.removePriceBasicConfigById(id);
    }

    @Override
    public RestResponse<Void> removePriceBasicConfigByIds(String ids) {
        return priceBasicConfigApi.removePriceBasicConfigByIds(ids);
    }

    @Override
    public RestResponse<PageInfo<PriceBasicConfigRespDto>> queryByPage(PriceBasicConfigQueryReqDto priceBasicConfigQueryReqDto,  Integer pageNum,
                                                                       Integer pageSize) {
        // The filter, pageNum and pageSize are forwarded with no defaults added here.
        return priceBasicConfigQueryApi.queryByPage(priceBasicConfigQueryReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<PriceBasicConfigRespDto>> queryByList(PriceBasicConfigQueryReqDto priceBasicConfigQueryReqDto) {
        // This returns the full matching list with no paging, built from the same filter type as
        // queryByPage.
        return priceBasicConfigQueryApi.queryByList(priceBasicConfigQueryReqDto);
    }

    @Override
    public RestResponse<PriceBasicConfigRespDto> queryById(Long id) {
        return priceBasicConfigQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<PriceBasicConfigRespDto>> queryByIds(List<Long> ids) {
        // The id list is passed unchanged, so duplicates or an empty list reach the delegate as
        // sent.
        return priceBasicConfigQueryApi.queryByIds(ids);
    }

    @Override
    public RestResponse<PriceBasicConfigRespDto> query() {
        // This takes no arguments and returns one config DTO; the delegate decides which record
        // that is.
        return priceBasicConfigQueryApi.query();
    }
}
