/*
 * Declares a Feign client for cargo records under /v1/cargo/ext. It is resolved through the
 * mj.center.inventory.name and brasanor.yundt.cube.center.inventory properties, not the keys the
 * transfer-order clients read. It offers a single lookup, a filtered page and a batch fetch by
 * code.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoExtQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.CargoExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 货品服务
 * </p>
 *

 */
@Api(tags = "货品服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
    path = "/v1/cargo/ext",
    url = "${brasanor.yundt.cube.center.inventory:}",
    contextId = "com-mj-center-inventory-api-query-ICargoExtQueryApi")
public interface ICargoExtQueryApi {

    /**
     * Fetches one cargo record by its primary key.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询货品", notes = "根据id查询货品")
    RestResponse<CargoExtRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
     * Any paging settings must come from the request object, since there are no separate pageNum
     * or pageSize parameters.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "货品分页数据", notes = "根据filter查询条件查询货品数据，filter=CargoExtReqDto")
    RestResponse<PageInfo<CargoExtRespDto>> queryByPage(@ModelAttribute CargoExtQueryReqDto reqDto);

    /**
     * Fetches several cargo records in one POST, with the codes sent as a JSON array body.
     */
    @PostMapping(value = "/listByCodes")
    @ApiOperation(value = "批量查询货品信息", notes = "批量查询货品信息")
    RestResponse<List<CargoExtRespDto>> listByCodes(@RequestBody List<String> codes);

}
