package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.StockChangeDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.InStorageInReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageCheckRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.TransferOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Service for transfer orders. Removal uses the transfer order number string. Lookup, the
 * out-stock check and out-stock use the Long id. Audit and the out-stock check both return lists
 * of StorageCheckRespDto. Inbound takes an inbound request together with the storage order entity.
 * Outbound, by contrast, needs only the transfer order id.
 */
public interface ITransferOrderService {

    /**
     * 添加调拨单
     *
     * @param transferOrder 调拨单
     * @return id
     */
    Long addTransferOrder(TransferOrderAddReqDto transferOrder);

    /**
     * 修改调拨单
     *
     * @param transferOrder 调拨单
     */
    void modifyTransferOrder(TransferOrderModifyReqDto transferOrder);

    /**
     * Cancels through a request DTO rather than by id or number.
     */
    void cancelTransferOrder(TransferOrderCancelReqDto reqDto);

    /**
     * 审核调拨单
     *
     * @param reqDto 审核调拨单
     */
    List<StorageCheckRespDto> auditTransferOrder(TransferOrderAuditReqDto reqDto);

    /**
     * 删除调拨单
     *
     * @param transferOrderNo 调拨单编号
     */
    void removeTransferOrder(String transferOrderNo);

    /**
     * 根据调拨单id查询调拨单
     *
     * @param id id
     * @return 调拨单
     */
    TransferOrderRespDto queryTransferOrderById(Long id);

    /**
     * 根据标准查询调拨单列表
     *
     * @param query 调拨单查询条件
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @return 调拨单
     */
    PageInfo<TransferOrderRespDto> queryTransferOrderByPage(TransferOrderQueryReqDto query, Integer pageNum, Integer pageSize);

    /**
     * 调拨单出库检查
     * @param id
     * @return
     */
    List<StorageCheckRespDto> outTransferOrderCheck(Long id);
    
    /**
     * 调拨单出库
     * @param id
     */
    void outTransferOrder(Long id);

    /**
     * 物理仓、逻辑仓出库，减组合包、套装中囊括的货品
     * @param stockChangeDto
     * @param storageOrderDetailEoList
     * @return
     */
    int tcbjPhysicLogicWarehouseOut(StockChangeDto stockChangeDto, List<StorageOrderDetailEo> storageOrderDetailEoList);

    /**
     * 调拨单入库
     * @param inStorageInReqDto
     * @param storageOrderEo
     */
    void inTransferOrder(InStorageInReqDto inStorageInReqDto, StorageOrderEo storageOrderEo);
}
