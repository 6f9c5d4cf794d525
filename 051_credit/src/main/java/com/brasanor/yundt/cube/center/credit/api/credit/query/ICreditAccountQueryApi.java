/*
 * Declares the HTTP client for credit-account queries: Spring Cloud OpenFeign turns each method
 * into a call under /v1/credit-account. The target is the service named by the brasanor property,
 * which defaults to yundt-cube-center-credit, or the yundt.cube.center.credit.api URL when that
 * property is set, since its default is empty. Every call returns its result wrapped in
 * RestResponse. The paged query declares pageNum and pageSize defaults of 1 and 10.
 * queryConfigByPage has no parameter annotation, so Feign sends its DTO as the POST body, and
 * findTotalCustomerAccount sends no parameters at all.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditCustomerAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountBaseRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountRecordDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditCustomerAccountDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditCustomerAccountTotalRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 信用中心：信用账户 查询接口
 * </p>
 */
@Api(tags = "信用中心：信用账户")
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/credit-account", url = "${yundt.cube.center.credit.api:}")
public interface ICreditAccountQueryApi {

    /**
     * 信用账户分页查询
     *
     * @param searchReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "信用账户分页查询", notes = "信用账户分页查询(用于根据维度查账号,慎用)")
    RestResponse<PageInfo<CreditAccountPageRespDto>> queryByPage(@ModelAttribute CreditAccountSearchReqDto searchReqDto, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 信用账户列表查询
     *
     * @param searchReqDto
     * @return
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "信用账户列表查询", notes = "信用账户列表查询")
    RestResponse<List<CreditAccountPageRespDto>> findAccount(@ModelAttribute CreditAccountSearchReqDto searchReqDto);

    /**
     * 信用账户列表查询(主体id)
     *
     * @param searchReqDto
     * @return
     */
    @GetMapping(value = "/list/by-entity-ids")
    @ApiOperation(value = "信用账户列表查询", notes = "信用账户列表查询")
    RestResponse<List<CreditAccountPageRespDto>> queryAccountByEntityIds(@ModelAttribute CreditAccountSearchReqDto searchReqDto);

    /**
     * 根据配置查询关联的信用账户信息
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/query/config/page")
    @ApiOperation(value = "根据配置查询关联的信用账户信息", notes = "根据配置查询关联的信用账户信息")
    RestResponse<PageInfo<CreditAccountBaseRespDto>> queryConfigByPage(ConfigAccountSearchReqDto reqDto);

    /**
     * 查看账号额度明细
     *
     * @param accountId
     * @return
     */
    @ApiOperation("查看账号额度明细")
    @GetMapping("/record/detail/{account-id}")
    RestResponse<CreditAccountRecordDetailRespDto> findAccountRecordDetail(@PathVariable("account-id") Long accountId);

    @PostMapping("/customer/account")
    @ResponseBody
    @ApiOperation(value = "获取客户账号", notes = "根据订单等信息获取客户账号")
    RestResponse<CreditCustomerAccountDetailRespDto> findCustomerAccount(@RequestBody CreditCustomerAccountReqDto reqDto);

    /**
     * 获取登录客户账号信息
     */
    @GetMapping(value = "/customer/total/account")
    @ResponseBody
    @ApiOperation(value = "获取登录客户账号信息", notes = "返回总额度以及所属客户账号信息")
    RestResponse<CreditCustomerAccountTotalRespDto> findTotalCustomerAccount();
}
