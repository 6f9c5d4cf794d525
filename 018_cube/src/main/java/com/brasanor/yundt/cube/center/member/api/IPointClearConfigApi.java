/*
 * Declares a Feign client for the point-clearing configuration endpoints under /v1/clear/config,
 * using the same service-name and url properties as the other member clients. Adding a config
 * returns its new id, and modify addresses one config by that id in the path. Enabling, disabling
 * and deleting instead carry their target in a request DTO in the body. Every body parameter is
 * marked @Valid.
 */
package com.brasanor.yundt.cube.center.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.dto.request.ClearConfigDelDto;
import com.brasanor.yundt.cube.center.member.api.dto.request.ClearConfigDisableReqDto;
import com.brasanor.yundt.cube.center.member.api.dto.request.ClearConfigEnableReqDto;
import com.brasanor.yundt.cube.center.member.api.dto.request.ClearConfigModifyDto;
import com.brasanor.yundt.cube.center.member.api.dto.request.ClearConfigReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 会员中心：清零配置管理 api 接口
 */
@Api(tags = "会员中心：清零配置管理")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/clear/config", url = "${yundt.cube.center.member.api:}")
public interface IPointClearConfigApi {

    /**
     * Shares the "/" path with delete and is told apart only by POST versus DELETE. Returns the
     * new config id, which modify then takes in its path.
     */
    @RequestMapping(value = "/", method = RequestMethod.POST)
    @ApiOperation(value = "清零配置信息", notes = "一个会员体系只能有一个清零配置信息 " +
            "配置表达规则的注意事项：数据表的为空的值不能作为表达式的条件，否则用户查询账户会出现异常。 " +
            "规则表达目前默认可用用户查询接口 MemberRespDto作为表达条件 " +
            "用户的 信息的键值为 cubeMember(MemberRespDto 里面的信息) ,cubeClearConfig(清零配置形象),customVar（自定义变量），clearDate（清零时间） " +
            " 比如注册满一年可以配置为 cubeMember.memberInfoDto.registerTime<=addYear(clearDate,-1)  " )
    RestResponse<Long> add(@Valid @RequestBody ClearConfigReqDto clearConfigReqDto);

    /**
     * The target is named by the path id. The body is a separate ClearConfigModifyDto type rather
     * than the ClearConfigReqDto used by add.
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.PUT)
    @ApiOperation(value = "修改配置信息", notes = "修改配置信息")
    RestResponse<Void> modify(@PathVariable("id") Long id, @Valid @RequestBody ClearConfigModifyDto clearConfigModifyDto);

    /**
     * Takes its target from the body DTO, not from the path, so the request URL is the same for
     * every config.
     */
    @RequestMapping(value = "/enable", method = RequestMethod.PUT)
    @ApiOperation(value = "启用配置", notes = "启用配置")
    RestResponse<Void> enableConfig(@Valid @RequestBody ClearConfigEnableReqDto clearConfigEnableReqDto);

    /**
     * Mirrors enableConfig on /disable, with its own DTO type.
     */
    @RequestMapping(value = "/disable", method = RequestMethod.PUT)
    @ApiOperation(value = "禁用配置", notes = "禁用配置")
    RestResponse<Void> disableConfig(@Valid @RequestBody ClearConfigDisableReqDto clearConfigDisableReqDto);

    /**
     * Sends a body with a DELETE on "/", the same path as add; which configs are removed is
     * carried entirely by ClearConfigDelDto.
     */
    @RequestMapping(value = "/", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除配置", notes = "删除配置")
    RestResponse<Void> delete(@Valid @RequestBody ClearConfigDelDto clearConfigDelDto);
}
