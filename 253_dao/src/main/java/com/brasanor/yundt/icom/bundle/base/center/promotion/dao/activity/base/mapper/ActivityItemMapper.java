package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityItemEo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

/**
 * <p>
 * 活动商品中间表 Mapper 接口
 * </p>
 *
 */
public interface ActivityItemMapper extends BaseMapper<ActivityItemEo> {

    /**
     * 根据乐观锁 增加剩余库存
     */
    @Update("UPDATE mk_activity_item SET remaining_stock = remaining_stock + #{num} WHERE id = #{id} ")
    int updateRemainByOptLock(@Param("id") long itemId, @Param("num") long num);

    /**
     * 根据乐观锁 增活动参与库存
     */
    @Update("UPDATE mk_activity_item SET activity_stock = activity_stock + #{num} WHERE id = #{id} ")
    int updateJoinNumByOptLock(@Param("id") long itemId, @Param("num") long num);


}
