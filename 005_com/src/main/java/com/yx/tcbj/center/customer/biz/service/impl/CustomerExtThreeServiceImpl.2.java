package com.yx.tcbj.center.customer.biz.service.impl;
import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ITradeInfoApi;
import com.brasanor.tcbj.api.dto.request.QueryProgressTradeByCustomerIdReqDto;
import com.brasanor.tcbj.api.dto.response.QueryProgressTradeByCustomerIdRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.RCustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IRCustomerSalesmanService;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.AssertUtil;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerTypeDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerRegionDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerExtDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerTypeEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;
import com.yx.tcbj.center.customer.biz.util.ProviceCityUtils;
import com.yx.tcbj.center.customer.biz.util.StringMatchUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("customerV3Service")
public class CustomerExtThreeServiceImpl implements ICustomerExtThreeService {

    private static final Logger log = LoggerFactory.getLogger(CustomerExtThreeServiceImpl.class);

    private Logger logger = LoggerFactory.getLogger(CustomerExtThreeServiceImpl.class);

    @Resource
    private ICacheService cacheService;

    @Resource
    private CustomerTypeDas customerTypeDas;

    @Resource
    private IContext context;

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private CustomerStatusDas customerStatusDas;

    @Resource
    private RCustomerRegionDas rCustomerRegionDas;

    @Value("${yundt.cube.customer.orgRootId}")
    private Long orgRootId;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Autowired
    private IRCustomerSalesmanService rCustomerSalesmanService;

    @Resource
    private CustomerExtDas customerExtDas;

    @Resource
    private ITradeInfoApi tradeInfoApi;

    @Resource
    private ICustomerExtThreeService customerExtThreeService;

    private static final List<String> verifyWhiteList = Lists.newArrayList("TCBJ20220701000001","TCBJ20220701000002");


    /**
     * Rejects the save through hutool's Assert when the cleaned company and customer names match
     * below 50 percent, unless the credit code is on the whitelist.
     */
    @Override
    public void compuateRate(String OrgName, String CusName, String creditCode) {
        if (verifyWhiteList.contains(creditCode)) {
            log.info("信用代码为校验白名单，跳过校验 code={}", creditCode);
            return;
        }
        String afterOrgName = ProviceCityUtils.remove(getNameHasArea(OrgName));
        String afterCusName = ProviceCityUtils.remove(getNameHasArea(CusName));

        // The score is scaled to a percentage and rounded before the threshold check, so a score
        // of 0.495 becomes 50 and passes, while 0.494 becomes 49 and fails.
        long pipeiRate = Math.round(100 * StringMatchUtils.pickAlgorithm(afterOrgName, afterCusName, null));
        logger.info("原组织名称{}，原客户名{}，经过处理后的公司名={}，客户名={}，匹配率为={}", OrgName, CusName, afterOrgName, afterCusName, pipeiRate);
        // The threshold only applies when both names are non-blank after stripping province and
        // city. A name made only of area words is never rejected, though its rate is still logged.
        if (StringUtils.isNotBlank(afterOrgName) && StringUtils.isNotBlank(afterCusName)) {
            Assert.isFalse(pipeiRate < 50, "保存失败，公司名称[" + OrgName + "]与客户名称[" + CusName + "]匹配度较低");
        }
    }

