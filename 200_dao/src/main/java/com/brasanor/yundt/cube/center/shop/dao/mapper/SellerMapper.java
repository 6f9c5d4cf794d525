package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerEo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SellerMapper extends BaseMapper<SellerEo> {
    /**
     * 查询商家列表
     *
     * @param businessType 经营品类
     * @param businessId   商品分类id
     * @param sellerName   商家名称
     * @param status       状态
     */
    List<SellerEo> queryWithBusinessScope(@Param("businessType") String businessType, @Param("businessId") Long businessId, @Param("sellerName") String sellerName, @Param("status") String status);

    /**
     * 批量修改商家有效期
     * @param sellerIds   商家集合
     * @param sellerDeadline  截止日期
     */
    void updateSellerDeadline(@Param("sellerIds") List<Long> sellerIds, @Param("sellerDeadline") Date sellerDeadline);
}
