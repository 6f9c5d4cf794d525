package com.brasanor.yundt.cube.center.transform.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRemarkRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 平台订单备注表 查询服务
 * </p>
 */
@Api(tags = "平台订单备注表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-transform-api-query-IPlatformOrderRemarkQueryApi", path = "/v1/platform/orderRemark", name = "${yundt.cube.center.transform.api.name:yundt-cube-center-transform}", url = "${yundt.cube.center.transform.api:}")
public interface IPlatformOrderRemarkQueryApi {

    /**
     * 通过ID查询平台订单备注表
     *
     * @param id
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询平台订单备注表", notes = "根据id查询平台订单备注表")
    public RestResponse<PlatformOrderRemarkRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页数据
     *
     * @param filter
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "平台订单备注表分页数据", notes = "根据filter查询条件查询平台订单备注表数据，filter=PlatformOrderRemarkReqDto")
    public RestResponse<PageInfo<PlatformOrderRemarkRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                          @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                          @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
