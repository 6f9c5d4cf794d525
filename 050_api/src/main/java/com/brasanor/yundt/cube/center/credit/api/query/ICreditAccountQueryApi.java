package com.brasanor.yundt.cube.center.credit.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.CreditAccountPageReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.QueryCreditAccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.response.CreditAccountRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 信用账户 API 查询接口
 * </p>
 *
 */
@Api(tags = "信用账户服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-credit-api-query-ICreditAccountQueryApi", name = "${yundt.cube.center.credit.name:yundt-cube-center-credit}", path = "/v1/creditAccount", url = "${yundt.cube.center.credit.api:}")
public interface ICreditAccountQueryApi {

    /**
     * 根据 id 查询信用账户
     *
     * @param id
     * @return 信用账户
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询信用账户", notes = "根据id查询信用账户")
    RestResponse<CreditAccountRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据查询条件分页查询信用账户列表数据
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return 信用账户列表数据
     */
    @PostMapping("/page")
    @ApiOperation(value = "信用账户分页数据", notes = "根据filter查询条件查询信用账户数据，filter=CreditAccountPageReqDto")
    RestResponse<PageInfo<CreditAccountRespDto>> queryByPage(@RequestBody CreditAccountPageReqDto filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 通过客户编码
     *
     * @param query
     * @return 信用账户
     */
    @PostMapping("/findOneByCustomerNo")
    @ApiOperation(value = "通过客户编码", notes = "通过客户编码")
    RestResponse<CreditAccountRespDto> findOneByCustomerNo(@RequestBody QueryCreditAccountReqDto query);


    /**
     * 通过账户编码查询授信账户信息
     *
     * @param code
     * @return 信用账户
     */
    @GetMapping("/code/{code}")
    @ApiOperation(value = "通过账户编码查询授信账户信息", notes = "通过账户编码查询授信账户信息")
    RestResponse<CreditAccountRespDto> findByCode(@PathVariable("code") String code);

}
