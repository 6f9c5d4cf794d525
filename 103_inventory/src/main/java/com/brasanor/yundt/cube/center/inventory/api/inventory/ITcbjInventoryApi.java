package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageExtDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjAvilableReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCancelOccupyReqDto;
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
import com.brasanor.yundt.cube.center.inventory.dto.request.OrderCargoBatchReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.ItemInventoryQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 库存
 *
 *
 */
@Api(tags = "inventory接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:ty-cube-center-inventory}", path = "/v1/inventory", url = "${yundt.cube.center.inventory.api:}")
public interface ITcbjInventoryApi {

    /**
     * 货品库存查询
     *
     * @return
     */
    @ApiOperation(value = "前端 分页查询货品库存", notes = "分页查询货品库存")
    @PostMapping(value = "/queryCargoStorage", produces = "application/json")
    RestResponse<PageInfo<CargoStorageExtDto>> queryCargoStorage(@Validated @RequestBody CargoStorageDto cargoStorageDto);

    /**
     * 营销云 混合商品 活动库存查询获取批次
     * @return
     */
    @ApiOperation(value = "前端 分页查询批次号", notes = "分页查询批次号")
    @PostMapping(value = "/queryBatchByActivity", produces = "application/json")
    RestResponse<PageInfo<CargoStorageExtDto>> queryBatchByActivity(@Validated @RequestBody TcbjCombinationBatchReqDto tcbjCombinationBatchReqDto);

    /**
     * 获取批次 有效期区间
     * @return
     */
    @ApiOperation(value = "前端 分页查询批次号", notes = "分页查询批次号")
    @PostMapping(value = "/queryBatch", produces = "application/json")
    RestResponse<PageInfo<CargoStorageExtDto>> queryBatch(@Validated @RequestBody CargoStorageDto cargoStorageDto);

    /**
     * 根据条件分页查询库存
     *
     * @return
     */
    @Deprecated
    @ApiOperation(value = "前端 分页查询库存", notes = "分页查询")
    @PostMapping(value = "/page", produces = "application/json")
    public RestResponse<PageInfo<TcbjInventoryRespDto>> page(@Validated @RequestBody TcbjInventoryReqDto tcbjInventoryReqDto);


    /**
     * 分页查询库存流水
     *
     * @return
     */
    @Deprecated
    @ApiOperation(value = "前端 分页查询库存流水", notes = "分页查询")
    @PostMapping(value = "/log", produces = "application/json")
    RestResponse<PageInfo<TcbjInventoryLogRespDto>> log(@Validated @RequestBody TcbjInventoryLogReqDto tcbjInventoryLogReqDto);

    /**
     * 比如添加库存 库存预占(新)(虚拟库存)
     *
     * @param tcbjProOccupyReqDto
     * @return
     */
    @Deprecated
    @ApiOperation(value = "营销云 库存预占", notes = "库存预占")
    @PostMapping(value = "/preOccupy", produces = "application/json")
    RestResponse<String> preOccupy(@Validated @RequestBody TcbjProOccupyReqDto tcbjProOccupyReqDto);

    /**
     * 释放库存预占(旧)
     *
     * @param preOccupyNo
     * @return
     */
    @Deprecated
    @ApiOperation(value = "营销云 释放库存预占", notes = "释放库存预占")
    @PostMapping(value = "/cancelPreOccupy", produces = "application/json")
    RestResponse<String> cancelPreOccupy(@Validated @RequestBody String preOccupyNo);

    /**
     * 释放库存预占(新)
     * @param tcbjCancelOccupyReqDto
     * @return
     */
    @Deprecated
    @ApiOperation(value = "营销云 释放库存预占", notes = "释放库存预占")
    @PostMapping(value = "/cancelPreOccupyJson", produces = "application/json")
    RestResponse<String> cancelPreOccupyJson(@Validated @RequestBody TcbjCancelOccupyReqDto tcbjCancelOccupyReqDto);

    /**
     * 根据条件分页查询预占
     *
     * @return
     */
    @ApiOperation(value = "前端 库存预占查看", notes = "库存预占查看")
    @PostMapping(value = "/preOccupyList", produces = "application/json")
    RestResponse<PageInfo<TcbjProOccupyRespDto>> preOccupyList(@Validated @RequestBody TcbjProOccupyListReqDto tcbjProOccupyListReqDto);


    /**
     * 查询可用库存(新)
     *
     * @return
     */
    @ApiOperation(value = "前端 库存预占查看", notes = "库存预占查看")
    @PostMapping(value = "/avilableYingXiaoYun", produces = "application/json")
    RestResponse<List<TcbjAvilableRespDto>> avilable(@Validated @RequestBody TcbjAvilableReqDto tcbjAvilableReqDto);

    /**
     * 营销云查询总可用库存(新)
     *
     * @return
     */
    @ApiOperation(value = "营销云 查询总可用库存", notes = "营销云 查询总可用库存")
    @PostMapping(value = "/total/avilableYingXiaoYun", produces = "application/json")
    RestResponse<List<TcbjAvilableRespDto>> totalAvilable(@Validated @RequestBody TcbjAvilableReqDto tcbjAvilableReqDto);