    private void updateCustomer(CustomerReqExtDto reqDto, CustomerEo queryEo) {
        Assert.notNull(reqDto.getName(), "客户名称不能为空");
        Assert.notNull(reqDto.getType(), "客户类型不能为空");
        AssertUtil.isFalse(CollectionUtils.isEmpty(reqDto.getRegionCodeList()), "客户区域不能为空");
        Assert.notNull(reqDto.getCityCode(), "所属地区不能为空");
        Assert.notNull(reqDto.getStatusId(), "客户状态不能为空");

        //不允许移动客户所属组织
        reqDto.setOrgInfoId(null);
        initCustomerEo(reqDto, queryEo);
        queryEo.setIfWholeCasePurchase(reqDto.getIfWholeCasePurchase());
        // 是否允许设置【发货仓库】字段
        setIsWarehouseEnable(queryEo,reqDto);
        if (!Objects.equals(reqDto.getStatusId(), queryEo.getStatusId())) {
            //状态变更时间更新
            queryEo.setRelationChangeTime(new Date());
        }
        // A code already on the entity is kept. The request code only fills a blank one.
        queryEo.setCode(StringUtils.isBlank(queryEo.getCode()) ? reqDto.getCode() : queryEo.getCode());
        // Each ext field is overwritten only by a non-blank request value. Blank or null leaves
        // the stored value as it is.
        if (StringUtils.isNotBlank(reqDto.getDistrictCodeExt())) {
            queryEo.setDistrictCodeExt(reqDto.getDistrictCodeExt());
        }
        if (StringUtils.isNotBlank(reqDto.getDistrictNameExt())) {
            queryEo.setDistrictNameExt(reqDto.getDistrictNameExt());
        }
        if (StringUtils.isNotBlank(reqDto.getRegionCodeExt())) {
            queryEo.setRegionCodeExt(reqDto.getRegionCodeExt());
        }
        if (StringUtils.isNotBlank(reqDto.getRegionNameExt())) {
            queryEo.setRegionNameExt(reqDto.getRegionNameExt());
        }
        logger.info("更新客户信息，参数：{}", JSONObject.toJSONString(queryEo));
        customerExtDas.update(queryEo);

        //删除掉客户的所有的区域
        RCustomerRegionEo deleteEo = new RCustomerRegionEo();
        deleteEo.setCustomerId(reqDto.getId());
        rCustomerRegionDas.delete(deleteEo);

        //批量添加区域
        if (!CollectionUtils.isEmpty(reqDto.getRegionCodeList())) {
            List<RCustomerRegionEo> customerRegionEos = new ArrayList<>(reqDto.getRegionCodeList().size());
            for (String regionCode : reqDto.getRegionCodeList()) {
                RCustomerRegionEo customerRegionEo = new RCustomerRegionEo();
                customerRegionEo.setCustomerId(reqDto.getId());
                customerRegionEo.setRegionCode(regionCode);
                customerRegionEos.add(customerRegionEo);
            }
            rCustomerRegionDas.insertBatch(customerRegionEos);
        }

        //批量添加业务员
        RCustomerSalesmanReqDto salesmanReqDto = new RCustomerSalesmanReqDto();
        salesmanReqDto.setCustomerId(reqDto.getId());

        salesmanReqDto.setSalesmanIds(reqDto.getSalesmanIds());
        // The organization is resolved even when no salesmen are sent, so this fails when there is
        // no logged-in user id.
        salesmanReqDto.setOrgId(queryOrgIdByUserId(context.userId()));

        // An empty or null salesman list leaves the existing salesman assignments unchanged.
        if (!CollectionUtils.isEmpty(reqDto.getSalesmanIds())) {
            rCustomerSalesmanService.update(salesmanReqDto);
        }

        CubeBeanUtils.copyProperties(queryEo, queryEo);

        // The lists are joined with commas. A null name list gives a null region string in the
        // message.
        String regionCodes = StringUtils.join(reqDto.getRegionCodeList(), ",");
        String regionNames = StringUtils.join(reqDto.getRegionNameList(), ",");
        //发送mq
        sendMq(queryEo, regionNames, regionCodes);
    }

