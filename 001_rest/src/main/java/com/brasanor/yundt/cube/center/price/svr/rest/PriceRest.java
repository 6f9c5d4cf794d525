/*
 * Exposes price records over HTTP under /v1/price by implementing both the command and query price
 * interfaces and forwarding each call unchanged to an injected bean of the same interface. Writes
 * (add, modify, remove, cancel, submit, audit and index update) go to priceApi, and reads go to
 * priceQueryApi. No state is kept between calls, and the delegate's RestResponse is returned as
 * is.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAuditReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.SkuPolicyPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.SkuPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 定价 服务接口实现control层
 * </p>
 */
@RestController
@RequestMapping(value = "/v1/price")
public class PriceRest implements IPriceApi, IPriceQueryApi {

    /**
     * Every write-side call ends here; the controller adds no logic, so results and errors come
     * entirely from this bean.
     */
    @Resource
    private IPriceApi priceApi;
    @Resource
    private IPriceQueryApi priceQueryApi;

    @Override
    public RestResponse<PriceAddOrModifyRespDto> addPrice(@Valid @RequestBody PriceAddReqDto reqDto) {
        return this.priceApi.addPrice(reqDto);
    }

    @Override
    public RestResponse<PriceAddOrModifyRespDto> modifyPrice(@Valid @RequestBody PriceModifyReqDto reqDto) {
        return this.priceApi.modifyPrice(reqDto);
    }

    /**
     * The ids path segment is passed on as one raw String; splitting or parsing it into single ids
     * is left to the delegate.
     */
    @Override
    public RestResponse<Void> removePrice(@PathVariable("ids") String ids) {
        return this.priceApi.removePrice(ids);
    }

    @Override
    public RestResponse<PriceRespDto> queryPriceById(@PathVariable("id") Long id) {
        return this.priceQueryApi.queryPriceById(id);
    }

    /**
     * Absent pageNum and pageSize fall back to 1 and 10, so a request with neither asks for the
     * first page of ten rows. Explicit values are passed through without range checks.
     */
    @Override
    public RestResponse<PageInfo<PriceRespDto>> queryPriceByPage(@SpringQueryMap PriceQueryReqDto reqDto,
                                                                 @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,@RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize) {
        return this.priceQueryApi.queryPriceByPage(reqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<Void> cancelPrice(@PathVariable("id") Long id) {
        return this.priceApi.cancelPrice(id);
    }

    @Override
    public RestResponse<Void> auditPrice(@Valid @RequestBody PriceAuditReqDto reqDto) {
        return this.priceApi.auditPrice(reqDto);
    }

    @Override
    public RestResponse<Void> submit(@PathVariable("id") Long id) {
        return this.priceApi.submit(id);
    }

    /**
     * Unlike the other page query, filters arrive in a JSON body rather than as query parameters,
     * and that body is not validated here.
     */
    @Override
    public RestResponse<PageInfo<SkuPolicyPriceRespDto>> querySkuPolicyDistributePriceByPage(@RequestBody SkuPolicyPriceQueryReqDto reqDto) {
        return this.priceQueryApi.querySkuPolicyDistributePriceByPage(reqDto);
    }

    /**
     * The id parameter carries no binding annotation in this class and is forwarded as received.
     */
    @Override
    public RestResponse<Void> updatePriceIndex(Long id) {
        return this.priceApi.updatePriceIndex(id);
    }

}
