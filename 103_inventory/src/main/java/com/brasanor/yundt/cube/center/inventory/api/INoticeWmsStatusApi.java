/*
 * Feign client for WMS status records of inbound and outbound notices under /v1/noticeWmsStatus.
 * Add and modify both use POST and differ only by sub-path, while delete uses DELETE. It declares
 * no contextId, and its service name comes from the yundt.cube.center.source.api.name property,
 * with the inventory service as the default.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.NoticeWmsStatusReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 出库/入库通知单wms状态 服务类
 * </p>
 */
@Api(tags = "出库/入库通知单wms状态服务")
@FeignClient(name = "${yundt.cube.center.source.api.name:yundt-cube-center-inventory}", path = "/v1/noticeWmsStatus", url = "${yundt.cube.center.inventory.api:}")
public interface INoticeWmsStatusApi {

    /**
     * Posts to /add, and the response carries a Long.
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增出库/入库通知单wms状态", notes = "新增出库/入库通知单wms状态")
    RestResponse<Long> addNoticeWmsStatus(@RequestBody NoticeWmsStatusReqDto reqDto);

    /**
     * Also a POST, routed to /modify, so the sub-path alone separates update from create.
     */
    @PostMapping(value = "/modify")
    @ApiOperation(value = "修改出库/入库通知单wms状态", notes = "修改出库/入库通知单wms状态")
    RestResponse<Void> modifyNoticeWmsStatus(@RequestBody NoticeWmsStatusReqDto reqDto);

    /**
     * ids is sent as a single path segment, and the required instanceId query parameter travels
     * alongside it.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除出库/入库通知单wms状态", notes = "删除出库/入库通知单wms状态")
    RestResponse<Void> removeNoticeWmsStatus(@PathVariable(value = "ids") String ids,
                                                                               @RequestParam(value = "instanceId") Long instanceId);
}
