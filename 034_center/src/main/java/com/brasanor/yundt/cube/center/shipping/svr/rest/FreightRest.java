/*
 * Serves freight queries under /v2/freight by handing each request's filter string, unchanged, to
 * an injected freight query bean and returning that bean's response as it is.
 */
package com.brasanor.yundt.cube.center.shipping.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.FreightForCustomerRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.FreightForOperatorRespDto;
import com.brasanor.yundt.cube.center.shipping.api.query.IFreightQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 运费控制表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v2/freight")
public class FreightRest implements IFreightQueryApi {

    @Resource
    private IFreightQueryApi freightQueryApi;

    /**
     * The required filter request parameter is passed through unparsed, and the customer view
     * returns a list of freight entries.
     */
    @Override
    public RestResponse<List<FreightForCustomerRespDto>> queryByCustomer(@RequestParam(value = "filter") String filter) {
        return freightQueryApi.queryByCustomer(filter);
    }

    /**
     * Works the same way, but the operator view returns a single freight result.
     */
    @Override
    public RestResponse<FreightForOperatorRespDto> queryByOperator(@RequestParam(value = "filter") String filter) {
        return freightQueryApi.queryByOperator(filter);
    }
}
