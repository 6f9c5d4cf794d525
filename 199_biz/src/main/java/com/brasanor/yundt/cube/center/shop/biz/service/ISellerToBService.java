/*
 * Declares seller maintenance operations. They cover an area-group tree filtered by group name, a
 * paged seller list, creating and modifying a seller from one request DTO, setting an audit
 * outcome or a state by id, and finding the seller of the current user.
 */
package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AreaGroupRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 供应商信息维护表 服务类
 * </p>
 *
 */
public interface ISellerToBService  {


    List<AreaGroupRespDto> queryAreaGroupTree(String groupName);

    PageInfo<SellerToBListRespDto> queryPage(SellerToBQueryReqDto sellerToBQueryReqDto);

    void auditSeller(String status, String result, String auditResult, Long id, Long auditId);

    void modifySeller(SellerToBReqDto dto);

    Long addSeller(SellerToBReqDto dto);


    Integer updateState(Long id, String state);

    SellerRespDto querySellerByCurrentUser();
}
