/*
 * Manages price limits under /v1/priceLimit by forwarding every call to injected command and query
 * beans that implement the same interfaces as the controller. Besides add, modify, remove and
 * reads, it forwards the cancelPrice, submitPrice and auditPrice calls, a lookup of order- and
 * sales-price limits, and paged reads of the items and customer SKUs tied to a limit. The
 * controller keeps no state. Only the binding and validation annotations declared here act before
 * delegation.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceLimitApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitSkuQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.LimitItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitSkuDetailRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceLimitQueryApi;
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
 * @Description 价格限制接口
 */
@RestController
@RequestMapping(value = "/v1/priceLimit")
public class PriceLimitRest implements IPriceLimitApi, IPriceLimitQueryApi {

    @Resource
    private IPriceLimitApi priceLimitApi;

    /**
     * Serves every read in this class, including the order-price and customer-SKU lookups.
     */
    @Resource
    private IPriceLimitQueryApi priceLimitQueryApi;

    /**
     * 添加
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<Long> addPriceLimit(@Valid @RequestBody PriceLimitAddReqDto reqDto) {
        return priceLimitApi.addPriceLimit(reqDto);
    }

    /**
     * 修改
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<Void> modifyPriceLimit(@Valid @RequestBody PriceLimitAddReqDto reqDto) {
        // Modify binds the same PriceLimitAddReqDto as add, so the same default-group constraints
        // are checked for both. No path id is bound here, so any record id has to travel inside
        // that DTO.
        return priceLimitApi.modifyPriceLimit(reqDto);
    }

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> removePriceLimit(@PathVariable(value = "ids") String ids) {
        return priceLimitApi.removePriceLimit(ids);
    }

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<PriceLimitRespDto> queryPriceLimitById(@PathVariable(value = "id") Long id) {
        return priceLimitQueryApi.queryPriceLimitById(id);
    }

    /**
     * 分页查询
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<PriceLimitRespDto>> queryPriceLimitByPage(@SpringQueryMap PriceLimitQueryReqDto reqDto,
                                                                           @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                           @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // A missing pageNum or pageSize falls back to 1 or 10; a bare request, for example, asks
        // for page 1 with 10 rows.
        return priceLimitQueryApi.queryPriceLimitByPage(reqDto, pageNum, pageSize);
    }

    /**
     * 根据价格限制ID查询限制商品
     * @param limitId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<LimitItemRespDto>> queryLimitItemByPage(Long limitId, Integer pageNum, Integer pageSize) {
        // limitId, pageNum and pageSize carry no binding annotations in this class and get no
        // defaults here, so they are forwarded exactly as bound.
        return priceLimitQueryApi.queryLimitItemByPage(limitId, pageNum, pageSize);
    }

    /**
     * 查询订单价、销售价格限制
     * @param priceBeanReqDto
     * @return
     */
    @Override
    public RestResponse<PriceAddOrModifyRespDto> queryOrderPriceLimit(PriceBeanReqDto priceBeanReqDto) {
        return priceLimitQueryApi.queryOrderPriceLimit(priceBeanReqDto);
    }

    @Override
    public RestResponse<Void> cancelPrice(@PathVariable(value = "id") Long id) {
        // cancelPrice and submitPrice each take only the {id} path value and return no data, so
        // success or failure is reported solely through the delegate's RestResponse.
        return priceLimitApi.cancelPrice(id);
    }

    @Override
    public RestResponse<Void> submitPrice(@PathVariable(value = "id") Long id) {
        return priceLimitApi.submitPrice(id);
    }

    @Override
    public RestResponse<Void> auditPrice(AuditReqDto reqDto) {
        // AuditReqDto is forwarded without @Valid, so no Bean Validation runs on it in this class.
        return priceLimitApi.auditPrice(reqDto);
    }

    @Override
    public RestResponse<PageInfo<PriceLimitSkuDetailRespDto>> queryCustSkuPriceLimitByPage(@RequestBody PriceLimitSkuQueryReqDto reqDto) {
        // The method takes no pageNum or pageSize parameters, so any paging input must come inside
        // the JSON request body.
        return priceLimitQueryApi.queryCustSkuPriceLimitByPage(reqDto);
    }

    @Override
    public RestResponse<Void> updateLimitIndex(Long id) {
        // The id is forwarded as received, a null included, and only success or failure comes
        // back.
        return priceLimitApi.updateLimitIndex(id);
    }
}
