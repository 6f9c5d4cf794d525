package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInventoryAdjustRespDto;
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
 * csInventoryAdjustApi 接口
 * </p>
 */
@Api(tags = "CsInventoryAdjust接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csInventoryAdjust", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventoryAdjustQueryApi {

    /**
     * 根据id查询信息 - 【单元测试】
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询信息 - 【单元测试】", notes = "根据id查询信息 - 【单元测试】")
    RestResponse<CsInventoryAdjustRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * 分页查询 - 【单元测试】
     */
    @PostMapping(value = "/page", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询 - 【单元测试】", notes = "分页查询 - 【单元测试】")
    RestResponse<PageInfo<CsInventoryAdjustRespDto>> queryByPage(@Validated @RequestBody CsInventoryAdjustQueryDto queryDto);

    /**
     * 参数查询 - 【单元测试】
     */
    @PostMapping(value = "/queryByParam", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "参数查询 - 【单元测试】", notes = "参数查询 - 【单元测试】")
    RestResponse<List<CsInventoryAdjustRespDto>> queryByParam(@Validated @RequestBody CsInventoryAdjustQueryDto queryDto);

}
