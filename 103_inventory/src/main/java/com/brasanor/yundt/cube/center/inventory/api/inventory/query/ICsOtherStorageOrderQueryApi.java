/*
 * Read-only client for other inbound and outbound storage orders at /v1/other/storage/order. A
 * single order can be fetched by numeric id or by its order number. Batch item details are looked
 * up with a POST whose body combines the order number and a long code. Related documents come from
 * a GET whose path holds both the order number and a type, and paging uses a POST with a
 * CsOtherStorageOrderQueryDto body. These two POST queries are how structured criteria reach the
 * server in a request body rather than as query strings.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsBatchItemQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsBatchItemRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRelevanceOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOtherStorageOrderQueryDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * queryOtherStorageOrderRelevanceOrder binds storageOrderNo and then type from two consecutive
 * path segments, so both values are required and must be given in that order. queryByPage sends
 * its filter DTO in the body, with pageNum and pageSize as optional query parameters defaulting to
 * 1 and 10. For example, a call with only a body returns the first page of ten orders. queryById
 * and queryByOtherStorageNo each return a single DTO rather than a list.
 */
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/other/storage/order", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsOtherStorageOrderQueryApi")
@Api(tags = "其他出入库单服务")
public interface ICsOtherStorageOrderQueryApi {

    /**
     * 根据id查询其他出入库单
     * @param id
    */
    @GetMapping(value = {"/{id}"})
    @ApiOperation(value = "根据id查询其他出入库单", notes = "根据id查询其他出入库单")
    RestResponse<CsOtherStorageOrderRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据编号查询其他出入库单
     * @param otherStorageNo
     */
    @GetMapping(value = {"/queryByOtherStorageNo/{otherStorageNo}"})
    @ApiOperation(value = "根据编号查询其他出入库单", notes = "根据编号查询其他出入库单")
    RestResponse<CsOtherStorageOrderRespDto> queryByOtherStorageNo(@PathVariable("otherStorageNo") String otherStorageNo);

    /**
     * 根据其他出入库单号和长编码查询对应的批次详情商品信息
     * @param csBatchItemQueryDto
     */
    @PostMapping(value = {"/queryBatchItemByStorageOrderNo"})
    @ApiOperation(value = "根据其他出入库单号和长编码查询对应的批次详情商品信息", notes = "根据其他出入库单号和长编码查询对应的批次详情商品信息")
    RestResponse<List<CsBatchItemRespDto>> queryBatchItemByStorageOrderNo(@RequestBody CsBatchItemQueryDto csBatchItemQueryDto);

    /**
     * 根据其他出入库单号查询关联单据
     * @param storageOrderNo
     */
    @GetMapping(value = {"/queryOtherStorageOrderRelevanceOrder/{storageOrderNo}/{type}"})
    @ApiOperation(value = "根据其他出入库单号查询关联单据", notes = "根据其他出入库单号查询关联单据")
    RestResponse<List<CsOtherStorageOrderRelevanceOrderRespDto>> queryOtherStorageOrderRelevanceOrder(@PathVariable("storageOrderNo") String storageOrderNo,
                                                                                                      @PathVariable("type") String type);

    /**
     * 其他出入库单分页数据
     * 根据filter查询条件查询其他出入库单数据，filter=CsOtherStorageOrderReqDto
     */
    @PostMapping("/page")
    @ApiOperation(value = "其他出入库单分页数据", notes = "根据filter查询条件查询其他出入库单数据，filter=CsOtherStorageOrderReqDto")
    RestResponse<PageInfo<CsOtherStorageOrderRespDto>> queryByPage(@RequestBody CsOtherStorageOrderQueryDto queryFilter,
                                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


}
