/*
 * Serves full-gift requests under /v1/fullGift by passing each one unchanged to an injected bean.
 * Saving and the batch audit, stop and delete calls go to the command API, and lookups by id and
 * by page go to the query API. No method adds logic of its own.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IFullGiftApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftOperateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.FullGiftRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IFullGiftQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 满额赠品Rest提供
 *
 */
@RestController
@RequestMapping("/v1/fullGift")
public class FullGiftRest implements IFullGiftApi, IFullGiftQueryApi {

    @Resource
    private IFullGiftApi fullGiftApi;
    @Resource
    private IFullGiftQueryApi fullGiftQueryApi;

    @Override
    public RestResponse<Long> saveFullGift(@RequestBody FullGiftReqDto addReqDto) {
        return fullGiftApi.saveFullGift(addReqDto);
    }

    @Override
    public RestResponse<Void> batchAudit(@RequestBody FullGiftOperateReqDto fullGiftOperateReqDto) {
        return fullGiftApi.batchAudit(fullGiftOperateReqDto);
    }

    @Override
    public RestResponse<Void> batchStop(@RequestBody FullGiftOperateReqDto fullGiftOperateReqDto) {
        return fullGiftApi.batchStop(fullGiftOperateReqDto);
    }

    @Override
    public RestResponse<Void> batchDelete(@RequestBody FullGiftOperateReqDto fullGiftOperateReqDto) {
        return fullGiftApi.batchDelete(fullGiftOperateReqDto);
    }

    @Override
    public RestResponse<FullGiftRespDto> queryById(@PathVariable(value = "id") Long id) {
        return fullGiftQueryApi.queryById(id);
    }

    /**
     * Missing paging parameters default to page 1 and size 10, so a request with only pageNum=3
     * passes 3 and 10 on. The filter DTO is bound from request parameters, not from a body.
     */
    @Override
    public RestResponse<PageInfo<FullGiftRespDto>> queryByPage(@ModelAttribute FullGiftReqDto fullGiftReqDto,
                                                               @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        return fullGiftQueryApi.queryByPage(fullGiftReqDto, pageNum, pageSize);
    }
}
