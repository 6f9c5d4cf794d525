package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentPageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentParticularsRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentRespDto;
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
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 仓库物流商表 查询Api接口
 * </p>
 *
 */
@Api(tags = "CsRelWarehouseShipment接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csRelWarehouseShipment", url = "${yundt.cube.center.inventory.api:}")
public interface ICsRelWarehouseShipmentQueryApi {

    /**
     * 根据id查询信息
     *
     * @param id 主键
     * @return 结果
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsRelWarehouseShipmentRespDto> queryByPrimaryKey(@PathVariable("id") Long id);


    /**
     * 根据仓库编码查询仓库物流详情信息
     *
     * @param warehouseCode
     *            仓库编码
     * @return com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentParticularsRespDto
     */
    @GetMapping(value = "/queryByWarehouseCode", produces = "application/json")
    @ApiOperation(value = "根据仓库编码查询仓库物流详情信息", notes = "根据id查询信息")
    RestResponse<CsRelWarehouseShipmentParticularsRespDto> queryByWarehouseCode(@RequestParam("warehouseCode") String warehouseCode);

    /**
     *查询仓库绑定物流商分页
     * @param queryDto
     */
    @PostMapping(value = "/queryPage", produces = "application/json")
    @ApiOperation(value = "仓库物流商列表分页查询", notes = "仓库物流商列表分页查询")
    RestResponse<PageInfo<CsRelWarehouseShipmentPageRespDto>> queryPage(@Validated @RequestBody  CsRelWarehouseShipmentPageQueryDto queryDto);

    /**
     *
     * 查询已设置的仓库物流商信息集合
     *
     * @param csRelWarehouseShipmentPageQueryDto
     *          查询参数
     * @return 仓库物流商信息集合
     */
    @PostMapping(value = "/queryRelInfoList", produces = "application/json")
    @ApiOperation(value = "查询已设置的仓库物流商信息集合", notes = "查询已设置的仓库物流商信息集合")
    public RestResponse<List<CsRelWarehouseShipmentPageRespDto>> queryRelInfoList(@Validated @RequestBody CsRelWarehouseShipmentPageQueryDto csRelWarehouseShipmentPageQueryDto);


    /**
     * 多参数查询
     *
     * @return 列表对象
     */
    @PostMapping(value = "queryByParam", produces = "application/json")
    @ApiOperation(value = "多条件查询", notes = "多条件查询")
    RestResponse<List<CsRelWarehouseShipmentRespDto>> queryByParam(@RequestBody CsRelWarehouseShipmentParamQueryDto paramQueryDto);

    /**
     * 根据仓库编码查询仓库物流详情信息,获取优先级最高的
     *
     * @param warehouseCode
     *            仓库编码
     * @return com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsRelWarehouseShipmentDetailRespDto
     */
    @GetMapping(value = "/{warehouseCode}/queryHighestPriorityByWarehouseCode", produces = "application/json")
    @ApiOperation(value = "根据仓库编码查询仓库物流详情信息,获取优先级最高的", notes = "根据仓库编码查询仓库物流详情信息,获取优先级最高的")
    RestResponse<CsRelWarehouseShipmentDetailRespDto> queryHighestPriorityByWarehouseCode(@PathVariable("warehouseCode") String warehouseCode);
}
