/*
 * Exposes item-library endpoints under /v1/itemlib, most of which forward the request to the
 * item-library service; listing uses the generic item query instead. Create and update share one
 * preparation step, initData, which must finish before the service call. It validates the payload
 * and throws a BizException on failure, then adjusts a single-SKU item and merges several
 * top-level fields into the attrs JSON string. The request DTO is changed in place, so the service
 * receives the adjusted object. The controller keeps no state of its own beyond its injected
 * services and logger.
 */
package com.brasanor.yundt.module.item.rest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBizTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.PropInputTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPropGroupDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPropNameDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemRelationSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRelationSkuRespDto;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.IItemLibService;
import com.brasanor.yundt.module.item.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.item.api.dto.ItemListInfo;
import com.brasanor.yundt.module.item.api.dto.request.ItemListQueryReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商品库管理接口.
 *
 */
@Api(tags = "商品库组件：商品库管理")
@RestController
@RequestMapping("/v1/itemlib")
public class ItemLibRest {

    /**
     * Used only to log the JSON form of the create, update and list inputs.
     */
    private static final Logger logger = LoggerFactory.getLogger(ItemLibRest.class);

    /**
     * 商品库服务提供者.
     */
    @Autowired
    private IItemLibService itemLibService;

    /**
     * Generic item query service, used only by the list endpoint; every other endpoint goes
     * through itemLibService.
     */
    @Resource
    private IItem item;

    /**
     * 查询商品库详情.
     */
    @ApiOperation(value = "商品库详情", notes = "商品库详情")
    @ApiImplicitParam(name = "itemId", paramType = "path", dataType = "Long", value = "商品id", required = true)
    @GetMapping("/detail/{itemId}")
    RestResponse<ItemChangeApplyDetailDto> detail(@PathVariable("itemId") Long itemId) {
        // The id is passed through unchecked, so what a missing item yields is decided by the
        // service.
        return new RestResponse<>(itemLibService.getItemLibDetail(itemId));
    }

    /**
     * 创建商品库.
     */
    @ApiOperation(value = "新增商品库", notes = "新增商品库")
    @PostMapping("create")
    RestResponse<Void> create(@Valid @RequestBody ItemChangeApplyDetailDto changApply) {
        logger.info("创建商品库入参：{}",JSON.toJSONString(changApply));
        // Runs before the service call, so an invalid payload throws here and nothing is saved; on
        // success the service receives the already adjusted DTO.
        this.initData(changApply);
        itemLibService.createItemLib(changApply);
        return new RestResponse<>();
    }

    /**
     * 修改商品库.
     */
    @ApiOperation(value = "修改商品", notes = "修改商品版本,商品状态变为（0，待发布）")
    @PutMapping("create")
    RestResponse<Void> update(@Valid @RequestBody ItemChangeApplyDetailDto changApply) {
        // Shares the "create" path with the create endpoint; only the HTTP method, PUT rather than
        // POST, routes a request here, and the same preparation runs before the update call.
        logger.info("修改商品库入参：{}",JSON.toJSONString(changApply));
        this.initData(changApply);
        itemLibService.updateItemLib(changApply);
        return new RestResponse<Void>();
    }

