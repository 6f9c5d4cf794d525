package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.StorageOrderExtDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 单据明细接口
 * </p>
 *
 */
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/storage/detail", url = "${brasanor.yundt.cube.center.inventory:}", contextId = "com-mj-center-inventory-api-query-IStorageOrderExtDetailQueryApi")
@Api(tags = "单据明细服务")
public interface IStorageOrderExtDetailQueryApi {

    /**
     * 根据id查询单据明细
     *
     * @param id 单据明细id
     * @return 单据明细
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询单据明细", notes = "根据id查询单据明细")
    RestResponse<StorageOrderExtDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 单据明细信息分页查询
     *
     * @param filter   单据明细查询条件字符串
     * @param pageNum  第几页
     * @param pageSize 每页条数
     * @return 单据明细集合
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "单据明细分页数据", notes = "根据filter查询条件查询单据明细数据，filter=StorageOrderExtDetailReqDto")
    RestResponse<PageInfo<StorageOrderExtDetailRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
