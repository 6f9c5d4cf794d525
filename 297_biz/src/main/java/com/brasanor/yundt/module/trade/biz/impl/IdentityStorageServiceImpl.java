/*
 * Turns a trade-module storage request into inventory-center calls that preempt stock, approve a
 * preemption or release one for an order number. operatingItemStorage builds one occupy item per
 * cargo line, or per "batch#num" token when a serial-and-batch map is present.
 * refactorPreemptInventory then picks approvePreempt or placeOrderPreempt by audit type. Both
 * convert the items to cargo operations and report FAILED when the inventory call's data is false.
 * In the batch path the caller's cargo DTOs are changed during the call: their used counter grows
 * and their tempBatch ext field shrinks, so a token is matched at most once.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.ICargoStorageApi;
import com.brasanor.yundt.cube.center.inventory.api.ITransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageInfoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoStorageQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.module.trade.api.dto.request.StorageQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.StorageReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.ToBCargoStorageCreateReqDto;
import com.brasanor.yundt.module.trade.biz.IStorageService;
import com.brasanor.yundt.module.trade.biz.constant.StorageTypeEnum;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 类描述：仓储对接微服务标准策略
 * </p>
 */
@Service
public class IdentityStorageServiceImpl implements IStorageService {

    /**
     * 日志
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ICargoStorageApi cargoStorageApi;
    @Resource
    private ICargoStorageQueryApi cargoStorageQueryApi;
    @Resource
    private ITcbjInventoryApi iTcbjInventoryApi;
    @Resource
    private ITransferOrderApi itransferOrderApi;

    /**
     * Used by the preempt and approve-pass calls; the same interface is injected again below for
     * the release call.
     */
    @Resource
    private ICsInventoryExposedApi csInventoryExposedApi;

    /**
     * Used only by returnItemStorage to release preemptions.
     */
    @Resource
    private ICsInventoryExposedApi inventoryExposedApi;

    /**
     * 业务审批
     */
    private final String BUSINESS_APPROVE = "1";

    /**
     * 财务审批
     */
    private final String FINANCE_APPROVE = "2";


    @Override
    public String type() {
        // Reports this strategy under the IDENTITY code of StorageTypeEnum.
        return StorageTypeEnum.IDENTITY.getCode();
    }

    @Override
    public RestResponse queryItemStorage(StorageQueryReqDto queryReqDto) {
        // Passes the nested cargo query DTO through unchanged and returns the inventory query
        // response as is.
        return cargoStorageQueryApi.queryCargoStorageExt(queryReqDto.getCargoStorageQueryReqDto());
    }

