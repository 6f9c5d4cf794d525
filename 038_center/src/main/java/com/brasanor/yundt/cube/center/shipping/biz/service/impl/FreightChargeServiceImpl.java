/*
 * Computes shipping freight for lists of cargo items, either one freight per order for customers
 * or one freight for a whole list for operators. Both entry points first validate the items. They
 * then fill each item with its shipping template id, unit weight and unit volume from the cargo
 * records. Next they load the template-and-rule rows for those template ids, sorted by base cost
 * from highest to lowest, and apply one of four compute modes: piece, volume, weight or order. The
 * customer path goes through getFreight, which uses the first row's mode only when every row has
 * the same template id. Otherwise it charges the first row's base cost as a flat fee.
 */
package com.brasanor.yundt.cube.center.shipping.biz.service.impl;

import com.brasanor.cube.commons.exceptions.CubeException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryBusinessRuntimeException;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.CargoDetailReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.OrderDetailReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.FreightForCustomerRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.FreightForOperatorRespDto;
import com.brasanor.yundt.cube.center.shipping.api.exception.FreightComputeModeEnum;
import com.brasanor.yundt.cube.center.shipping.biz.service.IFreightChargeService;
import com.brasanor.yundt.cube.center.shipping.dao.das.ShippingRuleDas;
import com.brasanor.yundt.cube.center.shipping.dao.vo.TemplateAndRuleVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 运费计算服务实现
 *
 */
@Service
public class FreightChargeServiceImpl implements IFreightChargeService {
    private static final Logger logger = LoggerFactory.getLogger(FreightChargeServiceImpl.class);

    @Resource
    private ShippingRuleDas shippingRuleDas;
    @Resource
    private CargoDas cargoDas;


    /**
     * Every order is validated before any freight is computed, so one bad order rejects the whole
     * batch and nothing partial is returned. The result has one entry per order, in input order.
     */
    @Override
    public List<FreightForCustomerRespDto> directToCustomer(List<OrderDetailReqDto> orderDetailReqDtos) {

        /*入参校验*/
        if (CollectionUtils.isEmpty(orderDetailReqDtos)) {
            logger.error(InventoryExceptionCode.PARAMETER_ERROR.getCode(),InventoryExceptionCode.PARAMETER_ERROR.getMsg());
            throw new CubeException(InventoryExceptionCode.PARAMETER_ERROR.getCode(),InventoryExceptionCode.PARAMETER_ERROR.getMsg());
        }

        for(OrderDetailReqDto reqDto : orderDetailReqDtos){
            if(null == reqDto.getOrderId()){
                logger.error(InventoryExceptionCode.PARAMETER_ERROR.getCode(),InventoryExceptionCode.PARAMETER_ERROR.getMsg());
                throw new CubeException(InventoryExceptionCode.PARAMETER_ERROR.getCode(),InventoryExceptionCode.PARAMETER_ERROR.getMsg());
            }
            // Throws if the order's cargo list is empty, or if any item lacks a cargoId or has num
            // null or below 1.
            validated(reqDto.getCargoDetailReqDtos());
        }

        /*服务逻辑*/
        List<FreightForCustomerRespDto> freightForCustomerRespDtos = new ArrayList<>();

        for(OrderDetailReqDto orderDetailReqDto : orderDetailReqDtos){

            FreightForCustomerRespDto freightForCustomerRespDto = new FreightForCustomerRespDto();

            //设置订单id
            freightForCustomerRespDto.setOrderId(orderDetailReqDto.getOrderId());

            //获取到最完整的商品信息
            orderDetailReqDto.setCargoDetailReqDtos(getCargoDetail(orderDetailReqDto.getCargoDetailReqDtos()));

            //设置运费
            List<Long> ids = orderDetailReqDto.getCargoDetailReqDtos().stream().map(CargoDetailReqDto::getShippingTplId).collect(Collectors.toList());
            // When several items share a template, its id appears more than once here; the list is
            // passed on unchanged.
            List<TemplateAndRuleVo> templateAndRuleVos = getShippingTplAndRule(ids);


            freightForCustomerRespDto.setFreight(getFreight(orderDetailReqDto.getCargoDetailReqDtos(), templateAndRuleVos));

            freightForCustomerRespDtos.add(freightForCustomerRespDto);
        }
        return freightForCustomerRespDtos;
    }

