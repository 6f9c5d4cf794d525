/*
 * Exposes customer price-rejection records under /v1/price-reject-customer by forwarding each call
 * to injected beans of the interfaces the controller implements. Creates, batch creates, modifies
 * and removals go to the command bean. Page, list and id lookups go to the query bean. The class
 * has no state, no validation annotations and no response shaping, so callers receive exactly the
 * RestResponse the delegate returns.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceRejectCustomerApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectCustomerAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectCustomerModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRejectCustomerRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceRejectCustomerQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 拒绝客户rest
 */
@RestController
@RequestMapping(value = "/v1/price-reject-customer")
public class PriceRejectCustomerRest implements IPriceRejectCustomerApi, IPriceRejectCustomerQueryApi {

    @Resource
    private IPriceRejectCustomerApi priceRejectCustomerApi;

    @Resource
    private IPriceRejectCustomerQueryApi priceRejectCustomerQueryApi;

    @Override
    public RestResponse<Long> addPriceRejectCustomer(PriceRejectCustomerAddReqDto reqDto) {
        return priceRejectCustomerApi.addPriceRejectCustomer(reqDto);
    }

    @Override
    public RestResponse<List<Long>> batchPriceRejectCustomer(List<PriceRejectCustomerAddReqDto> reqDtoList) {
        // The list is forwarded whole; how the returned ids line up with it, and what an empty
        // list yields, depends on the delegate.
        return priceRejectCustomerApi.batchPriceRejectCustomer(reqDtoList);
    }

    @Override
    public RestResponse<Void> modifyPriceRejectCustomer(PriceRejectCustomerModifyReqDto reqDto) {
        return priceRejectCustomerApi.modifyPriceRejectCustomer(reqDto);
    }

    @Override
    public RestResponse<Void> removePriceRejectCustomerById(Long id) {
        return priceRejectCustomerApi.removePriceRejectCustomerById(id);
    }

    @Override
    public RestResponse<Void> removePriceRejectCustomerByIds(String ids) {
        // ids is one String here, unlike the List<Long> in queryByIds; the delegate parses it.
        return priceRejectCustomerApi.removePriceRejectCustomerByIds(ids);
    }

    @Override
    public RestResponse<PageInfo<PriceRejectCustomerRespDto>> queryByPage(PriceRejectCustomerQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // Paging values get no defaults or bounds in this class and reach the query bean as bound.
        return priceRejectCustomerQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<PriceRejectCustomerRespDto>> queryByList(PriceRejectCustomerQueryReqDto reqDto) {
        return priceRejectCustomerQueryApi.queryByList(reqDto);
    }

    @Override
    public RestResponse<PriceRejectCustomerRespDto> queryById(Long id) {
        // A lookup for an unknown or null id returns whatever RestResponse the query bean builds,
        // since no not-found handling is added here.
        return priceRejectCustomerQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<PriceRejectCustomerRespDto>> queryByIds(List<Long> ids) {
        return priceRejectCustomerQueryApi.queryByIds(ids);
    }
}