    @Override
    public RestResponse operatingItemStorage(StorageReqDto reqDto) {
        // Logs the whole request as JSON before any conversion.
        logger.info("[operatingItemStorage]>>>{}", JSONObject.toJSONString(reqDto));
        TcbjProOccupyReqDto tcbjProOccupyReqDto = new TcbjProOccupyReqDto();

        // This nested DTO must be non-null; its order number becomes the source number sent to the
        // inventory center.
        ToBCargoStorageCreateReqDto cargoStorageCreateReqDto = reqDto.getCargoStorageCreateReqDto();
        tcbjProOccupyReqDto.setOrderNo(cargoStorageCreateReqDto.getOrderNo());
        //转化商品占用信息
        List<TcbjProOccupyItemReqDto> list = new ArrayList<>();
        //判断是否需要进行批次处理
        if (Objects.isNull(cargoStorageCreateReqDto.getCargoSerialAndBatchs()) || cargoStorageCreateReqDto.getCargoSerialAndBatchs().isEmpty()) {
            //无需要处理批次
            for (CargoStorageInfoCreateReqDto cargoStorageInfoCreateReqDto : cargoStorageCreateReqDto.getCargoList()) {
                // Each cargo line becomes one item with its whole quantity, narrowed with
                // intValue, so any fractional part is dropped.
                TcbjProOccupyItemReqDto tcbjProOccupyItemReqDto = getTcbjProOccupyItemReqDto(cargoStorageInfoCreateReqDto, cargoStorageInfoCreateReqDto.getNum().intValue());
                list.add(tcbjProOccupyItemReqDto);
            }
        } else {
            //批次处理
            Map<String, List<CargoStorageInfoCreateReqDto>> cargoCodeAndItem = cargoStorageCreateReqDto.getCargoList().stream().collect(Collectors.groupingBy(CargoStorageInfoCreateReqDto::getCargoCode, Collectors.toList()));
            // Each entry maps a cargo code to comma-separated "batch#num" tokens; "B01#3,B02#2"
            // yields two items of 3 and 2. Every key must also appear as a cargo code in the cargo
            // list, since the grouped lookup below is streamed without a null check.
            for (Map.Entry<String, String> stringStringEntry : cargoStorageCreateReqDto.getCargoSerialAndBatchs().entrySet()) {
                String[] split = stringStringEntry.getValue().split(",");
                for (int i = 0; i < split.length; i++) {
                    String batchAndNums = split[i];
                    // Splitting at the last '#' lets a batch contain '#': "A#1#5" gives batch
                    // "A#1" and num "5". Each token must contain '#', or substring(0, -1) throws.
                    String batch = batchAndNums.substring(0, batchAndNums.lastIndexOf("#"));
                    String num = batchAndNums.substring(batchAndNums.lastIndexOf("#") + 1);
                    //筛选扩展字段是否存在批次 如果存在,param里面使用批次+数量次序
                    List<CargoStorageInfoCreateReqDto> cargoStorageInfoCreateReqDtos = cargoCodeAndItem.get(stringStringEntry.getKey());
                    //查询已有临时批次的订单信息
                    CargoStorageInfoCreateReqDto combinationCargoStorage = cargoStorageInfoCreateReqDtos.stream().filter(cargoReqDto -> {
                        // A cargo line qualifies only if it carries a batch ext field and its
                        // tempBatch list holds this exact token. Its count of batch values must
                        // also differ from used, with null used counted as 0; with batch "B1,B2"
                        // and used 1, it can take one more token.
                        if (Objects.nonNull(cargoReqDto.getExtFields().get("batch"))) {
                            // A line that has a batch ext field must also have tempBatch, because
                            // toString is called on it directly.
                            if (Arrays.asList(cargoReqDto.getExtFields().get("tempBatch").toString().split(",")).contains(batchAndNums) &&
                                    cargoReqDto.getExtFields().get("batch").toString().split(",").length != (cargoReqDto.getUsed() == null ? 0 : cargoReqDto.getUsed())) {
                                return true;
                            }
                        }
                        return false;
                    }).findFirst().orElseGet(() -> null);
                    // No temp-batch line matched, so the first cargo line without a batch ext
                    // field takes the token. If there is none, the token adds no item at all.
                    if (Objects.isNull(combinationCargoStorage)) {
                        CargoStorageInfoCreateReqDto cargoStorageInfoCreateReqDto = cargoStorageInfoCreateReqDtos.stream().filter(cargoReqDto -> Objects.isNull(cargoReqDto.getExtFields().get("batch"))).findFirst().orElseGet(() -> null);
                        if (cargoStorageInfoCreateReqDto != null) {
                            // The quantity comes from the token, not from the cargo line; a
                            // non-numeric num throws NumberFormatException.
                            TcbjProOccupyItemReqDto tcbjProOccupyItemReqDto = getTcbjProOccupyItemReqDto(cargoStorageInfoCreateReqDto, Integer.parseInt(num));
                            tcbjProOccupyItemReqDto.setBatch(batch);
                            list.add(tcbjProOccupyItemReqDto);
                        }
                    } else {
                        // The matched line supplies warehouse, activity and other fields, while
                        // the batch and quantity come from the token.
                        TcbjProOccupyItemReqDto tcbjProOccupyItemReqDto = getTcbjProOccupyItemReqDto(combinationCargoStorage, Integer.parseInt(num));
                        tcbjProOccupyItemReqDto.setBatch(batch);
                        list.add(tcbjProOccupyItemReqDto);
                        // Counting uses lets the check above stop matching this line once it has
                        // taken as many tokens as it has batch values.
                        combinationCargoStorage.setUsed(combinationCargoStorage.getUsed() == null ? 1 : combinationCargoStorage.getUsed() + 1);
                        // Copied into an ArrayList because the list from Arrays.asList is
                        // fixed-size and removeIf would throw on it.
                        List<String> tempBatchList = new ArrayList<>(Arrays.asList(combinationCargoStorage.getExtFields().get("tempBatch").toString().split(",")));
                        if (CollectionUtils.isNotEmpty(tempBatchList)) {
                            // Rebuilding batch + "#" + num gives back the original token, since
                            // both parts were cut at the last '#'. Removing it keeps the same
                            // token from matching this line again.
                            tempBatchList.removeIf(b -> b.equals(batch + "#" + num));
                            // When every token is used, tempBatch becomes "", which splits to a
                            // single empty string and matches no real token.
                            combinationCargoStorage.getExtFields().put("tempBatch", CollectionUtils.isNotEmpty(tempBatchList) ? StringUtils.join(tempBatchList, ",") : "");
                        }
                    }
                }
            }
        }
        // String concatenation turns a null audit type into "null", which later routes to order
        // placement.
        tcbjProOccupyReqDto.setAuditType(reqDto.getAuditType() + "");
        tcbjProOccupyReqDto.setTcbjProOccupyItemReqDtos(list);
        tcbjProOccupyReqDto.setOrderType("101");
        //审批类型：1 业务审批，2 财务审批，其他为下单处理
        tcbjProOccupyReqDto.setAuditType(String.valueOf(reqDto.getAuditType()));

        // Dispatches on the audit type string set above.
        return refactorPreemptInventory(tcbjProOccupyReqDto);
    }

