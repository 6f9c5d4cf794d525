package com.brasanor.yundt.cube.center.rebate.biz.gift.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

import java.util.List;

/**
 * 通用服务
 */
public interface ICommonService {

    /**
     * 查询当前登录用户下的客户ids
     *
     * @param terminalNum:         末端客户数量
     * @param customerLevelApiDto:
     * @return
     */
    List<Long> queryCustomerIdsByCurrentUser(Long terminalNum, Integer customerLevelApiDto);

    /**
     * 根据客户编码查询客户信息
     *
     * @param code:
     * @return
     */
    CustomerRespDto queryByCode(String code);
}
