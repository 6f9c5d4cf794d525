/*
 * MyBatis mapper over in_warehouse that adds nearest-warehouse ranking, free-form filtering and
 * bounded score updates to BaseMapper; every statement touches only dr = 0 rows. The ranking
 * applies the haversine formula to stored coordinates, scaled by 1000 and rounded, skips rows
 * lacking coordinates, and lists nearest first.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.shipping.dao.vo.WarehouseVo;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

/**
 * <p>
 * 物理仓库 Mapper 接口
 * </p>
 *
 */
public interface WarehouseMapper extends BaseMapper<WarehouseEo> {

	/**
	 * 根据经纬度查询距离最近仓库
	 * 
	 * @param longitude
	 *            经度
	 * @param latitude
	 *            纬度
	 */
	@Select("SELECT " + " id, " + " code, " + " name, " + " longitude, " + " latitude, " + " ROUND( "
			+ "  6371.393 * 2 * ASIN( " + "   SQRT( " + "    POW( " + "     SIN( "
			+ "      (        latitude * 3.1415926 / 180 - #{latitude} * PI() / 180       ) / 2 "
			+ "     ), " + "     2 " + "    ) + COS(latitude * 3.1415926 / 180) * COS(#{latitude} * PI() / 180) * POW( "
			+ "      SIN( "
			+ "       (        longitude * 3.1415926 / 180 - #{longitude} * PI() / 180       ) / 2 "
			+ "      ), " + "      2 " + "     ) " + "    ) " + "   ) * 1000 " + "  ) AS distance "
			+ "FROM in_warehouse " 
			+ "WHERE  longitude IS NOT NULL  AND latitude IS NOT NULL  AND dr = 0 "
			+ "ORDER BY distance ASC")
	public List<WarehouseVo> queryByLogAndLat(@Param("longitude") BigDecimal longitude, @Param("latitude") BigDecimal latitude,
			List<Long> serviceAreaId);

	/**
	 * The fragment is pasted verbatim after dr = 0, not bound, so it must start with a connector
	 * such as "and" or "order by".
	 */
	@Select("select * from in_warehouse where dr = 0 ${filterSql}")
	public List<WarehouseEo> queryWarehouseByFilter(@Param("filterSql") String filterSql);

	/**
	 * Clamps credit_value to 0..100: 95 plus 10 gives 100, 3 minus 5 gives 0; the script wrapper
	 * makes the text XML, hence escaped comparisons.
	 */
	@Update("<script>" + " update in_warehouse set "
			+ " credit_value =  case  when (credit_value + #{changeValue} &lt; 0) then  0 "
			+ " when (credit_value + #{changeValue} &gt; 100 ) then 100  else (credit_value + #{changeValue}) "
			+ " end " + " where code = #{warehouseCode} and dr = 0 " + "</script>")
	Integer addCreditValue(@Param("warehouseCode") String warehouseCode, @Param("changeValue") Integer changeValue);

	/**
	 * For non-deleted rows of sub_type 6, refills deliver_threshold_left_value from
	 * deliver_threshold_value and sets threshold_value to 100.
	 */
	@Update("<script>"+
	"update in_warehouse set "+
	"deliver_threshold_left_value = deliver_threshold_value, threshold_value = 100 where sub_type = 6 and dr = 0"+
    "</script>")
    Integer reSetThreshold();

	/**
	 * Left value is floored at 0 with no ceiling (5 minus 8 gives 0, 5 plus 200 gives 205), while
	 * threshold_value is clamped to 0..100.
	 */
	@Update("<script>" + " update in_warehouse set "
			+ " deliver_threshold_left_value =  case  when (deliver_threshold_left_value + #{deliverThresholdLeftValue} &lt; 0) then  0 "
			+ " else (deliver_threshold_left_value + #{deliverThresholdLeftValue}) "
			+ " end, "
			+ " threshold_value = case  when (threshold_value + #{thresholdValue} &lt; 0) then  0 "
			+ " when (threshold_value + #{thresholdValue} &gt; 100 ) then 100  else (threshold_value + #{thresholdValue}) "
			+ " end "
			+ " where code = #{warehouseCode} and dr = 0 " + "</script>")
	Integer addThresholdLeftAndScore(@Param("warehouseCode") String warehouseCode, 
	@Param("deliverThresholdLeftValue") Integer deliverThresholdLeftValue,
	@Param("thresholdValue") Integer thresholdValue);
}
