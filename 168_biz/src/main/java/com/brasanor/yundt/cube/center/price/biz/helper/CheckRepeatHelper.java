/*
 * Decides which existing price schemes clash with the one being published: a candidate clashes
 * only when its stored item condition and its stored customer condition both overlap the new
 * scheme's. checkDimension runs checkItemDimension and checkCustomerDimension over the same
 * candidate list. Each of these loads the stored condition rows for the candidates' ids, compares
 * id lists per dimension via testItem or testCustomer, and returns the codes of the overlapping
 * candidates. The two code lists are then intersected. The two-argument checkDimension turns any
 * clash into a business exception.
 */
package com.brasanor.yundt.cube.center.price.biz.helper;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.price.api.constants.CustomerDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.constants.ItemDimensionEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceUseTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.biz.constant.PriceExceptionCode;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.biz.vo.CheckDimensionVo;
import com.brasanor.yundt.cube.center.price.biz.vo.CheckRepeatInfoVo;
import com.brasanor.yundt.cube.center.price.dao.das.CustomerConditionDas;
import com.brasanor.yundt.cube.center.price.dao.das.PriceItemConditionDas;
import com.brasanor.yundt.cube.center.price.dao.eo.CustomerConditionEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemConditionEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdCustomerConditionEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdPriceItemConditionEo;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>发布重复校验</p>
 *
 *
 */
@Component
public class CheckRepeatHelper {

    private static final Logger log = LoggerFactory.getLogger(CheckRepeatHelper.class);

    /**
     * Only used by testItem to expand stored back-directory ids before the directory range
     * comparison.
     */
    @Resource
    private IDirectoryQueryApi directoryQueryApi;

    /**
     * Only used by testCustomer to expand stored customer area codes before the region comparison.
     */
    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;

    /**
     * Source of the stored item condition rows, matched by relate type and relate id.
     */
    @Resource
    private PriceItemConditionDas priceItemConditionDas;

    @Resource
    private CustomerConditionDas customerConditionDas;

    /**
     * 检验重复性
     * @param checkDimensionVo 校验维度
     * @return List<String>  重复的规格编码
     */
    public List<String> checkDimension(CheckDimensionVo checkDimensionVo) {
        // Each entry pairs a candidate scheme's id, matched against relate ids of stored
        // conditions, with its code, which is what gets reported.
        List<CheckRepeatInfoVo> checkRepeatInfoList = checkDimensionVo.getCheckRepeatInfoList();
        RelateTypeEnum relateTypeEnum = checkDimensionVo.getRelateTypeEnum();

        CustomerConditionEo customerCondition = checkDimensionVo.getCustomerCondition();
        Integer relationCustomerType = checkDimensionVo.getRelationCustomerType();
        PriceItemConditionEo itemCondition = checkDimensionVo.getItemCondition();
        Integer relationItemType = checkDimensionVo.getRelationItemType();

        // 商品维度校验是否重复，并返回重复的规格编码
        List<String> itemRepeatCodeList = checkItemDimension(checkRepeatInfoList, relateTypeEnum, itemCondition, relationItemType);
        // 客户维度校验是否重复，并返回重复的规格编码
        List<String> customerRepeatCodeList = checkCustomerDimension(checkDimensionVo.getCheckRepeatInfoList(),
                relateTypeEnum, customerCondition, relationCustomerType);

        // 条件都不为空才会有这种情况的出现
        if (CollUtil.isNotEmpty(itemRepeatCodeList) && CollUtil.isNotEmpty(customerRepeatCodeList)) {
            // retainAll mutates the item list in place and keeps only codes present in both
            // dimensions; e.g. item hits [P1, P2] and customer hits [P2, P3] leave [P2].
            itemRepeatCodeList.retainAll(customerRepeatCodeList);
            if (CollUtil.isNotEmpty(itemRepeatCodeList)) {
                log.info("[重复校验] >>> {}[{}]出现重复了，重复的编码{}", relateTypeEnum.getType(), checkDimensionVo.getCode(),  itemRepeatCodeList);
                return itemRepeatCodeList;
            }
        }

        // Reached when either dimension found no overlap or the intersection is empty, so a clash
        // in just one dimension is not reported.
        return ListUtil.empty();
    }


