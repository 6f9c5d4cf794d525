package com.brasanor.yundt.cube.center.credit.api.credit.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayApplySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayApplyRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 还款申请服务
 */
@Api(tags = "信用还款申请服务")
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/repay-apply", url = "${yundt.cube.center.credit.api:}")
public interface ICreditRepayApplyQueryApi {
    
    /**
     * 通过id查询信用还款申请
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询信用还款申请", notes = "根据id查询信用还款申请")
    RestResponse<CreditRepayApplyRespDto> queryById(@PathVariable("id") Long id);
    
    /**
     * 信用还款申请 分页查询
     * 
     * @param filter
     *            pageNum pageSize
     * 
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "信用还款申请分页数据", notes = "根据filter查询条件查询信用还款申请数据，filter=CreditRepayApplyReqDto")
    RestResponse<PageInfo<CreditRepayApplyRespDto>> queryByPage(@SpringQueryMap @ModelAttribute CreditRepayApplySearchReqDto filter,
                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
