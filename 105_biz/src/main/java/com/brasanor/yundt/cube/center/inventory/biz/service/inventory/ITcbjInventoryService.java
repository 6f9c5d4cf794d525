/*
 * Declares the inventory contract: stock, batch, log and availability queries; pre-occupying stock
 * and cancelling or releasing it for orders and combination activities; stock transfer and
 * cross-checking; and updates to order status, option logs and notice batches. Paged queries
 * return PageHelper PageInfo, most inside a RestResponse, while the activity, batch-lookup and
 * branch-storage methods return plain values or void. cacelOccupy and cancelPreOccupy take the
 * same isUpdateRedis and isTotal flags, so callers choose both the same way on either path.
 * Callers pass paging data and filters in the request DTOs and get results in response DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageExtDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoOccupyEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjAvilableReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationActBacktrackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationActReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCombinationBatchReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCompareReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryActLogReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryActReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryLogReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyListReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TbjcInventoryActLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjAvilableRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjProOccupyRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.OptionLogReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.OrderCargoBatchReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.ItemInventoryQueryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 库存服务
 */
public interface ITcbjInventoryService {

    /**
     * 取消预占、释放
     *
     * @param cargo
     */
    int cacelOccupy(CargoOccupyEo cargo, String logMsg, boolean isUpdateRedis, boolean isTotal);

    /**
     * Answers a boolean for an option number, its source number and a status; updateOptionLog
     * below writes option logs from an OptionLogReqDto.
     */
    boolean checkOption(String optionNo, String optionSourceNo, String optionStatus);
    /**
     * Reports its outcome as a boolean rather than a RestResponse.
     */
    boolean updateOptionLog(OptionLogReqDto optionLogReqDto);

    /**
     * Takes the same CargoStorageDto and returns the same paged type as queryBatch.
     * queryBatchByActivity gives the same paged result from a combination-activity request
     * instead.
     */
    RestResponse<PageInfo<CargoStorageExtDto>> queryCargoStorage(CargoStorageDto queryDto);
    /**
     * 获取批次
     *
     * @param reqDto
     * @return
     */
    RestResponse<PageInfo<CargoStorageExtDto>> queryBatchByActivity(TcbjCombinationBatchReqDto reqDto);

    /**
     * Same input and output types as queryCargoStorage, so a caller can switch between them
     * without changing how it builds the request or reads the paged result.
     */
    RestResponse<PageInfo<CargoStorageExtDto>> queryBatch(CargoStorageDto reqDto);

    /**
     * 库存查询
     * @param reqDto
     * @return
     */
    RestResponse<PageInfo<TcbjInventoryRespDto>> page(TcbjInventoryReqDto reqDto);

    /**
     * 库存流水查询
     *
     * @param reqDto
     * @return
     */
    RestResponse<PageInfo<TcbjInventoryLogRespDto>> log(TcbjInventoryLogReqDto reqDto);

    /**
     * All parameters after orderNo are primitives, so none of them can be null. Price and count
     * are passed as doubles, and the cost type is an int.
     */
    RestResponse<String> insertLog(String orderNo, long id, String bussCode, int costyType, double price, double count);

    /**
     * 预占
     *
     * @param reqDto
     * @return
     */
    RestResponse<String> preOccupy(TcbjProOccupyReqDto reqDto);

    /**
     * 组合套装活动预占
     *
     * @param reqDto
     * @return
     */
    RestResponse<String> preOccupyActCreate(TcbjProOccupyReqDto reqDto);

    /**
     * 预占撤销
     *
     * @param sourceNo
     * @param outcomeOrder
     * @return
     */
    RestResponse<String> cancelPreOccupy(String sourceNo, String outcomeOrder, boolean isUpdateRedis, boolean isTotal);

    /**
     * 预占查询
     *
     * @param reqDto
     * @return
     */
    RestResponse<PageInfo<TcbjProOccupyRespDto>> preOccupyList(TcbjProOccupyListReqDto reqDto);

    /**
     * 可用查询
     *
     * @param reqDto
     * @return
     */
    RestResponse<List<TcbjAvilableRespDto>> avilable(TcbjAvilableReqDto reqDto);

    /**
     * 总部可用查询
     *
     * @param reqDto
     * @return
     */
    RestResponse<List<TcbjAvilableRespDto>> totalAvilable(TcbjAvilableReqDto reqDto);

    /**
     * 总部商品可用查询
     *
     * @param reqDto
     * @return
     */
    RestResponse<List<TcbjAvilableRespDto>> avilableYingXiaoYun(TcbjAvilableReqDto reqDto);

    /**
     * 库存调拨
     *
     * @param reqDto
     * @return
     */
    RestResponse<String> adjust(TcbjCompareReqDto reqDto);

    /**
     * 全渠道中的库存与库存中心校对
     *
     * @return
     */
    RestResponse<String> diff();

    /**
     * Returns a plain list rather than a RestResponse, and takes a list of warehouse codes to
     * query together.
     */
    List<ItemInventoryQueryRespDto> queryBranchItemStorage(List<String> warehouseCodeList);

    /**
     * 总部-反审订单状态
     *
     * @param orderNo
     * @return
     */
    RestResponse<String> returnAuditOrderStatus(String orderNo);

    /**
     * Unlike returnAuditOrderStatus above, the caller passes the target status explicitly as a
     * boxed Integer.
     */
    RestResponse<String> changeOrderStatus(String orderNo, Integer status);

    /**
     * 通知单更新批次
     *
     * @param list
     */
    void updateNotiBatch(List<OrderCargoBatchReqDto> list);

    /**
     * 组合活动预占库存
     */
    void combinationActPreempt(TcbjCombinationActReqDto combinationActReqDto);

    /**
     * 组合活动回溯库存
     */
    void backtrackInventory(TcbjCombinationActBacktrackReqDto combinationActReqDto);

    /**
     * 活动预占查询
     *
     * @param reqDto
     * @return
     */
    List<TcbjInventoryActRespDto> inventoryActQuery(TcbjInventoryActReqDto reqDto);

    /**
     * 活动预占log分页
     *
     * @param reqDto
     * @return
     */
    PageInfo<TbjcInventoryActLogRespDto> inventoryActLogPageQuery(TcbjInventoryActLogReqDto reqDto);


    /**
     * 根据指定批次和仓库，查询库存满足的批次
     * @param batchList
     * @return
     */
    List<CargoStorageDto> queryCargoStorageByBatchesAndWarehouseCode(List<String> batchList, String warehouseCode);
}