    /**
     * 校验重复性
     * @param checkDimensionVo 校验维度
     * @param priceExceptionCode 重复异常码
     * @update 如果规格编码需要被替换的情况相信可以进行判断后在赋值{@link PriceExceptionCode}
     */
    public void checkDimension(CheckDimensionVo checkDimensionVo, PriceExceptionCode priceExceptionCode){
        // Delegates the detection, so this overload only adds the exception step; an empty result
        // returns normally.
        List<String> repeatCodeList = checkDimension(checkDimensionVo);
        if (CollUtil.isNotEmpty(repeatCodeList)){
            // Codes are joined with commas, e.g. [P2, P5] becomes "P2,P5", and set as the
            // exception code's parameter value before throwing.
            String codeStr = repeatCodeList.stream().collect(Collectors.joining(","));
            // 价格方案的编码项可以进行优化
            BizExceptionHelper.throwBizException(priceExceptionCode.setParamValue(codeStr));
        }
    }

    /**
     * Splits a comma-separated id string without trimming, so " 9" and "9" are different entries;
     * blank or null input gives an empty list.
     */
    private List<String> convertIdList(String ids) {
        if (StrUtil.isBlank(ids)) {
            return ListUtil.empty();
        }
        return ListUtil.toList(ids.split(","));
    }


    /**
     * 商品维度重复性的校验
     */
    private List<String> checkItemDimension(List<CheckRepeatInfoVo> checkRepeatInfoList,
                                            RelateTypeEnum relateTypeEnum,
                                            PriceItemConditionEo itemCondition,
                                            Integer relationItemType) {
        // 如果是商品全部，则说明全部商品肯定就是重复的了
        // 判断重复：因为商品维度要和客户维度两两结合才是规格
        // 例如：商品全部和指定客户，商品全部和客户类型等等，只有两团件同时都满足才会形成重复，仅且仅当商品全部和客户全部的时候才会出现重复
        // 这个时候不需要做一层加一层的查询，因为就已经可以断定是重复的
        if (Objects.equals(String.valueOf(relationItemType), ItemDimensionEnum.ITEM_ALL_ENUM.getType())) {
            // 需要循环全部的数据
            return checkRepeatInfoList.stream().map(CheckRepeatInfoVo::getCode).collect(Collectors.toList());
        }

        // For item types other than "all", the stored item conditions of every candidate are
        // fetched in one query: the relate type from the enum, plus relate id in the candidate
        // ids.
        List<Long> idList = checkRepeatInfoList.stream().map(CheckRepeatInfoVo::getId).collect(Collectors.toList());
        PriceItemConditionEo priceItemCondition = new PriceItemConditionEo();
        priceItemCondition.setRelateType(relateTypeEnum.getType());
        LambdaQueryWrapper<PriceItemConditionEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(priceItemCondition)
                .in(StdPriceItemConditionEo::getRelateId, idList);
        List<PriceItemConditionEo> priceItemConditionList = priceItemConditionDas.getMapper().selectList(queryWrapper);
        // Maps relate id back to candidate code; Collectors.toMap throws IllegalStateException if
        // two candidates share an id.
        Map<Long, String> codeMap = checkRepeatInfoList.stream().collect(Collectors.toMap(CheckRepeatInfoVo::getId, CheckRepeatInfoVo::getCode));
        // Mutable accumulator that testItem appends to across the range checks below.
        List<String> itemRepeatPriceCodeList = ListUtil.toList();

        // 如果指定商品不为空，判断指定商品
        if (Objects.equals(String.valueOf(relationItemType), ItemDimensionEnum.ITEM_SPECIAL_ENUM.getType())) {
            // Specified-SKU schemes are compared only on SKU ids and return straight away,
            // skipping brand, directory and type.
            List<String> skuIds = convertIdList(itemCondition.getSkuIds());
            testItem(priceItemConditionList, codeMap, itemRepeatPriceCodeList, skuIds, PriceUseTypeEnum.ITEM_SPECIFIED);
            return itemRepeatPriceCodeList;
        }

        // 判断商品范围范围-1：商品品牌
        List<String> itemBrandIdList = convertIdList(itemCondition.getItemBrandIds());
        // Range checks run brand, then directory, then type; a brand overlap returns immediately,
        // so later ranges are only checked when brand found nothing or the new scheme has no
        // brands.
        if (CollUtil.isNotEmpty(itemBrandIdList)) {
            testItem(priceItemConditionList, codeMap, itemRepeatPriceCodeList, itemBrandIdList, PriceUseTypeEnum.ITEM_RANGE_BRAND);
            if (CollUtil.isNotEmpty(itemRepeatPriceCodeList)) {
                return itemRepeatPriceCodeList;
            }
        }

        // 判断商品范围范围-2：商品品类
        List<String> itemBackDirIdList = convertIdList(itemCondition.getItemBackDirIdsExt());
        // Directory hits do not return here; they stay in the accumulator and the type check
        // appends its own hits after them.
        if (CollUtil.isNotEmpty(itemBackDirIdList)) {
            testItem(priceItemConditionList, codeMap, itemRepeatPriceCodeList, itemBackDirIdList, PriceUseTypeEnum.ITEM_RANGE_DIR);
        }

        // 判断商品范围范围-3：商品类型
        List<String> itemTypeList = convertIdList(itemCondition.getItemTypes());
        // The type check result is returned whether or not it found anything, and it carries any
        // directory hits.
        if (CollUtil.isNotEmpty(itemTypeList)) {
            testItem(priceItemConditionList, codeMap, itemRepeatPriceCodeList, itemTypeList, PriceUseTypeEnum.ITEM_RANGE_TYPE);
            if (CollUtil.isNotEmpty(itemRepeatPriceCodeList)) {
                return itemRepeatPriceCodeList;
            }
        }

        return itemRepeatPriceCodeList;
    }

