/*
 * Declares the contract for CS transfer orders through their whole lifecycle: creating one or many
 * orders, preempting inventory, changing status with a version string, auditing, closing and
 * cancelling, creating orders from EAS request DTOs, querying by id, number or filter, counting,
 * linking to requisition orders, and refreshing belonging organizations. Methods exchange request
 * DTOs, response DTOs and, for dispatching, the persistence entity itself, so callers must know
 * which of these each method expects. Nothing in the signatures fixes an order of calls.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsCancelTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.TranferOrderCountRespDto;

import java.util.List;

/**
 * <p>
 * CS调拨单表 服务类
 * </p>
 *
 */
public interface ICsTransferOrderService {

    /**
     * Takes a plain CsTransferOrderReqDto and returns a Long, whereas addTransferOrder takes the
     * combo request DTO.
     */
    Long addCsTransferOrder(CsTransferOrderReqDto addReqDto);

    /**
     * Modification takes the combo request DTO, not the plain request DTO used by
     * addCsTransferOrder.
     */
    void modifyCsTransferOrder(CsTransferOrderComboReqDto modifyReqDto);

    /**
     * Takes only an ids string; unlike removal in the detail service, no instance id is passed.
     */
    void removeCsTransferOrder(String ids);

    CsTransferOrderRespDto queryById(Long id);

    /**
     * 分页查询
     *
     * @param queryDto 查询条件
     * @return
     */
    PageInfo<CsTransferOrderRespDto> queryByPage(CsTransferOrderQueryDto queryDto, Integer pageNum, Integer pageSize);

    /**
     * <p>创建调拨单</p>
     *
     * @param request
     * @return
     */
    Long addTransferOrder(CsTransferOrderComboReqDto request);

    /**
     * <p>创建调拨单</p>
     *
     * @param request
     */
    void addTransferOrders(List<CsTransferOrderComboReqDto> request);
    /**
     * <p>创建调拨单</p>
     *
     * @param request
     * @return
     */
    CsTransferOrderRespDto addTransferOrderAndResp(CsTransferOrderComboReqDto request);

    /**
     * <p>预占</p>
     *
     * @param csTransferOrderReqDto
     */
    void preemptInventoryBy(CsTransferOrderComReqDto csTransferOrderReqDto);

    /**
     * 通过调拨单号查询
     *
     * @param toNo
     * @return
     */
	CsTransferOrderRespDto queryByTransferOrderNo(String toNo);

    /**
     * 修改调拨单状态
     *
     * @param ids
     * @param status
     * @param version
     */
    void updateStatusById(Long ids, String status, String version);

    /**
     * 关闭调拨
     *
     * @param toNo 调拨单号
     */
    void closeTransferOrder(String toNo);

    /**
     * 调拨单审核
     * @param csAuditReqDto
     */
    void auditTransferOrder(CsAuditReqDto csAuditReqDto);

    /**
     * 取消调拨单
     * @param csCancelTransferOrderReqDto
     */
    void cancelTransferOrder(CsCancelTransferOrderReqDto csCancelTransferOrderReqDto);

    /**
     * 取消未审核的调拨单
     * @param request
     */
    void cancelNoAuditTransferOrder(CsCancelTransferOrderReqDto request);

    /**
     * 仓库调仓服务，推送EAS调拨单通知
     * @param easTransferOrdereqDto
     */
    Long easAddTransferOrder(EasTransferOrderReqDto easTransferOrdereqDto);

    /**
     * 批量推送仓库调仓服务，推送EAS调拨单通知
     * @param easTransferOrdereqDto
     */
    void batchEasAddTransferOrder(List<EasTransferOrderReqDto> easTransferOrdereqDto);


    /**
     * 仓库路由服务，推送EAS调拨单通知（可以进行生单）
     * @param easTransferOrdereqDto
     */
    Long easAddRouterTransferOrder(EasTransferOrderReqDto  easTransferOrdereqDto);
    /**
     *
     * 百城配自调拨（仅限纯流转，不进行生单）
     * @param easTransferOrdereqDto
     * @return
     */
    Long easInsiderTradeTransferOrder(EasTransferOrderReqDto  easTransferOrdereqDto);

    /**
     * <p>CS调拨单 EXTENSION</p>
     *
     * @param reqDto
     */
    void modifyCsTransferOrderExtension(CsTransferOrderReqDto reqDto);

	/**
	 * Returns an unpaged list and filters with a CsTransferOrderReqDto, while queryByPage filters
	 * with a CsTransferOrderQueryDto.
	 */
	List<CsTransferOrderRespDto> queryTransferOrderList(CsTransferOrderReqDto filter);

	/**
	 * 根据调拨单及其他条件的统计
	 *
	 * @param filterQueryDto 查询条件
	 * @return
	 */
    List<TranferOrderCountRespDto> transferOrderCount(CsTransferOrderQueryDto filterQueryDto);

    /**
     * 根据申请单号联动修改关联的调拨单信息
     *
     * @param orderReqDto
     * @param  applyNo 申请单号
     * @param handle 操作标志 1： 退出主图 2：恢复主图
     * @return
     */
    Boolean linkageUpdateRequisitionOrder(CsTransferOrderReqDto orderReqDto,  String applyNo, Integer handle);

    /**
     * Returns the CsTransferOrderEo persistence entity for the given transfer order number rather
     * than a response DTO.
     */
    CsTransferOrderEo dispatcherTransferOrder(String transferOrderNo);

    /**
     * Takes a CsTransferOrderRespDto as input, so the response type doubles here as the carrier of
     * changes.
     */
    void modifyTranferOrder(CsTransferOrderRespDto transfer);

    /**
     * Takes no arguments and returns nothing, so callers observe only side effects; the outbound
     * counterpart follows as refreshOutBelongOrganization.
     */
    void refreshInBelongOrganization();

    void refreshOutBelongOrganization();

}
