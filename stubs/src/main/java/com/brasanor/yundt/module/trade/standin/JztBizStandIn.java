// Stand-in (found by the program's component scan) for the tcbj open-API center's Jointown (九州通) service, an outside
// distributor's system not in this tree: it holds no stock of any product here, takes no sales order (each push is
// answered as not accepted, with the reason) and knows no parcel, so no logistics track; it records what it was asked.
package com.brasanor.yundt.module.trade.standin;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.IJztBizApi;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsListReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsListRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztStockQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztStockQueryRespDto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Component;

@Component
public class JztBizStandIn implements IJztBizApi {

    private static final String NOT_CONNECTED = "九州通系统未接入";

    private final List<Object> asked = new CopyOnWriteArrayList<>();

    @Override
    public RestResponse<JztStockQueryRespDto> queryProdsStocks(JztStockQueryReqDto reqDto) {
        asked.add(reqDto);
        JztStockQueryRespDto respDto = new JztStockQueryRespDto();
        respDto.setData(new ArrayList<>());
        return new RestResponse<>(respDto);
    }

    @Override
    public RestResponse<JztOrderPushRespDto> pushSalesOrder(JztOrderPushReqDto reqDto) {
        asked.add(reqDto);
        JztOrderPushRespDto respDto = new JztOrderPushRespDto();
        respDto.setSuccess(Boolean.FALSE);
        respDto.setMsg(NOT_CONNECTED);
        return new RestResponse<>(respDto);
    }

    @Override
    public RestResponse<JztLogisticsListRespDto> queryLogisticsList(JztLogisticsListReqDto reqDto) {
        asked.add(reqDto);
        JztLogisticsListRespDto respDto = new JztLogisticsListRespDto();
        respDto.setSuccess(Boolean.TRUE);
        respDto.setPackageList(new ArrayList<>());
        return new RestResponse<>(respDto);
    }

    @Override
    public RestResponse<JztLogisticsDetailRespDto> queryLogisticsDetail(JztLogisticsDetailReqDto reqDto) {
        asked.add(reqDto);
        JztLogisticsDetailRespDto respDto = new JztLogisticsDetailRespDto();
        respDto.setSuccess(Boolean.TRUE);
        respDto.setChildList(new ArrayList<>());
        return new RestResponse<>(respDto);
    }

    public List<Object> getAsked() {
        return asked;
    }
}
