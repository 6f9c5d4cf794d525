/*
 * Maintains sales-area records as a tree: each row has a code, a parentCode holding its parent's
 * code ("0" at the root), a level counted from 0 and a topId holding the root row's id. Single
 * records are added or updated by code, and addCustomerArea hands off to updateCustomerArea when
 * the code already exists. Customer ids are mapped to their areas through the customer-region link
 * table. A list of names can be saved as one chain, moving existing nodes and their subtrees and
 * then sending seller-area links to the seller service. A spreadsheet at a storage URL can be
 * imported as one/two/three-level paths under a per-URL cache lock, with rejected rows exported to
 * a failure file.
 */
package com.yx.tcbj.center.customer.biz.service.impl;

import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.IdUtil;

import com.alibaba.csp.sentinel.util.AssertUtil;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerAreaExtExportRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerAreaImportDto;
import com.brasanor.yundt.cube.center.customer.biz.utils.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerAreaDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerAreaMapper;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.RCustomerRegionMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerAreaEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerAreaEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdRCustomerRegionEo;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerAreaDto;
import com.brasanor.yundt.module.inventory.biz.util.BeanPropertyNullUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yx.tcbj.center.customer.api.dto.request.CustomerAreaExtReqDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerAreaExtService;
import com.yx.tcbj.center.shop.api.ISellerExpandApi;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 销售区域 extService实现
 */
@Service("customerAreaExtServiceImpl")
public class CustomerAreaExtServiceImpl implements ICustomerAreaExtService {
    /**
     * Used for the request dumps at the start of add/update, the parsed import rows, and errors
     * raised per row or while exporting the failure file.
     */
    Logger logger = LoggerFactory.getLogger(CustomerAreaExtServiceImpl.class);
    @Resource
    private CustomerAreaDas customerAreaDas;
    @Resource
    private RCustomerRegionMapper rCustomerRegionMapper;
    @Resource
    private CustomerAreaMapper customerAreaMapper;
    @Resource
    private ISellerExpandApi sellerExpandApi;
    /**
     * Injected request used by the import to read the organization id header of the current call.
     */
    @Resource
    private HttpServletRequest request;
    /**
     * Holds the per-URL "importCustomerArea:" key that importCustomerArea uses to refuse
     * concurrent imports of the same file.
     */
    @Resource
    private ICacheService cacheService;
    /**
     * Its endpoint is the prefix that every import URL must start with.
     */
    @Resource
    private OssRegistryVo ossRegistryVo;

    /**
     * Validates first, then looks for a row with the same code. If one is found, the whole request
     * goes to updateCustomerArea, which validates again and marks the row with extension "2".
     * Otherwise a new row marked "1" is inserted. Any insert count other than one raises
     * BizException.
     */
    @Override
    public void addCustomerArea(CustomerAreaExtReqDto customerAreaExtReqDto) {
        logger.info("新增销售区域数据:{}", JSONObject.toJSONString(customerAreaExtReqDto));
        validaData(customerAreaExtReqDto);
        CustomerAreaEo queryCustomerAreaEo = new CustomerAreaEo();
        queryCustomerAreaEo.setCode(customerAreaExtReqDto.getCode());
        // 已存在，做更新操作
        CustomerAreaEo existingCustomerAreaEo = customerAreaDas.selectOne(queryCustomerAreaEo);
        if (existingCustomerAreaEo != null){
            updateCustomerArea(customerAreaExtReqDto);
            return;
        }

        CustomerAreaEo customerAreaEo = new CustomerAreaEo();
        // 标示是扩展字段新增数据
        customerAreaEo.setExtension("1");
        DtoHelper.dto2Eo(customerAreaExtReqDto, customerAreaEo);
        int count = customerAreaDas.insert(customerAreaEo);
        if (count != NumberUtils.INTEGER_ONE){
            throw new BizException("新增销售区域数据失败，插入数据异常");
        }
    }