    /**
     * 库存预占查询库存数量(旧)
     *
     * @return
     */
    @ApiOperation(value = "营销云 库存预占查看", notes = "库存预占查看")
    @PostMapping(value = "/avilable/sale", produces = "application/json")
    RestResponse<List<TcbjAvilableRespDto>> avilableYingXiaoYun(@Validated @RequestBody TcbjAvilableReqDto tcbjAvilableReqDto);

    /**
     * 库存盘点
     *
     * @return
     */
    @ApiOperation(value = "营销云 库存盘点", notes = "库存盘点")
    @PostMapping(value = "/adjust", produces = "application/json")
    RestResponse<String> adjust(@Validated @RequestBody TcbjCompareReqDto tcbjCompareReqDto);

    /**
     * 对比营销云库存
     *
     * @return
     */
    @Deprecated
    @ApiOperation(value = "定时任务 对比营销云库存", notes = "对比营销云库存")
    @GetMapping(value = "/diff", produces = "application/json")
    RestResponse<String> diff();

    /**
     * batchQuery 输入 list<sku>
     *
     * @param skuList
     * @return
     */
    @Deprecated
    @ApiOperation(value = "批量查询库存信息", notes = "批量查询库存信息")
    @PostMapping("/list/branch")
    RestResponse<List<ItemInventoryQueryRespDto>> queryBranchItemStorage(@RequestBody List<String> skuList);

    /**
     * 反审核变更状态
     */
    @ApiOperation(value = "反审核变更状态", notes = "反审核变更状态")
    @GetMapping(value = "/return-audit-order-status")
    @Deprecated
    RestResponse<String> returnAuditOrderStatus(@RequestParam("preNo") String preNo);

    /**
     * 变更状态
     */
    @ApiOperation(value = "变更状态", notes = "变更状态")
    @GetMapping(value = "/change-order-status")
    @Deprecated
    RestResponse<String> changeOrderStatus(@RequestParam("preNo") String preNo,@RequestParam("orderStatus") Integer orderStatus);

    /**
     * 修改通知单批次
     */
    @ApiOperation(value = "修改通知单批次", notes = "修改通知单批次")
    @PostMapping(value = "/update-noti-batch")
    @Deprecated
    void updateNotiBatch(@RequestBody List<OrderCargoBatchReqDto> orderCargoBatchReqDtos);

    /**
     * 组合套装商品，库存预占接口
     *
     * @param tcbjCombinationActReqDto
     * @return
     */
    @ApiOperation(value = "组合套装商品，库存预占接口", notes = "组合套装商品，库存预占接口")
    @PostMapping(value = "/combinationActPreempt", produces = "application/json")
    RestResponse<Void> combinationActPreempt(@Validated @RequestBody TcbjCombinationActReqDto tcbjCombinationActReqDto);


    /**
     * 组合套装商品，活动结束，返还库存
     * @param backtrackReqDto
     * @return
     */
    @ApiOperation(value = " 组合套装商品，活动结束，返还库存", notes = " 组合套装商品，活动结束，返还库存")
    @PostMapping(value = "/backtrackInventory", produces = "application/json")
    public RestResponse<Void> backtrackInventory(@RequestBody TcbjCombinationActBacktrackReqDto backtrackReqDto);

    /**
     * 组合套装活动商品，库存查询
     * @param tcbjInventoryActReqDto
     * @return
     */
    @ApiOperation(value = "组合套装活动商品，库存查询", notes = "组合套装活动商品，库存查询")
    @PostMapping(value = "/inventoryActQuery", produces = "application/json")
    RestResponse<List<TcbjInventoryActRespDto>> inventoryActQuery(@Validated @RequestBody TcbjInventoryActReqDto tcbjInventoryActReqDto);

    /*
    * @Description 活动库存流水
    * @return
    */
    @Deprecated
    @ApiOperation(value="活动库存流水分页查询",notes="活动库存流水分页查询")
    @PostMapping(value = "/inventoryActLogPageQuery", produces = "application/json")
    RestResponse<PageInfo<TbjcInventoryActLogRespDto>> inventoryActLogPageQuery(@Validated @RequestBody TcbjInventoryActLogReqDto tcbjInventoryActLogReqDto);


    /**
     * 根据原单号创建发货通知单
     * @param orderNo
     * @return
     */
    @ApiOperation(value = "创建发货通知单", notes = "创建发货通知单")
    @GetMapping(value = "/createDeliverInformOrder")
    RestResponse<Void> createDeliverInformOrder(@RequestParam(name = "orderNo") String orderNo);

    /**
     * 批次号列表
     * @param batchList  批次号集合
     * @param warehouseCode 仓库编码
     * @return
     */
    @ApiOperation(value = "根据批次号集合、仓库编码查询货品库存", notes = "根据批次号集合、仓库编码查询货品库存")
    @GetMapping( value = "/queryCargoStorage/batchesAndWarehouseCode", produces = "application/json")
    RestResponse<List<CargoStorageDto>> queryCargoStorageByBatchesAndWarehouseCode(@RequestParam(name = "batchList") List<String> batchList
            , @RequestParam(name = "warehouseCode") String warehouseCode);



}