    /**
     * 库存预占处理
     * 审批类型为业务审批或财务审批时走审批通过操作，否则走下单预占
     */
    private RestResponse<String> refactorPreemptInventory(TcbjProOccupyReqDto tcbjProOccupyReqDto) {
        logger.info("refactorPreemptInventory==>库存预占处理，下单处理、业务审批、财务审批,tcbjProOccupyReqDto:{}", LogUtils.buildLogContent(tcbjProOccupyReqDto));

        // The default is always replaced by one of the two branches.
        RestResponse<String> result = RestResponse.SUCCEED;

        String auditType = tcbjProOccupyReqDto.getAuditType();
        // "1" or "2" go to approval; anything else goes to the sale preempt, for example "0", "3"
        // or "null".
        if (BUSINESS_APPROVE.equals(auditType) || FINANCE_APPROVE.equals(auditType)) {
            result = approvePreempt(tcbjProOccupyReqDto);
        } else {
            result = placeOrderPreempt(tcbjProOccupyReqDto);
        }

        return result;

    }

    /**
     * Builds an OUT operation for the approve-pass call, one cargo operation per occupy item.
     */
    private RestResponse<String> approvePreempt(TcbjProOccupyReqDto tcbjProOccupyReqDto) {
        logger.info("approvePreempt==>业务审批、财务审批，审批通过操作,orderNo:{}", tcbjProOccupyReqDto.getOrderNo());

        String auditType = tcbjProOccupyReqDto.getAuditType();
        //首先默认业务审批
        String sourceType = CsInventorySourceTypeEnum.OUT_BUSINESS_APPROVE_PREEMPT.getCode();
        // Only "1" or "2" reach here, so anything that is not "2" keeps the business-approve
        // source type.
        if (FINANCE_APPROVE.equals(auditType)) {
            sourceType = CsInventorySourceTypeEnum.OUT_FINANCE_APPROVE_PREEMPT.getCode();
        }

        RestResponse<String> result = RestResponse.SUCCEED;

        List<TcbjProOccupyItemReqDto> tcbjProOccupyItemReqDtoList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos();
        CsInventoryOperateReqDto csInventoryOperateReqDto = new CsInventoryOperateReqDto();
        csInventoryOperateReqDto.setSourceNo(tcbjProOccupyReqDto.getOrderNo());
        csInventoryOperateReqDto.setSourceType(sourceType);
        csInventoryOperateReqDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());

        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = Lists.newArrayList();
        CsInventoryOperateCargoReqDto operateCargoReqDto;
        for (TcbjProOccupyItemReqDto itemReqDto : tcbjProOccupyItemReqDtoList) {
            operateCargoReqDto = new CsInventoryOperateCargoReqDto();
            operateCargoReqDto.setWarehouseCode(itemReqDto.getWarehouseCode());
            operateCargoReqDto.setCargoCode(itemReqDto.getCargoCode());
            operateCargoReqDto.setBatch(itemReqDto.getBatch());
            operateCargoReqDto.setActivityId(itemReqDto.getActivityId());
            // The change amount is the item's integer quantity; batch and activity ID may be null
            // when the item had none.
            operateCargoReqDto.setChangeInventory(new BigDecimal(itemReqDto.getNum().intValue()));

            operateCargoReqDtoList.add(operateCargoReqDto);
        }
        csInventoryOperateReqDto.setOperateCargoReqDtoList(operateCargoReqDtoList);

