package com.brasanor.yundt.cube.center.credit.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditRecordPageReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.response.CreditRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 授信记录 API 查询接口
 * </p>
 *
 */
@Api(tags = "授信记录服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-credit-api-query-ICreditRecordQueryApi", name = "${yundt.cube.center.credit.name:yundt-cube-center-credit}",
        path = "/v1/creditRecord", url = "${yundt.cube.center.credit.api:}")
public interface ICreditRecordQueryApi {

    /**
     * 根据 id 查询授信记录
     *
     * @param id
     * @return 授信记录
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询授信记录", notes = "根据id查询授信记录")
    RestResponse<CreditRecordRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据查询条件分页查询授信记录列表数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return 授信记录列表数据
     */
    @PostMapping("/page")
    @ApiOperation(value = "授信记录分页数据", notes = "根据filter查询条件查询授信记录数据，filter=CreditRecordReqDto")
    RestResponse<PageInfo<CreditRecordRespDto>> queryByPage(@RequestBody CreditRecordPageReqDto filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


}
