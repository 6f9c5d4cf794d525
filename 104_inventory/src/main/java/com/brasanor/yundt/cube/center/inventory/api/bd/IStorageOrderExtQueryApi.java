package com.brasanor.yundt.cube.center.inventory.api.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.StorageOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.StorageOrderExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>出入库单据服务</p>
 *
 */
@Api(tags = "出入库单据服务")
@FeignClient(value = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/storage/ext", url = "${yundt.cube.center.inventory.api:}")
public interface IStorageOrderExtQueryApi {

    /**
     * 根据id查询出入库单据
     *
     * @param id id
     * @return RestResponse<StorageOrderDetailRespDto>
     */
    @GetMapping(value = "/detail/{id}")
    @ApiOperation(value = "根据id查询出入库单据", notes = "根据id查询出入库单据")
    RestResponse<StorageOrderDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页数据
     *
     * @param filter   filter
     * @param pageNum  pageNum
     * @param pageSize pageSize
     * @return RestResponse<PageInfo>
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "出入库单据分页数据", notes = "根据filter查询条件查询出入库单据数据，filter=StorageOrderExtReqDto")
    RestResponse<PageInfo<StorageOrderExtRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据来源单号查询单据明细
     *
     * @param orderSrcNo 来源单号
     * @return {@link RestResponse}<{@link List}<{@link StorageOrderDetailRespDto}>>
     */
    @GetMapping(value = "/{orderSrcNo}")
    @ApiOperation(value = "根据来源单号查询单据明细", notes = "根据来源单号查询单据明细")
    RestResponse<List<StorageOrderDetailRespDto>> queryListByNo(@PathVariable("orderSrcNo") String orderSrcNo);
}
