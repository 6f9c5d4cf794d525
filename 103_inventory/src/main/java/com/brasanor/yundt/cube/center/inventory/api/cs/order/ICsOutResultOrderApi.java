package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.RollbackDeliveryOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * <p>
 * csOutResultOrderApi 接口
 * </p>
 *
 **/
@Api(tags = "CsOutResultOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csOutResultOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsOutResultOrderApi {

    /**
     * 添加
     */
    @PostMapping(value = "", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody CsOutResultOrderAddReqDto reqDto);

    /**
     * 修改
     */
    @PostMapping(value = "/{id}/update", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsOutResultOrderUpdateReqDto updateDto);

    /**
     * 删除
     */
    @PostMapping(value = "/{id}/delete", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * 营销云 发货回传;生成发货结果单
     *
     * @return 单号
     */
    @PostMapping(value = "/sendBack", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "营销云 发货回传;生成发货结果单", notes = "发货回传")
    RestResponse<String> sendBack(@Validated @RequestBody TcbjResGenReqDto soResResGenReqDto);

    /**
     * 根据发货通知单回滚库存
     */
    @PostMapping("/rollbackOutResultOrder")
    @ApiOperation(value = "根据发货通知单回滚库存", notes = "根据发货通知单回滚库存 [仅针对与进销存库存存在差异修数]")
    RestResponse<Void> rollbackOutResultOrder(@RequestBody RollbackDeliveryOrderReqDto rollbackReqDto);


}
