package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.TransferOrderPageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.TransferOrderExtRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.TransferReceivingDifferenceRestVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 调拨单 查询api
 * </p>
 *
 */
@Api(tags = "调拨单服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
        path = "/v1/transferOrderExt",
        contextId = "com-mj-center-inventory-api-query-ITransferOrderExtQueryApi",
        url = "${brasanor.yundt.cube.center.inventory:}")
public interface ITransferOrderExtQueryApi {

    /**
     * 根据id查询调拨单
     */
    @GetMapping(value = {"/{id}"})
    @ApiOperation(value = "根据id查询调拨单", notes = "根据id查询调拨单")
    RestResponse<TransferOrderExtRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 调拨单分页数据
     */
    @GetMapping(value = {"/page"})
    @ApiOperation(value = "调拨单分页数据", notes = "根据filter查询条件查询调拨单数据，filter=TransferOrderExtReqDto")
    RestResponse<PageInfo<TransferOrderExtRespDto>> queryByPage(
            @SpringQueryMap @ModelAttribute TransferOrderPageReqDto filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer page,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 根据调拨单号查询调拨单
     */
    @GetMapping(value = {"/queryByOrderNo/{orderNo}"})
    @ApiOperation(value = "根据id查询调拨单", notes = "根据id查询调拨单")
    RestResponse<TransferOrderExtRespDto> queryByOrderNo(@PathVariable("orderNo") String transferNo);

    /**
     * 调拨单收货差异列表
     */
    @PutMapping(value = "/queryTransferReceivingDifference")
    @ApiOperation(value = "调拨单收货差异列表", notes = "调拨单日期：transferStartDate —— transferEndDate  入库仓库：inWarehouse  出库日期：outboundDeliveryStartDate —— outboundDeliveryEndDate  调拨单号：transferNo " +
            "商品编码：cargoCode 商品名称：cargoName 快递单号：shippingNo")
    RestResponse<List<TransferReceivingDifferenceRestVo>> queryTransferReceivingDifference(@RequestBody TransferReceivingDifferenceRestVo query);
}
