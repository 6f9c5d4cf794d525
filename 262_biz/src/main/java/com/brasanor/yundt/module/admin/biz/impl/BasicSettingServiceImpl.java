/*
 * Reads and writes three groups of tenant settings (system, store and order) that are kept in a
 * data dictionary service, one entry per setting item, each holding that item's object serialized
 * as JSON. A read fetches all entries of a group and joins their stored JSON values into one JSON
 * object, keyed by the field names from BasicSetupDtoAdapter. It then parses that object into the
 * group's request DTO. Saving system or store settings validates the request first, then reads the
 * current group back through querySettingByGroupCode. If nothing is stored, every item is
 * inserted; otherwise only items whose reflective comparison differs are modified. Order settings
 * skip validation and choose insert or modify item by item. Every entry is written and read with
 * tenant ComConstants.TENANT.
 */
package com.brasanor.yundt.module.admin.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.constants.ComConstants;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.ralrorix.dg.base.center.trade.dto.entity.ChannelPageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSettingReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IChannelQueryApi;
import com.brasanor.yundt.module.admin.api.IBasicSettingService;
import com.brasanor.yundt.module.admin.api.enums.AdminModuleExceptionCode;
import com.brasanor.yundt.module.admin.api.enums.BasicSetupEnum;
import com.brasanor.yundt.module.admin.biz.adapter.BasicSetupDtoAdapter;
import com.brasanor.yundt.module.admin.dto.request.StoreSettingReqDto;
import com.brasanor.yundt.module.admin.dto.request.SystemSettingReqDto;
import com.brasanor.yundt.module.admin.dto.response.BasicSettingRespDto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.CompareToBuilder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean implementing IBasicSettingService. Its only fields are the three injected remote
 * APIs, so separate calls share nothing except the dictionary entries they read and write.
 */
@Service
public class BasicSettingServiceImpl implements IBasicSettingService {

    /**
     * Read side of the dictionary: querySettingByGroupCode loads a whole group of entries through
     * it by tenant and group code.
     */
    @Resource
    private IDictQueryApi dictQueryApi;

    /**
     * Write side of the dictionary: addSetting calls saveDict and updateSetting calls modifyDict
     * on it, one call per setting item.
     */
    @Resource
    private IDictApi dictApi;

    /**
     * Used only by exitChannelByCode, to confirm that the channel code in the store safety
     * inventory strategy exists before system settings are saved.
     */
    @Resource
    private IChannelQueryApi channelQueryApi;

    /**
     * Saves the system settings group. Validation runs before any read or write, so an
     * out-of-range value throws BizException before a single entry is stored. The stored group is
     * then read back as a SystemSettingReqDto. If none exists, every item is inserted; otherwise
     * each item is compared with its stored copy.
     */
    @Transactional
    @Override
    public void addSystemSetting(SystemSettingReqDto systemSettingReqDto) {
        //校验
        validateSystemSetting(systemSettingReqDto);

        //查询原先对象
        BasicSettingRespDto basicSettingRespDto = this.querySettingByGroupCode(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType());
        // querySettingByGroupCode always returns a freshly created response, so this getter call
        // is safe. The nested DTO is null when the group has no stored entries.
        SystemSettingReqDto temp = basicSettingRespDto.getSystemSettingReqDto();

        //值不同即更新，相同不需更改
        if (null == basicSettingRespDto || null == temp) {
            // First save: all twelve system items are inserted through addSetting, each as its own
            // dictionary entry.
            handleSystemSettingAdd(systemSettingReqDto);
        } else {
            // Later saves: only items that differ from the stored copy are written, so unchanged
            // entries cause no remote call.
            handleSystemSettingUpdate(systemSettingReqDto, temp);
        }

    }

    /**
     * Rebuilds one settings group from its dictionary entries. Entries are indexed by code. For
     * the matching group, each adapter key is looked up and its stored value is appended after the
     * adapter's field name. This forms one JSON object, which fastjson parses into the group's
     * DTO. An empty result or an unmatched group code returns a response whose three DTOs are
     * null; the save methods read that as nothing stored yet.
     */
    @Override
    public BasicSettingRespDto querySettingByGroupCode(String groupCode) {
        // Created up front so callers always receive a non-null response, even when no entries are
        // found.
        BasicSettingRespDto basicSettingRespDto = new BasicSettingRespDto();
        // Reads with the fixed tenant ComConstants.TENANT, the same tenant that addSetting and
        // updateSetting write with, so saved entries are visible here.
        RestResponse<List<DictDto>> dictDtos = dictQueryApi.queryByGroupCode(ComConstants.TENANT, groupCode);

        // A null response or an empty data list skips all parsing, and the empty response is
        // returned.
        if (null != dictDtos && !CollectionUtils.isEmpty(dictDtos.getData())) {
            // Indexes entries by code for the lookups below. Collectors.toMap throws
            // IllegalStateException if two entries in the group share a code.
            Map<String, DictDto> dictDtoMap = dictDtos.getData().stream().collect(Collectors.toMap(DictDto::getCode, dictDto -> dictDto));

            //系统设置
            if (BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType().equals(groupCode)) {
                // Example of the text built here: suppose the adapter maps code c1 to field a and
                // code c2 to field b, and their stored values are {"x":1} and {"y":2}. The buffer
                // then becomes {a:{"x":1},b:{"y":2}} once the trailing comma is dropped.
                StringBuffer buffer = new StringBuffer();
                buffer.append("{");
                // The adapter map's keys are dictionary codes and its values are DTO field names.
                // Every key is expected to have a stored entry, because its value is read without
                // a null check.
                BasicSetupDtoAdapter.systemSettingDtoMap.keySet().forEach(key -> {
                    // The stored value is appended unchanged. It was written by JSON.toJSONString,
                    // so it becomes the nested JSON for that field. The field name goes in without
                    // added quotes.
                    buffer.append(BasicSetupDtoAdapter.systemSettingDtoMap.get(key)).append(":").append(dictDtoMap.get(key).getValue()).append(",");
                });
                // Removes the comma left after the last pair, then closes the object.
                buffer.deleteCharAt(buffer.length() - 1).append("}");
                // Fields that the adapter map does not list receive no value from the JSON and
                // keep their defaults after parsing.
                SystemSettingReqDto systemSettingReqDto = JSONObject.parseObject(buffer.toString(), SystemSettingReqDto.class);
                basicSettingRespDto.setSystemSettingReqDto(systemSettingReqDto);
            }

            //门店设置
            if (BasicSetupEnum.BasicSetupTypeEnum.STORE_SETTING.getType().equals(groupCode)) {
                // Same assembly as the system branch, driven by the store adapter map and parsed
                // into StoreSettingReqDto.
                StringBuffer buffer = new StringBuffer();
                buffer.append("{");
                BasicSetupDtoAdapter.storeSettingDtoMap.keySet().forEach(key -> {
                    buffer.append(BasicSetupDtoAdapter.storeSettingDtoMap.get(key)).append(":").append(dictDtoMap.get(key).getValue()).append(",");
                });
                // Same trailing-comma removal as above, so the last store pair is followed
                // directly by the closing brace.
                buffer.deleteCharAt(buffer.length() - 1).append("}");
                StoreSettingReqDto storeSettingReqDto = JSONObject.parseObject(buffer.toString(), StoreSettingReqDto.class);
                basicSettingRespDto.setStoreSettingReqDto(storeSettingReqDto);
            }

            //订单设置
            if (BasicSetupEnum.BasicSetupTypeEnum.ORDER_SETTING.getType().equals(groupCode)) {
                // Same assembly for order settings, driven by the order adapter map; a
                // StringBuilder yields the same text as the buffers above.
                StringBuilder builder = new StringBuilder();
                builder.append("{");
                BasicSetupDtoAdapter.orderSettingDtoMap.keySet().forEach(key -> {
                    builder.append(BasicSetupDtoAdapter.orderSettingDtoMap.get(key)).append(":").append(dictDtoMap.get(key).getValue()).append(",");
                });
                builder.deleteCharAt(builder.length() - 1).append("}");
                // Parsed into OrderSettingReqDto, whose three item fields are what addOrderSetting
                // later tests for null one by one.
                OrderSettingReqDto orderSettingReqDto = JSONObject.parseObject(builder.toString(), OrderSettingReqDto.class);
                basicSettingRespDto.setOrderSettingReqDto(orderSettingReqDto);
            }
        }
        return basicSettingRespDto;
    }


