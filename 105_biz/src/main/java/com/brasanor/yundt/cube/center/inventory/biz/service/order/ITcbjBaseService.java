/*
 * Declares shared order-and-stock operations: writing orders with their cargo lines into stock,
 * checking for repeat orders, reading result and notice cargo lines, reading inventory-center
 * stock data, and warehouse in/out adjustment.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.order;

import com.brasanor.yundt.cube.center.inventory.biz.dto.CloudInventoryDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DRAOrderCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DRAOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjNotiDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;

import java.util.List;

/**
 * 基础服务
 *
 */

public interface ITcbjBaseService {
    /**
     * 直接入库
     * 直接调库存
     *
     * @param order
     * @param cargos
     */
    void add(DRAOrderEo order, List<DRAOrderCargoEo> cargos,int type,DRAOrderEo source);


    /**
     * Single-argument overload that takes only the order. The four-argument add above also takes
     * cargo lines, an int type and a source order.
     */
    void add(DRAOrderEo orderEo);

    /**
     * 查询是否重复订单
     *
     * @param order
     */
    void checkRepeat(DRAOrderEo order);

    /**
     * 查询时间段去重的商品
     *
     * @param orderNo
     * @return
     */
    List<TcbjResDetailCargoRespDto> getResCargo(String orderNo);

    /**
     * Notice-cargo counterpart to getResCargo, keyed by a notice number instead of an order
     * number.
     */
    List<TcbjNotiDetailCargoRespDto> getNotiCargo(String notiNo);

    /**
     * Batch form of getNotiCargo; it takes a list of numbers (parameter subSentenceList) and
     * returns notice cargo lines for all of them in one list.
     */
    List<TcbjNotiDetailCargoRespDto> getNotifyCargoListByOrderNoList(List<String> subSentenceList);

    /**
     * 获取库存中心库存数据
     *
     * @return
     */
    List<CloudInventoryDto> getInventory();

    /**
     * 入库调整
     *
     * @param order
     * @param cargos
     */
    void physicWarehouseAdjustInOut(DRAOrderEo order, List<DRAOrderCargoEo> cargos,int type);
}
