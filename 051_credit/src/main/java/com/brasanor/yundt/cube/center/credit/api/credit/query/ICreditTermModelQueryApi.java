package com.brasanor.yundt.cube.center.credit.api.credit.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ICommonQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description 账期模型管理
 */
@Api(tags = "信用中心：账期模型")
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/credit-term-model", url = "${yundt.cube.center.credit.api:}")
public interface ICreditTermModelQueryApi extends ICommonQueryApi<CreditTermModelRespDto, CreditTermModelInfoRespDto, CreditTermModelSearchReqDto> {


    /**
     * 分页查询账期规则明细
     * @param filter
     * @return
     */
    @ApiOperation(value = "分页查询账期规则明细", notes = "分页查询账期规则明细")
    @PostMapping("/query/detail/page")
    RestResponse<PageInfo<CreditTermModelInfoRespDto>> queryPageDetail(CreditTermModelSearchReqDto filter);


    /**
     * 根据id批量查询账期模型
     * @param ids
     * @return
     */
    @ApiOperation(value = "根据id批量查询账期模型", notes = "根据id批量查询账期模型")
    @PostMapping("/queryByIds")
    RestResponse<List<CreditTermModelRespDto>> queryByIds(@RequestBody List<Long> ids);
}
