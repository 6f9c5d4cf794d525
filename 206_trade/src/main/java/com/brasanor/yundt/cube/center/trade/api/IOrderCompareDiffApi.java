package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderCompareDiffReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 对账差异单服务接口
 * 
 */
@Api(tags="对账差异单服务")
@FeignClient(value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/compareDiff", url = "${yundt.cube.center.trade.api:}")
public interface IOrderCompareDiffApi {

    /**
     * 新增对账差异单
     *
     * @return RestResponse<Long>
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增对账差异单", notes = "新增对账差异单")
    RestResponse<Long> addOrderCompareDiff(@RequestBody OrderCompareDiffReqDto orderCompareDiff);

    /**
     * 修改对账差异单
     *
     * @return RestResponse<Void>
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改对账差异单", notes = "修改对账差异单")
    RestResponse<Void> modifyOrderCompareDiff(@RequestBody OrderCompareDiffReqDto orderCompareDiff);

    /**
     * 对账确认
     *
     * @return RestResponse<Void>
     */
    @PutMapping(value = "/checkConfirm/{ids}")
    @ApiOperation(value = "对账确认", notes = "对账确认")
    RestResponse<Void> checkConfirm(@PathVariable(value = "ids") List<Long> ids);

    /**
     * 备注
     *
     * @return RestResponse<Void>
     */
    @PutMapping(value = "/checkRemark")
    @ApiOperation(value = "备注", notes = "备注")
    RestResponse<Void> checkRemark(@RequestBody OrderCompareDiffReqDto orderCompareDiff);

    /**
     * 删除对账差异单
     * @param ids {@link String}
     * @param instanceId 实例ID
     *
     * @return RestResponse<Void>
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除对账差异单", notes = "删除对账差异单")
    RestResponse<Void> removeOrderCompareDiff(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);
}
