package com.brasanor.yundt.cube.center.item.api.b2b.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthConfigReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthConfigRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 商品授权配置查询服务
 * </p>
 *
 */
@Api(tags = "商品中心：商品授权配置")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/itemAuthConfig", contextId = "com-brasanor-yundt-cube-center-item-api-b2b-query-IItemAuthConfigQueryApi", url = "${yundt.cube.center.item.api:}")
public interface IItemAuthConfigQueryApi {

    /**
     * 查询商品授权配置信息
     * @param reqDto 请求对象
     * @return 商品授权配置信息列表
     */
    @PostMapping(value = {"/queryParam"})
    @ApiOperation(value = "获取商品授权配置信息")
    RestResponse<List<ItemAuthConfigRespDto>> queryParam(@RequestBody ItemAuthConfigReqDto reqDto);

}