    /**
     * Null in the request leaves the field untouched, and a value equal to the stored one is a
     * no-op. A real change is refused with a BizException listing every in-progress trade of this
     * customer, because those trades hold reserved stock.
     */
    private void setIsWarehouseEnable(CustomerEo updateCustomerEo, CustomerReqExtDto reqDto) {
        logger.info("setIsWarehouseEnable updateCustomerEo={}, reqDto={}",JSONObject.toJSONString(updateCustomerEo),JSONObject.toJSONString(reqDto));
        if (reqDto.getIsWarehouseEnable() == null) {
            logger.info("reqDto.getIsWarehouseEnable() == null");
            return;
        }

        CustomerExtRespDto sourceCustomerEo = customerExtThreeService.queryById(String.valueOf(reqDto.getId()));
        logger.info("sourceCustomerEo={}", JSON.toJSONString(sourceCustomerEo));

        if (sourceCustomerEo.getIsWarehouseEnable() != null && sourceCustomerEo.getIsWarehouseEnable().equals(reqDto.getIsWarehouseEnable())) {
            logger.info("sourceCustomerEo.getIsWarehouseEnable() != null && sourceCustomerEo.getIsWarehouseEnable().equals(reqDto.getIsWarehouseEnable())");
            return;
        }

        List<QueryProgressTradeByCustomerIdRespDto> progressTradeList = tradeInfoApi.queryProgressTradeByCustomerId(QueryProgressTradeByCustomerIdReqDto.builder()
                .jxs_cus(reqDto.getId()).build()).getData();
        logger.info("progressTradeList={}", JSONObject.toJSONString(progressTradeList));
        if (progressTradeList != null && !progressTradeList.isEmpty()) {
            StringBuilder errorMsg = new StringBuilder("设置发货仓库字段失败，存在在途单据预占库存：\r\n");
            for (QueryProgressTradeByCustomerIdRespDto progressTrade : progressTradeList) {
                errorMsg.append("客户: ").append(progressTrade.getLssCustomerName()).append("[").append(progressTrade.getLssCusCode()).append("]  ")
                        .append("订单号: ").append(progressTrade.getTradeNo()).append("  订单状态: ").append(progressTrade.getOrderTradeStatusMapped()).append("\r\n");
            }
            throw new BizException(errorMsg.toString());
        }

        updateCustomerEo.setIsWarehouseEnable(reqDto.getIsWarehouseEnable());
    }

    /**
     * The update is sent twice: once as a single message and once published asynchronously as
     * JSON. Any exception, including a missing type or status row, stops both sends and is only
     * logged at debug level, so it never reaches the caller.
     */
    public void sendMq(CustomerEo customerEo, String regionNames, String regionCodes) {
        CustomerRespDto customerRespDto = new CustomerRespDto();
        logger.info("发送mq当前类=CustomerServiceImpl.sendMq()customerEo = [" + customerEo + "], regionNames = [" + regionNames + "], regionNames = [" + regionCodes + "]");
        try {
            if (customerEo.getCustomerTypeId() != null) {
                CustomerTypeEo customerTypeEo = customerTypeDas.selectByPrimaryKey(customerEo.getCustomerTypeId());
                customerRespDto.setCustomerTypeName(customerTypeEo.getName());
            }
            if (customerEo.getStatusId() != null) {
                CustomerStatusEo customerStatusEo = customerStatusDas.selectByPrimaryKey(customerEo.getStatusId());
                customerRespDto.setStatusName(customerStatusEo.getName());
            }
            customerRespDto.setStatusId(customerEo.getStatusId());
            customerRespDto.setId(customerEo.getId());
            customerRespDto.setCode(customerEo.getCode());
            customerRespDto.setName(customerEo.getName());
            customerRespDto.setRegionId(customerEo.getRegionId());
            customerRespDto.setRegionCode(regionCodes);
            customerRespDto.setRegion(regionNames);
            customerRespDto.setCustomerTypeId(customerEo.getCustomerTypeId());

            customerRespDto.setCustomerId(customerEo.getId());
            customerRespDto.setId(customerEo.getId());
            commonsMqService.sendSingleMessage("CUSTOMER_UPDATE", customerRespDto);
            logger.info("发送客户更新广播消息: {}",JSON.toJSONString(customerRespDto));
            commonsMqService.publishMessageAsync("CUSTOMER_UPDATE_PUBLISH", JSON.toJSONString(customerRespDto));
        } catch (Exception e) {
            logger.debug(e.getMessage());
        }
    }

