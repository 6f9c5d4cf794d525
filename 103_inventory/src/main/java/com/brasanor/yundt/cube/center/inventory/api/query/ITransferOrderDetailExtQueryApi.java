package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.TransferOrderDetailExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 调拨单明细接口
 * </p>
 *
 */
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/transferOrderDetailExt", url = "${brasanor.yundt.cube.center.inventory:}", contextId = "com-mj-center-inventory-api-query-ITransferOrderDetailExtQueryApi")
@Api(tags = "调拨单明细服务")
public interface ITransferOrderDetailExtQueryApi {

    /**
     * 根据id查询调拨单明细
     *
     * @param id 调拨单明细id
     * @return 调拨单明细
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询调拨单明细", notes = "根据id查询调拨单明细")
    RestResponse<TransferOrderDetailExtRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 调拨单明细信息分页查询
     *
     * @param filter   调拨单明细查询条件字符串
     * @param pageNum  第几页
     * @param pageSize 每页条数
     * @return 调拨单明细集合
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "调拨单明细分页数据", notes = "根据filter查询条件查询调拨单明细数据，filter=TransferOrderDetailExtReqDto")
    RestResponse<PageInfo<TransferOrderDetailExtRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
    /**
     * 根据调拨单id查明细商品列表
     *
     * @param transferOrderId 调拨单id
     * @return 调拨单明细集合
     */
    @GetMapping(value = "/queryDetailByOrderId{transferOrderId}")
    @ApiOperation(value = "根据调拨单id查明细商品列表", notes = "根据调拨单id查明细商品列表")
    RestResponse<List<TransferOrderDetailExtRespDto>> queryDetailByOrderId(@PathVariable(name = "transferOrderId") Long transferOrderId);

}
