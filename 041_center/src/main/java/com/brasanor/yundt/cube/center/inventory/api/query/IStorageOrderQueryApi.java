/*
 * Declares a Spring Cloud OpenFeign client for querying in/out storage orders in the inventory
 * service under the /v2/storage path. Callers use the interface and OpenFeign turns each call into
 * an HTTP GET. Three lookups are offered: one order by id, and two paged searches. One paged
 * search filters by a JSON string and the other by a request DTO, and both default to page 1 with
 * 10 rows.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderPageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderCombineRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from a property and falls back to base-center-inventory. The url property
 * defaults to empty, which makes OpenFeign find the service by that name instead of calling a
 * fixed address.
 */
@Api(tags = "库存中心：出入库单查询服务接口")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/storage")
public interface IStorageOrderQueryApi {

    /**
     * 根据Id查询出入库单
     *
     * @param id 出入库单Id
     * @return
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询出入库单", notes = "根据Id查询出入库单信息 \t\n" +
            " id:出入库单Id \n" +
            "返回出入库查询响应组合Dto，组合Dto中包含了入库单dto、入库单明细Dto。")
    RestResponse<StorageOrderCombineRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页查询出入库单记录
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/filterpage", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询出入库单记录", notes = "出入库单记录 \n" +
            "过滤条件filter,对应StorageOrderReqDto,格式参考: \n" +
            "{\n" +
            "\"category\":\"CATEGORY_OUT\",   (入库CATEGORY_IN, 出库CATEGORY_OUT)\n" +
            "\"groupId\":123,\n" +
            "\"orderNo\":\"xxx\",\n" +
            "\"instanceId\":1,\n" +
            "\"tenantId\":1\n" +
            "}\n" +
            "返回出入库查询响应组合Dto分页信息，组合Dto中包含了入库单dto、入库单明细Dto")
    RestResponse<PageInfo<StorageOrderCombineRespDto>> queryFilterByPage(@RequestParam(name = "filter") String filter,
                                                                         @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Unlike queryFilterByPage, this search takes its filter as fields of a request DTO rather
     * than a JSON string. It returns pages of StorageOrderRespDto instead of combined
     * order-plus-detail DTOs. If pageNum and pageSize are omitted, a call gets rows 1 to 10.
     */
    @GetMapping("/page")
    @ApiOperation(value = "出入库单据分页数据", notes = "根据filter查询条件查询出入库单据数据，filter=storageOrderDto")
    RestResponse<PageInfo<StorageOrderRespDto>> queryByPage(@ModelAttribute StorageOrderPageReqDto reqDto,
                                                            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
