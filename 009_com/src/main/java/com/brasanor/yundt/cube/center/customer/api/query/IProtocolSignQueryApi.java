package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ProtocolSignRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 协议签署表 查询接口
 * </p>
 *
 */
@Api(tags = "协议签署表服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-customer-api-query-IProtocolSignQueryApi",
        value = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}",
        path = "/v1/protocolSign",
        url = "${yundt-cube-center-customer.api:}"
)
public interface IProtocolSignQueryApi {


    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询协议签署表" , notes = "根据id查询协议签署表" )
    RestResponse<ProtocolSignRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     *  检索
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "协议签署表分页数据" , notes = "根据filter查询条件查询协议签署表数据，filter=ProtocolSignReqDto")
    RestResponse<PageInfo<ProtocolSignRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                          @RequestParam(value = "pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                          @RequestParam(value = "pageSize",required = false,defaultValue = "10") Integer pageSize);

}
