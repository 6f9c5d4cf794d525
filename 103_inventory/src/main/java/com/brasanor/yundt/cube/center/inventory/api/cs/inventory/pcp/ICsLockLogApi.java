/*
 * Declares a Feign client for paged lock-log queries under /v1/csLockLog, with a single search
 * call.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockLogQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLockLogRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "CsLockLogApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csLockLog", url = "${yundt.cube.center.inventory.api:}")
public interface ICsLockLogApi {
    /**
     * Posts the query DTO as a body instead of GET parameters and gets back a PageHelper PageInfo,
     * which holds the page's rows along with paging totals.
     */
    @PostMapping(value = "/queryByPage")
    RestResponse<PageInfo<CsLockLogRespDto>> queryByPage(@RequestBody CsLockLogQueryDto queryDto);
}
