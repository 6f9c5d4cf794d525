/*
 * Reads a salesperson's area-control content and the stores or areas it covers. Filters come from
 * ids, an org id, a governType string or a request DTO, and paging is passed explicitly where
 * lists can be long. Each method is bound to a mapped statement by name.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryGovernReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernContentRespDto;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerGovernContentEo;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface StoreSellerGovernContentMapper extends BaseMapper<StoreSellerGovernContentEo> {

    /**
     * 销售区域管控维护信息查询
     * @param sellerId 销售人员ID
     * @return 销售人员区域管控维护信息
     */
    List<StoreSellerGovernContentRespDto> queryGovernContentList(@Param("sellerId") Long sellerId);
    
    /**
     * Pages the stores under one control record, selected by id, orgId and governType, using
     * pageNum and pageSize.
     */
    List<StoreRespDto> querySellerGovernStore(@Param("id")Long id,@Param("orgId")Long orgId,@Param("governType")String governType,@Param("pageNum")Integer pageNum,@Param("pageSize")Integer pageSize);
    
    /**
     * The DTO is bound as storeQueryReqDto, so the statement reads its fields through that prefix.
     */
    List<StoreRespDto> queryGovernStore(@Param("storeQueryReqDto") StoreQueryGovernReqDto reqDto,@Param("pageNum")Integer pageNum,@Param("pageSize")Integer pageSize);
    
    /**
     * Takes the same three filters as the store query but returns areas and has no paging.
     */
    List<StoreAreaRespDto> querySellerGovernArea(@Param("id")Long id,@Param("orgId")Long orgId,@Param("governType")String governType);
}