    /**
     * 新增或更新店铺设置
     *
     * @param storeSettingReqDto
     */
    @Transactional
    @Override
    public void addStoreSetting(StoreSettingReqDto storeSettingReqDto) {
        //校验
        validateStoreSetting(storeSettingReqDto);

        //查询原先对象
        BasicSettingRespDto basicSettingRespDto = this.querySettingByGroupCode(BasicSetupEnum.BasicSetupTypeEnum.STORE_SETTING.getType());
        // Null when the store group has no stored entries, which selects the insert path below.
        StoreSettingReqDto temp = basicSettingRespDto.getStoreSettingReqDto();

        //值不同即更新，相同不需更改
        if (null == storeSettingReqDto || null == temp) {
            // Insert path: all seven store items are written with saveDict.
            handleStoreSettingAdd(storeSettingReqDto);
        } else {
            // Update path: each store item is compared with its stored copy and written only when
            // it differs.
            handleStoreSettingUpdate(storeSettingReqDto, temp);
        }
    }

    /**
     * Saves the order settings group with no validation step. The stored group is read back, and
     * each of the three items is then inserted or modified on its own, depending on whether that
     * item already has a stored value.
     */
    @Transactional
    @Override
    public void addOrderSetting(OrderSettingReqDto orderSettingReqDto) {
        //查询原先对象
        BasicSettingRespDto basicSettingRespDto = this.querySettingByGroupCode(BasicSetupEnum.BasicSetupTypeEnum.ORDER_SETTING.getType());
        // Null when no order entries are stored, in which case all three items are inserted.
        OrderSettingReqDto oriOrderSettingReqDto = basicSettingRespDto.getOrderSettingReqDto();

        //保存或更新
        handleOrderSettingSave(orderSettingReqDto, oriOrderSettingReqDto);
    }


    /**
     * 校验门店设置相关的值
     *
     * @param dto
     */
    private void validateStoreSetting(StoreSettingReqDto dto) {
        //验证最大距离
        if (null != dto.getStoreDistanceDto() && new BigDecimal(100).compareTo(dto.getStoreDistanceDto().getValue()) < 0) {
            // The distance must not exceed 100. For 100, compareTo returns 0 and the check passes;
            // for 100.5, it returns -1 and the check throws. A request without a distance item
            // skips the check.
            throw new BizException(AdminModuleExceptionCode.STORE_DISTANCE_EXCEPTION.getMsg());
        }

        //缺货比例
        if (null != dto.getStoreDeliveryThresholdDto() && new BigDecimal(100).compareTo(dto.getStoreDeliveryThresholdDto().getValue()) < 0) {
            // The delivery threshold has the same upper bound of 100 and is skipped when its item
            // is absent.
            throw new BizException(AdminModuleExceptionCode.STORE_DELIVERY_THRESHOLD_EXCEPTION.getMsg());
        }

        //出货时效
        if (!CollectionUtils.isEmpty(dto.getStoreDeliveryEfficiencyDto())) {
            // Each efficiency row must have a score of zero or more. A score of -1 makes
            // ZERO.compareTo return 1 and throws from inside the loop, which ends validation at
            // the first bad row.
            dto.getStoreDeliveryEfficiencyDto().stream().forEach(bean -> {
                if (BigDecimal.ZERO.compareTo(bean.getScore()) > 0) {
                    throw new BizException(AdminModuleExceptionCode.STORE_DELIVERY_EFFICIENCY_SCORE_EXCEPTION.getMsg());
                }
            });
        }
    }

    /**
     * 更新门店设置内容
     *
     * @param currentStoreSettingReqDto
     * @param originalStoreSettingReqDto
     */
    private void handleStoreSettingUpdate(StoreSettingReqDto currentStoreSettingReqDto, StoreSettingReqDto originalStoreSettingReqDto) {
        //拒单与审核失败时间
        if (0 != CompareToBuilder.reflectionCompare(currentStoreSettingReqDto.getStoreRejectDto(), originalStoreSettingReqDto.getStoreRejectDto())) {
            // Each item is compared with CompareToBuilder.reflectionCompare, which walks the
            // fields of both objects; any non-zero result means a field differs, and the new value
            // is serialized and modified. When both sides are null the result is 0 and nothing is
            // written. When only one side is null, reflectionCompare throws NullPointerException.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.STORE_SETTING.getType(), BasicSetupEnum.StoreCreditEnum.REJECT_ORDER_SETTING.getType(),
                    JSON.toJSONString(currentStoreSettingReqDto.getStoreRejectDto()), BasicSetupEnum.StoreCreditEnum.REJECT_ORDER_SETTING.getDesc());
        }

