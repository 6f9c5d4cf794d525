package com.brasanor.yundt.cube.center.identity.api.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AppSecretReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 第三方渠道接口
 *
 */
@Api(tags = "认证中心：第三方渠道配置")
@FeignClient(name = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}", url = "${yundt.cube.center.identity.api:}", path = "/v3/app-secret", contextId = "com-brasanor-yundt-cube-center-identity-api-v3-IAppSecretApi"
)
public interface IAppSecretApi {

    /**
     * 新增
     *
     * @param appSecretReqDto 参数
     * @return 主键
     */
    @ApiOperation(
            value = "新增第三方渠道配置",
            notes = "新增第三方渠道配置,目前支持微信,QQ,新浪,钉钉,Facebook的第三方渠道配置,配置后通过调用第三方绑定相关接")
    @RequestMapping(method = RequestMethod.POST)
    RestResponse<Long> create(@RequestBody AppSecretReqDto appSecretReqDto);

    /**
     * 删除
     *
     * @param id 主键
     * @return 空
     */
    @ApiOperation(
            value = "删除第三方渠道配置",
            notes = "删除第三方渠道配置")
    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * 修改
     *
     * @param appSecretReqDto 参数
     * @return 空
     */
    @ApiOperation(
            value = "修改第三方渠道配置",
            notes = "修改第三方渠道配置")
    @RequestMapping(value = "", method = RequestMethod.PUT)
    RestResponse<Void> modify(@RequestBody AppSecretReqDto appSecretReqDto);

}
