/*
 * Declares the MyBatis queries behind AuditToBDas: shop and seller audit lists and a single audit
 * record by id. @Mapper marks the interface for MyBatis mapper scanning.
 */
package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAuditQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerAuditListRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopAuditListRespDto;
import com.brasanor.yundt.cube.center.shop.dao.eo.AuditDataEo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AuditToBMapper extends BaseMapper<AuditDataEo> {

    /**
     * Both list queries bind their request under the name qry, so the SQL reads its fields as
     * qry.field.
     */
    List<ShopAuditListRespDto> selectShopList(@Param("qry") ShopAuditQueryReqDto reqDto);

    List<SellerAuditListRespDto> selectSellerList(@Param("qry") SellerToBQueryReqDto reqDto);

    AuditRespDto selectRespDtoByPrimaryKey(@Param("id") Long id);
}
