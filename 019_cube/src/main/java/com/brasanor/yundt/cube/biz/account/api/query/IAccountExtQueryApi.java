package com.brasanor.yundt.cube.biz.account.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.account.api.dto.request.AccountExtQueryReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.AccountExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 账户拓展表信息
 */
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-biz-account-api-query-IAccountExtQueryApi", name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}", path = "/v1/account-ext", url = "${yundt.cube.center.account.api:}")
@Api(tags = "账户中心：账户信息")
public interface IAccountExtQueryApi {

    /**
     * 根据id查询账户拓展表信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询账户信息", notes = "根据id查询账户信息")
    RestResponse<AccountExtRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据批量id查询账户拓展表信息
     *
     * @param ids
     * @return
     */
    @PostMapping(value = "/batch/query-by-id")
    @ApiOperation(value = "根据批量id查询账户信息", notes = "根据批量id查询账户信息")
    RestResponse<List<AccountExtRespDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * 根据条件查询账户拓展表信息
     *
     * @param queryReq 查询对象
     * @return
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询账户信息", notes = "查询账户信息")
    RestResponse<List<AccountExtRespDto>> queryAccountExt(@SpringQueryMap AccountExtQueryReqDto queryReq);

    /**
     * 分页查询账户拓展表信息
     *
     * @param queryReq 查询对象
     * @param pageNum  起始页
     * @param pageSize 每一页的记录数
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询账户信息", notes = "分页查询账户信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"), @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")})
    RestResponse<PageInfo<AccountExtRespDto>> queryAccountExtByPage(@SpringQueryMap AccountExtQueryReqDto queryReq, @RequestParam(name = "pageNum") Integer pageNum, @RequestParam(name = "pageSize") Integer pageSize);

}
