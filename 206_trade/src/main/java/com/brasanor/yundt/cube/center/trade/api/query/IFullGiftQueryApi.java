/*
 * Declares an OpenFeign client for full-gift activities under /v1/fullGift on the trade service.
 * It provides a lookup by numeric id at /{id} and a paged search, and both return results wrapped
 * in RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.FullGiftRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 满赠管理表 服务类
 * </p>
 *
 */
@Api(tags = "满赠管理表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/fullGift", url = "${yundt.cube.center.trade.api:}")
public interface IFullGiftQueryApi {

    /**
     * 根据id查询返回数据
     *
     * @param id
     * @return
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询满赠管理活动", notes = "根据id查询满赠管理活动")
    RestResponse<FullGiftRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Uses the path /queryByPage, not /page. Criteria arrive as typed FullGiftReqDto fields rather
     * than a JSON filter string, and paging defaults to page 1 with 10 rows.
     */
    @GetMapping("/queryByPage")
    @ApiOperation(value = "分页查询满赠管理活动", notes = "分页查询满赠管理活动")
    RestResponse<PageInfo<FullGiftRespDto>> queryByPage(@ModelAttribute FullGiftReqDto fullGiftPageReqDto, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                        @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);


}
