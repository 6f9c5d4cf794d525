/*
 * Computes delivery freight, free-shipping hints and starting prices for an order at one shop,
 * plus a separate distance-only freight formula. The main count method resolves the delivery
 * address into district, city and province codes. It appends one distance entry per SKU, then
 * branches on the shop's freight mode: one shop-wide template, per-category templates summed over
 * label groups, or per-item templates combined by sum or maximum. Rules and free-shipping
 * conditions are picked by matching those codes, and totals are built per count type. The request
 * object is shared mutable state: codes, count values, attached templates and even its item list
 * are rewritten along the way, so call order matters.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDirFreightDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.CountFreightRuleReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.DistanceFreightCountReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.ShopFreightCountReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.FreightCountRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreeFreightRuleRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightRuleRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightTemplateRespDto;
import com.brasanor.yundt.cube.center.shop.api.enums.FreightCountType;
import com.brasanor.yundt.cube.center.shop.api.enums.ShopFreightTypeTypeEnum;
import com.brasanor.yundt.cube.center.shop.api.enums.ShopQueryEnum;
import com.brasanor.yundt.cube.center.shop.biz.service.ICountFreightService;
import com.brasanor.yundt.cube.center.shop.biz.service.IFreightTemplateService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopService;
import com.brasanor.yundt.cube.center.shop.biz.util.LocationUtils;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserInfoQueryApi;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 运费计算
 */
@Service
public class ICountFreightServiceImpl implements ICountFreightService {
    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Supplies templates by id; every lookup here passes true as the second argument, and the
     * returned template carries the freight rules, free rules and starting price used below.
     */
    @Resource
    private IFreightTemplateService freightTemplateService;

    /**
     * Used both to load the shop with all its data and to measure the delivery distance for the
     * request and resolved address.
     */
    @Resource
    private IShopService shopService;

    @Resource
    private IUserInfoQueryApi userInfoQueryApi;

    /**
     * 获取sku对应的运费模板
     *
     * @param skuId
     * @param shopFreightCountReqDto
     * @return
     */
    private Long getFreightTemplateId(String skuId, ShopFreightCountReqDto shopFreightCountReqDto) {
        // The SKU must occur in the item list, since get() is called on the first match; callers
        // pass ids taken from that same list. Appended entries come after the originals, so the
        // first match is an original entry.
        ShopFreightCountReqDto.CountFreightItemValue countFreightItemValue = shopFreightCountReqDto.getItemAttrValues()
                .stream().filter(e -> e.getSkuId().equals(skuId)).findFirst().get();
        return countFreightItemValue.getFreightTemplateId();
    }

    /**
     * 商品转成配送距离属性值
     *
     * @param shopBaseDto
     * @param shopFreightCountReqDto
     */
    private void fillDistanceAndAddressInfo(ShopDto shopBaseDto, ShopFreightCountReqDto shopFreightCountReqDto) {
        // Must run before any rule matching, because the district, city and province codes set
        // here are what every area-code comparison reads.
        AddressDto addressDto=null;
        if (shopFreightCountReqDto.getAddressId() != null) {
            RestResponse<AddressDto> addressDtoRestResponse = userInfoQueryApi.queryAddressById(shopFreightCountReqDto.getAddressId(), "{}");
            // Any result code other than "0" is raised as a business error with the remote code
            // and message; a success with no data fails separately.
            if (!"0".equals(addressDtoRestResponse.getResultCode())) {
                throw new BizException(addressDtoRestResponse.getResultCode(), addressDtoRestResponse.getResultMsg());
            }
            if (addressDtoRestResponse.getData() == null) {
                throw new BizException("无法查询到地址数据");
            }
            addressDto = addressDtoRestResponse.getData();
            shopFreightCountReqDto.setCityCode(addressDto.getCityCode());
            shopFreightCountReqDto.setProvinceCode(addressDto.getProvinceCode());
            shopFreightCountReqDto.setAreaCode(addressDto.getDistrictCode());
            // The shop's delivery geo string is read as "lon,lat", split at the comma, first part
            // longitude and second latitude, and stored as the request's destination.
            if(shopBaseDto.getShopDeliveryDto() != null && !StringUtils.isEmpty(shopBaseDto.getShopDeliveryDto().getGeo())) {
                String geo = shopBaseDto.getShopDeliveryDto().getGeo();
                String[] split = geo.split(",");
                shopFreightCountReqDto.setDestinationLon(split[0]);
                shopFreightCountReqDto.setDestinationLat(split[1]);
            }
        } else {
            shopFreightCountReqDto.setDestinationLon(shopFreightCountReqDto.getDestinationLon());
            shopFreightCountReqDto.setDestinationLat(shopFreightCountReqDto.getDestinationLat());

            addressDto = new AddressDto();
            addressDto.setLocationX(shopFreightCountReqDto.getDestinationLon());
            addressDto.setLocationY(shopFreightCountReqDto.getDestinationLat());
        }
        // One distance is measured for the whole request and shared by every SKU.
        Double deliveryDistance = shopService.getDeliveryDistance(shopFreightCountReqDto, addressDto);

        // A set removes duplicate SKU ids, so a SKU listed twice still gets one distance entry.
        // Each entry needs a non-null SKU id, because the template lookup calls equals on it.
        Set<String> skuSet = shopFreightCountReqDto.getItemAttrValues().stream().map(e -> e.getSkuId()).collect(Collectors.toSet());
        for (String skuId:skuSet){
            ShopFreightCountReqDto.CountFreightItemValue countFreightItemValue = new ShopFreightCountReqDto.CountFreightItemValue();
            countFreightItemValue.setSkuId(skuId);
            // Every appended entry carries the same distance, built with the double constructor,
            // so it holds the exact binary value of the double. The template id is copied from the
            // SKU's first original entry.
            countFreightItemValue.setCountValue(new BigDecimal(deliveryDistance));
            countFreightItemValue.setCountType(FreightCountType.FREIGHT_COUNT_TYPE_DISTANCE);
            countFreightItemValue.setFreightTemplateId(getFreightTemplateId(skuId, shopFreightCountReqDto));
            shopFreightCountReqDto.getItemAttrValues().add(countFreightItemValue);
        }
    }

