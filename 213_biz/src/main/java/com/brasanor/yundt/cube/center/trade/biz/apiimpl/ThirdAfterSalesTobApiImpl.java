/*
 * Records the goods a third party sends back on a return, then runs the business-side return
 * confirmation flow and updates the linked storage order; it also passes return edits on to the
 * after-sales service. confirmReturnItem first calls saveReturnItem, which builds one return-item
 * row per requested line and inserts them in one batch. It then gathers warehouse and item data
 * into a confirmation request and hands it to the return flow action. The return-refund extension
 * point is shared by both steps: it supplies the detail DTO class used to read each line and the
 * flow definition id and name used to drive the flow.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderCreateDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IThirdAfterSalesTobApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSalesItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmDetailReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.action.ReturnFlowTobAction;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesService;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesTobService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.ReturnItemConfirmBo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IReturnRefundActionExtPt;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ThirdAfterSalesTobApiImpl implements IThirdAfterSalesTobApi {

    @Resource
    private ReturnFlowTobAction returnFlowTobAction;
    @CubeResource
    private IReturnRefundActionExtPt returnRefundActionExtPt;
    @Resource
    private IStorageOrderApi storageOrderApi;

    @Autowired
    private IAfterSalesTobService afterSalesTobService;
    @Autowired
    private IAfterSalesService afterSalesService;
    @Resource
    private ITradeItemService tradeItemService;
    @Autowired
    private IItemSkuQueryApi itemSkuQueryApi;
    @Autowired
    private IWarehouseQueryApi warehouseQueryApi;
    @Autowired
    private IItemQueryApi itemQueryApi;
    @Resource
    private IContext context;

    /**
     * Runs in a fixed order: save the return items, look up the warehouse and item names, run the
     * confirmation flow, then update the storage order if the flow produced one.
     */
    @Override
    public RestResponse<String> confirmReturnItem(ReturnReqDto returnReqDto) {
        this.saveReturnItem(returnReqDto);

        // If no warehouse matches the code, the result is null and the warehouse id is left unset
        // on the confirmation request.
        WarehouseRespDto warehouseRespDto = RestResponseHelper.extractData(warehouseQueryApi.queryWarehouseByCode(returnReqDto.getWarehouseCode(), null));
        // Only purely numeric item serials are queried, so a serial such as "A12" is skipped
        // before Long.valueOf can throw.
        List<Long> itemIds = returnReqDto.getAfterSalesItems().stream().map(AfterSalesItemReqDto::getItemSerial).filter(e -> StringUtils.isNumeric(e))
                .map(Long::valueOf).collect(Collectors.toList());
        List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(itemQueryApi.queryByItemIds(StringUtils.join(itemIds, ",")));
        // If the same item id comes back twice, the merge function keeps the first entry instead
        // of failing on a duplicate key.
        Map<Long, ItemRespDto> itemRespDtoMap = itemRespDtos.stream().collect(Collectors.toMap(ItemRespDto::getId, e -> e, (e1, e2) -> e1));
        List<ReturnItemConfirmDetailReqDto> returnItemConfirmDetailReqDtos = returnReqDto.getAfterSalesItems().stream().map(e -> {
            ReturnItemConfirmDetailReqDto returnItemConfirmDetailReqDto = new ReturnItemConfirmDetailReqDto();
            CubeBeanUtils.copyProperties(returnItemConfirmDetailReqDto, e);
            // The buy quantity is fixed at 0, and the current quantity is the returned item count
            // from the request.
            returnItemConfirmDetailReqDto.setBuyNum(0L);
            returnItemConfirmDetailReqDto.setCurrentNum(e.getItemNum().longValue());
            returnItemConfirmDetailReqDto.setItemId(e.getItemSerial());
            // A line gets an item name only when its serial is numeric and the item lookup
            // returned that id; otherwise the name is whatever was copied from the request line.
            if (StringUtils.isNumeric(e.getItemSerial()) && itemRespDtoMap.containsKey(Long.valueOf(e.getItemSerial()))) {
                ItemRespDto itemRespDto = itemRespDtoMap.get(Long.valueOf(e.getItemSerial()));
                returnItemConfirmDetailReqDto.setItemName(itemRespDto.getName());
            }
            return returnItemConfirmDetailReqDto;
        }).collect(Collectors.toList());
        ReturnItemConfirmReqDto returnItemConfirmReqDto = new ReturnItemConfirmReqDto();
        returnItemConfirmReqDto.setInstanceId(context.instanceId());
        returnItemConfirmReqDto.setTenantId(context.tenantId());
        returnItemConfirmReqDto.setReturnItemConfirmDetailReqDtos(returnItemConfirmDetailReqDtos);
        returnItemConfirmReqDto.setReturnNo(returnReqDto.getReturnNo());
        if (warehouseRespDto != null) {
            returnItemConfirmReqDto.setWarehouseId(warehouseRespDto.getId());
        }

        ReturnItemConfirmBo returnItemConfirmBo = new ReturnItemConfirmBo();
        returnItemConfirmBo.setReturnItemConfirmReqDto(returnItemConfirmReqDto);
        // The flow is driven with the extension point's flow definition, keyed by the return
        // number.
        returnItemConfirmBo.setDriveFlowParam(returnRefundActionExtPt.getFlowDefId(), returnRefundActionExtPt.getFlowDefName(),returnItemConfirmReqDto.getReturnNo());
        returnFlowTobAction.confirmReturnItem(returnItemConfirmBo);

        // This method never sets the storage order id, so it is non-null only when the flow
        // action, which receives the request through the bo, fills it in; only the id and status 6
        // are sent in the update.
        if (returnItemConfirmReqDto.getStorageOrderId() != null) {
            StorageOrderCreateDto storageOrderCreateDto = new StorageOrderCreateDto();
            StorageOrderReqDto storageOrderReqDto = new StorageOrderReqDto();
            storageOrderReqDto.setId(returnItemConfirmReqDto.getStorageOrderId());
            //更新仓储单据，更新
            storageOrderReqDto.setStatus(6);
            storageOrderCreateDto.setStorageOrderReqDto(storageOrderReqDto);
            storageOrderApi.modifyStorageOrder(storageOrderCreateDto);
        }
        return new RestResponse();
    }

    /**
     * Builds one ReturnItemEo per after-sales line, taking the data from the original trade item
     * when the line names a trade number and from the request line itself otherwise, then inserts
     * them all in one batch.
     */
    private void saveReturnItem(ReturnReqDto returnReqDto) {
        List<ReturnItemEo> returnItemEos = returnReqDto.getAfterSalesItems().stream().map(bean -> {
            // Re-reads the line through the extension point's detail DTO class; only its item
            // count is used below.
            AfterSalesItemReqDto afterSalesItemReqDto = EoUtil.transformExtFieldsToDto(bean, returnRefundActionExtPt.getDetailDtoClass());
            ReturnItemEo returnItemEo = new ReturnItemEo();
            // A blank trade number sends the line to the else branch, which builds the row from
            // the request line alone.
            if (StringUtils.isNotBlank(bean.getOrderTradeNo())) {
                TradeItemEo tradeItemEo = tradeItemService.queryByTradeNoAndTradeItemNo(bean.getOrderTradeNo(), bean.getTradeItemNo());
                // The rebate is split per unit. BigDecimal.divide with an int second argument
                // treats it as the rounding mode (1 is ROUND_DOWN) and keeps the rebate's own
                // scale: a rebate of 10.00 over 3 units gives 3.33, and returning 2 units gives
                // 6.66. A missing rebate counts as zero.
                BigDecimal rebateAmount = tradeItemEo.getRebateAmount() == null ? BigDecimal.ZERO : tradeItemEo.getRebateAmount();
                BigDecimal divide = rebateAmount.divide(BigDecimal.valueOf(tradeItemEo.getItemNum().intValue()), 1);
                BeanUtils.copyProperties(tradeItemEo, returnItemEo);
                // The copy from the trade item also brings over its id and audit fields; clearing
                // them stops the new row from reusing the trade item's id and audit values.
                returnItemEo.setId(null);
                returnItemEo.setCreatePerson(null);
                returnItemEo.setUpdatePerson(null);
                returnItemEo.setCreateTime(null);
                returnItemEo.setUpdateTime(null);
                returnItemEo.setItemId(tradeItemEo.getItemSerial());
                returnItemEo.setBrandId(tradeItemEo.getBrandSerial());
                // 入参没有skuId，需要去取交易单中的skuID
                returnItemEo.setSkuSerial(tradeItemEo.getSkuSerial());
                returnItemEo.setReturnNo(returnReqDto.getReturnNo());
                returnItemEo.setGift(tradeItemEo.getGift());
                // The quantity comes from the return request, not from the trade item, so a
                // partial return keeps the smaller count.
                returnItemEo.setItemNum(afterSalesItemReqDto.getItemNum());
                // 返利按照数量拆开
                returnItemEo.setReturnRebate(divide.multiply(BigDecimal.valueOf(afterSalesItemReqDto.getItemNum().intValue())));
                // The refund amount is the trade item's item price, not price times returned
                // quantity.
                returnItemEo.setRefundAmount(tradeItemEo.getItemPrice());
            } else {
                BeanUtils.copyProperties(bean, returnItemEo);
                returnItemEo.setId(null);
                returnItemEo.setCreatePerson(null);
                returnItemEo.setUpdatePerson(null);
                returnItemEo.setCreateTime(null);
                returnItemEo.setUpdateTime(null);
                // The item id starts as the request's serial and is replaced below only if the sku
                // lookup succeeds.
                returnItemEo.setItemId(bean.getItemSerial());
                returnItemEo.setReturnNo(returnReqDto.getReturnNo());
                returnItemEo.setGift(bean.getGift());
                returnItemEo.setItemNum(afterSalesItemReqDto.getItemNum());
                returnItemEo.setRefundAmount(bean.getItemPrice());
                //查询商品信息，赋值
                if (StringUtils.isNumeric(bean.getSkuSerial())) {
                    List<Long> skuIds = Lists.newArrayList();
                    skuIds.add(Long.valueOf(bean.getSkuSerial()));
                    List<ItemSkuRespDto> itemSkuRespDtos = RestResponseHelper.extractData(itemSkuQueryApi.queryBySkuId(skuIds));
                    if (CollectionUtils.isNotEmpty(itemSkuRespDtos)) {
                        ItemSkuRespDto itemSkuRespDto = itemSkuRespDtos.get(0);
                        returnItemEo.setItemId(itemSkuRespDto.getItemId().toString());
                        returnItemEo.setSkuSerial(itemSkuRespDto.getId().toString());
                    }
                }
            }
            return returnItemEo;
        }).collect(Collectors.toList());
        // All rows are written in one call, after every line has been built.
        afterSalesTobService.batchInsertReturnItems(returnItemEos);
    }

    /**
     * Delegates the whole change to the after-sales service and always reports success when no
     * exception is thrown.
     */
    @Override
    public RestResponse<String> modifyReturn(ReturnTobReqDto returnTobReqDto) {
        afterSalesTobService.modifyReturn(returnTobReqDto);
        return RestResponse.SUCCEED;
    }
}
