/*
 * Manages credit dimension values under /v1/credit-dim-value. Add and edit take a JSON body, while
 * enable, disable and delete act on an id from the path. Paged search and detail lookup go to a
 * separate query delegate. The controller only binds request data, forwards it and returns each
 * delegate's response unchanged.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditDimValueApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimValueReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimValueSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditDimValueInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditDimValueRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditDimValueQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/credit-dim-value")
public class CreditDimValueRest implements ICreditDimValueQueryApi, ICreditDimValueApi {

    @Resource
    private ICreditDimValueApi creditDimValueApi;

    @Resource
    private ICreditDimValueQueryApi creditDimValueQueryApi;

    @Override
    public RestResponse<Long> add(@Valid @RequestBody CreditDimValueReqDto dto) {
        return creditDimValueApi.add(dto);
    }

    @Override
    public RestResponse<Void> enable(@PathVariable("id") Long id) {
        return creditDimValueApi.enable(id);
    }

    @Override
    public RestResponse<Void> disable(@PathVariable("id") Long id) {
        return creditDimValueApi.disable(id);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        return creditDimValueApi.delete(id);
    }

    /**
     * The record to change is chosen by the path id, which is passed to the delegate separately
     * from the body DTO holding the new values.
     */
    @Override
    public RestResponse<Void> edit(@PathVariable("id") Long id, @RequestBody CreditDimValueReqDto dto) {
        return creditDimValueApi.edit(id, dto);
    }

    @Override
    public RestResponse<PageInfo<CreditDimValueRespDto>> queryPage(@RequestBody CreditDimValueSearchReqDto searchReqDto) {
        return creditDimValueQueryApi.queryPage(searchReqDto);
    }

    @Override
    public RestResponse<CreditDimValueInfoRespDto> getDetail(@RequestParam("id") Long id) {
        return creditDimValueQueryApi.getDetail(id);
    }
}