    /**
     * Treats the list as one shipment and prices it only with the first row, the one with the
     * highest base cost. Unlike getFreight, it does not check whether the items use different
     * templates.
     */
    @Override
    public FreightForOperatorRespDto directToOperator(List<CargoDetailReqDto> cargoDetailReqDtos) {
        /*入参验证*/
        validated(cargoDetailReqDtos);

        /*服务逻辑*/
        FreightForOperatorRespDto respDto = new FreightForOperatorRespDto();

        //先根据商品id获取到运费模板id
        cargoDetailReqDtos = getCargoDetail(cargoDetailReqDtos);
        List<Long> ids = cargoDetailReqDtos.stream().map(CargoDetailReqDto::getShippingTplId).collect(Collectors.toList());

        //根据ids获取运费模板以及运价规则
        List<TemplateAndRuleVo> templateAndRuleVos = getShippingTplAndRule(ids);

        if(CollectionUtils.isEmpty(templateAndRuleVos)){
            return respDto;
        }

        //判断computeMode 根据不同的配置来进行计算
        String computeMode = templateAndRuleVos.get(0).getComputeMode();

        // If the mode matches none of the four branches, the fresh response is returned with
        // neither compute mode nor freight set by this method.
        if(FreightComputeModeEnum.PIECE.getType().equals(computeMode)){
            respDto = computeByPiece(cargoDetailReqDtos,templateAndRuleVos.get(0));

        }else if(FreightComputeModeEnum.VOLUME.getType().equals(computeMode)){
            respDto = computeByVolume(cargoDetailReqDtos,templateAndRuleVos.get(0));

        }else if(FreightComputeModeEnum.WEIGHT.getType().equals(computeMode)) {
            respDto = computeByWeight(cargoDetailReqDtos,templateAndRuleVos.get(0));

        }else if(FreightComputeModeEnum.ORDER.getType().equals(computeMode)){
            // Order mode ignores the cargo items entirely.
            respDto = computeByOrder(templateAndRuleVos.get(0));

        }
        return respDto;
    }

    /**
     * 根据计数模式来计算运费
     * @param cargoDetailReqDtos
     * @param templateAndRuleVo
     * @return
     */
    public FreightForOperatorRespDto computeByPiece(List<CargoDetailReqDto>  cargoDetailReqDtos, TemplateAndRuleVo templateAndRuleVo){
        //计算总数量
        int num = 0;
        // num is unboxed from each item; validated has already rejected null and values below 1.
        // Example: nums 2 and 3 with baseCost 5 give 5 × 5 = 25.
        for (CargoDetailReqDto cargoDetailReqDto : cargoDetailReqDtos){
            num += cargoDetailReqDto.getNum();
        }

        //最小单位价格 = baseCost
        BigDecimal baseCost = templateAndRuleVo.getBaseCost();

        //运费 = 最小单位价格 * 商品数量
        BigDecimal feight = baseCost.multiply(BigDecimal.valueOf(num));

        // Piece mode sets no spec on the response, while the volume and weight modes do.
        FreightForOperatorRespDto respDto = new FreightForOperatorRespDto();
        respDto.setComputeMode(templateAndRuleVo.getComputeMode());
        respDto.setFreight(feight);
        return respDto;
    }

    /**
     * 按订单计算运费
     * @param templateAndRuleVo
     * @return
     */
    public FreightForOperatorRespDto computeByOrder(TemplateAndRuleVo templateAndRuleVo){
        //运费 = baseCost
        FreightForOperatorRespDto respDto = new FreightForOperatorRespDto();
        // The mode is the ORDER constant rather than the row's own mode, so the label stays ORDER
        // even when getFreight uses this as its fallback for mixed templates.
        respDto.setComputeMode(FreightComputeModeEnum.ORDER.getType());
        respDto.setFreight(templateAndRuleVo.getBaseCost());
        return  respDto;
    }

    /**
     * 根据体积计算运费
     * @param cargoDetailReqDtos 订单详情
     * @param templateAndRuleVo  运费模板以及其运费规则
     * @return
     */
    public FreightForOperatorRespDto computeByVolume(List<CargoDetailReqDto> cargoDetailReqDtos,TemplateAndRuleVo templateAndRuleVo){
        //1.计算总体积
        BigDecimal volumeTotal = new BigDecimal(0);

        // Unit volume is multiplied by the item count; the volume comes from the cargo record
        // copied in getCargoDetail.
        for (CargoDetailReqDto cargoDetailReqDto : cargoDetailReqDtos){
            BigDecimal volume = cargoDetailReqDto.getVolume().multiply(BigDecimal.valueOf(cargoDetailReqDto.getNum()));
            volumeTotal = volumeTotal.add(volume);
        }

        //2.初始运费 = 基础价格 * 起步体积，增长运费 = (总体积 - 起步体积) * 增长价格
        BigDecimal baseCost = templateAndRuleVo.getBaseCost().multiply(templateAndRuleVo.getBaseSpec());

        // The excess over baseSpec is clamped at zero, so a small shipment still pays the full
        // base charge. Example: baseCost 2, baseSpec 10, incrCost 3. A total of 14 gives 20 + 4 ×
        // 3 = 32, and a total of 6 gives 20 + 0 = 20.
        BigDecimal incr = (volumeTotal.subtract(templateAndRuleVo.getBaseSpec())).max(BigDecimal.ZERO).multiply(templateAndRuleVo.getIncrCost());

        BigDecimal freight = baseCost.add(incr);

        FreightForOperatorRespDto respDto = new FreightForOperatorRespDto();
        respDto.setComputeMode(templateAndRuleVo.getComputeMode());
        respDto.setFreight(freight);
        // spec carries the total volume used in the calculation.
        respDto.setSpec(volumeTotal);

        return respDto;
    }


