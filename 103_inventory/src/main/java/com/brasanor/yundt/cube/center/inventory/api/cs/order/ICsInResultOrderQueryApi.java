package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInResultOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * <p>
 * csInResultOrderApi 接口
 * </p>
 *
 **/
@Api(tags = "CsInResultOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csInResultOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInResultOrderQueryApi {

    /**
     * 根据id查询信息
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsInResultOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * 分页查询
     */
    @PostMapping(value = "/page", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsInResultOrderRespDto>> queryByPage(@Validated @RequestBody CsInResultOrderQueryDto queryDto);

    /**
     * 参数查询
     */
    @PostMapping(value = "/queryByParam", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "参数查询", notes = "参数查询")
    RestResponse<List<CsInResultOrderRespDto>> queryByParam(@Validated @RequestBody CsInResultOrderQueryDto queryDto);

}
