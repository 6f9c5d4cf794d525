/*
 * Declares a Feign client that reads inventory bills from the inventory center under /v1/bill, the
 * only client here on a v1 path. It names no fallback, so a failed remote call reaches the caller
 * as an exception instead of a substitute response. The target is found through the same name and
 * url properties as the other clients.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.BillPageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BillCombineRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BillRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 库存单据查询 API
 * </p>
 *
 */
@Api(tags = "库存单据服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/bill", url = "${yundt.cube.center.inventory.api:}")
public interface IBillQueryApi {
    /**
     * Returns the combined view of one bill, the same type that queryByIds returns for each
     * element.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询库存单据", notes = "根据id查询库存单据")
    RestResponse<BillCombineRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The ids travel as a JSON array in the request body, so the list length is not bound by URL
     * limits.
     */
    @PostMapping(value = "/queryByIds")
    @ApiOperation(value = "根据ids查询库存单据", notes = "根据ids查询库存单据")
    RestResponse<List<BillCombineRespDto>> queryByIds(@RequestBody List<Long> id);

    /**
     * Both paging parameters carry default values, so leaving them out yields the first page of 10
     * bills. Each row uses BillRespDto rather than the combined type returned by the lookups by
     * id.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "库存单据分页数据", notes = "根据filter查询条件查询库存单据数据，filter=BillRespDto")
    RestResponse<PageInfo<BillRespDto>> queryByPage(@ModelAttribute BillPageDto reqDto, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);
}
