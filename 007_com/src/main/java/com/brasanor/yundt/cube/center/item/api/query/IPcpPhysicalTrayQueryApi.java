/*
 * Declares a Feign client for physical tray records of the item service, with a fetch by id and a
 * paged POST search, each reply wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpPhysicalTrayReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpPhysicalTrayRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * An empty url means the client is resolved by service name, and contextId keeps its bean apart
 * from the other clients named after that service.
 */
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", url = "${yundt.cube.center.item.api:}", path = "/v1/pcpPhysicalTray", contextId = "com-yx-tcbj-center-api-query-IPcpPhysicalTrayQueryApi")
@Api(tags="PCP物料仓库托盘数列表服务")
public interface IPcpPhysicalTrayQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询PCP物料仓库托盘数列表", notes = "根据id查询PCP物料仓库托盘数列表")
    RestResponse<PcpPhysicalTrayRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * There is no GET form of paging here, so the whole query, including any paging fields,
     * travels inside the posted DTO.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "PCP物料仓库托盘数列表分页数据", notes = "根据filter查询条件查询PCP物料仓库托盘数列表数据，filter=PcpPhysicalTrayReqDto")
    RestResponse<PageInfo<PcpPhysicalTrayRespDto>> queryByPage(@RequestBody PcpPhysicalTrayReqDto reqDto);
}
