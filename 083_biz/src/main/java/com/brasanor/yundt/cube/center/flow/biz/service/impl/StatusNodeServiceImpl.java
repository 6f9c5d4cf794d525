/*
 * Looks up a single status record by the numeric id passed as the request's code and returns it as
 * a response DTO. Returns null for a null request, a non-numeric code, or an unknown id.
 */
package com.brasanor.yundt.cube.center.flow.biz.service.impl;

import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwStatusNodeReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwStatusNodeRespDto;
import com.brasanor.yundt.cube.center.flow.biz.service.IStatusNodeService;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwStatusDas;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwStatusEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class StatusNodeServiceImpl implements IStatusNodeService {

    protected static Logger LOGGER = LoggerFactory.getLogger(StatusNodeServiceImpl.class);

    @Resource
    private FlwStatusDas flwStatusDas;

    @Override
    public FlwStatusNodeRespDto queryByCode(FlwStatusNodeReqDto flwStatusNodeReqDto) {
        // StringUtils.isNumeric accepts digits only, so "12" is looked up while "-12" and ""
        // return null. A digit string beyond long range passes this check, and Long.valueOf then
        // throws NumberFormatException.
        if(flwStatusNodeReqDto != null && StringUtils.isNumeric(flwStatusNodeReqDto.getCode())) {
            FlwStatusEo statusEo = flwStatusDas.selectByPrimaryKey(Long.valueOf(flwStatusNodeReqDto.getCode()));
            if(statusEo != null) {
                FlwStatusNodeRespDto respDto = new FlwStatusNodeRespDto();
                respDto.setDocType(statusEo.getDocType());
                // The record's id is turned back into a string and returned as the DTO's code.
                respDto.setCode(statusEo.getId().toString());
                respDto.setField(statusEo.getStatusField());
                respDto.setName(statusEo.getStatusName());
                respDto.setValue(statusEo.getStatusCode());
                return respDto;
            }
        }
        return null;
    }
}
