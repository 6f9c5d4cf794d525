/*
 * Declares a Feign client for item master data. Single items come by id through two routes. Lists
 * come by a paged GET with a filter string, by several POSTs of PcpItemQueryDto that either page
 * or return a plain list, or by a posted list of codes. One POST changes item status in bulk and
 * returns no payload.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", url = "${yundt.cube.center.item.api:}", path = "/v1/pcpItem", contextId = "com-yx-tcbj-center-api-query-IPcpItemQueryApi")
@Api(tags="货品服务")
public interface IPcpItemQueryApi {

    /**
     * The /{id} route and /{id}/queryByPrimaryKey differ only by the trailing segment, so one id
     * can be fetched through either; /page is matched literally, never as an id.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询货品", notes = "根据id查询货品")
    RestResponse<PcpItemRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Null paging values are left out of the query by the client, so the server defaults apply:
     * page 1, 10 rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "货品分页数据", notes = "根据filter查询条件查询货品数据，filter=PcpItemReqDto")
    RestResponse<PageInfo<PcpItemRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    @GetMapping(value = "/{id}/queryByPrimaryKey",produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息 ")
    RestResponse<PcpItemRespDto> queryByPrimaryKey(@PathVariable(value = "id") Long id);

    /**
     * Shares /page with the GET overload above and is told apart only by HTTP method.
     */
    @PostMapping(value = "/page",produces = "application/json")
    @ApiOperation(value = "分页查询",notes = "分页查询")
    RestResponse<PageInfo<PcpItemRespDto>> queryByPage(@Validated @RequestBody PcpItemQueryDto queryDto);

    @PostMapping(value = "/queryPageByCondition",produces = "application/json")
    @ApiOperation(value = "分页查询",notes = "分页查询")
    RestResponse<PageInfo<PcpItemRespDto>> queryPageByCondition(@Validated @RequestBody PcpItemQueryDto queryDto);

    @PostMapping(value = "/queryByParam",produces = "application/json")
    @ApiOperation(value = "参数查询",notes = "参数查询")
    RestResponse<List<PcpItemRespDto>> queryByParam(@Validated @RequestBody PcpItemQueryDto queryDto);

    /**
     * The code list travels as the JSON body; the client sends even an empty list.
     */
    @PostMapping(value = "/queryItemByItemCodes",produces = "application/json")
    @ApiOperation(value = "批量查询商品主数据根据商品code集合",notes = "批量查询商品主数据根据商品code集合")
    RestResponse<List<PcpItemRespDto>> queryItemByItemCodes(@Validated @RequestBody List<String> itemCodes);

    @PostMapping(value = "/queryItemByItemLongCodes",produces = "application/json")
    @ApiOperation(value = "批量查询商品主数据根据商品code集合",notes = "批量查询商品主数据根据商品code集合")
    RestResponse<List<PcpItemRespDto>> queryItemByItemLongCodes(@Validated @RequestBody List<String> itemCodes);

    /**
     * With required = false the request may have no body, in which case the server receives a null
     * DTO. The Void payload means callers learn only success or failure from the RestResponse.
     */
    @PostMapping(value = "/revampItemStatus",produces = "application/json")
    @ApiOperation(value = "批量修改商品状态", notes = "批量修改商品状态")
    RestResponse<Void> revampItemStatus(@ApiParam(value = "") @Valid @RequestBody(required = false) ItemStatusReqDto statusReqDto);

    @PostMapping(value = "/queryPageParams",produces = "application/json")
    @ApiOperation(value = "商品主数据分页列表查询", notes = "商品主数据分页列表查询")
    RestResponse<PageInfo<PcpItemRespDto>> queryPageParams(@RequestBody PcpItemQueryDto queryDto);
}
