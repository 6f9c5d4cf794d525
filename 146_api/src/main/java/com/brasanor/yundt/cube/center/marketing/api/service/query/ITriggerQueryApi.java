package com.brasanor.yundt.cube.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.TriggerQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.TriggerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 触发器查询
 * </p>
 */
@Api(tags = "营销中心：触发器模板API")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/trigger",url = "${yundt.cube.center.marketing.api:}")
public interface ITriggerQueryApi {

    /**
     * 根据ID查询触发器模版信息
     *
     * @param id  触发器模版ID
     * @return TriggerRespDto
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据ID查询触发器模版信息", notes = "根据ID查询触发器模版信息")
    RestResponse<TriggerRespDto> queryTriggerDetail(@PathVariable("id") @NotNull(message = "ID不允许为空") Long id);

    /**
     * 根据查询条件查询触发器模版集合
     *
     * @param reqDto 查询条件
     * @return TriggerRespDto
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "根据查询条件查询触发器模版集合", notes = "根据查询条件查询触发器模版集合")
    RestResponse<List<TriggerRespDto>> queryTriggerList(@Valid @SpringQueryMap TriggerQueryReqDto reqDto);

    /**
     * 根据查询条件查询触发器模版集合-分页
     *
     * @param reqDto   查询条件
     * @param pageNum  页码
     * @param pageSize 页面大小
     * @return TriggerRespDto
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "根据查询条件查询触发器模版集合-分页", notes = "根据查询条件查询触发器模版集合-分页")
    RestResponse<PageInfo<TriggerRespDto>> queryTriggerPage(@Valid @SpringQueryMap TriggerQueryReqDto reqDto,
                                                            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
