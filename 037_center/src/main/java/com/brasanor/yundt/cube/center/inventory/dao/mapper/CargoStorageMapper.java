/*
 * MyBatis mapper over in_cargo_storage that adds stock-adjusting statements to the inherited
 * BaseMapper operations. Most updates add signed deltas to the balance, available and preempt
 * columns, and clamp each result at zero with CASE or IF so stock never goes negative. A point
 * lookup by warehouse and cargo is also included. The two batch scripts join one UPDATE per
 * element with ';', so one call runs several statements, and the database connection has to accept
 * that.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.api.dto.StockChangeDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.UpdateStorageSynNumReqDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface CargoStorageMapper extends BaseMapper<CargoStorageEo> {


    /**
     * For each dto, adds dto.available to both balance and available on rows with that cargo_id in
     * any warehouse listed in ids. Example: balance 5, available 3 and a delta of -4 give balance
     * 1 and available 0. The same ids list applies to every dto. An empty ids list renders an
     * empty IN clause, so it must not be empty. The &lt; escapes are needed because the body is
     * parsed as XML inside the script tag.
     */
    @Update({"<script>" +
            "<foreach collection=\"dtos\" item=\"dto\" index=\"index\" separator=\";\">" +
            "update in_cargo_storage r",
            "set r.balance = " +
                    " ( CASE WHEN r.balance + #{dto.available} &lt; 0 THEN 0 ELSE r.balance + #{dto.available} END ), " +
                    "r.available = " +
                    " ( CASE WHEN r.available + #{dto.available} &lt; 0 THEN 0 ELSE r.available + #{dto.available} END ) " +
                    ",r.update_time= #{dto.updateTime} " +
                    "  where r.cargo_id= #{dto.cargoId} and warehouse_id in " +
                    "   <foreach item=\"id\" index=\"index\" collection=\"ids\" open=\"(\" separator=\",\" close=\")\">"+
                    "     #{id}"+
                    "   </foreach>"+
                    "</foreach>" +
            "</script>"
    })
    void updateList(@Param("dtos") List<CargoStorageEo> dtos, @Param("ids") List<Long> ids);


    /**
     * Matches on warehouse_id and cargo_id without a dr condition, so logically deleted rows are
     * returned too. More than one matching row makes MyBatis throw, because the return type is a
     * single object.
     */
    @Select("select s.id, s.group_id, s.warehouse_id, s.warehouse_code, s.warehouse_name, s.position_id, s.cargo_id, s.cargo_code, s.art_no, s.cargo_name, s.balance, s.preempt, s.available, s.intransit, s.futures_inventory, s.futures_issued, s.pending, s.inventory_share_status, s.warehouse_type, s.warehouse_sub_type, s.imperfections, s.indemnity, s.tenant_id from in_cargo_storage s where s.warehouse_id = #{warehouseId} and s.cargo_id = #{cargoId}")
    CargoStorageEo selectByIds(@Param("warehouseId") Long warehouseId,@Param("cargoId") Long cargoId);

    /**
     * Adds signed preempt and available deltas to the live (dr = 0) rows matched by warehouse id
     * and cargo code, clamping each at zero. Example: preempt 2 with a delta of -5 becomes 0, not
     * -3.
     */
    @Update("<script> update in_cargo_storage set preempt = IF((preempt + #{preempt} &lt; 0), 0, preempt + #{preempt}), available = IF((available + #{available} &lt; 0), 0, available + #{available})  where warehouse_id = #{warehouseId} and cargo_code = #{cargoCode} and dr = 0 </script>")
    void addAvailablePreempt(@Param("warehouseId") Long warehouseId,
                             @Param("cargoCode") String cargoCode,
                             @Param("preempt") BigDecimal preempt,
                             @Param("available") BigDecimal available);

    /**
     * Same clamped pattern as addAvailablePreempt but on balance and preempt. The parameter order
     * here is balance then preempt, which is the reverse of the deltas in addAvailablePreempt.
     */
    @Update("<script> update in_cargo_storage set preempt = IF((preempt + #{preempt} &lt; 0), 0, preempt + #{preempt}), balance = IF((balance + #{balance} &lt; 0), 0, balance + #{balance})  where warehouse_id = #{warehouseId} and cargo_code = #{cargoCode} and dr = 0 </script>")
    void changeBalancePreempt(@Param("warehouseId") Long warehouseId,
                             @Param("cargoCode") String cargoCode,
                             @Param("balance") BigDecimal balance,
                             @Param("preempt") BigDecimal preempt);

    /**
     * Updates each dto's row by cargo_id and warehouse_id, always adding dto.available to
     * available, clamped at zero. A null warehouseSubType also adds the delta to balance. A
     * warehouseSubType of 1 subtracts it from preempt instead. Any other value changes only
     * available. Example: with subtype 1, preempt 5, available 3 and a delta of 2, the row becomes
     * preempt 3 and available 5.
     */
    @Update({"<script>" +
            "<foreach collection=\"dtos\" item=\"dto\" index=\"index\" separator=\";\">" +
            "update in_cargo_storage r",
            "set " +
                    " <if test='dto.warehouseSubType == null'>r.balance = " +
                            " ( CASE WHEN r.balance + #{dto.available} &lt; 0 THEN 0 ELSE r.balance + #{dto.available} END ),</if> " +
                    "<if test='dto.warehouseSubType != null and dto.warehouseSubType == 1'>r.preempt = " +
                            " ( CASE WHEN r.preempt - #{dto.available} &lt; 0 THEN 0 ELSE r.preempt - #{dto.available} END ),</if> " +
                    "r.available = " +
                            " ( CASE WHEN r.available + #{dto.available} &lt; 0 THEN 0 ELSE r.available + #{dto.available} END ) " +
                    ",r.update_time= #{dto.updateTime} " +
                    "  where r.cargo_id= #{dto.cargoId} and r.warehouse_id = #{dto.warehouseId} " +
                    "</foreach>" +
            "</script>"
    })
    void updateListByid(@Param("dtos") List<CargoStorageEo> dtos);

    /**
     * 查询指定仓库下已存在的商品ID
     *
     * @param warehouseId 仓库ID
     * @param cargoIds   商品ID集合
     */
    List<Long> existByCargoId(@Param("warehouseId") Long warehouseId, @Param("cargoIds") Collection<Long> cargoIds);

    /**
     * Binds the items as "list"; for an update statement the int is the row count MyBatis reports.
     */
    int incrStock(@Param("list") List<StockChangeDto.StockChangeItemDto> dtos);

    /**
     * Takes the same "list" binding as incrStock; the int result is the update count MyBatis
     * reports.
     */
    int overrideStock(@Param("list") List<StockChangeDto.StockChangeItemDto> dtos);

    /**
     * 更新库存同步数量
     *
     * @param reqDtos
     */
    void updateStorageSynNum(@Param("list") List<UpdateStorageSynNumReqDto> reqDtos);
}
