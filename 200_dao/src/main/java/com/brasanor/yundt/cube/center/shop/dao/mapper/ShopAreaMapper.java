package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopAreaEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 *
 * <P>
 * 店铺配送区域
 * </p>
 */
public interface ShopAreaMapper extends BaseMapper<ShopAreaEo> {
    /**
     * 查询店铺配送范围
     * @param shopIds 店铺id
     * @param countyCode 区id
     * @param cityCode 市id
     * @param provCode 省id
     */
    @Select({"<script>",
            "select * from sc_r_shop_area where dr = 0",
            "<if test = 'shopIds != null and shopIds.size() != 0'>",
            " and shop_id in",
            "<foreach collection='shopIds' item='shopId' open='(' close=')' separator=','>",
            " #{shopId}",
            "</foreach>",
            "</if>",
            " and province_code = #{provCode} ",
            "<if test='cityCode !=null and \"\"!=cityCode'>",
            " and (city_code is null or city_code = #{cityCode})",
            "</if>",
            "<if test='areaCode !=null and \"\"!=areaCode'>",
            " and (area_code is null or area_code = #{areaCode})",
            "</if>",
            "</script>"})
	List<ShopAreaEo> queryShopAreaList(@Param("shopIds") List<Long> shopIds, @Param("areaCode") String countyCode, @Param("cityCode") String cityCode, @Param("provCode") String provCode);;
}