    /**
     * 商品维度
     */
    private void testItem(List<PriceItemConditionEo> priceItemConditionList,
                          Map<Long, String> codeMap,
                          List<String> itemRepeatPriceCodeList,
                          List<String> ids,
                          PriceUseTypeEnum type) {
        // For each stored condition, the id list for the chosen dimension is built fresh and
        // intersected with the new scheme's ids; any overlap adds that condition's candidate code.
        for (PriceItemConditionEo priceItemConditionEo : priceItemConditionList) {
            List<String> testIdList = ListUtil.toList();
            switch (type) {
                case ITEM_SPECIFIED:
                    testIdList = convertIdList(priceItemConditionEo.getSkuIds());
                    break;
                case ITEM_RANGE_DIR:
                    // Stored directory ids are parsed to Long and sent with status 1 to the
                    // directory service; a blank value leaves the list empty, so the condition
                    // cannot match.
                    if (StrUtil.isNotBlank(priceItemConditionEo.getItemBackDirIds())) {
                        DirectoryReqDto directoryReqDto = new DirectoryReqDto();
                        directoryReqDto.setStatus(1);
                        directoryReqDto.setIds(Arrays.stream(priceItemConditionEo.getItemBackDirIds().split(",")).map(Long::valueOf).collect(Collectors.toList()));
                        // The service's Long ids are turned into strings so they compare with the
                        // string ids that convertIdList produces.
                        List<Long> dirIdList = RestResponseHelper.extractData(directoryQueryApi.queryLinkAndChildDirIdListByDirId(directoryReqDto));
                        testIdList = CollUtil.isEmpty(dirIdList) ? ListUtil.empty() : dirIdList.stream().map(String::valueOf).collect(Collectors.toList());
                    }
                    break;
                case ITEM_RANGE_TYPE:
                    testIdList = convertIdList(priceItemConditionEo.getItemTypes());
                    break;
                case ITEM_RANGE_BRAND:
                    testIdList = convertIdList(priceItemConditionEo.getItemBrandIds());
                    break;
                default:
                    break;
            }

            // 判断是否重复了
            testIdList.retainAll(ids);
            // Example: stored brands "3,7" against new brands [7, 9] leave [7], so the code mapped
            // from this row's relate id is added.
            if (CollUtil.isNotEmpty(testIdList)) {
                itemRepeatPriceCodeList.add(codeMap.get(priceItemConditionEo.getRelateId()));
            }
        }
    }


