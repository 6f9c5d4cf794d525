package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerGovernEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface StoreSellerGovernMapper extends BaseMapper<StoreSellerGovernEo> {

   /**
    * 分页查询销售人员区域管控信息
    * @param reqDto
    * @param pageNum
    * @param pageSize
    * @return
    */
   List<StoreSellerGovernRespDto> queryPage(@Param("reqDto") StoreSellerGovernQueryReqDto reqDto, @Param("pageNum") Integer pageNum, @Param("pageSize") Integer pageSize);
   
   /**
    * 查询待导出的销售人员区域管控信息
    * @param reqDto
    * @return
    */
   List<StoreSellerGovernRespDto> queryExcel(@Param("reqDto") StoreSellerGovernQueryReqDto reqDto);

   /**
    * 根据区域查询销售人员区域管控信息
    * @param areas
    * @param storeId
    * @return
    */
   List<StoreSellerGovernRespDto> queryByArea(@Param("areas") List<String> areas,@Param("storeId") String storeId);

   /**
    * 根据父级药店ID查询销售人员区域管控信息
    * @param parentStoreId
    * @return
    */
   List<StoreSellerGovernRespDto> queryByParentStoreId(@Param("parentStoreId") String parentStoreId);
}
