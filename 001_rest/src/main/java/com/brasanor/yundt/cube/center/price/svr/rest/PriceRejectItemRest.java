/*
 * Exposes price-rejection item records under /v1/price-reject-item by forwarding every call,
 * unchanged, to injected command and query beans. Writes go to the command bean and reads go to
 * the query bean. Both beans implement the same interfaces as the controller. No state, validation
 * or response shaping is added, so routing and binding come from the interface declarations and
 * results come straight from the delegates.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceRejectItemApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRejectItemRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceRejectItemQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 价格拒绝条目rest
 */
@RestController
@RequestMapping(value = "/v1/price-reject-item")
public class PriceRejectItemRest implements IPriceRejectItemApi, IPriceRejectItemQueryApi {

    @Resource
    private IPriceRejectItemApi priceRejectItemApi;

    @Resource
    private IPriceRejectItemQueryApi priceRejectItemQueryApi;

    @Override
    public RestResponse<Long> addPriceRejectItem(PriceRejectItemAddReqDto reqDto) {
        return priceRejectItemApi.addPriceRejectItem(reqDto);
    }

    @Override
    public RestResponse<List<Long>> batchPriceRejectItem(List<PriceRejectItemAddReqDto> reqDtoList) {
        // The batch list is forwarded whole; what an empty or null list yields, and the order of
        // the returned ids, is decided by the delegate.
        return priceRejectItemApi.batchPriceRejectItem(reqDtoList);
    }

    @Override
    public RestResponse<Void> modifyPriceRejectItem(PriceRejectItemModifyReqDto reqDto) {
        return priceRejectItemApi.modifyPriceRejectItem(reqDto);
    }

    @Override
    public RestResponse<Void> removePriceRejectItemById(Long id) {
        return priceRejectItemApi.removePriceRejectItemById(id);
    }

    @Override
    public RestResponse<Void> removePriceRejectItemByIds(String ids) {
        // The ids String is not split here; the delegate parses it.
        return priceRejectItemApi.removePriceRejectItemByIds(ids);
    }

    @Override
    public RestResponse<PageInfo<PriceRejectItemRespDto>> queryByPage(PriceRejectItemQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // Paging values get no defaults or bounds in this class and reach the query bean as bound.
        return priceRejectItemQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<PriceRejectItemRespDto>> queryByList(PriceRejectItemQueryReqDto reqDto) {
        return priceRejectItemQueryApi.queryByList(reqDto);
    }

    @Override
    public RestResponse<PriceRejectItemRespDto> queryById(Long id) {
        return priceRejectItemQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<PriceRejectItemRespDto>> queryByIds(List<Long> ids) {
        // The id list is passed through as given, so an empty or null list is handled by the query
        // bean.
        return priceRejectItemQueryApi.queryByIds(ids);
    }
}
