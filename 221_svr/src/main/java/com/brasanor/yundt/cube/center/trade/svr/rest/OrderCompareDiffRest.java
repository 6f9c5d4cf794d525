/*
 * Serves order compare-diff records under /v1/orderCompareDiff. Adds, edits, check confirmations,
 * check remarks and removals go to the command bean, and lookups by id or by page go to the query
 * bean. Each method returns the delegate's RestResponse as is, so validation and persistence
 * happen there.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IOrderCompareDiffApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderCompareDiffReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCompareDiffRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderCompareDiffQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单接口对比数据表Rest提供
 *
 */
@RestController
@RequestMapping("/v1/orderCompareDiff")
public class OrderCompareDiffRest implements IOrderCompareDiffApi, IOrderCompareDiffQueryApi {

    @Resource
    private IOrderCompareDiffApi orderCompareDiffApi;
    @Resource
    private IOrderCompareDiffQueryApi orderCompareDiffQueryApi;

    @Override
    public RestResponse<Long> addOrderCompareDiff(@RequestBody OrderCompareDiffReqDto addReqDto) {
        return orderCompareDiffApi.addOrderCompareDiff(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyOrderCompareDiff(@RequestBody OrderCompareDiffReqDto modifyReqDto) {
        return orderCompareDiffApi.modifyOrderCompareDiff(modifyReqDto);
    }

    @Override
    public RestResponse<Void> checkConfirm(List<Long> ids) {
        return orderCompareDiffApi.checkConfirm(ids);
    }

    @Override
    public RestResponse<Void> checkRemark(OrderCompareDiffReqDto modifyReqDto) {
        return orderCompareDiffApi.checkRemark(modifyReqDto);
    }

    /**
     * The ids arrive as one path string and are passed on unparsed. The instanceId query parameter
     * is required, so Spring rejects a request without it before the delegate runs.
     */
    @Override
    public RestResponse<Void> removeOrderCompareDiff(@PathVariable(value = "ids") String ids,
                                                     @RequestParam(value = "instanceId") Long instanceId) {
        return orderCompareDiffApi.removeOrderCompareDiff(ids, instanceId);
    }

    @Override
    public RestResponse<OrderCompareDiffRespDto> queryById(@PathVariable(name = "id") Long id) {
        return orderCompareDiffQueryApi.queryById(id);
    }

    /**
     * The filter parameter is a single required string, while pageNum and pageSize are optional
     * and default to 1 and 10. For example, a request with only filter and pageSize=50 asks for
     * page 1 with 50 rows.
     */
    @Override
    public RestResponse<PageInfo<OrderCompareDiffRespDto>> queryByPage(@RequestParam(value = "filter") final String filter,
                                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return orderCompareDiffQueryApi.queryByPage(filter, pageNum, pageSize);
    }
}
