package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.StorageOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.StorageOrderExtRespDto;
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
 * 出入库单据接口
 * </p>
 *
 */
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/storage/ext", url = "${brasanor.yundt.cube.center.inventory:}", contextId = "com-mj-center-inventory-api-query-IStorageOrderExtQueryApi")
@Api(tags = "出入库单据服务")
public interface IStorageOrderExtQueryApi {

    /**
     * 根据id查询出入库单据
     *
     * @param id 出入库单据id
     * @return 出入库单据
     */
    @GetMapping(value = "/detail/{id}")
    @ApiOperation(value = "根据id查询出入库单据", notes = "根据id查询出入库单据")
    RestResponse<StorageOrderDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 出入库单据信息分页查询
     *
     * @param filter   出入库单据查询条件字符串
     * @param pageNum  第几页
     * @param pageSize 每页条数
     * @return 出入库单据集合
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "出入库单据分页数据", notes = "根据filter查询条件查询出入库单据数据，filter=StorageOrderExtReqDto")
    RestResponse<PageInfo<StorageOrderExtRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据来源单号查询单据明细
     *
     * @param orderSrcNo 来源单号
     * @return 出入库单据集合
     */
    @GetMapping(value = "/{orderSrcNo}")
    @ApiOperation(value = "根据来源单号查询单据明细", notes = "根据来源单号查询单据明细")
    RestResponse<List<StorageOrderDetailRespDto>> queryListByNo(@PathVariable("orderSrcNo") String orderSrcNo);
}
