package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCoordinateQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.PositionQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ServiceAreaRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseDeliveryQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseTypeDto;
import com.brasanor.yundt.cube.center.inventory.api.fallback.WarehouseFallBack;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *
 * 仓库查询服务
 *
 */
@Api(tags = "库存中心：仓库查询服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}", url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/warehouse",
        fallback = WarehouseFallBack.class)
public interface IWarehouseQueryApi {

    /**
     *
     * 根据Id查询仓库详情 <br>
     * <pre>
     * 1. 逻辑说明：根据Id查询仓库详情
     * </pre>
     *
     * @param id
     * @param filter
     *            {"instanceId":0,"tenantId":1}
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据Id查询仓库详情", notes = "根据Id查询仓库详情 \t\n id:仓库id \t\n filter {\"instanceId\":0,\"tenantId\":1}")
    @ApiImplicitParams({ @ApiImplicitParam(name = "id", value = "仓库id", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "filter", value = "{\"instanceId\":0,\"tenantId\":1}", dataType = "String", paramType = "query") })
    public RestResponse<WarehouseRespDto> queryWarehouseById(@NotNull(message = "仓库Id不能为空") @PathVariable("id") Long id, @RequestParam(name = "filter", required = false) String filter);

    /**
     *
     * 根据Id查询仓库基础信息，不包含配送信息 <br>
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/base/{id}")
    @ApiOperation(value = "根据Id查询仓库基础信息，不包含配送信息", notes = "根据Id查询仓库详情")
    @ApiImplicitParams(
            {@ApiImplicitParam(name = "id", value = "仓库id", dataType = "Long", paramType = "path", required = true) })

    public RestResponse<WarehouseRespDto> queryWarehouseBaseById(@NotNull(message = "仓库Id不能为空") @PathVariable("id") Long id);

    /**
     *
     * 根据code查询仓库详情 <br>
     * <pre>
     * 1. 逻辑说明：根据code查询仓库详情
     * </pre>
     *
     * @param code
     * @param filter
     *            {"instanceId":0,"tenantId":1}
     * @return
     */
    @GetMapping(value = "/code/{code}")
    @ApiOperation(value = "根据code查询仓库详情", notes = "根据code查询仓库详情 \t\n code:仓库code\t\n filter {\"instanceId\":0,\"tenantId\":1}")
    @ApiImplicitParams({ @ApiImplicitParam(name = "code", value = "仓库编码code", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "filter", value = "{\"instanceId\":0,\"tenantId\":1}", dataType = "String", paramType = "query") })
    public RestResponse<WarehouseRespDto> queryWarehouseByCode(@NotBlank(message = "仓库code不能为空") @PathVariable("code") String code, @RequestParam(name = "filter", required = false) String filter);

    /**
     *
     * 根据查询条件查询仓库分页列表 <br>
     * <pre>
     * 1. 逻辑说明：根据查询条件查询仓库分页列表
     * </pre>
     *
     * @param filter
     *            WarehouseQueryReqDto:{"id":0,"code"："string",“name”："string","status"："string","type"："string"
     *            "addr"："string","areaCode"："string","cityCode"："string","provCode"："string","groupId"：0,"instanceId":0,"tenantId":0}
     *            id 仓库id 非必填,code 仓库code 非必填, name 仓库名称 非必填, status 有效状态（0-无效，1-有效） 非必填,type
     *            仓库类型（字典：warehouse_type）, addr 详细地址 模糊查询, areaCode 区县编码 非必填, cityCode 城市编码 非必填, provCode 省份编码 非必填,
     *            groupId 分组ID 非必填 查询的时候下级也需要查询出来
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page", produces = { "application/json" })
    @ApiOperation(value = "根据查询条件查询仓库分页列表", notes = "根据查询条件查询仓库分页列表 \t\n "
            + "filter:WarehouseQueryReqDto \t\n " + "{\n" + "  \"id\":0,\n" + "  \"code\": \"string\",\n" + "  \"name\": \"string\",\n" + "  \"status\": \"string\",\n"
            + "  \"type\": \"string\"\n" + "  \"addr\": \"string\",\n" + "  \"areaCode\": \"string\",\n" + "  \"cityCode\": \"string\",\n" + "  \"provCode\": \"string\",\n"
            + "  \"groupId\": 0,\n" + "  \"instanceId\": 0,\n" + "  \"tenantId\": 0,\n" + "}")
    public RestResponse<PageInfo<WarehouseRespDto>> queryWarehouseByPage(@RequestParam(name = "filter", required = false) String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @Max(value = 100, message = "最大值不能超过100") @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
    /**
     * 根据分组id查询仓库列表 <br>
     *
     * @param groupId
     * @param filter
     *            {"instanceId":0,"tenantId":1}
     * @return
     */
    @GetMapping(value = "/group-id/{groupId}/list", produces = { "application/json" })
    @ApiOperation(value = "根据分组id查询仓库列表", notes = "根据分组id查询仓库列表 \t\n groupId:分组id \t\n filter {\"instanceId\":0,\"tenantId\":1}")
    @ApiImplicitParams({ @ApiImplicitParam(name = "groupId", value = "分组id", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "filter", value = "{\"instanceId\":0,\"tenantId\":1}", dataType = "String", paramType = "query") })
    public RestResponse<List<WarehouseRespDto>> queryWarehouseByGroupId(@NotNull(message = "分组id不能为空") @PathVariable("groupId") Long groupId, @RequestParam(name = "filter") String filter);

