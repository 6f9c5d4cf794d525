// Stand-in for the finance system: there is none here, so it holds no contracts or templates.
package com.brasanor.finance.api.standin;

import com.brasanor.finance.api.dto.request.ExpressAreaQueryReqDto;
import com.brasanor.finance.api.dto.request.ExpressCostContractQueryReqDto;
import com.brasanor.finance.api.dto.request.logistic.AppointAreaQueryReqDto;
import com.brasanor.finance.api.dto.request.logistic.LogisticRecordExtReqDto;
import com.brasanor.finance.api.dto.response.ExpressCostAreaRespDto;
import com.brasanor.finance.api.dto.response.ExpressCostContractRespDto;
import com.brasanor.finance.api.dto.response.logistic.AppointAreaQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.LogisticRecordQueryRespDto;
import com.brasanor.finance.api.query.IExpressCostContractQueryApi;
import com.brasanor.finance.api.query.ILogisticQueryApi;
import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class FinanceQueryStandIn implements IExpressCostContractQueryApi, ILogisticQueryApi {

    @Override
    public RestResponse<PageInfo<ExpressCostContractRespDto>> queryByPage(ExpressCostContractQueryReqDto reqDto) {
        return new RestResponse<>(new PageInfo<>(new ArrayList<>()));
    }

    @Override
    public RestResponse<List<ExpressCostAreaRespDto>> queryAreaByAreaNames(ExpressAreaQueryReqDto reqDto) {
        return new RestResponse<>(new ArrayList<>());
    }

    @Override
    public RestResponse<List<LogisticRecordQueryRespDto>> queryList(List<LogisticRecordExtReqDto> reqDtos) {
        return new RestResponse<>(new ArrayList<>());
    }

    @Override
    public RestResponse<PageInfo<AppointAreaQueryRespDto>> queryAppointAreaList(AppointAreaQueryReqDto reqDto) {
        return new RestResponse<>(new PageInfo<>(new ArrayList<>()));
    }
}
