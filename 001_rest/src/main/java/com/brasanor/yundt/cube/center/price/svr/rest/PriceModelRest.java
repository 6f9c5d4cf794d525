/*
 * Exposes price models under /v1/price-model as a pure pass-through. Writes, including the status
 * change, go to the injected command bean, and reads go to the query bean. Both beans implement
 * the interfaces the controller itself implements, and their RestResponse is returned unchanged.
 * No checks, defaults or state are added here.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceModelApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModelAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModelModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModelQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceModelRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceModelQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 价格模板rest
 */
@RestController
@RequestMapping(value = "/v1/price-model")
public class PriceModelRest implements IPriceModelApi, IPriceModelQueryApi {

    @Resource
    private IPriceModelApi priceModelApi;

    @Resource
    private IPriceModelQueryApi priceModelQueryApi;

    @Override
    public RestResponse<Long> addPriceModel(PriceModelAddReqDto reqDto) {
        return priceModelApi.addPriceModel(reqDto);
    }

    @Override
    public RestResponse<List<Long>> batchPriceModel(List<PriceModelAddReqDto> reqDtoList) {
        return priceModelApi.batchPriceModel(reqDtoList);
    }

    @Override
    public RestResponse<Void> modifyPriceModel(PriceModelModifyReqDto reqDto) {
        return priceModelApi.modifyPriceModel(reqDto);
    }

    @Override
    public RestResponse<Void> removePriceModelById(Long id) {
        return priceModelApi.removePriceModelById(id);
    }

    @Override
    public RestResponse<Void> removePriceModelByIds(String ids) {
        // Bulk removal takes its ids as a single String, while queryByIds takes a List<Long>;
        // parsing the String is left to the delegate.
        return priceModelApi.removePriceModelByIds(ids);
    }

    @Override
    public RestResponse<Void> modifyPriceModelStatus(PriceModelModifyReqDto reqDto) {
        // A status change reuses PriceModelModifyReqDto, the same DTO as a full modify, so which
        // of its fields matter for a status change is decided by the delegate.
        return priceModelApi.modifyPriceModelStatus(reqDto);
    }

    @Override
    public RestResponse<PageInfo<PriceModelRespDto>> queryByPage(PriceModelQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // This class applies no default or bound to pageNum or pageSize.
        return priceModelQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<PriceModelRespDto>> queryByList(PriceModelQueryReqDto reqDto) {
        return priceModelQueryApi.queryByList(reqDto);
    }

    @Override
    public RestResponse<PriceModelRespDto> queryById(Long id) {
        return priceModelQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<PriceModelRespDto>> queryByIds(List<Long> ids) {
        // The id list is passed through as given, so an empty or null list is handled by the query
        // bean.
        return priceModelQueryApi.queryByIds(ids);
    }
}
