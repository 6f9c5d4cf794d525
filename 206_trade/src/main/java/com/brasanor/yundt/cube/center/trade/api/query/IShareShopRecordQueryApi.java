/*
 * Declares a Feign client for shop share-link records under /v1/shareShopRecord, reading one
 * record by its id, a filtered page, or the record for a sharing user.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShareShopRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 店铺分享链接记录表服务
 * </p>
 *
 */
@Api(tags = "店铺分享链接记录服务")
@FeignClient(value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/shareShopRecord", url = "${yundt.cube.center.trade.api:}")
public interface IShareShopRecordQueryApi {



    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询店铺分享链接记录", notes = "根据id查询店铺分享链接记录")
    RestResponse<ShareShopRecordRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The filter is a JSON string shaped like ShareShopRecordReqDto; pageNum and pageSize are
     * optional with defaults 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "店铺分享链接记录分页数据", notes = "根据filter查询条件查询店铺分享链接记录数据，filter=ShareShopRecordReqDto")
    RestResponse<PageInfo<ShareShopRecordRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * The return type is a single DTO, not a list, so when one user has shared several times only
     * one record, the first, comes back.
     */
    @GetMapping(value = "/shareUserId/{shareUserId}")
    @ApiOperation(value = "根据分享人id查询店铺分享链接记录，返回第一条数据", notes = "根据分享人id查询店铺分享链接记录，返回第一条数据")
    RestResponse<ShareShopRecordRespDto> queryByShareUserId(@PathVariable("shareUserId") Long shareUserId);

}
