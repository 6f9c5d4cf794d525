/*
 * Keeps customer rebate accounts and moves money between an account and the rebate orders that
 * fund it. It creates, edits, deletes and pages account rows, and it works out how much rebate an
 * order may use under the rule the rule service picks. It also deducts payments, returns refunds
 * to the rebate orders they came from, and recharges refunds as new rebate orders. useBalance,
 * returnBalance and rechargeBalance take a distributed lock named "rebate_balance_lock:" plus a
 * key, then delegate to the matching helper ending in 0. The helpers change rows through
 * version-checked or row-count-checked DAS updates, write per-order use logs and a signed account
 * detail record, and rely on the surrounding transaction to roll back when an assertion fails.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.constants.ChangeTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateOrderStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.RuleUseObjectTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.UserTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceNegativeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalancePayReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceReturnRechargeReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceReturnReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemInfoDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderRebateAmountQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseRuleSearchDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseRuleSearchItemDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalanceGroupRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalancePayRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalanceRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderRebateAmountRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IBalanceService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.rebate.biz.service.IRuleService;
import com.brasanor.yundt.cube.center.rebate.biz.service.impl.gateway.OrganizationGateway;
import com.brasanor.yundt.cube.center.rebate.biz.util.RebateUtil;
import com.brasanor.yundt.cube.center.rebate.dao.das.BalanceDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.RebateDetailDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.RebateUseLogDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.BalanceEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PreSettlementEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RebateDetailEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RebateUseLogEo;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BalanceServiceImpl implements IBalanceService {

    private static final Logger logger = LoggerFactory.getLogger(BalanceServiceImpl.class);
    @Resource
    private BalanceDas balanceDas;

    /**
     * Response code for a payment that finds no usable rebate order; SUCCESS_CODE below marks
     * completed refunds and recharges, including ones found to be already done.
     */
    private final static String ERROR_CODE = "FAIL";

    private final static String SUCCESS_CODE = "SUCCESS";


    /**
     * Same DAS type as balanceDas; the pay and negative-rebate paths read the actual balance and
     * run the compare-and-set deductions through this field.
     */
    @Autowired
    private BalanceDas rbBalanceDas;

    @Autowired
    private OrderDas orderDas;

    @Autowired
    private RebateUseLogDas rebateUseLogDas;

    @Autowired
    private RebateDetailDas rebateDetailDas;

    @Autowired
    private IContext iContext;

    @Resource
    private IRuleService ruleService;

    @Resource
    private IOrderService orderService;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Resource
    private OrganizationGateway organizationGateway;

    @Resource
    private ILockService lockService;


    /**
     * Idempotent on user id plus user type: an existing account's id is returned and nothing is
     * inserted. Otherwise the request is copied onto a new entity, given a generated account
     * number with prefix "RBA", and inserted. The returned id is read from the entity after the
     * insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addBalance(BalanceAddReqDto reqDto) {

        BalanceEo queryEo = new BalanceEo();
        queryEo.setUserId(reqDto.getUserId());
        queryEo.setUserType(reqDto.getUserType());
        List<BalanceEo> select = balanceDas.select(queryEo);
        if(CollectionUtils.isNotEmpty(select))
            return select.get(0).getId();

        BalanceEo balanceEo = new BalanceEo();
        DtoHelper.dto2Eo(reqDto, balanceEo);

        String rebateAccountNo = RebateUtil.generateRebateAccountNo("RBA");
        logger.info("addBalance params rebateAccountNo:{}", rebateAccountNo);
        balanceEo.setRebateAccountNo(rebateAccountNo);
        balanceDas.insert(balanceEo);

        return balanceEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyBalance(BalanceModifyReqDto reqDto) {
        // Copies the request onto a fresh entity and hands it to updateSelective, so the request
        // must carry the row's id for the DAS to target it.
        BalanceEo balanceEo = new BalanceEo();
        DtoHelper.dto2Eo(reqDto, balanceEo);

        balanceDas.updateSelective(balanceEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBalance(String ids) {
        // ids is a comma-separated list such as "3, 5", and each part is trimmed and parsed with
        // Long.valueOf. A blank or non-numeric part throws NumberFormatException. Because of
        // rollbackFor = Exception.class, the deletes already done in the same call are then rolled
        // back.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            balanceDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public BalanceRespDto queryBalanceById(Long id) {
        // A missing id yields null rather than an exception, so callers must null-check.
        BalanceEo balanceEo = balanceDas.selectByPrimaryKey(id);
        if (balanceEo == null) {
            return null;
        }
        BalanceRespDto balanceRespDto = new BalanceRespDto();
        DtoHelper.eo2Dto(balanceEo, balanceRespDto);
        return balanceRespDto;
    }

    /**
     * Pages accounts newest-updated first. The filters are an organization IN filter (explicit, or
     * else the current user's organization) and, when a user name is given, a user id IN filter
     * from a customer keyword search. Each returned row gets its balance recomputed, plus a flag
     * saying whether rebate details exist for its account number.
     */
    @Override
    public PageInfo<BalanceRespDto> queryBalanceByPage(BalanceQueryReqDto reqDto, Integer pageNum,
                    Integer pageSize) {
        BalanceEo balanceEo = new BalanceEo();
        DtoHelper.dto2Eo(reqDto, balanceEo);

        List<SqlFilter> sqlFilters = new ArrayList<>();

        // Without an explicit organization, restrict to the current user's organization
        if (reqDto.getOrganizationId() == null && organizationGateway.getOrganizationId() != null) {
            sqlFilters.add(SqlFilter.in("organization_id",
                            organizationGateway.getOrganizationId()));
        } else if (reqDto.getOrganizationId() != null) {
            sqlFilters.add(SqlFilter.in("organization_id", reqDto.getOrganizationId()));
        }

        // Search customers by name and filter the accounts by their ids
        if (StringUtils.isNotEmpty(reqDto.getUserName())) {

            // The customer service is searched with the user name as a free keyword, so a name can
            // match several customers and all their ids go into the filter.
            CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();
            customerSearchReqDto.setKeyword(reqDto.getUserName());

            RestResponse<List<CustomerRespDto>> customerResponse =
                            customerExtQueryApi.queryByList(JSON.toJSONString(customerSearchReqDto));

            logger.info("\u4f59\u989d\u8d26\u6237\u641c\u7d22:{}", JSON.toJSONString(customerResponse));
            List<CustomerRespDto> customerRespDtoList =
                            RestResponseHelper.extractData(customerResponse);

            // When no customer matches and an organization filter is present, an empty page is
            // returned at once. When no organization filter exists either, the code falls through
            // with no id filter, and the user name stays on the example entity.
            if (CollectionUtils.isNotEmpty(customerRespDtoList)) {
                sqlFilters.add(SqlFilter.in("user_id", customerRespDtoList.stream()
                                .map(CustomerRespDto::getId).collect(Collectors.toList())));
            } else if (CollectionUtils.isNotEmpty(sqlFilters)) {
                return new PageInfo<>(new ArrayList<BalanceRespDto>());
            }

        }

        // Once any SQL filter exists, the plain userName field is cleared so the name is matched
        // only through the customer id list and does not also act as an equality condition.
        if (CollectionUtils.isNotEmpty(sqlFilters)) {
            balanceEo.setSqlFilters(sqlFilters);
            balanceEo.setUserName(null);
        }

        balanceEo.setOrderByDesc("update_time");

        PageInfo<BalanceEo> eoPageInfo = balanceDas.selectPage(balanceEo, pageNum, pageSize);


        PageInfo<BalanceRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata such as total and pages is copied, but the entity list is skipped
        // because the DTO list is built separately and set at the end.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<BalanceRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, BalanceRespDto.class);

        if (CollectionUtils.isNotEmpty(dtoList)) {
            // The displayed balance is replaced by selectActualBalanceByUserId for every row, one
            // query per row, so the page shows the computed balance rather than the stored column.
            dtoList.forEach(balanceRespDto -> {
                        BigDecimal actualBalance =
                                        balanceDas.selectActualBalanceByUserId(
                                                        balanceRespDto.getUserId());
                        balanceRespDto.setBalance(actualBalance);
                    }

            );
            // Flag accounts that already have rebate details
            List<String> rebateAccountNos = dtoList.stream().filter(bean -> StringUtils.isNotEmpty(bean.getRebateAccountNo()))
                    .map(BalanceRespDto::getRebateAccountNo).collect(Collectors.toList());
            Map<String,List<RebateDetailEo>> stringListMap = queryRebateDetailByAccountNos(rebateAccountNos);

            // A null map means none of the page's account numbers has any detail record; then the
            // flag keeps whatever the entity copy gave it. Otherwise every row is reset to false
            // and set to true only when its account number has at least one detail.
            if(null != stringListMap){
                dtoList.stream().forEach(bean ->{
                    bean.setFlag(false);
                    if(StringUtils.isNotEmpty(bean.getRebateAccountNo())){
                        List<RebateDetailEo> rebateDetailEos = stringListMap.get(bean.getRebateAccountNo());
                        if(CollectionUtils.isNotEmpty(rebateDetailEos)){
                            bean.setFlag(true);
                        }
                    }
                });
            }
        }

        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Computes how much rebate an order may use and how that amount spreads over its items. The
     * customer and seller organization are resolved first, then the customer's computed balance is
     * read. The rule service is asked for the best use rule, and items are split by black list and
     * sub type. Either one ALL rule or the per-sub-type rules then turn payable amounts into a
     * usable amount capped by the balance. The request object is changed in place: sellerOrgId,
     * customerId and every item's blackItem and discountAmount are written.
     */
    @Override
    public OrderRebateAmountRespDto queryUsableBalance(
                    OrderRebateAmountQueryReqDto orderRebateAmountQueryReqDto) {
        // Without a customer id, resolve the customer from the user's organization and the shop's seller

        if (orderRebateAmountQueryReqDto.getCustomerId() == null) {

            // Shop, then seller, then seller organization. The customer is the one linking the
            // caller's organization to that seller organization, and a result without an id ends
            // the call with a BizException.
            RestResponse<ShopBaseDto> shopResponse =
                            shopQueryApi.queryBaseById(orderRebateAmountQueryReqDto.getShopId());

            ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopResponse);

            RestResponse<SellerRespDto> sellerRestResponse =
                            sellerQueryApi.queryById(shopBaseDto.getSellerId());

            SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerRestResponse);

            Long sellerOrgId = sellerRespDto.getOrganizationId();

            orderRebateAmountQueryReqDto.setSellerOrgId(sellerOrgId);

            Long userOrganizationId = organizationGateway.getOrganizationId();

            RestResponse<CustomerRespDto> customerRespDtoRestResponse =
                            customerExtQueryApi.queryCustomerByOrgAndMerch(userOrganizationId,
                                            sellerOrgId);

            CustomerRespDto customerRespDto =
                            RestResponseHelper.extractData(customerRespDtoRestResponse);

            if (customerRespDto.getId() == null) {
                throw new BizException("\u5f53\u524d\u8d26\u6237\u4e0e\u8be5\u5e97\u94fa\u65e0\u5173\u8054\u5173\u7cfb\uff0c\u65e0\u6cd5\u8d2d\u4e70");
            }
            orderRebateAmountQueryReqDto.setCustomerId(customerRespDto.getId());
        } else {
            // With a customer id already given, only the seller organization is resolved, so the
            // request passed to the rule engine carries it in both branches.
            RestResponse<ShopBaseDto> shopResponse =
                            shopQueryApi.queryBaseById(orderRebateAmountQueryReqDto.getShopId());

            ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopResponse);

            RestResponse<SellerRespDto> sellerRestResponse =
                            sellerQueryApi.queryById(shopBaseDto.getSellerId());

            SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerRestResponse);

            Long sellerOrgId = sellerRespDto.getOrganizationId();

            orderRebateAmountQueryReqDto.setSellerOrgId(sellerOrgId);

        }

        logger.info("\u67e5\u770b\u5ba2\u6237\u53ef\u7528\u8fd4\u5229\u4f59\u989d:\u5165\u53c2orderRebateAmountQueryReqDto\u65e5\u5fd7\u8f93\u51fa[{}]",
                        JSON.toJSONString(orderRebateAmountQueryReqDto));

        OrderRebateAmountRespDto orderRebateAmountRespDto = new OrderRebateAmountRespDto();
        // No account for the customer gives a response holding only a message; useBalance stays
        // null and no rule lookup happens.
        BalanceEo balanceEo =
                        balanceDas.queryCustomerAccountByUserId(
                                        orderRebateAmountQueryReqDto.getCustomerId());
        if (balanceEo == null) {
            orderRebateAmountRespDto.setMsg("\u627e\u4e0d\u5230\u8fd4\u5229\u8d26\u6237");
            return orderRebateAmountRespDto;
        }

        // The usable balance is based on the computed actual balance, which overwrites the stored
        // one on this entity before it is copied to the response.
        BigDecimal actualBalance =
                        balanceDas.selectActualBalanceByUserId(
                                        orderRebateAmountQueryReqDto.getCustomerId());

        balanceEo.setBalance(actualBalance);

        // A zero balance is only logged. The calculation still runs and ends with zero usable,
        // because getUseBalance returns zero for a non-positive balance.
        if (actualBalance.compareTo(BigDecimal.ZERO) == 0) {
            logger.info("{}\uff0c\u5ba2\u6237\u8d26\u53f7\u4f59\u989d\u4e3a0", balanceEo.getUserName());
        }

        DtoHelper.eo2Dto(balanceEo, orderRebateAmountRespDto);
        RebateUseRuleSearchDto rebateUseRuleSearchDto = ruleService.rebateUseRuleEngine(orderRebateAmountQueryReqDto);

        logger.info("\u8fd4\u5229\u5f15\u64ce\u8fd4\u56de\u6700\u4f18\u8fd4\u5229\u89c4\u5219[{}]", JSON.toJSONString(rebateUseRuleSearchDto));

        // Without any rule, usable = min(balance, sum of sellPrice × itemNum −
        // discountTotalAmount) at two decimals HALF_UP. Exchange prices and the black list are
        // ignored here. Example: balance 30, one item 2 × 20 with discount 5 gives 35 payable, so
        // 30.00 is usable.
        if (rebateUseRuleSearchDto == null) {

            BigDecimal totalAmount = BigDecimal.ZERO;


            for (OrderItemInfoDto orderItemInfoDto : orderRebateAmountQueryReqDto.getItemList()) {
                BigDecimal discountTotalAmount =
                                Optional.ofNullable(orderItemInfoDto.getDiscountTotalAmount())
                                                .orElse(BigDecimal.ZERO);

                totalAmount =
                                totalAmount.add(orderItemInfoDto.getSellPrice()
                                                .multiply(BigDecimal.valueOf(
                                                                orderItemInfoDto.getItemNum()
                                                                                .intValue()))
                                                .subtract(discountTotalAmount));
            }

            orderRebateAmountRespDto
                            .setUseBalance(balanceEo.getBalance().min(totalAmount).setScale(2,
                                            RoundingMode.HALF_UP));
            orderRebateAmountRespDto.setMsg("\u672a\u627e\u5230\u4efb\u4f55\u8fd4\u5229\u89c4\u5219");
            return orderRebateAmountRespDto;
        }

        orderRebateAmountRespDto.setRebateUseRuleSearchDto(rebateUseRuleSearchDto);

        // Split the payable amount into black-listed and other items

        boolean isNotBlackProduct = true;

        // A null black list is replaced by an empty one, so the rule DTO returned in the response
        // never carries a null list.
        if(CollectionUtils.isEmpty(rebateUseRuleSearchDto.getBlackItems())){
            rebateUseRuleSearchDto.setBlackItems(new ArrayList<>());
        }

        List<Long> querySkuIds = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(rebateUseRuleSearchDto.getBlackItems())) {
             querySkuIds = rebateUseRuleSearchDto.getBlackItems().stream().map(
                     RebateUseRuleSearchDto.BlackItem::getSkuId).collect(Collectors.toList());
        }

        BigDecimal orderPayAmountOutBlack = BigDecimal.ZERO;

        BigDecimal orderPayAmountIntBlack = BigDecimal.ZERO;

        // Every item is priced once and put into one of two sums. Items with ifExchange == 1 count
        // exchangePrice × itemNum with no discount; the others count sellPrice × itemNum −
        // discountTotalAmount. The blackItem flag set here is what buildNotBlackItemRebate and
        // calculateRebate later rely on. isNotBlackProduct turns false as soon as any item's sku
        // is black-listed.
        for (OrderItemInfoDto orderItemInfoDto : orderRebateAmountQueryReqDto.getItemList()) {

            if (!querySkuIds.contains(orderItemInfoDto.getSkuId())) {

                // Exchanged items are paid at the exchange price

                if (orderItemInfoDto.getIfExchange() != null
                        && orderItemInfoDto.getIfExchange() == 1) {

                    orderPayAmountOutBlack =
                            orderPayAmountOutBlack.add(orderItemInfoDto.getExchangePrice()
                                    .multiply(BigDecimal.valueOf(
                                            orderItemInfoDto.getItemNum().intValue())));
                } else {

                    orderPayAmountOutBlack =
                            orderPayAmountOutBlack.add(orderItemInfoDto.getSellPrice()
                                    .multiply(BigDecimal.valueOf(
                                            orderItemInfoDto.getItemNum().intValue()))
                                    .subtract(
                                            Optional.ofNullable(orderItemInfoDto.getDiscountTotalAmount()).orElse(BigDecimal.ZERO)));
                }

                orderItemInfoDto.setBlackItem(false);
                continue;
            }
            if (orderItemInfoDto.getIfExchange() != null && orderItemInfoDto.getIfExchange() == 1) {
                orderPayAmountIntBlack =
                                orderPayAmountIntBlack.add(orderItemInfoDto.getExchangePrice()
                                                .multiply(BigDecimal.valueOf(
                                                                orderItemInfoDto.getItemNum()
                                                                                .intValue())));
            } else {
                orderPayAmountIntBlack =
                                orderPayAmountIntBlack.add(orderItemInfoDto.getSellPrice()
                                                .multiply(BigDecimal.valueOf(
                                                                orderItemInfoDto.getItemNum()
                                                                                .intValue()))
                                                .subtract(Optional.ofNullable(orderItemInfoDto.getDiscountTotalAmount()).orElse(BigDecimal.ZERO)));
            }

            orderItemInfoDto.setBlackItem(true);

            isNotBlackProduct = false;

        }

        logger.info("\u514d\u8d39\u8d60\u54c1\u5e94\u4ed8\u6b3e:{}", orderPayAmountOutBlack.add(orderPayAmountIntBlack));

        logger.info("\u9ed1\u540d\u5355\u5546\u54c1\u91d1\u989d:{}", orderPayAmountIntBlack);

        // Group items by sub type: 1 product, 2 gift, 3 material
        List<OrderItemInfoDto> productItemList = new ArrayList<>();
        List<OrderItemInfoDto> giftItemList = new ArrayList<>();
        List<OrderItemInfoDto> materialItemList = new ArrayList<>();

        for (OrderItemInfoDto item : orderRebateAmountQueryReqDto.getItemList()) {

            // Items with no sub type are logged and left out of every group. Sub types other than
            // 1, 2 and 3 also fall into no group, so neither kind adds to the per-group rebate.
            if (item.getSubType() == null) {
                logger.error("itemId: {}, \u65e0\u5546\u54c1\u7c7b\u578b\u3002 {}", item.getItemId(),
                                JSON.toJSONString(orderRebateAmountQueryReqDto));
                continue;
            }

            if (item.getSubType().equals(1)) {
                productItemList.add(item);
            }

            if (item.getSubType().equals(2)) {
                giftItemList.add(item);
            }
            if (item.getSubType().equals(3)) {
                materialItemList.add(item);
            }

        }

        rebateUseRuleSearchDto.getRules();

        RebateUseRuleSearchItemDto rootRule = null, productRule = null, giftRule = null, materialRule = null;

        // If the engine returns several rules of the same type, the last one in the list wins.
        for (RebateUseRuleSearchItemDto rule : rebateUseRuleSearchDto.getRules()) {
            if (rule.getType().equals(RuleUseObjectTypeEnum.ALL.toCode())) {
                rootRule = rule;
            }
            if (rule.getType().equals(RuleUseObjectTypeEnum.PRODUCT.toCode())) {
                productRule = rule;
            }
            if (rule.getType().equals(RuleUseObjectTypeEnum.GIFT.toCode())) {
                giftRule = rule;
            }
            if (rule.getType().equals(RuleUseObjectTypeEnum.MATERIAL.toCode())) {
                materialRule = rule;
            }
        }

        // An ALL rule takes precedence, and the sub-type rules are then ignored. Usable is
        // computed on the non-black payable amount only. It is spread over the non-black items
        // using the whole payable amount, black items included, as the ratio base.
        if (rootRule != null) {

            List<String> list = getUseInstStrings("", rootRule.getUseRadio(),
                            rootRule.getThresholdAmount(), isNotBlackProduct);

            orderRebateAmountRespDto.setUseInst(list);

            logger.info("\u8ba2\u5355\u975e\u9ed1\u540d\u5355\u5e94\u4ed8\u91d1\u989d: {}", orderPayAmountOutBlack);

            BigDecimal usableBalance =
                            getUseBalance(rootRule.getUseRadio(), rootRule.getThresholdAmount(),
                                            balanceEo.getBalance(), orderPayAmountOutBlack);

            List<OrderItemInfoDto> orderItemInfoDtos =
                            buildNotBlackItemRebate(orderRebateAmountQueryReqDto.getItemList(),
                                            orderPayAmountOutBlack.add(orderPayAmountIntBlack),
                                            usableBalance);

            orderRebateAmountRespDto.setItemList(orderItemInfoDtos);

            orderRebateAmountRespDto.setUseBalance(usableBalance);

        } else {

            // Each group that has both items and a matching rule adds its own usable amount to the
            // running total. Every group is measured against the full balance, so the cap by
            // balance is applied only to the sum. Example: balance 100, product 80 and gift 50
            // give a sum of 130, and 100 is reported.
            List<String> useList = new ArrayList<>();
            List<OrderItemInfoDto> returnItemList = new ArrayList<>();

            BigDecimal usableBalance = BigDecimal.ZERO;
            BigDecimal balance = balanceEo.getBalance();

            if (CollectionUtils.isNotEmpty(productItemList) && productRule != null) {
                usableBalance =
                                calculateRebate(productRule, productItemList, balance, querySkuIds,
                                                useList, returnItemList, usableBalance);

            }

            logger.info("\u4ea7\u54c1\u91d1\u989d[{}]", usableBalance);

            if (CollectionUtils.isNotEmpty(giftItemList) && giftRule != null) {

                usableBalance = calculateRebate(giftRule, giftItemList, balance, querySkuIds,
                                useList, returnItemList, usableBalance);
            }
            logger.info("\u8d60\u54c1\u91d1\u989d[{}]", usableBalance);

            if (CollectionUtils.isNotEmpty(materialItemList) && materialRule != null) {

                usableBalance =
                                calculateRebate(materialRule, materialItemList, balance, querySkuIds,
                                                useList, returnItemList, usableBalance);
            }

            logger.info("\u7269\u6599\u91d1\u989d[{}]", usableBalance);

            orderRebateAmountRespDto.setUseInst(useList);

            orderRebateAmountRespDto.setItemList(returnItemList);

            orderRebateAmountRespDto.setUseBalance(balance.min(usableBalance));
        }


        // The final amount is always rounded to two decimals HALF_UP, which also covers the
        // sub-type sum, whose parts are each at scale 2.
        orderRebateAmountRespDto.setUseBalance(
                orderRebateAmountRespDto.getUseBalance().setScale(2, RoundingMode.HALF_UP));

        return orderRebateAmountRespDto;
    }

    // Adds the rebate usable for one item group under its rule to the running total
    private BigDecimal calculateRebate(RebateUseRuleSearchItemDto rule,
                                       List<OrderItemInfoDto> itemList,
                                       BigDecimal balance,
                                       List<Long> querySkuIds,
                                       List<String> useList,
                                       List<OrderItemInfoDto> returnItemList,
                                       BigDecimal totalUsableBalance) {

        BigDecimal allPayAmount = BigDecimal.ZERO;

        BigDecimal outBlackPayAmount = BigDecimal.ZERO;

        boolean isNotBlack = true;

        // Uses the same pricing as the caller: exchange items at exchangePrice × itemNum, others
        // at sellPrice × itemNum minus discount. Only items whose sku is not black-listed count
        // toward outBlackPayAmount. The group's instruction text mentions black items when any
        // item in the group is black-listed.
        for (OrderItemInfoDto item : itemList) {

            if (querySkuIds.contains(item.getSkuId())) {
                isNotBlack = false;
            }

            if (item.getIfExchange() != null && item.getIfExchange() == 1) {
                allPayAmount =
                                allPayAmount.add(item.getExchangePrice()
                                                .multiply(BigDecimal.valueOf(
                                                                item.getItemNum().intValue())));

                if (!querySkuIds.contains(item.getSkuId())) {
                    outBlackPayAmount =
                                    outBlackPayAmount.add(item.getExchangePrice()
                                                    .multiply(BigDecimal.valueOf(
                                                                    item.getItemNum().intValue())));
                }

                continue;
            }

            allPayAmount =
                            allPayAmount.add(item.getSellPrice()
                                            .multiply(BigDecimal.valueOf(
                                                            item.getItemNum().intValue()))
                                            .subtract(Optional
                                                            .ofNullable(item
                                                                            .getDiscountTotalAmount())
                                                            .orElse(BigDecimal.ZERO)));

            if (!querySkuIds.contains(item.getSkuId())) {
                outBlackPayAmount =
                                outBlackPayAmount.add(
                                                item.getSellPrice()
                                                                .multiply(BigDecimal.valueOf(item
                                                                                .getItemNum()
                                                                                .intValue()))
                                                                .subtract(Optional.ofNullable(
                                                                                item.getDiscountTotalAmount())
                                                                                .orElse(BigDecimal.ZERO)));
            }

        }

        List<String> list = getUseInstStrings(
                        RuleUseObjectTypeEnum.valueOf(rule.getType()).toName(), rule.getUseRadio(),
                        rule.getThresholdAmount(), isNotBlack);

        useList.addAll(list);

        logger.info("\u62b5\u6263\u8ba1\u7b97\u91d1\u989d: {}, {}", RuleUseObjectTypeEnum.valueOf(rule.getType()).toName(),
                outBlackPayAmount);

        // The group's usable amount is computed against the whole account balance, not what
        // earlier groups left, and is then added to the running total passed in.
        BigDecimal usableBalance =
                        getUseBalance(rule.getUseRadio(), rule.getThresholdAmount(), balance,
                                        outBlackPayAmount);

        totalUsableBalance = totalUsableBalance.add(usableBalance);

        // Spreads this group's usable amount over the group's non-black items. It relies on the
        // blackItem flags set earlier in queryUsableBalance on these same item objects.
        List<OrderItemInfoDto> orderItemInfoDtos =
                        buildNotBlackItemRebate(itemList, outBlackPayAmount, usableBalance);

        returnItemList.addAll(orderItemInfoDtos);

        return totalUsableBalance;
    }

    /**
     * Deducts reqDto.getPayAmount() from the user's account and its rebate orders. The account is
     * read before the lock is taken, so the version used by the later compare-and-set comes from
     * that read. A change made by another caller in between makes the deduction fail instead of
     * being applied twice.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BalancePayRespDto useBalance(BalancePayReqDto reqDto) {

        BalancePayRespDto respDto = null;

        Assert.notNull(reqDto.getUserId(), "\u7528\u6237ID\u4e3a\u7a7a");

        BalanceEo selectItemBalance = new BalanceEo();

        selectItemBalance.setUserId(reqDto.getUserId());

        BalanceEo balanceEo = balanceDas.selectOne(selectItemBalance);

        if (balanceEo == null) {
            throw new BizException("\u627e\u4e0d\u5230\u7528\u6237\u8d26\u53f7");
        }

        Mutex lock = lockService.lock(this.getClass().getSimpleName(), "rebate_balance_lock:" + balanceEo.getUserId(),
                        2000, 1000, TimeUnit.MILLISECONDS);

        try {
            // The account balance must match the sum of the rebate orders

            BigDecimal actualBalance =
                            rbBalanceDas.selectActualBalanceByUserId(reqDto.getUserId());

            // The stored balance must equal the balance computed from the rebate orders. A
            // mismatch throws hutool's IllegalArgumentException, which rolls the transaction back
            // before anything is deducted.
            Assert.isTrue(actualBalance.compareTo(balanceEo.getBalance()) == 0,"\u8fd4\u5229\u8d26\u6237\u4f59\u989d\u548c\u5145\u503c\u5355\u7edf\u8ba1\u4f59\u989d\u4e0d\u4e00\u81f4");

           respDto = useBalance0(reqDto, balanceEo);
            lockService.unlock(lock);
        } catch (Exception e) {
            // The exception is logged and rethrown, so the rollbackFor = Exception.class
            // transaction undoes every write made by useBalance0.
            logger.info("\u8ba2\u5355\uff1a{}\uff0c\u6263\u6b3e\u5931\u8d25\uff0c\u5931\u8d25\u539f\u56e0:{}",reqDto.getOrderNo(),e.getMessage());
            throw e;
        } finally {
            lockService.unlock(lock);
        }

        return respDto;
    }


    /**
     * Deducts from the account first, then consumes the user's effective rebate orders in the
     * order getEffectOrderEos returns them. It writes a negative use log per order touched and one
     * negative detail record for the account. On success the response carries neither code nor
     * message.
     */
    public BalancePayRespDto useBalance0(BalancePayReqDto reqDto, BalanceEo balanceEo) {

        BalancePayRespDto balancePayRespDto = new BalancePayRespDto();

        List<OrderEo> orderEos = orderDas.getEffectOrderEos(reqDto.getUserId());
        logger.info("\u8ba1\u7b97\u8fd4\u5229:\u83b7\u53d6\u6ee1\u8db3\u6761\u4ef6\u7684\u8fd4\u5229\u5355:useBalance\u65e5\u5fd7\u8f93\u51fa[{}]",
                        JSON.toJSONString(orderEos));

        // With no effective rebate order the account is left untouched and a FAIL response is
        // returned instead of an exception.
        if (CollectionUtils.isEmpty(orderEos)) {
            balancePayRespDto.setCode(ERROR_CODE);
            balancePayRespDto.setMsg("\u627e\u4e0d\u5230\u53ef\u7528\u8fd4\u5229\u5355");
            return balancePayRespDto;
        }

        // Deduct from the account with an optimistic version check
        int data = rbBalanceDas.useBalanceByCAS(balanceEo.getUserId(), balanceEo.getVersion(),
                        reqDto.getPayAmount());

        Assert.isTrue(data == 1, "\u6263\u51cf\u8fd4\u5229\u5931\u8d25,\u8fd4\u5229\u4f59\u989d\u4e0d\u8db3,\u7528\u6237id" + reqDto.getUserId());

        String changeType = reqDto.getChangeType() == null ? ChangeTypeEnum.CREATE_ORDER.toCode()
                        : reqDto.getChangeType();

        BigDecimal needAmount = reqDto.getPayAmount();

        for (OrderEo orderEo : orderEos) {

            if (needAmount.compareTo(BigDecimal.ZERO) <= 0) {
                logger.info("\u8ba1\u7b97\u8fd4\u5229:\u67e5\u627e\u8fd4\u5229\u5355\u6240\u9700\u91d1\u989d\u5df2\u591f[{}]",
                                JSON.toJSONString(orderEos));
                break;
            }

            // Orders with a negative balance are skipped. A zero-balance order is still processed:
            // useAmount is 0, the compare-and-set still runs and a zero log is written.
            if (orderEo.getBalance().compareTo(BigDecimal.ZERO) < 0) {
                continue;
            }

            // Greedy split. Example: need 150 with order balances 100 then 80 uses 100 (log −100,
            // old 100, new 0), then 50 (log −50, old 80, new 30). The loop then stops because need
            // reaches 0.
            BigDecimal useAmount = needAmount.min(orderEo.getBalance());

            int j = orderDas.useBalanceByCAS(orderEo.getId(), orderEo.getVersion(), useAmount, 1);

            Assert.isTrue(j >= 1, "\u66f4\u65b0\u8fd4\u5229\u5355\u5931\u8d25,\u8fd4\u5229\u5355id[" + "]" + orderEo.getId());

            BigDecimal balance = Optional.ofNullable(orderEo.getBalance()).orElse(BigDecimal.ZERO);

            RebateUseLogEo rebateUseLogEo = new RebateUseLogEo();

            rebateUseLogEo.setOrderNo(reqDto.getOrderNo());
            rebateUseLogEo.setChangeType(changeType);
            rebateUseLogEo.setBusinessNo(reqDto.getOrderNo());
            rebateUseLogEo.setRebateNo(orderEo.getRebateNo());
            // Use logs store consumed amounts as negatives, which is the sign checkRefundAmount
            // and getReturnAmountMapByRebateNo later undo.
            rebateUseLogEo.setRebateUseAmount(BigDecimal.ZERO.subtract(useAmount));
            rebateUseLogEo.setOldOrderBalance(orderEo.getBalance());
            rebateUseLogEo.setNewOrderBalance(balance.subtract(useAmount));

            rebateUseLogDas.insert(rebateUseLogEo);

            needAmount = needAmount.subtract(useAmount);

        }

        // Any remainder means the effective orders could not cover the payment. The BizException
        // rolls back the account deduction and the order updates already made.
        if (needAmount.compareTo(BigDecimal.ZERO) != 0) {
            logger.error("\u53ef\u7528\u8fd4\u5229\u5355\u53ef\u7528\u91d1\u989d\u4e0d\u8db3,\u5ba2\u6237id\uff1a{}", reqDto.getUserId());
            throw new BizException("\u53ef\u7528\u8fd4\u5229\u5355\u53ef\u7528\u91d1\u989d\u4e0d\u8db3\u3002");
        }

        RebateTypeEnum rebateType = RebateTypeEnum.ORDER_USE;

        String businessNo = reqDto.getOrderNo();

        // A REBATE_NEGATIVE change is recorded as a REFUND detail under the request's business
        // number; every other change type is recorded as ORDER_USE under the order number.
        if (changeType.equals(ChangeTypeEnum.REBATE_NEGATIVE.toCode())) {
            rebateType = RebateTypeEnum.REFUND;
            businessNo = reqDto.getBusinessNo();
        }


        // The snapshot is the pre-deduction balance read before the lock plus the negative amount.
        // Example: balance 200, pay 150 gives a change of −150 and a snapshot of 50.
        getRebateDetailEo(balanceEo.getRebateAccountNo(), balanceEo.getUserName(),
                        null,
                        businessNo,
                        BigDecimal.ZERO.subtract(reqDto.getPayAmount()),
                        rebateType,
                        reqDto.getUserId(),
                        balanceEo.getBalance());

        return balancePayRespDto;
    }


    /**
     * Returns a refunded or cancelled amount under the user's lock. The lock is released
     * explicitly on the early duplicate exit, on success and on failure.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public BalancePayRespDto returnBalance(BalanceReturnReqDto reqDto) {

        logger.info("\u8fd4\u5229\u9000\u56de\u5f00\u59cb:[{}]\u67e5\u627e\u8fd4\u5229\u4f7f\u7528\u8bb0\u5f55\u65e5\u5fd7\u8f93\u51fa[{}]", reqDto.getOrderNo(),
                        JSON.toJSONString(reqDto));

        Mutex lock = lockService.lock(this.getClass().getSimpleName(), "rebate_balance_lock:" + reqDto.getUserId(),
                        2000, 1000, TimeUnit.MILLISECONDS);

        try {
        // A refund already recorded for this refund number is not applied again
        if (StringUtils.isNotBlank(reqDto.getRefundNo())) {
            RebateUseLogEo selectItemRebateUseLog = new RebateUseLogEo();
            selectItemRebateUseLog.setBusinessNo(reqDto.getRefundNo());
            List<RebateUseLogEo> rebateUseLogEos =
                            rebateUseLogDas.selectList(selectItemRebateUseLog);
            // An existing use log whose business number equals the refund number means this refund
            // was already applied. SUCCESS is returned with no further writes, making repeated
            // calls with the same refund number harmless.
            if (!CollectionUtils.isEmpty(rebateUseLogEos)) {

                BalancePayRespDto balancePayRespDto = new BalancePayRespDto();

                balancePayRespDto.setMsg("\u8be5\u9000\u6b3e\u5355\u5df2\u5b8c\u6210\u9000\u6b3e" + reqDto.getRefundNo());
                balancePayRespDto.setCode(SUCCESS_CODE);

                logger.info("\u8fd4\u5229\u9000\u56de\u5f00\u59cb:[{}]\u8be5\u9000\u6b3e\u5355\u5df2\u5b8c\u6210\u9000\u6b3e[{}]", reqDto.getOrderNo(),
                                JSON.toJSONString(rebateUseLogEos));
                lockService.unlock(lock);
                return balancePayRespDto;
            }
        }

        BalancePayRespDto respDto = null;

        BalanceEo balanceEo = balanceDas.queryCustomerAccountByUserId(reqDto.getUserId());

        // A missing account fails with IllegalArgumentException, which is caught below, logged,
        // and rethrown after unlocking.
        Assert.notNull(balanceEo, "\u8fd4\u5229\u8d26\u53f7\u4e3a\u7a7auserId:" + reqDto.getUserId());

            respDto = returnBalance0(reqDto, balanceEo);
            lockService.unlock(lock);
            return respDto;
        } catch (Exception e) {
            logger.info("\u5931\u8d25\u539f\u56e0" + e.toString());
            lockService.unlock(lock);
            throw e;
        }

    }

    // Returns the refunded amount to the rebate orders it was taken from
    public BalancePayRespDto returnBalance0(BalanceReturnReqDto reqDto, BalanceEo balanceEo) {

        // All use logs of the original order drive the refund. checkRefundAmount asserts they
        // exist and cover the requested amount before any write happens.
        List<RebateUseLogEo> rebateUseLogEos =
                        rebateUseLogDas.getRebateUseLogEos(reqDto.getOrderNo());

        BalancePayRespDto balancePayRespDto = checkRefundAmount(reqDto, rebateUseLogEos);

        Map<String, List<RebateUseLogEo>> rebateUseLogMapByRebateNo =
                        rebateUseLogEos.stream()
                                        .collect(Collectors.groupingBy(RebateUseLogEo::getRebateNo,
                                                        Collectors.toList()));

        // Decides how much of the return goes back to each rebate order, taking each order's
        // consumed amount as its limit.
        Map<String, BigDecimal> orderReturnAmountMapByRebateNo = getReturnAmountMapByRebateNo(
                        rebateUseLogMapByRebateNo, reqDto.getReturnAmount());

        Set<String> orderNos = rebateUseLogEos.stream()
                        .map(RebateUseLogEo::getRebateNo).collect(Collectors.toSet());

        Map<String, List<OrderEo>> orderMapByRebateNo = orderDas.getOrderMapByOrderNos(orderNos);


        RebateTypeEnum rebateTypeEnum = RebateTypeEnum.REFUND;

        // Cancelled or closed orders are recorded as a cancellation
        if (StringUtils.isNotBlank(reqDto.getChangeType())
                        && ("CANCEL_ORDER".equals(reqDto.getChangeType())
                                        || "CLOSE_ORDER".equals(reqDto.getChangeType()))) {
            rebateTypeEnum = RebateTypeEnum.CANCEL;
        }

        // One detail record for the whole return, snapshot = stored balance + returnAmount. The
        // account entity then carries that snapshot so an expired order in buildLogData can
        // subtract its share from it. Example: balance 50, return 30 gives snapshot 80, and an
        // expired share of 30 brings it back to 50.
        RebateDetailEo rebateDetailEo = getRebateDetailEo(balanceEo.getRebateAccountNo(), balanceEo.getUserName(),
                        null,
                        reqDto.getOrderNo(),
                        reqDto.getReturnAmount(),
                        rebateTypeEnum,
                        reqDto.getUserId(),
                        balanceEo.getBalance());

        balanceEo.setBalance(rebateDetailEo.getBalanceSnapshot());

        // When a rebate number has several logs, the first is kept as the template copied into the
        // new return log.
        Map<String, RebateUseLogEo> rebateUseLogEoMap =
                        rebateUseLogEos.stream()
                                        .collect(Collectors.toMap(RebateUseLogEo::getRebateNo,
                                                        e -> e, (e1, e2) -> e1));

        // HashMap iteration, so the order in which rebate orders are restored is not fixed.
        for (Map.Entry<String, BigDecimal> rebateNoAndCanReturnAmount : orderReturnAmountMapByRebateNo
                        .entrySet()) {

            RebateUseLogEo rebateUseLogEo = rebateUseLogEoMap.get(rebateNoAndCanReturnAmount.getKey());

            buildLogData(reqDto, rebateUseLogEo, rebateNoAndCanReturnAmount, orderMapByRebateNo, balanceEo);
        }

        return balancePayRespDto;
    }

    /**
     * Validates only; the response is always SUCCESS when both assertions pass.
     */
    private BalancePayRespDto checkRefundAmount(BalanceReturnReqDto reqDto,
                    List<RebateUseLogEo> rebateUseLogEos) {
        Assert.isTrue(reqDto != null, "\u8bf7\u6c42dto\u4e0d\u53ef\u4e3a\u7a7a");

        Assert.isTrue(CollectionUtils.isNotEmpty(rebateUseLogEos), "\u9a8c\u8bc1\u662f\u5426\u53ef\u9000:\u627e\u4e0d\u5230\u8ba2\u5355\u8fd4\u5229\u4f7f\u7528\u8bb0\u5f55");

        // The requested amount may arrive with either sign; its absolute value is what must be
        // covered.
        BigDecimal waitReturn = reqDto.getReturnAmount().compareTo(BigDecimal.ZERO) < 0
                        ? reqDto.getReturnAmount().negate()
                        : reqDto.getReturnAmount();

        BalancePayRespDto balancePayRespDto = new BalancePayRespDto();

        balancePayRespDto.setCode(SUCCESS_CODE);

        // Used amounts are stored as negatives
        BigDecimal totalCanReturnAmount = rebateUseLogEos.stream().map(
                        item -> item.getRebateUseAmount() == null ? BigDecimal.ZERO
                                        : item.getRebateUseAmount())
                        .reduce(BigDecimal.ZERO, BigDecimal::add).negate();

        Assert.isTrue(totalCanReturnAmount.compareTo(waitReturn) >= 0,
                        "\u9a8c\u8bc1\u5f85\u8fd4\u91d1\u989d[" + totalCanReturnAmount + "]\u662f\u5426\u8db3\u591f:\u5f85\u8fd4\u91d1\u989d\u4e0d\u8db3\u4ee5\u652f\u4ed8\u672c\u6b21\u9000\u6b3e["
                                        + waitReturn + "]");

        return balancePayRespDto;

    }

    /**
     * Writes the return log for one rebate order and restores its balance.
     *
     * @param oldRebateUseLogEo          the original use log of the rebate order
     * @param rebateNoAndCanReturnAmount rebate number and the amount returned to it
     * @param orderMapByRebateNo         rebate orders by rebate number
     * @param balanceEo                  the rebate account
     */
    private void buildLogData(BalanceReturnReqDto reqDto, RebateUseLogEo oldRebateUseLogEo, Map.Entry<String, BigDecimal> rebateNoAndCanReturnAmount, Map<String, List<OrderEo>> orderMapByRebateNo, BalanceEo balanceEo) {

        // A null request is replaced by an empty one, so the change type and refund number below
        // read as null rather than failing.
        reqDto = reqDto == null ? new BalanceReturnReqDto() : reqDto;

        Assert.notNull(oldRebateUseLogEo, "rebateUseLogEo\u4e3a\u7a7a");
        Assert.isTrue(rebateNoAndCanReturnAmount != null, "rebateNoAndCanReturnAmount\u4e3a\u7a7a");

        // Only the first order found for the rebate number is restored.
        OrderEo orderEo = orderMapByRebateNo.get(rebateNoAndCanReturnAmount.getKey()).get(0);

        BigDecimal balance = Optional.ofNullable(orderEo.getBalance()).orElse(BigDecimal.ZERO);


        RebateUseLogEo rebateUseLogEo = new RebateUseLogEo();

        // The new log copies the original but not its id or audit fields, so it inserts as a new
        // row with fresh audit values.
        BeanUtils.copyProperties(oldRebateUseLogEo, rebateUseLogEo, "id", "createPerson",
                        "createTime", "updatePerson", "updateTime");

        rebateUseLogEo.setChangeType(reqDto.getChangeType());
        // Without a refund number, the new log keeps the original log's business number.
        if (StringUtils.isNotBlank(reqDto.getRefundNo())) {
            rebateUseLogEo.setBusinessNo(reqDto.getRefundNo());
        }
        assert rebateNoAndCanReturnAmount != null;
        rebateUseLogEo.setRebateUseAmount(rebateNoAndCanReturnAmount.getValue());
        rebateUseLogEo.setOldOrderBalance(balance);
        rebateUseLogEo.setNewOrderBalance(balance.add(rebateNoAndCanReturnAmount.getValue()));

         int insert = rebateUseLogDas.insert(rebateUseLogEo);

        Assert.isTrue(insert == 1, "\u8fd4\u5229\u9000\u56de:\u65b0\u589e\u8fd4\u5229\u4f7f\u7528\u8bb0\u5f55\u5931\u8d25");

        Date date = new Date();

        // Puts the returned amount back on the rebate order under its version. Exactly one row
        // must change, so a concurrent update of that order fails the whole return.
        int ii = orderDas.releaseBalanceById(orderEo.getId(), rebateNoAndCanReturnAmount.getValue(),orderEo.getVersion(),1);

        Assert.isTrue(ii == 1, "\u8fd4\u5229\u9000\u56de:\u6062\u590d\u8fd4\u5229\u5355\u989d\u5ea6\u5931\u8d25");

        // An order with no end time never counts as expired; otherwise it has expired when its end
        // time is before now.
        boolean isOverDue = orderEo.getEffectEndTime() != null && orderEo.getEffectEndTime().before(date);

        if (!isOverDue) {

            logger.info("\u8fd4\u5229\u9000\u56de:\u5904\u7406\u5b8c\u6210\u8fd4\u5229\u5355\u672a\u5931\u6548->\u6062\u590d\u8fd4\u5229\u5355\u4f7f\u7528\u989d\u5ea6/\u751f\u6210\u5355\u6761\u8d26\u53f7\u6d41\u6c34/\u6062\u590d\u8d26\u53f7\u989d\u5ea6[{}]", JSONObject.toJSONString(orderEo));

            // Only for a live order is the returned amount added back to the account row.
            int i = balanceDas.releaseBalance(balanceEo.getId(), rebateNoAndCanReturnAmount.getValue());

            Assert.isTrue(i == 1, "\u8fd4\u5229\u9000\u56de:\u989d\u5ea6\u91ca\u653e\u5931\u8d25");

        } else {

            // An expired rebate order is marked expired and the returned amount is written off
            if(!Objects.equals(orderEo.getStatus(), (RebateOrderStatusEnum.EXPIRED.getCode()))){

                OrderEo updateOrder = new OrderEo();

                updateOrder.setId(orderEo.getId());

                updateOrder.setStatus(RebateOrderStatusEnum.EXPIRED.getCode());

                orderDas.updateSelective(updateOrder);

            }

            balanceEo.setBalance(balanceEo.getBalance().subtract(rebateNoAndCanReturnAmount.getValue()));

            RebateDetailEo subRebateDetailEo = new RebateDetailEo();
            subRebateDetailEo.setBalanceSnapshot(balanceEo.getBalance());
            subRebateDetailEo.setBusinessNo(orderEo.getRebateNo());
            subRebateDetailEo.setRebateAccountNo(orderEo.getRebateAccountNo());
            subRebateDetailEo.setUserId(orderEo.getUserId());
            subRebateDetailEo.setUserType(orderEo.getUserType());
            subRebateDetailEo.setUserName(orderEo.getUserName());
            subRebateDetailEo.setChangeAmount(rebateNoAndCanReturnAmount.getValue().negate());

            subRebateDetailEo.setType(RebateTypeEnum.FAILURE.getType()+"");

            subRebateDetailEo.setExpiredTime(null);

            rebateDetailDas.insert(subRebateDetailEo);

        }
    }

    /**
     * Builds and inserts one account detail record and returns it. value is signed (negative for
     * deductions) and the snapshot is actualBalance + value. The user type is always CUSTOMER, and
     * the type is stored as the enum's numeric type turned into a string.
     */
    private RebateDetailEo getRebateDetailEo(String rebateAccountNo,String userName,
                                Date effectEndTime,
                                String orderNo,
                                BigDecimal value,
                                RebateTypeEnum refund,
                                Long userId,
                                BigDecimal actualBalance) {

        RebateDetailEo rebateDetail = new RebateDetailEo();
        rebateDetail.setBusinessNo(orderNo);
        rebateDetail.setChangeAmount(value);
        rebateDetail.setBalanceSnapshot(
                        actualBalance.add(value));

        rebateDetail.setExpiredTime(effectEndTime);

        rebateDetail
                        .setRebateAccountNo(rebateAccountNo);
        rebateDetail.setType(refund.getType()+"");

        rebateDetail.setUserId(userId);
        rebateDetail.setUserName(userName);
        rebateDetail.setUserType(UserTypeEnum.CUSTOMER.toCode());

        rebateDetailDas.insert(rebateDetail);

        return rebateDetail;
    }

    /**
     * Splits the amount to return over the rebate orders it was used from.
     *
     * @param waitReturnTotalAmount the total amount to return
     * @return amount to return by rebate number
     */
    private Map<String, BigDecimal> getReturnAmountMapByRebateNo(Map<String, List<RebateUseLogEo>> rebateUseLogMapByRebateNo, BigDecimal waitReturnTotalAmount) {

        Map<String, BigDecimal> orderReturnAmountMapByRebateNo = new HashMap<>();

        Set<Map.Entry<String, List<RebateUseLogEo>>> entries = rebateUseLogMapByRebateNo.entrySet();

        for (Map.Entry<String, List<RebateUseLogEo>> entry : entries) {
            if (waitReturnTotalAmount.compareTo(BigDecimal.ZERO) == 0) {
                break;
            }

            // Logged use amounts are negative, so subtracting each from zero gives the positive
            // amount consumed from that rebate order.
            BigDecimal canReturnAmount = entry.getValue().stream().map(
                            item -> BigDecimal.ZERO.subtract(item.getRebateUseAmount())).reduce(
                            BigDecimal.ZERO, BigDecimal::add);

            if (canReturnAmount.compareTo(BigDecimal.ZERO) > 0) {

                BigDecimal bigReturnAmount = waitReturnTotalAmount.min(canReturnAmount);

                waitReturnTotalAmount = waitReturnTotalAmount.subtract(bigReturnAmount);

                orderReturnAmountMapByRebateNo.put(entry.getKey(), bigReturnAmount);
            }

        }

        // At least one rebate order must receive part of the return; otherwise the assertion
        // throws and the transaction rolls back.
        Assert.isTrue(!orderReturnAmountMapByRebateNo.isEmpty(), "\u8ba1\u7b97\u6bcf\u4e2a\u8fd4\u5229\u5355\u53ef\u9000\u91d1\u989d\u5931\u8d25");

        return orderReturnAmountMapByRebateNo;

    }


    /**
     * Spreads the usable rebate over the items that are not black-listed;
     * the last item takes the remainder.
     *
     * @param giveAmount the rebate to spread
     */
    private List<OrderItemInfoDto> buildNotBlackItemRebate(List<OrderItemInfoDto> itemList,
                                                           BigDecimal payAmount,
                                                           BigDecimal giveAmount) {

        if (giveAmount == null || giveAmount.compareTo(BigDecimal.ZERO) <= 0) {
            return itemList;
        }

        Map<Long, BigDecimal> skuRebateMap = new HashMap<>();

        List<OrderItemInfoDto> itemListNotBlack =
                        itemList.stream().filter(data -> !data.getBlackItem())
                                        .collect(Collectors.toList());

        if (!CollectionUtils.isEmpty(itemListNotBlack)) {

            // The ratio is truncated to four decimals, and shares are sellPrice × itemNum × ratio
            // truncated to two decimals. The last non-black item takes giveAmount minus what was
            // handed out, so the shares sum exactly to giveAmount. Example: give 30, pay 100 gives
            // ratio 0.3000; items worth 40 and 60 get 12.00 and 18.00.
            BigDecimal rebateRatio = giveAmount.divide(payAmount,
                            4, BigDecimal.ROUND_DOWN).setScale(4, BigDecimal.ROUND_DOWN);

            BigDecimal haveGave = BigDecimal.ZERO;

            for (int i = 0; i < itemListNotBlack.size(); i++) {

                OrderItemInfoDto orderItemInfoDto = itemListNotBlack.get(i);

                boolean isLast = i == itemListNotBlack.size() - 1;

                if (!isLast) {
                    BigDecimal thisAmount = orderItemInfoDto.getSellPrice().multiply(
                                                                    BigDecimal.valueOf(orderItemInfoDto.getItemNum().intValue()))
                                                    .multiply(rebateRatio)
                                                    .setScale(2, BigDecimal.ROUND_DOWN);

                    // Shares are keyed by sku id, so two items with the same sku end up with the
                    // same share, the later one written to the map.
                    skuRebateMap.put(orderItemInfoDto.getSkuId(), thisAmount);

                    haveGave = haveGave.add(thisAmount);

                } else {
                    skuRebateMap.put(orderItemInfoDto.getSkuId(), giveAmount.subtract(haveGave));
                }


            }

        }

        // Black-listed items, and any item missing from the map, get zero.
        for (OrderItemInfoDto orderItemInfoDto : itemList) {
            BigDecimal bigDecimal = skuRebateMap.get(orderItemInfoDto.getSkuId());

            orderItemInfoDto.setDiscountAmount(bigDecimal == null ? BigDecimal.ZERO : bigDecimal);
        }

        return itemList;
    }


    /**
     * Computes the usable rebate from the threshold, the usage ratio (percent) and the account balance.
     */
    private BigDecimal getUseBalance(BigDecimal useRadio,
                                     BigDecimal thresholdAmount,
                                     BigDecimal accountBalance,
                                     BigDecimal oderPayAmountWithoutBlack) {
        if (accountBalance.compareTo(BigDecimal.ZERO) <= 0
                        || oderPayAmountWithoutBlack.compareTo(BigDecimal.ZERO) <= 0) {
            return BigDecimal.ZERO;
        }

        if (thresholdAmount == null) {
            thresholdAmount = BigDecimal.ZERO;
        }

        boolean payAmountIsEnough = thresholdAmount.compareTo(oderPayAmountWithoutBlack) <= 0;

        if (!payAmountIsEnough) {
            return BigDecimal.ZERO;
        }

        BigDecimal maxUse = oderPayAmountWithoutBlack;

        if (useRadio == null) {
            useRadio = BigDecimal.valueOf(100);
        }

        // Dividing by 100 always terminates, so this exact divide cannot throw. The cap is rounded
        // HALF_UP to two decimals before being compared with the balance.
        maxUse = useRadio.divide(new BigDecimal("100"))
                        .multiply(oderPayAmountWithoutBlack).setScale(2, BigDecimal.ROUND_HALF_UP);

        return accountBalance.min(maxUse);

    }


    /**
     * Builds a single instruction string from the parts that apply: the threshold formatted to two
     * decimals rounded down (99.999 prints as 99.99), the ratio followed by a percent sign, a
     * black-item notice, and a no-limit notice. The no-limit notice appears only when a prefix is
     * given and both limits are null. The returned list always has exactly one element, which may
     * be empty.
     */
    private List<String> getUseInstStrings(String prefix,
                                           BigDecimal useRadio,
                                           BigDecimal thresholdAmount,
                                           boolean isNotBlackProduct) {
        List<String> useInst = new ArrayList<>();

        StringBuilder condition = new StringBuilder();

        if (thresholdAmount != null) {

            String filterOne = "";

            if(StringUtils.isNotBlank(prefix)){
                filterOne = prefix + ",\u5e94\u4ed8\u91d1\u989d\u8fbe\u5230%s\u5143\u65f6\u53ef\u4ee5\u4f7f\u7528\uff1b";
            }else{
                filterOne = "\u5e94\u4ed8\u91d1\u989d\u8fbe\u5230%s\u5143\u65f6\u53ef\u4ee5\u4f7f\u7528\uff1b";
            }

            filterOne = String.format(filterOne, thresholdAmount.setScale(2, BigDecimal.ROUND_DOWN));
            condition.append(filterOne);
        }

        if (useRadio != null) {

            String filterTwo = "\u6700\u9ad8\u4e0d\u8d85\u8fc7%s";

            filterTwo = String.format(filterTwo, useRadio) + "%\uff1b";
            condition.append(filterTwo);

        }

        if (!isNotBlackProduct) {

            String filterThree = "\u8ba2\u5355\u4e2d\u5305\u542b\u4e0d\u53ef\u4f7f\u7528\u6298\u6263\u7684" + prefix;

            condition.append(filterThree);
        }

        if(StringUtils.isNotBlank(prefix) && useRadio == null && thresholdAmount == null){

            String filter = prefix  +"\u65e0\u4f7f\u7528\u9650\u5236\uff1b";

            condition.append(filter);

        }

        useInst.add(condition.toString());

        return useInst;
    }

    /**
     * Returns details grouped by account number, or null when the list is empty or nothing
     * matches; queryBalanceByPage treats null as "no account has details".
     */
    private Map<String,List<RebateDetailEo>> queryRebateDetailByAccountNos(List<String> rebateAccountNos) {

        if (CollectionUtils.isNotEmpty(rebateAccountNos)){
            List<SqlFilter> SqlFilters = new ArrayList<>();
            RebateDetailEo rebateDetailEo = new RebateDetailEo();
            SqlFilters.add(SqlFilter.in("rebate_account_no", rebateAccountNos));
            rebateDetailEo.setSqlFilters(SqlFilters);
            List<RebateDetailEo> rebateDetailEos = rebateDetailDas.select(rebateDetailEo);
            if(CollectionUtils.isNotEmpty(rebateDetailEos)){
                return rebateDetailEos.stream().collect(Collectors.groupingBy(RebateDetailEo::getRebateAccountNo));
            }
        }
        return null;
    }



    @Deprecated
    private RebateUseRuleSearchDto rebateUseRuleEngine(OrderRebateAmountQueryReqDto orderRebateAmountQueryReqDto) {
        List<RebateUseRuleSearchDto.BlackItem> list = new ArrayList<>();
        RebateUseRuleSearchDto.BlackItem rebateUseRuleSearchDtoBlackItem = new RebateUseRuleSearchDto.BlackItem();
        rebateUseRuleSearchDtoBlackItem.setItemId(1270062035429195174L);
        rebateUseRuleSearchDtoBlackItem.setSkuId(1270062035488964007L);
        rebateUseRuleSearchDtoBlackItem.setName("\u7ea2\u7c73K40");
        list.add(rebateUseRuleSearchDtoBlackItem);

        RebateUseRuleSearchDto rebateUseRuleSearchDto = new RebateUseRuleSearchDto();
        rebateUseRuleSearchDto.setBlackItems(list);
        rebateUseRuleSearchDto.setCustomerAreaCodes(null);
        rebateUseRuleSearchDto.setCustomerDimension(null);
        rebateUseRuleSearchDto.setCustomerGroupIds(null);
        rebateUseRuleSearchDto.setCustomerIds(null);
        rebateUseRuleSearchDto.setCustomerTypeIds(null);
        rebateUseRuleSearchDto.setRuleId(1L);
        rebateUseRuleSearchDto.setStatus(null);

        List<RebateUseRuleSearchItemDto> rules = new ArrayList<>();

        RebateUseRuleSearchItemDto itemDto = new RebateUseRuleSearchItemDto();
        itemDto.setType(RuleUseObjectTypeEnum.ALL.toCode());
        itemDto.setThresholdAmount(new BigDecimal("100"));
        itemDto.setUseRadio(new BigDecimal("50"));

        rebateUseRuleSearchDto.setRules(rules);
        return rebateUseRuleSearchDto;
    }

    @Override
    @Transactional
    public void saveNegativeRebate(BalanceNegativeReqDto nagitiveBalanceReqDto,
                                   PreSettlementEo preSettlementEo) {
        Assert.notNull(nagitiveBalanceReqDto.getUserId(), "\u7528\u6237ID\u4e3a\u7a7a");
        BalanceEo selectItemBalance = new BalanceEo();
        selectItemBalance.setUserId(nagitiveBalanceReqDto.getUserId());
        BalanceEo balanceEo = balanceDas.selectOne(selectItemBalance);
        if (balanceEo == null) {
            throw new BizException("\u627e\u4e0d\u5230\u7528\u6237\u8d26\u53f7");
        }
        int data = rbBalanceDas.useBalanceWithNegative(balanceEo.getId(),
                        nagitiveBalanceReqDto.getPayAmount());

        Assert.isTrue(data == 1, "\u6263\u51cf\u8fd4\u5229\u5931\u8d25,\u8fd4\u5229\u4f59\u989d\u4e0d\u8db3,\u7528\u6237id" + nagitiveBalanceReqDto.getUserId());

        OrderEo orderEo = orderService.genNegativeOrder(preSettlementEo,
                        nagitiveBalanceReqDto);

        RebateUseLogEo rebateUseLogEo = new RebateUseLogEo();
        rebateUseLogEo.setOrderNo(nagitiveBalanceReqDto.getOrderNo());
        rebateUseLogEo.setChangeType(nagitiveBalanceReqDto.getChangeType());
        rebateUseLogEo.setBusinessNo(nagitiveBalanceReqDto.getBusinessNo());
        rebateUseLogEo.setRebateNo(orderEo.getRebateNo());
        rebateUseLogEo.setRebateUseAmount(BigDecimal.ZERO.subtract(nagitiveBalanceReqDto.getPayAmount()));

        rebateUseLogDas.insert(rebateUseLogEo);


        getRebateDetailEo(balanceEo.getRebateAccountNo(), preSettlementEo.getUserName(),
                        orderEo.getEffectEndTime(),
                        nagitiveBalanceReqDto.getBusinessNo(),
                        BigDecimal.ZERO.subtract(nagitiveBalanceReqDto.getPayAmount()),
                        RebateTypeEnum.REFUND,
                        nagitiveBalanceReqDto.getUserId(),
                        balanceEo.getBalance());

    }

    @Override
    public BalanceGroupRespDto queryBalanceByOrganizationId() {

        BalanceGroupRespDto result = new BalanceGroupRespDto();
        result.setTotalAmount(BigDecimal.ZERO);
        // The customers linked to the current user are loaded, then their details. Their merchant
        // ids are used to find merchant records by org info id.
        List<Long> customers = RestResponseHelper.extractData(customerExtQueryApi.queryCustomerIdsByUserId(iContext.userId()));
        logger.info("\u5ba2\u6237id\uff1a{}",JSON.toJSONString(customers));
        List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(customerExtQueryApi.queryListByCustomerIds(customers));
        // Duplicate keys keep the later entry, in both this map and the merchant map below.
        Map<Long, CustomerRespDto> customerHashMap = customerRespDtoList.stream().collect(Collectors.toMap(BaseRespDto::getId,item -> item,(oldVal,newVal) -> newVal));

        List<Long> merchantIds = customerRespDtoList.stream().map(CustomerRespDto::getMerchantId).collect(Collectors.toList());
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        searchReqDto.setOrgInfoIds(merchantIds);
        RestResponse<List<CustomerRespDto>> merchantResponse = customerExtQueryApi.queryByList(JSON.toJSONString(searchReqDto));
        List<CustomerRespDto> merchantList = RestResponseHelper.extractData(merchantResponse);
        Map<Long, CustomerRespDto> merchantHashMap = merchantList.stream().collect(Collectors.toMap(CustomerRespDto::getOrgInfoId,item -> item,(oldVal, newVal) -> newVal));

        List<BalanceRespDto> balanceList = balanceDas.selectListByCustomerIds(customers);
        // With no accounts, the result has a zero total and no list.
        if (CollectionUtils.isEmpty(balanceList)){
            return result;
        }
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (BalanceRespDto balanceRespDto : balanceList){
            // The total sums the unrounded computed balances and is rounded once at the end, while
            // each row shows its own balance rounded HALF_UP to two decimals.
            BigDecimal balance = balanceDas.selectActualBalanceByUserId(balanceRespDto.getUserId());
            totalAmount = totalAmount.add(balance);
            balanceRespDto.setBalance(balance.setScale(2,RoundingMode.HALF_UP));

            // Attach the merchant of the customer
            CustomerRespDto customerRespDto = customerHashMap.get(balanceRespDto.getUserId());
            if (customerRespDto != null){
                CustomerRespDto merchantDto = merchantHashMap.get(customerRespDto.getMerchantId());
                if (merchantDto != null){
                    balanceRespDto.setMerchantId(merchantDto.getOrgInfoId());
                    balanceRespDto.setMerchantName(merchantDto.getName());
                }
            }
        }
        result.setTotalAmount(totalAmount.setScale(2,RoundingMode.HALF_UP));
        result.setBalanceList(balanceList);
        return result;
    }

    /**
     * The outer lock is keyed on the refund number, so the same refund cannot be recharged
     * concurrently. The user's own lock is taken inside rechargeBalance0. The response code is set
     * to SUCCESS on every normal return.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BalancePayRespDto rechargeBalance(BalanceReturnRechargeReqDto reqDto) {
        BalancePayRespDto balancePayRespDto = new BalancePayRespDto();

        Mutex lock = lockService.lock(this.getClass().getSimpleName(), "rebate_balance_lock:" + reqDto.getRefundNo(),
                2000, 1000, TimeUnit.MILLISECONDS);

        try {
            balancePayRespDto = rechargeBalance0(reqDto);
            lockService.unlock(lock);
        } catch (Exception e) {
            logger.info("\u5931\u8d25\u539f\u56e0" + e.toString());
            lockService.unlock(lock);
            throw e;
        }
        balancePayRespDto.setCode(SUCCESS_CODE);
        return balancePayRespDto;
    }

    public BalancePayRespDto rechargeBalance0(BalanceReturnRechargeReqDto reqDto) {
        // Skip if this refund has already been recharged
        RebateDetailEo detailEo = new RebateDetailEo();
        detailEo.setBusinessNo(reqDto.getOrderNo());
        detailEo.setType(RebateTypeEnum.REFUND.getType()+"");
        detailEo.setChangeAmount(reqDto.getRechargeAmount());
        List<RebateDetailEo> detailEoList = rebateDetailDas.select(detailEo,false);
        if(CollectionUtils.isNotEmpty(detailEoList)){
            BalancePayRespDto balancePayRespDto = new BalancePayRespDto();
            balancePayRespDto.setMsg("\u8be5\u9000\u6b3e\u5355\u5df2\u5b8c\u6210\u9000\u6b3e"+reqDto.getRefundNo());
            balancePayRespDto.setCode(SUCCESS_CODE);
            logger.info("\u8fd4\u5229\u9000\u56de\u5f00\u59cb:[{}]\u8be5\u9000\u6b3e\u5355\u5df2\u5b8c\u6210\u9000\u6b3e[{}]", reqDto.getRefundNo(),
                    JSON.toJSONString(reqDto));
            return balancePayRespDto;
        }
        BalanceEo balanceEo = balanceDas.queryCustomerAccountByUserId(reqDto.getUserId());
        Assert.notNull(balanceEo, "\u8fd4\u5229\u8d26\u53f7\u4e3a\u7a7auserId:" + reqDto.getUserId());

        // The account is read before this lock, so the version checked by releaseBalanceByCAS
        // below comes from that earlier read.
        Mutex balanceLock = lockService.lock(this.getClass().getSimpleName(), "rebate_balance_lock:" + balanceEo.getUserId(),
                2000, 1000, TimeUnit.MILLISECONDS);

        try {

        // A null or zero amount writes nothing, but the call still returns SUCCESS.
        if (reqDto.getRechargeAmount() != null && reqDto.getRechargeAmount().compareTo(BigDecimal.ZERO) != 0) {
            // Create a rebate order holding the recharged amount
            OrderEo orderEo = new OrderEo();
            // The recharge becomes a new issued rebate order whose rebate, actual and remaining
            // amounts all equal the recharged amount, effective from now with no end time set. Its
            // remark records the refund and original order numbers.
            String rebateNo = RebateUtil.generateRebateAccountNo("RB");
            orderEo.setRebateNo(rebateNo);
            orderEo.setRebateAmount(reqDto.getRechargeAmount());
            orderEo.setUseEffectType(1);
            orderEo.setUserType(UserTypeEnum.CUSTOMER.toCode());
            orderEo.setUserId(balanceEo.getUserId());
            orderEo.setUserName(balanceEo.getUserName());
            orderEo.setOrganizationId(balanceEo.getOrganizationId());
            orderEo.setOrganizationName(balanceEo.getOrganizationName());
            orderEo.setStatus(RebateOrderStatusEnum.ISSUED.getCode());
            orderEo.setIssueTime(new Date());
            orderEo.setAuditTime(new Date());
            orderEo.setEffectBeginTime(new Date());
            orderEo.setBelongTo("-1");
            orderEo.setActualAmount(reqDto.getRechargeAmount());
            orderEo.setBalance(reqDto.getRechargeAmount());
            orderEo.setRebateAccountNo(balanceEo.getRebateAccountNo());
            orderEo.setRemark("\u8ba2\u5355\u9000\u6b3e\u5145\u503c\uff0c\u9000\u8ba2\u5355\u53f7\uff1a"+reqDto.getRefundNo()+",\u539f\u8ba2\u5355\u53f7:"+reqDto.getOrderNo());
            orderDas.insert(orderEo);


            // The detail snapshot is the stored balance plus the recharged amount.
            getRebateDetailEo(balanceEo.getRebateAccountNo(), balanceEo.getUserName(),
                    null,
                    reqDto.getOrderNo(),
                    reqDto.getRechargeAmount(),
                    RebateTypeEnum.REFUND,
                    balanceEo.getUserId(),
                    balanceEo.getBalance());

            // Version-guarded increase of the account; any change count other than one fails the
            // assertion and rolls back the order and detail inserts.
            int j = balanceDas.releaseBalanceByCAS(balanceEo.getId(), balanceEo.getVersion(),reqDto.getRechargeAmount());

            Assert.isTrue(j == 1, "\u6298\u6263\u9000\u56de:\u5145\u503c\u91d1\u989d\u5931\u8d25");
        }

        } finally {
            lockService.unlock(balanceLock);
        }

        BalancePayRespDto balancePayRespDto = new BalancePayRespDto();
        balancePayRespDto.setCode(SUCCESS_CODE);
        return balancePayRespDto;
    }

    @Override
    public void updateBalanceCustomerInfo(CustomerRespDto customerRespDto) {

        // Only an existing account whose stored name differs from the customer's name is
        // rewritten; otherwise nothing is saved.
        BalanceEo balanceEo = balanceDas.queryCustomerAccountByUserId(customerRespDto.getId());
        if (balanceEo != null && !balanceEo.getUserName().equals(customerRespDto.getName())) {
            balanceEo.setUserName(customerRespDto.getName());
            balanceDas.updateSelective(balanceEo);
        }
    }
}