    /**
     * 客户维度
     */
    private void testCustomer(List<CustomerConditionEo> customerConditionList,
                              Map<Long, String> codeMap,
                              List<String> customerRepeatPriceCodeList,
                              List<String> ids,
                              PriceUseTypeEnum type) {
        // Same per-row comparison as testItem, using customer ids, customer type ids or region
        // codes.
        for (CustomerConditionEo customerConditionEo : customerConditionList) {
            List<String> testIdList = ListUtil.toList();
            switch (type) {
                case CUSTOMER_SPECIFIED:
                    testIdList = convertIdList(customerConditionEo.getCustomerIds());
                    break;
                case CUSTOMER_RANGE_TYPE:
                    testIdList = convertIdList(customerConditionEo.getCustomerTypeIds());
                    break;
                case CUSTOMER_RANGE_REGION:
                    if (StrUtil.isNotBlank(customerConditionEo.getCustomerAreaCodes())) {
                        CustomerAreaListReqDto areaReqDto = new CustomerAreaListReqDto();
                        areaReqDto.setCodes(convertIdList(customerConditionEo.getCustomerAreaCodes()));
                        // Stored area codes are replaced by the code list the area service returns
                        // for them before the overlap test.
                        testIdList = RestResponseHelper.extractData(customerAreaQueryApi.querySubCodeAll(areaReqDto));
                    }
                    break;
                default:
                    break;
            }

            // 判断是否重复了
            testIdList.retainAll(ids);
            if (CollUtil.isNotEmpty(testIdList)) {
                customerRepeatPriceCodeList.add(codeMap.get(customerConditionEo.getRelateId()));
            }

        }
    }

    /**
     * 获取客户维度重复的编码
     */
    private List<String> checkCustomerDimension(List<CheckRepeatInfoVo> checkRepeatInfoList,
                                                RelateTypeEnum relateTypeEnum,
                                                CustomerConditionEo customerCondition,
                                                Integer relationCustomerType) {
        // 同参照于商品
        if (Objects.equals(String.valueOf(relationCustomerType), CustomerDimensionEnum.CUSTOMER_ALL_ENUM.getType())) {
            // With all customers selected, every candidate overlaps in the customer dimension, so
            // all codes are returned without a query.
            return checkRepeatInfoList.stream().map(CheckRepeatInfoVo::getCode).collect(Collectors.toList());
        }

        // Mirrors the item side: one query loads the stored customer conditions of all candidate
        // ids, followed by id-to-code mapping with the same duplicate-id rule.
        List<Long> idList = checkRepeatInfoList.stream().map(CheckRepeatInfoVo::getId).collect(Collectors.toList());
        CustomerConditionEo customerConditionEo = new CustomerConditionEo();
        customerConditionEo.setRelateType(relateTypeEnum.getType());
        LambdaQueryWrapper<CustomerConditionEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(customerConditionEo)
                .in(StdCustomerConditionEo::getRelateId, idList);
        List<CustomerConditionEo> customerConditionList = customerConditionDas.getMapper().selectList(queryWrapper);
        Map<Long, String> codeMap = checkRepeatInfoList.stream().collect(Collectors.toMap(CheckRepeatInfoVo::getId, CheckRepeatInfoVo::getCode));
        List<String> customerRepeatPriceCodeList = ListUtil.toList();

        // 指定客户
        if (Objects.equals(String.valueOf(relationCustomerType), CustomerDimensionEnum.CUSTOMER_SPECIFIED_ENUM.getType())) {
            // Specified customers are compared only on customer ids and return at once.
            List<String> customerIds = convertIdList(customerCondition.getCustomerIds());
            testCustomer(customerConditionList, codeMap, customerRepeatPriceCodeList, customerIds, PriceUseTypeEnum.CUSTOMER_SPECIFIED);
            return customerRepeatPriceCodeList;
        }

        // 客户范围

        // 客户类型
        List<String> customerTypeIdList = convertIdList(customerCondition.getCustomerTypeIds());
        // Customer type is checked before region; a type overlap returns without calling the area
        // service.
        if (CollUtil.isNotEmpty(customerTypeIdList)) {
            testCustomer(customerConditionList, codeMap, customerRepeatPriceCodeList, customerTypeIdList, PriceUseTypeEnum.CUSTOMER_RANGE_TYPE);
            if (CollUtil.isNotEmpty(customerRepeatPriceCodeList)) {
                return customerRepeatPriceCodeList;
            }
        }

        // 客户区域
        List<String> customerAreaCodeList = convertIdList(customerCondition.getCustomerAreaCodeExt());
        // Region compares the new scheme's extended area code field against the expanded stored
        // codes.
        if (CollUtil.isNotEmpty(customerAreaCodeList)) {
            testCustomer(customerConditionList, codeMap, customerRepeatPriceCodeList, customerAreaCodeList, PriceUseTypeEnum.CUSTOMER_RANGE_REGION);
            if (CollUtil.isNotEmpty(customerRepeatPriceCodeList)) {
                return customerRepeatPriceCodeList;
            }
        }

        // Empty when neither type nor region overlapped, or when the new scheme sets neither.
        return customerRepeatPriceCodeList;
    }
}
