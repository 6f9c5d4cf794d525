/*
 * Serves detail lines of other storage orders under /v1/other/storage/order/detail. It looks them
 * up by id or by the parent otherOrderNo and passes add, modify and remove straight through. No
 * state is kept here apart from the delegate.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsOtherStorageOrderDetailApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 其他入库单明细表
 * </p>
 */
@RestController
@RequestMapping("/v1/other/storage/order/detail")
public class CsOtherStorageOrderDetailRest implements ICsOtherStorageOrderDetailApi {

    /**
     * 其他入库单明细表
     */
    @Resource(name = "${ralrorix.dg.base.project}_OtherStorageOrderDetailApi")
    ICsOtherStorageOrderDetailApi csOtherStorageOrderDetailApi;

    /**
     * The delegate is picked by name from ralrorix.dg.base.project, because this class also
     * implements ICsOtherStorageOrderDetailApi. Every endpoint forwards the call and returns the
     * delegate's response unchanged.
     */
    @Override
    public RestResponse<Long> addCsOtherStorageOrderDetail(@RequestBody CsOtherStorageOrderDetailReqDto addReqDto) {
        return csOtherStorageOrderDetailApi.addCsOtherStorageOrderDetail(addReqDto);
    }

    /**
     * The row to change is identified by what the body carries, since no id path variable is
     * taken.
     */
    @Override
    public RestResponse<Void> modifyCsOtherStorageOrderDetail(@RequestBody CsOtherStorageOrderDetailReqDto modifyReqDto) {
        return csOtherStorageOrderDetailApi.modifyCsOtherStorageOrderDetail(modifyReqDto);
    }

    /**
     * Besides the ids path string, a required instanceId query parameter is forwarded; without it
     * Spring rejects the request before the delegate runs.
     */
    @Override
    public RestResponse<Void> removeCsOtherStorageOrderDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return csOtherStorageOrderDetailApi.removeCsOtherStorageOrderDetail(ids,instanceId);
    }

    @Override
    public RestResponse<CsOtherStorageOrderDetailRespDto> queryById(@PathVariable("id") Long id) {
        return csOtherStorageOrderDetailApi.queryById(id);
    }

    /**
     * Pages the detail rows of one order: otherOrderNo comes from the path and paging defaults to
     * page 1 of size 10. A request giving only otherOrderNo ORD1 is forwarded as ("ORD1", 1, 10).
     */
    @Override
    public RestResponse<PageInfo<CsOtherStorageOrderDetailRespDto>> queryByPage(@PathVariable("otherOrderNo") String otherOrderNo, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        return csOtherStorageOrderDetailApi.queryByPage(otherOrderNo,pageNum,pageSize);
    }

    /**
     * Returns the order's detail rows as one list; unlike queryByPage, no paging parameters are
     * taken.
     */
    @Override
    public RestResponse<List<CsOtherStorageOrderDetailRespDto>> queryListByOtherOrderNo(@PathVariable("otherOrderNo") String otherOrderNo) {
        return csOtherStorageOrderDetailApi.queryListByOtherOrderNo(otherOrderNo);
    }
}