    /**
     * 获取起送价
     *
     * @param shopFreightCountReqDto
     * @return
     */
    private BigDecimal getMaxStartingPric(ShopFreightCountReqDto shopFreightCountReqDto) {
        // Starts at zero and only a strictly larger price replaces it. Entries without a template
        // or price are skipped, so an empty list yields zero. Example: templates with 20, none and
        // 35 give 35.
        BigDecimal maxStartPrice = BigDecimal.ZERO;
        for (ShopFreightCountReqDto.CountFreightItemValue countFreightItemValue : shopFreightCountReqDto.getItemAttrValues()) {
            if (countFreightItemValue.getFreightTemplateRespDto() == null || countFreightItemValue.getFreightTemplateRespDto().getStartingPric() == null) {
                continue;
            }
            if (countFreightItemValue.getFreightTemplateRespDto().getStartingPric().compareTo(maxStartPrice) > 0) {
                maxStartPrice = countFreightItemValue.getFreightTemplateRespDto().getStartingPric();
            }
        }
        return maxStartPrice;
    }

    @Override
    public FreightCountRespDto count(ShopFreightCountReqDto shopFreightCountReqDto) {
        logger.info("计算运费接受到参数{}", JSON.toJSONString(shopFreightCountReqDto));
        FreightCountRespDto freightCountRespDto = new FreightCountRespDto();
        freightCountRespDto.setShopId(shopFreightCountReqDto.getShopId());
        freightCountRespDto.setFreight(BigDecimal.ZERO);
        // Without an address id the shop is not even loaded; the response carries zero freight and
        // no description or starting price.
        if (shopFreightCountReqDto.getAddressId() == null) {
            return freightCountRespDto;
        }
        logger.info("初始化后的数据为{}",JSON.toJSONString(shopFreightCountReqDto));
        ShopDto shopBaseDto = shopService.queryById(shopFreightCountReqDto.getShopId(), ShopQueryEnum.ALL.name());
        //计算运费的方式
        Integer shopFreightType = shopBaseDto.getShopFreightType();
        // A shop with no freight mode configured also yields zero freight, before the address is
        // resolved.
        if (shopFreightType == null) {
            return freightCountRespDto;
        }
        // After this call the item list holds the original entries plus one distance entry per
        // distinct SKU, which all three modes then see.
        fillDistanceAndAddressInfo(shopBaseDto, shopFreightCountReqDto);

        logger.info("查询到的店铺信息{}",JSON.toJSONString(shopBaseDto));
        // Shop mode: one template for the whole order, with its starting price copied as is.
        if(ShopFreightTypeTypeEnum.SHOP_TYPE.getCode().equals(shopFreightType)){
            //按店统一就是一个运费模板
            if (shopBaseDto.getFreightTemplateId() == null) {
                return freightCountRespDto;
            }
            CountFreightRuleReqDto countFreightRuleReqDto = new CountFreightRuleReqDto();
            FreightTemplateRespDto freightTemplateRespDto=freightTemplateService.getById(shopBaseDto.getFreightTemplateId(), true);
            logger.info("运费模板为:{}",JacksonUtil.toJson(freightTemplateRespDto));
            countFreightRuleReqDto.setFreightTemplate(freightTemplateRespDto);
            //设置起送价
            freightCountRespDto.setStartingPric(freightTemplateRespDto.getStartingPric());
            BigDecimal freightAmount= countShopFreightAmount(shopFreightCountReqDto, countFreightRuleReqDto);
            logger.info("按店铺统一运费金额为:{}",JacksonUtil.toJson(freightAmount));
            freightCountRespDto.setFreight(freightAmount);
            //按店铺,设置提示文字
            String matchFreeFreightRuleDes = getMatchFreeFreightRuleDes(shopFreightCountReqDto, freightTemplateRespDto, shopFreightType,"");
            freightCountRespDto.setFreeFreightDes(matchFreeFreightRuleDes);
        }
        //按商品统一
        List<ShopFreightCountReqDto.CountFreightItemValue> itemAttrValues = shopFreightCountReqDto.getItemAttrValues();
        if (ShopFreightTypeTypeEnum.DIR_TYPE.getCode().equals(shopFreightType)){
           // Entries without a category label are removed from the request's own list. Going
           // through the iterator avoids a ConcurrentModificationException during the removal.
           Iterator< ShopFreightCountReqDto.CountFreightItemValue>  iterator=  shopFreightCountReqDto.getItemAttrValues().iterator();
            while (iterator.hasNext()){
                ShopFreightCountReqDto.CountFreightItemValue next = iterator.next();
                if(next.getBackDirLabelId()==null){
                    logger.info("类目统一,过滤未配置类目包邮数据:{}",next.getSkuId());
                    iterator.remove();
                }
            }
            logger.info("按类目统一计算:{}",JacksonUtil.toJson(shopFreightCountReqDto.getItemAttrValues()));
            // In category mode the freight and description are set inside the helper; no starting
            // price is set for this mode.
            dealWithDriFreight(shopFreightCountReqDto, freightCountRespDto, shopBaseDto,shopFreightType);
        }
        if (ShopFreightTypeTypeEnum.ITEM_TYPE.getCode()==shopFreightType){
            // Attaches each entry's template to it before counting, since the per-SKU calculations
            // read the template from the first entry of each SKU group.
            CountFreightRuleReqDto countFreightRuleReqDto = countItemFreightRuleReqDto(shopBaseDto, itemAttrValues);
            logger.info("准备好参数，进入计算{},规则参数{}",JSON.toJSONString(shopFreightCountReqDto),JSON.toJSONString(shopFreightCountReqDto));
            BigDecimal freightAmount=   countFreightAmount(shopFreightCountReqDto,countFreightRuleReqDto);
            freightCountRespDto.setFreight(freightAmount);
            //按商品,设置起送价
            freightCountRespDto.setStartingPric(getMaxStartingPric(shopFreightCountReqDto));
        }
        return  freightCountRespDto;
    }

