/*
 * Declares a read-only Feign client for order and return operation logs that shares the /v1/optLog
 * prefix and the service-name property with the write client. Logs can be looked up by one id, by
 * a list of ids, by a paged filter, or by business number plus business type. Each lookup returns
 * the same request DTO type that the write calls send, either alone, in a list, or inside a
 * PageHelper PageInfo.
 */
package com.brasanor.yundt.cube.center.trade.api.tob.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OptLogReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 订货、退货操作日志查询接口
 * </p>
 *
 */
@Api(tags = "交易中心:订货、退货操作日志查询服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/optLog", url = "${yundt.cube.center.trade.api:}")
public interface IOptLogQueryApi {

    /**
     * Binds the id into the path, so GET /v1/optLog/5 asks for log 5; the reply wraps a single
     * DTO.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询订货、退货操作日志", notes = "根据id查询订货、退货操作日志")
    RestResponse<OptLogReqDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * Sends the id list as a POST body rather than in the URL and gets a list of log DTOs back.
     */
    @PostMapping(value = "/queryByIds")
    @ApiOperation(value = "根据ids查询订货、退货操作日志", notes = "根据ids查询订货、退货操作日志")
    RestResponse<List<OptLogReqDto>> queryByIds(@RequestBody List<Long> ids);

    @GetMapping(value = "/page")
    @ApiOperation(value = "订货、退货操作日志分页数据", notes = "根据filter查询条件查询订货、退货操作日志数据，filter=boOptLogDto")
    RestResponse<PageInfo<OptLogReqDto>> queryByPage(@SpringQueryMap OptLogReqDto filter,
            @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);
    
    @GetMapping(value = "/queryByNoAndType")
    @ApiOperation(value = "根据业务号和业务类型查询操作日志", notes = "根据业务号和业务类型查询操作日志")
    RestResponse<List<OptLogReqDto>> queryByNoAndType(@RequestParam(name = "bizNo") String bizNo,
    		@RequestParam(name = "bizType") String bizType);
}
