package com.brasanor.yundt.cube.center.account.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.QueryAccRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 资金账户查询服务
 * 
 */
@Api(tags="账户中心：资金账户查询服务")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-center-account-api-query-IAccountQueryApi", name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}", path = "/v2/account", url = "${yundt.cube.center.account.api:}")
public interface IAccountQueryApi {

    /**
     * 查询账户信息
     * @param id
     * @return
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "查询账户信息", notes = "查询账户信息")
    RestResponse<QueryAccRespDto> queryAccount(@NotNull(message="账户id不能为空") @PathVariable("id") Long id);

    /**
     * 根据会员Id查询账户信息
     * @param memberId
     * @param accountType
     * @return
     */
    @GetMapping("/member/{memberId}")
    @ApiOperation(value = "根据会员Id查询账户信息", notes = "根据会员Id查询账户信息")
    RestResponse<List<QueryAccRespDto>> queryAccountByMemberId(@NotNull(message="会员ID不能为空") @PathVariable("memberId") Long memberId,
                                                               @RequestParam(value="accountType",required = false) String accountType);

    /**
     * 查询账户列表
     * @param filter    账户列表查询条件封装对象JSON
     * @param pageNum   指定页码
     * @param pageSize  指定每页返回的对象个数
     * @return
     */
    @ApiOperation(value = "查询账户列表", notes = "查询账户列表\t\n filter:账户列表查询条件封装对象JSON {\n    \"nickName\": string,\n    \"mobile\": \"string\",\n    \"email\": string,\n    \"instanceId\": 0,\n    \"tenantId\": 0\n} \t\n pageNum:指定页码 \t\n pageSize:指定每页返回的对象个数")
    @GetMapping("/page")
    RestResponse<PageInfo<QueryAccRespDto>> queryList(@RequestParam("filter") String filter,
                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1")Integer pageNum,
                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10")Integer pageSize);
}
