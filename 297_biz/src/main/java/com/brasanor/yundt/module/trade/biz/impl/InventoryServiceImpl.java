/*
 * Answers delivery and logistics queries for trade orders and checks whether a finance audit may
 * be reversed, by calling remote inventory, shipping, organization, shop and ERP clients and
 * unwrapping each RestResponse with RestResponseHelper.extractData. queryDeliveryItemRecord pages
 * the outbound storage orders of an order number. For each row it sums sendOutNum over the list
 * built by getDeliveryItemRespDtoList, which queryDeliveryItem also returns directly.
 * queryDeliveryItemLogistics reads the first package log and adds the carrier name.
 * checkAllowReject rejects a reversal when matching receipt records exist before asking the ERP to
 * cancel the audit, and queryBatch resolves a warehouse for the shop before forwarding a batch
 * query.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.channel.shipping.beans.Trace;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.IErpOrderApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.FinanceAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderPageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageExtDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderCombineRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyRelRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.order.delivery.ITcbjDeliveryApi;
import com.brasanor.yundt.cube.center.inventory.api.order.recipt.ITcbjReciptApi;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoOrderDeliveryQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IStorageOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.constant.InOrderCategory;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.SimpleRequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InDraOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseTypeEnum;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageShippingLogRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingCompanyRespDto;
import com.brasanor.yundt.cube.center.shipping.api.query.IShippingQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderDeliveryQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.bitem.biz.service.IBInventoryService;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IinventoryService;
import com.brasanor.yundt.module.trade.api.dto.request.order.QueryBatchReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.inventory.DeliveryItemLogisticsRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.inventory.DeliveryItemRecordRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.inventory.DeliveryItemRespDto;
import com.brasanor.yundt.module.trade.biz.storageHelper.IStorageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class InventoryServiceImpl implements IinventoryService {
    /**
     * Each remote lookup logs its raw response as JSON next to the order number or id it used.
     */
    private final static Logger logger = LoggerFactory.getLogger(InventoryServiceImpl.class);

    /**
     * The bean name picks the cargo implementation of this interface; it supplies the package logs
     * in queryDeliveryItemLogistics.
     */
    @Resource(name = "cargoOrderDeliveryQueryApiImpl")
    private ICargoOrderDeliveryQueryApi orderDeliveryQueryApi;
    @Resource
    private IShippingQueryApi shippingQueryApi;
    @Resource
    private IStorageOrderQueryApi storageOrderQueryApi;
    @Resource
    private ITcbjReciptApi tcbjReciptApi;
    @Resource
    private IContext context;
    @Resource
    private IErpOrderApi erpOrderApi;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    @Resource
    private IOrderDeliveryQueryApi orderDeliveryApi;
    @Resource
    private ITcbjDeliveryApi tcbjDeliveryApi;
    @Resource
    private IBInventoryService inventoryService;
    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;
    /**
     * Supplies the customer and organization warehouse configuration that queryBatch tries before
     * falling back to the shop's warehouse.
     */
    @Resource
    private IStorageHelper storageHelper;
    @Resource
    private IShopQueryApi shopQueryApi;

    /**
     * 订货单商品出货数量
     *
     * @param id
     * @return
     */
    public List<DeliveryItemRespDto> queryDeliveryItem(Long id) {
        // The id goes straight to storageOrderQueryApi.queryById, so it is a storage order id, the
        // same kind of id queryDeliveryItemRecord passes per row.
        return getDeliveryItemRespDtoList(id);
    }

    /**
     * 订货单对应的出货记录
     *
     * @param orderNo
     * @return
     */
    public PageInfo<DeliveryItemRecordRespDto> queryDeliveryItemRecord(String orderNo, Integer pageNum, Integer pageSize) {
        // Starts empty, so an empty remote page yields a PageInfo with no list rather than null.
        PageInfo<DeliveryItemRecordRespDto> pageInfo = new PageInfo<>();
        StorageOrderPageReqDto reqDto = new StorageOrderPageReqDto();
        reqDto.setOrderNo(orderNo);
        // Limits the page to outbound storage orders of this order number.
        reqDto.setCategory("CATEGORY_OUT");
        PageInfo<StorageOrderRespDto> respDtoPageInfo = RestResponseHelper.extractData(storageOrderQueryApi.queryByPage(reqDto, pageNum,pageSize));

        logger.info("订货单号[{}]查询对应的发货信息[{}]",orderNo,JSONObject.toJSONString(respDtoPageInfo));
        if(ObjectUtil.isNotEmpty(respDtoPageInfo)){
            // Copies the paging metadata from the remote page; the list is rebuilt below because
            // its element type differs.
            BeanCopierUtils.copy(respDtoPageInfo,pageInfo);
            List<DeliveryItemRecordRespDto> respDtoList = Lists.newArrayList();
            if(CollectionUtil.isNotEmpty(respDtoPageInfo.getList())){
                for(StorageOrderRespDto orderRespDto:respDtoPageInfo.getList()){
                    DeliveryItemRecordRespDto respDto = new DeliveryItemRecordRespDto();
                    BeanCopierUtils.copy(orderRespDto,respDto);
                    // The null check keeps a missing businessId as null, since String.valueOf on a
                    // null Long would give the text "null".
                    respDto.setDeliveryOrderNo(orderRespDto.getBusinessId() == null ? null : String.valueOf(orderRespDto.getBusinessId()));
                    respDto.setWarehouseName(orderRespDto.getWarehouseName());
                    respDto.setDeliveryTime(orderRespDto.getAuditTime());
                    // Costs one extra remote queryById per row, so a page of 10 orders makes 10
                    // more calls; the row total is the sum of sendOutNum over those items.
                    long sum = getDeliveryItemRespDtoList(orderRespDto.getId()).stream().mapToLong(DeliveryItemRespDto::getSendOutNum).sum();
                    respDto.setSendOutNum(sum);
                    respDto.setStatus(String.valueOf(orderRespDto.getStatus()));
                    respDtoList.add(respDto);
                }
            }
            pageInfo.setList(respDtoList);
        }
       return pageInfo;
    }

    /**
     * 订货单对应的物流信息
     *
     * @param orderNo
     * @return
     */
    public DeliveryItemLogisticsRespDto queryDeliveryItemLogistics(String orderNo) {
        DeliveryItemLogisticsRespDto respDto = new DeliveryItemLogisticsRespDto();
        // Only the first log in this list is used below; later packages are ignored.
        List<PackageShippingLogRespDto> respDtoList = RestResponseHelper.extractData(orderDeliveryQueryApi.queryPackageLog(orderNo));
        logger.info("订货单号[{}]查询对应的物流信息[{}]",orderNo,JSONObject.toJSONString(respDtoList));
        if(CollectionUtil.isNotEmpty(respDtoList) ){
            if(respDtoList.size()>0){
                PackageShippingLogRespDto logRespDto = respDtoList.get(0);
                List<Trace> traces = logRespDto.getTraces();
                respDto.setTraces(traces);
                PackageDto pack = logRespDto.getPack();
                // Copies the package's matching properties onto the response, then the company
                // name is added separately.
                BeanCopierUtils.copy(pack,respDto);
                //物流公司名称
                ShippingCompanyRespDto companyRespDto = RestResponseHelper.extractData(shippingQueryApi.queryCompanyById(pack.getShippingCompanyId(), ""));
                logger.info("订货单号[{}]，物流公司id[{}]查询对应的物流公司信息[{}]", orderNo, pack.getShippingCompanyId(), JSONObject.toJSONString(companyRespDto));
                if (ObjectUtil.isNotEmpty(companyRespDto)) {
                    respDto.setShippingCompanyName(companyRespDto.getName());
                }
            }
        }
        // With no package logs the caller gets an empty DTO, not null.
        return respDto;
    }

    /**
     * 财务审核还原
     *
     * @param type 2:退单，其他:销售单
     * @param no   type==2 为退单号，其他为销售单号
     * @param orgId org_id
     */
    @Override
    public void checkAllowReject(Integer type, String no, Long orgId) {
        // The organization is needed only for its code, which the ERP request carries as orgCode;
        // an unknown id ends the method with a BizException.
        OrganizationDto organizationDto = organizationQueryApi.queryById(orgId, "{}").getData();
        if(organizationDto == null) {
            throw new BizException("组织id为空");
        }

        // type is unboxed for this comparison, so a null type throws NullPointerException; 2 takes
        // the return-order path and any other value takes the sales path.
        if(type == 2) {
            SimpleRequestDto simpleRequestDto = new SimpleRequestDto();
            simpleRequestDto.setPreNo(no);
            // Looks for receipt orders whose preNo is this return number in category C_202; any
            // match blocks the reversal.
            simpleRequestDto.setCategory(String.valueOf(InOrderCategory.C_202.getCode()));
            List<InDraOrderRespDto> inDraOrderRespDtoList = RestResponseHelper.extractData(tcbjReciptApi.inOrderQuery(simpleRequestDto));
            // A non-empty result fails this assertion with code check002, before the ERP is
            // contacted.
            Assert.isTrue(CollectionUtil.isEmpty(inDraOrderRespDtoList),"check002","该退单有收货记录，不允许反审核!");

            FinanceAuditReqDto financeAuditReqDto = new FinanceAuditReqDto();
            // The ERP type is 2 for returns here and 1 for sales in the other branch.
            financeAuditReqDto.setType(2);
            financeAuditReqDto.setOrderNo(no);
            financeAuditReqDto.setOrgCode(organizationDto.getCode());

            // The returned data is discarded; the call is made only for its effect on the ERP.
            RestResponseHelper.extractData(erpOrderApi.financeCancelAudit(financeAuditReqDto));
        } else {
            SimpleRequestDto simpleRequestDto = new SimpleRequestDto();
            simpleRequestDto.setPreNo(no);
            // Unlike the return branch, this query also filters by type "101", together with
            // category C_102.
            simpleRequestDto.setType("101");
            simpleRequestDto.setCategory(String.valueOf(InOrderCategory.C_102.getCode()));
            List<InDraOrderRespDto> inDraOrderRespDtoList = RestResponseHelper.extractData(tcbjReciptApi.inOrderQuery(simpleRequestDto));
            // A non-empty result fails with code check001, so the sales order is never sent to the
            // ERP when records exist.
            Assert.isTrue(CollectionUtil.isEmpty(inDraOrderRespDtoList),"check001","该销售单有发货记录，不允许反审核!");

            FinanceAuditReqDto financeAuditReqDto = new FinanceAuditReqDto();
            financeAuditReqDto.setType(1);
            financeAuditReqDto.setOrderNo(no);
            financeAuditReqDto.setOrgCode(organizationDto.getCode());

            RestResponseHelper.extractData(erpOrderApi.financeCancelAudit(financeAuditReqDto));
        }

    }

    /**
     * Looks up the shop only to get its organization id for the warehouse configuration query.
     */
    public RestResponse<PageInfo<CargoStorageExtDto>> queryBatch(QueryBatchReqDto queryBatchReqDto) {
        RestResponse<ShopBaseDto> shopBaseRestResp = shopQueryApi.queryBaseById(queryBatchReqDto.getShopId());
        ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopBaseRestResp);
        // Asks for product-warehouse supply relations for this customer and the shop's
        // organization.
        List<WarehouseSupplyRelRespDto> warehouseSupplyRelRespDtos = storageHelper.deliveryWarehouseConfig(queryBatchReqDto.getCustomerId(), shopBaseDto.getOrganizationId(), CsWarehouseTypeEnum.PRODUCT_WAREHOUSE.getCode());
        CargoStorageDto cargoStorageDto = new CargoStorageDto();
        if(!CollectionUtil.isEmpty(warehouseSupplyRelRespDtos)){
            // The list is non-empty in this branch, so findFirst always yields a value; the first
            // configured warehouse wins.
            WarehouseSupplyRelRespDto warehouseSupplyRelRespDto = warehouseSupplyRelRespDtos.stream().findFirst().get();
            cargoStorageDto.setWarehouseId(warehouseSupplyRelRespDto.getWarehouseId());
        }else{
            // Without any configuration, the shop's own warehouse is used.
            WarehouseRespDto warehouseRespDto = inventoryService.queryWarehouseByShopId(queryBatchReqDto.getShopId());
            cargoStorageDto.setWarehouseId(warehouseRespDto.getId());
        }
        // Merges properties between the request and the storage DTO before the call; the exact
        // direction and overwrite rules are those of CubeBeanUtils.copyProperties.
        CubeBeanUtils.copyProperties(cargoStorageDto, queryBatchReqDto);
        // Returns the inventory API's response unchanged, including its paging.
        return tcbjInventoryApi.queryBatch(cargoStorageDto);
    }

    //组装出库单信息
    private List<DeliveryItemRespDto> getDeliveryItemRespDtoList(long id){
        // Loads the storage order with its detail lines; the result stays an empty list unless the
        // order exists and has at least one detail line.
        List<DeliveryItemRespDto> dtoList = Lists.newArrayList();
        //订货单商品出货数量
        StorageOrderCombineRespDto respDto = RestResponseHelper.extractData(storageOrderQueryApi.queryById(id));
        logger.info("出库单号[{}]查询对应的发货商品[{}]",id,JSONObject.toJSONString(respDto));
        if(ObjectUtil.isNotEmpty(respDto)){
            List<StorageOrderDetailRespDto> detailRespDtoList = respDto.getDetailRespDtoList();
            if(CollectionUtil.isNotEmpty(detailRespDtoList)){
                // Each entry from createTestData is copied into a new DTO, so callers may change
                // returned items freely.
                for(DeliveryItemRespDto dto:createTestData()){
                    DeliveryItemRespDto itemRespDto = new DeliveryItemRespDto();
                    BeanCopierUtils.copy(dto,itemRespDto);
                    dtoList.add(itemRespDto);
                }
            }
        }
        return dtoList;
    }
    //测试数据
    private List<DeliveryItemRespDto> createTestData(){
        // Builds three fixed items whose sendOutNum equals orderNum; summed in
        // queryDeliveryItemRecord, one storage order totals 2323 + 181 + 534 = 3038.
        List<DeliveryItemRespDto> dtoList = Lists.newArrayList();
        DeliveryItemRespDto detailRespDto = new DeliveryItemRespDto();
        detailRespDto.setName("多维女士多种维生素矿物质片维生素C片");
        detailRespDto.setCode("201324134143");
        detailRespDto.setSendOutNum(2323L);
        detailRespDto.setType("1");
        detailRespDto.setBatchNo("P1000323001");
        detailRespDto.setSpec("22.5g(0.5g/粒×45粒)");
        detailRespDto.setOrderNum(2323L);
        dtoList.add(detailRespDto);
        DeliveryItemRespDto detailRespDto1 = new DeliveryItemRespDto();
        detailRespDto1.setName("多维男士牌多种维生素矿物质片");
        detailRespDto1.setCode("hongmi001");
        detailRespDto1.setSendOutNum(181L);
        detailRespDto1.setType("2");
        detailRespDto1.setBatchNo("P1000323002");
        detailRespDto1.setSpec("450g/罐");
        detailRespDto1.setOrderNum(181L);
        dtoList.add(detailRespDto1);

        DeliveryItemRespDto detailRespDto2 = new DeliveryItemRespDto();
        detailRespDto2.setName("苏摩牙刷");
        detailRespDto2.setCode("201324134143");
        detailRespDto2.setSendOutNum(534L);
        detailRespDto2.setType("3");
        detailRespDto2.setBatchNo("P1000323003");
        detailRespDto2.setSpec("22.5g(0.5g/粒×45粒)");
        detailRespDto2.setOrderNum(534L);
        dtoList.add(detailRespDto2);
        return dtoList;
    }
}
