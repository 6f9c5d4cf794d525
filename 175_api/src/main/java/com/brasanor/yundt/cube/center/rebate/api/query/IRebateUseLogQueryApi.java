/*
 * Declares a Feign client for rebate usage records under /v1/rebate/use/log. It offers a lookup by
 * id and two paged searches that share one method name. The older search is a deprecated GET that
 * flattens the criteria into query parameters and returns plain records. The newer one is a POST
 * to /ext/page that sends the criteria as a body and returns extended records.
 */
package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseLogQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateUseLogExtRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateUseLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Its base path differs from the other clients of the service, and its contextId keeps its bean
 * separate.
 */
@Api(tags = "返利使用记录服务")
@FeignClient(name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", contextId = "com-brasanor-yundt-cube-center-rebate-api-IRebateUseLogQueryApi", url = "${yundt-cube-center-rebate_api:}", path = "/v1/rebate/use/log")
public interface IRebateUseLogQueryApi {

    /**
     * A call with id 9 requests /v1/rebate/use/log/9.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询返利使用记录", notes = "根据id查询返利使用记录")
    RestResponse<RebateUseLogRespDto> queryRebateUseLogById(@PathVariable(name = "id") Long id);

    /**
     * The Deprecated marker warns Java callers at compile time. The endpoint mapping is still
     * declared, so calls still reach /page.
     */
    @Deprecated
    @GetMapping(value = "/page")
    @ApiOperation(value = "返利使用记录分页数据", notes = "根据查询条件查询返利使用记录数据")
    RestResponse<PageInfo<RebateUseLogRespDto>> queryRebateUseLogByPage(@SpringQueryMap RebateUseLogQueryReqDto reqDto,
                                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * This overloads the name above and is told apart by its parameter list. It has no separate
     * pageNum or pageSize arguments, so any paging comes only from what the request DTO carries.
     */
    @PostMapping(value = "/ext/page")
    @ApiOperation(value = "返利使用记录分页数据", notes = "根据查询条件查询返利使用记录数据")
    RestResponse<PageInfo<RebateUseLogExtRespDto>> queryRebateUseLogByPage(@RequestBody RebateUseLogQueryReqDto reqDto);

}
