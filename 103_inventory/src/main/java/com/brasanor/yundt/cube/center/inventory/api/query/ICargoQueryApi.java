package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.fallback.CargoFallBack;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 货品相关查询服务
 * </p>
 *
 */
@Api(tags = "库存中心：货品查询服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/cargo", url = "${yundt.cube.center.inventory.api:}", fallback = CargoFallBack.class)
public interface ICargoQueryApi {

    /**
     * 根据id查询对象信息
     * 
     * @param id  id
     * @param filter 过滤条件
     * @return CargoRespDto
     */
    @ApiOperation(value = "根据货品id查询货品详情", notes = "filter，未启用")
    @GetMapping(value = "/{id}")
    RestResponse<CargoRespDto> queryById(@NotNull(message ="货品id不能为空") @PathVariable("id") Long id, @RequestParam(name = "filter", required = false) String filter);

    /**
     * 根据code查询对象信息
     * 
     * @param code  code
     * @param filter 过滤条件
     * @return CargoRespDto
     */
    @ApiOperation(value = "根据货品code查询货品详情", notes = "filter，未启用")
    @GetMapping(value = "/code/{code}")
    RestResponse<CargoRespDto> queryByCode(@NotNull(message ="货品code不能为空") @PathVariable("code") String code, @RequestParam(name = "filter", required = false) String filter);

	/**
	 * 根据code集合查询货品信息
	 * @param codes
	 */
	@ApiOperation(value = "批量查询货品信息", notes = "批量查询货品信息")
	@PostMapping("/listByCodes")
	RestResponse<List<CargoRespDto>> listByCodes(@RequestBody List<String> codes);

    /**
     * 查询分页信息
     * 
     * @param filter 查询条件封装对象，JSON数据
     */
    @ApiOperation(value = "获取货品分页列表", notes = 
    		"filter为CargoQueryReqDto对应的JSON字符串 \t\n"
    		+ " filter:货品查询条件封装对象JSON {\n" +
            "    \"groupId\": 0,\n" +
            "    \"unit\": \"string\",\n" +
            "    \"checkConfigId\": 0,\n" +
            "    \"packageSplitId\": 0,\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "} \t\n"
    		+ " pageNum:指定页码 \t\n"
    		+ " pageSize:指定每页返回的对象个数")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<CargoRespDto>> queryByPage(@RequestParam("filter")String filter,@RequestParam(name = "pageNum", required = false, defaultValue="1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue="10") Integer pageSize);


    /**
     * 查询货品列表
     * 
     * @param filter 查询条件封装对象，JSON数据
     */
    @ApiOperation(value = "获取货品列表", notes = 
    		"filter为CargoQueryReqDto对应的JSON字符串 \t\n"
    		+ " filter:货品查询条件封装对象JSON{\n" +
            "    \"groupId\": 0,\n" +
            "    \"unit\": \"string\",\n" +
            "    \"checkConfigId\": 0,\n" +
            "    \"packageSplitId\": 0,\n" +
            "    \"instanceId\": 0,\n" +
            "    \"tenantId\": 0\n" +
            "}")
    @GetMapping(value = "/list",produces = {MediaType.APPLICATION_JSON_VALUE})
    RestResponse<List<CargoRespDto>> queryByList(@RequestParam("filter")String filter);

}
