/*
 * Serves price-type maintenance and lookups under /v1/priceType, forwarding writes to the injected
 * IPriceTypeApi and reads to IPriceTypeQueryApi without altering arguments or results. Creation
 * returns a Long from the delegate, while status changes, removal and edits return no payload.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceTypeApi;
import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeStatusModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceTypeRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceTypeQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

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
 * 定价类型 服务接口实现control层
 * </p>
 */
@RestController
@RequestMapping(value = "/v1/priceType")
public class PriceTypeRest implements IPriceTypeApi, IPriceTypeQueryApi {

    @Resource
    private IPriceTypeApi priceTypeApi;
    @Resource
    private IPriceTypeQueryApi priceTypeQueryApi;

    @Override
    public RestResponse<Long> addPriceType(@Valid @RequestBody PriceTypeAddReqDto reqDto) {
        return this.priceTypeApi.addPriceType(reqDto);
    }

    @Override
    public RestResponse<Void> modifyPriceType(@Valid @RequestBody PriceTypeModifyReqDto reqDto) {
        return this.priceTypeApi.modifyPriceType(reqDto);
    }

    @Override
    public RestResponse<Void> modifyPriceTypeStatus(PriceTypeStatusModifyReqDto reqDto) {
        return this.priceTypeApi.modifyPriceTypeStatus(reqDto);
    }

    @Override
    public RestResponse<Void> removePriceType(@PathVariable("id") Long id) {
        return this.priceTypeApi.removePriceType(id);
    }

    @Override
    public RestResponse<PriceTypeRespDto> queryPriceTypeById(@PathVariable("id") Long id) {
        return this.priceTypeQueryApi.queryPriceTypeById(id);
    }

    /**
     * Omitted pageNum and pageSize default to 1 and 10. For example, a call with only pageNum=3
     * asks the delegate for page 3 with ten rows per page.
     */
    @Override
    public RestResponse<PageInfo<PriceTypeRespDto>> queryPriceTypeByPage(@SpringQueryMap PriceTypeQueryReqDto reqDto
                                                                            , @RequestParam(name = "pageNum",required = false,defaultValue = "1") Integer pageNum,@RequestParam(name = "pageSize",required = false,defaultValue = "10") Integer pageSize) {
        return this.priceTypeQueryApi.queryPriceTypeByPage(reqDto, pageNum, pageSize);
    }

    /**
     * Both category lookups take the code from the path unchanged and return a plain List rather
     * than a page. How the full list differs from the drop-down list is decided by the query
     * delegate.
     */
    @Override
    public RestResponse<List<PriceTypeDto>> queryPriceTypeByCategoryCode(@PathVariable("categoryCode") String categoryCode) {
        return this.priceTypeQueryApi.queryPriceTypeByCategoryCode(categoryCode);
    }

    @Override
    public RestResponse<List<PriceTypeDto>> queryPriceTypeDropDownListByCategoryCode(@PathVariable("categoryCode") String categoryCode) {
        return this.priceTypeQueryApi.queryPriceTypeDropDownListByCategoryCode(categoryCode);
    }
}
