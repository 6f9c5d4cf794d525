/*
 * Answers external-order queries by serial, by id, and as filtered pages, using the external-order
 * service. The paged query parses its JSON filter into an ExtlOrderReqDto with fastjson before
 * delegating. The id lookup converts its string id to a Long first.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExtlOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExtlOrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExtlOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IExtlOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IExtlOrderService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 外部订单OpenApi接口实现类
 * </p>
 */
@Service("extlOrderQueryApiImpl")
public class ExtlOrderQueryApiImpl implements IExtlOrderQueryApi {

    @Resource
    private IExtlOrderService extlOrderService;

    /**
     * 根据外部订单编号查询订单
     *
     * @param extlOrderSerial
     * @return
     */
    @Override
    public RestResponse<List<ExtlOrderDetailRespDto>> getOrderDetailByOrderSerial(
            @PathVariable(value = "extlOrderSerial") String extlOrderSerial,
            @RequestParam(required = false, name = "extlChannel") String extlChannel,
            @RequestParam(required = false, name = "extlOrderSelectType") String extlOrderSelectType) {
        // extlChannel and extlOrderSelectType are optional request parameters, so either one can
        // reach the service as null.
        return new RestResponse<>(extlOrderService.queryByOrderSerial(extlOrderSerial, extlChannel, extlOrderSelectType));
    }

    /**
     * 根据条件分页查询外部订单列表
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<ExtlOrderRespDto>> queryByPage(String filter,
                                                                Integer pageNum, Integer pageSize) {
        // fastjson maps the filter's JSON keys onto ExtlOrderReqDto fields; malformed JSON makes
        // parseObject throw before the service is called.
        ExtlOrderReqDto extlOrderReqDto = JSON.parseObject(filter, ExtlOrderReqDto.class);
        PageInfo<ExtlOrderRespDto> pageInfo = extlOrderService.queryList(extlOrderReqDto, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<ExtlOrderDetailRespDto> getOrderDetail(@PathVariable(value = "extlOrderId") String extlOrderId, @RequestParam(value = "extlOrderSelectType") String extlOrderSelectType) {
        // Long.valueOf turns "42" into 42L but throws NumberFormatException for a non-numeric id
        // such as "12a", so that request fails before reaching the service.
        return new RestResponse<>(extlOrderService.queryByIdAndSelectType(Long.valueOf(extlOrderId), extlOrderSelectType));
    }
}
