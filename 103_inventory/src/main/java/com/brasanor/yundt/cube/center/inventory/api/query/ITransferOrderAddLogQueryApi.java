package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.TransferOrderAddLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 调剂单说明接口
 * </p>
 *
 */
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/transfer/order/add/log", url = "${brasanor.yundt.cube.center.inventory:}", contextId = "com-mj-center-inventory-api-query-IInTransferOrderAddLogQueryApi")
@Api(tags = "服务")
public interface ITransferOrderAddLogQueryApi {

    /**
     * 根据id查询
     *
     * @param id 调剂单说明id
     * @return 调剂单说明
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询", notes = "根据id查询")
    RestResponse<TransferOrderAddLogRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 调剂单说明信息分页查询
     *
     * @param filter   调剂单说明查询条件字符串
     * @param pageNum  第几页
     * @param pageSize 每页条数
     * @return 调剂单说明集合
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页数据", notes = "根据filter查询条件查询数据，filter=InTransferOrderAddLogReqDto")
    RestResponse<PageInfo<TransferOrderAddLogRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
