package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.NoticeWmsStatusQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.NoticeWmsStatusRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>出库/入库通知单wms状态 接口</p>
 *
 * @description 出库/入库通知单wms状态 服务
 */
@Api(tags = "出库/入库通知单wms状态服务")
@FeignClient(name = "${yundt.cube.center.source.api.name:yundt-cube-center-inventory}", path = "/v1/noticeWmsStatus", url = "${yundt.cube.center.inventory.api:}")
public interface INoticeWmsStatusQueryApi {

    /**
     * 根据id查询出库/入库通知单wms状态
     *
     * @param id id
     * @return 出库/入库通知单wms状态
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询出库/入库通知单wms状态", notes = "根据id查询出库/入库通知单wms状态")
    RestResponse<NoticeWmsStatusRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 出库/入库通知单wms状态分页查询
     *
     * @param reqDto 查询条件
     * @return
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "出库/入库通知单wms状态分页数据", notes = "根据filter查询条件查询出库/入库通知单wms状态数据，filter=NoticeWmsStatusQueryReqDto")
    RestResponse<PageInfo<NoticeWmsStatusRespDto>> queryByPage(@RequestBody NoticeWmsStatusQueryReqDto reqDto);


    /**
     * 出库/入库通知单wms状态通用查询
     *
     * @param reqDto 请求入参
     * @return NoticeWmsStatusRespDto
     */
    @PostMapping(value = "/queryByParamList")
    @ApiOperation(value = "出库/入库通知单wms状态通用查询", notes = "查询出库/入库通知单wms状态通用查询，filter=NoticeWmsStatusQueryReqDto")
    RestResponse<List<NoticeWmsStatusRespDto>> queryByParamList(@RequestBody NoticeWmsStatusQueryReqDto reqDto);

}
