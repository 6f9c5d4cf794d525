/*
 * Exposes price-item filter conditions over HTTP under /v1/price-item-condition by forwarding each
 * call, unchanged, to an injected bean of the same interface. Writes go to the command interface
 * and reads go to the query interface. The controller holds no state and adds no checks,
 * conversion or wrapping, so each delegate's RestResponse is returned as built. No method here
 * declares its own path or parameter binding, so any per-method route and binding come from the
 * implemented interface declarations.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceItemConditionApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemConditionRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceItemConditionQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 价格条目筛选条件rest
 */
@RestController
@RequestMapping(value = "/v1/price-item-condition")
public class PriceItemConditionRest implements IPriceItemConditionApi, IPriceItemConditionQueryApi {

    @Resource
    private IPriceItemConditionApi priceItemConditionApi;

    @Resource
    private IPriceItemConditionQueryApi priceItemConditionQueryApi;

    @Override
    public RestResponse<Long> addPriceItemCondition(PriceItemConditionAddReqDto reqDto) {
        return priceItemConditionApi.addPriceItemCondition(reqDto);
    }

    @Override
    public RestResponse<List<Long>> batchPriceItemCondition(List<PriceItemConditionAddReqDto> reqDtoList) {
        // The batch goes to the delegate as one list; how the returned ids line up with it, and
        // what an empty or null list yields, is decided by the delegate.
        return priceItemConditionApi.batchPriceItemCondition(reqDtoList);
    }

    @Override
    public RestResponse<Void> modifyPriceItemCondition(PriceItemConditionModifyReqDto reqDto) {
        return priceItemConditionApi.modifyPriceItemCondition(reqDto);
    }

    @Override
    public RestResponse<Void> removePriceItemConditionById(Long id) {
        return priceItemConditionApi.removePriceItemConditionById(id);
    }

    @Override
    public RestResponse<Void> removePriceItemConditionByIds(String ids) {
        // ids arrives as a single String rather than a list, and splitting and parsing it is left
        // to the delegate.
        return priceItemConditionApi.removePriceItemConditionByIds(ids);
    }

    @Override
    public RestResponse<PageInfo<PriceItemConditionRespDto>> queryByPage(PriceItemConditionQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // This class applies no defaults or bounds to pageNum and pageSize, so whatever the
        // binding yields, null included, reaches the query bean.
        return priceItemConditionQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<PriceItemConditionRespDto>> queryByList(PriceItemConditionQueryReqDto reqDto) {
        return priceItemConditionQueryApi.queryByList(reqDto);
    }

    @Override
    public RestResponse<PriceItemConditionRespDto> queryById(Long id) {
        return priceItemConditionQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<PriceItemConditionRespDto>> queryByIds(List<Long> ids) {
        return priceItemConditionQueryApi.queryByIds(ids);
    }
}