        //不出货与审核失败次数
        if (0 != CompareToBuilder.reflectionCompare(currentStoreSettingReqDto.getStoreUnDeliverDto(), originalStoreSettingReqDto.getStoreUnDeliverDto())) {
            // Same change test for the undelivered item, stored under the UNABLE_DELIVER_SETTING
            // code within the store group.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.STORE_SETTING.getType(), BasicSetupEnum.StoreCreditEnum.UNABLE_DELIVER_SETTING.getType(),
                    JSON.toJSONString(currentStoreSettingReqDto.getStoreUnDeliverDto()), BasicSetupEnum.StoreCreditEnum.UNABLE_DELIVER_SETTING.getDesc());
        }

        //未出货超时与审核失败次数
        if (0 != CompareToBuilder.reflectionCompare(currentStoreSettingReqDto.getStoreNotDeliverTimeoutDto(), originalStoreSettingReqDto.getStoreNotDeliverTimeoutDto())) {
            // Same change test for the not-delivered timeout item, stored under its own code in
            // the store group.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.STORE_SETTING.getType(), BasicSetupEnum.StoreCreditEnum.NOT_DELIVER_TIMEOUT_SETTING.getType(),
                    JSON.toJSONString(currentStoreSettingReqDto.getStoreNotDeliverTimeoutDto()), BasicSetupEnum.StoreCreditEnum.NOT_DELIVER_TIMEOUT_SETTING.getDesc());
        }

        //恢复信用额度设置
        if (0 != CompareToBuilder.reflectionCompare(currentStoreSettingReqDto.getStoreRestoreCreditDto(), originalStoreSettingReqDto.getStoreRestoreCreditDto())) {
            // Same change test for the restore-credit item, the last of the four credit items that
            // share StoreCreditEnum.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.STORE_SETTING.getType(), BasicSetupEnum.StoreCreditEnum.RESTORE_CREDIT_SETTING.getType(),
                    JSON.toJSONString(currentStoreSettingReqDto.getStoreRestoreCreditDto()), BasicSetupEnum.StoreCreditEnum.RESTORE_CREDIT_SETTING.getDesc());
        }

        //设置最大距离
        if (0 != CompareToBuilder.reflectionCompare(currentStoreSettingReqDto.getStoreDistanceDto(), originalStoreSettingReqDto.getStoreDistanceDto())) {

            // Distance and threshold items come from separate enums but are stored under the store
            // group code, so all seven store entries are read back together by
            // querySettingByGroupCode.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.STORE_SETTING.getType(), BasicSetupEnum.StoreDistanceEnum.DISTANCE_SETTING.getType(),
                    JSON.toJSONString(currentStoreSettingReqDto.getStoreDistanceDto()), BasicSetupEnum.StoreDistanceEnum.DISTANCE_SETTING.getDesc());
        }

        //是否屏蔽成品库缺货比例
        if (0 != CompareToBuilder.reflectionCompare(currentStoreSettingReqDto.getStoreDeliveryThresholdDto(), originalStoreSettingReqDto.getStoreDeliveryThresholdDto())) {

            // The threshold item is written only when a field differs from its stored copy;
            // otherwise its existing entry is left untouched.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.STORE_SETTING.getType(), BasicSetupEnum.StoreDeliveryThresholdEnum.STORE_DELIVERY_THRESHOLD_SETTING.getType(),
                    JSON.toJSONString(currentStoreSettingReqDto.getStoreDeliveryThresholdDto()), BasicSetupEnum.StoreDeliveryThresholdEnum.STORE_DELIVERY_THRESHOLD_SETTING.getDesc());
        }

        //出货时效
        if (0 != CompareToBuilder.reflectionCompare(JSON.toJSONString(currentStoreSettingReqDto.getStoreDeliveryEfficiencyDto()), JSON.toJSONString(originalStoreSettingReqDto.getStoreDeliveryEfficiencyDto()))) {

            // The efficiency setting is a list, so both sides are serialized to JSON strings and
            // the strings are compared. Any difference in content or element order gives a
            // non-zero result, and the whole list is then rewritten as a single entry.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.STORE_SETTING.getType(), BasicSetupEnum.StoreDeliveryEfficiencyEnum.STORE_DELIVERY_EFFICIENCY_SETTING.getType(),
                    JSON.toJSONString(currentStoreSettingReqDto.getStoreDeliveryEfficiencyDto()), BasicSetupEnum.StoreDeliveryEfficiencyEnum.STORE_DELIVERY_EFFICIENCY_SETTING.getDesc());
        }
    }

    /**
     * 新增门店设置内容
     *
     * @param storeSettingReqDto
     */
    private void handleStoreSettingAdd(StoreSettingReqDto storeSettingReqDto) {

        //拒单与审核失败时间
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.STORE_SETTING.getType(), BasicSetupEnum.StoreCreditEnum.REJECT_ORDER_SETTING.getType(),
                JSON.toJSONString(storeSettingReqDto.getStoreRejectDto()), BasicSetupEnum.StoreCreditEnum.REJECT_ORDER_SETTING.getDesc());

        //不出货与审核失败次数
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.STORE_SETTING.getType(), BasicSetupEnum.StoreCreditEnum.UNABLE_DELIVER_SETTING.getType(),
                JSON.toJSONString(storeSettingReqDto.getStoreUnDeliverDto()), BasicSetupEnum.StoreCreditEnum.UNABLE_DELIVER_SETTING.getDesc());

        //未出货超时与审核失败次数
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.STORE_SETTING.getType(), BasicSetupEnum.StoreCreditEnum.NOT_DELIVER_TIMEOUT_SETTING.getType(),
                JSON.toJSONString(storeSettingReqDto.getStoreNotDeliverTimeoutDto()), BasicSetupEnum.StoreCreditEnum.NOT_DELIVER_TIMEOUT_SETTING.getDesc());

        //恢复信用额度设置
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.STORE_SETTING.getType(), BasicSetupEnum.StoreCreditEnum.RESTORE_CREDIT_SETTING.getType(),
                JSON.toJSONString(storeSettingReqDto.getStoreRestoreCreditDto()), BasicSetupEnum.StoreCreditEnum.RESTORE_CREDIT_SETTING.getDesc());

        //设置最大距离
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.STORE_SETTING.getType(), BasicSetupEnum.StoreDistanceEnum.DISTANCE_SETTING.getType(),
                JSON.toJSONString(storeSettingReqDto.getStoreDistanceDto()), BasicSetupEnum.StoreDistanceEnum.DISTANCE_SETTING.getDesc());

        //是否屏蔽成品库缺货比例
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.STORE_SETTING.getType(), BasicSetupEnum.StoreDeliveryThresholdEnum.STORE_DELIVERY_THRESHOLD_SETTING.getType(),
                JSON.toJSONString(storeSettingReqDto.getStoreDeliveryThresholdDto()), BasicSetupEnum.StoreDeliveryThresholdEnum.STORE_DELIVERY_THRESHOLD_SETTING.getDesc());

        //出货时效
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.STORE_SETTING.getType(), BasicSetupEnum.StoreDeliveryEfficiencyEnum.STORE_DELIVERY_EFFICIENCY_SETTING.getType(),
                JSON.toJSONString(storeSettingReqDto.getStoreDeliveryEfficiencyDto()), BasicSetupEnum.StoreDeliveryEfficiencyEnum.STORE_DELIVERY_EFFICIENCY_SETTING.getDesc());
    }

    /**
     * 保存或更新订单设置内容
     *
     * @param orderSettingReqDto
     * @param oriOrderSettingReqDto
     */
    private void handleOrderSettingSave(OrderSettingReqDto orderSettingReqDto, OrderSettingReqDto oriOrderSettingReqDto) {

        //自动拆单设置
        if (null == oriOrderSettingReqDto || null == oriOrderSettingReqDto.getDeliveryAutoSplitSettingDto()) {
            // Inserts when nothing is stored for this item, either because the order group is
            // empty or because this field came back null from the stored group. Otherwise the
            // entry is modified.
            addSetting(BasicSetupEnum.BasicSetupTypeEnum.ORDER_SETTING.getType(), BasicSetupEnum.OrderSettingEnum.DELIVERY_AUTO_SPLIT_SETTING.getType(),
                    JSON.toJSONString(orderSettingReqDto.getDeliveryAutoSplitSettingDto()), BasicSetupEnum.OrderSettingEnum.DELIVERY_AUTO_SPLIT_SETTING.getDesc());
        } else {
            // Modify path: the stored value is overwritten without a comparison, so it is written
            // even when unchanged.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.ORDER_SETTING.getType(), BasicSetupEnum.OrderSettingEnum.DELIVERY_AUTO_SPLIT_SETTING.getType(),
                    JSON.toJSONString(orderSettingReqDto.getDeliveryAutoSplitSettingDto()), BasicSetupEnum.OrderSettingEnum.DELIVERY_AUTO_SPLIT_SETTING.getDesc());
        }

        //自动合单设置
        if (null == oriOrderSettingReqDto || null == oriOrderSettingReqDto.getDeliveryAutoMergeSettingDto()) {
            // Same insert-or-modify choice for the merge item, made independently of the split
            // item above.
            addSetting(BasicSetupEnum.BasicSetupTypeEnum.ORDER_SETTING.getType(), BasicSetupEnum.OrderSettingEnum.DELIVERY_AUTO_MERGE_SETTING.getType(),
                    JSON.toJSONString(orderSettingReqDto.getDeliveryAutoMergeSettingDto()), BasicSetupEnum.OrderSettingEnum.DELIVERY_AUTO_MERGE_SETTING.getDesc());
        } else {
            // Modify path for the merge item; like the split item, it is rewritten on every save.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.ORDER_SETTING.getType(), BasicSetupEnum.OrderSettingEnum.DELIVERY_AUTO_MERGE_SETTING.getType(),
                    JSON.toJSONString(orderSettingReqDto.getDeliveryAutoMergeSettingDto()), BasicSetupEnum.OrderSettingEnum.DELIVERY_AUTO_MERGE_SETTING.getDesc());
        }

        //分仓分配规则设置
        if (null == oriOrderSettingReqDto || null == oriOrderSettingReqDto.getDeliverySettingDto()) {
            // Same choice for the warehouse allocation rule item.
            addSetting(BasicSetupEnum.BasicSetupTypeEnum.ORDER_SETTING.getType(), BasicSetupEnum.OrderSettingEnum.DELIVERY_SETTING.getType(),
                    JSON.toJSONString(orderSettingReqDto.getDeliverySettingDto()), BasicSetupEnum.OrderSettingEnum.DELIVERY_SETTING.getDesc());
        } else {
            // Modify path for the allocation rule item; after this, all three order entries exist
            // in the dictionary.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.ORDER_SETTING.getType(), BasicSetupEnum.OrderSettingEnum.DELIVERY_SETTING.getType(),
                    JSON.toJSONString(orderSettingReqDto.getDeliverySettingDto()), BasicSetupEnum.OrderSettingEnum.DELIVERY_SETTING.getDesc());
        }
    }

    /**
     * 新增系统设置
     *
     * @param systemSettingReqDto
     */
    private void handleSystemSettingAdd(SystemSettingReqDto systemSettingReqDto) {
        //直营机构业绩分成业务配置
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.DirectSalesPerformanceEnum.PERFORMANCE_DIVIDED_SETTING.getType(),
                JSON.toJSONString(systemSettingReqDto.getPerformanceDividedDto()), BasicSetupEnum.DirectSalesPerformanceEnum.PERFORMANCE_DIVIDED_SETTING.getDesc());

        //机构业绩散单异常设置
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.DirectSalesPerformanceEnum.DELIVERY_PERFORMANCE_SETTING.getType(),
                JSON.toJSONString(systemSettingReqDto.getDeliveryPerformanceDto()), BasicSetupEnum.DirectSalesPerformanceEnum.DELIVERY_PERFORMANCE_SETTING.getDesc());

        //机构业绩未出货设置
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.DirectSalesPerformanceEnum.UN_DELIVERY_PERFORMANCE_SETTING.getType(),
                JSON.toJSONString(systemSettingReqDto.getUnDeliveryPerformanceDto()), BasicSetupEnum.DirectSalesPerformanceEnum.UN_DELIVERY_PERFORMANCE_SETTING.getDesc());

        //可共享库存策略设置
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.InventorySharingEnum.INVENTORY_SHARE_STRATEGY_SETTING.getType(),
                JSON.toJSONString(systemSettingReqDto.getInventoryShareStrategyDto()), BasicSetupEnum.InventorySharingEnum.INVENTORY_SHARE_STRATEGY_SETTING.getDesc());

        //门店可共享库存百分比
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.InventorySharingEnum.STORE_INVENTORY_SHARING_SETTING.getType(),
                JSON.toJSONString(systemSettingReqDto.getStoreInventorySharingDto()), BasicSetupEnum.InventorySharingEnum.STORE_INVENTORY_SHARING_SETTING.getDesc());

        //门店安全库存数
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.InventorySharingEnum.STORE_SAFETY_INVENTORY_NUM_SETTING.getType(),
                JSON.toJSONString(systemSettingReqDto.getStoreSafetyInventoryNumDto()), BasicSetupEnum.InventorySharingEnum.STORE_SAFETY_INVENTORY_NUM_SETTING.getDesc());

        //运营商财务分成公式设置
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.FranchiseeFinanceEnum.FINANCIAL_DIVIDED_SETTING.getType(),
                JSON.toJSONString(systemSettingReqDto.getFinancialDividedDto()), BasicSetupEnum.FranchiseeFinanceEnum.FINANCIAL_DIVIDED_SETTING.getDesc());

        //财务异常结算设置
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.FranchiseeFinanceEnum.DELIVERY_FINANCIAL_SETTING.getType(),
                JSON.toJSONString(systemSettingReqDto.getFinancialDeliveryDto()), BasicSetupEnum.FranchiseeFinanceEnum.DELIVERY_FINANCIAL_SETTING.getDesc());

        //短信日志配置
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.SmsReminderEnum.SMS_REMINDER_DURATION_SETTING.getType(),
                JSON.toJSONString(systemSettingReqDto.getSmsReminderDto()), BasicSetupEnum.SmsReminderEnum.SMS_REMINDER_DURATION_SETTING.getDesc());

        //库存基础设置
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.InventoryBaseEnum.INVENTORY_BASE.getType(),
                JSON.toJSONString(systemSettingReqDto.getInventoryBaseDto()), BasicSetupEnum.InventoryBaseEnum.INVENTORY_BASE.getDesc());

        //门店安全库存策略设置
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.StoreSafetyInventoryStrategyEnum.STORE_SAFETY_INVENTORY_STRATEGYE.getType(),
                JSON.toJSONString(systemSettingReqDto.getStoreSafetyInventoryStrategyDto()), BasicSetupEnum.StoreSafetyInventoryStrategyEnum.STORE_SAFETY_INVENTORY_STRATEGYE.getDesc());

        //库存预占、锁定、出库参数设置
        addSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.InventoryCalculateEnum.INVENTORY_CALCULATE.getType(),
                JSON.toJSONString(systemSettingReqDto.getInventoryCalculateDto()), BasicSetupEnum.InventoryCalculateEnum.INVENTORY_CALCULATE.getDesc());
    }

    /**
     * 更新系统设置
     *
     * @param currentSystemSettingReqDto
     * @param originalSystemSettingReqDto
     */
    private void handleSystemSettingUpdate(SystemSettingReqDto currentSystemSettingReqDto, SystemSettingReqDto originalSystemSettingReqDto) {
        //直营机构业绩分成业务配置
        if (0 != CompareToBuilder.reflectionCompare(currentSystemSettingReqDto.getPerformanceDividedDto(), originalSystemSettingReqDto.getPerformanceDividedDto())) {

            // Each system item follows the same rule as the store update: a reflective comparison
            // with the stored copy, and a modify only when some field differs.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.DirectSalesPerformanceEnum.PERFORMANCE_DIVIDED_SETTING.getType(),
                    JSON.toJSONString(currentSystemSettingReqDto.getPerformanceDividedDto()), BasicSetupEnum.DirectSalesPerformanceEnum.PERFORMANCE_DIVIDED_SETTING.getDesc());
        }

        //机构业绩散单异常设置
        if (0 != CompareToBuilder.reflectionCompare(currentSystemSettingReqDto.getDeliveryPerformanceDto(), originalSystemSettingReqDto.getDeliveryPerformanceDto())) {
            // The exception-amount item is compared on its own, so changing one item never
            // rewrites its neighbours.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.DirectSalesPerformanceEnum.DELIVERY_PERFORMANCE_SETTING.getType(),
                    JSON.toJSONString(currentSystemSettingReqDto.getDeliveryPerformanceDto()), BasicSetupEnum.DirectSalesPerformanceEnum.DELIVERY_PERFORMANCE_SETTING.getDesc());
        }

        //机构业绩未出货设置
        if (0 != CompareToBuilder.reflectionCompare(currentSystemSettingReqDto.getUnDeliveryPerformanceDto(), originalSystemSettingReqDto.getUnDeliveryPerformanceDto())) {
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.DirectSalesPerformanceEnum.UN_DELIVERY_PERFORMANCE_SETTING.getType(),
                    JSON.toJSONString(currentSystemSettingReqDto.getUnDeliveryPerformanceDto()), BasicSetupEnum.DirectSalesPerformanceEnum.UN_DELIVERY_PERFORMANCE_SETTING.getDesc());
        }

        //可共享库存策略设置
        if (0 != CompareToBuilder.reflectionCompare(currentSystemSettingReqDto.getInventoryShareStrategyDto(), originalSystemSettingReqDto.getInventoryShareStrategyDto())) {
            // The sharing strategy and the sharing percentage are separate entries under the same
            // enum, and each is compared and written alone.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.InventorySharingEnum.INVENTORY_SHARE_STRATEGY_SETTING.getType(),
                    JSON.toJSONString(currentSystemSettingReqDto.getInventoryShareStrategyDto()), BasicSetupEnum.InventorySharingEnum.INVENTORY_SHARE_STRATEGY_SETTING.getDesc());
        }

        //门店可共享库存百分比
        if (0 != CompareToBuilder.reflectionCompare(currentSystemSettingReqDto.getStoreInventorySharingDto(), originalSystemSettingReqDto.getStoreInventorySharingDto())) {
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.InventorySharingEnum.STORE_INVENTORY_SHARING_SETTING.getType(),
                    JSON.toJSONString(currentSystemSettingReqDto.getStoreInventorySharingDto()), BasicSetupEnum.InventorySharingEnum.STORE_INVENTORY_SHARING_SETTING.getDesc());
        }

        //门店安全库存数
        if (0 != CompareToBuilder.reflectionCompare(currentSystemSettingReqDto.getStoreSafetyInventoryNumDto(), originalSystemSettingReqDto.getStoreSafetyInventoryNumDto())) {
            // The safety inventory count is compared field by field like the other items, even
            // though validation only checks its number.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.InventorySharingEnum.STORE_SAFETY_INVENTORY_NUM_SETTING.getType(),
                    JSON.toJSONString(currentSystemSettingReqDto.getStoreSafetyInventoryNumDto()), BasicSetupEnum.InventorySharingEnum.STORE_SAFETY_INVENTORY_NUM_SETTING.getDesc());
        }

        //运营商财务分成公式设置
        if (0 != CompareToBuilder.reflectionCompare(currentSystemSettingReqDto.getFinancialDividedDto(), originalSystemSettingReqDto.getFinancialDividedDto())) {
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.FranchiseeFinanceEnum.FINANCIAL_DIVIDED_SETTING.getType(),
                    JSON.toJSONString(currentSystemSettingReqDto.getFinancialDividedDto()), BasicSetupEnum.FranchiseeFinanceEnum.FINANCIAL_DIVIDED_SETTING.getDesc());
        }

        //财务异常结算设置
        if (0 != CompareToBuilder.reflectionCompare(currentSystemSettingReqDto.getFinancialDeliveryDto(), originalSystemSettingReqDto.getFinancialDeliveryDto())) {
            // The financial delivery item is written only when its amounts differ from the stored
            // copy.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.FranchiseeFinanceEnum.DELIVERY_FINANCIAL_SETTING.getType(),
                    JSON.toJSONString(currentSystemSettingReqDto.getFinancialDeliveryDto()), BasicSetupEnum.FranchiseeFinanceEnum.DELIVERY_FINANCIAL_SETTING.getDesc());
        }

        //短信日志配置
        if (0 != CompareToBuilder.reflectionCompare(currentSystemSettingReqDto.getSmsReminderDto(), originalSystemSettingReqDto.getSmsReminderDto())) {
            // The SMS item is compared as a whole, so a change to any one timeout rewrites the
            // entire item's JSON.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.SmsReminderEnum.SMS_REMINDER_DURATION_SETTING.getType(),
                    JSON.toJSONString(currentSystemSettingReqDto.getSmsReminderDto()), BasicSetupEnum.SmsReminderEnum.SMS_REMINDER_DURATION_SETTING.getDesc());
        }

        //库存基础设置
        if (0 != CompareToBuilder.reflectionCompare(currentSystemSettingReqDto.getInventoryBaseDto(), originalSystemSettingReqDto.getInventoryBaseDto())) {
            // The inventory base item covers the batch flag, outbound rule and thresholds together
            // in one entry.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.InventoryBaseEnum.INVENTORY_BASE.getType(),
                    JSON.toJSONString(currentSystemSettingReqDto.getInventoryBaseDto()), BasicSetupEnum.InventoryBaseEnum.INVENTORY_BASE.getDesc());
        }

        //门店安全库存策略设置
        if (0 != CompareToBuilder.reflectionCompare(currentSystemSettingReqDto.getStoreSafetyInventoryStrategyDto(), originalSystemSettingReqDto.getStoreSafetyInventoryStrategyDto())) {
            // The strategy entry includes the channel code that validateSystemSetting has already
            // confirmed exists.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.StoreSafetyInventoryStrategyEnum.STORE_SAFETY_INVENTORY_STRATEGYE.getType(),
                    JSON.toJSONString(currentSystemSettingReqDto.getStoreSafetyInventoryStrategyDto()), BasicSetupEnum.StoreSafetyInventoryStrategyEnum.STORE_SAFETY_INVENTORY_STRATEGYE.getDesc());
        }

        //库存预占、锁定、出库参数设置
        if (0 != CompareToBuilder.reflectionCompare(currentSystemSettingReqDto.getInventoryCalculateDto(), originalSystemSettingReqDto.getInventoryCalculateDto())) {
            // Last item. If every comparison returns 0, this method makes no remote call at all.
            updateSetting(BasicSetupEnum.BasicSetupTypeEnum.SYSTEM_SETTING.getType(), BasicSetupEnum.InventoryCalculateEnum.INVENTORY_CALCULATE.getType(),
                    JSON.toJSONString(currentSystemSettingReqDto.getInventoryCalculateDto()), BasicSetupEnum.InventoryCalculateEnum.INVENTORY_CALCULATE.getDesc());
        }
    }

    /**
     * 新增信息到数据字典表
     *
     * @param statement
     */
    private void addSetting(String groupCode, String code, String value, String statement) {
        // Builds a fresh DictDto for the insert. The group code gathers the entry with its
        // siblings, the code identifies the item within the group, the value holds the JSON text
        // and the statement holds the enum description.
        DictDto dictDto = new DictDto();
        dictDto.setGroupCode(groupCode);
        dictDto.setCode(code);
        dictDto.setValue(value);
        dictDto.setStatement(statement);
        // The tenant must match the one querySettingByGroupCode reads with; otherwise the entry
        // would not be found on the next read.
        dictDto.setTenantId(ComConstants.TENANT);
        // Status is set to 1 on every entry this class writes, for both inserts and updates.
        dictDto.setStatus(1);
        dictApi.saveDict(dictDto);
    }

    /**
     * 更新数据字典表的信息
     *
     * @param statement
     */
    private void updateSetting(String groupCode, String code, String value, String statement) {
        // Sets the same fields as addSetting; the only difference is that it calls modifyDict
        // instead of saveDict. Callers reach it only when the stored group already holds a value
        // for this group and code.
        DictDto dictDto = new DictDto();
        dictDto.setGroupCode(groupCode);
        dictDto.setCode(code);
        dictDto.setValue(value);
        dictDto.setStatement(statement);
        dictDto.setTenantId(ComConstants.TENANT);
        dictDto.setStatus(1);
        // Sends the modified entry, carrying the same tenant and status as an insert would.
        dictApi.modifyDict(dictDto);
    }


    /**
     * Checks each system item that is present and skips any item that is null, so a partial
     * request is checked only for the parts it carries. Percentages must lie in [0, 100], counts
     * and amounts must not be negative, and required flags must be set. The first failing check
     * throws BizException with the matching code's message.
     */
    private void validateSystemSetting(SystemSettingReqDto dto) {

        //验证直营机构业绩分成业务配置
        if (null != dto.getPerformanceDividedDto()) {
            //快递渠道所占比例范围
            if (BigDecimal.ZERO.compareTo(dto.getPerformanceDividedDto().getDeliveryChannelShare()) > 0
                    || new BigDecimal(100).compareTo(dto.getPerformanceDividedDto().getDeliveryChannelShare()) < 0) {
                // The range is inclusive: 0 and 100 pass, while -1 and 100.01 throw.
                throw new BizException(AdminModuleExceptionCode.DELIVERY_CHANNEL_SHARE_RANGE_OUT_EXCEPTION.getMsg());
            }

            //销售渠道所占比例范围
            if (BigDecimal.ZERO.compareTo(dto.getPerformanceDividedDto().getSaleChannelShare()) > 0
                    || new BigDecimal(100).compareTo(dto.getPerformanceDividedDto().getSaleChannelShare()) < 0) {
                // The sale share must lie in the same inclusive range of 0 to 100.
                throw new BizException(AdminModuleExceptionCode.SALE_CHANNEL_SHARE_RANGE_OUT_EXCEPTION.getMsg());
            }

            //业绩分成比例总和
            if (null != dto.getPerformanceDividedDto().getDeliveryChannelShare() && null != dto.getPerformanceDividedDto().getSaleChannelShare() &&
                    new BigDecimal(100).compareTo(dto.getPerformanceDividedDto().getDeliveryChannelShare().add(dto.getPerformanceDividedDto().getSaleChannelShare())) != 0) {
                // The two shares must total exactly 100. compareTo ignores scale, so 60.00 plus 40
                // passes, while 60 plus 30 throws.
                throw new BizException(AdminModuleExceptionCode.PERFORMANCE_DIVIDED_EXCEPTION.getMsg());
            }
        }

        //验证机构业绩散单异常设置
        if (null != dto.getDeliveryPerformanceDto()) {
            //拒单金额
            if (BigDecimal.ZERO.compareTo(dto.getDeliveryPerformanceDto().getRejectionAmount()) > 0) {
                // The rejection amount must be zero or more; zero passes.
                throw new BizException(AdminModuleExceptionCode.REJECTION_AMOUNT_EXCEPTION.getMsg());
            }

            //未出货金额
            if (BigDecimal.ZERO.compareTo(dto.getDeliveryPerformanceDto().getUnDeliveryAmount()) > 0) {
                // The undelivered amount has the same non-negative rule.
                throw new BizException(AdminModuleExceptionCode.UNDELIVERY_AMOUNT_EXCEPTION.getMsg());
            }
        }

        //验证机构业绩未出货设置
        if (null != dto.getUnDeliveryPerformanceDto() && null != dto.getUnDeliveryPerformanceDto().getType()
                && Integer.valueOf(3).equals(dto.getUnDeliveryPerformanceDto().getType())
                && null != dto.getUnDeliveryPerformanceDto().getProportion() && BigDecimal.ZERO.compareTo(dto.getUnDeliveryPerformanceDto().getProportion()) > 0) {
            // The proportion is checked only when the type is 3 (the store manager's share). Other
            // types, and a null proportion, pass without a check. For type 3, a negative proportion
            // throws.
            throw new BizException(AdminModuleExceptionCode.UNDELIVERY_PERFORMANCE_EXCEPTION.getMsg());
        }

        //验证门店可共享库存百分比
        if (null != dto.getStoreInventorySharingDto()) {
            //OMS派生库存百分比
            if (BigDecimal.ZERO.compareTo(dto.getStoreInventorySharingDto().getOMSChannel()) > 0
                    || new BigDecimal(100).compareTo(dto.getStoreInventorySharingDto().getOMSChannel()) < 0) {
                // The OMS percentage must lie in [0, 100] inclusive.
                throw new BizException(AdminModuleExceptionCode.STORE_INVENTORY_SHARING_OMS_EXCEPTION.getMsg());
            }

            //小程序派生库存百分比
            if (BigDecimal.ZERO.compareTo(dto.getStoreInventorySharingDto().getAppletChannel()) > 0
                    || new BigDecimal(100).compareTo(dto.getStoreInventorySharingDto().getAppletChannel()) < 0) {
                // The applet percentage must lie in the same inclusive range.
                throw new BizException(AdminModuleExceptionCode.STORE_INVENTORY_SHARING_APPLET_EXCEPTION.getMsg());
            }

            //小程序、OMS两渠道库存占门店总可用库存比
            if (null != dto.getStoreInventorySharingDto().getOMSChannel() && null != dto.getStoreInventorySharingDto().getAppletChannel() &&
                    new BigDecimal(100).compareTo(dto.getStoreInventorySharingDto().getOMSChannel().add(dto.getStoreInventorySharingDto().getAppletChannel())) < 0) {
                // Unlike the performance shares, these two percentages may total less than 100 but
                // not more. For example, 50 plus 30 passes, while 70 plus 40 gives 110 and throws.
                throw new BizException(AdminModuleExceptionCode.STORE_INVENTORY_SHARING_EXCEPTION.getMsg());
            }
        }

        //门店安全库存数
        if (null != dto.getStoreSafetyInventoryNumDto() && dto.getStoreSafetyInventoryNumDto().getNum() < 0) {
            // The safety inventory count must not be negative; 0 passes and -1 throws.
            throw new BizException(AdminModuleExceptionCode.STORE_SAFETY_INVENTORY_NUM_EXCEPTION.getMsg());
        }

        //验证运营商财务分成公式设置
        if (null != dto.getFinancialDividedDto()) {
            //售卖分成
            if (BigDecimal.ZERO.compareTo(dto.getFinancialDividedDto().getSaleShare()) > 0
                    || new BigDecimal(100).compareTo(dto.getFinancialDividedDto().getSaleShare()) < 0) {
                // The sale share must lie in [0, 100] inclusive.
                throw new BizException(AdminModuleExceptionCode.FINANCIAL_DIVIDED_SALE_EXCEPTION.getMsg());
            }

            //配送分成
            if (BigDecimal.ZERO.compareTo(dto.getFinancialDividedDto().getDeliveryShare()) > 0
                    || new BigDecimal(100).compareTo(dto.getFinancialDividedDto().getDeliveryShare()) < 0) {
                // The delivery share must lie in the same range.
                throw new BizException(AdminModuleExceptionCode.FINANCIAL_DIVIDED_DELIVERY_EXCEPTION.getMsg());
            }

            //售卖+配送分成
            if (null != dto.getFinancialDividedDto().getSaleShare() &&
                    null != dto.getFinancialDividedDto().getDeliveryShare() &&
                    new BigDecimal(100).compareTo(dto.getFinancialDividedDto().getSaleShare().add(dto.getFinancialDividedDto().getDeliveryShare())) != 0) {
                // The two shares must total exactly 100: 70 plus 30 passes, while 70 plus 20
                // throws.
                throw new BizException(AdminModuleExceptionCode.FINANCIAL_DIVIDED_EXCEPTION.getMsg());
            }
        }

        //验证 财务异常结算设置
        if (null != dto.getFinancialDeliveryDto()) {
            //拒单金额
            if (BigDecimal.ZERO.compareTo(dto.getFinancialDeliveryDto().getRejectAmount()) > 0) {
                // The reject amount must be zero or more.
                throw new BizException(AdminModuleExceptionCode.FINANCIAL_DELIVERY_REJECT_AMOUNT_EXCEPTION.getMsg());
            }

            //未出货金额
            if (BigDecimal.ZERO.compareTo(dto.getFinancialDeliveryDto().getUnDeliverAmount()) > 0) {
                // The undelivered amount must be zero or more.
                throw new BizException(AdminModuleExceptionCode.FINANCIAL_DELIVERY_UNDELIVER_AMOUNT_EXCEPTION.getMsg());
            }
        }

        //验证短信日志配置
        if (null != dto.getSmsReminderDto()) {
            //状态
            if (null == dto.getSmsReminderDto().getStatus()) {
                // Status is mandatory once the SMS item is sent; the timeouts below need only be
                // non-negative.
                throw new BizException(AdminModuleExceptionCode.SMS_REMINDER_STATUS_EXCEPTION.getMsg());
            }

            //订单待匹配超时时间
            if (dto.getSmsReminderDto().getRoutingFailedTime() < 0) {
                // Each timeout accepts 0 and rejects any negative value. The checks run in the
                // order listed, so the first bad timeout decides the message.
                throw new BizException(AdminModuleExceptionCode.SMS_REMINDER_ROUTING_FAILED_EXCEPTION.getMsg());
            }

            //订单待路由超时时间
            if (dto.getSmsReminderDto().getRoutingStoreTime() < 0) {
                throw new BizException(AdminModuleExceptionCode.SMS_REMINDER_ROUTING_STORE_EXCEPTION.getMsg());
            }

            // 订单待接超时时间
            if (dto.getSmsReminderDto().getStoreReceivingTime() < 0) {
                throw new BizException(AdminModuleExceptionCode.SMS_REMINDER_STORE_RECEIVING_EXCEPTION.getMsg());
            }

            //订单待出货超时时间
            if (dto.getSmsReminderDto().getOfflineToStoreTime() < 0) {
                throw new BizException(AdminModuleExceptionCode.SMS_REMINDER_OFFLINE_TO_STORE_EXCEPTION.getMsg());
            }

            //订单异常超时时间
            if (dto.getSmsReminderDto().getCancelOrderTime() < 0) {
                throw new BizException(AdminModuleExceptionCode.SMS_REMINDER_CANCEL_ORDER_EXCEPTION.getMsg());
            }
        }

        //验证库存基础设置
        if (null != dto.getInventoryBaseDto()) {
            //批次管理
            if (null == dto.getInventoryBaseDto().getBatchStatus()) {
                // The batch flag must be set whenever the inventory base item is sent.
                throw new BizException(AdminModuleExceptionCode.BATCH_STATUS_EXCEPTION.getMsg());
            }

            //分配规则
            if (dto.getInventoryBaseDto().getOutBoundRule() == null) {
                // The outbound allocation rule is also required.
                throw new BizException(AdminModuleExceptionCode.OUTBOUND_RULE_EXCEPTION.getMsg());
            }

            //库存充足规则
            if (null == dto.getInventoryBaseDto().getInventoryAdequate() || dto.getInventoryBaseDto().getInventoryAdequate().doubleValue() < 0) {
                // The adequate threshold must be present and not negative. It is compared through
                // doubleValue, so 0 passes and -0.5 throws.
                throw new BizException(AdminModuleExceptionCode.INVENTORY_ADEQUATE_RULE_EXCEPTION.getMsg());
            }

            //预警库存规则
            if (null == dto.getInventoryBaseDto().getInventoryTight() || dto.getInventoryBaseDto().getInventoryTight().doubleValue() < 0) {
                // The tight threshold follows the same rule: present and not below zero.
                throw new BizException(AdminModuleExceptionCode.INVENTORY_TIGHT_RULE_EXCEPTION.getMsg());
            }
        }

        //验证门店安全库存策略设置
        if (null != dto.getStoreSafetyInventoryStrategyDto()) {

            //参与计算的安全库存数
            if (null == dto.getStoreSafetyInventoryStrategyDto().getSafetyInventorOverNum() ||
                    dto.getStoreSafetyInventoryStrategyDto().getSafetyInventorOverNum() < 0) {
                // The count taking part in the calculation must be present and not negative.
                throw new BizException(AdminModuleExceptionCode.SAFETY_INVENTOROVER_NUM_EXCEPTION.getMsg());
            }

            //单渠道已占安全库存数
            if (null == dto.getStoreSafetyInventoryStrategyDto().getSingleChannelInventorOverNum() ||
                    dto.getStoreSafetyInventoryStrategyDto().getSingleChannelInventorOverNum() < 0) {
                // The single-channel count has the same present and non-negative rule.
                throw new BizException(AdminModuleExceptionCode.SINGLE_CHANNEL_INVENTOROVER_NUM_EXCEPTION.getMsg());
            }

            //渠道code
            if (StringUtils.isBlank(dto.getStoreSafetyInventoryStrategyDto().getSingleChannelCode()) || exitChannelByCode(dto)) {
                // The code must not be blank and must match an existing channel; exitChannelByCode
                // returns true when none is found. A blank code throws at once, because the
                // short-circuit skips the remote lookup.
                throw new BizException(AdminModuleExceptionCode.SINGLE_CHANNEL_CODE_EXCEPTION.getMsg());
            }
        }

        //验证库存预占、锁定、出库参数设置
        if (null != dto.getInventoryCalculateDto()) {
            //安全库存数
            if (null == dto.getStoreSafetyInventoryStrategyDto().getSafetyInventorOverNum() ||
                    dto.getStoreSafetyInventoryStrategyDto().getSafetyInventorOverNum() < 0) {
                throw new BizException(AdminModuleExceptionCode.INVENTORY_CALCULATE_EXCEPTION.getMsg());
            }
        }
    }

    /**
     * 判断渠道是否不存在
     *
     * @param dto
     * @return 渠道不存在时返回 true
     */
    private boolean exitChannelByCode(SystemSettingReqDto dto) {
        ChannelPageReqDto condition = new ChannelPageReqDto();
        condition.setCode(dto.getStoreSafetyInventoryStrategyDto().getSingleChannelCode());
        // Looks up the channel by the strategy's single channel code; the caller has already
        // ensured this code is not blank.
        RestResponse<ChannelRespDto> restResponse = channelQueryApi.queryByCode(dto.getStoreSafetyInventoryStrategyDto().getSingleChannelCode());
        // Returns true to mean not found: a response whose data is null counts as a missing
        // channel.
        return null == restResponse.getData() ? true : false;
    }
}