    /**
     * Templates are cached by id for the length of this call, so items sharing a template cause
     * one lookup. Entries without a template id get none attached and later add zero freight.
     */
    private CountFreightRuleReqDto countItemFreightRuleReqDto(ShopDto shopBaseDto, List<ShopFreightCountReqDto.CountFreightItemValue> itemAttrValues) {
        CountFreightRuleReqDto countFreightRuleReqDto = new CountFreightRuleReqDto();
        countFreightRuleReqDto.setShop(shopBaseDto);
        //设置item的运费模板
        Map<Long, FreightTemplateRespDto> freightTemplateRespDtoMap=new HashMap<>(16);
        for (ShopFreightCountReqDto.CountFreightItemValue countFreightItemValue : itemAttrValues) {
            if(countFreightItemValue.getFreightTemplateId() !=null){
                FreightTemplateRespDto freightTemplateRespDto = freightTemplateRespDtoMap.get(countFreightItemValue.getFreightTemplateId());
                if(freightTemplateRespDto==null){
                    freightTemplateRespDto = freightTemplateService.getById(countFreightItemValue.getFreightTemplateId(), true);
                    freightTemplateRespDtoMap.put(countFreightItemValue.getFreightTemplateId(),freightTemplateRespDto);
                }
                countFreightItemValue.setFreightTemplateRespDto(freightTemplateRespDto);
            }
        }
        return countFreightRuleReqDto;
    }

    /**
     * Only for shopping-cart requests, every entry in the list is rewritten. With unit 0 the value
     * is price times quantity, and with unit 1 it is the quantity. An entry missing the needed
     * fields gets a null count value but keeps its old count type. Other units change nothing.
     */
    private void setItemCountType(Byte unit, ShopFreightCountReqDto shopFreightCountReqDto) {
        if(!shopFreightCountReqDto.getShoppingCart()){
            return;
        }
        logger.info("从购物车进来，商品原始数据:{}", JacksonUtil.toJson(shopFreightCountReqDto.getItemAttrValues()));
        //按金额
        if (Integer.valueOf(0).equals(unit.intValue())){
            List<ShopFreightCountReqDto.CountFreightItemValue> itemAttrValues = shopFreightCountReqDto.getItemAttrValues();
            itemAttrValues.forEach(n->{
                if (n.getItemNum()!=null&&n.getPrice()!=null){
                    n.setCountType(FreightCountType.FREIGHT_COUNT_TYPE_AMOUNT);
                    // Example: price 12.50 and quantity 2 give a count value of 25.00 with the
                    // amount count type.
                    n.setCountValue(n.getPrice().multiply(n.getItemNum()));
                }else {
                    n.setCountValue(null);
                }
            });
        }
        //按件
        if(Integer.valueOf(1).equals(unit.intValue())){
            List<ShopFreightCountReqDto.CountFreightItemValue> itemAttrValues = shopFreightCountReqDto.getItemAttrValues();
            itemAttrValues.forEach(n->{
                if (n.getItemNum()!=null){
                    n.setCountType(FreightCountType.FREIGHT_COUNT_TYPE_NUM);
                    n.setCountValue(n.getItemNum());
                }else {
                    n.setCountValue(null);
                }
            });
        }

    }

    /**
     * Groups the remaining entries by category label and prices each group with the first matching
     * category template. It sums the group freights and concatenates each group's free-shipping
     * text. The request's item list and template id are overwritten per group, so afterwards the
     * list holds only the last group processed. An empty list returns at once, leaving zero
     * freight and no description.
     */
    private void dealWithDriFreight(ShopFreightCountReqDto shopFreightCountReqDto, FreightCountRespDto freightCountRespDto, ShopDto shopBaseDto,Integer shopFreightType) {
        List<ShopFreightCountReqDto.CountFreightItemValue> itemAttrValues = shopFreightCountReqDto.getItemAttrValues();
        //运费
        BigDecimal freightAmount =  new BigDecimal(0);
        if (CollectionUtils.isEmpty(itemAttrValues)) {
            logger.info("商品参数为空");
            return;
        }
        List<ShopDirFreightDto> shopDirFreightDtoList = shopBaseDto.getShopDirFreightDtoList();
        StringBuffer description = new StringBuffer();
        //按照标签分组,相同类目的分组
        Map<Long, List<ShopFreightCountReqDto.CountFreightItemValue>> freightItemListMap = itemAttrValues.stream()
                .filter(item -> item.getBackDirLabelId() != null)
                .collect(Collectors.groupingBy(ShopFreightCountReqDto.CountFreightItemValue::getBackDirLabelId));
        logger.info("freightItemListMap分组:{}",JacksonUtil.toJson(freightItemListMap));
        if(freightItemListMap==null){
            logger.info("类目标签为空");
            return;
        }
        //升序
        shopDirFreightDtoList.sort(Comparator.comparing(ShopDirFreightDto::getNum));
        for (Long backLabelId:freightItemListMap.keySet()){
            List<ShopFreightCountReqDto.CountFreightItemValue> countFreightItemValues = freightItemListMap.get(backLabelId);
            // Swapping the group in lets the helpers that read the request's list see only this
            // group. These are the text builder, setItemCountType, the free checks and the per-SKU
            // freight sums.
            shopFreightCountReqDto.setItemAttrValues(countFreightItemValues);
            shopFreightCountReqDto.setFreightTemplateId(null);
            for (ShopDirFreightDto shopDirFreightDto : shopDirFreightDtoList) {
                String backParentDirId = shopDirFreightDto.getBackParentDirId();
                logger.info("backParentDirId为:{},backLabelId:{}",JacksonUtil.toJson(backParentDirId),backLabelId);
                if (backParentDirId.contains(String.valueOf(backLabelId))) {
                    logger.info("等调试通过删除，运费模板id:{}",shopDirFreightDto.getFreightTemplateId());
                    // The request's template id is reset for each category. If no
                    // configuration matches this label, the category adds no freight.
                    shopFreightCountReqDto.setFreightTemplateId(shopDirFreightDto.getFreightTemplateId());
                    break;
                }
            }
            logger.info("运费模板id为:{}",JacksonUtil.toJson(shopFreightCountReqDto.getFreightTemplateId()));
            if (shopFreightCountReqDto.getFreightTemplateId() == null) {
                continue;
            }
            FreightTemplateRespDto freightTemplateRespDto = freightTemplateService.getById(shopFreightCountReqDto.getFreightTemplateId(), true);
            logger.info("运费模板参数:{}",JacksonUtil.toJson(freightTemplateRespDto));
            // In category mode with a per-piece rule, building this text counts only the current
            // group's piece-count entries that have a count value and this label name. The
            // group's list itself keeps all its entries for the freight below.
            String matchFreeFreightRuleDes = getMatchFreeFreightRuleDes(shopFreightCountReqDto,freightTemplateRespDto,shopFreightType,countFreightItemValues.get(0).getBackDirLabelName());
            logger.info("返回的描述:{},backLabelIdL:{}",matchFreeFreightRuleDes,backLabelId);
            if(!StringUtils.isEmpty(matchFreeFreightRuleDes)){
                description=description.append(matchFreeFreightRuleDes);
            }
            // Every entry of the group gets the same template, so each per-SKU calculation in this
            // group uses it.
            for (ShopFreightCountReqDto.CountFreightItemValue itemAttrValue : countFreightItemValues) {
                itemAttrValue.setFreightTemplateRespDto(freightTemplateRespDto);
            }
            CountFreightRuleReqDto countFreightRuleReqDto = new CountFreightRuleReqDto();
            countFreightRuleReqDto.setShop(shopBaseDto);
            countFreightRuleReqDto.setFreightTemplate(freightTemplateRespDto);
            // Runs after the text was built, so any count values rewritten by setItemCountType for
            // cart requests are the ones summed here.
            BigDecimal bigDecimal= countFreightAmount(shopFreightCountReqDto,countFreightRuleReqDto);
            logger.info("当前类目运费:{},backLabelIdL:{}",bigDecimal,backLabelId);
            freightAmount=   freightAmount.add(bigDecimal);
        }
        logger.info("按类目统一运费金额为:{}", JacksonUtil.toJson(freightAmount));
        freightCountRespDto.setFreight(freightAmount);
        // Freight is zeroed only when the whole concatenated text equals the met message exactly.
        // That means exactly one group produced text and that text was the met message. Once two
        // groups add text, the totals stand.
        if(String.valueOf(description).equals("已满足包邮条件")){
            freightCountRespDto.setFreight(new BigDecimal(0));
        }
        // An empty buffer yields an empty description here, not null.
        freightCountRespDto.setFreeFreightDes(String.valueOf(description));
    }

