package com.brasanor.yundt.cube.center.transform.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.ExampleQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.ExampleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 示例查询接口
 *
 */
@Api(tags = "yundt-cube-center-transform：查询服务接口")
@FeignClient(name = "${com.brasanor.yundt.cube.center.transform.api.name:yundt-cube-center-transform}",
        path = "/v1/example", url = "${com.brasanor.yundt.cube.center.transform.api:}")
public interface IExampleQueryApi {

    /**
     * 根据ID查询详情
     */
    @RequestMapping(value= "/{id}", produces = "application/json", method=RequestMethod.GET)
    @ApiOperation(value = "根据ID查询详情", notes = "根据ID查询详情")
    RestResponse<ExampleRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页查询
     */
    @RequestMapping(value="", produces="application/json", method=RequestMethod.GET)
    @ApiImplicitParams( value = { @ApiImplicitParam(name = "queryReqDto", value = "查询参数", dataType = "ExampleQueryReqDto", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "当前页码", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "分页行数", dataType = "integer", paramType = "query")})
    @ApiOperation(value = "分页查询列表", notes = "分页查询列表")
    RestResponse<PageInfo<ExampleRespDto>> queryByPage(
            @SpringQueryMap ExampleQueryReqDto queryReqDto,
            @RequestParam(value= "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value= "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