        logger.info("approvePreempt==>业务审批、财务审批，审批通过操作,csInventoryOperateReqDto:{}", LogUtils.buildLogContent(csInventoryOperateReqDto));
        RestResponse<Boolean> preemptInventoryResp = csInventoryExposedApi.approvePassInventory(csInventoryOperateReqDto);
        logger.info("approvePreempt==>业务审批、财务审批，审批通过操作,preemptInventoryResp:{}", LogUtils.buildLogContent(preemptInventoryResp));
        // A false data value turns the result into FAILED; true keeps SUCCEED.
        Boolean preemptResult = RestResponseHelper.extractData(preemptInventoryResp);

        if (!preemptResult) {
            result = RestResponse.FAILED;
        }

        return result;
    }

    /**
     * Builds the same cargo operations as approvePreempt, but with the sale-preempt source type
     * and the preemptInventory endpoint.
     */
    private RestResponse<String> placeOrderPreempt(TcbjProOccupyReqDto tcbjProOccupyReqDto) {
        logger.info("placeOrderPreempt==>下单预占库存,orderNo:{}", tcbjProOccupyReqDto.getOrderNo());

        RestResponse<String> result = RestResponse.SUCCEED;

        List<TcbjProOccupyItemReqDto> tcbjProOccupyItemReqDtoList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos();
        CsInventoryOperateReqDto csInventoryOperateReqDto = new CsInventoryOperateReqDto();

        csInventoryOperateReqDto.setSourceNo(tcbjProOccupyReqDto.getOrderNo());
        csInventoryOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_SALE_PREEMPT.getCode());
        csInventoryOperateReqDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());

        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = Lists.newArrayList();
        CsInventoryOperateCargoReqDto operateCargoReqDto;
        for (TcbjProOccupyItemReqDto itemReqDto : tcbjProOccupyItemReqDtoList) {
            operateCargoReqDto = new CsInventoryOperateCargoReqDto();
            operateCargoReqDto.setWarehouseCode(itemReqDto.getWarehouseCode());
            operateCargoReqDto.setCargoCode(itemReqDto.getCargoCode());
            operateCargoReqDto.setBatch(itemReqDto.getBatch());
            operateCargoReqDto.setActivityId(itemReqDto.getActivityId());
            operateCargoReqDto.setChangeInventory(new BigDecimal(itemReqDto.getNum().intValue()));

            operateCargoReqDtoList.add(operateCargoReqDto);
        }
        csInventoryOperateReqDto.setOperateCargoReqDtoList(operateCargoReqDtoList);

        logger.info("placeOrderPreempt==>下单预占库存,csInventoryOperateReqDto:{}", LogUtils.buildLogContent(csInventoryOperateReqDto));
        // Sends the full order in one call, so the inventory center gets every item of the order
        // together.
        RestResponse<Boolean> preemptInventoryResp = csInventoryExposedApi.preemptInventory(csInventoryOperateReqDto);
        logger.info("placeOrderPreempt==>下单预占库存,preemptInventoryResp:{}", LogUtils.buildLogContent(preemptInventoryResp));

        Boolean preemptResult = RestResponseHelper.extractData(preemptInventoryResp);
        // A false data value turns the result into FAILED.
        if (!preemptResult) {
            result = RestResponse.FAILED;
        }


        return result;
    }

    /**
     * Creates one occupy item from a cargo line. BeanUtils first copies same-named properties;
     * then code, warehouse and the given quantity are set explicitly, overriding anything copied.
     */
    private TcbjProOccupyItemReqDto getTcbjProOccupyItemReqDto(CargoStorageInfoCreateReqDto cargoStorageInfoCreateReqDto, int num) {
        TcbjProOccupyItemReqDto tcbjProOccupyItemReqDto = new TcbjProOccupyItemReqDto();
        BeanUtils.copyProperties(cargoStorageInfoCreateReqDto, tcbjProOccupyItemReqDto);
        tcbjProOccupyItemReqDto.setCargoCode(cargoStorageInfoCreateReqDto.getCargoCode());
        tcbjProOccupyItemReqDto.setWarehouseCode(cargoStorageInfoCreateReqDto.getWarehouseCode());
        tcbjProOccupyItemReqDto.setNum(num);

        //同时还要设置tcbj对应的参数活动ID,以及是否组合商品标记
        Map<String, Object> extFields = cargoStorageInfoCreateReqDto.getExtFields();
        // The ext field map must be non-null here, since get is called on it directly.
        Object activityId = extFields.get("activityId");
        Object combinationFlag = extFields.get("combinationFlag");

        // Only plain digit strings parse: "123" gives 123L, while "12a" or "-5" give null because
        // isNumeric rejects signs. A digit string too long for a long throws
        // NumberFormatException.
        tcbjProOccupyItemReqDto.setActivityId(activityId == null ? null : StringUtils.isNumeric(activityId.toString()) ? Long.valueOf(activityId.toString()) :null);
        // combinationFlag is parsed the same way, into an Integer.
        tcbjProOccupyItemReqDto.setCombinationFlag(combinationFlag == null ? null : StringUtils.isNumeric(combinationFlag.toString()) ? Integer.valueOf(combinationFlag.toString()) :null);
        return tcbjProOccupyItemReqDto;
    }

    @Override
    public RestResponse returnItemStorage(StorageReqDto reqDto) {
        // This JSON object is built only to log the order number.
        JSONObject sjon = new JSONObject();
        sjon.put("orderNo", reqDto.getCargoStorageCreateReqDto().getOrderNo());
        // Serialising the already-serialised string logs it as a quoted JSON string.
        logger.info("取消占用接口局请求参数,reqDto----:" + JSONObject.toJSONString(sjon.toJSONString()));

        CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto = new CsInventoryReleasePreemptOperateReqDto();
        releasePreemptOperateReqDto.setSourceNo(reqDto.getCargoStorageCreateReqDto().getOrderNo());
        // The release is addressed by order number and the sale-release source type alone; no
        // cargo lines are sent.
        releasePreemptOperateReqDto.setSourceType(CsInventorySourceTypeEnum.IN_SALE_RELEASE.getCode());

        RestResponse<Boolean> stringRestResponse = inventoryExposedApi.releaseInventoryByPreemption(releasePreemptOperateReqDto);
        // The extracted value is not used; the raw response is returned to the caller whatever its
        // data.
        RestResponseHelper.extractData(stringRestResponse);
        return stringRestResponse;
    }
}