    /**
     * 功能描述: 批量计算运费
     *
     * @param shopFreightCountReqList
     * @return java.util.List<com.brasanor.yundt.cube.center.shop.api.dto.response.FreightCountRespDto>
     */
    @Override
    public List<FreightCountRespDto> queryCountFreight(List<ShopFreightCountReqDto> shopFreightCountReqList) {
        List<FreightCountRespDto> list = Lists.newArrayList();
        // Requests without a shop id are dropped and produce no response. The rest are grouped by
        // shop id in a HashMap, so results follow that map's key order and then input order within
        // each shop. Example: shops 7, 9, 7 give three responses with both shop-7 responses side
        // by side.
        Map<Long, List<ShopFreightCountReqDto>> freightItemListMap = shopFreightCountReqList.stream().filter(item -> item.getShopId() != null)
                .collect(Collectors.groupingBy(ShopFreightCountReqDto::getShopId));
        freightItemListMap.keySet().forEach(n -> {
            List<ShopFreightCountReqDto> shopFreightCountReqDtos = freightItemListMap.get(n);
            shopFreightCountReqDtos.forEach(shopFreightCountReqDto -> {

                list.add(count(shopFreightCountReqDto));
            });
        });
        return list;
    }

    /**
     * 根据运费计算或者金额数量统计对应的计价方式的值
     *
     * @param countFreightItemValues
     * @return
     */
    public BigDecimal countTotalByType(List<ShopFreightCountReqDto.CountFreightItemValue> countFreightItemValues, Integer type) {
        // Sums the count values of the entries whose count type equals type, skipping null values.
        // Example: amount entries 25 and 10 with the amount type give 35; no matching entries give
        // zero.
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (ShopFreightCountReqDto.CountFreightItemValue countFreightItemValue : countFreightItemValues) {
            if (!countFreightItemValue.getCountType().equals(type)) {
                continue;
            }
            if (countFreightItemValue.getCountValue() == null) {
                continue;
            }
            // A distance value is returned as found instead of summed, because each SKU gets its
            // own distance entry with the same distance. Summing would count it once per SKU.
            if (FreightCountType.FREIGHT_COUNT_TYPE_DISTANCE.equals(countFreightItemValue.getCountType())) {
                return countFreightItemValue.getCountValue();
            }
            totalAmount = totalAmount.add(countFreightItemValue.getCountValue());
        }
        return totalAmount;
    }

    /**
     * 免邮规则单位转换方法
     *
     * @param unit
     * @return
     */
    private Integer getTypeByFullUnit(Byte unit) {
        // Units 1, 0 and 2 map to piece, amount and distance count types.
        if (Integer.valueOf(unit).equals(1)) {
            return FreightCountType.FREIGHT_COUNT_TYPE_NUM;
        }
        if (Integer.valueOf(unit).equals(0)) {
            return FreightCountType.FREIGHT_COUNT_TYPE_AMOUNT;
        }
        if (Integer.valueOf(unit).equals(2)) {
            return FreightCountType.FREIGHT_COUNT_TYPE_DISTANCE;
        }
        // Any other unit maps to Integer.MAX_VALUE, so only entries whose count type equals that
        // value would be totalled.
        return Integer.MAX_VALUE;
    }