    /**
     * For the current user, request attachments win over the cache. A customer id attachment
     * returns that customer's organization, or null if the customer does not exist, with no
     * fallback. An organization id attachment is returned next. A non-numeric attachment throws
     * NumberFormatException.
     */
    public Long queryOrgIdByUserId(Long userId) {
        AssertUtil.isTrue(userId != null, "queryOrgIdByUserId，找不到userId:");

        // 当前登录用户优先从上下文附件中取客户或组织
        if (userId.equals(context.userId())) {
            ServiceContext serviceContext = ServiceContext.getContext();
            String customer = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
            if (StringUtils.isNotEmpty(customer)) {
                Long customerId = Long.valueOf(customer);
                return Optional.ofNullable(customerExtDas.selectByPrimaryKey(customerId)).map(StdCustomerEo::getOrgInfoId)
                        .orElse(null);
            }
            String organizationId = serviceContext.getAttachment("yes.req.cus.b2b.organizationid");
            if (StringUtils.isNotEmpty(organizationId)) {
                return Long.valueOf(organizationId);
            }
        }

        // 这里应该先从缓存key中取，如果没有再调用用户组织api去调用
        String cahceKey = "queryOrgIdByUserId_" + userId;
        Long cacheValue = cacheService.getCache(cahceKey, Long.class);

        if (null != cacheValue) {
            return cacheValue;
        } else {
            // Only the first page with size 1 is read, so at most one relation is examined.
            RestResponse<PageInfo<OrganizationDto>> pageInfoRestResponse = organizationQueryApi.queryUserOrgRelation(userId, 1, 1);

            PageInfo<OrganizationDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
            AssertUtil.isTrue(!CollectionUtils.isEmpty(pageInfo.getList()), "当前登录人未绑定组织");
            logger.info("查询到关联的组织关系{}", JSON.toJSONString(pageInfo.getList()));
            // Only a relation whose parent is orgRootId counts. Otherwise the result is null and
            // nothing is cached, so the next call queries again.
            Long orgId = pageInfo.getList().stream().filter(o -> orgRootId.equals(o.getParentId())).
                    findFirst().orElse(new OrganizationDto()).getId();
            if (orgId != null) {
                // 存入缓存中，有效期一天
                cacheService.setCache(cahceKey, orgId, 86400);
            }
            return orgId;
        }
    }

    /**
     * The bean copy skips nulls, but the effective start and end times and isShortClose are set
     * unconditionally, so a null in the request clears them. ifCertification is only ever set to 1
     * here, never reset.
     */
    private void initCustomerEo(CustomerReqExtDto reqDto, CustomerEo customerEo) {
        logger.info("initCustomerEo reqDto={}, customerEo={}",JSONObject.toJSONString(reqDto),JSONObject.toJSONString(customerEo));
        BeanUtil.copyProperties(reqDto, customerEo, CopyOptions.create().setIgnoreNullValue(true));
        DtoHelper.dto2Eo(reqDto, customerEo);

        if (Objects.nonNull(reqDto.getCompanyInfoDto()) && StringUtils.isNotEmpty(reqDto.getCompanyInfoDto().getCreditCode())) {
            customerEo.setIfCertification(1);
        }
        customerEo.setEffectiveStartTime(reqDto.getEffectiveStartTime());
        customerEo.setEffectiveEndTime(reqDto.getEffectiveEndTime());

        logger.info("customerEo.setIsShortClose reqDto.getIsShortClose()={}",reqDto.getIsShortClose());
        customerEo.setIsShortClose(reqDto.getIsShortClose());

        logger.info("customerEo={}",JSONObject.toJSONString(customerEo));
    }
}