    /**
     * Looks up rows by code and requires exactly one, so a missing code and a duplicated code both
     * fail before anything is written. The entity is rebuilt from the DTO and given the found
     * row's id, so the update targets that row.
     */
    @Override
    public void updateCustomerArea(CustomerAreaExtReqDto customerAreaExtReqDto) {
        logger.info("更新销售区域数据:{}", JSONObject.toJSONString(customerAreaExtReqDto));
        validaData(customerAreaExtReqDto);
        CustomerAreaEo areaQueryEo = new CustomerAreaEo();
        areaQueryEo.setCode(customerAreaExtReqDto.getCode());

        List<CustomerAreaEo> customerAreaEos = customerAreaDas.select(areaQueryEo);
        if (CollectionUtils.isEmpty(customerAreaEos)){
            throw new BizException("更新销售区域数据失败，该编码对应区域不存在:" +customerAreaExtReqDto.getCode());
        }
        if (customerAreaEos.size() > NumberUtils.INTEGER_ONE){
            throw new BizException("更新销售区域数据失败，该编码对应多个区域");
        }

        CustomerAreaEo customerAreaEo = new CustomerAreaEo();
        DtoHelper.dto2Eo(customerAreaExtReqDto, customerAreaEo);
        customerAreaEo.setId(customerAreaEos.get(0).getId());
        // 标识是扩展字段更新的数据
        customerAreaEo.setExtension("2");
        int count = customerAreaDas.update(customerAreaEo);
        if (count != NumberUtils.INTEGER_ONE){
            throw new BizException("更新销售区域数据失败, 更新数据异常");
        }
    }

    /**
     * A null request raises BizException. A null code, parentCode or name fails through Hutool's
     * Assert, which throws IllegalArgumentException rather than BizException. Only null is
     * rejected, so empty strings pass.
     */
    private void validaData(CustomerAreaExtReqDto customerAreaExtReqDto) {
        if (customerAreaExtReqDto == null){
            throw new BizException("销售区域入参不能为空");
        }
        Assert.notNull(customerAreaExtReqDto.getCode(), "编码不能为空");
        Assert.notNull(customerAreaExtReqDto.getParentCode(), "父编码不能为空");
        Assert.notNull(customerAreaExtReqDto.getName(), "区域名称不能为空");
    }

    /**
     * 根据客户id获取客户所属区域
     *
     * @param customerIdList
     * @return <客户id,List<区域dto>>
     */
    @Override
    public Map<Long, List<CustomerAreaRespDto>> getCustomerAreaByCustomerIdMap(List<Long> customerIdList) {
        // Returns an empty map for empty input, for customers with no links, and whenever none of
        // the linked area codes has a row. Both queries read only rows whose dr column is 0.
        Map<Long, List<CustomerAreaRespDto>> resultMap = new HashMap<>();
        if (CollectionUtils.isEmpty(customerIdList)) {
            return resultMap;
        }
        //1、查询客户跟区域rel
        QueryWrapper<RCustomerRegionEo> queryEo = new QueryWrapper();
        queryEo.eq("dr", 0);
        queryEo.in("customer_id", customerIdList);
        List<RCustomerRegionEo> customerRegionEos = rCustomerRegionMapper.selectList(queryEo);
        if (CollectionUtils.isEmpty(customerRegionEos)) {
            return resultMap;
        }
        // Several customers can share a region, so codes are de-duplicated before they go into the
        // IN list.
        List<String> regionCodeList = customerRegionEos.stream().map(StdRCustomerRegionEo::getRegionCode).distinct().collect(Collectors.toList());

        //2、查询区域
        QueryWrapper<CustomerAreaEo> areaEo = new QueryWrapper();
        areaEo.eq("dr", 0);
        areaEo.in("code", regionCodeList);
        List<CustomerAreaEo> customerAreaEos = customerAreaMapper.selectList(areaEo);
        if (CollectionUtils.isEmpty(customerAreaEos)) {
            return resultMap;
        }

        Map<Long, List<RCustomerRegionEo>> customerRegionMap = customerRegionEos.stream().collect(Collectors.groupingBy(StdRCustomerRegionEo::getCustomerId));
        // If two area rows share a code, the first one returned is kept.
        Map<String, CustomerAreaEo> customerAreaEoMap = customerAreaEos.stream().collect(Collectors.toMap(StdCustomerAreaEo::getCode, Function.identity(), (k1, k2) -> k1));

        // Every customer that has links gets an entry, even an empty list. Example: customer 2 is
        // linked only to code "X" and "X" has no live row, but other areas exist, so the result
        // holds 2 -> [].
        for (Long customerId : customerRegionMap.keySet()) {
            List<CustomerAreaRespDto> list = Lists.newArrayList();
            for (RCustomerRegionEo regionEo : customerRegionMap.get(customerId)) {
                if (customerAreaEoMap.containsKey(regionEo.getRegionCode())) {
                    CustomerAreaEo customerAreaEo = customerAreaEoMap.get(regionEo.getRegionCode());
                    CustomerAreaRespDto respDto = new CustomerAreaRespDto();
                    DtoHelper.eo2Dto(customerAreaEo, respDto);
                    list.add(respDto);

                }
            }
            resultMap.put(customerId, list);
        }
        return resultMap;
    }