    private Boolean isMatchFreeFreightRule(List<ShopFreightCountReqDto.CountFreightItemValue> countFreightItemValues,
                                           ShopFreightCountReqDto shopFreightCountReqDto,
                                           FreeFreightRuleRespDto freeFreightRuleRespDto) {
        // A rule with no area codes never grants free shipping.
        if (CollectionUtils.isEmpty(freeFreightRuleRespDto.getAreaCodes())) {
            return false;
        }
        for (String code : freeFreightRuleRespDto.getAreaCodes()) {
            // A code matches if it equals the request's district, city or province code. Each
            // matching code re-evaluates the same rule, and the first success returns true.
            if (code.equals(shopFreightCountReqDto.getAreaCode())) {
                // 免邮规则有配此区域
            } else if (code.equals(shopFreightCountReqDto.getCityCode())) {
                // 免邮规则配的市
            } else if (code.equals(shopFreightCountReqDto.getProvinceCode())) {
                // 免邮规则配的省
            } else {
                // 免邮没配此区域
                continue;
            }
            Integer type = getTypeByFullUnit(freeFreightRuleRespDto.getUnit());
            // Distance rules are met when the distance is at or below the limit; with no distance
            // entry the total is zero, so any non-negative limit counts as met. Example: limit 3,
            // distance 2.4, met.
            if (FreightCountType.FREIGHT_COUNT_TYPE_DISTANCE.equals(type)) {
                BigDecimal total = countTotalByType(countFreightItemValues, type);
                if (total.compareTo(freeFreightRuleRespDto.getFullValue()) <= 0) {
                    return true;
                }
            } else {
                // Amount and piece rules are met when the total reaches the full value. Example:
                // full value 99, amount total 120, met; total 60, not met.
                BigDecimal total = countTotalByType(countFreightItemValues, type);
                if (total.compareTo(freeFreightRuleRespDto.getFullValue()) >= 0) {
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * 根据单位返回商品免邮提示
     */
    private String getUnitDesByUnit(BigDecimal fullValue, Byte unit, ShopFreightCountReqDto shopFreightCountReqDto, Integer shopFreightType, String backDirLabelName) {
        // Side effect: for cart requests the entries' count types and values are rewritten before
        // any text is chosen, and the callers' later freight sums read them.
        setItemCountType(unit, shopFreightCountReqDto);
        logger.info("单位:{}，运费类型:{},商品信息:{},fullValue:{}", unit, shopFreightType, JacksonUtil.toJson(shopFreightCountReqDto.getItemAttrValues()), fullValue);
        //按距离不显示
        if (Integer.valueOf(2).equals(unit.intValue())) {
            logger.info("选择的是距离，不显示运费规则");
            return "";
        }
        //满"fullValue" 元包邮
        if (Integer.valueOf(0).equals(unit.intValue())) {
            // Passing 4 takes the plain filter even in category mode. By then the request's list
            // already holds only the current label group, so no label filtering is needed.
            List<ShopFreightCountReqDto.CountFreightItemValue> collect = getCountFreightItemValues(shopFreightCountReqDto, shopFreightType, backDirLabelName, 4);
            logger.info("元,类目包邮,每次计算不需要区分类目:{}", JSON.toJSONString(collect));
            String freeConditions = "商品满" + fullValue.doubleValue() + "元包邮";
            double doubleValue = collect.stream().map(ShopFreightCountReqDto.CountFreightItemValue::getCountValue).reduce(BigDecimal.ZERO, BigDecimal::add).doubleValue();
            // Remaining amount, rounded half up to two decimals. Example: full value 99 and
            // selected 60.5 give 38.5; 0 or below means the rule is met.
            double countMoney = new BigDecimal(fullValue.doubleValue() - doubleValue).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            if (ShopFreightTypeTypeEnum.DIR_TYPE.getCode() == shopFreightType) {
                if (countMoney <= 0) {
                    return "已满足包邮条件";
                } else {
                    return backDirLabelName + freeConditions + "，已选" + backDirLabelName + "商品" + doubleValue + "元，还差" + countMoney + "元；";
                }
            } else if (ShopFreightTypeTypeEnum.SHOP_TYPE.getCode().equals(shopFreightType)) {
                if (countMoney <= 0) {
                    return "已满足包邮条件";
                } else {
                    return freeConditions + "，已选商品" + doubleValue + "元,还差" + countMoney + "元；";
                }
            } else {
                // In other modes the remainder is the unrounded BigDecimal difference, and there
                // is no met check, so the text is built whatever the remainder is.
                return freeConditions + ",还差" + fullValue.subtract(BigDecimal.valueOf(doubleValue)) + "元；";
            }
        } else if (Integer.valueOf(1).equals(unit.intValue())) {
            // Piece rules pass 1, which is compared with each entry's count type, and in category
            // mode entries are also filtered by label name.
            List<ShopFreightCountReqDto.CountFreightItemValue> collect = getCountFreightItemValues(shopFreightCountReqDto, shopFreightType, backDirLabelName, 1);
            logger.info("件,类目包邮,每次计算不需要区分类目:{}", JSON.toJSONString(collect));
            String freeConditions = "商品满" + fullValue.intValue() + "件免邮包邮";
            Double doubleValue = collect.stream().map(ShopFreightCountReqDto.CountFreightItemValue::getCountValue).reduce(BigDecimal.ZERO, BigDecimal::add).doubleValue();
            // The summed piece count is truncated to an int, and so is the full value below.
            // Example: full value 5 and 3 pieces give "还差2件".
            int count = doubleValue.intValue();

            if (ShopFreightTypeTypeEnum.SHOP_TYPE.getCode().equals(shopFreightType)) {
                if (fullValue.intValue() - count <= 0) {
                    return "已满足包邮条件";
                } else {
                    return freeConditions + "，已选商品" + count + "件，还差" + (fullValue.intValue() - count) + "件；";
                }
            } else if (ShopFreightTypeTypeEnum.DIR_TYPE.getCode().equals(shopFreightType)) {
                if (fullValue.intValue() - count <= 0) {
                    return "已满足包邮条件";
                } else {
                    // The category text prints the unrounded double sum, so three pieces show as
                    // 3.0.
                    return backDirLabelName + freeConditions + "，已选" + backDirLabelName + "商品" + doubleValue + "件，还差" + (fullValue.intValue() - count) + "件；";
                }
            } else {
                return freeConditions + ",还差" + (fullValue.intValue() - count) + "件;";
            }

        } else if (Integer.valueOf(2).equals(unit.intValue())) {
            List<ShopFreightCountReqDto.CountFreightItemValue> collect = getCountFreightItemValues(shopFreightCountReqDto, shopFreightType, backDirLabelName, 3);
            return "低于" + fullValue.intValue() + "km免邮,还差" + (fullValue.intValue() - collect.get(0).getCountValue().intValue()) + "km;";
        } else {
            return "";
        }

    }

    private List<ShopFreightCountReqDto.CountFreightItemValue> getCountFreightItemValues(ShopFreightCountReqDto shopFreightCountReqDto, Integer shopFreightType, String backDirLabelName, int i) {
        List<ShopFreightCountReqDto.CountFreightItemValue> collect;
        // i is compared directly with each entry's count type. In category mode, except when i is
        // 4, non-matching entries are removed from a copy of the request's list. Otherwise a
        // filtered copy is returned. The request's list is untouched either way.
        if (ShopFreightTypeTypeEnum.DIR_TYPE.getCode().equals(shopFreightType) && !Integer.valueOf(4).equals(i)) {
            collect = Lists.newArrayList(shopFreightCountReqDto.getItemAttrValues());
            Iterator<ShopFreightCountReqDto.CountFreightItemValue> iterator = collect.iterator();
            while (iterator.hasNext()) {
                ShopFreightCountReqDto.CountFreightItemValue item = iterator.next();
                // An entry stays only if its count type equals i, its count value is set, and its
                // label name is non-blank and equal to the given name.
                if (i != item.getCountType().intValue() || item.getCountValue() == null || (!StringUtils.isNotBlank(item.getBackDirLabelName())) || (!item.getBackDirLabelName().equals(backDirLabelName))) {
                    iterator.remove();
                }
            }
        } else {
            collect = shopFreightCountReqDto.getItemAttrValues().stream().filter(item -> i == item.getCountType().intValue() && item.getCountValue() != null).collect(Collectors.toList());
        }
        return collect;
    }

    /**
     * 判断是否满足免邮条件
     * 这个方法用来获取满免提示
     *
     * @return
     */
    private String getMatchFreeFreightRuleDes(ShopFreightCountReqDto shopFreightCountReqDto, FreightTemplateRespDto freightTemplateRespDto, Integer shopFreightType, String backDirLabelName) {
        // Returns null when the template has no free rules or no area code matches. Each rule
        // appends at most one text, for its first matching code.
        if (CollectionUtils.isEmpty(freightTemplateRespDto.getFreeFreightRuleList())) {
            return null;
        }

        //方便统一计算
        StringBuffer stringBuffer = new StringBuffer();
        // Every free rule is visited in list order and each adds at most one text, so two matching
        // rules give two texts run together.
        for (FreeFreightRuleRespDto freeFreightRuleRespDto : freightTemplateRespDto.getFreeFreightRuleList()) {
            for (String code : freeFreightRuleRespDto.getAreaCodes()) {
                if (code.equals(shopFreightCountReqDto.getAreaCode())) {
                    // 免邮规则有配此区域
                } else if (code.equals(shopFreightCountReqDto.getCityCode())) {
                    // 免邮规则配的市
                } else if (code.equals(shopFreightCountReqDto.getProvinceCode())) {
                    // 免邮规则配的省
                } else {
                    // 免邮没配此区域
                    continue;
                }
                // Each call reruns setItemCountType on the request's current list; the rewrite
                // recomputes from price and quantity, so repeating it gives the same values.
                stringBuffer.append(getUnitDesByUnit(freeFreightRuleRespDto.getFullValue(), freeFreightRuleRespDto.getUnit(), shopFreightCountReqDto, shopFreightType, backDirLabelName));
                break;
            }
        }
        if (stringBuffer.length() > 0) {
            return stringBuffer.toString();
        } else {
            return null;
        }
    }


    /**
     * 判断sku是否 下面的所有商品都满足包邮条件,类型中一个运费模板的价格，区域，规则相同，可以进行商品统一计算，这样计算
     *
     * @param shopFreightCountReqDto
     * @return
     */
    private boolean ifFreeFreightAll(ShopFreightCountReqDto shopFreightCountReqDto) {
        // Every SKU group must meet a free rule of the template on its first entry; an empty item
        // list has no groups and counts as free.
        Map<String, List<ShopFreightCountReqDto.CountFreightItemValue>> skuMap = shopFreightCountReqDto.getItemAttrValues().stream().collect(Collectors.groupingBy(ShopFreightCountReqDto.CountFreightItemValue::getSkuId));
        for (String key : skuMap.keySet()) {
            List<ShopFreightCountReqDto.CountFreightItemValue> countFreightItemValues = skuMap.get(key);
            //商品非同品类
            FreightTemplateRespDto freightTemplateRespDto = countFreightItemValues.get(0).getFreightTemplateRespDto();
            if (!isFreeFreightMatch(freightTemplateRespDto, countFreightItemValues, shopFreightCountReqDto)) {
                return false;
            }
        }
        return true;
    }


    private boolean isFreeFreightMatch(FreightTemplateRespDto freightTemplateRespDto, List<ShopFreightCountReqDto.CountFreightItemValue> countFreightItemValues, ShopFreightCountReqDto shopFreightCountReqDto) {
        // No template or no free rules means no free shipping.
        if (freightTemplateRespDto == null || CollectionUtils.isEmpty(freightTemplateRespDto.getFreeFreightRuleList())) {
            return false;
        }
        // A free-freight flag of 0 disables free shipping even when rules match.
        if (Integer.valueOf(0).equals(freightTemplateRespDto.getFreeFreight().intValue())) {
            return false;
        }
        boolean flag = false;
        // Any one rule that matches is enough.
        for (FreeFreightRuleRespDto freeFreightRuleRespDto : freightTemplateRespDto.getFreeFreightRuleList()) {
            if (isMatchFreeFreightRule(countFreightItemValues, shopFreightCountReqDto, freeFreightRuleRespDto)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 判断sku是否 下面的单个商品是否满足包邮
     *
     * @param shopFreightCountReqDto
     * @return
     */
    private boolean ifFreeFreightSingle(ShopFreightCountReqDto shopFreightCountReqDto) {
        logger.info("计算单个sku是否包邮:{}", JacksonUtil.toJSon(shopFreightCountReqDto));
        // The opposite of the all-SKU check: one SKU meeting its template's free rule makes this
        // return true. The caller then charges no freight for the whole list.
        Map<String, List<ShopFreightCountReqDto.CountFreightItemValue>> skuMap = shopFreightCountReqDto.getItemAttrValues().stream().collect(Collectors.groupingBy(ShopFreightCountReqDto.CountFreightItemValue::getSkuId));
        for (String key : skuMap.keySet()) {
            List<ShopFreightCountReqDto.CountFreightItemValue> countFreightItemValues = skuMap.get(key);
            logger.info("计算单个sku是否包邮ShopFreightCountReqDto:{}", JacksonUtil.toJSon(countFreightItemValues));
            FreightTemplateRespDto freightTemplateRespDto = countFreightItemValues.get(0).getFreightTemplateRespDto();
            if (isFreeFreightMatch(freightTemplateRespDto, countFreightItemValues, shopFreightCountReqDto)) {
                return true;
            }
        }
        return false;
    }

    private boolean ifFreeShopFreight(FreightTemplateRespDto freightTemplate, ShopFreightCountReqDto shopFreightCountReqDto) {
        // Totals are taken over the whole item list against the one shop template, so all SKUs
        // count together towards the threshold.
        return isFreeFreightMatch(freightTemplate, shopFreightCountReqDto.getItemAttrValues(), shopFreightCountReqDto);
    }


    /**
     * 计算店铺模式的运费
     *
     * @param shopFreightCountReqDto
     * @param countFreightRuleReqDto
     */
    public BigDecimal countShopFreightAmount(ShopFreightCountReqDto shopFreightCountReqDto, CountFreightRuleReqDto countFreightRuleReqDto) {
        // A met free rule zeroes the freight. Otherwise the template's area rule is applied once
        // to the summed totals of all entries, not per SKU.
        if (ifFreeShopFreight(countFreightRuleReqDto.getFreightTemplate(), shopFreightCountReqDto)) {
            return BigDecimal.ZERO;
        }
        //按店铺算只有一个运费模板，但是运费模板内容有区域和规则，可能还是有多个
        return countFreightAmount(countFreightRuleReqDto.getFreightTemplate(), shopFreightCountReqDto, shopFreightCountReqDto.getItemAttrValues());
    }

    /**
     * 计算购物车的运费
     *
     * @param shopFreightCountReqDto
     * @param countFreightRuleReqDto
     * @return
     */
    public BigDecimal countFreightAmount(ShopFreightCountReqDto shopFreightCountReqDto, CountFreightRuleReqDto countFreightRuleReqDto) {
        // Needs a shop on the rule request. With the match-all mail type every SKU must qualify
        // for free shipping; otherwise one qualifying SKU suffices.
        if (countFreightRuleReqDto.getShop().getFreightMailType() != null && countFreightRuleReqDto.getShop().getFreightMailType().equals(FreightCountType.IF_MATCH_ALL)) {
            if (ifFreeFreightAll(shopFreightCountReqDto)) {
                return BigDecimal.ZERO;
            }
        } else {
            //判断商品免邮：1运费模板是否开启免邮 2满足区域，单位，满足规则条件，包邮运费为0
            if (ifFreeFreightSingle(shopFreightCountReqDto)) {
                return BigDecimal.ZERO;
            }
        }

        // With the add count type per-SKU freights are summed; otherwise the largest is charged.
        // Example: SKU freights 8 and 5 give 13 when added, 8 as maximum.
        if (countFreightRuleReqDto.getShop().getFreightCountType() != null && countFreightRuleReqDto.getShop().getFreightCountType().equals(FreightCountType.IF_ADD)) {
            return addCountFreight(shopFreightCountReqDto);
        }
        //默认取最大运费
        return maxCountFreight(shopFreightCountReqDto);
    }


    /**
     * 根据规则计算运费
     *
     * @param totalAmount
     * @param matchFreightRuleRespDto
     * @return
     */
    private BigDecimal countFreightByRule(BigDecimal totalAmount, FreightRuleRespDto matchFreightRuleRespDto) {
        // Up to the first value, only the first freight is charged.
        if (totalAmount.compareTo(matchFreightRuleRespDto.getFirstValue()) <= 0) {
            return matchFreightRuleRespDto.getFirstFreight();
        }
        BigDecimal addAmount = BigDecimal.ZERO;
        if (matchFreightRuleRespDto.getContinueValue().compareTo(BigDecimal.ZERO) > 0) {
            // Extra steps are rounded up to whole units. Example: first value 1, first freight 10,
            // continue value 2, continue freight 3, total 6 gives ceil(5 / 2) = 3 steps. The extra
            // is 9, so 19 in all. A continue value of zero or less charges no extra.
            addAmount = totalAmount.subtract(matchFreightRuleRespDto.getFirstValue()).divide(matchFreightRuleRespDto.getContinueValue(), 0, BigDecimal.ROUND_UP).multiply(matchFreightRuleRespDto.getContinueFreight());
        }
        return matchFreightRuleRespDto.getFirstFreight().add(addAmount);
    }


    /**
     * 获取每个sku叠加运费
     *
     * @param shopFreightCountReqDto
     * @return
     */
    private BigDecimal addCountFreight(ShopFreightCountReqDto shopFreightCountReqDto) {
        logger.info("addCountFreight:{}", JacksonUtil.toJSon(shopFreightCountReqDto));
        BigDecimal totalFreight = BigDecimal.ZERO;
        // Each SKU group is priced alone with the template on its first entry, then the results
        // are summed.
        Map<String, List<ShopFreightCountReqDto.CountFreightItemValue>> skuMap = shopFreightCountReqDto.getItemAttrValues().stream().collect(Collectors.groupingBy(ShopFreightCountReqDto.CountFreightItemValue::getSkuId));
        for (String skuId : skuMap.keySet()) {
            List<ShopFreightCountReqDto.CountFreightItemValue> countFreightItemValues = skuMap.get(skuId);
            FreightTemplateRespDto freightTemplateRespDto = countFreightItemValues.get(0).getFreightTemplateRespDto();
            BigDecimal freightAmount = countFreightAmount(freightTemplateRespDto, shopFreightCountReqDto, countFreightItemValues);
            totalFreight = totalFreight.add(freightAmount);
        }
        return totalFreight;
    }

    /**
     * 计算单个sku运费金额
     *
     * @param freightTemplateRespDto
     * @param shopFreightCountReqDto
     * @param countFreightItemValues
     * @return
     */
    private BigDecimal countFreightAmount(FreightTemplateRespDto freightTemplateRespDto, ShopFreightCountReqDto shopFreightCountReqDto, List<ShopFreightCountReqDto.CountFreightItemValue> countFreightItemValues) {
        logger.info("countFreightAmount方法,countFreightItemValues入参:{}", JSON.toJSONString(countFreightItemValues));
        BigDecimal freightAmount = BigDecimal.ZERO;
        // A missing template or no rule matching the delivery area gives zero freight for these
        // entries.
        if (freightTemplateRespDto != null) {
            FreightRuleRespDto matchFreightRuleRespDto = getMatchFreightRuleRespDto(freightTemplateRespDto.getFreightRuleList(), shopFreightCountReqDto);
            logger.info("countFreightAmount方法入参:{}", JSON.toJSONString(matchFreightRuleRespDto));
            if (matchFreightRuleRespDto != null) {
                freightAmount = countRulesFreightAmount(freightTemplateRespDto, countFreightItemValues, matchFreightRuleRespDto);
            }
        }
        return freightAmount;
    }

    private BigDecimal countRulesFreightAmount(FreightTemplateRespDto freightTemplateRespDto, List<ShopFreightCountReqDto.CountFreightItemValue> countFreightItemValues, FreightRuleRespDto matchFreightRuleRespDto) {
        // The template's freight type is compared with count-type constants. The amount type
        // charges the rule's fixed cost whatever the totals, and other types total the entries of
        // that count type and apply the step rule.
        if (FreightCountType.FREIGHT_COUNT_TYPE_AMOUNT.equals(freightTemplateRespDto.getFreightType().intValue())) {
            return matchFreightRuleRespDto.getFixedCost();
        } else {
            BigDecimal totalAmount = countTotalByType(countFreightItemValues, freightTemplateRespDto.getFreightType().intValue());
            return countFreightByRule(totalAmount, matchFreightRuleRespDto);
        }
    }

    /**
     * 获取所有商品中最大的运费
     *
     * @param shopFreightCountReqDto
     * @return
     */
    private BigDecimal maxCountFreight(ShopFreightCountReqDto shopFreightCountReqDto) {
        logger.info("计算最大的运费:{}", JacksonUtil.toJson(shopFreightCountReqDto));
        BigDecimal maxFreight = BigDecimal.ZERO;
        // Same per-SKU pricing as the summing variant, but only the largest freight is kept; an
        // empty list gives zero.
        Map<String, List<ShopFreightCountReqDto.CountFreightItemValue>> skuMap = shopFreightCountReqDto.getItemAttrValues().stream().collect(Collectors.groupingBy(ShopFreightCountReqDto.CountFreightItemValue::getSkuId));
        for (String skuId : skuMap.keySet()) {
            List<ShopFreightCountReqDto.CountFreightItemValue> countFreightItemValues = skuMap.get(skuId);
            FreightTemplateRespDto freightTemplateRespDto = countFreightItemValues.get(0).getFreightTemplateRespDto();
            BigDecimal freightAmount = countFreightAmount(freightTemplateRespDto, shopFreightCountReqDto, countFreightItemValues);
            if (freightAmount.compareTo(maxFreight) > 0) {
                maxFreight = freightAmount;
            }
        }
        return maxFreight;
    }


    /**
     * 获取匹配收货区域的运费规则
     *
     * @param freightRuleList
     * @param shopFreightCountReqDto
     * @return
     */
    private FreightRuleRespDto getMatchFreightRuleRespDto(List<FreightRuleRespDto> freightRuleList, ShopFreightCountReqDto shopFreightCountReqDto) {
        if (CollectionUtils.isEmpty(freightRuleList)) {
            return null;
        }
        // Rules are tried in list order, and the first with any code equal to the district, city
        // or province code wins. If none match, the result is null.
        for (FreightRuleRespDto freightRuleRespDto : freightRuleList) {
            for (String code : freightRuleRespDto.getAreaCodes()) {
                if (code.equals(shopFreightCountReqDto.getAreaCode())) {
                    // 运费规则有配此区域
                } else if (code.equals(shopFreightCountReqDto.getCityCode())) {
                    // 运费规则配的市
                } else if (code.equals(shopFreightCountReqDto.getProvinceCode())) {
                    // 运费规则配的省
                } else {
                    // 运费规则没配此区域
                    continue;
                }
                return freightRuleRespDto;
            }
        }
        return null;
    }

    @Override
    public BigDecimal count(DistanceFreightCountReqDto distanceFreightCountReqDto) {
        // A supplied distance is used as is. Otherwise both coordinate pairs are required and the
        // computed distance is written back onto the request.
        if (distanceFreightCountReqDto.getDistance() == null) {
            if (distanceFreightCountReqDto.getDestinationLat() == null || distanceFreightCountReqDto.getDestinationLon() == null) {
                throw new BizException("目的地的经纬度不能为空");

            }
            if (distanceFreightCountReqDto.getOriginLat() == null || distanceFreightCountReqDto.getOriginLon() == null) {
                throw new BizException("源地址的经纬度不能为空");
            }
            double distance = LocationUtils.getDistance(distanceFreightCountReqDto.getOriginLon(), distanceFreightCountReqDto.getOriginLat(), distanceFreightCountReqDto.getDestinationLon(), distanceFreightCountReqDto.getDestinationLat());
            distanceFreightCountReqDto.setDistance(distance);
        }
        // A base distance, increment distance or increment freight that is missing or zero means
        // only the base freight is charged.
        if (distanceFreightCountReqDto.getBaseDistance() == null || distanceFreightCountReqDto.getBaseDistance().equals(0.0)) {
            return distanceFreightCountReqDto.getBaseFreight();
        }
        if (distanceFreightCountReqDto.getIncreaseDistance() == null || distanceFreightCountReqDto.getIncreaseDistance().equals(0.0)) {
            return distanceFreightCountReqDto.getBaseFreight();
        }
        if (distanceFreightCountReqDto.getIncreaseFreight() == null || distanceFreightCountReqDto.getIncreaseFreight().compareTo(BigDecimal.ZERO) == 0) {
            return distanceFreightCountReqDto.getBaseFreight();
        }
        // Within the base distance only the base freight applies.
        if (distanceFreightCountReqDto.getDistance() <= distanceFreightCountReqDto.getBaseDistance()) {
            return distanceFreightCountReqDto.getBaseFreight();
        }
        Double overDistance = distanceFreightCountReqDto.getDistance() - distanceFreightCountReqDto.getBaseDistance();
        if (overDistance == null || overDistance.equals(0.0)) {
            return distanceFreightCountReqDto.getBaseFreight();
        }
        // Increments are whole steps rounded up. Example: base distance 3, distance 7.5, increment
        // distance 2, increment freight 1.5 and base freight 5 give over 4.5 and ceil(2.25) = 3
        // steps, so 5 + 4.5 = 9.5.
        BigDecimal overFreight = distanceFreightCountReqDto.getIncreaseFreight().multiply(new BigDecimal(Math.ceil(overDistance / distanceFreightCountReqDto.getIncreaseDistance())));
        return distanceFreightCountReqDto.getBaseFreight().add(overFreight);
    }
}
