package com.brasanor.yundt.cube.center.item.api.omnichannel.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ChannelItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>Description: 渠道商品api</p>
 */
@Api(tags="商品中心：渠道商品查询服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-IChannelItemQueryApi",path = "/v1/channel/item", url = "${yundt.cube.center.item.api:}")
public interface IChannelItemQueryApi {

    /**
     * 根据Id查询渠道商品信息
     *
     * @param id 渠道商品id
     * @return 渠道商品信息
     */
    @ApiOperation(value = "根据Id查询渠道商品信息", notes = "根据Id查询渠道商品信息 \t\n id:渠道商品Id")
    @GetMapping(value = "/{id}")
    RestResponse<ChannelItemRespDto> queryById(@PathVariable(value = "id") Long id);



    /**
     * 分页查询渠道商品分页列表
     *
     * @param filter  渠道商品Dto查询渠道商品信息
     * @param pageNum  页码
     * @param pageSize 每页显示条数
     * @return 渠道商品分页列表
     */
    @ApiOperation(value = "分页查询渠道商品分页列表", notes = "根据pageNum,pageSize,渠道商品Dto查询渠道商品信息,filter=ChannelItemReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<ChannelItemRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                           @RequestParam(name = "pageNum", defaultValue = "1", required = false) Integer pageNum,
                                                           @RequestParam(name = "pageSize", defaultValue = "10", required = false) Integer pageSize);

}