    /**
     * 保存或更新销售区域信息
     * 同名更新，不存在则新增插入
     *
     * @param addAreaList
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateSaleArea(List<CustomerAreaExtReqDto> addAreaList) {
        // Treats the list as one root-to-leaf path: element 0 becomes the level-0 root and each
        // later element becomes the child of the one before, with level equal to its index. The
        // org id comes from the first element only. A name that already exists in that org is
        // moved into the path and takes its old descendants along; any other name gets a new row.
        // Runs in one transaction, so an exception rolls back all the writes.
        AssertUtil.assertNotEmpty(addAreaList, "必传参数为空");
        Long orgInfoId = addAreaList.get(0).getOrgInfoId();
        List<String> areaNameList = addAreaList.stream().map(CustomerAreaExtReqDto::getName).distinct().collect(Collectors.toList());
        // 按名称查询已存在的区域
        QueryWrapper<CustomerAreaEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("org_info_id", orgInfoId);
        queryWrapper.in("name", areaNameList);
        List<CustomerAreaEo> customerAreaEos = customerAreaMapper.selectList(queryWrapper);
        Map<String, CustomerAreaEo> customerAreaEoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(customerAreaEos)) {
            // Names are matched within the org only, and when one name has several rows the first
            // row returned is the one that gets moved.
            customerAreaEoMap = customerAreaEos.stream().collect(Collectors.toMap(StdCustomerAreaEo::getName, Function.identity(), (k1, k2) -> k1));
        }

        //更新区域
        List<SellerAreaDto> sellerAreaDtoList = Lists.newArrayList();
        // i is the position in the path, and parentCode and topId carry over between iterations.
        // Example: ["A","B","C"] gives A level 0, parent "0", topId A.id; B level 1, parent
        // A.code; C level 2, parent B.code; B and C also get topId A.id.
        int i = 0;
        String parentCode = "";
        Long topId = null;
        for (CustomerAreaExtReqDto areaExtReqDto : addAreaList) {
            String name = areaExtReqDto.getName();
            if (!customerAreaEoMap.isEmpty() && customerAreaEoMap.containsKey(name)) {
                CustomerAreaEo editAreaEo = customerAreaEoMap.get(name);
                // Captured before topId is overwritten, because the descendant query below must
                // search the tree the node belonged to before the move.
                Long oldTopId = editAreaEo.getTopId();

                //更新已存在的区域
                editAreaEo.setInstanceId(areaExtReqDto.getInstanceId());
                editAreaEo.setTenantId(areaExtReqDto.getTenantId());
                // The root points at itself through topId, and its id and code start the chain for
                // the following elements.
                if (i == 0) {
                    editAreaEo.setLevel(i);
                    editAreaEo.setParentCode("0");
                    editAreaEo.setTopId(editAreaEo.getId());
                    parentCode = editAreaEo.getCode();
                    topId = editAreaEo.getId();
                } else {
                    editAreaEo.setLevel(i);
                    editAreaEo.setParentCode(parentCode);
                    editAreaEo.setTopId(topId);
                    parentCode = editAreaEo.getCode();
                }

                // Each node placed on the path also yields a seller-area link that carries its
                // code and its new level as text.
                SellerAreaDto areaDto = new SellerAreaDto();
                areaDto.setSellerId(areaExtReqDto.getSellerId());
                areaDto.setAreaCode(editAreaEo.getCode());
                areaDto.setAreaLevel(editAreaEo.getLevel() + "");
                sellerAreaDtoList.add(areaDto);

                //查询原顶级区域下的所有区域
                CustomerAreaEo areaQueryEo = new CustomerAreaEo();
                areaQueryEo.setTopId(oldTopId);
                areaQueryEo.setOrgInfoId(editAreaEo.getOrgInfoId());
                List<CustomerAreaEo> topIdAreaList = customerAreaDas.select(areaQueryEo);
                topIdAreaList = topIdAreaList.stream().sorted(Comparator.comparing(StdCustomerAreaEo::getLevel)).collect(Collectors.toList());

                //获取子区域信息
                List<CustomerAreaEo> childAllList = Lists.newArrayList();
                doChildAreaList(topIdAreaList, childAllList, editAreaEo.getCode());
                //区域进行分组
                Map<String, List<CustomerAreaEo>> childAreaGroupMap = childAllList.stream().collect(Collectors.groupingBy(StdCustomerAreaEo::getParentCode));
                Map<String, CustomerAreaEo> childCodeMap = childAllList.stream().collect(Collectors.toMap(StdCustomerAreaEo::getCode, Function.identity(), (k1, k2) -> k1));
                for (List<CustomerAreaEo> areaEos : childAreaGroupMap.values()) {
                    // Depth starts at i + 1 and grows by one for each ancestor found inside the
                    // descendant set. The walk stops at the edited node, which is not in
                    // childCodeMap. Example with i = 1: direct children get 2; a grandchild's
                    // parent is in the map and that parent's parent is not, so it gets 3.
                    int level = i + 1;
                    CustomerAreaEo parentEo = childCodeMap.get(areaEos.get(0).getParentCode());
                    while (parentEo != null) {
                        level++;
                        parentEo = childCodeMap.get(parentEo.getParentCode());
                    }
                    for (CustomerAreaEo customerAreaEo : areaEos) {
                        customerAreaEo.setTopId(topId);
                        customerAreaEo.setLevel(level);
                        // parentCode is left as it was, so the subtree keeps its shape; only topId
                        // and level change. Each descendant is written at once and also produces a
                        // seller-area link.
                        customerAreaDas.update(customerAreaEo);

                        SellerAreaDto childAreaDto = new SellerAreaDto();
                        childAreaDto.setSellerId(areaExtReqDto.getSellerId());
                        childAreaDto.setAreaCode(customerAreaEo.getCode());
                        childAreaDto.setAreaLevel(customerAreaEo.getLevel() + "");
                        childAreaDto.setInstanceId(customerAreaEo.getInstanceId());
                        childAreaDto.setTenantId(customerAreaEo.getTenantId());
                        sellerAreaDtoList.add(childAreaDto);
                    }
                }
                // The edited node is written last, with its new level, parent and topId set above.
                customerAreaDas.update(editAreaEo);
            } else {
                //新增 parentCode topId
                CustomerAreaEo addAreaEo = new CustomerAreaEo();
                String code = IdUtil.fastSimpleUUID();
                addAreaEo.setCode(code);
                addAreaEo.setName(name);
                addAreaEo.setOrgInfoId(orgInfoId);
                addAreaEo.setSort(1);
                addAreaEo.setInstanceId(areaExtReqDto.getInstanceId());
                addAreaEo.setTenantId(areaExtReqDto.getTenantId());
                if (i == 0) {
                    addAreaEo.setLevel(i);
                    addAreaEo.setParentCode("0");
                    addAreaEo.setId(IdGenrator.getDistributedId());
                    addAreaEo.setTopId(addAreaEo.getId());
                    parentCode = code;
                    topId = addAreaEo.getId();
                } else {
                    addAreaEo.setLevel(i);
                    addAreaEo.setParentCode(parentCode);
                    addAreaEo.setTopId(topId);
                    parentCode = code;
                }
                customerAreaDas.insert(addAreaEo);

                SellerAreaDto areaDto = new SellerAreaDto();
                areaDto.setSellerId(areaExtReqDto.getSellerId());
                areaDto.setAreaCode(addAreaEo.getCode());
                areaDto.setAreaLevel(addAreaEo.getLevel() + "");
                sellerAreaDtoList.add(areaDto);


            }
            // Advances for both existing and new names, so level always equals the position in the
            // input list.
            i++;
        }
        // All seller-area links, for path nodes and moved descendants alike, go to the seller
        // service in one batch after every row is written.
        if (CollectionUtils.isNotEmpty(sellerAreaDtoList)) {
            sellerExpandApi.updateSellerAreaBatch(sellerAreaDtoList);
        }
    }

    /**
     * Depth-first: adds every row whose parentCode equals code, then recurses into each of those
     * rows, so childAllList ends up with all descendants of code. It returns true only when code
     * has no children; the caller ignores the result. A row with a null parentCode makes equals
     * throw NullPointerException.
     */
    private boolean doChildAreaList(List<CustomerAreaEo> topIdAreaList, List<CustomerAreaEo> childAllList, String code) {
        List<CustomerAreaEo> childList = topIdAreaList.stream().filter(dto -> dto.getParentCode().equals(code)).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(childList)) {
            return true;
        }
        childAllList.addAll(childList);
        for (CustomerAreaEo customerAreaEo : childList) {
            doChildAreaList(topIdAreaList, childAllList, customerAreaEo.getCode());
        }
        return false;
    }


    /**
     * The cache setIfAbsent works as a lock keyed by the URL: a second call for the same file
     * fails at once while the key exists, and the finally block removes the key whether the import
     * succeeds or throws. The whole import runs in one transaction.
     */
    @SuppressWarnings("DuplicatedCode")
    @Override
    @Transactional(rollbackFor = Exception.class)
    public CustomerAreaExtExportRespDto importCustomerArea(String url) {
        boolean setIfAbsent = cacheService.setIfAbsent("importCustomerArea:" + url, 1);
        if (!setIfAbsent) {
            throw new BizException("正在导入中,请不要重复点击");
        }
        try {
            return getCustomerAreaExtExportRespDto(url);
        } finally {
            cacheService.delCache("importCustomerArea:" + url);
        }
    }

    /**
     * Downloads and parses the sheet, then checks each row as a one/two/three-level name path
     * against existing data and against earlier rows. New areas are collected in memory and
     * inserted in one batch at the end, and failed rows become a downloadable file. The org id
     * comes from a request header: it is used as text in queries and parsed with Long.valueOf for
     * new rows.
     */
    @NotNull
    private CustomerAreaExtExportRespDto getCustomerAreaExtExportRespDto(String url) {
        CustomerAreaExtExportRespDto exportRespDto = new CustomerAreaExtExportRespDto();
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        List<CustomerAreaImportDto> importDtos;
        HttpURLConnection conn = null;
        try {
            // 只读取文件存储中的文件
            if (!url.startsWith(ossRegistryVo.getEndpoint() + "/") || URLDecoder.decode(url, StandardCharsets.UTF_8).contains("/..")) {
                throw new BizException("导入的文件地址不是文件存储的地址");
            }
            URL u = new URL(url);
            conn = (HttpURLConnection) u.openConnection();
            try (InputStream is = conn.getInputStream()) {
                ExcelImportResult<CustomerAreaImportDto> objectExcelImportResult = EasyPoiExportUtil.importExcel(is, 0, 1, CustomerAreaImportDto.class);
                importDtos = objectExcelImportResult.getList();
                importDtos = BeanPropertyNullUtil.getAllFieldNullList(importDtos);
            }
        } catch (Exception e) {
            throw new BizException("导入客户区域解析失败：" + e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        logger.info("导入的数据==>{}", JSONObject.toJSONString(importDtos));
        // A sheet that yields no rows fails the whole import before any query runs.
        if (CollectionUtils.isEmpty(importDtos)) {
            throw new BizException("导入的表格信息为空，请检查表格后重新导入");
        }

        // 获取一级区域名称列表
        List<String> oneAreaNameList = importDtos.stream()
                .filter(dto -> StringUtils.isNotEmpty(dto.getOneAreaName()))
                .map(CustomerAreaImportDto::getOneAreaName)
                .distinct()
                .collect(Collectors.toList());

        // 查询已存在的一级区域（按 name+org_info_id 唯一）
        List<CustomerAreaEo> oneAreaEos = CollectionUtils.isEmpty(oneAreaNameList) ?
                Lists.newArrayList() : customerAreaDas.filter()
                .in("name", oneAreaNameList)
                .eq("org_info_id", organizationId)
                .list();

        Map<String, CustomerAreaEo> oneAreaEoMap = Maps.newHashMap();
        if (CollUtil.isNotEmpty(oneAreaEos)) {
            oneAreaEoMap = oneAreaEos.stream().collect(Collectors.toMap(StdCustomerAreaEo::getName, Function.identity(), (v1, v2) -> v1));
        }

        // 获取二级区域名称列表
        List<String> twoAreaNameList = importDtos.stream()
                .filter(dto -> StringUtils.isNotEmpty(dto.getTwoAreaName()))
                .map(CustomerAreaImportDto::getTwoAreaName)
                .distinct()
                .collect(Collectors.toList());

        // 查询已存在的二级区域（按 name+org_info_id 唯一）
        Map<String, CustomerAreaEo> twoAreaEoMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(twoAreaNameList)) {
            List<CustomerAreaEo> customerAreaEoList = customerAreaDas.filter()
                    .in("name", twoAreaNameList)
                    .eq("org_info_id", organizationId)
                    .list();
            if (CollUtil.isNotEmpty(customerAreaEoList)) {
                twoAreaEoMap = customerAreaEoList.stream().collect(Collectors.toMap(StdCustomerAreaEo::getName, Function.identity(), (v1, v2) -> v1));
            }
        }

        // 获取三级区域名称列表
        List<String> threeAreaNameList = importDtos.stream()
                .filter(dto -> StringUtils.isNotEmpty(dto.getThreeAreaName()))
                .map(CustomerAreaImportDto::getThreeAreaName)
                .distinct()
                .collect(Collectors.toList());

        // 查询已存在的三级区域（按 name+org_info_id 唯一）
        Map<String, CustomerAreaEo> threeAreaEoMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(threeAreaNameList)) {
            List<CustomerAreaEo> customerAreaEoList = customerAreaDas.filter()
                    .in("name", threeAreaNameList)
                    .eq("org_info_id", organizationId)
                    .list();
            if (CollUtil.isNotEmpty(customerAreaEoList)) {
                threeAreaEoMap = customerAreaEoList.stream().collect(Collectors.toMap(StdCustomerAreaEo::getName, Function.identity(), (v1, v2) -> v1));
            }
        }

        // 用于记录导入数据中一级区域与二级区域的映射关系
        Map<String, Set<String>> oneToTwoAreaMap = new HashMap<>();
        // 用于记录导入数据中二级区域与三级区域的映射关系
        Map<String, Set<String>> twoToThreeAreaMap = new HashMap<>();
        // 用于跟踪已处理的完整区域路径
        Set<String> fullPathSet = new HashSet<>();

        // 构建已存在区域路径映射表（用于快速检查重复）
        Map<String, Boolean> existingFullPathMap = new HashMap<>();

        // 1. 加载已存在的区域路径（系统中已有的完整路径）
        if (CollUtil.isNotEmpty(oneAreaEos)) {
            for (CustomerAreaEo oneArea : oneAreaEos) {
                // 获取该一级区域下所有二级区域
                List<CustomerAreaEo> twoAreas = customerAreaDas.filter()
                        .eq("parent_code", oneArea.getCode())
                        .eq("org_info_id", organizationId)
                        .list();

                if (CollUtil.isEmpty(twoAreas)) {
                    // 没有二级区域，只有一级路径
                    existingFullPathMap.put(oneArea.getName(), true);
                } else {
                    for (CustomerAreaEo twoArea : twoAreas) {
                        // 二级路径
                        existingFullPathMap.put(oneArea.getName() + "/" + twoArea.getName(), true);

                        // 获取该二级区域下所有三级区域
                        List<CustomerAreaEo> threeAreas = customerAreaDas.filter()
                                .eq("parent_code", twoArea.getCode())
                                .eq("org_info_id", organizationId)
                                .list();

                        if (CollUtil.isNotEmpty(threeAreas)) {
                            for (CustomerAreaEo threeArea : threeAreas) {
                                // 三级路径
                                existingFullPathMap.put(
                                        oneArea.getName() + "/" + twoArea.getName() + "/" + threeArea.getName(),
                                        true
                                );
                            }
                        }
                    }
                }
            }
        }

        // 需要保存的成功数据列表
        List<CustomerAreaEo> successList = Lists.newArrayList();
        // 需要导出的失败数据列表
        List<CustomerAreaImportDto> errorList = Lists.newArrayList();
        // 成功数量计数
        Long successNum = 0L;

        // 遍历导入的每一行数据
        for (CustomerAreaImportDto importDto : importDtos) {
            try {
                // 必填项校验
                if (StringUtils.isEmpty(importDto.getOneAreaName())) {
                    importDto.setFailMsg("一级区域为空");
                    errorList.add(importDto);
                    continue;
                }

                // 二级区域为空校验
                if (StringUtils.isEmpty(importDto.getTwoAreaName())) {
                    importDto.setFailMsg("二级区域为空");
                    errorList.add(importDto);
                    continue;
                }

                // 三级区域为空校验
                if (StringUtils.isEmpty(importDto.getThreeAreaName())) {
                    importDto.setFailMsg("三级区域为空");
                    errorList.add(importDto);
                    continue;
                }

                String oneAreaName = importDto.getOneAreaName();
                String twoAreaName = importDto.getTwoAreaName();
                String threeAreaName = importDto.getThreeAreaName();

                // 构建完整区域路径
                String fullPath = oneAreaName;
                if (StringUtils.isNotEmpty(twoAreaName)) {
                    fullPath += "/" + twoAreaName;
                    if (StringUtils.isNotEmpty(threeAreaName)) {
                        fullPath += "/" + threeAreaName;
                    }
                }

                // 检查导入数据中是否存在重复的区域路径
                if (fullPathSet.contains(fullPath)) {
                    importDto.setFailMsg("导入文件中存在重复的区域路径");
                    errorList.add(importDto);
                    continue;
                }

                // 检查系统中是否已存在该区域路径
                if (existingFullPathMap.containsKey(fullPath)) {
                    importDto.setFailMsg("该区域路径已存在于系统中");
                    errorList.add(importDto);
                    continue;
                }

                fullPathSet.add(fullPath);

                // 检查是否存在三级区域但二级区域为空的情况，这是不允许的
                if (StringUtils.isNotEmpty(threeAreaName) && StringUtils.isEmpty(twoAreaName)) {
                    importDto.setFailMsg("存在三级区域但二级区域为空");
                    errorList.add(importDto);
                    continue;
                }

                // 检查二级区域是否属于当前一级区域
                if (StringUtils.isNotEmpty(twoAreaName)) {
                    // twoToThreeAreaMap is keyed by the second-level name alone, so second-level
                    // areas with the same name under different first-level areas share one set of
                    // third-level names.
                    if (!oneToTwoAreaMap.containsKey(oneAreaName)) {
                        oneToTwoAreaMap.put(oneAreaName, new HashSet<>());
                    }

                    // 检查同一个一级区域下是否有重复的二级区域
                    if (oneToTwoAreaMap.get(oneAreaName).contains(twoAreaName)) {
                        // 如果二级区域重复，检查对应的三级区域是否也重复
                        if (StringUtils.isNotEmpty(threeAreaName)) {
                            if (!twoToThreeAreaMap.containsKey(twoAreaName)) {
                                twoToThreeAreaMap.put(twoAreaName, new HashSet<>());
                            }

                            // 检查同一个二级区域下是否有重复的三级区域
                            if (twoToThreeAreaMap.get(twoAreaName).contains(threeAreaName)) {
                                importDto.setFailMsg("同一二级区域下存在重复的三级区域");
                                errorList.add(importDto);
                                continue;
                            }

                            // 记录二级区域与三级区域的映射关系
                            twoToThreeAreaMap.get(twoAreaName).add(threeAreaName);
                        }
                    } else {
                        // 记录一级区域与二级区域的映射关系
                        oneToTwoAreaMap.get(oneAreaName).add(twoAreaName);

                        // 如果有三级区域，也记录
                        if (StringUtils.isNotEmpty(threeAreaName)) {
                            if (!twoToThreeAreaMap.containsKey(twoAreaName)) {
                                twoToThreeAreaMap.put(twoAreaName, new HashSet<>());
                            }

                            twoToThreeAreaMap.get(twoAreaName).add(threeAreaName);
                        }
                    }
                }


                // 处理一级区域（检查是否已存在，存在则复用，不存在则创建）
                CustomerAreaEo oneAreaEo = null;
                boolean newOneArea = false;
                // A new first-level area gets a fresh id, topId equal to its own id, a random
                // 32-character code and parent "0". It is put into the map so later rows with the
                // same name reuse it. A missing or non-numeric org header makes Long.valueOf
                // throw; the catch below turns that into a failure for this row only.
                if (!oneAreaEoMap.containsKey(oneAreaName)) {
                    // 一级区域不存在，创建新区域
                    newOneArea = true;
                    oneAreaEo = new CustomerAreaEo();
                    oneAreaEo.setLevel(0);
                    oneAreaEo.setId(IdGenrator.getDistributedId());
                    oneAreaEo.setTopId(oneAreaEo.getId());
                    oneAreaEo.setCode(UUID.randomUUID().toString().replace("-", ""));
                    oneAreaEo.setParentCode("0");
                    oneAreaEo.setName(oneAreaName);
                    oneAreaEo.setOrgInfoId(Long.valueOf(organizationId));
                    oneAreaEo.setSort(1);
                    successList.add(oneAreaEo);
                    // 加入映射表，避免重复创建
                    oneAreaEoMap.put(oneAreaName, oneAreaEo);
                } else {
                    // 一级区域已存在，使用已存在的
                    oneAreaEo = oneAreaEoMap.get(oneAreaName);
                }

                // 处理二级区域
                CustomerAreaEo twoAreaEo = null;
                if (StringUtils.isNotEmpty(twoAreaName)) {
                    String twoFullPath = oneAreaName + "/" + twoAreaName;
                    boolean hasConflict = false;
                    // For a known second-level name, the row fails when the stored parent has a
                    // different name, or when the stored parentCode differs from the code of the
                    // first-level area resolved for this row. A first-level area created for this
                    // row has a fresh random code, so a known second-level name under it always
                    // fails.
                    if (twoAreaEoMap.containsKey(twoAreaName)) {
                        CustomerAreaEo existingTwoArea = twoAreaEoMap.get(twoAreaName);
                        CustomerAreaEo parentAreaEo = null;
                        if (!"0".equals(existingTwoArea.getParentCode())) {
                            parentAreaEo = customerAreaDas.filter()
                                    .eq("code", existingTwoArea.getParentCode())
                                    .eq("org_info_id", organizationId)
                                    .one();
                        }

                        if ((parentAreaEo != null && !parentAreaEo.getName().equals(oneAreaName))) {
                            hasConflict = true;
                        }

                        // 检查一致性
                        if (hasConflict || !existingTwoArea.getParentCode().equals(oneAreaEo.getCode())) {
                            // Withdraws a first-level area created only for this row, so a failed
                            // row does not leave it queued for insert. Example: X exists under A
                            // and the row is "B/X/1"; B is new, X's parent is A, so B is removed
                            // and the row fails.
                            if (newOneArea) {
                                successList.remove(oneAreaEo);
                                oneAreaEoMap.remove(oneAreaName);
                            }
                            importDto.setFailMsg("二级区域'" + twoAreaName + "'已存在于其他一级区域下");
                            errorList.add(importDto);
                            continue;
                        }

                        twoAreaEo = existingTwoArea;
                    } else {
                        // 创建新二级区域
                        twoAreaEo = new CustomerAreaEo();
                        twoAreaEo.setId(IdGenrator.getDistributedId());
                        twoAreaEo.setTopId(oneAreaEo.getId());
                        twoAreaEo.setCode(UUID.randomUUID().toString().replace("-", ""));
                        twoAreaEo.setParentCode(oneAreaEo.getCode());
                        twoAreaEo.setName(twoAreaName);
                        twoAreaEo.setLevel(1);
                        twoAreaEo.setOrgInfoId(Long.valueOf(organizationId));
                        twoAreaEo.setSort(1);
                        successList.add(twoAreaEo);
                        // Registered by name so later rows that name the same second-level area
                        // reuse this row instead of creating another one.
                        twoAreaEoMap.put(twoAreaName, twoAreaEo);
                        // 更新已存在路径映射表
                        existingFullPathMap.put(twoFullPath, true);
                    }
                }

                // 处理三级区域
                if (StringUtils.isNotEmpty(threeAreaName) && twoAreaEo != null) {
                    String threeFullPath = oneAreaName + "/" + twoAreaName + "/" + threeAreaName;
                    boolean hasConflict = false;
                    // Uses the same parent name and parent code test as the second level, so an
                    // existing third-level name is accepted only under the second-level area
                    // resolved for this row.
                    if (threeAreaEoMap.containsKey(threeAreaName)) {
                        CustomerAreaEo existingThreeArea = threeAreaEoMap.get(threeAreaName);

                        CustomerAreaEo parentAreaEo = null;
                        if (existingThreeArea.getParentCode() != null) {
                            parentAreaEo = customerAreaDas.filter()
                                    .eq("code", existingThreeArea.getParentCode())
                                    .eq("org_info_id", organizationId)
                                    .one();
                        }

                        if ((parentAreaEo != null && !parentAreaEo.getName().equals(twoAreaName))) {
                            hasConflict = true;
                        }

                        if (hasConflict || !existingThreeArea.getParentCode().equals(twoAreaEo.getCode())) {
                            importDto.setFailMsg("三级区域'" + threeAreaName + "'已存在于其他二级区域下");
                            errorList.add(importDto);
                            continue; // 跳过这一行
                        }
                    } else {
                        // 创建新三级区域
                        CustomerAreaEo threeAreaEo = new CustomerAreaEo();
                        threeAreaEo.setId(IdGenrator.getDistributedId());
                        threeAreaEo.setTopId(oneAreaEo.getId());
                        threeAreaEo.setCode(UUID.randomUUID().toString().replace("-", ""));
                        threeAreaEo.setParentCode(twoAreaEo.getCode());
                        threeAreaEo.setName(threeAreaName);
                        threeAreaEo.setLevel(2);
                        threeAreaEo.setOrgInfoId(Long.valueOf(organizationId));
                        threeAreaEo.setSort(1);
                        successList.add(threeAreaEo);
                        threeAreaEoMap.put(threeAreaName, threeAreaEo);
                        // 更新已存在路径映射表
                        existingFullPathMap.put(threeFullPath, true);
                    }
                }

                // 成功处理一行数据
                successNum++;

            } catch (Exception e) {
                // 捕获处理过程中的所有异常，避免单个错误影响整体处理
                logger.error("处理导入区域异常", e);
                importDto.setFailMsg("处理异常: " + e.getMessage());
                errorList.add(importDto);
            }
        }

        // 设置导入结果数据
        exportRespDto.setFailNum((long) errorList.size());
        exportRespDto.setSuccessNum(successNum);
        exportRespDto.setTotal((long) importDtos.size());

        // 批量保存成功数据
        if (CollectionUtil.isNotEmpty(successList)) {
            // Nothing is written during the loop. New rows are inserted together here, and each
            // parent is added to successList before its children.
            customerAreaDas.insertBatch(successList);
        }

        // 处理有错误的数据导出
        if (CollectionUtils.isNotEmpty(errorList)) {
            String title = "导入客戶区域失败文件";
            // The current time in milliseconds is appended to the title so each failure file gets
            // its own name.
            String fileName = title + System.currentTimeMillis();
            try {
                String exportUrl = EasyPoiExportUtil.getExportUrl(errorList, CustomerAreaImportDto.class, title, fileName, "xls");
                exportRespDto.setFailFileUrl(exportUrl);
                exportRespDto.setFailReason(errorList.stream().map(CustomerAreaImportDto::getFailMsg).collect(Collectors.joining(",")));
            } catch (Exception e) {
                logger.error("导出失败文件异常", e);
                throw new BizException("导出异常：" + e.getMessage());
            }
        }
        return exportRespDto;
    }
}