    /**
     * 根据重量计算运费
     * @param cargoDetailReqDtos 订单商品信息
     * @param templateAndRuleVo  运费模板以及其运费规则
     * @return
     */
    public FreightForOperatorRespDto computeByWeight(List<CargoDetailReqDto> cargoDetailReqDtos, TemplateAndRuleVo templateAndRuleVo){
        //计算总重量
        BigDecimal quantityTotal = BigDecimal.ZERO;
        // getQuantity holds the per-unit weight copied from the cargo record's quantity in
        // getCargoDetail, not a count; the count is num.
        for (CargoDetailReqDto cargoDetailReqDto : cargoDetailReqDtos){
            BigDecimal quantity = cargoDetailReqDto.getQuantity().multiply(BigDecimal.valueOf(cargoDetailReqDto.getNum()));
            quantityTotal = quantityTotal.add(quantity);
        }

        //计算初始运费 基础重量 * 基础价格
        BigDecimal baseCost = templateAndRuleVo.getBaseCost().multiply(templateAndRuleVo.getBaseSpec());

        //计算增长运费 (订单重量 - 基础重量) * 增长价格
        BigDecimal incr = ((quantityTotal.subtract(templateAndRuleVo.getBaseSpec())).max(BigDecimal.ZERO).multiply(templateAndRuleVo.getIncrCost()));

        //总价 = 初始运费 + 增长运费;
        BigDecimal freight = baseCost.add(incr);

        // Same formula as volume mode. With baseCost 1.5, baseSpec 2, incrCost 1 and a total
        // weight of 3.5, the freight is 3 + 1.5 = 4.5.
        FreightForOperatorRespDto respDto = new FreightForOperatorRespDto();
        respDto.setComputeMode(templateAndRuleVo.getComputeMode());
        respDto.setFreight(freight);
        // spec carries the total weight.
        respDto.setSpec(quantityTotal);

        return respDto;
    }


    /**
     * 根据运费模板id获取到运费模板以及运价规则
     * @param ids
     * @return
     */
    public List<TemplateAndRuleVo> getShippingTplAndRule(List<Long> ids){
        // An empty id list means no cargo item was matched in getCargoDetail.
        if(CollectionUtils.isEmpty(ids)){
            logger.info("运费计算失败：运费模板id列表不能为空");
            throw new InventoryBusinessRuntimeException(InventoryExceptionCode.FREIGHT_FAIL_ID_NOT_EXISTS);
        }
        List<TemplateAndRuleVo> templateAndRuleVos = shippingRuleDas.selectByShippingTplIds(ids);

        // Both entry points rely on this throw, so callers never receive an empty list from this
        // method.
        if(CollectionUtils.isEmpty(templateAndRuleVos)){
            logger.info("运费计算失败：未找到相关运费模板");
            throw new InventoryBusinessRuntimeException(InventoryExceptionCode.FREIGHT_FAIL_CAN_NOT_FIND);
        }
        //按基础运费降序排列
        Collections.sort(templateAndRuleVos, new Comparator<TemplateAndRuleVo>() {
            // Sorts in descending order; base costs 8, 3 and 5 become 8, 5, 3.
            // BigDecimal.compareTo returns only -1, 0 or 1, so the test against 1 covers the
            // greater-than case. Collections.sort is stable, so rows with equal base costs keep
            // the order the query returned.
            @Override
            public int compare(TemplateAndRuleVo o1, TemplateAndRuleVo o2) {
                if (o1.getBaseCost().compareTo(o2.getBaseCost()) == 1) {
                    return -1;
                } else if (o1.getBaseCost().compareTo(o2.getBaseCost()) == 0) {
                    return 0;
                }
                return 1;
            }
        });

        return  templateAndRuleVos;
    }

