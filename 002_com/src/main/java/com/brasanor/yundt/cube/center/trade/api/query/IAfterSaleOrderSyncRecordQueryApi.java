package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.AfterSaleOrderSyncRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 内部销售售后单同步记录表查询类 API接口
 * </p>
 *
 *
 */
@Api(tags = "内部销售售后单同步记录表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-query-IAfterSaleOrderSyncRecordQueryApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/aftersaleorder/sync/record", url = "${yundt.cube.center.trade.api:}")
public interface IAfterSaleOrderSyncRecordQueryApi {
    /**
     * 根据id查询内部销售售后单同步记录表
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询内部销售售后单同步记录表", notes = "根据id查询内部销售售后单同步记录表")
    RestResponse<AfterSaleOrderSyncRecordRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据filter查询内部销售售后单同步记录表分页信息
     * @param filter
     * @param pageSize
     * @param pageNum
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "内部销售售后单同步记录表分页数据", notes = "根据filter查询条件查询内部销售售后单同步记录表数据，filter=AfterSaleOrderSyncRecordReqDto")
    RestResponse<PageInfo<AfterSaleOrderSyncRecordRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                        @RequestParam(name="pageNum",required=false,defaultValue="1") Integer pageNum,
                        @RequestParam(name="pageSize",required=false,defaultValue="10") Integer pageSize);
}
