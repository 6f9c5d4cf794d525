package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderUpdateReqDto;

/**
 * <p>
 * 出库通知单 服务类
 * </p>
 *
 */
public interface ICsOutNoticeOrderService {

	/**
	 * 保存出库通知单, 出库通知单详情
	 * @param addReqDto
	 * @return
	 */
	Long add(CsOutNoticeOrderAddReqDto addReqDto);

	/**
	 * 更新出库通知单, 出库通知单详情
	 * @param id
	 * @param updateReqDto
	 */
	void update(Long id, CsOutNoticeOrderUpdateReqDto updateReqDto);

	/**
	 * 逻辑删除出库通知单, 出库通知单详情
	 * @param id
	 */
	void delete(Long id);

	/**
	 * 根据预售订单号创建出库通知单
	 * @param preorderNo
	 * @return
	 */
	Long createOutNoticeOrder(String preorderNo);

    /*
    * 根据预售订单号取消出库单
    * */
    void cancelOutNoticeOrderByPreOrderNo(String preorderNo);

    /**
     * 收发货通知单完结
     *
     * @param documentNo 收发货通知单号
     * @return 完结的单号
     */
    String finishByDocumentNo(String documentNo);

    /**
     * 根据调拨单获取系统生成托运单号
     *
     * @param transferNo 调拨单号
     * @return 托运单号
     */
    String getConsignmentNo(String transferNo);

    /**
     * 根据发货物理仓生成托运单号，前缀为物理仓对应物流主体编码
     *
     * @param physicsWarehouseCode 物理仓编码
     * @return 托运单号
     */
    String getConsignmentNoByPhysicsWarehouse(String physicsWarehouseCode);
}
