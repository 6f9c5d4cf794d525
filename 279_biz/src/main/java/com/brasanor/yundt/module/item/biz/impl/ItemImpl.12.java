package com.brasanor.yundt.module.item.biz.impl;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IWarehouseSupplyRelApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjAvilableReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjAvilableRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.dto.request.ItemStorageQueryDto;
import com.brasanor.yundt.module.item.api.dto.request.StorageBranchQueryReqDto;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 商品相关
 */
@Service
public class ItemImpl implements IItem {

    private static final Logger logger = LoggerFactory.getLogger(ItemImpl.class);

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;

    @Autowired
    IWarehouseSupplyRelApi warehouseSupplyRelApi;


    /**
     * 批量查询库存
     *
     * @param storageBranchQueryReqDto 入参
     * @return 结果
     */
    private List<ItemStorageQueryDto> queryInventory(StorageBranchQueryReqDto storageBranchQueryReqDto) {
        // Shop and organization come from the first item only, so all items are treated as one
        // shop's; an empty item list fails here before any remote call.
        logger.info("queryInventory参数>>>{}", JSON.toJSONString(storageBranchQueryReqDto));
        //验证参数
        Long shopId = storageBranchQueryReqDto.getItemStorageList().get(0).getShopId();
        logger.info("shopQueryApi.queryBaseById shopId={}",shopId);
        RestResponse<ShopBaseDto> shopBaseRestResp = shopQueryApi.queryBaseById(shopId);
        logger.info("shopQueryApi.queryBaseById getData{}", JSONObject.toJSONString(shopBaseRestResp.getData()));
        ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopBaseRestResp);
        // Hutool's Assert throws IllegalArgumentException with the shopId filled into the message,
        // stopping the query before warehouse lookup.
        Assert.notNull(shopBaseDto, "店铺查询为空 shopId={}", shopId );
        Long orgId = shopBaseDto.getOrganizationId();
        logger.info("getWarehouseCodeListByOrgId orgId={}",orgId);
        // The warehouse list drives the request size; an empty list yields a request with no
        // pairs.
        List<String> warehouseCodeList = warehouseSupplyRelApi.getWarehouseCodeListByOrgId(orgId).getData();
        logger.info("getWarehouseCodeListByOrgId warehouseCodeList={}",warehouseCodeList);
        TcbjAvilableReqDto cargoStorageQueryReqDto = getTcbjAvilableReqDto(storageBranchQueryReqDto, warehouseCodeList);
        logger.info("[批量查询库存中心货品库存参数]>>>{}", JSON.toJSONString(cargoStorageQueryReqDto));
        //查询接口
        RestResponse<List<TcbjAvilableRespDto>> cargoStorageQueryRestResp = tcbjInventoryApi.avilableYingXiaoYun(cargoStorageQueryReqDto);
        List<TcbjAvilableRespDto> cargoStorageQueryRespDto = RestResponseHelper.extractData(cargoStorageQueryRestResp);
        logger.info("[批量查询库存中心货品库存结果]>>>{}", JSON.toJSONString(cargoStorageQueryRespDto));
        //封装结果
        Map<String, Double> availableNumMap = cargoStorageQueryRespDto.stream()
                .collect(Collectors.groupingBy(TcbjAvilableRespDto::getCargoCode,
                        Collectors.summingDouble(TcbjAvilableRespDto::getAvailable)));
        List<ItemStorageQueryDto> result = new ArrayList<>(storageBranchQueryReqDto.getItemStorageList().size());
        // Output keeps the request's order and size, one entry per input item; repeated cargo
        // codes each receive the same summed total.
        for (ItemStorageQueryDto itemStorageQueryDto : storageBranchQueryReqDto.getItemStorageList()) {
            ItemStorageQueryDto itemStorageResultDto = new ItemStorageQueryDto();
            itemStorageResultDto.setShopId(itemStorageQueryDto.getShopId());
            itemStorageResultDto.setSkuId(itemStorageQueryDto.getSkuId());
            itemStorageResultDto.setCargoCode(itemStorageQueryDto.getCargoCode());
            // Cargo codes missing from the response report 0 rather than null.
            Double availableNum = availableNumMap.getOrDefault(itemStorageQueryDto.getCargoCode(), 0D);
            // The per-code sum spans all warehouses and is truncated toward zero, e.g. 3.5 in one
            // warehouse plus 2 in another gives 5.5, stored as 5.
            itemStorageResultDto.setAvaNum(availableNum.longValue());
            result.add(itemStorageResultDto);
        }
        logger.info("queryInventory result>>>{}",JSON.toJSONString(result));
        return result;
    }

    // 每个仓库与每个货品编码组合成一条查询
    private TcbjAvilableReqDto getTcbjAvilableReqDto(StorageBranchQueryReqDto storageBranchQueryReqDto, List<String> warehouseCodeList) {
        TcbjAvilableReqDto cargoStorageQueryReqDto = new TcbjAvilableReqDto();
        List<TcbjAvilableReqDto> cargoStorageList = new ArrayList<>();
        // Builds the cross product of warehouses and items, e.g. 3 warehouses and 4 items give 12
        // pairs. The warehouse loop is outermost, so pairs are grouped by warehouse.
        for (String warehouseCode : warehouseCodeList) {
            for (ItemStorageQueryDto itemStorageQueryDto : storageBranchQueryReqDto.getItemStorageList()) {
                TcbjAvilableReqDto tcbjAvilableReqDto = new TcbjAvilableReqDto();
                tcbjAvilableReqDto.setCargoCode(itemStorageQueryDto.getCargoCode());
                tcbjAvilableReqDto.setWarehouseCode(warehouseCode);
                cargoStorageList.add(tcbjAvilableReqDto);
            }
        }
        cargoStorageQueryReqDto.setList(cargoStorageList);
        return cargoStorageQueryReqDto;
    }
}
