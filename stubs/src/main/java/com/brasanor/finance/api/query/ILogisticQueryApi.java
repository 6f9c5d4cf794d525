// Stand-in for the finance system class ILogisticQueryApi: queries logistics templates.
package com.brasanor.finance.api.query;

import com.brasanor.finance.api.dto.request.logistic.AppointAreaQueryReqDto;
import com.brasanor.finance.api.dto.request.logistic.LogisticRecordExtReqDto;
import com.brasanor.finance.api.dto.response.logistic.AppointAreaQueryRespDto;
import com.brasanor.finance.api.dto.response.logistic.LogisticRecordQueryRespDto;
import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ILogisticQueryApi {
    RestResponse<List<LogisticRecordQueryRespDto>> queryList(List<LogisticRecordExtReqDto> reqDtos);

    RestResponse<PageInfo<AppointAreaQueryRespDto>> queryAppointAreaList(AppointAreaQueryReqDto reqDto);
}
