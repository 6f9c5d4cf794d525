/*
 * Declares a Feign client that turns each method call into an HTTP GET under /v1/biz-id on the
 * data center service. The calls look up business identities by code, pair an identity with a
 * business space, page through identities or spaces, and list the configuration held for one space
 * and identity pair. Paged calls take a request DTO whose fields @SpringQueryMap sends as query
 * parameters, plus pageNum and pageSize that default to 1 and 10 when omitted. Under @Validated,
 * the @NotBlank rules on code, spaceCode and idCode are declared as method constraints, each
 * carrying its own error message. Calls share no state and need no set order.
 */
package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.bizid.BizConfigResDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.SpaceIdQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.BizIdAndBizSpaceDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizIdQueryResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 业务身份API
 */
@Validated
@FeignClient(value = "${yundt.cube.center.data.name:yundt-cube-center-data}", url = "${yundt.cube.center.data.api:}", path = "/v1/biz-id", contextId = "com-brasanor-yundt-cube-center-data-api-query-IBizIdQueryApi")
@Api(tags = "基础数据中心：业务身份服务")
public interface IBizIdQueryApi {

    /**
     * 根据code查询业务身份
     *
     * @param code
     * 	业务身份code
     * @return 业务身份
     */
    @GetMapping("")
    @ApiOperation(value = "根据code查询业务身份", notes = "根据code查询业务身份, tenantId废弃，改由上下文获取")
    RestResponse<BizIdQueryResDto> queryByCode(@RequestParam(value = "tenantId", required = false) Long tenantId,
                                               @RequestParam("code") @NotBlank(message = "业务身份编码不能为空") String code);

    /**
     * 查询当前业务身份、业务空间信息
     *
     * @param bizIdCode
     * 	业务身份code
     * @param bizSpaceCode 业务空间code
     * @return 业务身份及业务空间
     */
    @GetMapping("/biz-space")
    @ApiOperation(value = "查询当前业务身份、业务空间信息", notes = "查询当前业务身份、业务空间信息")
    RestResponse<BizIdAndBizSpaceDto> queryBizIdAndBizSpace(@RequestParam("bizIdCode") String bizIdCode,
                                                @RequestParam("bizSpaceCode") String bizSpaceCode);
    /**
     * 查询业务身份
     *
     * @param pageNum     当前页码
     * @param pageSize    当前页大小
     * @return {@code PageInfo<BizIdQueryResDto>}
     */
    @GetMapping("/page")
    @ApiOperation(value = "业务身份分页数据", notes = "查询业务身份数据")
    RestResponse<PageInfo<BizIdQueryResDto>> queryByPage(@SpringQueryMap BizIdQueryReqDto reqDto,
                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据业务身份查询条件查询业务空间
     *
     * @param reqDto     业务身份查询条件
     * @param pageNum     当前页码
     * @param pageSize    当前页大小
     * @return {@code PageInfo<BizSpaceRespDto>}
     */
    @GetMapping("/space")
    @ApiOperation(value = "根据业务身份查询条件查询业务空间数据", notes = "根据业务身份查询条件查询业务空间数据")
    RestResponse<PageInfo<BizSpaceRespDto>> queryBizSpaceByPage(@SpringQueryMap SpaceIdQueryReqDto reqDto,
                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据业务空间编码和业务身份编码查询配置
     *
     * @param spaceCode     业务空间code
     * @param idCode        业务身份code
     * @return 配置数据列表
     */
    @GetMapping("/space-id-configs")
    @ApiOperation(value = "根据业务空间编码和业务身份编码查询配置", notes = "根据业务空间编码和业务身份编码查询配置")
    @ApiImplicitParams({
            // Unlike spaceCode and idCode, tenantId has no required flag here. This matches
            // required = false on its @RequestParam, so a caller may pass null. The parameter is
            // kept in the signature only so existing callers still compile, since the notes on
            // queryByCode also say the tenant is now taken from the context.
            @ApiImplicitParam(name = "tenantId", value = "租户id 废弃，改由上下文获取", paramType = "query"),
            @ApiImplicitParam(name = "spaceCode", value = "业务空间编码", paramType = "query", required = true),
            @ApiImplicitParam(name = "idCode", value = "业务身份编码", paramType = "query", required = true)
    })
    RestResponse<List<BizConfigResDto>> queryBizSpaceIdConfigs(@RequestParam(value = "tenantId", required = false) Long tenantId,
                                                               @RequestParam("spaceCode") @NotBlank(message = "业务空间编码不能为空") String spaceCode,
                                                               @RequestParam("idCode") @NotBlank(message = "业务身份编码不能为空") String idCode);
}