    /**
     * 获取商品库列表.
     */
    @ApiOperation(value = "商品库列表", notes = "商品库列表")
    @ApiImplicitParams({
            // These defaultValue entries only document the parameters; the defaults actually
            // applied at binding come from the @RequestParam annotations below.
            @ApiImplicitParam(name = "pageNum",paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize",paramType = "query", dataType = "Int",defaultValue = "10", required = true)
    })
    @GetMapping("/list")
    RestResponse<ItemListInfo> list(ItemListQueryReqDto itemListQueryReqDto, @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                        @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        logger.info("商品库查询入参：{}",JSON.toJSONString(itemListQueryReqDto));
        // Overwrites any bizType the caller sent, so this endpoint can only list item-library
        // items through the shared item query.
        itemListQueryReqDto.setBizType(ItemBizTypeEnum.ITEM_LIB.getType());
        return new RestResponse<>(item.query(itemListQueryReqDto, pageNum, pageSize));
    }

    /**
     * 商品关系sku的信息查询
     * */
    @PostMapping("relation/page")
    @ApiOperation(value = "商品关系sku的信息查询",notes = "商品关系sku的信息查询")
    RestResponse<PageInfo<ItemRelationSkuRespDto>> queryItemRelationSku(@RequestBody ItemRelationSkuReqDto itemRelationSkuReqDto,
                                                                        @RequestParam(name = "pageNum",defaultValue = "1")Integer pageNum,
                                                                        @RequestParam(name = "pageSize",defaultValue = "10")Integer pageSize){
        // The body filter and the paging values are forwarded unchanged, and the raw RestResponse
        // constructor wraps the returned PageInfo.
        return new RestResponse(itemLibService.queryItemRelationSku(itemRelationSkuReqDto,pageNum,pageSize));
    }

    /**
     * 获取加价分销默认的百分比值
     * */
    @GetMapping("/getDefalutPrice")
    @ApiOperation(value = "获取加价分销默认的百分比值",notes = "获取加价分销默认的百分比值")
    RestResponse<String> getDefalutPrice(){
        // Only wraps the value the service returns; nothing is computed here.
        return new RestResponse(itemLibService.getDefalutPrice());
    }

    /**
     * The order matters: validation throws on an empty SKU list, and setSingleSku calls size() on
     * that list, so it must run after validation. Attrs are written last, so they hold the
     * validated sell point, barcode, property list and back-end categories.
     */
    private void initData(ItemChangeApplyDetailDto changApply){
        // 校验参数
        checkItemParam(changApply);
        //单个sku处理
        setSingleSku(changApply);
        //设置attr
        setItemChangeApplyAttr(changApply);
    }

    /**
     * 如果是单个sku 设置该sku 的条形码
     * */
    private void setSingleSku(ItemChangeApplyDetailDto itemChangeApplyDetailDto){
        // Only an item with exactly one SKU gets the item barcode copied onto that SKU, replacing
        // whatever barcode the SKU had; with two or more SKUs each keeps its own.
        if(itemChangeApplyDetailDto.getSkus().size() == 1){
            //设置条形码
            ItemBundleReqDto sku = itemChangeApplyDetailDto.getSkus().get(0);
            sku.setBarCode(itemChangeApplyDetailDto.getItemBarCode());
            // A null or empty attr becomes an empty string, so a single SKU never reaches the
            // service with a null attr.
            if(StringUtils.isEmpty(sku.getAttr())){
                sku.setAttr("");
            }
        }
    }

    /**
     * 把卖点、商品条形码、商品属性列表、后台类目写入attrs
     * */
    private void setItemChangeApplyAttr(ItemChangeApplyDetailDto itemChangeApplyDetailDto){
        // Existing attrs JSON is kept and extended; if parsing yields null, for example when attrs
        // is null, a fresh object is started.
        JSONObject attrsJson=JSONObject.parseObject(itemChangeApplyDetailDto.getAttrs());
        if(null==attrsJson){
            attrsJson=new JSONObject();
        }
        // These four keys overwrite any keys of the same name already in attrs, while all other
        // keys are kept.
        attrsJson.put("sellPoint",itemChangeApplyDetailDto.getSellPoint());
        attrsJson.put("itemBarCode",itemChangeApplyDetailDto.getItemBarCode());
        attrsJson.put("propList",itemChangeApplyDetailDto.getPropList());
        attrsJson.put("backDirList",itemChangeApplyDetailDto.getBackDirList());
        itemChangeApplyDetailDto.setAttrs(attrsJson.toString());
    }

    /**
     * 校验商品请求参数.
     * @param item
     */
    private void checkItemParam(ItemChangeApplyDetailDto item) {
        // 9.999999999E07 equals 99999999.99, the upper bound quoted in the freight and price
        // messages; compareTo ignores scale, so 99999999.990 counts as equal.
        final BigDecimal maxFreight = BigDecimal.valueOf(9.999999999E07);
        final BigDecimal maxPrice = BigDecimal.valueOf(9.999999999E07);
        // Most checks only record a message and carry on, and each later failure overwrites msg,
        // so the thrown message names the last of these checks that failed. The price-type,
        // null-price, retail-versus-list and property checks throw at once instead.
        String msg = null;
        // StringUtils.length returns 0 for null, so a null field passes each length check of this
        // form.
        if (StringUtils.length(item.getItemName()) > 200) {
            msg = "商品名称[1-200]字符.";
        }
        if (StringUtils.length(item.getSellPoint()) > 200) {
            msg = "商品卖点[1-200]字符.";
        }
        if (StringUtils.length(item.getItemCode()) > 32) {
            msg = "商品编码[1-32]字符.";
        }
        if (StringUtils.length(item.getItemBarCode()) > 32) {
            msg = "商品条码[1-32]字符.";
        }
        // A null or empty back-end category list is rejected.
        if (CollectionUtils.isEmpty(item.getBackDirList())) {
            msg = "后台类目不能为空.";
        }

        // compareTo(...) == 1 means strictly greater, so a freight of exactly 99999999.99 passes.
        if (null != item.getUniformFreight() && item.getUniformFreight().compareTo(maxFreight) == 1) {
            msg = "运费范围[0-99999999.99].";
        }

        // Length is counted in Java chars; for example, 4001 chars fails and 4000 passes.
        if (StringUtils.isNotBlank(item.getBrief()) && item.getBrief().length() > 4000) {
            msg = "商品介绍[0-4000]字符.";
        }
        // An empty SKU list only sets msg, but msg is thrown at the end of this method, so
        // setSingleSku never receives an empty list.
        if (CollectionUtils.isEmpty(item.getSkus())) {
            msg = "规格不能为空.";
        } else {
            for (ItemBundleReqDto sku : item.getSkus()) {
                // A blank code is set to null in place, so a whitespace-only code reaches the
                // service as null.
                if (StringUtils.isBlank(sku.getCode())) {
                    // 如果为空字符串时，设置为null
                    sku.setCode(null);
                }else if (StringUtils.length(sku.getCode()) > 32) {
                    msg = "规格编码[1-32]字符.";
                }
                // This checks the SKU's own barcode, before setSingleSku may replace it with the
                // item barcode.
                if (StringUtils.length(sku.getBarCode()) > 32) {
                    msg = "规格条码[1-32]字符.";
                }
                if (CollectionUtils.isEmpty(sku.getPrices())) {
                    msg = "价格不能为空.";
                } else {
                    // Reset for each SKU, so retail and list prices are compared only within one
                    // SKU's price list.
                    BigDecimal retailPrice = null; // 零售价
                    BigDecimal oriPrice = null; // 定价
                    for (ItemPriceReqDto price : sku.getPrices()) {
                        // Each price needs a type and a value; these failures throw at once rather
                        // than being stored in msg.
                        if (StringUtils.isEmpty(price.getPriceType())) {
                            throw new BizException("价格类型priceType不能为空！");
                        }
                        if (null == price.getPrice()) {
                            throw new BizException("价格不能为空！");
                        }

                        // 零售价不能大于定价
                        if ("RETAIL_PRICE".equals(price.getPriceType())) {
                            retailPrice = price.getPrice();
                        } else if ("PRICE".equals(price.getPriceType())) {
                            oriPrice = price.getPrice();
                        } else {
                            throw new BizException("价格类型不正确！");
                        }

                        // A price above 99999999.99 records the range message but does not stop
                        // the loop.
                        if (null == price.getPrice() || price.getPrice().compareTo(maxPrice) > 0) {
                            msg = "价格范围[0-99999999.99].";
                        }

                        // 如果零售价、定价都不为空，判断
                        if (null != retailPrice && null != oriPrice) {
                            if (oriPrice.compareTo(retailPrice) < 0) {
                                throw new BizException("零售价不能大于定价！");
                            }
                        }
                    }

                }
            }
        }

        // 校验商品属性组
        List<ItemPropGroupDto> itemPropGroupDtoList = item.getPropGroupDtoList();
        // A null or empty group list skips the property checks, and groups with no property names
        // are skipped too.
        if (CollectionUtils.isNotEmpty(itemPropGroupDtoList)) {
            itemPropGroupDtoList.forEach((itemPropGroupDto) -> {
                List<ItemPropNameDto> itemPropNameDtoList = itemPropGroupDto.getPropNameDtoList();
                if (CollectionUtils.isNotEmpty(itemPropNameDtoList)) {
                    itemPropNameDtoList.forEach((itemPropNameDto) -> {
                        Integer inputType = itemPropNameDto.getInputType();
                        String inputValue = itemPropNameDto.getInputValue();
                        List<Integer> choose = itemPropNameDto.getChoose();
                        Integer required = itemPropNameDto.getRequired();
                        Integer charSizeLimit = itemPropNameDto.getCharSizeLimit();
                        // The required check applies only when required is 1 and inputType is set:
                        // INPUT needs a non-blank inputValue, SELECT needs a non-empty choose, and
                        // other input types are not checked.
                        if (inputType != null && required != null && 1 == required) {
                            if (inputType == PropInputTypeEnum.INPUT.getCode() && StringUtils.isBlank(inputValue)) {
                                throw new BizException(String.format("属性[%s]为必填, 不能为空", itemPropNameDto.getName()));
                            }
                            if (inputType == PropInputTypeEnum.SELECT.getCode() && CollectionUtils.isEmpty(choose)) {
                                throw new BizException(String.format("属性[%s]为必选, 不能为空", itemPropNameDto.getName()));
                            }
                        }
                        // The length limit applies to non-blank INPUT values whether or not they
                        // are required; for example, a limit of 10 with an 11-char value throws,
                        // while a null or zero limit turns the check off.
                        if (inputType != null && PropInputTypeEnum.INPUT.getCode() == inputType && StringUtils.isNotBlank(inputValue) && charSizeLimit != null && charSizeLimit > 0 && inputValue.length() > charSizeLimit) {
                            throw new BizException(String.format("属性[%s]的值最大长度为[%s]", itemPropNameDto.getName(), charSizeLimit));
                        }
                    });
                }
            });
        }

        // Deferred failures surface only here, after every immediate check has passed, so a
        // payload that fails both kinds reports the immediate one.
        if (StringUtils.isNotBlank(msg)) {
            throw new BizException(msg);
        }
    }
}
