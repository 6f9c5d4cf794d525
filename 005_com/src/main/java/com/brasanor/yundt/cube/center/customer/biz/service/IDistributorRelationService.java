/*
 * Looks up distributor relations, either as lists built from a dealer request or a credit code, or
 * as one relation matched by a credit code together with a relation code.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.DistributorListReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.DistributorListRespDto;

import java.util.List;

/**
 * <p>
 * 描述：经销商关系接口 服务类
 * </p>
 **/
public interface IDistributorRelationService {

    List<DistributorListRespDto> listByDealer(DistributorListReqDto reqDto);

    List<DistributorListRespDto> listByDistCreditCode(String str);


    DistributorListRespDto getByDealerCodeAndDistCreditCode(String distributorCreditCode, String distributorRelationCode);
}
