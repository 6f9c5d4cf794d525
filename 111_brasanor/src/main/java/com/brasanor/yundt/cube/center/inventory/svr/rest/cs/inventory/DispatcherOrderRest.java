/*
 * Spring REST controller for dispatcher orders that passes creation, modification, difference
 * calculation and handling, removal, transfer dispatch and queries straight to injected beans of
 * the same two interfaces. Commands go to the IDispatcherOrderApi delegate and queries to the
 * IDispatcherOrderQueryApi delegate, and each RestResponse is returned unchanged. There is no
 * class-level path prefix here, and no state beyond the two delegate references.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherAssociatedDocumentVO;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IDispatcherOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.query.IDispatcherOrderQueryApi;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.request.DispatcherOrderReqDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class DispatcherOrderRest implements IDispatcherOrderApi, IDispatcherOrderQueryApi {
    /**
     * Resolved by this field's name first, then by type. Every command method in this class
     * forwards to it.
     */
    @Resource
    private IDispatcherOrderApi dispatcherOrderApi;

    @Resource
    private IDispatcherOrderQueryApi dispatcherOrderQueryApi;

    @Override
    public RestResponse<Long> addDispatcherOrder(@RequestBody DispatcherOrderReqDto addReqDto) {
        // The request body becomes the DTO, and the new order's primary key comes back inside the
        // delegate's RestResponse.
        return dispatcherOrderApi.addDispatcherOrder(addReqDto);
    }

    /**
     * 修改调度订单
     *
     * @param modifyReqDto 修改参数
     * @return Void  响应报文
     */
    @Override
    public RestResponse<Void> modifyDispatcherOrder(@RequestBody DispatcherOrderReqDto modifyReqDto) {
        return dispatcherOrderApi.modifyDispatcherOrder(modifyReqDto);
    }

    @Override
    public RestResponse<Void> calculateDifferencesDispatcher(String transferOrderNo) {
        // The transfer order number is forwarded as given; the delegate calculates the
        // differences.
        return dispatcherOrderApi.calculateDifferencesDispatcher(transferOrderNo);
    }

    @Override
    public RestResponse<Void> handleDifferencesDispatcher(DispatcherOrderReqDto dispatcherOrderReqDto) {
        return dispatcherOrderApi.handleDifferencesDispatcher(dispatcherOrderReqDto);
    }

    @Override
    public RestResponse<Void> removeDispatcherOrder(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids stays an unparsed string for the delegate. instanceId must be present as a query
        // parameter, or Spring rejects the request.
        return dispatcherOrderApi.removeDispatcherOrder(ids, instanceId);
    }

    @Override
    public RestResponse<Void> dispatcherTransferOrder(String transferOrderNo) {
        // Forwards only the transfer order number; the delegate carries out the dispatch.
        return dispatcherOrderApi.dispatcherTransferOrder(transferOrderNo);
    }

    /**
     * 根据主键查询调度订单
     *
     * @param id 主键
     * @return DispatcherOrderRespDto  响应dto
     */
    @Override
    public RestResponse<DispatcherOrderRespDto> queryById(@PathVariable("id") Long id) {

        // Forwards the path id unchanged; whether a missing record gives an empty body or an error
        // is decided by the delegate.
        return dispatcherOrderQueryApi.queryById(id);
    }

    /**
     * 分页查询调度订单
     *
     * @param filter   分页参数
     * @param pageNum  页数
     * @param pageSize 行数
     * @return PageInfo<DispatcherOrderRespDto>  响应dto分页列表
     */
    @Override
    public RestResponse<PageInfo<DispatcherOrderRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // pageNum defaults to 1 and pageSize to 10 when they are omitted, so a call with only
        // filter returns the first 10 rows.
        return dispatcherOrderQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * 切单单关联单据查询
     *
     * @param orderNo 切单单号
     */
    @Override
    public RestResponse<List<DispatcherAssociatedDocumentVO>> queryAllByRelevanceNo(String orderNo) {
        // Forwards the order number and returns the delegate's list of associated documents.
        return dispatcherOrderQueryApi.queryAllByRelevanceNo(orderNo);
    }
}
