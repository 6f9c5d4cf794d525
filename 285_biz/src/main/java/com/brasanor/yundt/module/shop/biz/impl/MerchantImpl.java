/*
 * Manages merchants (sellers) through remote seller, shop, user, role, organization, employee,
 * directory and brand services, plus an apply-form mapper. createMerchant drives onboarding: it
 * checks the name and the account, creates an organization, registers the seller and its business
 * scopes through add, stores the seller id in the user's extension, creates an employee and sends
 * an SMS. The read methods build merchant and apply-form views. They merge the seller's JSON
 * extension with the seller's own fields and turn stored category and brand ids into names and
 * parent chains. The seller id kept in the user extension is shared state: disableSellerAccount
 * filters users by it, and getSellerByContext falls back to it. Tenant, instance and current user
 * ids are read from the injected context.
 */
package com.brasanor.yundt.module.shop.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.module.dao.eo.module.ApplyFormEo;
import com.brasanor.icommerce.module.dao.mapper.module.ApplyFormMapper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.module.api.IConfig;
import com.brasanor.module.bo.ConfigItem;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.shop.api.ISellerApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerBusinessScopeReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerBusinessScopeRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.exception.SellerExceptionCode;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.IAccessApi;
import com.brasanor.yundt.cube.center.user.api.IEmployeeApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgOrgDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IAccessQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.bo.User;
import com.brasanor.yundt.module.domain.constant.UserConstant;
import com.brasanor.yundt.module.domain.util.ConvertUtil;
import com.brasanor.yundt.module.item.api.ICategory;
import com.brasanor.yundt.module.shop.api.IMerchant;
import com.brasanor.yundt.module.shop.api.IShop;
import com.brasanor.yundt.module.shop.api.enums.ShopModuleExceptionCode;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.Merchant;
import com.brasanor.yundt.module.shop.bo.MerchantInfo;
import com.brasanor.yundt.module.shop.bo.constant.MerchantConstant;
import com.brasanor.yundt.module.shop.bo.dto.request.MerchantQueryReqDto;
import com.brasanor.yundt.module.shop.bo.dto.response.ApplyFormRespDto;
import com.brasanor.yundt.cube.center.shop.api.agg.dto.response.MerchantInfoRespDto;
import com.brasanor.yundt.module.shop.bo.dto.response.MerchantQueryRespDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MerchantImpl implements IMerchant {

    private static final Logger logger = LoggerFactory.getLogger(MerchantImpl.class);

    @Resource
    private ISellerApi sellerApi;//商家接口

    @Resource
    private ISellerQueryApi sellerQueryApi;//商家查询接口

    @Resource
    private IShopQueryApi shopQueryApi;//店铺查询接口

    @Resource
    private IUserApi userApi;

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private IAccessApi accessApi;

    @Resource
    private IAccessQueryApi accessQueryApi;

    @Resource
    private IDirectoryQueryApi directoryQueryApi;

    @Resource
    private IBrandQueryApi brandQueryApi;

    /**
     * Supplies the tenant, instance and user ids that scope the remote calls and mapper queries
     * below.
     */
    @Resource
    private IContext context; //矩阵上下文

    @Resource
    private ApplyFormMapper applyFormMapper; //申请单mapper

    /**
     * Used only for getDirListParent, which gives the parent chain of a directory id when category
     * entries are built.
     */
    @Autowired
    private ICategory categoryImpl;

    /**
     * Builds seller request parameters, resolves accounts by phone number, checks the caller's
     * role type and sends SMS messages for this class.
     */
    @Autowired
    private ShopModuleHelper shopModuleHelper;

    @Autowired
    private IShop shopImpl;

    @Resource
    private IOrganizationApi organizationApi;

    @Resource
    private IOrganizationExtApi organizationExtApi;

    @Resource
    private IEmployeeApi employeeApi;

    /**
     * Named configuration bean, read only through getConfig, which turns any failure into a null
     * result.
     */
    @Resource(name = "yundt.module.shop")
    private IConfig config;

    @Override
    public Long add(Merchant merchant, Boolean needAudit) {
        Long tenantId = context.tenantId();
        Long instanceId = context.instanceId();
        SellerReqDto sellerReqDto = new SellerReqDto();
        CubeBeanUtils.copyProperties(sellerReqDto, merchant);
        shopModuleHelper.transMerchantParam(merchant, tenantId, instanceId, sellerReqDto);
        sellerReqDto.setOwnerId(merchant.getOwnerId());
        sellerReqDto.setStatus(MerchantConstant.STATUS_ENABLE);

        //新增商家
        RestResponse<Long> ret = sellerApi.addSeller(sellerReqDto, false);
        // Must throw before ret.getData() is used, because the scope loop and the return value
        // both depend on the seller id from a successful response.
        RestResponseHelper.checkOrThrow(ret);

        //新增商家经营范围
        for (SellerBusinessScopeReqDto sellerBusScopeReqDto : sellerReqDto.getSellerBusinessScopeReqDtoList()) {
            sellerBusScopeReqDto.setSellerId(ret.getData());
            sellerApi.addSellerBusinessScope(sellerBusScopeReqDto);
        }
        // Role assignment runs after the seller and scopes exist, so a missing role code does not
        // undo the seller already created.
        giveRoleToAccount(instanceId, merchant.getOwnerId());

        return ret.getData();
    }

    /**
     * 给账号发放商家角色
     *
     * @param instanceId
     * @param userId
     */
    private void giveRoleToAccount(Long instanceId, Long userId) {
        //给账号发放角色
        RoleDto roleDto = accessQueryApi.queryRoleByCodeOrName(instanceId, MerchantConstant.MERCHANT_ROLE_CODE, null).getData();
        // If no role matches the merchant role code, the account silently gets no role and no
        // error is raised.
        if (roleDto != null) {
            List<Long> roleList = new ArrayList<>();
            roleList.add(roleDto.getId());
            accessApi.giveUserRoles(instanceId, userId, roleList);
        }
    }

    /**
     * 修改商家状态
     *
     * @param merchantId
     * @param status
     */
    public void updateStatus(Long merchantId, String status) {
        // Only id and status are set, so the seller update carries no other fields.
        SellerReqDto sellerReqDto = new SellerReqDto();
        sellerReqDto.setId(merchantId);
        sellerReqDto.setStatus(status);

        //修改商家信息
        RestResponse<Void> restResponse = sellerApi.modifySeller(sellerReqDto, false);
        // A result code of "0" counts as success, and any other code is rethrown with the
        // service's own message.
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
        }

        //同步修改商家对应账号的状态
        disableSellerAccount(merchantId, status);

        //如果是禁用将该商家下的店铺禁用
        if (MerchantConstant.STATUS_DISABLE.equals(status)) {
            // Only one page is requested, with the arguments 100 and 1, and only the shops on that
            // returned page are marked BANNED. Enabling a merchant does not re-enable its shops.
            PageInfo<ShopDto> shopDtoPageInfo = RestResponseHelper.extractData(shopQueryApi.queryBySellerId(merchantId, 100, 1));
            List<ShopDto> shopList = shopDtoPageInfo.getList();
            if (CollectionUtils.isNotEmpty(shopList)) {
                for (ShopDto shopDto : shopList) {
                    shopImpl.updateStatus(shopDto.getId(), "BANNED");
                }
            }
        }
    }

    /**
     * 根据商家状态启用或停用商家对应的账号
     * @param merchantId
     * @param status
     */
    private void disableSellerAccount(Long merchantId, String status) {
        // The enabled merchant status maps to user status 1. Every other status string, including
        // null, maps to 2.
        UserDto exam = new UserDto();
        if (MerchantConstant.STATUS_ENABLE.equals(status)) {
            exam.setStatus(1);
        } else {
            exam.setStatus(2);
        }
        // Matches users whose extension equals the merchant id as text. createMerchant writes that
        // value, which ties an account to its seller.
        List<Map<String, Object>> filter = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("property", "extension");
        map.put("operator", "eq");
        map.put("value", merchantId.toString());
        filter.add(map);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tenantId", context.tenantId());
        jsonObject.put("instanceId", context.instanceId());
        jsonObject.put("filters", filter);
        logger.debug("查询用户请求参数为{}", jsonObject.toJSONString());
        // Reads page 1 with page size 100 and updates each user found with the status-only example
        // object.
        List<UserDto> userDtoList = userQueryApi.queryByPage(jsonObject.toJSONString(), 1, 100).getData().getList();
        if (CollectionUtils.isNotEmpty(userDtoList)) {
            for (UserDto userDto : userDtoList) {
                userApi.update(userDto.getId(), exam);
            }
        }
    }

    /**
     * 根据id查询商家信息
     *
     * @param id
     * @return
     */
    public MerchantInfoRespDto getById(Long id) {
        //获取商家信息
        SellerRespDto sellerRespDto = sellerQueryApi.queryById(id).getData();
        // The extension JSON, when present, is parsed into the result first. The seller fields are
        // then copied over it, so values present on the seller take precedence.
        MerchantInfoRespDto merchantInfoRespDto = new MerchantInfoRespDto();
        if (StringUtils.isNotBlank(sellerRespDto.getExtension())) {
            merchantInfoRespDto = JSONObject.parseObject(sellerRespDto.getExtension(), MerchantInfoRespDto.class);
        }
        CubeBeanUtils.copyProperties(merchantInfoRespDto, sellerRespDto);
        merchantInfoRespDto.setEffectTime(sellerRespDto.getCreateTime());
        //根据商家id查询商家经营范围
        List<SellerBusinessScopeRespDto> bizScopeList = sellerQueryApi.queryBySellerId(id).getData();
        // With no business scopes, brandList and categoryList keep whatever the extension or the
        // copy gave them.
        if (CollectionUtils.isNotEmpty(bizScopeList)) {
            List<BrandRespDto> brandList = new ArrayList<>();
            // One JSONObject is reused, but each category overwrites the same three keys before it
            // is serialized, so no entry keeps values from the one before.
            JSONObject catelogJson = new JSONObject();
            List<String> catelogList = new ArrayList<>();
            for (SellerBusinessScopeRespDto bizScope : bizScopeList) {
                //品牌id
                if (MerchantConstant.BRAND.equals(bizScope.getBusinessType())) {
                    BrandRespDto brandRespDto = brandQueryApi.queryById(bizScope.getBusinessId()).getData();
                    if (brandRespDto != null) {
                        brandList.add(brandRespDto);
                    }
                }

                //类目id
                if (MerchantConstant.CATEGORY.equals(bizScope.getBusinessType())) {
                    DirectoryItemRespDto dirRespDto = directoryQueryApi.queryDirById(bizScope.getBusinessId()).getData();
                    if (dirRespDto != null) {
                        catelogJson.put("dirId", String.valueOf(dirRespDto.getId()));
                        catelogJson.put("dirIdName", dirRespDto.getName());
                        // Each category entry is a JSON string with dirId, dirIdName and
                        // dirIdList. The parent chain ids are turned into strings, so ids 3 and 12
                        // become "3" and "12".
                        List<String> dirIdList = transToStringList(categoryImpl.getDirListParent(dirRespDto.getId()));
                        catelogJson.put("dirIdList", dirIdList);
                        catelogList.add(catelogJson.toJSONString());
                    }
                }
            }
            merchantInfoRespDto.setBrandList(brandList);
            merchantInfoRespDto.setCategoryList(catelogList);
        }
        return merchantInfoRespDto;
    }

    /**
     * 根据id查询商家申请单信息
     *
     * @param id
     * @return
     */
    public ApplyFormRespDto getFormById(Long id) {
        ApplyFormRespDto applyFormRespDto = null;
        // A missing form raises a BizException instead of returning null, so callers never get
        // null from this method.
        ApplyFormEo applyFormEo = applyFormMapper.findById(ApplyFormEo.class, id);
        if (applyFormEo != null) {
            applyFormRespDto = ConvertUtil.convert(applyFormEo, ApplyFormRespDto.class);
            SetDirAndBrandInfo(applyFormRespDto);
        } else {
            throw new BizException("查不到商户单信息");
        }
        return applyFormRespDto;
    }

    /**
     * The form's category and brand fields are JSON arrays of ids, such as "[5,9]". Each id is
     * looked up, and any that the services cannot resolve are dropped. A blank field leaves its
     * list unset rather than empty.
     */
    private void SetDirAndBrandInfo(ApplyFormRespDto applyFormRespDto) {
        List<BrandRespDto> brandList = new ArrayList<>();
        JSONObject catelogJson = new JSONObject();
        List<String> catelogList = new ArrayList<>();
        if (StringUtils.isNotBlank(applyFormRespDto.getCategory())) {
            // The entries built here have the same shape as in getById: dirId and dirIdName as
            // strings plus the stringified parent chain.
            List<Long> dirIds = JSON.parseArray(applyFormRespDto.getCategory(), Long.class);
            for (Long dirId : dirIds) {
                DirectoryItemRespDto dirRespDto = directoryQueryApi.queryDirById(dirId).getData();
                if (dirRespDto != null) {
                    catelogJson.put("dirId", String.valueOf(dirRespDto.getId()));
                    catelogJson.put("dirIdName", dirRespDto.getName());
                    List<String> dirIdList = transToStringList(categoryImpl.getDirListParent(dirRespDto.getId()));
                    catelogJson.put("dirIdList", dirIdList);
                    catelogList.add(catelogJson.toJSONString());
                }
            }
            applyFormRespDto.setCategoryList(catelogList);
        }
        if (StringUtils.isNotBlank(applyFormRespDto.getBrand())) {
            List<Long> brandIds = JSON.parseArray(applyFormRespDto.getBrand(), Long.class);
            for (Long brandId : brandIds) {
                BrandRespDto brandRespDto = brandQueryApi.queryById(brandId).getData();
                if (brandRespDto != null) {
                    brandList.add(brandRespDto);
                }
            }
            applyFormRespDto.setBrandList(brandList);
        }
    }

    /**
     * 根据context上下文查询申请单信息
     *
     * @return
     */
    public ApplyFormRespDto getFormByContext() {
        ApplyFormRespDto applyFormRespDto = null;
        // getSellerIdByContext returns null only when getSellerByContext returns null, which
        // happens for roles other than operator and merchant, or when the found seller has no id.
        // When a seller is found, a stub form is returned with the current user as owner, enabled
        // status and empty lists.
        if (getSellerIdByContext() != null) {
            applyFormRespDto = new ApplyFormRespDto();
            applyFormRespDto.setOwnerId(context.userId());
            applyFormRespDto.setStatus(MerchantConstant.STATUS_ENABLE);
            applyFormRespDto.setBrandList(new ArrayList<>());
            applyFormRespDto.setCategoryList(new ArrayList<>());
        } else {
            // Filters by instance and owner and takes the first form in the list.
            ApplyFormEo queryParam = new ApplyFormEo();
            queryParam.setInstanceId(context.instanceId());
            queryParam.setOwnerId(context.userId());

            List<ApplyFormEo> formList = applyFormMapper.findList(queryParam);
            if (CollectionUtils.isNotEmpty(formList)) {
                applyFormRespDto = ConvertUtil.convert(formList.get(0), ApplyFormRespDto.class);
                SetDirAndBrandInfo(applyFormRespDto);
            }
        }
        return applyFormRespDto;
    }

    /**
     * 根据查询条件获取商家信息
     *
     * @param merchantQueryReqDto 查询条件
     * @return
     */
    public List<MerchantQueryRespDto> queryList(MerchantQueryReqDto merchantQueryReqDto) {
        // Copies the query fields directly, so tenant and instance come only from the caller's
        // DTO.
        SellerQueryReqDto queryDto = new SellerQueryReqDto();
        CubeBeanUtils.copyProperties(queryDto, merchantQueryReqDto);
        RestResponse<List<SellerRespDto>> ret = sellerQueryApi.queryList(queryDto);

        // Returns null when the service gives no data, and a converted list, possibly empty,
        // otherwise.
        List<MerchantQueryRespDto> retList = null;
        if (ret.getData() != null) {
            List<SellerRespDto> list = ret.getData();
            retList = new ArrayList<>(10);
            CubeBeanUtils.copyCollection(retList, list, MerchantQueryRespDto.class);
        }
        return retList;
    }

    /**
     * 分页查询商家入驻申请单列表
     *
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    public PageInfo<ApplyFormRespDto> queryFormPage(MerchantQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        // % and _ are SQL LIKE wildcards. Each of them, and each backslash, gets a '/' prefix
        // before the name reaches the mapper, so "50%_off" becomes "50/%/_off". The backslash step
        // runs last and does not touch the slashes added before it.
        if (StringUtils.isNotBlank(queryReqDto.getName()) && queryReqDto.getName().contains("%")) {
            queryReqDto.setName(queryReqDto.getName().replaceAll("%", "/%"));
        }
        if (StringUtils.isNotBlank(queryReqDto.getName()) && queryReqDto.getName().contains("_")) {
            queryReqDto.setName(queryReqDto.getName().replaceAll("_", "/_"));
        }
        if (StringUtils.isNotBlank(queryReqDto.getName()) && queryReqDto.getName().contains("\\")) {
            queryReqDto.setName(queryReqDto.getName().replaceAll("\\\\", "/\\\\"));
        }
        // PageHelper pages the next query on the same thread, so startPage must come just before
        // the mapper call with nothing queried in between.
        PageHelper.startPage(pageNum, pageSize);
        List<ApplyFormEo> applyFormList = applyFormMapper.queryList(queryReqDto.getName(), queryReqDto.getCategory(), queryReqDto.getStatus(), context.instanceId());
        // The PageInfo is built from the mapper's list so that it keeps the total and page
        // numbers. Its list is later swapped for the converted DTOs.
        PageInfo pageInfo = new PageInfo(applyFormList);
        List<ApplyFormRespDto> applyFormRespDtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(applyFormRespDtos, applyFormList, ApplyFormRespDto.class);
        for (ApplyFormRespDto applyFormRespDto : applyFormRespDtos) {
            //查询商家对于店铺的数量
            if (applyFormRespDto.getSellerId() != null) {
                // Asks for a one-record page only to read getTotal(), which gives the merchant's
                // shop count without loading the shops.
                PageInfo<ShopDto> shopPage = shopQueryApi.queryBySellerId(applyFormRespDto.getSellerId(), 1, 1).getData();
                if (shopPage != null) {
                    applyFormRespDto.setShopNum(shopPage.getTotal());
                }
            }
            if (StringUtils.isNotBlank(applyFormRespDto.getCategory())) {
                List<Long> dirIds = JSON.parseArray(applyFormRespDto.getCategory(), Long.class);
                JSONObject catelogJson = new JSONObject();
                List<String> catelogList = new ArrayList<>();
                for (Long dirId : dirIds) {
                    DirectoryItemRespDto dirRespDto = directoryQueryApi.queryDirById(dirId).getData();
                    if (dirRespDto != null) {
                        catelogJson.put("dirId", String.valueOf(dirRespDto.getId()));
                        catelogJson.put("dirIdName", dirRespDto.getName());
                        List<String> dirIdList = transToStringList(categoryImpl.getDirListParent(dirRespDto.getId()));
                        catelogJson.put("dirIdList", dirIdList);
                        catelogList.add(catelogJson.toJSONString());
                    }
                }
                applyFormRespDto.setCategoryList(catelogList);
            }
        }
        pageInfo.setList(applyFormRespDtos);
        return pageInfo;
    }

    /**
     * 分页查询商家表信息
     *
     * @param queryReqDto 查询条件
     * @param pageNum
     * @param pageSize
     * @return
     */
    public PageInfo<MerchantInfoRespDto> queryPage(MerchantQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        // Paging and tenant scoping go to the remote service here, not to PageHelper.
        SellerQueryReqDto sellerQueryReqDto = ConvertUtil.convert(queryReqDto, SellerQueryReqDto.class);
        sellerQueryReqDto.setTenantId(context.tenantId());
        sellerQueryReqDto.setInstanceId(context.instanceId());
        sellerQueryReqDto.setPageNum(pageNum);
        sellerQueryReqDto.setPageSize(pageSize);
        // A category filter becomes a business scope filter of type CATEGORY, so only sellers with
        // that category id in their scope are matched.
        if (queryReqDto.getCategory() != null) {
            sellerQueryReqDto.setBusinessId(queryReqDto.getCategory());
            sellerQueryReqDto.setBusinessType(MerchantConstant.CATEGORY);
        }
        RestResponse<PageInfo<SellerRespDto>> restResponse = sellerQueryApi.queryPageSellerByBusinessScope(sellerQueryReqDto);
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
        }

        // The remote PageInfo is reused so that its total and page fields survive. Only its list
        // is replaced.
        PageInfo pageInfo = restResponse.getData();

        MerchantInfoRespDto merchantInfo = null;
        List<MerchantInfoRespDto> merchantInfoList = null;
        // An empty page leaves merchantInfoList null, and that null is set as the page's list.
        if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
            merchantInfoList = new ArrayList<>();
            for (SellerRespDto sellerRespDto : restResponse.getData().getList()) {
                merchantInfo = new MerchantInfoRespDto();
                // Each row is built the same way as in getById: extension JSON first, seller
                // fields copied over it, and effect time set from the creation time.
                if (StringUtils.isNotBlank(sellerRespDto.getExtension())) {
                    merchantInfo = JSONObject.parseObject(sellerRespDto.getExtension(), MerchantInfoRespDto.class);
                }
                CubeBeanUtils.copyProperties(merchantInfo, sellerRespDto);
                merchantInfo.setEffectTime(sellerRespDto.getCreateTime());

                //查询商家下面的店铺数量
                PageInfo<ShopDto> shopPage = shopQueryApi.queryBySellerId(sellerRespDto.getId(), 1, 1).getData();
                if (shopPage != null) {
                    merchantInfo.setShopNum(shopPage.getTotal());
                }

                //根据商家id查询商家经营范围
                List<SellerBusinessScopeRespDto> bizScopeList = sellerQueryApi.queryBySellerId(sellerRespDto.getId()).getData();
                // Only CATEGORY scopes are resolved in this list view. Brand scopes are skipped.
                if (CollectionUtils.isNotEmpty(bizScopeList)) {
                    JSONObject catelogJson = new JSONObject();
                    List<String> catelogList = new ArrayList<>();
                    for (SellerBusinessScopeRespDto bizScope : bizScopeList) {
                        //类目id
                        if (MerchantConstant.CATEGORY.equals(bizScope.getBusinessType())) {
                            DirectoryItemRespDto dirRespDto = directoryQueryApi.queryDirById(bizScope.getBusinessId()).getData();
                            if (dirRespDto != null) {
                                catelogJson.put("dirId", String.valueOf(dirRespDto.getId()));
                                catelogJson.put("dirIdName", dirRespDto.getName());
                                List<String> dirIdList = transToStringList(categoryImpl.getDirListParent(dirRespDto.getId()));
                                catelogJson.put("dirIdList", dirIdList);
                                catelogList.add(catelogJson.toJSONString());
                            }
                        }
                    }
                    merchantInfo.setCategoryList(catelogList);
                }
                merchantInfoList.add(merchantInfo);
            }
        }
        pageInfo.setList(merchantInfoList);
        return pageInfo;

    }

    /**
     * 创建商户信息
     * 1.校验商家名称是否已存在
     * 2.根据手机号关联账号，判断该账号是否已经绑定商家，如果已经绑定了则抛出异常
     * 3.自动创建组织，并根据商家信息新增商家
     * 4.将商家id赋值给用户表信息extension值
     * 5.自动创建员工并与账号关联
     * 6.发送短信通知
     *
     * @param merchantInfo 商家信息
     * @return
     */
    public Long createMerchant(MerchantInfo merchantInfo) {
        // The steps run in order, and any check that fails throws before a remote record is
        // created.
        Merchant merchant = merchantInfo.getMerchant();
        User user = merchantInfo.getUser();
        if (StringUtils.isBlank(user.getUserName())) {
            throw new BizException("注册手机号不能为空");
        }
        //2、商家名称校验
        Boolean exits = RestResponseHelper.extractData(sellerApi.checkSellerName(merchant.getName()));
        // extractData is expected to unwrap the check's result, and true means the name is already
        // taken.
        if (exits) {
            throw new BizException(SellerExceptionCode.SELLER_NAME_ISEXIST.getCode(), SellerExceptionCode.SELLER_NAME_ISEXIST.getMsg());
        }

        // Resolves the account for the registration phone number. The returned user supplies the
        // owner id, the SMS target and the password used in the SMS.
        UserDto userRespDto = shopModuleHelper.relateAccount(user.getUserName(), 2);
        Long userId = userRespDto.getId();

        //判断该用户是否已经绑定了某商户了。
        SellerQueryReqDto reqExam = new SellerQueryReqDto();
        reqExam.setOwnerId(userId);
        reqExam.setInstanceId(context.instanceId());
        List<SellerRespDto> sellerRespDtoList = sellerQueryApi.queryList(reqExam).getData();
        if (CollectionUtils.isNotEmpty(sellerRespDtoList)) {
            throw new BizException(ShopModuleExceptionCode.BIND_MERCHANT_EXIST.getCode(), ShopModuleExceptionCode.BIND_MERCHANT_EXIST.getMsg());
        }
        //4、自动创建组织
        Long orgId = autoOrganization(merchant);
        merchant.setOrganizationId(orgId);
        merchant.setOrganizationName(merchant.getName());
        merchant.setOwnerId(userId);
        // The code is "M" followed by the current epoch milliseconds, such as M1700000000000. Two
        // merchants created in the same millisecond would get the same code.
        merchant.setCode("M" + System.currentTimeMillis());
        merchant.setAccount(user.getUserName());
        Long sellerId = add(merchant, false);
        //这里做个保存商家id到user表，表示该账号已经绑定了商家。
        UserDto exam = new UserDto();
        exam.setExtension(sellerId.toString());
        userApi.update(userId, exam);

        //5、自动创建员工
        autoEmployee(merchant, userRespDto, orgId);

        //6、调用短信接口发送通知
        if (StringUtils.isNotBlank(userRespDto.getUserName())){
            if (StringUtils.isNotBlank(userRespDto.getPassword())) {
                shopModuleHelper.sendSms(userRespDto.getUserName(), MerchantConstant.MERCHANT_ADD_TEMPLATE_CODE, MerchantConstant.MERCHANT_SMS_TEMPLATE_PARAM, userRespDto.getPassword());
            } else {
                shopModuleHelper.sendSms(userRespDto.getUserName(), MerchantConstant.MERCHANT_SUCCESS_TEMPLATE_CODE, null, null);
            }
        }
        return sellerId;
    }

    @Override
    public Long autoOrganization(Merchant merchant) {
        //3、自动创建组织
        OrgAdvAddReqDto orgAdvAddReqDto = new OrgAdvAddReqDto();
        // Builds a type "2" organization named after the merchant, with entity property "merchant"
        // and the human_resource function type. Its parent is the merchant's current
        // organizationId.
        orgAdvAddReqDto.setType("2");
        orgAdvAddReqDto.setParentId(merchant.getOrganizationId());
        orgAdvAddReqDto.setName(merchant.getName());
        // The code is "merchant_" plus the current epoch milliseconds.
        orgAdvAddReqDto.setCode("merchant_" + System.currentTimeMillis());
        orgAdvAddReqDto.setEntityPropCode("merchant");
        List<String> typeCodes = new ArrayList<>();
        typeCodes.add("human_resource");
        orgAdvAddReqDto.setFuncTypeCodes(typeCodes);
        logger.info("新增组织单元请求dto" + JSONObject.toJSONString(orgAdvAddReqDto));
        OrgAdvOpRespDto orgAdvOpRespDto = RestResponseHelper.extractData(organizationExtApi.add(orgAdvAddReqDto));
        Long orgId = orgAdvOpRespDto.getOrgId();
        if (orgAdvOpRespDto.getResultCode() == 0) {
            throw new BizException(String.valueOf(orgAdvOpRespDto.getResultCode()),orgAdvOpRespDto.getResultMsg());
        }
        return orgId;
    }

    @Override
    public void autoEmployee(Merchant merchant, UserDto userRespDto, Long orgId) {
        //增加员工
        EmployeeAddReqDto employeeAddReqDto = new EmployeeAddReqDto();
        // The employee is named after the merchant's contact person and uses the contact mobile.
        // The employee number is "emp_" plus epoch milliseconds, and the employee belongs only to
        // the given org.
        employeeAddReqDto.setName(merchant.getContactPerson());
        employeeAddReqDto.setPhoneNum(merchant.getContactMobile());
        employeeAddReqDto.setEmployeeNo("emp_" + System.currentTimeMillis());
        List<OrgOrgDto> orgDtoList = new ArrayList<>();
        OrgOrgDto orgOrgDto = new OrgOrgDto();
        orgOrgDto.setOrgId(orgId);
        orgDtoList.add(orgOrgDto);
        employeeAddReqDto.setOrgDtoList(orgDtoList);
        logger.info("员工信息" + JSONObject.toJSONString(employeeAddReqDto));
        Long employeeId = RestResponseHelper.extractData(employeeApi.addEmployee(employeeAddReqDto));
        // A null id is treated as failure. Otherwise the employee is linked to the account, which
        // ties the account to the new organization.
        if (employeeId == null) {
            throw new BizException("新增员工保存失败！");
        } else {
            //员工绑定账号
            organizationApi.relateEmployeeUser(employeeId, userRespDto.getId());
        }
    }

    /**
     * 修改商家信息：
     * 1、校验商家信息参数
     * 2、根据商家名称、客服等信息修改商家表信息
     *
     * @param merchantId   商家id
     * @param merchantInfo 商家信息
     */
    public void modify(Long merchantId, MerchantInfo merchantInfo) {
        // The merchant is checked before anything is converted. A null merchant or a blank
        // required field throws before any remote call.
        Merchant merchant = merchantInfo.getMerchant();

        //1、商家资质检查
        this.checkMerchantParam(merchant);

        SellerReqDto sellerReqDto = ConvertUtil.convert(merchant, SellerReqDto.class);
        sellerReqDto.setId(merchantId);
        shopModuleHelper.transMerchantParam(merchant, context.tenantId(), context.instanceId(), sellerReqDto);
        // The scope list built by the helper is taken out and cleared on the request, so the
        // seller update itself carries no scopes. Scopes are replaced separately below.
        List<SellerBusinessScopeReqDto> businessScopeList = sellerReqDto.getSellerBusinessScopeReqDtoList();
        sellerReqDto.setSellerBusinessScopeReqDtoList(null);
        //2、修改商家信息
        if (sellerReqDto.getId() != null) {
            //修改商家信息
            RestResponse<Void> restResponse = sellerApi.modifySeller(sellerReqDto, false);
            if (!"0".equals(restResponse.getResultCode())) {
                throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
            }

            //修改商家经营范围，先删除在新增
            List<SellerBusinessScopeRespDto> bizScopeList = sellerQueryApi.queryBySellerId(merchantId).getData();
            if (CollectionUtils.isNotEmpty(bizScopeList)) {
                for (SellerBusinessScopeRespDto bizScopeDto : bizScopeList) {
                    sellerApi.removeBusinessById(bizScopeDto.getId());
                }
            }
            //新增商家经营范围
            for (SellerBusinessScopeReqDto sellerBusScopeReqDto : businessScopeList) {
                sellerBusScopeReqDto.setSellerId(merchantId);
                sellerApi.addSellerBusinessScope(sellerBusScopeReqDto);
            }
        }
    }

    /**
     * The checks run in a fixed order, and only the first blank field is reported: status, contact
     * person, contact mobile, email, company name, address, then company phone.
     */
    private void checkMerchantParam(Merchant merchant) {
        //1、商家资质检查
        if (merchant == null) {
            throw new BizException("商户信息不允许为空");
        }
        if (StringUtils.isBlank(merchant.getStatus())) {
            throw new BizException("商家状态不能为空");
        }
        if (StringUtils.isBlank(merchant.getContactPerson())) {
            throw new BizException("联系人不能为空");
        }
        if (StringUtils.isBlank(merchant.getContactMobile())) {
            throw new BizException("联系电话不能为空");
        }
        if (StringUtils.isBlank(merchant.getEmail())) {
            throw new BizException("常用邮箱不能为空");
        }
        if (StringUtils.isBlank(merchant.getCompanyName())) {
            throw new BizException("公司名称不能为空");
        }
        if (StringUtils.isBlank(merchant.getAddress())) {
            throw new BizException("公司地址不能为空");
        }
        if (StringUtils.isBlank(merchant.getContactPhone())) {
            throw new BizException("公司电话不能为空");
        }
    }

    /**
     * 根据角色获取商家信息
     * 1、运营人员获取自营商家信息
     * 2、商家获取自己所属的商家信息
     * 3、其他角色返回null
     *
     * @return
     */
    @Override
    public SellerRespDto getSellerByContext() {
        // The role type decides the filter. An operator matches the self-run seller group, a
        // merchant matches sellers owned by the current user, and any other role returns null
        // without a query.
        SellerQueryReqDto reqExam = new SellerQueryReqDto();
        SellerRespDto result = null;

        Integer roleType = shopModuleHelper.validRoleType();
        Long userId = context.userId();

        if (UserConstant.OPERATOR.equals(roleType)) {
            //运营人员，根据groupId去查询商家自营信息。
            reqExam.setGroupId(MerchantConstant.SELF_MERCHANT_FLAG);
        } else if (UserConstant.MERCHANT.equals(roleType)) {
            reqExam.setOwnerId(userId);
        } else {
            return null;
        }
        reqExam.setInstanceId(context.instanceId());
        RestResponse<List<SellerRespDto>> restResponse = sellerQueryApi.queryList(reqExam);
        logger.debug("查询结果为，{}", JSON.toJSONString(restResponse));
        List<SellerRespDto> list = restResponse.getData();
        // When several sellers match, the first one in the service's order is used.
        if (CollectionUtils.isNotEmpty(list)) {
            result = list.get(0);
        } else {
            // If the filter finds nothing, the seller id stored in the user's extension by
            // createMerchant is tried instead. The extension must be a numeric string, or
            // Long.valueOf throws.
            UserDto userDto = userQueryApi.queryById(userId, null).getData();
            if (userDto != null && StringUtils.isNotBlank(userDto.getExtension())) {
                result = sellerQueryApi.queryById(Long.valueOf(userDto.getExtension())).getData();
            }
        }
        // For operators and merchants, failing to find a seller is an error rather than a null
        // result.
        if (result == null) {
            throw new BizException(ShopModuleExceptionCode.QUERY_MERCHANT_FAIL.getCode(), ShopModuleExceptionCode.QUERY_MERCHANT_FAIL.getMsg());
        }
        return result;
    }

    /**
     * 根据上下文，查询商户id(平台和商家共用)
     *
     * @return
     */
    public Long getSellerIdByContext() {
        // Any exception from getSellerByContext passes through. Null comes back only for other
        // roles or for a seller with no id.
        SellerRespDto sellerByContext = getSellerByContext();
        return sellerByContext == null ? null : sellerByContext.getId();
    }

    public Long getSellerIdByUrlFlag() {
        String flag = "platForm or Merchant";
        Long sellerId = null;
        if ("platForm".equals(flag)) {
            //1、平台处理逻辑
            SellerQueryReqDto reqExam = new SellerQueryReqDto();
            reqExam.setGroupId(MerchantConstant.SELF_MERCHANT_FLAG);
            reqExam.setInstanceId(context.instanceId());
            List<SellerRespDto> sellerDtoList = RestResponseHelper.extractData(sellerQueryApi.queryList(reqExam));
            if (CollectionUtils.isNotEmpty(sellerDtoList)) {
                sellerId = sellerDtoList.get(0).getId();
            }
        } else if ("merchant".equals(flag)) {
            //2、商家处理逻辑
            UserDto userDto = userQueryApi.queryById(context.userId(), null).getData();
            if (userDto != null && StringUtils.isNotBlank(userDto.getExtension())) {
                sellerId = Long.valueOf(userDto.getExtension());
                RestResponseHelper.checkOrThrow(sellerQueryApi.queryById(sellerId));
            }
        }
        return sellerId;
    }

    /**
     * 根据查询条件查询商家列表
     *
     * @param merchantQueryReqDto
     * @return
     */
    public List<MerchantInfoRespDto> queryMerchantInfos(MerchantQueryReqDto merchantQueryReqDto) {
        // The caller's DTO is copied as it is, with no tenant or instance taken from the context,
        // and the sellers are converted without any scope lookup.
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        CubeBeanUtils.copyProperties(sellerQueryReqDto, merchantQueryReqDto);
        List<SellerRespDto> sellerDtoList = RestResponseHelper.extractData(sellerQueryApi.queryList(sellerQueryReqDto));
        List<MerchantInfoRespDto> merchantInfoRespDtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(merchantInfoRespDtos, sellerDtoList, MerchantInfoRespDto.class);
        return merchantInfoRespDtos;
    }


    /**
     * 类型转换，Long to String，用于转换为JSONObject
     *
     * @param dirIdLongList
     * @return
     */
    private List<String> transToStringList(List<Long> dirIdLongList) {
        // Builds a new list with one String per id, in the same order, such as [3, 12] → ["3",
        // "12"]. A null element becomes "null", because String.valueOf(Object) is used.
        List<String> dirIdList = new ArrayList<>();
        for (Long dirId : dirIdLongList) {
            dirIdList.add(String.valueOf(dirId));
        }
        return dirIdList;
    }

    /**
     * 捕获异常获取配置项
     * @param groupName
     * @param key
     * @return
     */
    private ConfigItem getConfig(String groupName, String key) {
        // Any exception from fetchOne is logged and turned into a null result, so callers must
        // handle a missing config item.
        ConfigItem configItem = null;
        try {
            configItem = config.fetchOne(groupName, key);
        } catch (Exception e) {
            logger.error("获取配置项失败", e);
        }
        return configItem;
    }

}
