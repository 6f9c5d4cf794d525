/*
 * Records, lists, sums and exports gift balance statement entries. queryPage and listSum both run
 * handleDto first, which fills in the organization and limits the request to either the current
 * user's customer ids or a merchant id; when that user has no customers, the query is skipped and
 * an empty result is returned. queryPage pages the statement query with PageHelper and then fills
 * in shop names from a single seller lookup. exportGiftBalanceStatement reuses that page to build
 * an xls file and returns its URL. add and addList turn request DTOs into entities with enum codes
 * and a generated trade number, inside a transaction.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.IncomeExpenditureEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.TradeTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceStatementListRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.BalanceStatementListSumRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.ICommonService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceStatementService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.utils.BeanUtils;
import com.brasanor.yundt.cube.center.rebate.biz.gift.utils.OrganizationUtils;
import com.brasanor.yundt.cube.center.rebate.biz.gift.utils.RandomBalanceCodeUtil;
import com.brasanor.yundt.cube.center.rebate.biz.gift.vo.GiftBalanceStatementExportVo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.gift.GiftBalanceStatementEo;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.GiftBalanceDas;
import com.brasanor.yundt.cube.center.rebate.dao.gift.das.GiftBalanceStatementDas;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class GiftBalanceStatementServiceImpl implements IGiftBalanceStatementService {

    private static final Logger logger = LoggerFactory.getLogger(GiftBalanceStatementServiceImpl.class);

    @Resource
    private GiftBalanceStatementDas giftBalanceStatementDas;
    @Resource
    private OrganizationUtils organizationUtils;
    @Resource
    private IContext context;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Resource
    private ICommonService commonService;

    @Autowired
    private GiftBalanceDas giftBalanceDas;

    @Autowired
    private ISellerQueryApi sellerQueryApi;

    // type = 1代表customer，其他代表merchant
    @Override
    public PageInfo<BalanceStatementListRespDto> queryPage(BalanceStatementQueryReqDto reqDto) {
        // handleDto changes reqDto by setting the organization, customer ids or merchant id, so it
        // must run before paging starts and before the query reads those filters.
        boolean canQuery = handleDto(reqDto);
        if (!canQuery) {
            return new PageInfo<>();
        }
        // PageHelper pages only the next query on this thread, so startPage must come directly
        // before the query; another query placed in between would be paged instead.
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        List<BalanceStatementListRespDto> respDtoList = giftBalanceStatementDas.queryPage(reqDto, context.tenantId(), context.instanceId());
        // Null organization ids are dropped so the seller lookup gets only real ids; when none
        // remain, the remote call is skipped.
        Set<Long> organizationIdSet = respDtoList.stream().filter(s -> s.getOrganizationId() != null)
            .map(BalanceStatementListRespDto::getOrganizationId).collect(Collectors.toSet());

        if (CollectionUtils.isNotEmpty(organizationIdSet)) {
            SellerQueryReqDto queryReqDto = new SellerQueryReqDto();
            queryReqDto.setOrganizationIds(new ArrayList<>(organizationIdSet));
            List<SellerRespDto> sellerRespDtos = RestResponseHelper.extractData(sellerQueryApi.queryList(queryReqDto));

            // The merge function keeps the first seller when two share an organization id; without
            // it, toMap would throw IllegalStateException on the duplicate key.
            Map<Long, SellerRespDto> sellerMap = sellerRespDtos.stream()
                .collect(Collectors.toMap(SellerRespDto::getOrganizationId, e -> e, (e1, e2) -> e1));

            for (BalanceStatementListRespDto respDto : respDtoList) {
                SellerRespDto sellerRespDto = sellerMap.get(respDto.getOrganizationId());
                // Rows whose organization has no matching seller keep their shopName as the query
                // returned it.
                if (sellerRespDto != null) {
                    respDto.setShopName(sellerRespDto.getName());
                }
            }
        }

        // The list from the paged query is wrapped directly so the PageInfo picks up PageHelper's
        // total and page counts.
        return new PageInfo<>(respDtoList);
    }

    /**
     * Returns false only when type is 1 and the current user maps to no customer ids; both callers
     * then return an empty result without touching the database.
     */
    private boolean handleDto(BalanceStatementQueryReqDto reqDto) {
        if (reqDto.getOrganizationId() == null) {
            reqDto.setOrganizationId(organizationUtils.getCurUserOrgId());
        }
        if(reqDto.getType() == 1){
            // Customer ids are resolved from the context's user id, not from any id in the
            // request.
            RestResponse<List<Long>> customerIdList = customerExtQueryApi.queryCustomerIdsByUserId(context.userId());
            logger.info("根据userId查询客户idList {}", JSON.toJSONString(customerIdList.getData()));
            if (CollectionUtils.isEmpty(customerIdList.getData())) {
                new ArrayList<>();
                return false;
            }
            //当前查询的customerId 参数
            reqDto.setCustomerIds(customerIdList.getData().stream()
                    .map(String::valueOf).collect(Collectors.joining(",")));
        }else{
            // The merchant filter is the organization id as text; for example, organization 42
            // becomes "42".
            reqDto.setMerchantId(reqDto.getOrganizationId()+"");
        }
        logger.info("账户流水 {}", JSONObject.toJSONString(reqDto));
        return true;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public void add(BalanceStatementAddReqDto addReqDto) {
        logger.info("新增账户流水 {}", JSONObject.toJSONString(addReqDto));
        GiftBalanceStatementEo eo = new GiftBalanceStatementEo();
        // Copies matching fields first; the lines below then overwrite trade type, income or
        // expenditure, and trade number with derived values.
        BeanUtils.copyProperties(addReqDto,eo);
        eo.setTradeType(addReqDto.getTradeTypeEnum().getCode());
        eo.setIncomeExpenditure(addReqDto.getIncomeExpenditureEnum().getCode());
        // A new trade number is generated for every entry, replacing any value the copy may have
        // set.
        eo.setTradeNo(RandomBalanceCodeUtil.getDataToNumber(6));
        // Only a missing trade time defaults to the system date; a supplied time stays as copied.
        if (addReqDto.getTradeTime() == null){
            eo.setTradeTime(DateUtil.getSysDate());
        }
        giftBalanceStatementDas.insert(eo);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public void addList(List<BalanceStatementAddReqDto> balanceStatementAddReqDtoList) {
        logger.info("新增账户流水 {}", JSONObject.toJSONString(balanceStatementAddReqDtoList));
        List<GiftBalanceStatementEo> entities = new ArrayList<>();
        // Caches each customer's balance row for this batch so the balance table is read once per
        // customer, however many entries share that customer. A null result is cached too, so a
        // customer with no balance row is not queried again.
        Map<Long, GiftBalanceEo> customerBalance = Maps.newHashMap();
        for (BalanceStatementAddReqDto addReqDto : balanceStatementAddReqDtoList){
            GiftBalanceStatementEo eo = new GiftBalanceStatementEo();
            BeanUtils.copyProperties(addReqDto,eo);
            eo.setTradeType(addReqDto.getTradeTypeEnum().getCode());
            eo.setIncomeExpenditure(addReqDto.getIncomeExpenditureEnum().getCode());
            eo.setTradeNo(RandomBalanceCodeUtil.getDataToNumber(6));
            // Entries that already carry a balance keep it; the others take the customer's stored
            // balance, or stay null if the customer has no balance row.
            if (addReqDto.getBalance() == null){
                if(!customerBalance.containsKey(addReqDto.getCustomerId())){
                    GiftBalanceEo giftBalanceEo = new GiftBalanceEo();
                    giftBalanceEo.setCustomerId(addReqDto.getCustomerId());
                    // The lookup uses an example entity with only customerId set.
                    giftBalanceEo = giftBalanceDas.selectOne(giftBalanceEo);
                    customerBalance.put(addReqDto.getCustomerId(),giftBalanceEo);
                }
                GiftBalanceEo balanceEo = customerBalance.get(addReqDto.getCustomerId());
                if(balanceEo != null){
                    eo.setBalance(balanceEo.getBalance());
                }
            }
            entities.add(eo);
        }
        // Every entry is written in one batch insert within the same transaction, so any failure
        // rolls back the whole list.
        giftBalanceStatementDas.insertBatch(entities);
    }

    @Override
    public RestResponse<Object> exportGiftBalanceStatement(BalanceStatementQueryReqDto reqDto) {
        // The export goes through queryPage, so it holds only the requested page, with the same
        // customer or merchant filter and the shop names filled in.
        PageInfo<BalanceStatementListRespDto> pageInfo = queryPage(reqDto);
        try {
            if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                List<BalanceStatementListRespDto> list = pageInfo.getList();
                List<GiftBalanceStatementExportVo> rList = Lists.newArrayList();
                CubeBeanUtils.copyCollection(rList,list,GiftBalanceStatementExportVo.class );
                // Each trade type code is replaced by its display name from TradeTypeEnum before
                // the file is written.
                rList.stream().forEach(e1 -> e1.setTradeType(TradeTypeEnum.toName(e1.getTradeType())));
                // The file name carries a timestamp down to the second, so exports made in
                // different seconds get different names.
                String excelName = "cube/账户流水-订单明细Excel-" + com.brasanor.cube.utils.DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
                String exportUrl = null;
                try {
                    exportUrl = EasyPoiExportUtil.getExportUrl(rList, GiftBalanceStatementExportVo.class, null, excelName, "xls");
                } catch (Exception e) {
                    logger.error("导出账户流水-错误:{}", e.toString());
                    return new RestResponse<Object>("-1", "导出账户流水-错误:" + e);
                }
                return new RestResponse<Object>("0", "导出账户流水成功", exportUrl);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return new RestResponse<Object>("-1", "导出账户流水失败");
    }

    @Override
    public BalanceStatementListSumRespDto listSum(BalanceStatementQueryReqDto reqDto) {
        BalanceStatementListSumRespDto respDto = new BalanceStatementListSumRespDto();
        boolean canQuery = handleDto(reqDto);
        if (!canQuery) {
            return respDto;
        }
        // Each row is read for its incomeExpenditure and totalAmount keys. Rows matching the
        // expenditure code set payAmountTotal, rows matching the income code set
        // incomeAmountTotal, and other rows are ignored. If a code appears twice, the later row
        // wins.
        List<Map<String,Object>> list = giftBalanceStatementDas.listSum(reqDto);
        for(Map<String,Object> map : list){
            String incomeExpenditure = String.valueOf(map.get("incomeExpenditure"));
            // The amount is converted through its string form, so whatever numeric type the query
            // returns becomes an exact BigDecimal.
            BigDecimal totalAmount = new BigDecimal(String.valueOf(map.get("totalAmount")));
            if (incomeExpenditure != null && ObjectUtil.equal(incomeExpenditure,IncomeExpenditureEnum.EXPENDITURE.getCode())){
                respDto.setPayAmountTotal(totalAmount);
            }
            if (incomeExpenditure != null && ObjectUtil.equal(incomeExpenditure,IncomeExpenditureEnum.INCOME.getCode())){
                respDto.setIncomeAmountTotal(totalAmount);
            }
        }
        return respDto;
    }
}
