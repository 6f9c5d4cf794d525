package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderDetailQueryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 计划单接口
 * </p>
 *
 */
@Api(tags = "CsOutPlannedOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csOutPlannedOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsOutPlannedOrderQueryApi {

    /**
     * 根据主键查询信息
     *
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsOutPlannedOrderRespDto> queryByPrimaryKey(@PathVariable(value = "id") Long id);


    /**
     * 分页查询
     *
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsOutPlannedOrderRespDto>> queryByPage(@RequestBody CsOutPlannedOrderPageQueryDto pageQueryDto);


        /***
     * 根据单据编码查询单据详情信息
     *
     * @param orderNo
     * @return CsOutPlannedOrderDetailQueryInfoRespDto
     */
    @PostMapping(value = "/queryDetailByOrderNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据单据编码查询单据详情信息", notes = "根据单据编码查询单据详情信息")
    RestResponse<CsOutPlannedOrderDetailQueryInfoRespDto> queryDetailByOrderNo(@RequestParam(value = "orderNo") String orderNo);


    /***
     * 根据出库结果单单号查询超发信息
     *
     * @param deliveryDocumentNo
     * @return com.brasanor.rest.RestResponse<java.util.List<com.ralrorix.dg.base.center.inventory.dto.domain.CsOutResultOrderDetailRespDto>>
     */
    @GetMapping(value = "/queryDifferenceDetailByDocumentNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据出库结果单单号查询超发信息", notes = "根据出库结果单单号查询超发信息")
    RestResponse<List<CsOutResultOrderDetailRespDto>> queryDifferenceDetailByDocumentNo(@RequestParam(value = "deliveryDocumentNo") String deliveryDocumentNo);


    /***
     * 根据主健查询
     *
     * @param ids
     * @return com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.out.CsOutPlannedOrderRespDto>>
     */
    @PostMapping(value = "/queryByIds", produces = "application/json")
    @ApiOperation(value = "根据主健查询", notes = "根据主健查询")
    RestResponse<List<CsOutPlannedOrderRespDto>> queryByIds(@RequestBody List<Long> ids);

    @PostMapping(value = "/queryList", produces = "application/json")
    @ApiOperation(value = "根据条件查询计划单据列表", notes = "根据条件查询计划单据列表")
    RestResponse<List<CsOutPlannedOrderRespDto>> queryList(@RequestBody CsOutPlannedOrderPageQueryDto queryDto);

}
