package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDetailDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryPackageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;

import java.util.List;
import java.util.Set;

/**
 * Cargo delivery operations: warehouse lookup by code, locking goods, packing trade orders into
 * freight orders per shipping warehouse, and sending packing details onward. cancel reports its
 * outcome as a boolean for callers to check.
 */
public interface ICargoDeliveryService {

    /**
     * 根据仓库号查询发货仓库信息
     *
     * @param owCode 发货仓库编号-即仓库编号
     * @return 发货仓库返回信息Dto
     */
    WarehouseRespDto getByWarehouseId(String owCode);


    /**
     * <p>打包所有可打包的交易单</p>
     *
     * @param packableOrderIds 可打包的交易单ID的集合
     */
    void packageByIds(Set<String> packableOrderIds);

    /**
     * <p>根据交易单ID,抓取并锁定货物</p>
     *
     * @param deliveryReq 商品交易单ID的集合
     */
    void lockItems(OrderDeliveryReqDto deliveryReq);


    /**
     * 根据发货单号集合查询
     *
     * @param deliveryNos 发货单号集合
     * @return
     */
    List<DeliveryPackageReqDto> queryByNoList(List<String> deliveryNos);

    /**
     * 根据发货单号取消
     *
     * @param deliveryNo 发货单号
     * @return
     */
    boolean cancel(String deliveryNo);

    /**
     * <p>将所有的交易单,根据不同的发货仓库,打包成不同的货运订单</p>
     * <p>
     * <p>货运订单中,会根据不同的发货仓库,组装不同交易单</p>
     * <p>当有了货运单之后,会发送商品数据</p>
     *
     * @param orderDelivery 发货单集合
     */
    void deliveryOrder(List<OrderDeliveryEo> orderDelivery);

    /**
     * 发送WMS与SAP的商品打包信息
     *
     * @param packageDetailDtos 打包明细
     */
    void createStorageOrder(List<PackageDetailDto> packageDetailDtos);

}
