package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.FullGiftItemRangeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 满赠管理商品范围表 服务类
 * </p>
 *
 */
@Api(tags = "满赠管理商品范围表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/fullGift", url = "${yundt.cube.center.trade.api:}")
public interface IFullGiftItemRangeQueryApi {

    /**
     * 根据id查询返回数据
     *
     * @param id
     * @return
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询满赠管理商品范围表", notes = "根据id查询满赠管理商品范围表")
    RestResponse<FullGiftItemRangeRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据filter查询分页数据，filter=FullGiftItemRangeReqDto
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping("/page")
    @ApiOperation(value = "满赠管理商品范围表分页数据", notes = "根据filter查询条件查询满赠管理商品范围表数据，filter=FullGiftItemRangeReqDto")
    RestResponse<PageInfo<FullGiftItemRangeRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                 @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
