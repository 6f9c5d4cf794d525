/*
 * Declares the seller list query used by SellerToBDas, with the request bound as qry for the
 * mapped SQL, and extends BaseMapper for SellerEo.
 */
package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SellerToBMapper extends BaseMapper<SellerEo> {

    List<SellerToBListRespDto> queryPage(@Param("qry") SellerToBQueryReqDto qry);
}
