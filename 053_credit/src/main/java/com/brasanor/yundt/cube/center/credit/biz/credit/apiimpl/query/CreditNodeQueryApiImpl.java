/*
 * Lists credit nodes of a given type by passing the type string to the node service and wrapping
 * the returned list in a RestResponse.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditNodeRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditNodeQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditNodeService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 信用节点 接口api实现
 * </p>
 *
 */
@Service("creditNodeQueryApi")
public class CreditNodeQueryApiImpl implements ICreditNodeQueryApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICreditNodeService creditNodeService;

    @Override
    public RestResponse<List<CreditNodeRespDto>> queryNodeList(String type) {
        // The type string is not checked here, so a null or unknown value goes to the service
        // unchanged.
        List<CreditNodeRespDto> nodeRespDtoList = creditNodeService.queryNodeList(type);
        return new RestResponse<>(nodeRespDtoList);
    }
}
