/*
 * Service contract that lists credit nodes for a given type string, returned as response DTOs.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditNodeRespDto;
import java.util.List;

/**
 * CreditNodeService 服务
 */
public interface ICreditNodeService {

    List<CreditNodeRespDto> queryNodeList(String type);
}