    /**
     * 根据运费计算方式来获取运费信息
     * @param cargoDetailReqDtos
     * @param templateAndRuleVos
     * @return
     */
    public BigDecimal getFreight(List<CargoDetailReqDto> cargoDetailReqDtos, List<TemplateAndRuleVo> templateAndRuleVos){
        //判断订单相关商品是否属于同一个运费模板
        List<Long> ShippingTplids = templateAndRuleVos.stream().map(TemplateAndRuleVo::getId).collect(Collectors.toList());
        // Duplicate template ids collapse here, so several rule rows for one template still count
        // as a single template.
        Set set = new HashSet<>();
        set.addAll(ShippingTplids);

        // This default response is returned if the mode matches no branch.
        FreightForOperatorRespDto respDto = new FreightForOperatorRespDto();

        //属于同一个运费模板
        if(set.size() == 1){
            //判断计算模式来进行计算
            String computeMode = templateAndRuleVos.get(0).getComputeMode();
            //根据商品计算方式来进行计算运费
            if(FreightComputeModeEnum.PIECE.getType().equals(computeMode)){
                respDto = computeByPiece(cargoDetailReqDtos,templateAndRuleVos.get(0));

            }else if(FreightComputeModeEnum.VOLUME.getType().equals(computeMode)){
                respDto = computeByVolume(cargoDetailReqDtos,templateAndRuleVos.get(0));

            }else if(FreightComputeModeEnum.WEIGHT.getType().equals(computeMode)) {
                respDto = computeByWeight(cargoDetailReqDtos,templateAndRuleVos.get(0));
            }else if(FreightComputeModeEnum.ORDER.getType().equals(computeMode)) {
                respDto = computeByOrder(templateAndRuleVos.get(0));
            }

        }else{
            // Items with different templates are charged one flat fee, the highest base cost,
            // because of the sort. Example: base costs 8 and 5 give a freight of 8, whatever the
            // quantities.
            respDto = computeByOrder(templateAndRuleVos.get(0));
        }

        // Only the amount is returned; the mode and spec are discarded.
        return respDto.getFreight();
    }


    /**
     * 校验请求入参
     * @param cargoDetailReqDtos
     */
    public void validated(List<CargoDetailReqDto> cargoDetailReqDtos){
        /*入参校验*/
        if (CollectionUtils.isEmpty(cargoDetailReqDtos)) {
            logger.error(InventoryExceptionCode.PARAMETER_ERROR.getCode(),InventoryExceptionCode.PARAMETER_ERROR.getMsg());
            throw new CubeException(InventoryExceptionCode.PARAMETER_ERROR.getCode(),InventoryExceptionCode.PARAMETER_ERROR.getMsg());
        }

        // The null check on num comes before the less-than-1 test, so the short-circuit prevents
        // an unboxing NullPointerException. A num of 0 or below is rejected.
        for(CargoDetailReqDto reqDto : cargoDetailReqDtos ){
            if(null == reqDto.getCargoId() || null == reqDto.getNum() || reqDto.getNum() < 1 ){
                logger.error(InventoryExceptionCode.PARAMETER_ERROR.getCode(),InventoryExceptionCode.PARAMETER_ERROR.getMsg());
                throw new CubeException(InventoryExceptionCode.PARAMETER_ERROR.getCode(),InventoryExceptionCode.PARAMETER_ERROR.getMsg());
            }
        }
    }

    /**
     * 获取商品和商品运费模板信息
     * @param cargoDetailReqDtos 期望有商品id以及商品数量,但是不一定是完整的。
     * @return
     */
    public List<CargoDetailReqDto> getCargoDetail(List<CargoDetailReqDto> cargoDetailReqDtos){
        //先通过id去查询到商品信息包括运费模板id，商品体积,重量
        List<Long> cargoIds = cargoDetailReqDtos.stream().map(CargoDetailReqDto::getCargoId).collect(Collectors.toList());

        // Ids are joined with commas into a single IN filter on the id column; duplicate ids stay
        // in the string.
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(cargoIds, ",")));

        CargoEo cargoEo = new CargoEo();
        cargoEo.setSqlFilters(sqlFilters);

        List<CargoEo> cargoEos = cargoDas.select(cargoEo);

        //重新封装进商品详情
        List<CargoDetailReqDto> reqDtos = new ArrayList<>();
        // Each request item is matched against the loaded records with a nested loop. Only the
        // first match is used, and unmatched items are silently left out. The result keeps the
        // request order, and repeated cargo ids are each filled.
        for(CargoDetailReqDto sourceDto : cargoDetailReqDtos){
            for(CargoEo eo : cargoEos){
                if(eo.getId().equals(sourceDto.getCargoId())) {
                    sourceDto.setShippingTplId(eo.getShippingTplId());
                    sourceDto.setQuantity(eo.getQuantity());
                    sourceDto.setVolume(eo.getVolume());
                    // The same request object, now changed, is added rather than a copy, so the
                    // caller's input also carries the new fields.
                    reqDtos.add(sourceDto);
                    break;
                }
            }
        }
        return reqDtos;
    }


}