    /**
     *
     * 根据仓位id查询仓位信息 <br>
     *
     * @param id
     * @param filter
     *            {"instanceId":0,"tenantId":1}
     * @return
     */
    @GetMapping(value = "/position/{id}")
    @ApiOperation(value = "根据仓位id查询仓位信息", notes = "根据仓位id查询仓位信息 id:仓位id \t\n " + "filter {\"instanceId\":0,\"tenantId\":1}")
    @ApiImplicitParams({ @ApiImplicitParam(name = "id", value = "仓库id", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "filter", value = "{\"instanceId\":0,\"tenantId\":1}", dataType = "String", paramType = "query") })
    public RestResponse<PositionQueryRespDto> queryPositionById(@NotNull(message = "仓位id不能为空") @PathVariable("id") Long id, @RequestParam(name = "filter") String filter);

    /**
     *
     * 根据仓位编码查询仓位信息 <br>
     *
     * @param code
     * @param filter
     *            {"instanceId":0,"tenantId":1}
     * @return
     */
    @GetMapping(value = "/position/code/{code}")
    @ApiOperation(value = "根据仓位编码查询仓位信息",
            notes = "根据仓位编码查询仓位信息 code:仓位编码 \t\n groupId:分组id \t\n filter {\"instanceId\":0,\"tenantId\":1}")
    @ApiImplicitParams({ @ApiImplicitParam(name = "code", value = "仓库编码code", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "filter", value = "{\"instanceId\":0,\"tenantId\":1}", dataType = "String", paramType = "query") })
    public RestResponse<PositionQueryRespDto> queryPositionByCode(@NotNull(message = "仓位编码不能为空") @PathVariable("code") String code, @RequestParam(name = "filter") String filter);

    /**
     * 根据查询条件查询仓位列表
     *
     * @param filter
     *            {
     *            <p>
     *            "code": 0,
     *            <p>
     *            "name": "string",
     *            <p>
     *            "type": 0,
     *            <p>
     *            "instanceId": 0,
     *            <p>
     *            "tenantId": 0
     *            <p>
     *            }
     * @return
     */
    @GetMapping(value = "/position/list")
    @ApiOperation(value = "根据查询条件查询仓位列表",
            notes = "根据查询条件查询仓位列表{\n" + "    \"code\": 0,\n" + "    \"name\": \"string\",\n" + "    \"type\": 0,\n" + "    \"instanceId\": 0,\n"
                    + "    \"tenantId\": 0\n" + "}")
    public RestResponse<List<PositionQueryRespDto>> queryPositionByList(@RequestParam("filter") String filter);

