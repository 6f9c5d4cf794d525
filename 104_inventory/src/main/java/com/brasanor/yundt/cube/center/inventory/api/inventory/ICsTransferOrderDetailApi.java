/*
 * Declares a Spring Cloud OpenFeign client for transfer-order detail lines under
 * /v1/cs/transfer/order/detail. It uses the same service properties as the order client but has
 * its own contextId. Single lines are added or modified, deleted together by ids scoped with an
 * instanceId, and given extension data in a batch. Reads go by line id or by parent order number,
 * either as a full list or in pages. No state is held, and nothing here ties a line to an order
 * beyond the fields carried in the DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailResponseDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 调拨单明细表 前端控制器
 * </p>
 *
 */
@Api(tags = "调拨单明细服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", contextId = "com-brasanor-yundt-cube-center" +
        "-inventory-api-ICsTransferOrderDetailApi",path = "/v1/cs/transfer/order/detail", url = "${yundt.cube.center.inventory.api:}")
public interface ICsTransferOrderDetailApi {

    /**
     * Add and modify share the empty path and are told apart only by POST versus PUT.
     */
    @ApiOperation(value = "新增调拨单明细明细", notes = "新增调拨单明细明细")
    @PostMapping(value = "")
    RestResponse<Long> addCsTransferOrderDetail(@RequestBody CsTransferOrderDetailReqDto reqDto);

    @ApiOperation(value = "修改调拨单明细明细", notes = "修改调拨单明细明细")
    @PutMapping(value = "")
    RestResponse<Void> modifyCsTransferOrderDetail(@RequestBody CsTransferOrderDetailReqDto reqDto);

    /**
     * Besides the ids in the path, a required instanceId query parameter must be sent, and a call
     * without it fails to bind.
     */
    @ApiOperation(value = "删除调拨单明细明细", notes = "删除调拨单明细明细")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeCsTransferOrderDetail(@PathVariable("ids") String ids,@RequestParam(value = "instanceId") Long instanceId);

    /**
     * Unlike add and modify, this route takes a list of detail DTOs in one POST.
     */
    @ApiOperation(value = "追加调拨单明细明细扩展信息", notes = "追加调拨单明细明细扩展信息")
    @PostMapping(value = "/modifyCsTransferOrderDetailExtension")
    RestResponse<Void> modifyCsTransferOrderDetailExtension(@RequestBody List<CsTransferOrderDetailReqDto> reqDtoList);

    //----------------------------------------------------------------------
    //     查询接口
    //----------------------------------------------------------------------

    @ApiOperation(value = "根据id查询调拨单明细", notes = "根据id查询调拨单明细")
    @GetMapping(value = "/{id}")
    RestResponse<CsTransferOrderDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Spring resolves the literal /page path ahead of the /{id} pattern for GET, so page requests
     * are not read as an id. pageNum defaults to 1 and pageSize to 10.
     */
    @ApiOperation(value = "调拨单明细分页数据", notes = "调拨单明细分页数据")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<CsTransferOrderDetailRespDto>> queryByPage(@RequestParam(value = "transferOrderNo") String transferOrderNo, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Returns every line of the order in one list, with the number taken from the path.
     */
    @ApiOperation(value = "根据调拨单号查询调拨单明细", notes = "根据调拨单号查询调拨单明细")
    @GetMapping(value = "/queryListByTransferOrderNo/{transferOrderNo}")
    RestResponse<List<CsTransferOrderDetailRespDto>> queryListByTransferOrderNo(@PathVariable("transferOrderNo") String transferOrderNo);

    /**
     * Pages a different DTO type, CsTransferOrderDetailResponseDto, for batch-level detail. Its
     * paging defaults match queryByPage.
     */
    @ApiOperation(value = "根据调拨单号查询调拨批次单明细分页", notes = "根据调拨单号查询调拨批次单明细分页")
    @GetMapping(value = "/queryDetailListByTransferOrderNo")
    RestResponse<PageInfo<CsTransferOrderDetailResponseDto>> queryDetailListByTransferOrderNo(@RequestParam(value = "transferOrderNo") String transferOrderNo,
                                                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
