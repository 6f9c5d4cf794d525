/*
 * Service contract for credit entity details: removes one detail by its id and updates an entity's
 * details from a single request DTO.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailReqDto;

/**
 * CreditEntityDetailService 服务
 */
public interface ICreditEntityDetailService {

    void deleteCreditDetail(Long creditDetailId);

    void updateCreditEntityDetail(CreditEntityDetailReqDto iCreditEntityDetailApiSaveReqDto);
}