    /**
     *
     * 根据查询条件查询符合条件的仓位分页列表 <br>
     *
     * @param filter
     *            仓位查询条件 {
     *            <p>
     *            "code": 0,
     *            <p>
     *            "name": "string",
     *            <p>
     *            "warehouseId": "0",
     *            <p>
     *            "type": 0,
     *            <p>
     *            "instanceId": 0,
     *            <p>
     *            "tenantId": 0
     *            <p>
     *            }
     * @param pageNum
     *            指定页码
     * @param pageSize
     *            页大小
     * @return
     */
    @GetMapping(value = "/position/page")
    @ApiOperation(value = "根据查询条件查询符合条件的仓位分页列表",
            notes = "根据查询条件查询符合条件的仓位分页列表 \t\n filter:仓位查询条件 {\n" + "    \"code\": 0,\n" + "    \"name\": \"string\",\n" + "    \"warehouseId\": \"0\",\n" + "    \"type\": 0,\n"
                    + "    \"instanceId\": 0,\n" + "    \"tenantId\": 0\n" + "}\t\n " + "pageNum:指定页码 \t\n pageSize:页大小")
    public RestResponse<PageInfo<PositionQueryRespDto>> queryPositionByPage(@RequestParam("filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @Max(value = 100, message = "最大值不能超过100") @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据服务区ID查询 <br>
     *
     * @param id
     *            服务区id
     * @param filter
     *            {"instanceId":0,"tenantId":1}
     * @return
     */
    @GetMapping(value = "/service-area/{id}")
    @ApiOperation(value = "根据服务区ID查询", notes = "根据服务区ID查询 id:服务区id \t\n groupId:分组id \t\n filter {\"instanceId\":0,\"tenantId\":1}")
    @ApiImplicitParams({ @ApiImplicitParam(name = "id", value = "服务区id", dataType = "Long", paramType = "path", required = true),
            @ApiImplicitParam(name = "filter", value = "{\"instanceId\":0,\"tenantId\":1}", dataType = "String", paramType = "query") })
    public RestResponse<ServiceAreaRespDto> queryServiceAreaById(@NotNull(message = "服务区id不能为空") @PathVariable("id") Long id,
            @RequestParam("filter") String filter);

    /**
     * 获取服务区分页列表
     *
     * @param filter
     *            {
     *            <p>
     *            "code": 0,
     *            <p>
     *            "name": "string",
     *            <p>
     *            "groupId": 0,
     *            <p>
     *            "instanceId": 0,
     *            <p>
     *            "tenantId": 0
     *            <p>
     *            }
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/service-area/page")
    @ApiOperation(value = "获取服务区分页列表",
            notes = "获取服务区分页列表 \t\n filter:服务区查询条件封装对象JSON {\n" + "    \"code\": 0,\n" + "    \"name\": \"string\",\n" + "    \"groupId\": 0,\n" + "    \"instanceId\": 0,\n"
                    + "    \"tenantId\": 0\n" + "}\t\n pageNum:指定页码 \t\n pageSize:指定每页返回的对象个数")
    public RestResponse<PageInfo<ServiceAreaRespDto>> queryServiceAreaByPage(@RequestParam("filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @Max(value = 100, message = "最大值不能超过100") @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询仓库列表
     *
     * @param queryDto
     *            WarehouseQueryReqDto 查询条件：<br>
     *            id 仓库id 非必填 <br>
     *            code 仓库code 非必填 <br>
     *            name 仓库名称 非必填 <br>
     *            status 有效状态（0-无效，1-有效） 非必填 <br>
     *            type 仓库类型（字典：warehouse_type） <br>
     *            addr 详细地址 模糊查询<br>
     *            areaCode 区县编码 非必填<br>
     *            cityCode 城市编码 非必填<br>
     *            provCode 省份编码 非必填<br>
     *            groupId 分组ID 非必填 查询的时候下级也需要查询出来
     *
     *            code 仓库编码
     *            name 仓库名称
     *            status 有效状态（0-无效，1-有效） 0
     *            type 仓库类型（字典：warehouse_type）
     *            addr 详细地址 <br>
     *            provCode 省份编码 <br>
     *            cityCode 城市编码 <br>
     *            areaCode 区县编码 <br>
     *            city 城市名 <br>
     *            area 区县名 <br>
     *            longitude 经度 <br>
     *            latitude 纬度<br>
     *            relCode 三方编码 <br>
     *            relCodeOther 关联的其他系统仓库code
     * @param pageNum
     *            起始页 第1页
     * @param pageSize
     *            每页大小
     * @return
     */
    @GetMapping(value = "/warehousePage")
    @ApiOperation(value = "查询仓库列表", notes = "查询仓库列表")
    public RestResponse<PageInfo<WarehouseRespDto>> queryWarehousePage(@SpringQueryMap WarehouseQueryReqDto queryDto,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据当前经纬度按距离返回仓库列表
     *
     * @param coordinateQueryDto
     *            WarehouseCoordinateQueryReqDto 查询条件<br>
     *            longitude 经度 <br>
     *            latitude 纬度 <br>
     *            warehouseCode 仓库编码 <br>
     *            goodsSkuCode 商品SKU编码 <br>
     *            channel 渠道来源 <br>
     *            pageSize 每页显示记录数 <br>
     *            pageNumber 当前第几页
     * @return 仓库分页列表
     */
    @PostMapping(value = "/queryByLogAndLat")
    @ApiOperation(value = "根据当前经纬度按距离返回仓库列表", notes = "根据当前经纬度按距离返回仓库列表")
    public RestResponse<PageInfo<WarehouseRespDto>> queryByLogAndLat(@RequestBody WarehouseCoordinateQueryReqDto coordinateQueryDto);

    /**
     *
     * 查询仓库配送方
     *
     * @param warehouseId
     * @return
     */
    @GetMapping(value = "/{warehouseId}/delivery")
    @ApiOperation(value = "查询仓库配送方列表", notes = "查询仓库配送方列表")
    RestResponse<List<WarehouseDeliveryQueryRespDto>> queryWarehouseDeliveryList(@PathVariable("warehouseId") Long warehouseId);

    /**
     *
     * 查询仓库类型
     *
     * @param parentCode
     * @return
     */
    @GetMapping(value = "/type")
    @ApiOperation(value = "查询仓库类型", notes = "查询仓库类型")
    public RestResponse<List<WarehouseTypeDto>> queryWarehouseType(@RequestParam(value = "parentCode", required = false)Integer parentCode);

    /***
     * 根据仓库编码集合查询仓库信息（新接口）
     *
     * @param codeList 仓库code集合
     * @return
     */
    @PostMapping(value = "/queryListByCodes")
    @ApiOperation(value = "根据仓库code集合查询仓库信息（新接口）", notes = "根据仓库code集合查询仓库信息（新接口）")
    RestResponse<List<WarehouseRespDto>> queryListByCodes(@RequestBody List<String> codeList);

}
