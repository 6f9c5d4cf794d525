package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageDetailQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.fallback.CargoStorageFallBack;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *  货品库存相关接口
 */
@Api(tags="库存中心：货品库存查询服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/cargo/storage", url="${yundt.cube.center.inventory.api:}", fallback = CargoStorageFallBack.class)
public interface ICargoStorageQueryApi {

    /**
     * 货品可用库存数量查询(消费端)
     * filter=CargoStorageQueryReqDto={
     "provCode": "String:省编码:必填",
     "cityCode": "String:市编码:必填",
     "areaCode": "String:区域编码:必填",
     "cargoStorageList":[
     {
     "cargoId":"Long:货品ID:必填",
     "warehouseId":"Long:仓库ID:选填"
     }
     ],
     "instanceId":"Long:实例ID:必填",
     "tenantId":"Long:租户ID:必填"
     }
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "消费端：货品库存数量查询", notes = "消费端：货品库存数量查询。如果请求参数没有提供仓库ID，则省市区编码必填：\n" +
            "filter=CargoStorageQueryReqDto={\r\n" +
            "\"provCode\": \"String:省编码:必填\",\r\n" +
            "\"cityCode\": \"String:市编码:必填\",\r\n" +
            "\"areaCode\": \"String:区域编码:必填\",\r\n" +
            "\"cargoStorageList\":[\r\n" +
            "{\r\n" +
            "\"cargoId\":\"Long:货品ID:必填\",\r\n" +
            "\"warehouseId\":\"Long:仓库ID:选填\"\r\n" +
            "}\r\n" +
            "],\r\n" +
            "\"instanceId\":\"Long:实例ID:必填\",\r\n" +
            "\"tenantId\":\"Long:租户ID:必填\"\r\n" +
            "}")
    RestResponse<CargoStorageQueryRespDto> queryCargoStorage(@RequestParam(value = "filter") String filter);
    /**
     * 管理端：货品库存数量信息查询
     */
    @GetMapping(value = "/detail/list")
    @ApiOperation(value = "管理端：货品库存数量查询", notes = "管理端：货品库存数量查询:filter=CargoStorageDetailQueryReqDto={\r\n" +
            "\"groupId\":\"Long:分组ID:选填\",\r\n" +
            "\"warehouseId\":\"Long:仓库ID:选填\",\r\n" +
            "\"positionId\":\"Long:仓位ID:选填\",\r\n" +
            "\"cargoId\":\"Long:货品ID:选填\",\r\n" +
            "\"instanceId\":\"Long:实例ID:必填\",\r\n" +
            "\"tenantId\":\"Long:租户ID:必填\"\r\n" +
            "}")
    RestResponse<PageInfo<CargoStorageDetailQueryRespDto>> queryCargoStorageDetail(@RequestParam(value = "filter")String queryReqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10")Integer pageSize);

}
